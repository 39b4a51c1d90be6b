/*
 * Opens a design in 3D or in VR, depending on the text shown on the holder's experience label. If
 * the label contains the "experience this plan in 3D" string resource, the 3D activity starts with
 * type "3D"; otherwise the VR activity starts with type "VR". Both receive the service request id
 * of the design at the bound position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.MyDesignThreeDVrActivity;
import com.ralrenor.utecPartner.activities.VirtualRealityDesignActivity;

public final class VRDesignClickListener implements View.OnClickListener {
    public final VRMainDesignAdapter adapter;
    public final VRMainDesignAdapter.programmingViewHolder viewHolder;
    public final int position;

    public VRDesignClickListener(VRMainDesignAdapter vRMainDesignAdapter, VRMainDesignAdapter.programmingViewHolder viewHolder, int position) {
        this.adapter = vRMainDesignAdapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The target screen is decided by the label text at click time, so whatever text the bind
        // code set controls it.
        String text = this.viewHolder.experienceText.getText().toString();
        // This is a containment check, so a label with extra text around the resource string still
        // selects 3D.
        if (com.android.tools.r8.AppHelpers.containsContextResource(adapter.context, R.string.experience_this_plan_in_3d, text)) {
            Intent intent = new Intent(adapter.context, MyDesignThreeDVrActivity.class);
            intent.putExtra("type", "3D");
            // designs is read at click time, so the bound position must still be inside the list.
            intent.putExtra("serviceRequestId", adapter.designs.get(this.position).getServiceRequestId());
            adapter.context.startActivity(intent);
            boolean debug = com.android.volley.VolleyLog.DEBUG;
        } else {
            Intent intent = new Intent(adapter.context, VirtualRealityDesignActivity.class);
            intent.putExtra("type", "VR");
            intent.putExtra("serviceRequestId", adapter.designs.get(this.position).getServiceRequestId());
            adapter.context.startActivity(intent);
            boolean debug = com.android.volley.VolleyLog.DEBUG;
        }
    }
}
