/*
 * Base binding type for a list row that keeps three views as public final fields: a
 * CircleImageView and two text views. The subclass supplies all six constructor views by slot, and
 * callers read the fields directly after construction.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowItemMyCustomerListBinding extends ViewDataBinding {

    /**
     * profilePicUser comes from slot 3, serviceRequestCountText from slot 6 and userNameText from
     * slot 5.
     */
    public RowItemMyCustomerListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout basicInfo, RelativeLayout feedbackRelative, CircleImageView profilePicUser, TextView serviceRequestCountText, TextView userNameText, RelativeLayout userProfileRelative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profilePicUser = profilePicUser;
        this.serviceRequestCountText = serviceRequestCountText;
        this.userNameText = userNameText;
    }

    @org.jetbrains.annotations.Nullable
    public final CircleImageView profilePicUser;

    @org.jetbrains.annotations.Nullable
    public final TextView serviceRequestCountText;

    @org.jetbrains.annotations.Nullable
    public final TextView userNameText;
    public static final int noneId = 0;
}
