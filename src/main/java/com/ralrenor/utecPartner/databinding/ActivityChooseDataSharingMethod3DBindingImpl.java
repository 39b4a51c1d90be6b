/*
 * Builds the concrete binding for the screen above by mapping every view with an id to a fixed
 * slot of an array and handing the cast slots to the abstract parent. The id-to-slot table is
 * filled once when the class loads. The public constructor runs mapBindings over the root with
 * that table and 25 slots, and the private one then stores the root layout, tags the root with
 * this binding and marks it dirty. No data variables are bound, so a binding pass only clears the
 * dirty flag.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrenor.utecPartner.R;

public class ActivityChooseDataSharingMethod3DBindingImpl extends ActivityChooseDataSharingMethod3DBinding {
  /**
   * Maps a view id to its slot in the array built by mapBindings; slot 0 is the root itself, which
   * is why numbering here starts at 1.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero means a binding pass is still pending; every read and write below happens while
   * holding this object's monitor.
   */
  public long mDirtyFlags;

  public final RelativeLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.call_button, 4);
    sViewsWithIds.put(R.id.all_types_card, 5);
    sViewsWithIds.put(R.id.all_types_rl, 6);
    sViewsWithIds.put(R.id.all_types_icon, 7);
    sViewsWithIds.put(R.id.complete_info_tick, 8);
    sViewsWithIds.put(R.id.give_info, 9);
    sViewsWithIds.put(R.id.prompt_alltypes, 10);
    sViewsWithIds.put(R.id.view_more_all_types, 11);
    sViewsWithIds.put(R.id.view_more_desc, 12);
    sViewsWithIds.put(R.id.view_less, 13);
    sViewsWithIds.put(R.id.recommend_alltypes, 14);
    sViewsWithIds.put(R.id.rectangular_plot_card, 15);
    sViewsWithIds.put(R.id.rectangle_plot_rl, 16);
    sViewsWithIds.put(R.id.rectangular_plot_icon, 17);
    sViewsWithIds.put(R.id.fill4_tick, 18);
    sViewsWithIds.put(R.id.fill_4, 19);
    sViewsWithIds.put(R.id.prompt_rectangle, 20);
    sViewsWithIds.put(R.id.view_more_rectangle_plot, 21);
    sViewsWithIds.put(R.id.view_more_desc_rect, 22);
    sViewsWithIds.put(R.id.view_less_rectangle, 23);
    sViewsWithIds.put(R.id.next_button, 24);
  }

  public ActivityChooseDataSharingMethod3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 25 is one more than the highest slot, 24 for the next button, so every index in the table
    // fits; null for the includes argument means this layout nests no other binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private ActivityChooseDataSharingMethod3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Worked example: R.id.next_button maps to slot 24, so bindings[24] is cast to Button and
    // becomes nextButton; a slot holding another widget type would throw ClassCastException here
    // during inflation. The 0 tells the base class there are no local observed fields.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.Button) bindings[24]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        );
    // -1 sets every bit until invalidateAll narrows the value to 1 at the end of the constructor.
    mDirtyFlags = -1;
    mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root layout's tag once the views have been mapped.
    mboundView0.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With no variables to apply, a pass only resets the flag, after which hasPendingBindings
        // returns false.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Asks the base class to schedule a binding pass rather than running executeBindings right
    // away.
    requestRebind();
  }
}
