/*
 * Response wrapper holding a single DefaultResponse result; unknown JSON properties are skipped
 * when it is read.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteTeamMemberResponse extends RestResponse {
    /**
     * Filled through the Lombok setter during deserialization and left null if the payload omits
     * it; the constructor is private to this class.
     */
    private DefaultResponse result;
}
