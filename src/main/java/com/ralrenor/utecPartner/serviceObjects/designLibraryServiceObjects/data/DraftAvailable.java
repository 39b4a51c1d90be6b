/*
 * Identifies an existing draft by its design-request id, service-request id and status name.
 * Jackson skips unknown JSON keys, and Lombok supplies accessors and constructors.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DraftAvailable {
    private Long designRequestId;
    private Long serviceRequestId;
    private String draftStatusName;

}
