/*
 * Finishing choices for a budget, one BudgetPackageChoice per item, each created up front so
 * getters return an object whose packageType starts null.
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
public class BudgetFinishing {
    private BudgetPackageChoice flooring = new BudgetPackageChoice();
    private BudgetPackageChoice windowsDoors = new BudgetPackageChoice();
    /**
     * Jackson binds this through the Lombok accessors, so the JSON key must match this exact
     * spelling.
     */
    private BudgetPackageChoice eletrical = new BudgetPackageChoice();
    private BudgetPackageChoice painting = new BudgetPackageChoice();
    private BudgetPackageChoice bathroomFixtures = new BudgetPackageChoice();
    private BudgetPackageChoice plumbing = new BudgetPackageChoice();
}
