/*
 * Builds the concrete color palette binding: a static include table and an id-to-slot table drive
 * mapBindings over 22 slots, and the cast slots go to the abstract parent. The constructor links
 * the included app bar back to this binding, stores and untags the root, tags the root with this
 * binding and marks it dirty. Every later call, whether executing, checking pending work,
 * invalidating or setting the lifecycle owner, acts on this binding's own flag first and then on
 * the app bar, so both stay in step.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

public class ActivityColorPaletteActivity3DBindingImpl extends ActivityColorPaletteActivity3DBinding {
  /**
   * Describes the layouts nested by include; its size of 22 matches the slot count passed to
   * mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public final LinearLayout mboundView0;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The root in slot 0 includes the app_bar layout, and mapBindings puts that layout's binding
    // in slot 1, which is later cast to AppBarBinding.
    sIncludes.setIncludes(0, new String[] {"app_bar"}, new int[] {1}, new int[] {R.layout.app_bar});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 21 hold plain views, since slot 0 is taken by the root and slot 1 by the include.
    sViewsWithIds.put(R.id.tvText, 2);
    sViewsWithIds.put(R.id.ivThreeDSampleImage, 3);
    sViewsWithIds.put(R.id.lvColorSample, 4);
    sViewsWithIds.put(R.id.lvPrimary, 5);
    sViewsWithIds.put(R.id.tvPrimaryColor, 6);
    sViewsWithIds.put(R.id.ivPrimaryArrow, 7);
    sViewsWithIds.put(R.id.expandableLayoutPrimary, 8);
    sViewsWithIds.put(R.id.rvPrimaryColorList, 9);
    sViewsWithIds.put(R.id.lvValPrimary, 10);
    sViewsWithIds.put(R.id.rvPrimaryColorVal, 11);
    sViewsWithIds.put(R.id.lvSecondary, 12);
    sViewsWithIds.put(R.id.tvSecondaryColor, 13);
    sViewsWithIds.put(R.id.ivSecondaryArrow, 14);
    sViewsWithIds.put(R.id.expandableLayoutSecondary, 15);
    sViewsWithIds.put(R.id.rvSecondaryColorList, 16);
    sViewsWithIds.put(R.id.lvValSecondary, 17);
    sViewsWithIds.put(R.id.rvSecondaryColorVal, 18);
    sViewsWithIds.put(R.id.left_arrow, 19);
    sViewsWithIds.put(R.id.right_arrow, 20);
    sViewsWithIds.put(R.id.utec_loader_view, 21);
  }

  public ActivityColorPaletteActivity3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 22 slots cover indexes 0 to 21, the highest being the loader view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityColorPaletteActivity3DBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 tells the base class this binding has one local field slot. The casts follow the
    // parent constructor's parameter order, for example slot 3 becomes ivThreeDSampleImage and
    // slot 21 the loader view.
    super(bindingComponent, root, 1
        , (com.ralrenor.utecPartner.databinding.AppBarBinding) bindings[1]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[8]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[15]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[21]
        );
    mDirtyFlags = -1;
    // Linking the included binding to this one routes its rebind requests through this binding, so
    // both are updated in the same pass.
    if (this.appBar != null) {
        this.appBar.mContainingBinding = this;
    }
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // A linked include does not run a pass on its own, so each pass here must also run the app
    // bar's pending bindings.
    executeBindingsOn(appBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the app bar counts as pending for the whole screen, even when this binding's
    // own flag is zero.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 marks this binding dirty; the app bar is invalidated before the single rebind request
        // so it is rebound in the same pass.
        mDirtyFlags = 2;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the app bar the same owner, so any LiveData it binds is observed with this screen's
    // lifecycle.
    appBar.setLifecycleOwner(lifecycleOwner);
  }
}
