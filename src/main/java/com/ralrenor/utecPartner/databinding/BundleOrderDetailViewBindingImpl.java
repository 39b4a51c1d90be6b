/*
 * Builds the order detail binding from a view tree whose root is a ConstraintLayout. mapBindings
 * collects the root and nineteen id-tagged views into a twenty-slot array, and the private
 * constructor casts each slot into the base constructor's parameter order. A dirty flag guarded by
 * the instance lock tracks pending rebinds: invalidateAll sets it, hasPendingBindings tests it,
 * executeBindings clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class BundleOrderDetailViewBindingImpl extends BundleOrderDetailViewBinding {
  /**
   * Filled once in the static block below; slot 0 is left for the root.
   */
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  private BundleOrderDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] os) {
    // Slot order is not parameter order: amountPaidText gets os[16] and orderDetailText os[1], per
    // viewIdIndexMap, while slots 5, 10 and 15, the dividers, go in as plain View.
    super(bindingComponent, root, 0,(TextView) os[16],(TextView) os[17],(TextView) os[3],(TextView) os[8],(TextView) os[9],(TextView) os[18],(TextView) os[19],(TextView) os[11],(TextView) os[12],(TextView) os[1],(TextView) os[2],(TextView) os[6],(TextView) os[7],(TextView) os[13],(TextView) os[14],(ImageView) os[4],(View) os[5],(View) os[10],(View) os[15]);
    this.rootLayout = (ConstraintLayout) os[0];
    this.rootLayout.setTag(null);
    // Tagging the root with this binding under the library's dataBinding id lets the library
    // return this same binding for that view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public BundleOrderDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twenty is the root slot plus the nineteen ids mapped below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndexMap));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  static {
    viewIdIndexMap.put(R.id.order_detail_text, 1);
    viewIdIndexMap.put(R.id.order_paid_amount, 2);
    viewIdIndexMap.put(R.id.date, 3);
    viewIdIndexMap.put(R.id.upward_arrow, 4);
    viewIdIndexMap.put(R.id.view_divider1, 5);
    viewIdIndexMap.put(R.id.subtotal_text, 6);
    viewIdIndexMap.put(R.id.subtotal_value, 7);
    viewIdIndexMap.put(R.id.discount_text, 8);
    viewIdIndexMap.put(R.id.discount_value, 9);
    viewIdIndexMap.put(R.id.view_divider2, 10);
    viewIdIndexMap.put(R.id.net_amount_text, 11);
    viewIdIndexMap.put(R.id.net_amount_value, 12);
    viewIdIndexMap.put(R.id.taxes_text, 13);
    viewIdIndexMap.put(R.id.taxes_value, 14);
    viewIdIndexMap.put(R.id.view_divider3, 15);
    viewIdIndexMap.put(R.id.amount_paid_text, 16);
    viewIdIndexMap.put(R.id.amount_paid_value, 17);
    viewIdIndexMap.put(R.id.download_invoice, 18);
    viewIdIndexMap.put(R.id.download_receipt, 19);
  }
}
