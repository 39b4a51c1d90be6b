/*
 * Binds one plot-details form inside a RecyclerView: plot area, plot entrance width, roof area and
 * plinth area inputs, each with a unit spinner, plus a plot-shape choice and an info dialog.
 * setData reads a PlotData, splits any stored plot area or width into number and unit, fills those
 * inputs, and shows or hides each field by the data's flags. It then attaches text watchers that
 * write every edit back into that same PlotData as number plus unit. All unit, value and
 * validation state lives in the companion object, so every holder and every caller of the
 * isXCheckPassed functions sees one shared copy. Any unit spinner's choice is copied to the
 * others, and after each edit or unit change refreshPlotState decides by host activity whether to
 * re-run the plot-area range check that greys the form.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.mandatory.api.model.PlotData
import com.ralrenor.utecPartner.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList
import com.ralrenor.utecPartner.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utecPartner.databinding.MandatoryItemPlotBinding
import com.ralrenor.utecPartner.models.Dimensions
import com.ralrenor.utecPartner.utils.DecimalDigitsEditTextFilter
import java.util.Locale

/**
 * Holds the bound views and the host activity; the activity is the context for resources, colours
 * and the dialog, and its type selects the range-check rule in refreshPlotState.
 */
class PlotViewHolder(@JvmField val binding: MandatoryItemPlotBinding, @JvmField val activity: Activity) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The watcher last attached to each input, kept so the next setData can remove it; otherwise a
     * rebound holder would keep an old watcher writing into the previous row's PlotData.
     */
    private var plotAreaWatcher: TextWatcher? = null
    private var plotWidthWatcher: TextWatcher? = null
    private var roofAreaWatcher: TextWatcher? = null
    private var plinthAreaWatcher: TextWatcher? = null

    /**
     * Clears plotAreaRangeFlag, then sets it from the plot-area text and the shared plotAreaUnit,
     * showing the notice with grey backgrounds when set and hiding it with white backgrounds
     * otherwise. Empty input, or any unit other than exactly "sq.ft" or "sq.m" in any case (e.g.
     * "Guntha"), always ends white. Example: 5000 sq.ft stays white, 5000.01 sq.ft turns grey, 465
     * sq.m turns grey.
     */
    fun updateRangeFlagAndColors(){
        plotAreaRangeFlag = false
        if(!binding.plotAreaEditText.text.isNullOrEmpty()) {
            val ftOrMtPlotArea = binding.plotAreaEditText.text.toString().toDouble()
            if (plotAreaUnit.isNotEmpty()) {
                // 464.5152 sq.m is the same area as 5000 sq.ft
                if ((plotAreaUnit == "sq.ft" && ftOrMtPlotArea > 5000.0) || plotAreaUnit.equals("sq.m", true) && ftOrMtPlotArea > 464.5152) {
                    plotAreaRangeFlag = true
                }
            }
        }

        if(plotAreaRangeFlag) {
            binding.plotAreaRangeNotice.visibility = View.VISIBLE
            setFieldBackgrounds(ContextCompat.getColor(activity, R.color.grey_bg), R.drawable.edittext_without_border_grey)
        }else{
            binding.plotAreaRangeNotice.visibility = View.GONE
            setFieldBackgrounds(ContextCompat.getColor(activity, R.color.white), R.drawable.edittext_border)
        }
    }

    /**
     * Opens a cancelable dialog, centred on a transparent window sized to its content, showing the
     * rectangular picture only when the shared plotShape is exactly "rectangular" and the other
     * picture for any other value.
     */
    fun showInfoDialog() {
        val myDialog = Dialog(activity)
        myDialog.setContentView(R.layout.layout_info_popup)
        val window: Window? = myDialog.getWindow()
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(android.view.Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val rectangle: LinearLayout = myDialog.findViewById(R.id.area_image)
        val nonRectangle: LinearLayout = myDialog.findViewById(R.id.area_non_rect)

        if (plotShape == "rectangular") {
            rectangle.visibility = View.VISIBLE
            nonRectangle.visibility = View.GONE
        } else {
            rectangle.visibility = View.GONE
            nonRectangle.visibility = View.VISIBLE
        }

        myDialog.setCancelable(true)
        val dialogButton = myDialog.findViewById(R.id.close_relative) as RelativeLayout
        // The close area gets its own click listener; back press can also cancel the dialog
        // because it is cancelable.
        dialogButton.setOnClickListener(DialogDismissListener(myDialog))

        myDialog.show()
    }

    /**
     * Maps position 0 to "sq.ft" and any other position to "sq.m", whatever label the adapter
     * shows, and pushes that position onto the width, roof and plinth spinners. Only this field's
     * area unit is set here; the others record theirs in their own listeners when their selection
     * really changes, and since AdapterView reports no unchanged selection the chain stops after
     * one round.
     */
    private val plotAreaUnitListener = object: AdapterView.OnItemSelectedListener{
        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
            if(pos == 0){
                plotAreaUnit = "sq.ft"
                binding.plotWidthUnitSpinner.setSelection(0)
                binding.roofAreaUnitSpinner.setSelection(0)
                binding.plinthAreaUnitSpinner.setSelection(0)
                plotWidthUnit = "ft"
            }else{
                plotAreaUnit = "sq.m"
                binding.plotWidthUnitSpinner.setSelection(1)
                binding.roofAreaUnitSpinner.setSelection(1)
                binding.plinthAreaUnitSpinner.setSelection(1)
                plotWidthUnit = "m"
            }
            // Runs after the unit fields are updated, so switching to "sq.m" re-tests the same
            // number against 464.5152 instead of 5000.
            refreshPlotState(this@PlotViewHolder)
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {
        }
    }

    /**
     * Same pattern as the plot-area listener, starting from the roof-area spinner and setting
     * roofAreaUnit.
     */
    private val roofAreaUnitListener = object: AdapterView.OnItemSelectedListener{
        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
            if(pos == 0){
                roofAreaUnit = "sq.ft"
                binding.plotWidthUnitSpinner.setSelection(0)
                binding.plotAreaUnitSpinner.setSelection(0)
                binding.plinthAreaUnitSpinner.setSelection(0)
                plotWidthUnit = "ft"
            }else{
                roofAreaUnit = "sq.m"
                binding.plotWidthUnitSpinner.setSelection(1)
                binding.plotAreaUnitSpinner.setSelection(1)
                binding.plinthAreaUnitSpinner.setSelection(1)
                plotWidthUnit = "m"
            }
            refreshPlotState(this@PlotViewHolder)
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {
        }
    }

    /**
     * Same pattern again, starting from the plinth-area spinner and setting plinthAreaUnit.
     */
    private val plinthAreaUnitListener = object: AdapterView.OnItemSelectedListener{
        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
            if(pos == 0){
                plinthAreaUnit = "sq.ft"
                binding.plotWidthUnitSpinner.setSelection(0)
                binding.plotAreaUnitSpinner.setSelection(0)
                binding.roofAreaUnitSpinner.setSelection(0)
                plotWidthUnit = "ft"
            }else{
                plinthAreaUnit = "sq.m"
                binding.plotWidthUnitSpinner.setSelection(1)
                binding.plotAreaUnitSpinner.setSelection(1)
                binding.roofAreaUnitSpinner.setSelection(1)
                plotWidthUnit = "m"
            }
            refreshPlotState(this@PlotViewHolder)
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {
        }
    }

    /**
     * The only listener that also sets all three area units directly, so once it runs all four
     * unit fields agree before the other spinners' callbacks arrive.
     */
    private val plotWidthUnitListener = object: AdapterView.OnItemSelectedListener{
        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, pos: Int, p3: Long) {
            if(pos == 0){
                plotWidthUnit = "ft"
                binding.plotAreaUnitSpinner.setSelection(0)
                binding.plinthAreaUnitSpinner.setSelection(0)
                binding.roofAreaUnitSpinner.setSelection(0)
                plotAreaUnit = "sq.ft"
                roofAreaUnit = "sq.ft"
                plinthAreaUnit = "sq.ft"
            }else{
                plotWidthUnit = "m"
                binding.plotAreaUnitSpinner.setSelection(1)
                binding.plotAreaUnitSpinner.setSelection(1)
                binding.plinthAreaUnitSpinner.setSelection(1)
                binding.roofAreaUnitSpinner.setSelection(1)
                plotAreaUnit = "sq.m"
                roofAreaUnit = "sq.m"
                plinthAreaUnit = "sq.m"
            }
            refreshPlotState(this@PlotViewHolder)
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {
        }
    }


    /**
     * Binds one PlotData to this holder. Old watchers are removed before any setText and new ones
     * are attached only after the prefill, so filling the inputs neither writes back into the data
     * nor triggers refreshPlotState. Only plot area and plot width are prefilled from the data.
     */
    fun setData(data: PlotData) {
        HelperDataBundle.updateDataInputStatus(activity)

        Dimensions.getInit(activity)
        plotAreaWatcher?.let { binding.plotAreaEditText.removeTextChangedListener(it) }
        plotWidthWatcher?.let { binding.plotWidthEditText.removeTextChangedListener(it) }
        roofAreaWatcher?.let { binding.roofAreaEditText.removeTextChangedListener(it) }
        plinthAreaWatcher?.let { binding.plinthAreaEditText.removeTextChangedListener(it) }

        // All three area spinners share this two-entry list, so position 0 and 1 mean the same
        // unit on each, which the listeners rely on when copying positions across.
        val areaMeasurements = arrayOf(
            activity.resources.getString(R.string.sq_ft_lower).lowercase(Locale.ENGLISH),
            activity.resources.getString(R.string.sqkm).lowercase(Locale.ENGLISH)
        )

        binding.plotAreaUnitSpinner.adapter = ArrayAdapter(activity, R.layout.spinner_item_dimensions, areaMeasurements)
        binding.plotAreaUnitSpinner.onItemSelectedListener = plotAreaUnitListener

        binding.roofAreaUnitSpinner.adapter = ArrayAdapter(activity, R.layout.spinner_item_dimensions, areaMeasurements)
        binding.roofAreaUnitSpinner.onItemSelectedListener = roofAreaUnitListener

        binding.plinthAreaUnitSpinner.adapter = ArrayAdapter(activity, R.layout.spinner_item_dimensions, areaMeasurements)
        binding.plinthAreaUnitSpinner.onItemSelectedListener = plinthAreaUnitListener

        val widthMeasurements = arrayOf(
            activity.resources.getString(R.string.feet).lowercase(Locale.ENGLISH),
            activity.resources.getString(R.string.meter).lowercase(Locale.ENGLISH)
        )
        binding.plotWidthUnitSpinner.adapter = ArrayAdapter(activity, R.layout.spinner_item_dimensions, widthMeasurements)
        binding.plotWidthUnitSpinner.onItemSelectedListener = plotWidthUnitListener

        // Scratch values for splitting a stored string into its number text and its unit text.
        var plotAreaBuilder:String
        var plotAreaUnitBuilder:String

        var plotWidthBuilder:String
        var plotWidthUnitBuilder:String

        // Split the stored value into its number and its unit
        data.plotArea?.takeIf { it.isNotEmpty() }?.let{

            // Set only when a stored value exists; a null or empty plotArea takes the run branch
            // and clears the flag.
            checkDataPlotArea = true

            plotAreaBuilder = it
            plotAreaBuilder = HelperDataBundle.stripNonNumeric(plotAreaBuilder)
            // A dot at the start of the number text is dropped before it is shown or parsed.
            if(plotAreaBuilder.startsWith(".")) plotAreaBuilder = plotAreaBuilder.removeRange(0, 1)

            plotAreaUnitBuilder = it
            // Keeps only ASCII letters and dots, so digits vanish but a decimal point stays:
            // "12.5sq.ft" gives ".sq.ft" and "5Guntha." gives "Guntha.".
            plotAreaUnitBuilder = plotAreaUnitBuilder.replace("[^A-Za-z.]".toRegex(), "")
            // Conversion runs only when the unit text ends with a dot, which is trimmed first;
            // matches are case-sensitive. With number 5, "Guntha." becomes "Guntha" and the number
            // 5445.0; with 100, "Sq.m." gives "1076.39". "1200sq.ft", the form the watcher writes
            // back, has no trailing dot and skips conversion.
            if(plotAreaUnitBuilder.endsWith(".")) {
                plotAreaUnitBuilder = plotAreaUnitBuilder.removeRange(plotAreaUnitBuilder.length - 1, plotAreaUnitBuilder.length)
                if (plotAreaUnitBuilder == "Guntha") {
                    plotAreaBuilder = (plotAreaBuilder.toDouble() * 1089).toString()
                } else if (plotAreaUnitBuilder == "Sq.m"){
                    plotAreaBuilder = String.format(Locale.ENGLISH, "%.2f", plotAreaBuilder.toDouble() * 10.7639)
                }
            }

            binding.plotAreaEditText.setText(plotAreaBuilder)
            binding.plotAreaUnitSpinner.setSelection(0)
            // plotArea mirrors the input as now shown, i.e. after any conversion.
            plotArea = binding.plotAreaEditText.text.toString()
            plotAreaUnit = plotAreaUnitBuilder
        }?:run {
            checkDataPlotArea = false
        }

        // Split the same way as plot area, with width-specific conversion below.
        data.plotWidth?.takeIf { it.isNotEmpty() }?.let{
            checkDataPlotWidth = true

            plotWidthBuilder = it
            plotWidthBuilder = HelperDataBundle.stripNonNumeric(plotWidthBuilder)
            if(plotWidthBuilder.startsWith(".")) plotWidthBuilder = plotWidthBuilder.removeRange(0, 1)

            plotWidthUnitBuilder = it
            plotWidthUnitBuilder = plotWidthUnitBuilder.replace("[^A-Za-z.]".toRegex(), "")
            if(plotWidthUnitBuilder.endsWith(".")) {
                plotWidthUnitBuilder = plotWidthUnitBuilder.removeRange(plotWidthUnitBuilder.length - 1, plotWidthUnitBuilder.length)

                // Any trimmed unit not containing "Ft" or "ft" is converted: number 10 with "m."
                // becomes "32.81".
                if(!plotWidthUnitBuilder.contains("Ft") && !plotWidthUnitBuilder.contains("ft")){
                    plotWidthBuilder = String.format(Locale.ENGLISH, "%.2f", plotWidthBuilder.toDouble() * 3.28084)
                }
            }

            binding.plotWidthEditText.setText(plotWidthBuilder)
            binding.plotWidthUnitSpinner.setSelection(0)
            plotWidthUnit = plotWidthUnitBuilder
            plotWidth = binding.plotWidthEditText.text.toString()
        }?:run {
            checkDataPlotWidth = false
        }

        HelperDataBundle.updateDataInputStatus(activity)

        // The plot-shape section is shown only when the data asks for it, and its label always
        // carries the asterisk.
        if (data.isPlotShape) {
            binding.plotShapeLayout.visibility = View.VISIBLE
            binding.plotShapeLabel.text = HelperDataBundle.fromHtml("<font color=#992c2d4b>" + activity.resources.getString(R.string.select_plot_shape) + "</font> <font color=#F34A04>*</font>")
        } else {
            binding.plotShapeLayout.visibility = View.GONE
        }

        // Cleared first so a non-mandatory form bound after a mandatory one does not inherit the
        // requirement through the shared companion field.
        plotAreaMandatory = false
        if(data.isPlotArea){
            if(data.isPlotAreaMandatory){
                plotAreaMandatory = true
                // Recomputed from the stored value so a prefilled mandatory field counts as filled
                // before the user types.
                checkDataPlotArea = !data.plotArea.isNullOrEmpty()

                binding.plotAreaLabel.text = HelperDataBundle.fromHtml("<font color=#992c2d4b>" + activity.resources.getString(R.string.ra_plot_area) + "</font> <font color=#F34A04>*</font>")
            }

            binding.plotAreaLayout.visibility = View.VISIBLE
            binding.plotAreaEditText.visibility = View.VISIBLE
            // On each change: update the check flag (mandatory only), re-run the range rule, then
            // store text plus the current unit, e.g. "1200" and "sq.ft" give data.plotArea
            // "1200sq.ft". A later unit change does not rewrite data until the next keystroke. The
            // closure captures this call's data, which is why setData removes the previous
            // watcher.
            binding.plotAreaEditText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if(data.isPlotAreaMandatory)
                        checkDataPlotArea = (binding.plotAreaEditText.text.isNotEmpty())

                    refreshPlotState(this@PlotViewHolder)

                    data.plotArea = binding.plotAreaEditText.text.toString() + plotAreaUnit
                    plotArea = binding.plotAreaEditText.text.toString()

                    if(data.isPlotAreaMandatory)
                        HelperDataBundle.updateDataInputStatus(activity)
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            }.also { plotAreaWatcher = it })
            // Installed after the prefill, so setText above does not pass through this filter; it
            // applies to later edits.
            binding.plotAreaEditText.filters = arrayOf<InputFilter>(DecimalDigitsEditTextFilter(7, 2))
        } else{
            binding.plotAreaLayout.visibility = View.GONE
            binding.plotAreaEditText.visibility = View.GONE
        }

        // Same reset rule as plot area, for the width requirement.
        plotWidthMandatory = false
        if(data.isPlotWidth){
            if(data.isPlotWidthMandatory){
                plotWidthMandatory = true
                checkDataPlotWidth = !data.plotWidth.isNullOrEmpty()

                binding.plotWidthLabel.text = HelperDataBundle.fromHtml("<font color=#992c2d4b>" + activity.resources.getString(R.string.plot_entrance_width_c) + "</font> <font color=#F34A04>*</font>")
            }

            binding.plotWidthLayout.visibility = View.VISIBLE
            binding.plotWidthEditText.visibility = View.VISIBLE
            // Same flow as the plot-area watcher: "10" with unit "ft" stores data.plotWidth
            // "10ft".
            binding.plotWidthEditText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if(data.isPlotWidthMandatory)
                        checkDataPlotWidth = (binding.plotWidthEditText.text.isNotEmpty())

                    refreshPlotState(this@PlotViewHolder)

                    data.plotWidth = binding.plotWidthEditText.text.toString() + plotWidthUnit
                    plotWidth = binding.plotWidthEditText.text.toString()

                    if(data.isPlotWidthMandatory)
                        HelperDataBundle.updateDataInputStatus(activity)
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            }.also { plotWidthWatcher = it })
            binding.plotWidthEditText.filters = arrayOf<InputFilter>(DecimalDigitsEditTextFilter(7, 2))
        }  else{
            binding.plotWidthLayout.visibility = View.GONE
            binding.plotWidthEditText.visibility = View.GONE
        }

        // This form's own roof and plinth requirements, not those of a form shown before.
        roofAreaMandatory = false
        plinthAreaMandatory = false
        if(data.isRoofArea){
            if(data.isRoofAreaMandatory){
                roofAreaMandatory = true
                checkDataRoofArea = !data.roofArea.isNullOrEmpty()
                binding.roofAreaLabel.text = HelperDataBundle.fromHtml("<font color=#992c2d4b>" + activity.resources.getString(R.string.vas_roof_area) + "</font> <font color=#F34A04>*</font>")

            }
            binding.roofAreaLayout.visibility = View.VISIBLE
            binding.roofAreaEditText.visibility = View.VISIBLE
            // Roof and plinth watchers follow the same flow, but their mandatory check starts from
            // the stored data value, since their inputs are not prefilled here.
            binding.roofAreaEditText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    if(data.isRoofAreaMandatory)
                        checkDataRoofArea = (binding.roofAreaEditText.text.isNotEmpty())


                    refreshPlotState(this@PlotViewHolder)

                    // roofArea and plinthArea stay null until the first change in their inputs.
                    data.roofArea = binding.roofAreaEditText.text.toString() + roofAreaUnit
                    roofArea = binding.roofAreaEditText.text.toString()

                    if(data.isRoofAreaMandatory)
                        HelperDataBundle.updateDataInputStatus(activity)
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            }.also { roofAreaWatcher = it })

            binding.roofAreaEditText.filters = arrayOf<InputFilter>(DecimalDigitsEditTextFilter(7, 2))
        } else{
            binding.roofAreaLayout.visibility = View.GONE
            binding.roofAreaEditText.visibility = View.GONE
        }

        if(data.isPlinthArea){
            if(data.isPlinthAreaMandatory){
                plinthAreaMandatory = true
                checkDataPlinthArea = !data.plinthArea.isNullOrEmpty()
                binding.plinthAreaLabel.text = HelperDataBundle.fromHtml("<font color=#992c2d4b>" + activity.resources.getString(R.string.plinth_area) + "</font> <font color=#F34A04>*</font>")

            }
            binding.plinthAreaLayout.visibility = View.VISIBLE
            binding.plinthAreaEditText.visibility = View.VISIBLE
            binding.plinthAreaEditText.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if(data.isPlinthAreaMandatory)
                        checkDataPlinthArea = (binding.plinthAreaEditText.text.isNotEmpty())


                    refreshPlotState(this@PlotViewHolder)

                    data.plinthArea = binding.plinthAreaEditText.text.toString() + plinthAreaUnit
                    plinthArea = binding.plinthAreaEditText.text.toString()

                    if(data.isPlinthAreaMandatory)
                        HelperDataBundle.updateDataInputStatus(activity)
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            }.also { plinthAreaWatcher = it })

            binding.plinthAreaEditText.filters = arrayOf<InputFilter>(DecimalDigitsEditTextFilter(7, 2))
        } else{
            binding.plinthAreaLayout.visibility = View.GONE
            binding.plinthAreaEditText.visibility = View.GONE
        }

        // Each bind installs fresh shape and button listeners, each constructed with this holder,
        // so they refer to the holder currently bound.
        binding.plotShapeGroup.setOnCheckedChangeListener(
            PlotShapeChangeListener(
                this
            )
        )
        binding.plotAreaButton.setOnClickListener(PlotNextClickListener(this))
        binding.roofAreaButton.setOnClickListener(PlotSubmitClickListener(this))
        binding.plotWidthButton.setOnClickListener(PlotCompleteClickListener(this))
        binding.plinthAreaButton.setOnClickListener(PlotClickListener(this))

    }

    /**
     * One colour goes to the form container, labels, field backgrounds and spinners; the drawable
     * is fetched separately for each of the four input frames.
     */
    private fun setFieldBackgrounds(color: Int, drawable:Int) {
        binding.plotDetailsLayout.setBackgroundColor(color)
        binding.plotAreaInputLayout.setBackground(ContextCompat.getDrawable(activity, drawable))
        binding.plotWidthInputLayout.setBackground(ContextCompat.getDrawable(activity, drawable))
        binding.roofAreaInputLayout.setBackground(ContextCompat.getDrawable(activity, drawable))
        binding.plinthAreaInputLayout.setBackground(ContextCompat.getDrawable(activity, drawable))
        binding.plotAreaLabel.setBackgroundColor(color)
        binding.plotWidthLabel.setBackgroundColor(color)
        binding.roofAreaLabel.setBackgroundColor(color)
        binding.plinthAreaLabel.setBackgroundColor(color)
        binding.plotWidthBackground.setBackgroundColor(color)
        binding.plinthAreaBackground.setBackgroundColor(color)
        binding.roofAreaBackground.setBackgroundColor(color)
        binding.plotAreaBackground.setBackgroundColor(color)
        binding.plotAreaUnitSpinner.setBackgroundColor(color)
        binding.plotWidthUnitSpinner.setBackgroundColor(color)
        binding.roofAreaUnitSpinner.setBackgroundColor(color)
        binding.plinthAreaUnitSpinner.setBackgroundColor(color)
    }

    /**
     * Class-level state with one copy for the process, shared by all holders; binding a second
     * form overwrites the first one's units, values and flags.
     */
    companion object{
        var plotAreaUnit = "sq.ft"
        /**
         * Reading plotArea or plotWidth before setData prefills it or a watcher writes it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var plotArea:String
        var plotWidthUnit = "ft"
        lateinit var plotWidth:String
        var roofAreaUnit = "sq.ft"
        var roofArea:String? = null
        var plinthAreaUnit = "sq.ft"
        var plinthArea:String? = null
        /**
         * Exposed as a plain static field; only the exact value "rectangular" selects the
         * rectangular picture in showInfoDialog.
         */
        @JvmField var plotShape = "rectangular"

        /**
         * Written only by updateRangeFlagAndColors; true while the plot area exceeds the limit for
         * its unit.
         */
        var plotAreaRangeFlag = false

        /**
         * setData sets these to true for mandatory fields; all four flags are set anew
         * for each form.
         */
        private var plotAreaMandatory = false
        private var plotWidthMandatory = false
        private var roofAreaMandatory = false
        private var plinthAreaMandatory = false

        /**
         * True when the related input holds text; read through the isXCheckPassed functions, which
         * ignore it for non-mandatory fields.
         */
        var checkDataPlotArea = false
        var checkDataPlotWidth = false
        var checkDataRoofArea = false
        var checkDataPlinthArea = false

        /**
         * Passes whenever the field is not mandatory, otherwise reports whether it has text.
         * Example: roof area hidden passes; mandatory and empty fails.
         */
        fun isRoofAreaCheckPassed(): Boolean{
            return if(roofAreaMandatory) checkDataRoofArea else true
        }
        fun isPlotAreaCheckPassed(): Boolean{
            return if(plotAreaMandatory) checkDataPlotArea else true
        }
        fun isPlotWidthCheckPassed(): Boolean{
            return if(plotWidthMandatory) checkDataPlotWidth else true
        }
        fun isPlinthAreaCheckPassed(): Boolean{
            return if(plinthAreaMandatory) checkDataPlinthArea else true
        }

        /**
         * The range check runs in MandatoryPlans unless the service is INDEPENDENT_VR, and in
         * MandatoryPageActivity only when atypicalCheck is set; in any other host the notice and
         * backgrounds stay as they were.
         */
        fun refreshPlotState(holder: PlotViewHolder){
            if(holder.activity is MandatoryPlans){
                if(HelperDataBundle.serviceId != ServiceList.INDEPENDENT_VR.value)
                    holder.updateRangeFlagAndColors()
            }
            if(holder.activity is MandatoryPageActivity){
                if(HelperDataBundle.atypicalCheck){
                    holder.updateRangeFlagAndColors()
                }
            }
        }
    }
}
