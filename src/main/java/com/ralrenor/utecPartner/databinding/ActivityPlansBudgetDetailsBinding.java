/*
 * Abstract binding base for the plans budget details screen. It exposes the next and previous
 * arrows, the plot-area input, the spinner, the binding of an included app bar layout and the
 * loader. The concrete subclass maps the views, links the included binding to itself and passes
 * everything into the constructor.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityPlansBudgetDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView nextArrow;

    public final EditText plotArea;

    public final ImageView prevArrow;

    public final Spinner spinner;

    /**
     * Binding of the included app_bar layout. Its inner views are reached through this object
     * rather than as separate fields.
     */
    public final AppBarBinding appBar;

    public final UtecLoaderView loaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass passes 1 for _localFieldCount, matching its single included binding. spinner1
     * and toolbar arrive under their layout id names and are kept as spinner and appBar.
     */
    public ActivityPlansBudgetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView nextArrowIv, EditText plotArea,
                                                TextView plotAreaLabel, RelativeLayout plotAreaRelative,
                                                RelativeLayout plotAreaWrapper, ImageView prevArrowIv, View seperator,
                                                Spinner spinner1, TextView textView1, AppBarBinding toolbar,
                                                UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextArrow = nextArrowIv;
        this.plotArea = plotArea;
        this.prevArrow = prevArrowIv;
        this.spinner = spinner1;
        this.appBar = toolbar;
        this.loaderView = utecLoaderView;

    }


}
