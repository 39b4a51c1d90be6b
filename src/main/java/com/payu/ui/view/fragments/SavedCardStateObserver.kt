/*
 * Handles the selection of a saved card or saved option in PaymentOptionsFragment, and ignores
 * false values. The selected bank id is copied to the fragment and to one of two NetworkHelper2
 * fields, and the root layout's listener is removed. The view model's title and custom note are
 * then set, and only after that is onSavedCardSelected called with the bank id and payment code.
 */
package com.payu.ui.view.fragments

import androidx.lifecycle.Observer
import com.payu.base.models.PaymentType
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringResources
import com.payu.ui.model.utils.NetworkHelper2

/**
 * When a saved option is selected, stores the selected bank id, updates the title and
 * the custom note of the view model and passes the selection on to the view model.
 */
@Suppress("NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST")
class SavedCardStateObserver(
    @JvmField val owner: PaymentOptionsFragment
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        owner.run {
            if (value) {
                val bankId = viewModel?.selectedBankId
                this.bankId = bankId
                // Saved options and default cards write bankIdOverride, and any other card writes
                // cardBankId, so only one of the two fields changes per call.
                if (isSavedOption || isDefaultCard) {
                    NetworkHelper2.bankIdOverride = bankId
                } else {
                    NetworkHelper2.cardBankId = bankId
                }
                rootLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)

                viewModel?.let {
                    if (isSavedOption) {
                        it.titleText.setValue(it.context.getString(StringResources.payu_saved_option))
                    } else {
                        it.titleText.setValue(it.context.getString(StringResources.payu_saved_card))
                    }
                    val paymentType =
                        if (paymentCode == "Sodexo") PaymentType.SODEXO else PaymentType.CARD
                    val customNotes = SdkUiInitializer.apiLayer?.config?.customNoteDetails
                    // No note is set only when the configured list is present but empty
                    var customNoteText: String? = null
                    if (customNotes?.isEmpty() != true) {
                        customNoteText = ""
                        // Each entry whose category list contains the payment type overwrites the
                        // text, so the last match wins. With no match the text stays "", and a
                        // null apiLayer, config or note list also yields "".
                        customNotes?.forEach { customNoteObject ->
                            customNoteObject.custom_note_category?.let { customNoteCategory ->
                                if (customNoteCategory.contains(
                                        paymentType
                                    )
                                ) {
                                    customNoteText =
                                        customNoteObject.custom_note
                                }
                            }
                        }
                    }
                    it.customNote.setValue(customNoteText)
                }

                viewModel?.onSavedCardSelected(bankId, paymentCode)
            }
        }

    }
}
