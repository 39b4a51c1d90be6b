/*
 * Reports whether a style quiz was taken, with its id, date, live 3D requests and summary.
 */
package com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@Getter
@Setter
@ToString
public class PayloadIsStyleQuizTaken {

    /**
     * Boxed, so null when absent; Lombok generates getIsQuizTaken and setIsQuizTaken.
     */
    public Boolean isQuizTaken;
    public String quizId;
    public String date;
    public List<Live3DServiceRequestsData> live3DSrs;
    public Summary summary;

    public PayloadIsStyleQuizTaken(){}
}
