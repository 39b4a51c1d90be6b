/*
 * Response whose result is a list of ShareListObject entries; unknown JSON properties are skipped
 * when it is read.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.ShareListObject;

import java.util.List;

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
public class ListShareResponse extends RestResponse {

    /**
     * Null rather than empty when the payload carries no result, since nothing initialises the
     * list; callers should check it before iterating.
     */
    private List<ShareListObject> result;

}
