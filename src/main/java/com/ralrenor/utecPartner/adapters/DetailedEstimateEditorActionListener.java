/*
 * Editor action handler for the rate field of a detailed estimate row. Pressing Done hands the
 * text view, holder and position to the adapter's applyRateChange and reports the action as
 * handled. Any other action only hides the soft keyboard and returns false.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class DetailedEstimateEditorActionListener implements TextView.OnEditorActionListener {

    public final DetailedEstimateDetailsAdapter adapter;
    public final DetailedEstimateDetailsAdapter.DetailRowViewHolder holder;

    public final int position;

    public DetailedEstimateEditorActionListener(DetailedEstimateDetailsAdapter adapter,
                                         DetailedEstimateDetailsAdapter.DetailRowViewHolder holder,
                                         int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // A hardware Enter key usually arrives as IME_NULL, not DONE, so it only hides the
        // keyboard.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.adapter.applyRateChange(textView, this.holder, this.position);
            handled = true;
        } else {
            ((InputMethodManager) this.adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        // Returning false lets the TextView run its default handling, such as moving focus on
        // Next.
        return handled;
    }
}
