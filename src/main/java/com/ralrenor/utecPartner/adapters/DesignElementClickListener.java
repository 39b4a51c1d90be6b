/*
 * Opens DesignElementDetailActivity for one design element. The intent carries a name taken from
 * the element's resource path, the path itself, the row position and the adapter's whole element
 * list in a nested bundle. The style name depends on the adapter mode. In elevation mode it is
 * fixed by whether the path mentions elevation. Otherwise it is read from the
 * StyleSearchImageActivity that hosts the adapter.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.DesignElementDetailActivity;
import com.ralrenor.utecPartner.activities.StyleSearchImageActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.DesignElement;

import java.io.Serializable;

public final class DesignElementClickListener implements View.OnClickListener {

    public final PlansElevationViewAdapter adapter;
    public final DesignElement element;
    public final int position;
    public DesignElementClickListener(PlansElevationViewAdapter adapter, DesignElement element, int position){

        this.adapter = adapter;
        this.element = element;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        // Any exception while building or starting the intent is logged and shown as an error.
        try {
            Intent intent = new Intent(adapter.context, DesignElementDetailActivity.class);
            String elementName = "";
            // The name is the path segment just before jcr:content. For
            // /a/b/door-1/jcr:content/img, cutting at the first colon gives /a/b/door-1/jcr,
            // cutting at the last slash gives /a/b/door-1, and the last segment is door-1. An
            // empty path, or one without jcr:content, leaves the name empty.
            if (!TextUtils.isEmpty(element.getResourcePath()) && element.getResourcePath().contains("jcr:content")) {
                String decodedElementPath = element.getResourcePath();
                decodedElementPath = decodedElementPath.substring(0, decodedElementPath.indexOf(":"));
                decodedElementPath = decodedElementPath.substring(0, decodedElementPath.lastIndexOf("/"));
                elementName = decodedElementPath.substring(decodedElementPath.lastIndexOf("/") + 1);
            }
            intent.putExtra("DESIGN_ELEMENT_NAME", elementName);
            intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", element.getResourcePath());
            intent.putExtra("POSITION", position);
            Bundle bundle = new Bundle();
            // The cast needs adapter.elements to be Serializable; if it is not, the
            // ClassCastException reaches the catch below.
            bundle.putSerializable("ARRAYLIST", (Serializable) adapter.elements);
            intent.putExtra("BUNDLE", bundle);
            if (adapter.isElevation) {
                // Paths containing elevation get the lowercase style name; every other
                // elevation-mode element gets Elevations.
                if (!TextUtils.isEmpty(element.getResourcePath()) && element.getResourcePath().contains("elevation"))
                    intent.putExtra("styleName", "elevation");
                else
                    intent.putExtra("styleName", "Elevations");
            } else {
                // Requires the context to be a StyleSearchImageActivity; otherwise the cast throws
                // and the error message is shown.
                intent.putExtra("styleName", ((StyleSearchImageActivity) adapter.context).styleName);
            }
            adapter.context.startActivity(intent);
        } catch (Exception e) {
            Log.e("DesignElementClickListener", "Could not open design element detail", e);
            AndroidDesignHelper.showLongToast(adapter.context, adapter.context.getString(R.string.common_default_error_message));
        }
    }
}
