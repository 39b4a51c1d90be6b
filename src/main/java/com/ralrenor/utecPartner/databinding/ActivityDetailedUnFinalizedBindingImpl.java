/*
 * Builds the concrete detail-screen binding by mapping 35 slots of views and two nested
 * order-details bindings, passing them to the abstract parent, and keeping the root, an inner
 * layout and the first nested binding. Both nested bindings are linked back to this one.
 * Invalidating, executing, checking pending work and setting the lifecycle owner each act on this
 * binding's own flag and then on the two nested bindings. No variables are bound here, so a pass
 * only clears the flag and runs the nested bindings.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

public class ActivityDetailedUnFinalizedBindingImpl extends ActivityDetailedUnFinalizedBinding {
  /**
   * Says that the view in slot 1 holds two includes of the same layout, placed in slots 3 and 4.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero means a pass is pending; it is read and written only while holding this object's
   * monitor.
   */
  public long mDirtyFlags;

  public final RelativeLayout mboundView0;

  /**
   * Inner layout in slot 1 that contains both includes.
   */
  public final RelativeLayout mboundView1;

  /**
   * Binding of the include in slot 3; the include in slot 4 goes to the parent as orderDetails
   * instead.
   */
  public final RowOrderDetailsPaidBinding mboundView11;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    // Worked example: while mapping, the view in slot 1 gets its first row_order_details_paid
    // include bound into slot 3 and its second into slot 4, following the order of these arrays.
    sIncludes.setIncludes(1, new String[] {"row_order_details_paid", "row_order_details_paid"}, new int[] {3, 4}, new int[] {R.layout.row_order_details_paid, R.layout.row_order_details_paid});
    sViewsWithIds = new SparseIntArray();
    // Numbering jumps from 2 to 5 because the includes take slots 3 and 4, slot 0 is the root and
    // slot 1 is the inner layout.
    sViewsWithIds.put(R.id.timeline_card, 2);
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.back_button, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.menu_icon, 8);
    sViewsWithIds.put(R.id.frame_menu, 9);
    sViewsWithIds.put(R.id.upload_icon, 10);
    sViewsWithIds.put(R.id.upload_text, 11);
    sViewsWithIds.put(R.id.constraint_layout, 12);
    sViewsWithIds.put(R.id.card, 13);
    sViewsWithIds.put(R.id.carousel_view, 14);
    sViewsWithIds.put(R.id.constraint_layout_finalize, 15);
    sViewsWithIds.put(R.id.img_check, 16);
    sViewsWithIds.put(R.id.lbl_estimate_finalize, 17);
    sViewsWithIds.put(R.id.bottom_layout, 18);
    sViewsWithIds.put(R.id.frame_title, 19);
    sViewsWithIds.put(R.id.txt_item_name, 20);
    sViewsWithIds.put(R.id.view_divider, 21);
    sViewsWithIds.put(R.id.txt_item_plot_area, 22);
    sViewsWithIds.put(R.id.img_date, 23);
    sViewsWithIds.put(R.id.txt_date, 24);
    sViewsWithIds.put(R.id.service_status, 25);
    sViewsWithIds.put(R.id.de_plan_price, 26);
    sViewsWithIds.put(R.id.add_on_details_card, 27);
    sViewsWithIds.put(R.id.add_on_details_text, 28);
    sViewsWithIds.put(R.id.add_on_details_option, 29);
    sViewsWithIds.put(R.id.download_invoice, 30);
    sViewsWithIds.put(R.id.empty_view, 31);
    sViewsWithIds.put(R.id.image, 32);
    sViewsWithIds.put(R.id.msg_text, 33);
    sViewsWithIds.put(R.id.utec_loader_view, 34);
  }

  public ActivityDetailedUnFinalizedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 35 slots cover indexes 0 to 34, the highest being the loader view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ActivityDetailedUnFinalizedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is cast to RowOrderDetailsPaidBinding for orderDetails, while slot 3 is kept below.
    // Slots 2 and 21 are passed as plain View because the parent types them only as View.
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (com.synnapps.carouselview.CarouselView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[30]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[33]
        , (com.ralrenor.utecPartner.databinding.RowOrderDetailsPaidBinding) bindings[4]
        , (android.widget.TextView) bindings[25]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[34]
        , (android.view.View) bindings[21]
        );
    // -1 sets every bit until invalidateAll at the end of the constructor narrows it to 2.
    mDirtyFlags = -1;
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    // The inner layout's tag is cleared after mapping, just as the root's is.
    this.mboundView1.setTag(null);
    this.mboundView11 = (RowOrderDetailsPaidBinding) bindings[3];
    // Both nested bindings point back here, so their rebind requests are routed through this
    // binding and handled in one pass.
    if (this.mboundView11 != null) {
        this.mboundView11.mContainingBinding = this;
    }
    if (this.orderDetails != null) {
        this.orderDetails.mContainingBinding = this;
    }
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Nested bindings run after this binding's own flag is cleared, first the slot 3 include and
    // then orderDetails.
    executeBindingsOn(mboundView11);
    executeBindingsOn(orderDetails);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's own flag is zero; pending work in either include makes the
    // whole screen report pending work.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (orderDetails.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 marks this binding dirty; both nested bindings are invalidated before the single
        // rebind request so all three update together.
        mDirtyFlags = 2;
    }
    mboundView11.invalidateAll();
    orderDetails.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The base class records the owner first, and then each include receives the same owner, so
    // their bound data follows this screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    orderDetails.setLifecycleOwner(lifecycleOwner);
  }
}
