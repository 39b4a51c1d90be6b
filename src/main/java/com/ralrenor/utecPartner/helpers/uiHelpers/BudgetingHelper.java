/*
 * Process-wide store for budgeting state: the calculator result, an editable budget data model and
 * a flag marking a new model. initialize and getInstance(Context) create the single instance on
 * first use and ignore the context. getInstance() without arguments only returns an instance that
 * already exists. The fields are plain values set and read by other code, with no checks.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;

import com.ralrenor.utecPartner.models.NewBudgetDataModel;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetResult;

public class BudgetingHelper {

    public static BudgetingHelper instance = null;
    /**
     * Null until setBudgetCalculatorDetails is called.
     */
    public BudgetResult budgetCalculatorDetails = null;
    public BudgetDataModel updatedBudgetDataModel;
    public Boolean isNewBudgetModel;

    public BudgetingHelper() {
        // The data model starts as whatever NewBudgetDataModel.getBudgetDataModel() returns, and
        // the flag starts as false.
        updatedBudgetDataModel = NewBudgetDataModel.getBudgetDataModel();
        isNewBudgetModel = false;
    }

    public static synchronized BudgetingHelper initialize(final Context context) {
        if (instance == null) {
            instance = new BudgetingHelper();
        }
        return instance;
    }

    /**
     * Unlike the no-argument overload, this never throws, because it creates the instance when
     * none exists.
     */
    public static BudgetingHelper getInstance(Context context) {
        return initialize(context);
    }

    /**
     * Throws IllegalStateException unless initialize or getInstance(Context) has already run.
     */
    public static synchronized BudgetingHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("BudgetingHelper" + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public BudgetResult getBudgetCalculatorDetails() {
        return budgetCalculatorDetails;
    }

    public Boolean getIsNewBudgetModel() {
        return isNewBudgetModel;
    }

    public BudgetDataModel getUpdatedBudgetDataModel() {
        return updatedBudgetDataModel;
    }

    public void setBudgetCalculatorDetails(final BudgetResult budgetCalculatorDetails) {
        this.budgetCalculatorDetails = budgetCalculatorDetails;
    }

    /**
     * Accepts a boxed Boolean, so the flag can be set to null and getIsNewBudgetModel can then
     * return null.
     */
    public void setIsNewBudgetModel(final Boolean hasBudgetModelBeenUpdated) {
        this.isNewBudgetModel = hasBudgetModelBeenUpdated;
    }

    public void setUpdatedBudgetDataModel(final BudgetDataModel updatedBudgetDataModel) {
        this.updatedBudgetDataModel = updatedBudgetDataModel;
    }
}
