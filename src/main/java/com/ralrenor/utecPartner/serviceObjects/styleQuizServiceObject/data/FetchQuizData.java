/*
 * One fetched quiz record with an id, two PDF paths and a date, all held as plain strings.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class FetchQuizData {

    private String id;
    private String pdf1Path;
    private String pdf2Path;
    /**
     * Kept as text, since no date parsing happens here.
     */
    private String date;


}
