package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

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
public class TeamFinancialAssistanceDetails {
    private String status;
    private Long amount;
}
