/*
 * Gathers one customer's service details into one Serializable bean with a field for each area:
 * visualization, detailed estimate, advisory, financial assistance, value-plus, value-added,
 * consultancy, design ideas, ask-the-expert and feedback. Any area whose key is absent stays null,
 * and unknown keys are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

import com.ralrenor.utecPartner.serviceObjects.askTheExpert.data.AskTheExpertDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.ConstructionAdvisory;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.DesignIdea;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.FeedBackDetails;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ValueAddedServices;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Setter
@Getter
@NoArgsConstructor
public class CustomerMetaData implements Serializable {
	/**
	 * Visualization details reuse the MyDesignVr type from the auth objects.
	 */
	private MyDesignVr visualizationDetails;
	private DetailedEstimateDetails detailedEstimateDetails;
	/**
	 * Advisory details reuse the ServicesResult type from the search objects, not a type of their
	 * own.
	 */
	private ServicesResult advisoryServiceDetails;
	private FinancialAssistanceDetails financialAssistanceDetails;
	private IHBValuePlusDetails valuePlusServiceDetails;
	private ValueAddedServices valueAddedServices;
	/**
	 * The consultancyServices key is read into a ConstructionAdvisory object.
	 */
	private ConstructionAdvisory consultancyServices;
	private DesignIdea designIdeas;
	private AskTheExpertDetails askTheExpert;
	private FeedBackDetails feedbackDetails;
}
