/*
 * Maps a response whose result field holds a list of TargetArticleResultList entries, ignoring
 * unknown JSON fields and allowing outside construction only through the all-args constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.targetServiceObjects.data.TargetArticleResultList;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@Data
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
public class GetTargetDataArticleResponse extends RestResponse {
    /**
     * Private already, matching what FieldDefaults would apply, so access goes through the Lombok
     * getter and setter.
     */
    private List<TargetArticleResultList> result;
}
