/*
 * Builds the room requirements dialog binding from a view tree whose root is a CardView.
 * mapBindings fills a five-slot array by viewIdIndexMap, and the private constructor casts the
 * slots into the base order. invalidateAll, hasPendingBindings and executeBindings share one dirty
 * flag under the instance lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class CustomRoomRequirementsDialogBindingImpl extends CustomRoomRequirementsDialogBinding {
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

  @NonNull
  public final CardView rootCard;

  /**
   * Starts nonzero so the binding counts as pending before its first rebind.
   */
  public long dirtyFlags = -1L;

  private CustomRoomRequirementsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] os) {
    // Button slots run opposite to the map: os[4], btNotUpdate, goes first and os[3], btUpdate,
    // second, matching the base parameter order.
    super(bindingComponent, root, 0,(Button) os[4],(Button) os[3],(ImageView) os[1],(TextView) os[2]);
    this.rootCard = (CardView) os[0];
    this.rootCard.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public CustomRoomRequirementsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Five slots: the CardView root plus four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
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
    viewIdIndexMap.put(R.id.ivImageView, 1);
    viewIdIndexMap.put(R.id.tvContent, 2);
    viewIdIndexMap.put(R.id.btUpdate, 3);
    viewIdIndexMap.put(R.id.btNotUpdate, 4);
  }
}
