/*
 * Posted to the UI thread after a failed logo upload. It notifies the logo adapter when one
 * exists, then re-runs updateCheckData for the "logo" option either way.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

public final class LogoStatusRefresher implements Runnable {
   public final LogoViewHolder logoHolder;

   public LogoStatusRefresher(LogoViewHolder logoHolder) {
      this.logoHolder = logoHolder;
   }

   @Override
   public final void run() {
      RecyclerView.Adapter adapter = logoHolder.logoImageAdapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

      logoHolder.updateCheckData("logo");
   }
}
