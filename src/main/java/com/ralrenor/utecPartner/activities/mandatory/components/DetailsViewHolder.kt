/*
 * Binds the project-name field, which is always mandatory and labeled with an asterisk. Its text
 * is mirrored into the companion projectName, into checkData and into the model's projectName.
 * Edits refresh the input status. The order is the same as the other text holders: remove the old
 * watcher, set the text, then attach a new watcher.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.api.model.DetailsData
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.databinding.MandatoryItemDetailsBinding

class DetailsViewHolder(@JvmField val binding: MandatoryItemDetailsBinding,@JvmField val activity: Activity): RecyclerView.ViewHolder(binding.root) {

    private var textWatcher: TextWatcher? = null

    companion object {
        var mandatory = false
        var checkData = false
        var projectName: String? = null

        fun isDetailsValid(): Boolean {
            return if (mandatory) {
                checkData
            } else {
                true
            }
        }
    }

    fun setData(details: DetailsData) {

        binding.projectNameLabel.text = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + activity.getString(R.string.ex_project_name) +
                "</font> <font color=#F34A04>*</font>"
        )

        textWatcher?.let { binding.projectNameEdit.removeTextChangedListener(it) }
        binding.projectNameEdit.setText(details.projectName)
        // Because this is always true, isDetailsValid returns checkData after any bind.
        mandatory = true
        // An empty name does not clear checkData, so a value of true left by an earlier bind
        // stays.
        if(details.projectName.isNotEmpty()) {
            checkData = true
        }
        projectName = details.projectName

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The EditText is read directly; it holds the same text as s.
                checkData = binding.projectNameEdit.text.isNotEmpty()
                projectName = binding.projectNameEdit.text.toString()
                // Writing the text back into the model means a rebind of the same model shows the
                // edited name rather than the original.
                details.projectName = projectName!!
                HelperDataBundle.updateDataInputStatus(activity)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        }
        binding.projectNameEdit.addTextChangedListener(watcher)
        textWatcher = watcher
    }
}
