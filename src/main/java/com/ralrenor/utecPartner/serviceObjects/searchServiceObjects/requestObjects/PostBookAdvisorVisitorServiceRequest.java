/*
 * Gathers a customer id, plot location, description, package list and schedule flag into a
 * RestRequest. Lombok generates accessors, toString, an empty constructor and a five-argument
 * constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.BookAdvisorPackage;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor

public class PostBookAdvisorVisitorServiceRequest extends RestRequest {

    /**
     * All five fields are wrapper or reference types, so any of them can be null when the object
     * is built empty or a setter is passed null.
     */
    private  Integer customerId;
    private String plotLocation;
    private String requestDescription;
    private List<BookAdvisorPackage> packages;
    /**
     * Because the field is the Boolean wrapper rather than primitive boolean, Lombok names its
     * getter getCheckSchedule, not isCheckSchedule.
     */
    private Boolean checkSchedule;
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
