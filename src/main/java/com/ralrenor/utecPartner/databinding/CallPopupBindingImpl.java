/*
 * Builds the call popup binding from a view tree. mapBindings places the root and eight id-tagged
 * views into a nine-slot array by viewIdIndexMap, and the private constructor casts each slot into
 * the base constructor's order. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty flag under the instance lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class CallPopupBindingImpl extends CallPopupBinding {
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  private CallPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] os) {
    // Slot 0, the root ConstraintLayout, becomes callPopupLayout, so this class needs no separate
    // root field and clears the tag on that field directly.
    super(bindingComponent, root, 0,(ImageView) os[7],(ConstraintLayout) os[0],(TextView) os[8],(CardView) os[6],(ImageView) os[4],(TextView) os[5],(CardView) os[3],(ImageView) os[2],(LinearLayout) os[1]);
    this.callPopupLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public CallPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root plus the eight ids mapped below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexMap));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set before requestRebind so hasPendingBindings already reports true when the rebind
        // runs.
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
    viewIdIndexMap.put(R.id.info_linear, 1);
    viewIdIndexMap.put(R.id.close_button, 2);
    viewIdIndexMap.put(R.id.chat_with_us_card, 3);
    viewIdIndexMap.put(R.id.chat_img, 4);
    viewIdIndexMap.put(R.id.chat_text, 5);
    viewIdIndexMap.put(R.id.call_us_card, 6);
    viewIdIndexMap.put(R.id.call_img, 7);
    viewIdIndexMap.put(R.id.call_text, 8);
  }
}
