/*
 * Opens the design element detail screen for a tapped tile in the staggered style grid. The intent
 * carries the element name, its resource path, the unique id of the adapter's element at this
 * position, the position and the style name. The adapter's whole element list goes in a bundle.
 * Any exception while building or starting the intent is caught and dropped, so a failing tap
 * simply does nothing.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.activities.DesignElementDetailActivity;
import com.ralrenor.utecPartner.models.DesignElement;

import java.io.Serializable;

public final class StaggeredStyleClickListener implements View.OnClickListener {
    public final StaggeredViewStyleAdapter adapter;
    public final DesignElement designElement;
    public final int position;

    public StaggeredStyleClickListener(StaggeredViewStyleAdapter adapter, DesignElement designElement, int position) {
        this.adapter = adapter;
        this.designElement = designElement;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            Intent intent = new Intent(this.adapter.context, DesignElementDetailActivity.class);
            String elementName = "";
            // The element name is the folder that holds the jcr:content node
            if (!TextUtils.isEmpty(this.designElement.getResourcePath()) && this.designElement.getResourcePath().contains("jcr:content")) {
                String resourcePath = this.designElement.getResourcePath();
                // Example: "/content/x/sofa/jcr:content/img" cut at the first colon gives
                // "/content/x/sofa/jcr". Dropping its last segment gives "/content/x/sofa", and
                // the name is "sofa". A path with no slash before the colon makes substring throw,
                // which the catch absorbs.
                String contentPath = resourcePath.substring(0, resourcePath.indexOf(":"));
                String parentPath = contentPath.substring(0, contentPath.lastIndexOf("/"));
                elementName = parentPath.substring(parentPath.lastIndexOf("/") + 1);
            }
            intent.putExtra("DESIGN_ELEMENT_NAME", elementName);
            intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", this.designElement.getResourcePath());
            // The unique id comes from the adapter's list at this position, not from the element
            // passed in.
            intent.putExtra("uniqueId", this.adapter.elements.get(this.position).getUnique_id());
            intent.putExtra("POSITION", this.position);
            intent.putExtra("styleName", this.adapter.styleName);
            Bundle bundle = new Bundle();
            // The cast needs the adapter's list to be Serializable at run time; otherwise the
            // ClassCastException is absorbed by the catch and no screen opens.
            bundle.putSerializable("ARRAYLIST", (Serializable) this.adapter.elements);
            intent.putExtra("BUNDLE", bundle);
            this.adapter.context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
