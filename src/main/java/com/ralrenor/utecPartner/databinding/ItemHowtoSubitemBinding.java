/*
 * Holds the three views of the how-to subitem row as public final fields, set once by the
 * constructor from whatever a subclass passes in, and offers a static inflate that builds the row
 * from its layout resource.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout item_howto_subitem: the views that the app reads, handed in by ItemHowtoSubitemBindingImpl in slot order.
 */
public abstract class ItemHowtoSubitemBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout howToLine;
    public final android.widget.TextView howToLineView;
    public final android.widget.TextView tvTitle;

    public ItemHowtoSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout howToLine,
            android.widget.TextView howToLineView,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.howToLine = howToLine;
        this.howToLineView = howToLineView;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates item_howto_subitem through the data binding library with no binding component; root
     * only supplies layout parameters unless attachToRoot is true, in which case the row is also
     * added to it, and the result is typed as this binding.
     */
    public static ItemHowtoSubitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_howto_subitem, root, attachToRoot, null);
    }
}
