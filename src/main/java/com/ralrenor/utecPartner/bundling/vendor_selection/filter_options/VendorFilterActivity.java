/*
 * Lets the user choose vendor filters: language and experience options in selectable grids, plus
 * price and distance ranges on two RangeSeekBar controls. onCreate reads everything from the
 * launching Intent. That means serialized lists under "Language" and "EXPERIENCE" and parcelable
 * full and selected ranges, from which it sets each bar's bounds and thumbs and writes the min and
 * max labels. Seek-bar listeners keep those labels in step while the user drags, and reset returns
 * the lists and bars to an unselected, full-range state. Closing goes through onBackPressed, and
 * the filter button's work is handed to VendorFilterButtonListener.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.filter_options;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utecPartner.bundling.vendor_selection.adapters.LanguageAndExperienceFilterAdapter;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.LanguageAndExperienceFilterModel;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.VendorPriceDistanceModel;
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.PriceRange;
import com.ralrenor.utecPartner.databinding.ActivityVendorFilterBinding;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handles its own apply, close and reset buttons in onClick. The filter button and both grids use
 * separate listener objects that receive this activity.
 */
public final class VendorFilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once in onCreate and read by every handler, including the seek-bar listeners. The
     * Objects.requireNonNull calls before each use make a null binding fail at once with
     * NullPointerException.
     */
    public ActivityVendorFilterBinding binding;
    /**
     * Kept so that reset can refresh the grid after clearing selections. Both adapters stay null
     * unless onCreate builds them inside its getIntent() check.
     */
    @Nullable
    public LanguageAndExperienceFilterAdapter languageAdapter;
    @Nullable
    public LanguageAndExperienceFilterAdapter experienceAdapter;
    public final static   int  NO_FLAGS= 0;

    /**
     * The full bounds of each bar, from the "price" and "distance" extras. Reset moves the thumbs
     * back to these values, so they must be non-null by then.
     */
    @Nullable
    public PriceRange priceRange, distanceRange;

    /**
     * The thumb positions passed in by the caller, in which a null from or to falls back to the
     * matching full bound. Reset sets both to null, and dragging a bar never changes them in the
     * listeners below.
     */
    @Nullable
    public VendorPriceDistanceModel selectedPriceRange,selectedDistanceRange;
    /**
     * Passed to startActivityForResult when Apply opens VendorSelectionActivity.
     */
    public final int requestCode = 100;

    /**
     * Replaced in onCreate by the list from the "EXPERIENCE" extra and given to experienceAdapter.
     * Reset clears the selected flag of each element.
     */
    @NotNull
    public ArrayList<LanguageAndExperienceFilterModel> experienceList = new ArrayList<>();

    @NotNull
    public ArrayList<LanguageAndExperienceFilterModel> languageList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with from_where set to "back". The caller gets a success code on
        // close as well, so it has to read from_where to tell them apart.
        Intent intent = getIntent();
        // The data Intent is the one that started this screen, so the caller gets back the extras
        // it sent, with from_where added.
        intent.putExtra("from_where", "back");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Created when the instance is constructed, before onCreate runs, so it already exists when
     * the language adapter is built.
     */
    @SuppressLint("NotifyDataSetChanged")
    @NotNull
    public final RecyclerViewClickListener languageClickListener = new LanguageItemClickListener(this);

    /**
     * Created during construction like the language listener, and handed to the experience adapter
     * in onCreate.
     */
    @SuppressLint("NotifyDataSetChanged")
    @NotNull
    public final RecyclerViewClickListener experienceClickListener = new ExperienceItemClickListener(this);

    @Override
    public void onClick( @NotNull View view) {
        // Branches on the view id. onCreate registers this handler only on the apply, close and
        // reset buttons, so any other id does nothing.
        int id = view.getId();
        if (id == R.id.apply_button) {
            // Starts a fresh Intent with no extras, using requestCode 100.
            Intent selectionIntent = new Intent(this, VendorSelectionActivity.class);
            startActivityForResult(selectionIntent, requestCode);
        } else if (id == R.id.close_button) {
            // Close takes the back path, so its result also carries from_where set to "back".
            onBackPressed();
        } else if (id == R.id.reset_button) {
            // Reset first clears the selected flag on every language and experience option. An
            // empty list skips its loop, while a null list, as left by a missing extra, throws
            // here.
            Iterator iterator = languageList.iterator();
            while (iterator.hasNext()) {
                LanguageAndExperienceFilterModel element = (LanguageAndExperienceFilterModel) iterator.next();
                element.setSelected(false);
            }
            iterator = experienceList.iterator();
            while (iterator.hasNext()) {
                LanguageAndExperienceFilterModel element = (LanguageAndExperienceFilterModel) iterator.next();
                element.setSelected(false);
            }
            Objects.requireNonNull(binding);
            // The thumbs go back to the full bounds; a price range of 0 to 1000 puts them at 0 and
            // 1000. A null priceRange or distanceRange throws NullPointerException out of onClick.
            binding.priceSeekBar.setProgress((float) priceRange.min.doubleValue(), (float) priceRange.max.doubleValue());
            Objects.requireNonNull(binding);
            binding.distanceSeekBar.setProgress((float) distanceRange.min.doubleValue(), (float) distanceRange.max.doubleValue());
            // Nulling both selections matches the full-range thumbs set above, which is the same
            // state onCreate shows when no selection extra arrives.
            selectedPriceRange = null;
            selectedDistanceRange = null;
            // Both adapters must exist here. onCreate creates them only when getIntent() is
            // non-null.
            languageAdapter.notifyDataSetChanged();
            experienceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        androidx.databinding.DataBindingComponent dataBindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated without a parent and then made the content view. Every later step reads views
        // through this binding, so this must come first.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_vendor_filter, null, false);
        ActivityVendorFilterBinding activityVendorFilterBinding = this.binding;
        Objects.requireNonNull(activityVendorFilterBinding);
        View rootView = activityVendorFilterBinding.getRoot();

        this.setContentView(rootView);
        // These empty lists are overwritten below when an intent exists. A missing "Language" or
        // "EXPERIENCE" extra makes getSerializableExtra return null, and that null replaces the
        // empty list.
        this.experienceList = new ArrayList();
        this.languageList = new ArrayList();
        ActivityVendorFilterBinding viewBinding = this.binding;
        Objects.requireNonNull(viewBinding);
        // All three buttons route to onClick, which tells them apart by view id.
        viewBinding.applyButton.setOnClickListener((View.OnClickListener) this);
        viewBinding = this.binding;
        Objects.requireNonNull(viewBinding);
        viewBinding.closeButton.setOnClickListener((View.OnClickListener) this);
        viewBinding = this.binding;
        Objects.requireNonNull(viewBinding);
        viewBinding.resetButton.setOnClickListener((View.OnClickListener) this);
        if (this.getIntent() != null) {
            this.languageList = (ArrayList) this.getIntent().getSerializableExtra("Language");
                this.experienceList = (ArrayList) this.getIntent().getSerializableExtra("EXPERIENCE");
                viewBinding = this.binding;
                Objects.requireNonNull(viewBinding);
                // Experience options lay out in two columns and language options in three. Each
                // adapter gets its own list, a category label and the matching listener field.
                viewBinding.experienceRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                LanguageAndExperienceFilterAdapter filterAdapter = new LanguageAndExperienceFilterAdapter(this, this.experienceList, "Experience", experienceClickListener);
                this.experienceAdapter = filterAdapter;
                viewBinding = this.binding;
                Objects.requireNonNull(viewBinding);
                viewBinding.experienceRecycler.setAdapter(filterAdapter);
                viewBinding = this.binding;
                Objects.requireNonNull(viewBinding);
                viewBinding.languageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
                filterAdapter = new LanguageAndExperienceFilterAdapter(this, this.languageList, "Language", languageClickListener);
                this.languageAdapter = filterAdapter;
                viewBinding = this.binding;
                Objects.requireNonNull(viewBinding);
                viewBinding.languageRecycler.setAdapter(filterAdapter);
        }

        // Price range seek bar: full range from "price", current thumbs from "selectedRange"
        try {
            if (this.getIntent() != null) {
                // getParcelableExtra returns null for a missing extra. A null priceRange skips
                // setRange, but the branches below still read its min and max when no selection
                // exists or a selected bound is null.
                this.priceRange = (PriceRange) this.getIntent().getParcelableExtra("price");
                selectedPriceRange = this.getIntent().getParcelableExtra("selectedRange");
                if (priceRange != null) {
                    Objects.requireNonNull(binding);
                    binding.priceSeekBar.setRange((float) priceRange.min.doubleValue(), (float) priceRange.max.doubleValue(), 1.0F);
                }
                // With a selection, each thumb and label uses the selected bound, or the full
                // bound where that bound is null. For example, a full range of 0 to 1000 with from
                // null and to 400 puts the thumbs at 0 and 400 and labels them to match.
                if (this.selectedPriceRange != null) {
                    Objects.requireNonNull(binding);

                    RangeSeekBar priceSeekBar = binding.priceSeekBar;
                    VendorPriceDistanceModel selectedRange = this.selectedPriceRange;
                    Number selectedValue = selectedRange.getFrom();
                    float fromValue = (float) (selectedValue != null ? this.selectedPriceRange.getFrom() : this.priceRange.min).doubleValue();
                    selectedRange = this.selectedPriceRange;
                    selectedValue = selectedRange.getTo();
                    priceSeekBar.setProgress(fromValue, (float) (selectedValue != null ? this.selectedPriceRange.getTo() : this.priceRange.max).doubleValue());
                    Objects.requireNonNull(binding);
                    TextView priceText = binding.priceMinText;
                    StringBuilder textBuilder = new StringBuilder();
                    String dollarSign = getResources().getString(R.string.doller_sign);
                    StringBuilder prefix = textBuilder.append(dollarSign).append(" ");
                    HelperDataBundle.Companion helper = HelperDataBundle.Companion;
                    Number selectedBound = selectedPriceRange.getFrom();
                    // Each label is the currency string, a space and the formatDecimal value. The
                    // max label below repeats this for the upper bound.
                    priceText.setText(prefix.append(helper.formatDecimal((selectedBound != null ? selectedPriceRange.getFrom() : this.priceRange.min).doubleValue())).toString());
                    Objects.requireNonNull(binding);
                    priceText = binding.priceMaxText;
                    textBuilder = new StringBuilder();
                    dollarSign = getResources().getString(R.string.doller_sign);
                    prefix = textBuilder.append(dollarSign).append(" ");
                    selectedBound = selectedPriceRange.getTo();
                    priceText.setText(prefix.append(helper.formatDecimal((selectedBound != null ? selectedPriceRange.getTo() : this.priceRange.max).doubleValue())).toString());
                } else {
                    // With no selection passed, the thumbs and labels show the whole price range.
                    Objects.requireNonNull(binding);
                    RangeSeekBar priceSeekBar = binding.priceSeekBar;
                    // If the "price" extra is missing, priceRange is null here and this throws
                    // NullPointerException. Control then passes to the catch below, which still
                    // shows the bar.
                    float minValue = (float) priceRange.min.doubleValue();
                    float maxValue = (float) priceRange.max.doubleValue();
                    priceSeekBar.setProgress(minValue, maxValue);
                    Objects.requireNonNull(binding);
                    TextView priceText = binding.priceMinText;
                    String dollarSign = getResources().getString(R.string.doller_sign);
                    StringBuilder prefix = new StringBuilder().append(dollarSign).append(" ");
                    HelperDataBundle.Companion helper = HelperDataBundle.Companion;
                    priceText.setText(prefix.append(helper.formatDecimal(priceRange.min.doubleValue())).toString());
                    Objects.requireNonNull(binding);
                    priceText = binding.priceMaxText;
                    dollarSign = getResources().getString(R.string.doller_sign);
                    prefix = new StringBuilder().append(dollarSign).append(" ");
                    priceText.setText(prefix.append(helper.formatDecimal(priceRange.max.doubleValue())).toString());
                }

                viewBinding = this.binding;
                Objects.requireNonNull(viewBinding);
                // The success and failure paths both end with the bar shown.
                viewBinding.priceSeekBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception exception) {
            viewBinding = this.binding;
            Objects.requireNonNull(viewBinding);
            viewBinding.priceSeekBar.setVisibility(View.VISIBLE);
            // The error is only printed. onCreate goes on to set up the distance bar, so a bad
            // price extra does not stop the screen from opening.
            exception.printStackTrace();
        }

        Objects.requireNonNull(binding);
        // Set after the try block, so it applies even when reading the price extras failed.
        binding.priceSeekBar.setEnableThumbOverlap(false);
        Objects.requireNonNull(binding);
        // The listener is attached after the initial setProgress calls above, so those calls
        // cannot reach it; that is why onCreate writes the first labels itself. After this it runs
        // on each range change.
        binding.priceSeekBar.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
            @Override
            public void onStartTrackingTouch(@Nullable RangeSeekBar rangeSeekBar, boolean b) {
            }

            @Override
            public void onStopTrackingTouch(@Nullable RangeSeekBar rangeSeekBar, boolean b) {
            }

            // Rewrites both labels from the thumb values on every change, with the floats widened
            // to double for formatDecimal. Nothing is stored in selectedPriceRange.
            @Override
            public void onRangeChanged(@Nullable RangeSeekBar rangeSeekBar,
                                       float leftValue, float rightValue, boolean rtl) {
                Objects.requireNonNull(binding);
                TextView priceText = binding.priceMinText;
                StringBuilder textBuilder = new StringBuilder();
                String dollarSign = getResources().getString(R.string.doller_sign);
                textBuilder = textBuilder.append(dollarSign).append(" ");
                HelperDataBundle.Companion helper = HelperDataBundle.Companion;
                priceText.setText(textBuilder.append(helper.formatDecimal(leftValue)).toString());
                Objects.requireNonNull(binding);
                priceText = binding.priceMaxText;
                textBuilder = new StringBuilder();
                dollarSign = getResources().getString(R.string.doller_sign);
                textBuilder = textBuilder.append(dollarSign).append(" ");
                helper = HelperDataBundle.Companion;
                priceText.setText(textBuilder.append(helper.formatDecimal(rightValue)).toString());
            }
        });

        // Distance range seek bar: full range from "distance", current thumbs from "selectedDistance"
        try {
            if (this.getIntent() != null) {
                // Follows the same pattern as price, using the "distance" and "selectedDistance"
                // extras and the same fallback from a null selected bound to the full bound.
                this.distanceRange = (PriceRange) this.getIntent().getParcelableExtra("distance");
                this.selectedDistanceRange = (VendorPriceDistanceModel) this.getIntent().getParcelableExtra("selectedDistance");
                if (this.distanceRange != null) {
                    viewBinding = this.binding;
                    Objects.requireNonNull(viewBinding);

                    float minDistance = (float)this.distanceRange.min.doubleValue();
                    float maxDistance = (float)this.distanceRange.max.doubleValue();
                    viewBinding.distanceSeekBar.setRange(minDistance, maxDistance, 1.0F);

                }

                if (selectedDistanceRange != null) {
                    Objects.requireNonNull(binding);
                    RangeSeekBar distanceSeekBar = binding.distanceSeekBar;
                    Number selectedValue = this.selectedDistanceRange.getFrom();
                    float fromDistance = (float) (selectedValue != null ? this.selectedDistanceRange.getFrom().doubleValue() : this.distanceRange.min.doubleValue());
                    selectedValue = this.selectedDistanceRange.getTo();
                    distanceSeekBar.setProgress(fromDistance, (float) (selectedValue != null ? this.selectedDistanceRange.getTo().doubleValue() : this.distanceRange.max.doubleValue()));
                    Objects.requireNonNull(binding);
                    TextView distanceText = binding.distanceMinText;
                    StringBuilder textBuilder = new StringBuilder();
                    HelperDataBundle.Companion helper = HelperDataBundle.Companion;
                    Number selectedBound = this.selectedDistanceRange.getFrom();
                    // Distance labels put the formatted value first, then a space and the f_kms
                    // string, the reverse of the price labels' currency prefix.
                    distanceText.setText(textBuilder.append(helper.formatDecimal((selectedBound != null ? this.selectedDistanceRange.getFrom() : this.distanceRange.min).doubleValue())).append(" ").append(this.getResources().getString(R.string.f_kms)).toString());
                    Objects.requireNonNull(binding);
                    distanceText = binding.distanceMaxText;
                    textBuilder = new StringBuilder();
                    helper = HelperDataBundle.Companion;
                    selectedBound = this.selectedDistanceRange.getTo();
                    distanceText.setText(textBuilder.append(helper.formatDecimal((selectedBound != null ? this.selectedDistanceRange.getTo() : this.distanceRange.max).doubleValue())).append(" ").append(this.getResources().getString(R.string.f_kms)).toString());
                } else {
                    Objects.requireNonNull(binding);
                    RangeSeekBar distanceSeekBar = this.binding.distanceSeekBar;
                    // If the "distance" extra is missing, distanceRange is null and this throws.
                    // The catch below handles it and leaves the bar visible.
                    float minDistance = (float)this.distanceRange.min.doubleValue();
                    float maxDistance = (float)this.distanceRange.max.doubleValue();
                    distanceSeekBar.setProgress(minDistance, maxDistance);
                    Objects.requireNonNull(binding);
                    TextView distanceText = this.binding.distanceMinText;
                    StringBuilder textBuilder = new StringBuilder();
                    HelperDataBundle.Companion helper = HelperDataBundle.Companion;
                    distanceText.setText(textBuilder.append(helper.formatDecimal(this.distanceRange.min.doubleValue()))
                            .append(" ").append(this.getResources().getString(R.string.f_kms)).toString());
                    Objects.requireNonNull(binding);
                    distanceText = this.binding.distanceMaxText;
                    textBuilder = new StringBuilder();
                    distanceText.setText(textBuilder.append(helper.formatDecimal(this.distanceRange.max.doubleValue()))
                            .append(" ").append(this.getResources().getString(R.string.f_kms)).toString());
                }

                viewBinding = this.binding;
                Objects.requireNonNull(viewBinding);
                viewBinding.distanceSeekBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception exception) {
            viewBinding = this.binding;
            Objects.requireNonNull(viewBinding);
            viewBinding.distanceSeekBar.setVisibility(View.VISIBLE);
            exception.printStackTrace();
        }

        Objects.requireNonNull(binding);
        // Like the price bar, this is set after the try block so it takes effect even if reading
        // the extras failed.
        binding.distanceSeekBar.setEnableThumbOverlap(false);

        Objects.requireNonNull(binding);
        // Attached after the initial progress is set, so only later range changes update the
        // distance labels through it.
        binding.distanceSeekBar.setOnRangeChangedListener(new com.jaygoo.widget.OnRangeChangedListener() {
            @Override
            public void onStartTrackingTouch(@Nullable RangeSeekBar rangeSeekBar, boolean b) {
            }

            @Override
            public void onStopTrackingTouch(@Nullable RangeSeekBar rangeSeekBar, boolean b) {
            }

            @Override
            public void onRangeChanged(@Nullable RangeSeekBar rangeSeekBar,
                                       float leftValue, float rightValue, boolean rtl) {
                Objects.requireNonNull(binding);
                HelperDataBundle.Companion helper = HelperDataBundle.Companion;
                // Uses the same value, space and unit format as the labels built in onCreate, here
                // made by string concatenation.
                binding.distanceMinText.setText((helper.formatDecimal((double) leftValue))
                        + " " + getResources().getString(R.string.f_kms));
                Objects.requireNonNull(binding);
                binding.distanceMaxText.setText((helper.formatDecimal((double)rightValue))
                        + " " + getResources().getString(R.string.f_kms));
            }
        });

        Objects.requireNonNull(binding);
        // The filter button is handled outside onClick, by VendorFilterButtonListener, which
        // receives this activity.
        binding.vendorFilterButton.setOnClickListener((View.OnClickListener) (new VendorFilterButtonListener(this)));
    }

}
