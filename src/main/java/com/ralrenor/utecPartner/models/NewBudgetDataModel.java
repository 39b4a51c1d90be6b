package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetDataModel;

/**
 * The budget choices a budgeting screen works on. Each call gives a new object, so a screen changes
 * its own copy and hands it back to BudgetingHelper when it is done.
 */
public class NewBudgetDataModel extends BudgetDataModel {

    /**
     * A model with nothing chosen yet.
     */
    public static NewBudgetDataModel getBudgetDataModel() {
        return new NewBudgetDataModel();
    }

    /**
     * A copy of the given model's choices, or a new model when it is null. The nested choices are
     * shared with the given model, not copied.
     */
    public static NewBudgetDataModel getBudgetDataModel(BudgetDataModel budgetDataModel) {
        NewBudgetDataModel model = new NewBudgetDataModel();
        if (budgetDataModel != null) {
            model.setCarpetArea(budgetDataModel.getCarpetArea());
            model.setFloorCount(budgetDataModel.getFloorCount());
            model.setMaterial(budgetDataModel.getMaterial());
            model.setFinishing(budgetDataModel.getFinishing());
            model.setKitchen(budgetDataModel.getKitchen());
            model.setParking(budgetDataModel.getParking());
            model.setMinPrice(budgetDataModel.getMinPrice());
            model.setMaxPrice(budgetDataModel.getMaxPrice());
            model.setStdEstimateType(budgetDataModel.getStdEstimateType());
        }
        return model;
    }
}
