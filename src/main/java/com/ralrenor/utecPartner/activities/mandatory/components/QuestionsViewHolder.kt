/*
 * Binds the questions card, showing the new-construction and rent prompts with their radio groups
 * only when the Questions model enables them; updateFreshVisibility greys the card out. Answers
 * and mandatory flags live in companion fields shared by every instance. The radio listeners, the
 * validity checks and any other readers therefore see the values left by the most recently bound
 * holder.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import androidx.core.text.HtmlCompat
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.api.model.Questions
import com.ralrenor.utecPartner.databinding.MandatoryItemQuestionsBinding

class QuestionsViewHolder(@JvmField val binding: MandatoryItemQuestionsBinding,
                          @JvmField val activity: Activity): RecyclerView.ViewHolder(binding.root){
    /**
     * isCheckOneValid and isCheckTwoValid pass unless the matching question is mandatory, in which
     * case they return the checkData flag; for example, mandatoryNew true with checkDataOne false
     * gives false.
     */
    companion object{
        @JvmField var freshConstruction = ""
        @JvmField var constructionStatus = 0
        @JvmField var rent = 0
        var mandatoryNew = false
        var mandatoryRent = false
        @JvmField var checkDataOne = false
        @JvmField var checkDataTwo = false
        fun isCheckOneValid(): Boolean {
            return if (mandatoryNew) checkDataOne else true
        }

        fun isCheckTwoValid(): Boolean {
            return if (mandatoryRent) checkDataTwo else true
        }
    }

    fun updateFreshVisibility() {
        // Only the exact lowercase string "no" disables the card; an empty string or any other
        // value enables it.
        if (freshConstruction == "no") {
            binding.viewDisabledOverlay.visibility = View.VISIBLE
            binding.layoutQuestionCard.setBackgroundColor(ContextCompat.getColor(activity,R.color.grey_bg))
        }else{
            binding.viewDisabledOverlay.visibility = View.GONE
            binding.layoutQuestionCard.setBackgroundColor(ContextCompat.getColor(activity,R.color.white))
        }
    }

    fun setData(questions: Questions) {
        // These overwrite the shared flags on every bind, so the last question bound decides what
        // the validity checks enforce.
        mandatoryNew = questions.isFreshMandatory
        mandatoryRent = questions.rentAnyMandatory
        if (questions.isFresh) {
            // The label is followed by a coloured asterisk that marks the answer as required.
            binding.txtFreshQuestion.text = HtmlCompat.fromHtml("<font color=#992c2d4b>${activity.getString(R.string.house_new_construction)}</font> "+"<font color=#F34A04>*</font>", HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.txtFreshQuestion.visibility = View.VISIBLE
            binding.rgFreshConstruction.visibility = View.VISIBLE
        } else {
            binding.txtFreshQuestion.visibility = View.GONE
            binding.rgFreshConstruction.visibility = View.GONE
        }

        if (questions.rentAny) {
            binding.txtRentQuestion.text = HtmlCompat.fromHtml("<font color=#992c2d4b>${activity.getString(R.string.rend_section_property)}</font> "+"<font color=#F34A04>*</font>", HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.txtRentQuestion.visibility = View.VISIBLE
            binding.rgRent.visibility = View.VISIBLE
        } else {
            binding.txtRentQuestion.visibility = View.GONE
            binding.rgRent.visibility = View.GONE
        }


        binding.rgFreshConstruction.setOnCheckedChangeListener(QuestionsSelectionListener(this))
        binding.rgRent.setOnCheckedChangeListener(QuestionsChangeListener(this))




    }

}
