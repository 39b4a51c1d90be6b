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
public class BudgetData {
    private String cement;
    private String steel;
    private String bricks;
    private String flooring;
    private String electrical;
    private String windowsDoors;
    private String painting;
    private String bathroomFixtures;
    private String plumbing;
    private String kitchen;
    private String fourWheeler;
    private String twoWheeler;
    private String services;
    private String labour;
    private String aggregates;
    private String sand;
}
