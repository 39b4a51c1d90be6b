/*
 * Applies a language picked in the Vaastu spinner. The arrow is reset to the down icon, and the
 * item at the chosen position is marked selected. Its name and code are stored on the activity and
 * the videos reload. The adapter is then refreshed, and the edit text shows the stored name, in
 * the faded hint color for position 0 and in black otherwise.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public class VaastuSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final VaastuLandingPageActivity vaastuActivity;

    public VaastuSpinnerItemSelectedListener(VaastuLandingPageActivity vaastuActivity) {
        this.vaastuActivity = vaastuActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Drawable img = vaastuActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        vaastuActivity.arrowLanguageType.setBackground(img);
        if (vaastuActivity.languageList != null && !vaastuActivity.languageList.isEmpty()) {
            // If position is past the end of the list, no item matches: every item is cleared and
            // loadVideos is not called, but the earlier selectedName is kept and shown again
            // below.
            for (int i = 0; i < vaastuActivity.languageList.size(); i++) {
                if (i == position) {
                    vaastuActivity.selectedName = vaastuActivity.languageList.get(i).getName();
                    vaastuActivity.languageCode = vaastuActivity.languageList.get(i).getValue();
                    // Marks the chosen item as selected. Every other item is cleared.
                    vaastuActivity.languageList.get(i).setSelected(true);
                    vaastuActivity.loadVideos();
                } else {
                    vaastuActivity.languageList.get(i).setSelected(false);
                }
            }
        }
        vaastuActivity.languageAdapter.notifyDataSetChanged();
        if (position == 0) {
            vaastuActivity.editText.setTextColor(ContextCompat.getColor(vaastuActivity, R.color.faded_hint_color));
        } else {
            vaastuActivity.editText.setTextColor(ContextCompat.getColor(vaastuActivity, R.color.black));
        }

        // A null or blank name leaves the edit text's previous text in place.
        if (vaastuActivity.selectedName != null && vaastuActivity.selectedName.trim().length() > 0) {
            vaastuActivity.editText.setText(vaastuActivity.selectedName);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
