/*
 * Maps the checked radio button on the ask-the-expert screen to a query category. Each branch sets
 * the category name, writes all four category flags so that exactly one is true, clears earlier
 * selections and then adds the default sub-categories again. The four branches differ only in the
 * name and in which flag they set.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.RadioGroup;

import com.ralrenor.utecPartner.R;

public class ConstructionQueryTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public ConstructionQueryTypeListener(final ConstructionAdvisoryAskTheExpertActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        if (checkedId == R.id.rb_materials) {
            activity.categoryName = "Materials";
            activity.isProductCategory = true;
            activity.isExpertSearchCategory = false;
            activity.isSrStatusCategory = false;
            activity.isQuerySuggestionCategory = false;
            // Selections are cleared before the defaults are re-added, and every branch uses this
            // same order.
            activity.clearSelections();
            ConstructionAdvisoryAskTheExpertActivity.addDefaultSubCategories(activity);
        } else if (checkedId == R.id.rb_experts) {
            activity.categoryName = "Experts";
            activity.isProductCategory = false;
            activity.isExpertSearchCategory = true;
            activity.isSrStatusCategory = false;
            activity.isQuerySuggestionCategory = false;
            activity.clearSelections();
            ConstructionAdvisoryAskTheExpertActivity.addDefaultSubCategories(activity);
        } else if (checkedId == R.id.rb_utec_services_solutions) {
            // Because every flag is written in every branch, switching categories never leaves a
            // flag set from the previous choice.
            activity.categoryName = "utec Services / Solutions";

            activity.isProductCategory = false;
            activity.isExpertSearchCategory = false;
            activity.isSrStatusCategory = true;
            activity.isQuerySuggestionCategory = false;
            activity.clearSelections();
            ConstructionAdvisoryAskTheExpertActivity.addDefaultSubCategories(activity);
        } else if (checkedId == R.id.rb_construction_queries) {
            activity.categoryName = "Construction Queries";

            activity.isProductCategory = false;
            activity.isExpertSearchCategory = false;
            activity.isSrStatusCategory = false;
            activity.isQuerySuggestionCategory = true;
            activity.clearSelections();
            ConstructionAdvisoryAskTheExpertActivity.addDefaultSubCategories(activity);
        }
    }

}
