/*
 * Rate table for a budget estimate: each material or work item maps to a BudgetPackageRates with
 * economical, medium and premium tiers, except the two vehicle entries.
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
public class BudgetData {
    private BudgetPackageRates cement;
    private BudgetPackageRates steel;
    private BudgetPackageRates bricks;
    private BudgetPackageRates flooring;
    private BudgetPackageRates electrical;
    private BudgetPackageRates windowsDoors;
    private BudgetPackageRates painting;
    private BudgetPackageRates bathroomFixtures;
    private BudgetPackageRates plumbing;
    private BudgetPackageRates kitchen;
    /**
     * A single BudgetRate rather than tiered rates, so no tier is picked here.
     */
    private BudgetRate fourWheeler;
    private BudgetRate twoWheeler;
    private BudgetPackageRates services;
    private BudgetPackageRates labour;
    private BudgetPackageRates aggregates;
    private BudgetPackageRates sand;
}
