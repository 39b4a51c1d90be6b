/*
 * Gives typed access to the update and not-update buttons and the content text of the
 * custom_room_requirements_dialog layout, and inflates that layout into a new binding. The image
 * view passed to the constructor is not kept.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomRoomRequirementsDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button notUpdateButton;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView contentText;

  static {
    DEFAULT_VALUE = 0;
  }

  public CustomRoomRequirementsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNotUpdate, Button btUpdate, ImageView ivImageView,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notUpdateButton = btNotUpdate;
    this.updateButton = btUpdate;
    // notUpdateButton comes from btNotUpdate and updateButton from btUpdate.
    this.contentText = tvContent;
  }

    public static CustomRoomRequirementsDialogBinding inflate(LayoutInflater inflater) {
        // Returns a root with no parent, so the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_room_requirements_dialog, null, false, null);
    }
}
