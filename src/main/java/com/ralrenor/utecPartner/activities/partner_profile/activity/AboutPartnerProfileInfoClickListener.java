package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class AboutPartnerProfileInfoClickListener implements RecyclerViewClickListener {
   public final AboutPartnerProfileInfoActivity activity;

   @Override
   public final void onRecyclerItemClick(View view, int position, int actionType) {

         // 205 marks the language at position as selected and 206 unselects it. Other codes change
         // no selection.
         switch(actionType) {
         case 205:
            activity.setLanguageSelected(position, true);
            break;
         case 206:
            activity.setLanguageSelected(position, false);
         }

         // Runs for every click, including action types the switch ignores.
         activity.updateSaveButtonState();
   }

   public AboutPartnerProfileInfoClickListener(AboutPartnerProfileInfoActivity activity) {
      this.activity = activity;
   }
}
