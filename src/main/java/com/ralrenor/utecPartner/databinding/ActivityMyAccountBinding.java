/*
 * Abstract binding for the account screen layout. It exposes the included details layout's binding
 * as myaccountDetails. inflate builds the concrete binding through the data binding library, which
 * maps and casts the views before this constructor runs.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
    public static final int includeIndex = 0;
    public final MyaccountDetailsIncludeBinding myaccountDetails;

    public ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout header, MyaccountDetailsIncludeBinding includeView, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The header and title views are accepted but not stored, so callers can reach only the
        // included binding.
        this.myaccountDetails = includeView;
    }



    public static ActivityMyAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, null);
    }
}
