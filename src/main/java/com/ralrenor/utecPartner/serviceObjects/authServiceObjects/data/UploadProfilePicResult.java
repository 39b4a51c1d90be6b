/*
 * Result holder with a message, profile picture URL and issue id, as public fields plus Lombok
 * accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Extra JSON fields are ignored during Jackson 1 mapping.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadProfilePicResult {
    public String message;
    public String profilePicUrl;
    public String issueId;
}
