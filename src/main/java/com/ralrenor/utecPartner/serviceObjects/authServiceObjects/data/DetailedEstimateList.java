/*
 * One estimate entry with id, title, date, status, comment and total; isFinalized and
 * totalEstimate arrive as strings, and attachmentUrl is an array Lombok prints element by element.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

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
public class DetailedEstimateList {
    private String isFinalized;
    private String comment;
    private Integer id;
    private String status;
    private String date;
    private String title;
    private String totalEstimate;
    private String[] attachmentUrl;
}
