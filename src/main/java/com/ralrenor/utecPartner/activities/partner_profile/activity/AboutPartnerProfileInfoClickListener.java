package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class AboutPartnerProfileInfoClickListener implements RecyclerViewClickListener {
   public final AboutPartnerProfileInfoActivity activity;

   @Override
   public final void onRecyclerItemClick(View view, int position, int actionType) {
      AboutPartnerProfileInfoActivity infoActivity = this.activity;

         // 205 marks the language at position as selected and 206 unselects it. Other codes change
         // no selection.
         switch(actionType) {
         case 205:
            infoActivity.setLanguageSelected(position, true);
            break;
         case 206:
            infoActivity.setLanguageSelected(position, false);
         }

         // Runs for every click, including action types the switch ignores.
         infoActivity.updateSaveButtonState();
   }

   public AboutPartnerProfileInfoClickListener(AboutPartnerProfileInfoActivity activity) {
      this.activity = activity;
   }
}
