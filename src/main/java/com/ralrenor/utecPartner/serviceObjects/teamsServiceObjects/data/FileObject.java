/*
 * Carries a file name with its content encoded as a Base64 string, in a Lombok-generated bean.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FileObject {
    private String name;
    /**
     * Lombok's toString prints this whole encoded string.
     */
    private String base64String;
}
