/*
 * Click handler that sets the profession selection back to index 0, rebuilds the profession list
 * and then dismisses the activity's dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class SelectProfessionClickListener2 implements View.OnClickListener {
    public final SelectProfessionActivity activity;

    public SelectProfessionClickListener2(SelectProfessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SelectProfessionActivity host = activity;
        // The index is reset before populateProfessions runs, so the rebuild already sees 0.
        host.professionIndex = 0;
        host.populateProfessions();
        activity.dialog.dismiss();
    }
}
