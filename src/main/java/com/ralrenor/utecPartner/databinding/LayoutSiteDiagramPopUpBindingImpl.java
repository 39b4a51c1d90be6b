/*
 * Builds the site-diagram pop-up binding from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings place the root in slot 0 and the 27 mapped views
 * in slots 1 to 27 of a 28-slot array. The private constructor reorders those slots into the base
 * constructor's parameter order. It then records the root ScrollView, tags the root with this
 * binding and marks everything dirty. dirtyFlags is guarded by the instance lock: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class LayoutSiteDiagramPopUpBindingImpl extends LayoutSiteDiagramPopUpBinding {
    /**
     * Follows the layout's view order, so a slot number says nothing about a view's position in
     * the constructor call. For example, R.id.west gets slot 12 but is the last parameter.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending. It is set to 1 by invalidateAll and cleared to 0 by
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * The root of this layout is a ScrollView, unlike the RelativeLayout roots that the base
     * constructor receives.
     */
    public final ScrollView rootScroll;

    static {
        viewIdMap.put(R.id.lvMain, 1);
        viewIdMap.put(R.id.adjust_shape, 2);
        viewIdMap.put(R.id.point_one, 3);
        viewIdMap.put(R.id.info_one, 4);
        viewIdMap.put(R.id.point_two, 5);
        viewIdMap.put(R.id.info_two, 6);
        viewIdMap.put(R.id.point_three, 7);
        viewIdMap.put(R.id.info_three, 8);
        viewIdMap.put(R.id.point_four, 9);
        viewIdMap.put(R.id.info_four, 10);
        viewIdMap.put(R.id.rectangle_site, 11);
        viewIdMap.put(R.id.west, 12);
        viewIdMap.put(R.id.street, 13);
        viewIdMap.put(R.id.south, 14);
        viewIdMap.put(R.id.house, 15);
        viewIdMap.put(R.id.north, 16);
        viewIdMap.put(R.id.empty_plot, 17);
        viewIdMap.put(R.id.east, 18);
        viewIdMap.put(R.id.street_entrance, 19);
        viewIdMap.put(R.id.main_image, 20);
        viewIdMap.put(R.id.side_south, 21);
        viewIdMap.put(R.id.side_west, 22);
        viewIdMap.put(R.id.side_north, 23);
        viewIdMap.put(R.id.side_east, 24);
        viewIdMap.put(R.id.side_slant, 25);
        viewIdMap.put(R.id.supported_formats, 26);
        viewIdMap.put(R.id.upload_diagram, 27);
    }

    public LayoutSiteDiagramPopUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the root slot plus the 27 mapped ids. An id missing from the inflated tree leaves
        // its slot null, and that null reaches the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    private LayoutSiteDiagramPopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are pulled out of layout order to match the base parameters. For example,
        // bindings[2] (adjust_shape) comes first as adjustShape, bindings[18] (east) comes second,
        // and bindings[27] (upload_diagram) is cast to Button and passed as uploadDiagram.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (RelativeLayout) bindings[1], (RelativeLayout) bindings[20], (TextView) bindings[16], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (RelativeLayout) bindings[11], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[26], (Button) bindings[27], (TextView) bindings[12]);
        // Slot 0 is the root view, which is why viewIdMap starts at 1.
        ScrollView scrollView = (ScrollView) bindings[0];
        this.rootScroll = scrollView;
        // Clears the plain tag that mapBindings used to find the root.
        scrollView.setTag(null);
        // Lets the binding be looked up later from its root view through the library's dataBinding
        // tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts the binding dirty so that a first rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound variables exist for this layout, so a pass only resets the flag to 0.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }
}
