/*
 * After each edit of a number field on the plans filter screen, parses the whole text. It ticks
 * the plot-area checkbox whose range contains the value and sets that range's applied flag.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class PriceTextWatcher implements TextWatcher {
    public final PlansRequirementsFilterActivity activity;

    public PriceTextWatcher(final PlansRequirementsFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
    }

    @Override
    public void afterTextChanged(final Editable editable) {
            // Null or empty text is ignored.
            if(editable!=null && !String.valueOf(editable).equals("")){
                String number = String.valueOf(editable);
               Integer actualNumber;
               try {
                   // Text that is not a whole int, such as "12.5", "abc" or a number above
                   // Integer.MAX_VALUE, ends the method with no changes.
                   actualNumber = Integer.parseInt(number);
               } catch (NumberFormatException e) {
                   return;
               }
               // Each range excludes its lower bound and includes its upper bound: 500 ticks the
               // 250 to 500 box and 501 ticks the 500 to 1000 box. Values of 250 or less, or above
               // 3000, tick nothing. Flags and boxes are only ever set, never cleared, so earlier
               // ticks stay.
               if(actualNumber > 250 && actualNumber <=500){
                   activity.plotArea500Applied = true;
                   activity.plotAreaLessThan500.setChecked(true);
               } else if(actualNumber > 500 && actualNumber <=1000){
                    activity.plotArea500To1000Applied = true;
                   activity.plotArea500To1000.setChecked(true);
               } else if(actualNumber > 1000 && actualNumber <=1500){
                   activity.plotArea1000To1500Applied = true;
                   activity.plotArea1000To1500.setChecked(true);
               } else if(actualNumber > 1500 && actualNumber <=2000){
                   activity.plotArea1500To2000Applied = true;
                   activity.plotArea1500To2000.setChecked(true);
               } else if(actualNumber > 2000 && actualNumber <=2500){
                   activity.plotArea2000To2500Applied = true;
                   activity.plotArea2000To2500.setChecked(true);
               } else if(actualNumber > 2500 && actualNumber <=3000){
                   activity.plotArea2500To3000Applied = true;
                   activity.plotArea2500To3000.setChecked(true);
               }
            }


    }
}
