/*
 * When run, notifies the logo holder's adapter of a full data change, or does nothing if the
 * adapter is still null. Unlike the other logo refreshers, it does not call updateCheckData.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

public final class LogoAdapterRefresher implements Runnable {
   public final LogoViewHolder logoHolder;

   public LogoAdapterRefresher(LogoViewHolder logoHolder) {
      this.logoHolder = logoHolder;
   }

   @Override
   public final void run() {
      RecyclerView.Adapter adapter = this.logoHolder.logoImageAdapter;
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

   }
}
