/*
 * Passes recycler item clicks on to the activity, turning an action code into a change of language
 * selection and then refreshing the save button.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class AboutPartnerProfileInfoClickListener implements RecyclerViewClickListener {
   public final AboutPartnerProfileInfoActivity activity;

   @Override
   public final void onRecyclerItemClick(View view, int position, int actionType) {

         // ITEM_ADDED marks the language at position as selected and ITEM_DELETED unselects it.
         // Other codes change no selection.
         switch(actionType) {
         case ClickAction.ITEM_ADDED:
            activity.setLanguageSelected(position, true);
            break;
         case ClickAction.ITEM_DELETED:
            activity.setLanguageSelected(position, false);
         }

         // Runs for every action code, including those that changed nothing, so the button state
         // is refreshed after each click.
         activity.updateSaveButtonState();
   }

   public AboutPartnerProfileInfoClickListener(AboutPartnerProfileInfoActivity activity) {
      this.activity = activity;
   }
}
