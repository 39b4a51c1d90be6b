/*
 * Wraps the quiz array of a fetch reply as a list of FetchQuizData.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FetchQuizList {

    /**
     * Null, not empty, when quiz is absent.
     */
    private List<FetchQuizData> quiz;

}
