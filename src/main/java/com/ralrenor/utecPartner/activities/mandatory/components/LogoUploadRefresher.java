/*
 * Posted after a successful logo upload. It notifies the logo adapter when one exists, then calls
 * updateCheckData with "logo" so the holder re-evaluates that option.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

public final class LogoUploadRefresher implements Runnable {
   public final LogoViewHolder logoHolder;

   public LogoUploadRefresher(LogoViewHolder logoHolder) {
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
