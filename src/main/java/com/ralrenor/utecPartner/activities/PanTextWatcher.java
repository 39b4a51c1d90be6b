/*
 * Validates the IFSC field as text changes and drives its error layout, account card and three
 * step icons. The full check needs four upper-case letters, then a 0, then six upper-case letters
 * or digits, eleven characters in all, so ABCD0123456 passes. On a mismatch, text of exactly four
 * or five characters updates the first and middle icons as partial feedback, and short text resets
 * every icon.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralrenor.utecPartner.R;

import java.util.regex.Pattern;

public class PanTextWatcher implements android.text.TextWatcher {
    public final UtecCornerAddBankActivity bankActivity;

    public PanTextWatcher(UtecCornerAddBankActivity bankActivity) { this.bankActivity = bankActivity; }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The full-pattern test reads ifscField itself, while the length checks at the end use the
        // changed text passed in.
        if(charSequence.length() >= 1){
            String ifscPattern = "^[A-Z]{4}[0][A-Z0-9]{6}$";
            boolean ifsc = false;
            String ifscVal = bankActivity.ifscField.getText().toString();
            if (ifscVal.length() > 0)
                ifsc = ifscVal.matches(ifscPattern);
            if (ifsc) {
                UtecCornerAddBankActivity.setIfscFieldState(bankActivity, true);
                bankActivity.ifscErrorLayout.setVisibility(View.GONE);
                bankActivity.lastIcon.setImageResource(R.drawable.ic_completed_step);
            } else {
                bankActivity.ifscCompletedLayout.setVisibility(View.GONE);
                bankActivity.ifscErrorLayout.setVisibility(View.VISIBLE);
                bankActivity.accountCard.setVisibility(View.GONE);
                UtecCornerAddBankActivity.setIfscFieldState(bankActivity, false);
                bankActivity.lastIcon.setImageResource(R.drawable.ic_close_red);
                // Lengths six to ten that fail the full pattern leave the first and middle icons
                // as they were. At exactly four characters the middle icon goes red. The first
                // icon shows whether all four are letters of either case, so abcd marks it
                // completed even though the full pattern fails.
                if(bankActivity.ifscField.getText().length() == 4 || bankActivity.ifscField.getText().length() >= 4){
                    if(bankActivity.ifscField.getText().length() == 4 ){
                        bankActivity.middleIcon.setImageResource(R.drawable.ic_close_red);
                        Boolean bool = Pattern.matches("[a-zA-Z]+",bankActivity.ifscField.getText().toString().substring(0,4));
                        if(!bool){
                            bankActivity.firstIcon.setImageResource(R.drawable.ic_close_red);
                        }
                        else bankActivity.firstIcon.setImageResource(R.drawable.ic_completed_step);
                    }
                    // At exactly five characters only the fifth one is judged: ABCD0 marks the
                    // middle icon completed and ABCD1 marks it red.
                    if(bankActivity.ifscField.getText().length() == 5){
                        Boolean bool = Pattern.matches("[0]+",bankActivity.ifscField.getText().toString().substring(4,5));
                        if(!bool){
                            bankActivity.middleIcon.setImageResource(R.drawable.ic_close_red);
                        }
                        else bankActivity.middleIcon.setImageResource(R.drawable.ic_completed_step);
                    }
                }
            }
        }
        // This runs after the branches above, so three or fewer characters end with all icons red.
        // Empty text also sets the field state to false.
        if(charSequence.length()<=3){
            bankActivity.firstIcon.setImageResource(R.drawable.ic_close_red);
            bankActivity.middleIcon.setImageResource(R.drawable.ic_close_red);
            bankActivity.lastIcon.setImageResource(R.drawable.ic_close_red);
        }
        if (charSequence.length() == 0) {
            UtecCornerAddBankActivity.setIfscFieldState(bankActivity, false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
}
