/*
 * Holds one Summary object read from the JSON property summary. Unknown properties are ignored,
 * and an absent summary stays null.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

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
public class FetchSummaryData {
    private Summary summary;
}
