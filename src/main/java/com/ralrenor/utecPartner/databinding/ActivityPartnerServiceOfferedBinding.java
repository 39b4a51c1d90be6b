/*
 * Abstract binding base for the services-offered screen. It exposes the prompt text, chip group,
 * list, save button and loader, plus the bindings of two included layouts: a search bar and a
 * toolbar. The concrete subclass maps the views and links the included bindings to itself, then
 * passes everything into this constructor. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityPartnerServiceOfferedBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialTextView chooseText;
    public final ChipGroup chipGroup;
    public final RecyclerView recyclerView;
    public final Button saveButton;
    public final UtecLoaderView loaderView;
    /**
     * Included layouts arrive as their own binding objects rather than views, so the search bar's
     * inner views are reached through this field.
     */
    public final SearchBarServiceBinding searchBar;

    public final NewToolBarBinding toolBar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass passes 2 for _localFieldCount, matching its two included bindings. The view
     * arguments must come in the order of its casts.
     */
    public ActivityPartnerServiceOfferedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   MaterialTextView choose, ChipGroup groupForChips,
                                                   RecyclerView groupForList, UtecLoaderView loader, Button save,
                                                   LinearLayout saveButtonLl,
                                                   SearchBarServiceBinding search, NewToolBarBinding toolBar,
                                                   View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseText = choose;
        this.chipGroup = groupForChips;
        this.recyclerView = groupForList;
        this.loaderView = loader;
        this.saveButton = save;
        this.searchBar = search;
        this.toolBar = toolBar;

    }
}
