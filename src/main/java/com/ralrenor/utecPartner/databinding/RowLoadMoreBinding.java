/*
 * Base binding type whose constructor takes a single ProgressBar and passes only bindingComponent,
 * root and the local field count on to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class RowLoadMoreBinding extends ViewDataBinding {

    public RowLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static final int noneId = 0;
}
