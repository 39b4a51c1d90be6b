/*
 * Defines the abstract binding for the raised_service_adapter layout, which exposes a single text
 * view. The inflate helper creates the layout and its binding together for use in list adapters.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RaisedServiceAdapterBinding extends ViewDataBinding {
  public RaisedServiceAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unraisedService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unraisedService = unraisedService;
  }

  public static final int DEFAULT_INDEX = 0;

  public final TextView unraisedService;

    /**
     * Uses ViewDataBinding.inflateInternal with the raised_service_adapter layout and no binding
     * component; attachToRoot decides whether the inflated view is added to root.
     */
    public static RaisedServiceAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.raised_service_adapter, root, attachToRoot, null);
    }
}
