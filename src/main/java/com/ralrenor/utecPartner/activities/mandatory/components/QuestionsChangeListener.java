/*
 * Maps the rent radio choice to the static rent flag, 1 for yes and 0 for no. It then marks the
 * second question answered and asks HelperDataBundle to update the activity's input status.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.widget.RadioGroup;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class QuestionsChangeListener implements RadioGroup.OnCheckedChangeListener {
   public final QuestionsViewHolder questionsHolder;

   public QuestionsChangeListener(QuestionsViewHolder questionsHolder) {
      this.questionsHolder = questionsHolder;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      if (checkedId == questionsHolder.binding.rentYesRadio.getId()) {
         QuestionsViewHolder.rent = 1;
      } else if (checkedId == questionsHolder.binding.rentNoRadio.getId()) {
         QuestionsViewHolder.rent = 0;
      }

      // This marking runs even when the checked id matches neither button, leaving rent unchanged.
      QuestionsViewHolder.checkDataTwo = true;
      HelperDataBundle.Companion.updateDataInputStatus(questionsHolder.activity);
   }
}
