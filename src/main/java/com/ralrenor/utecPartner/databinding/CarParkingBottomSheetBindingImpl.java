/*
 * Builds the car parking sheet binding from a view tree. mapBindings collects the root and sixteen
 * id-tagged views into a seventeen-slot array through viewIdIndexMap, and the private constructor
 * casts each slot into the base constructor's parameter order. One dirty flag under the instance
 * lock tracks pending rebinds across invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class CarParkingBottomSheetBindingImpl extends CarParkingBottomSheetBinding {
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

  /**
   * Starts nonzero so the binding reads as pending until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  private CarParkingBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] os) {
    // Slot order follows the map, not the parameters: continueButton takes os[16], crossButton
    // os[2], and os[0], the root RelativeLayout, becomes rainHarvestingSection.
    super(bindingComponent, root, 0,(Button) os[16],(ImageButton) os[2],(ImageFilterView) os[7],(ImageFilterView) os[10],(ImageFilterView) os[5],(LinearLayout) os[8],(TableLayout) os[11],(ImageButton) os[13],(ImageButton) os[15],(RadioGroup) os[3],(RelativeLayout) os[0],(RadioButton) os[6],(RadioButton) os[9],(RadioButton) os[4],(TextView) os[14],(AppCompatTextView) os[1],(TextView) os[12]);
    // The root is reached through rainHarvestingSection, since this class keeps no separate root
    // field.
    this.rainHarvestingSection.setTag(null);
    // Tags the root with this binding under the library's dataBinding id so the library can return
    // it for that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public CarParkingBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seventeen slots: the root plus the sixteen ids mapped below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndexMap));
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
    viewIdIndexMap.put(R.id.text_heading, 1);
    viewIdIndexMap.put(R.id.cross_button, 2);
    viewIdIndexMap.put(R.id.radioGroupCarParking, 3);
    viewIdIndexMap.put(R.id.rb_open, 4);
    viewIdIndexMap.put(R.id.img_open, 5);
    viewIdIndexMap.put(R.id.rb_covered, 6);
    viewIdIndexMap.put(R.id.img_covered, 7);
    viewIdIndexMap.put(R.id.layout_garage, 8);
    viewIdIndexMap.put(R.id.rb_garage, 9);
    viewIdIndexMap.put(R.id.img_garage, 10);
    viewIdIndexMap.put(R.id.layout_no_of_cars, 11);
    viewIdIndexMap.put(R.id.text_no_of_cars, 12);
    viewIdIndexMap.put(R.id.minus_button, 13);
    viewIdIndexMap.put(R.id.text, 14);
    viewIdIndexMap.put(R.id.plus_button, 15);
    viewIdIndexMap.put(R.id.continue_button, 16);
  }
}
