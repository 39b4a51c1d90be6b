/*
 * Bottom sheet dialog for describing one side of the plot, with the side chosen by the fragment
 * tag. onCreateView copies initialSideData into a fresh sideData and uses the tag to set the title
 * and hide controls. It restores checked states and visibility from the copied values and then
 * attaches listeners that are handed this sheet. Those listeners, and updateWindowSide, read
 * binding and write sideData. SaveClickListener decides whether the sheet closes, and every
 * dismissal assigns a value to SideSurroundingActivity.plotImage.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.data_collection_for_plans.modals.SideData
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utecPartner.databinding.DcSideBottomSheetBinding

class SideBottomSheet(val hostActivity: Activity, val initialSideData: SideData) :
    BottomSheetDialogFragment() {
    /**
     * Both lateinit fields are assigned only in onCreateView, so listeners and updateWindowSide
     * must not run before the view is created.
     */
    lateinit var binding: DcSideBottomSheetBinding
    lateinit var sideData: SideData
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DcSideBottomSheetBinding.inflate(layoutInflater, null, false)

        // The fields are copied into a new object, so edits never touch initialSideData's fields;
        // only the copy is handed to the activity on apply.
        sideData = SideData()
        sideData.apply {
            sideType = initialSideData.sideType
            wallType = initialSideData.wallType
            windowSide = initialSideData.windowSide
            additionalSpecification = initialSideData.additionalSpecification
        }

        // The tag is the one given when the fragment is shown; an unrecognised tag leaves the
        // layout's default title and visibility.
        when (getTag()) {
            Side.SIDE_ONE.name -> {
                binding.siteTitle.setText(
                    hostActivity.resources
                        .getString(R.string.select_surrounding_for_side_1)
                )
                // Side one hides the type toggles, so its type cannot be picked here;
                // SaveClickListener forces it to "Road".
                binding.toggleGrid.visibility = GONE
                binding.wallTitle.visibility = GONE
                binding.houseWallTypeLayout.visibility = GONE
            }
            Side.SIDE_TWO.name -> {
                binding.siteTitle.setText(
                    hostActivity.resources
                        .getString(R.string.select_surrounding_for_side_2)
                )
                binding.toggleGrid.visibility = VISIBLE
                binding.wallTitle.visibility = GONE
                binding.houseWallTypeLayout.visibility = GONE

            }
            Side.SIDE_THREE.name -> {
                binding.siteTitle.setText(
                    hostActivity.resources
                        .getString(R.string.select_surrounding_for_side_3)
                )
                binding.toggleGrid.visibility = VISIBLE
                binding.wallTitle.visibility = GONE
                binding.houseWallTypeLayout.visibility = GONE

            }
            Side.SIDE_FOUR.name -> {
                binding.siteTitle.setText(
                    hostActivity.resources.getString(R.string.select_surrounding_for_side_4)
                )
                binding.toggleGrid.visibility = VISIBLE
                binding.wallTitle.visibility = GONE
                binding.houseWallTypeLayout.visibility = GONE
            }
            else -> {
            }
        }

        // Rebuilds the screen from the stored type. Any other string, including an empty one,
        // checks no toggle and leaves the layout's default visibility.
        when (sideData.sideType) {
            "Road" -> {
                binding.toggleRoad.isChecked = true
                binding.toggleEmptySide.isChecked = false
                binding.toggleHouseSide.isChecked = false
                binding.wallTitle.visibility = GONE
                binding.houseWallTypeLayout.visibility = GONE
                binding.windowText.visibility = VISIBLE
                binding.radioYesNotWall.visibility = VISIBLE
            }
            "Compound Wall - House" -> {
                binding.toggleRoad.isChecked = false
                binding.toggleEmptySide.isChecked = false
                binding.toggleHouseSide.isChecked = true
                binding.wallTitle.visibility = VISIBLE
                binding.houseWallTypeLayout.visibility = VISIBLE
                binding.windowText.visibility = VISIBLE
                binding.radioYesNotWall.visibility = VISIBLE
                binding.rbCompound.isChecked = true
            }
            "Shared Wall - House" -> {
                binding.toggleRoad.isChecked = false
                binding.toggleEmptySide.isChecked = false
                binding.toggleHouseSide.isChecked = true
                binding.wallTitle.visibility = VISIBLE
                binding.houseWallTypeLayout.visibility = VISIBLE
                // Shared wall hides the window question, matching SaveClickListener, which ignores
                // windowSide for this type.
                binding.windowText.visibility = GONE
                binding.radioYesNotWall.visibility = GONE
                binding.rbShared.isChecked = true
            }
            "Empty Land" -> {
                binding.toggleRoad.isChecked = false
                binding.toggleEmptySide.isChecked = true
                binding.toggleHouseSide.isChecked = false
                binding.wallTitle.visibility = GONE
                binding.houseWallTypeLayout.visibility = GONE
                binding.windowText.visibility = VISIBLE
                binding.radioYesNotWall.visibility = VISIBLE
            }
        }


        // Null means the window question has not been answered yet, so neither radio button is
        // checked.
        if (sideData.windowSide != null) {
            if (sideData.windowSide == true)
                binding.yesWall.isChecked = true
            else
                binding.noWall.isChecked = true
        }

        if (sideData.additionalSpecification.isNotEmpty()) {
            binding.additionalSpecsVal.setText(
                sideData.additionalSpecification
            )
        }
        // Listeners are attached only after the saved state is restored, so the isChecked calls
        // above do not trigger them.
        binding.toggleRoad.setOnCheckedChangeListener(RoadCheckListener(this))
        binding.toggleEmptySide.setOnCheckedChangeListener(EmptyLandCheckListener(this))
        binding.toggleHouseSide.setOnCheckedChangeListener(WallTypeCheckListener(this))
        binding.radioGroupWallType.setOnCheckedChangeListener(WallTypeListener(this))

        binding.radioYesNotWall.setOnCheckedChangeListener(WindowSideListener(this))
        // The label is built from HTML to colour the question and add a coloured asterisk.
        binding.windowText.text = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + hostActivity.resources.getString(R.string.do_you_want_windows_on_this_side) + "</font> <font color=#F34A04>*</font>"
        )
        binding.applyButton.setOnClickListener(SaveClickListener(this))
        return binding.root
    }


    /**
     * If neither radio button is checked, windowSide keeps its previous value instead of being
     * reset.
     */
    fun updateWindowSide() {
        if (binding.yesWall.isChecked) sideData.windowSide = true
        else if (binding.noWall.isChecked) sideData.windowSide = false
    }

    /**
     * Gives listeners the host activity, for example as the context for SaveClickListener's error
     * toast.
     */
    fun activityOf() = hostActivity


    /**
     * Runs on any dismissal, including swipe or outside tap without applying, so the assignment
     * happens even when nothing was saved.
     */
    override fun onDismiss(dialog: DialogInterface) {
        SideSurroundingActivity.plotImage.value = "iAmNew"
        super.onDismiss(dialog)
    }
}
