/*
 * Detail record for a service request, holding status, loan and plot data, partner and requester
 * contacts, expert categories, service text and actionables, a report link, a title and attached
 * documents. Jackson maps it with unknown properties ignored, using the no-argument constructor
 * and Lombok setters. The all-fields constructor assigns all 24 fields in declaration order, so a
 * new field must be added both to the declarations and to that parameter list.
 */
package com.ralrenor.utecPartner.activities.my_project.pojo;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataVastu;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class BasicDetails {

    @Getter
    @Setter
    public String status;

    /**
     * The = null initialisers equal the default for reference fields and change nothing.
     */
    @Getter
    @Setter
    public String loanType = null;

    /**
     * Stored as a Long here, whereas PriceDetails keeps plot area as a String.
     */
    @Getter
    @Setter
    public Long plotArea = null;

    /**
     * Kept as a String, not a number, so no arithmetic is possible without parsing.
     */
    @Getter
    @Setter
    public String loanAmount = null;

    @Getter
    @Setter
    public String partnerName = null;

    @Getter
    @Setter
    public String plotAddress;

    @Getter
    @Setter
    public String requestedOn;

    @Getter
    @Setter
    public String plotAreaUnit = null;

    @Getter
    @Setter
    public Long partnerNumber = null;

    @Getter
    @Setter
    public String expectedDelivery = null;

    /**
     * The stem is requestFor, unlike requestedForName and requestedForEmail, so the JSON property
     * must be requestForNumber.
     */
    @Getter
    @Setter
    public Long requestForNumber;

    @Getter
    @Setter
    public String requestedForName = null;

    /**
     * A String, while partnerNumber and requestForNumber are Long.
     */
    @Getter
    @Setter
    public String alternativeNumber = null;

    @Getter
    @Setter
    public String requestedForEmail = null;

    /**
     * The lowercase of in the name is also the JSON property name Jackson expects.
     */
    @Getter
    @Setter
    public String stageofConstruction;

    @Getter
    @Setter
    public String askTheExpertCategory = null;

    /**
     * The only list that starts non-null; serviceActionables and docs start null, and the
     * all-fields constructor can set this one to null too, so check before iterating.
     */
    @Getter
    @Setter
    public ArrayList<String> askTheExpertSubCategory = new ArrayList<>();

    @Getter
    @Setter
    public String serviceName = null;

    @Getter
    @Setter
    public String serviceDescription = null;

    @Getter
    @Setter
    public ArrayList<String> serviceActionables = null;

    @Getter
    @Setter
    public String reportLinkURL = null;

    @Getter
    @Setter
    public String title = null;

    @Getter
    @Setter
    public ArrayList<S3DataVastu> docs = null;

    @Getter
    @Setter
    public String serviceStatusEn;

    public BasicDetails(String status, String loanType, Long plotArea, String loanAmount, String partnerName, String plotAddress, String requestedOn, String plotAreaUnit, Long partnerNumber, String expectedDelivery, Long requestForNumber, String requestedForName, String alternativeNumber, String requestedForEmail, String stageofConstruction, String askTheExpertCategory, ArrayList<String> askTheExpertSubCategory, String serviceName, String serviceDescription, ArrayList<String> serviceActionables, String reportLinkURL, String title, ArrayList<S3DataVastu> docs, String serviceStatusEn) {
        this.status = status;
        this.loanType = loanType;
        this.plotArea = plotArea;
        this.loanAmount = loanAmount;
        this.partnerName = partnerName;
        this.plotAddress = plotAddress;
        this.requestedOn = requestedOn;
        this.plotAreaUnit = plotAreaUnit;
        this.partnerNumber = partnerNumber;
        this.expectedDelivery = expectedDelivery;
        this.requestForNumber = requestForNumber;
        this.requestedForName = requestedForName;
        this.alternativeNumber = alternativeNumber;
        this.requestedForEmail = requestedForEmail;
        this.stageofConstruction = stageofConstruction;
        this.askTheExpertCategory = askTheExpertCategory;
        this.askTheExpertSubCategory = askTheExpertSubCategory;
        this.serviceName = serviceName;
        this.serviceDescription = serviceDescription;
        this.serviceActionables = serviceActionables;
        this.reportLinkURL = reportLinkURL;
        this.title = title;
        this.docs = docs;
        this.serviceStatusEn = serviceStatusEn;
    }

    /**
     * Leaves askTheExpertSubCategory as an empty list and every other field null until set.
     */
    public BasicDetails() {}
}
