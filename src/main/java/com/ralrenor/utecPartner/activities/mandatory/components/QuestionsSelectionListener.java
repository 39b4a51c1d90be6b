/*
 * Records the fresh-construction answer in static fields: "yes" with status 1, or "no" with status
 * 0. It then marks the first question answered and updates the input status. Whether
 * updateFreshVisibility runs depends on which activity hosts the holder.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.widget.RadioGroup;

import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList;
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans;

public final class QuestionsSelectionListener implements RadioGroup.OnCheckedChangeListener {
   public final QuestionsViewHolder questionsHolder;

   public QuestionsSelectionListener(QuestionsViewHolder questionsHolder) {
      this.questionsHolder = questionsHolder;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      if (checkedId == questionsHolder.binding.freshConstructionYesRadio.getId()) {
         QuestionsViewHolder.freshConstruction = "yes";
         QuestionsViewHolder.constructionStatus = 1;
      } else if (checkedId == questionsHolder.binding.freshConstructionNoRadio.getId()) {
         QuestionsViewHolder.freshConstruction = "no";
         QuestionsViewHolder.constructionStatus = 0;
      }

      QuestionsViewHolder.checkDataOne = true;
      HelperDataBundle.Companion companion = HelperDataBundle.Companion;
      companion.updateDataInputStatus(questionsHolder.activity);
      // In MandatoryPlans, visibility is updated for every service except the independent VR one.
      if (questionsHolder.activity instanceof MandatoryPlans && companion.getServiceId() != ServiceList.INDEPENDENT_VR.getValue()) {
         questionsHolder.updateFreshVisibility();
      }

      // In MandatoryPageActivity, visibility is updated only when the atypical check is set.
      if (questionsHolder.activity instanceof MandatoryPageActivity && HelperDataBundle.Companion.getAtypicalCheck()) {
         questionsHolder.updateFreshVisibility();
      }

   }
}
