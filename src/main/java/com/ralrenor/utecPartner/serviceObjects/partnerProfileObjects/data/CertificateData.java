/*
 * Serializable certificate record whose public fields can be reached both directly and through
 * Lombok accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class CertificateData implements java.io.Serializable {
    public String url;
    public String receivedOn;
    public String name;
    public String id;
    /**
     * A primitive, so Lombok's getter is isEmpty, and an absent JSON key leaves it false.
     */
    public boolean empty;
}
