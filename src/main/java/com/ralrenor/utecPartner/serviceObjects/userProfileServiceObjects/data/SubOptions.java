/*
 * A response whose only data is a map from string keys to lists. Its private no-argument
 * constructor stops other classes from creating it with new.
 */
package com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class SubOptions extends RestResponse {
    /**
     * The raw ArrayList means element types are never checked when entries are read.
     */
    private Map<String, ArrayList> values;
}
