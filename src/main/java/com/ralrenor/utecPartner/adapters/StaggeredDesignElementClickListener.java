/*
 * Opens DesignElementDetailActivity for a tapped design element. It passes the element's name,
 * resource path, position, unique id, the adapter's whole element list and a style name. The style
 * name comes from the hosting screen, which is cast to AllStyleActivity or
 * StyleSearchImageActivity depending on adapter.enabled. Any exception on the way, such as a
 * failed cast, is caught and shown as a long toast with the default error message.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.AllStyleActivity;
import com.ralrenor.utecPartner.activities.DesignElementDetailActivity;
import com.ralrenor.utecPartner.activities.StyleSearchImageActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.DesignElement;

import java.io.Serializable;

public final class StaggeredDesignElementClickListener implements View.OnClickListener {
    public final StaggeredViewAdapter adapter;
    public final DesignElement element;
    public final int position;

    public StaggeredDesignElementClickListener(StaggeredViewAdapter adapter, DesignElement element, int position) {
        this.adapter = adapter;
        this.element = element;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;
        try {
            Intent intent = new Intent(adapter.context, DesignElementDetailActivity.class);
            // The name stays empty when the path is empty or lacks jcr:content.
            String designElementName = "";
            // Example: "/c/a/kitchen/jcr:content/img" is cut at its first colon to
            // "/c/a/kitchen/jcr". Cutting at the last slash gives "/c/a/kitchen", and the text
            // after the final slash gives "kitchen". An earlier colon in the path would end the
            // first cut sooner.
            if (!TextUtils.isEmpty(element.getResourcePath()) && element.getResourcePath().contains("jcr:content")) {
                // the name is the folder right above the "jcr:content" node
                String s = element.getResourcePath();
                designElementName = s.substring(0, s.indexOf(":"));
                s = designElementName.substring(0, designElementName.lastIndexOf("/"));
                designElementName = s.substring(s.lastIndexOf("/") + 1);
            }
            intent.putExtra("DESIGN_ELEMENT_NAME", designElementName);
            intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", element.getResourcePath());
            intent.putExtra("POSITION", position);
            // uniqueId is read from adapter.elements at position, not from element.
            intent.putExtra("uniqueId", adapter.elements.get(position).getUnique_id());
            Bundle args = new Bundle();
            // If elements is not Serializable, the cast throws and the catch shows the toast.
            args.putSerializable("ARRAYLIST", (Serializable) adapter.elements);
            intent.putExtra("BUNDLE", args);
            if (adapter.enabled) {
                // When enabled, paths containing "elevation" force that style name. Other paths
                // take the toggle button name from AllStyleActivity.
                if (TextUtils.isEmpty(element.getResourcePath()) || !element.getResourcePath().contains("elevation")) {
                    intent.putExtra("styleName", ((AllStyleActivity) adapter.context).getToggleButtonName());
                } else {
                    intent.putExtra("styleName", "elevation");
                }
            } else {
                intent.putExtra("styleName", ((StyleSearchImageActivity) adapter.context).styleName);
            }
            adapter.context.startActivity(intent);
        } catch (Exception e) {
            AndroidDesignHelper.showLongToast(adapter.context, adapter.context.getString(R.string.common_default_error_message));
        }
    }
}
