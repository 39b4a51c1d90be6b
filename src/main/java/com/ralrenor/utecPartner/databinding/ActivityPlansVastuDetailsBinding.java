/*
 * Holds typed references to the views of the activity_plans_vastu_details layout, so callers reach
 * them without looking them up by id. A subclass finds the views in the inflated tree and passes
 * them to the constructor, and this base keeps the ones it exposes as final fields. The static
 * inflate builds the view tree from the layout resource and returns the matching binding. The
 * toolbar field is itself a binding for an included app bar, so its views are reached through it.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityPlansVastuDetailsBinding extends ViewDataBinding {

    @NonNull
    public final EditText additionalConsiderationEdt;

    @NonNull
    public final LinearLayout levelLayout;

    @NonNull
    public final ImageView nextArrowIv;

    @NonNull
    public final ImageView prevArrowIv;

    @NonNull
    public final RangeSeekBar seekbarVaastu;

    /**
     * A nested binding rather than a view: the app bar comes from an included layout, and its
     * views are its own fields.
     */
    @NonNull
    public final AppBarBinding toolbar;

    @NonNull
    public final UtecLoaderView utecLoaderView;

    /**
     * Takes every id-bearing view of the layout sorted by name, so a subclass must pass them in
     * exactly this order; _localFieldCount tells the base how many observed local fields it
     * tracks.
     */
    public ActivityPlansVastuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditText additionalConsiderationEdt, RelativeLayout bottomLayout,
                                            RelativeLayout countLayout, TextView feedbackText,
                                            LinearLayout levelLayout, ImageView nextArrowIv,
                                            ImageView prevArrowIv, RangeSeekBar seekbarVaastu,
                                            LinearLayout seekbarValues, TextView textView1,
                                            AppBarBinding toolbar, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalConsiderationEdt = additionalConsiderationEdt;


        this.levelLayout = levelLayout;
        this.nextArrowIv = nextArrowIv;
        this.prevArrowIv = prevArrowIv;
        this.seekbarVaastu = seekbarVaastu;

        this.toolbar = toolbar;

        this.utecLoaderView = utecLoaderView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must still place getRoot(), for
     * example through setContentView; no binding component is passed.
     */
    public static ActivityPlansVastuDetailsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_plans_vastu_details, null, false, null);
    }
}
