/*
 * Models the reply to a layout-plan status query: a RestResponse subclass with a status string and
 * a SelectLayoutPlanStatusResult, using the same Lombok setup as the other response types.
 */
package com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanStatusResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown properties are ignored, and the private empty constructor leaves the two-argument
 * constructor as the only public way to build one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter
@ToString
public class SelectLayoutPlanStatusResponse extends RestResponse{
    /**
     * Each field is null whenever the reply omits it.
     */
    private String status;
    private SelectLayoutPlanStatusResult result;
}
