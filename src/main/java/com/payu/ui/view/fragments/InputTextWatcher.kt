/*
 * Validates an InputFragment input field on every edit and publishes the results as LiveData flags
 * on the fragment's view model. beforeTextChanged saves the old text in previousText so
 * afterTextChanged can tell an append from a deletion. afterTextChanged resets the shared flags
 * and applies wallet, UPI or EMI rules. For UPI it then restyles vpaEditText and narrows the
 * handle suggestions, and finally it moves the cursor to the end after a one-character append. The
 * suggestion step runs after the per-type rules, so when an '@' is typed, its isAtSignPresent
 * value is the one that stays.
 */
package com.payu.ui.view.fragments

import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.payu.base.models.EMIOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.ColorResources
import com.payu.ui.DrawableResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringResources
import java.util.regex.Pattern

@Suppress("NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST")
class InputTextWatcher(
    @JvmField val owner: InputFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // A null s is stored as the text "null", which is what Kotlin's nullable toString returns.
        owner.run { previousText = s.toString() }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        owner.run {
            viewModel?.let { viewModel ->
                val input = s.toString()
                // These flags are reset on every keystroke so nothing from the previous text
                // survives; the branches below only raise them again, so isMobileValid, for
                // example, stays false unless a ten-digit match is found.
                viewModel.showFieldError.setValue(false)
                viewModel.isSubmitEnabled.setValue(true)
                viewModel.isMobileValid.setValue(false)
                viewModel.isVerifyEnabled.setValue(false)
                viewModel.currentInput = input

                when (viewModel.paymentType) {
                    PaymentType.WALLET -> {
                        // otherParams must be a HashMap or this cast throws. With matches(), the
                        // pattern accepts exactly ten digits starting with 6 to 9: "9876543210"
                        // passes, while "5876543210" and "987654321" fail. For bankCode TWID the
                        // result sets isMobileValid; for other wallets it sets isInputValid.
                        if ((viewModel.selectedOption?.otherParams as HashMap<String, String>)["bankCode"] == "TWID") {
                            viewModel.isMobileValid.setValue(Pattern.compile("[6789][0-9]{9}?").matcher(input).matches())
                        } else {
                            viewModel.isInputValid.setValue(Pattern.compile("[6789][0-9]{9}?").matcher(input).matches())
                        }
                    }

                    PaymentType.UPI -> {
                        val simplifiedIntentParams = SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams
                        // With payUSIParams set, any non-blank input is valid and verify is
                        // enabled, whatever the flow state.
                        if (simplifiedIntentParams != null) {
                            viewModel.isInputValid.setValue(input.trim().isNotEmpty())
                            viewModel.vpaSupportedText.setValue(viewModel.context.getString(StringResources.payu_vpa_supported_text))
                            viewModel.isVerifyEnabled.setValue(true)
                            viewModel.vpaTextColor.setValue(ColorResources.payu_color_0065ff)
                            viewModel.isAtSignPresent.setValue(input.contains('@'))
                        } else {
                            when (viewModel.paymentFlowState?.paymentState) {
                                PaymentState.VERIFY_VPA -> {
                                    // Submit is re-enabled only for non-blank input containing an
                                    // '@'. "name@hdl" sets submit and isInputValid true and
                                    // isNumericInput false, while "9876543210" keeps submit off
                                    // but sets isNumericInput and isMobileValid.
                                    viewModel.isSubmitEnabled.setValue(false)
                                    if (input.trim().isNotEmpty()) {
                                        viewModel.placeholderText.setValue("")
                                        viewModel.isSubmitEnabled.setValue(input.contains('@'))
                                        viewModel.isInputValid.setValue(input.contains('@'))
                                        viewModel.isNumericInput.setValue(
                                            !input.contains('@')
                                                    && Pattern.compile("[0-9]+").matcher(input).matches()
                                        )
                                        viewModel.isAtSignPresent.setValue(input.contains('@'))
                                        if (Pattern.compile("[6789][0-9]{9}?").matcher(input).matches()) {
                                            viewModel.isMobileValid.setValue(true)
                                        }
                                    } else {
                                        viewModel.isNumericInput.setValue(false)
                                    }
                                }
                                PaymentState.VPAEligibility -> {
                                    viewModel.isAtSignPresent.setValue(input.contains('@'))
                                    viewModel.isInputValid.setValue(input.trim().isNotEmpty())
                                }
                                else -> {
                                    // Submit stays off here, and only the numeric flags change.
                                    // Blankness is checked on the trimmed text but the digit
                                    // pattern runs on the raw text, so " 123" is not numeric.
                                    viewModel.isSubmitEnabled.setValue(false)
                                    if (input.trim()
                                            .isNotEmpty() && Pattern.compile("[0-9]+").matcher(input).matches()
                                    ) {
                                        viewModel.isNumericInput.setValue(true)
                                        if (Pattern.compile("[6789][0-9]{9}?").matcher(input).matches()) {
                                            viewModel.isMobileValid.setValue(true)
                                        }
                                    } else {
                                        viewModel.isNumericInput.setValue(false)
                                    }
                                }
                            }
                        }
                    }

                    PaymentType.EMI -> {
                        // Only the first payment option is read, so a present list must not be
                        // empty. Its phone number is updated with the trimmed input on every edit,
                        // valid or not, but eligibility is requested only on a ten-digit match
                        // starting with 6 to 9.
                        val emiOption = viewModel.paymentOptions?.get(0) as? EMIOption
                        emiOption?.phoneNumber = input.trim()
                        viewModel.isSubmitEnabled.setValue(false)
                        if (input.isNotEmpty() && Pattern.compile("[6789][0-9]{9}?").matcher(input).matches()) {
                            viewModel.eligibilityRequested.setValue(true)
                            if (emiOption != null) {
                                SdkUiInitializer.apiLayer?.verifyEligibilityAPI(emiOption, viewModel)
                            }
                        }
                    }

                    else -> {}
                }
            }
            if (viewModel?.paymentType == PaymentType.UPI) {
                vpaEditText?.setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext)
                val context = requireContext()
                vpaEditText?.background?.let { bg ->
                    val drawable = bg as GradientDrawable
                    drawable.mutate()
                    drawable.setStroke(
                        3,
                        ContextCompat.getColor(context, ColorResources.payu_color_338f9dbd)
                    )
                }

                viewModel?.let { viewModel ->
                    val input = s.toString()
                    val previousInput = previousText
                    val atIndex = input.indexOf('@')
                    if (input.contains("@")) {
                        // Narrow the VPA handle suggestions to those starting with the typed handle
                        val suggestions = ArrayList<String>()
                        // The handle keeps its '@', so "ab@ok" gives "@ok".
                        val typedHandle = input.substring(atIndex)
                        // If the text only grew at the end, as in "ab@ok" to "ab@oka", the last
                        // filtered list is narrowed. After a deletion or a mid-text edit, the
                        // search restarts from the full vpaHandles list, because handles dropped
                        // earlier may match again.
                        if (input.length >= previousInput.length && input.startsWith(previousInput)) {
                            for (vpaHandle in viewModel.filteredVpaHandles) {
                                if (vpaHandle.startsWith(typedHandle)) {
                                    suggestions.add(vpaHandle)
                                }
                            }
                        } else {
                            for (vpaHandle in viewModel.vpaHandles) {
                                if (vpaHandle.startsWith(typedHandle)) {
                                    suggestions.add(vpaHandle)
                                }
                            }
                        }
                        // Matches are gathered separately first because, in the narrowing branch,
                        // filteredVpaHandles is the list being iterated, and clearing it mid-loop
                        // would break that loop.
                        viewModel.filteredVpaHandles.clear()
                        viewModel.filteredVpaHandles.addAll(suggestions)
                        if (suggestions.size > 0) {
                            viewModel.isAtSignPresent.setValue(true)
                        } else {
                            viewModel.isAtSignPresent.setValue(false)
                        }
                        // When the typed handle equals a suggestion, such as "@ok" with "@ok"
                        // among the handles, the full input goes to onVpaHandleMatched.
                        // vpaCursorPosition is set to the end only if the edit extended the
                        // previous text.
                        if (suggestions.contains(input.substring(atIndex))) {
                            viewModel.onVpaHandleMatched(input)
                            if (input.substring(0, input.length - 1) == previousInput
                                || input.startsWith(previousInput)
                            ) {
                                viewModel.vpaCursorPosition.setValue(input.length)
                            }
                        }
                    }
                }
            }
            val inputTyped = s.toString()
            // The emptiness check keeps substring(0, -1) from throwing. For example, previousText
            // "ab" and new text "abc" put the cursor at 3, while deletions and multi-character
            // pastes leave it in place.
            if (inputTyped.isNotEmpty() && inputTyped.substring(0, inputTyped.length - 1) == previousText) {
                editText?.setSelection(inputTyped.length)
            }
        }
    }
}
