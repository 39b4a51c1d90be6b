/*
 * Refreshes the logo list adapter if one exists, then calls updateCheckData with "logo". That
 * second call happens even when the adapter is null.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

public final class LogoFieldRefresher implements Runnable {
   public final LogoViewHolder logoHolder;

   public LogoFieldRefresher(LogoViewHolder logoHolder) {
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
