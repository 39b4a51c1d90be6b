package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_faq: the views that the app reads, handed in by ItemFaqBindingImpl in slot order.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {
    public final android.widget.ImageView ivQuestionArrow;
    public final android.widget.TextView rlQuestion;
    public final android.widget.TextView tvAnswer;
    public final android.widget.TextView tvQuestion;

    public ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivQuestionArrow,
            android.widget.TextView rlQuestion,
            android.widget.TextView tvAnswer,
            android.widget.TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuestionArrow = ivQuestionArrow;
        this.rlQuestion = rlQuestion;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }
}
