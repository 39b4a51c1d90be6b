/*
 * Opens DesignElementDetailActivity for the tapped design element, starting it from the adapter's
 * context with the element's name, image path, unique id and list position as intent extras.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.DesignElementDetailActivity;
import com.ralrenor.utecPartner.models.DesignElement;

public final class DesignElementClickListener2 implements View.OnClickListener {

    public final DesignElementAdapter adapter;
    public final DesignElement element;
    public final int position;

    public DesignElementClickListener2(final DesignElementAdapter adapter, final DesignElement element,
                                final int position) {
        this.adapter = adapter;
        this.element = element;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(adapter.context, DesignElementDetailActivity.class);
        // The element name is sent twice, under DESIGN_ELEMENT_NAME here and under styleName
        // below.
        intent.putExtra("DESIGN_ELEMENT_NAME", element.getName());
        intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", element.getImagePath());
        // position is the index captured when the listener was created, not one read again at tap
        // time.
        intent.putExtra("POSITION", position);
        intent.putExtra("uniqueId", element.getUnique_id());
        intent.putExtra("styleName", element.getName());
        adapter.context.startActivity(intent);
    }
}
