/*
 * Holds public final references to 35 views of the Vaastu score-check layout, so callers reach
 * them without findViewById. ActivityVaastuScoreCheckBindingImpl fills an array by view id and
 * passes each entry to the constructor in slot order, which matches the alphabetical parameter
 * order. The constructor only stores them. Each of the eight compass directions and the center has
 * a ConstraintLayout card with a direction TextView and a rooms TextView. Back, calculate, reset
 * and tutorial views sit alongside these.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_vaastu_score_check: the views that the app reads, handed in by ActivityVaastuScoreCheckBindingImpl in slot order.
 */
public abstract class ActivityVaastuScoreCheckBinding extends ViewDataBinding {
    /**
     * Slot 1 in the Impl. Fields run in the same order as the slots, so backArrow through
     * westRoomsText map to slots 1 through 35.
     */
    public final android.widget.ImageView backArrow;
    public final android.widget.Button calculateScoreButton;
    /**
     * The nine cards are all ConstraintLayouts, and each is followed by its direction text.
     * Alphabetical order can split a trio apart: northCard is slot 9, but northRoomsText is slot
     * 14, after the north-east card and texts in slots 11 to 13.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout centerCard;
    public final android.widget.TextView centerDirectionText;
    public final android.widget.TextView centerRoomsText;
    public final androidx.constraintlayout.widget.ConstraintLayout eastCard;
    public final android.widget.TextView eastDirectionText;
    public final android.widget.TextView eastRoomsText;
    public final androidx.constraintlayout.widget.ConstraintLayout northCard;
    public final android.widget.TextView northDirectionText;
    public final androidx.constraintlayout.widget.ConstraintLayout northEastCard;
    public final android.widget.TextView northEastDirectionText;
    public final android.widget.TextView northEastRoomsText;
    public final android.widget.TextView northRoomsText;
    public final androidx.constraintlayout.widget.ConstraintLayout northWestCard;
    /**
     * The only MaterialCardView here, at slot 16. It sits between northWestCard (15) and the
     * north-west texts (17, 18), so code looping over cards by slot must skip it.
     */
    public final com.google.android.material.card.MaterialCardView northWestCardTutorial;
    public final android.widget.TextView northWestDirectionText;
    public final android.widget.TextView northWestRoomsText;
    /**
     * Typed as plain View, so listeners and visibility work directly, but widget-specific calls
     * need a cast. The Impl casts slot 19 to View to match.
     */
    public final android.view.View okayBtn;
    public final android.widget.TextView questionMark;
    /**
     * Declared as LinearLayout. If the XML changes this id to another widget type, the slot-21
     * cast in the Impl fails when the binding is built.
     */
    public final android.widget.LinearLayout resetAll;
    public final androidx.constraintlayout.widget.ConstraintLayout southCard;
    public final android.widget.TextView southDirectionText;
    public final androidx.constraintlayout.widget.ConstraintLayout southEastCard;
    public final android.widget.TextView southEastDirectionText;
    public final android.widget.TextView southEastRoomsText;
    public final android.widget.TextView southRoomsText;
    public final androidx.constraintlayout.widget.ConstraintLayout southWestCard;
    public final android.widget.TextView southWestDirectionText;
    public final android.widget.TextView southWestRoomsText;
    /**
     * tutorialLayout (slot 31) and tutorialOverlay (slot 32) are typed LinearLayout and View. Any
     * type change must be made here and in the Impl cast together.
     */
    public final android.widget.LinearLayout tutorialLayout;
    public final android.view.View tutorialOverlay;
    public final androidx.constraintlayout.widget.ConstraintLayout westCard;
    public final android.widget.TextView westDirectionText;
    public final android.widget.TextView westRoomsText;

    /**
     * The int after the root is the count of observed local fields; the Impl passes 0 because this
     * layout binds no observables. Each view argument is stored unchanged. A view whose id was
     * missing from the inflated layout arrives as null, and the matching field stays null for the
     * binding's lifetime.
     */
    public ActivityVaastuScoreCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backArrow,
            android.widget.Button calculateScoreButton,
            androidx.constraintlayout.widget.ConstraintLayout centerCard,
            android.widget.TextView centerDirectionText,
            android.widget.TextView centerRoomsText,
            androidx.constraintlayout.widget.ConstraintLayout eastCard,
            android.widget.TextView eastDirectionText,
            android.widget.TextView eastRoomsText,
            androidx.constraintlayout.widget.ConstraintLayout northCard,
            android.widget.TextView northDirectionText,
            androidx.constraintlayout.widget.ConstraintLayout northEastCard,
            android.widget.TextView northEastDirectionText,
            android.widget.TextView northEastRoomsText,
            android.widget.TextView northRoomsText,
            androidx.constraintlayout.widget.ConstraintLayout northWestCard,
            com.google.android.material.card.MaterialCardView northWestCardTutorial,
            android.widget.TextView northWestDirectionText,
            android.widget.TextView northWestRoomsText,
            android.view.View okayBtn,
            android.widget.TextView questionMark,
            android.widget.LinearLayout resetAll,
            androidx.constraintlayout.widget.ConstraintLayout southCard,
            android.widget.TextView southDirectionText,
            androidx.constraintlayout.widget.ConstraintLayout southEastCard,
            android.widget.TextView southEastDirectionText,
            android.widget.TextView southEastRoomsText,
            android.widget.TextView southRoomsText,
            androidx.constraintlayout.widget.ConstraintLayout southWestCard,
            android.widget.TextView southWestDirectionText,
            android.widget.TextView southWestRoomsText,
            android.widget.LinearLayout tutorialLayout,
            android.view.View tutorialOverlay,
            androidx.constraintlayout.widget.ConstraintLayout westCard,
            android.widget.TextView westDirectionText,
            android.widget.TextView westRoomsText) {
        // The base constructor records the component, root and observer count before any view
        // field is assigned. Assignment order below does not matter, because each field is written
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.calculateScoreButton = calculateScoreButton;
        this.centerCard = centerCard;
        this.centerDirectionText = centerDirectionText;
        this.centerRoomsText = centerRoomsText;
        this.eastCard = eastCard;
        this.eastDirectionText = eastDirectionText;
        this.eastRoomsText = eastRoomsText;
        this.northCard = northCard;
        this.northDirectionText = northDirectionText;
        this.northEastCard = northEastCard;
        this.northEastDirectionText = northEastDirectionText;
        this.northEastRoomsText = northEastRoomsText;
        this.northRoomsText = northRoomsText;
        this.northWestCard = northWestCard;
        this.northWestCardTutorial = northWestCardTutorial;
        this.northWestDirectionText = northWestDirectionText;
        this.northWestRoomsText = northWestRoomsText;
        this.okayBtn = okayBtn;
        this.questionMark = questionMark;
        this.resetAll = resetAll;
        this.southCard = southCard;
        this.southDirectionText = southDirectionText;
        this.southEastCard = southEastCard;
        this.southEastDirectionText = southEastDirectionText;
        this.southEastRoomsText = southEastRoomsText;
        this.southRoomsText = southRoomsText;
        this.southWestCard = southWestCard;
        this.southWestDirectionText = southWestDirectionText;
        this.southWestRoomsText = southWestRoomsText;
        this.tutorialLayout = tutorialLayout;
        this.tutorialOverlay = tutorialOverlay;
        this.westCard = westCard;
        this.westDirectionText = westDirectionText;
        this.westRoomsText = westRoomsText;
    }
}
