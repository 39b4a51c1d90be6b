/*
 * Fills the error popup binding from a view tree. mapBindings walks the root into a six-slot
 * array, placing each id-tagged view at the index viewIdIndexMap gives, and the private
 * constructor passes those slots to the base class. A single dirty flag, guarded by the instance
 * lock, records whether a rebind is pending: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class BpdCodeErrorPopupBindingImpl extends BpdCodeErrorPopupBinding {
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts nonzero so the binding counts as pending even before the constructor's invalidateAll
   * call.
   */
  public long dirtyFlags = -1L;

  private BpdCodeErrorPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] os) {
    // Slot numbers come from viewIdIndexMap, e.g. os[5] is btn_scan_qr_code, cast to Button.
    super(bindingComponent, root, 0,(Button) os[5],(ImageView) os[1],(ImageView) os[2],(TextView) os[4],(TextView) os[3]);
    this.rootLayout = (LinearLayout) os[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public BpdCodeErrorPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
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
    viewIdIndexMap.put(R.id.iv_close_popup, 1);
    viewIdIndexMap.put(R.id.iv_status_image_qr, 2);
    viewIdIndexMap.put(R.id.tv_please_try_again, 3);
    viewIdIndexMap.put(R.id.tv_message, 4);
    viewIdIndexMap.put(R.id.btn_scan_qr_code, 5);
  }
}
