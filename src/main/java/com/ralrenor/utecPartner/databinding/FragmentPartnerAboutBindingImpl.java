/*
 * Builds the fragment_partner_about binding, the largest in this package. A static table gives
 * forty view ids slots 1 to 40, mapBindings walks the inflated root into a 41-slot array with the
 * root in slot 0, and the private constructor casts each slot to its declared class and passes all
 * of them in order to FragmentPartnerAboutBinding. The constructor then tags the root with this
 * binding and calls invalidateAll. Because the layout has no expressions, the dirty flag only
 * moves between 1, after invalidateAll, and 0, after executeBindings.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout fragment_partner_about: its root in slot 0, tagged "layout/fragment_partner_about_0", and the views of FragmentPartnerAboutBinding in slots 1 to 40,
 * found by id.
 */
public class FragmentPartnerAboutBindingImpl extends FragmentPartnerAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot is found either by the root tag or by an id in the
        // table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are entered in name order, and that order fixes the slot numbers; the cast list in
        // the private constructor must follow the same numbering exactly.
        sViewsWithIds.put(R.id.clEducation, 1);
        sViewsWithIds.put(R.id.clLanguage, 2);
        sViewsWithIds.put(R.id.clPersonal, 3);
        sViewsWithIds.put(R.id.clProject, 4);
        sViewsWithIds.put(R.id.dataLayout, 5);
        sViewsWithIds.put(R.id.emptyImage, 6);
        sViewsWithIds.put(R.id.emptyLayout, 7);
        sViewsWithIds.put(R.id.ivThumbnail, 8);
        // lineFive to lineTwo take slots 9 to 13 and are cast to plain View, so their view class
        // in the layout is not constrained.
        sViewsWithIds.put(R.id.lineFive, 9);
        sViewsWithIds.put(R.id.lineFour, 10);
        sViewsWithIds.put(R.id.lineOne, 11);
        sViewsWithIds.put(R.id.lineThree, 12);
        sViewsWithIds.put(R.id.lineTwo, 13);
        // mcPlayer, slot 14, is cast to MaterialCardView, and player_view, slot 15, to the
        // ExoPlayer PlayerView.
        sViewsWithIds.put(R.id.mcPlayer, 14);
        sViewsWithIds.put(R.id.player_view, 15);
        // profileImage, slot 16, must be a CircleImageView from the de.hdodenhof library, or the
        // constructor's cast fails.
        sViewsWithIds.put(R.id.profileImage, 16);
        sViewsWithIds.put(R.id.progess_video, 17);
        // Slots 18 to 37 are all cast to MaterialTextView, so reordering ids within this run still
        // compiles but hands each field the wrong text view.
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.tvAddressIcon, 19);
        sViewsWithIds.put(R.id.tvArea, 20);
        sViewsWithIds.put(R.id.tvAreaIcon, 21);
        sViewsWithIds.put(R.id.tvEducation, 22);
        sViewsWithIds.put(R.id.tvEducationIcon, 23);
        sViewsWithIds.put(R.id.tvEducationInfo, 24);
        sViewsWithIds.put(R.id.tvEmail, 25);
        sViewsWithIds.put(R.id.tvEmailIcon, 26);
        sViewsWithIds.put(R.id.tvExperience, 27);
        sViewsWithIds.put(R.id.tvExperienceIcon, 28);
        sViewsWithIds.put(R.id.tvLanguage, 29);
        sViewsWithIds.put(R.id.tvLanguageIcon, 30);
        sViewsWithIds.put(R.id.tvLanguagesInfo, 31);
        sViewsWithIds.put(R.id.tvPersonalInfo, 32);
        sViewsWithIds.put(R.id.tvProject, 33);
        sViewsWithIds.put(R.id.tvProjectIcon, 34);
        sViewsWithIds.put(R.id.tvProjectInfo, 35);
        sViewsWithIds.put(R.id.tvType, 36);
        sViewsWithIds.put(R.id.tvTypeIcon, 37);
        // The last three slots, 38 to 40, hold AppCompatImageViews.
        sViewsWithIds.put(R.id.videoLeftCurve, 38);
        sViewsWithIds.put(R.id.videoRightCurve, 39);
        sViewsWithIds.put(R.id.videoTriangle, 40);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPartnerAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one root slot plus the forty id slots; adding an id without raising this count
        // leaves the new view without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentPartnerAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting happens once, here; a layout edit that changes a view's class, for example a
        // ConstraintLayout in slots 1 to 4 or 7, throws a ClassCastException when the binding is
        // created.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            );
        // The root itself must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root tag that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the first rebind happens with every field in place; it also overwrites the
        // all-ones initial flags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables; any invalidation means the
            // whole binding is dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings runs; with sIncludes null
            // there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so the rebind only marks the binding clean.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
