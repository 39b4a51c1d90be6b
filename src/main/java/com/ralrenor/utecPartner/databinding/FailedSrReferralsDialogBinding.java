/*
 * Abstract binding for a dialog layout that keeps the close and okay text views and the services
 * list container as public fields. Its bind() returns the binding of a view that was already
 * inflated from failed_sr_referrals_dialog.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FailedSrReferralsDialogBinding extends ViewDataBinding {

    public static final int ZERO;
    public final android.widget.TextView close;
    public final android.widget.TextView okay;
    public final android.widget.LinearLayout servicesList;

    static {
        ZERO = 0;
    }

    public FailedSrReferralsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView close
        , android.widget.TextView dash
        , android.widget.TextView description
        , android.widget.TextView heading
        , android.widget.TextView okay
        , android.widget.LinearLayout servicesList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.okay = okay;
        this.servicesList = servicesList;
    }

    /**
     * Passes no binding component and this layout's id to ViewDataBinding.bind, then casts the
     * returned binding to this type.
     */
    public static FailedSrReferralsDialogBinding bind(View view) {
        return (FailedSrReferralsDialogBinding) ViewDataBinding.bind(null, view, R.layout.failed_sr_referrals_dialog);
    }
}
