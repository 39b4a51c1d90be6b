/*
 * Holds the ten views of the mandatory_item_questions layout in public final fields, set once by
 * the constructor. There are two radio groups, each with a question text. Four radio buttons are
 * kept as fields of their own, along with a card and an overlay View.
 * MandatoryItemQuestionsBindingImpl supplies the views in slot order.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_questions: the views that the app reads, handed in by MandatoryItemQuestionsBindingImpl in slot order.
 */
public abstract class MandatoryItemQuestionsBinding extends ViewDataBinding {
    /**
     * Slots 1 to 6, from layoutQuestionCard to viewDisabledOverlay, are found by id in the impl.
     */
    public final com.google.android.material.card.MaterialCardView layoutQuestionCard;
    public final android.widget.RadioGroup rgFreshConstruction;
    public final android.widget.RadioGroup rgRent;
    public final android.widget.TextView txtFreshQuestion;
    public final android.widget.TextView txtRentQuestion;
    public final android.view.View viewDisabledOverlay;
    /**
     * Slots 7 to 10 are found by tag. These buttons are stored apart from the rgFreshConstruction
     * and rgRent group fields.
     */
    public final android.widget.RadioButton freshConstructionYesRadio;
    public final android.widget.RadioButton freshConstructionNoRadio;
    public final android.widget.RadioButton rentYesRadio;
    public final android.widget.RadioButton rentNoRadio;

    /**
     * Parameters are positional. Their order must match the impl's casts, slots 1 to 10.
     */
    public MandatoryItemQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.card.MaterialCardView layoutQuestionCard,
            android.widget.RadioGroup rgFreshConstruction,
            android.widget.RadioGroup rgRent,
            android.widget.TextView txtFreshQuestion,
            android.widget.TextView txtRentQuestion,
            android.view.View viewDisabledOverlay,
            android.widget.RadioButton freshConstructionYesRadio,
            android.widget.RadioButton freshConstructionNoRadio,
            android.widget.RadioButton rentYesRadio,
            android.widget.RadioButton rentNoRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutQuestionCard = layoutQuestionCard;
        this.rgFreshConstruction = rgFreshConstruction;
        this.rgRent = rgRent;
        this.txtFreshQuestion = txtFreshQuestion;
        this.txtRentQuestion = txtRentQuestion;
        this.viewDisabledOverlay = viewDisabledOverlay;
        this.freshConstructionYesRadio = freshConstructionYesRadio;
        this.freshConstructionNoRadio = freshConstructionNoRadio;
        this.rentYesRadio = rentYesRadio;
        this.rentNoRadio = rentNoRadio;
    }
}
