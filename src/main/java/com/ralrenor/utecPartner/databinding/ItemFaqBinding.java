/*
 * Exposes four views of the FAQ item layout as final fields: the arrow icon, question row, answer
 * text and question text. A static inflate builds the binding straight from R.layout.item_faq.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout item_faq: the views that the app reads, handed in by ItemFaqBindingImpl in slot order.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {
    public final android.widget.ImageView ivQuestionArrow;
    public final android.widget.RelativeLayout rlQuestion;
    public final android.widget.TextView tvAnswer;
    public final android.widget.TextView tvQuestion;

    /**
     * The argument order must match the slots in ItemFaqBindingImpl; the answer and question
     * TextViews are told apart only by position.
     */
    public ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivQuestionArrow,
            android.widget.RelativeLayout rlQuestion,
            android.widget.TextView tvAnswer,
            android.widget.TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuestionArrow = ivQuestionArrow;
        this.rlQuestion = rlQuestion;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }

    /**
     * Passes a null binding component; with attachToRoot true, the new view is added to root, and
     * otherwise root only supplies layout parameters.
     */
    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, null);
    }
}
