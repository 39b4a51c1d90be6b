/*
 * Click listener for the selected-language chips in AboutPartnerProfileInfoActivity. A CLOSE_TAG
 * click removes that entry from preSelectedLanguages and clears the selected flag on the matching
 * languageSelections item. It then refreshes the selected-language list and recalculates the save
 * button state. Any other click type does nothing.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.PreSelectedLanguageModel;
import com.ralrenor.utecPartner.values.ClickAction;

import kotlin.text.StringsKt;

public final class PreSelectedLanguageRemoveListener implements RecyclerViewClickListener {
    public final AboutPartnerProfileInfoActivity activity;

    public PreSelectedLanguageRemoveListener(AboutPartnerProfileInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // Click type CLOSE_TAG removes a language from the selected list
        if (type == ClickAction.CLOSE_TAG) {
            // The model is read before removal; after the removal, position would point at the
            // next entry.
            final PreSelectedLanguageModel removedModel = activity.preSelectedLanguages.get(position);
            activity.preSelectedLanguages.remove(position);
            // Unselect the same language in the full language list
            for (int i = 0; i < activity.languageSelections.size(); i++) {
                // Names are compared ignoring case, so "english" also clears "English".
                if (StringsKt.equals(activity.languageSelections.get(i).getLanguageName(), removedModel.language, true)) {
                    activity.languageSelections.get(i).setSelected(false);
                    // Stops at the first match, so a later item with the same name keeps its
                    // selection.
                    break;
                }
            }
            activity.selectedLanguageAdapter.notifyDataSetChanged();
            activity.updateSaveButtonState();
        }
    }
}
