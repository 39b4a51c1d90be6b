/*
 * Defines the typed view holder for the partner_service_offered_sub_item layout. It extends the
 * data binding library's ViewDataBinding and exposes the layout's checkbox, text input, add
 * buttons, icon and add-new container as public final fields. The implementation subclass finds
 * those views and passes them in through the constructor. Callers either use inflate to build the
 * views and the binding in one step, or get the binding from the library.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class PartnerServiceOfferedSubItemBinding extends ViewDataBinding {
  /**
   * Each view argument is stored unchanged in its matching final field, so the references stay
   * fixed for the binding's lifetime; which view lands in which field depends only on the argument
   * order the subclass uses.
   */
  public PartnerServiceOfferedSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addNewLayout, MaterialTextView btAdd,
      MaterialTextView btAddInside, TextInputEditText etService, AppCompatImageView plusIcon,
      TextInputLayout serviceInputLayout, MaterialCheckBox serviceSubItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewLayout = addNewLayout;
    this.btAdd = btAdd;
    this.btAddInside = btAddInside;
    this.etService = etService;
    this.plusIcon = plusIcon;
    this.serviceInputLayout = serviceInputLayout;
    this.serviceSubItemName = serviceSubItemName;
  }

  public static final int DEFAULT_INDEX = 0;

  public final ConstraintLayout addNewLayout;

  public final MaterialTextView btAdd;

  public final MaterialTextView btAddInside;

  public final TextInputEditText etService;

  public final AppCompatImageView plusIcon;

  public final TextInputLayout serviceInputLayout;

  public final MaterialCheckBox serviceSubItemName;

    /**
     * Inflates R.layout.partner_service_offered_sub_item through inflateInternal with no binding
     * component. When attachToRoot is false, root only supplies layout parameters and the caller
     * adds the view itself, as RecyclerView adapters need.
     */
    public static PartnerServiceOfferedSubItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.partner_service_offered_sub_item, root, attachToRoot, null);
    }
}
