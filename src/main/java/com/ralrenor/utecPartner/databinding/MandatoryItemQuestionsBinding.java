package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_questions: the views that the app reads, handed in by MandatoryItemQuestionsBindingImpl in slot order.
 */
public abstract class MandatoryItemQuestionsBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView layoutQuestionCard;
    public final android.widget.RadioGroup rgFreshConstruction;
    public final android.widget.RadioGroup rgRent;
    public final android.widget.TextView txtFreshQuestion;
    public final android.widget.TextView txtRentQuestion;
    public final android.view.View viewDisabledOverlay;

    public MandatoryItemQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.card.MaterialCardView layoutQuestionCard,
            android.widget.RadioGroup rgFreshConstruction,
            android.widget.RadioGroup rgRent,
            android.widget.TextView txtFreshQuestion,
            android.widget.TextView txtRentQuestion,
            android.view.View viewDisabledOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutQuestionCard = layoutQuestionCard;
        this.rgFreshConstruction = rgFreshConstruction;
        this.rgRent = rgRent;
        this.txtFreshQuestion = txtFreshQuestion;
        this.txtRentQuestion = txtRentQuestion;
        this.viewDisabledOverlay = viewDisabledOverlay;
    }
}
