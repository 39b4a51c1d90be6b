/*
 * Editor-action listener for a product's subtype field. On done or Enter it checks the typed name,
 * collapses the product and adds the name as a custom chip. It reaches the product adapter through
 * the chip adapter's listener and takes the product index from the edit text's tag.
 */
package com.ralrenor.utecPartner.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.utils.UiUtil;

import java.util.regex.Pattern;

public final class ProductTypeEditorActionListener implements TextView.OnEditorActionListener {
    public final MaterialProductTypeAdapter.TypeViewHolder viewHolder;
    public final ChipsAdapter chipsAdapter;
    public final int position;

    public ProductTypeEditorActionListener(MaterialProductTypeAdapter.TypeViewHolder viewHolder, ChipsAdapter chipsAdapter, int position) {
        this.viewHolder = viewHolder;
        this.chipsAdapter = chipsAdapter;
        this.position = position;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        // event may be null, so it is checked before use; an Enter key-down event also counts
        // as done.
        if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN))) {
            // The chip adapter's listener is the product type adapter that holds this row.
            MaterialProductTypeAdapter adapter = (MaterialProductTypeAdapter) chipsAdapter.listener;
            UiUtil.hideKeyboard((Activity) adapter.context);
            String name = viewHolder.subtypeEditText.getText().toString();
            if (name != null && !name.isEmpty()) {
                // Rejects names made only of digits or containing disallowed characters
                if (!Pattern.compile("^(?!\\d+$)[a-zA-Z0-9](?:[a-zA-Z0-9 &\\-_.,:/]*)?$").matcher(name).matches()) {
                    // A name must also start with a letter or digit; for example "Tiles 2x2" and
                    // "A&B" pass, while "123", " Tiles" and "Tiles#" fail.
                    Context applicationContext = adapter.context.getApplicationContext();
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(adapter.context, R.string.mp_pd_err_valid_name, applicationContext, 2);
                    UiUtil.hideKeyboard((Activity) adapter.context);
                    // Returning false leaves the action unhandled, and because the field is not
                    // cleared the typed text stays in place.
                    return handled;
                }
            }
            // The view's tag must be an Integer index into adapter.products; collapsing the
            // product before notifyItemChanged lets the rebound row see expanded as false.
            adapter.products.get((Integer) view.getTag()).setExpanded(false);
            adapter.notifyItemChanged(((Integer) view.getTag()).intValue());
            chipsAdapter.addCustomChip(name);
            // The field is cleared only after the chip has been added from the name already read.
            viewHolder.subtypeEditText.setText("");
            handled = true;
        }
        return handled;
    }
}
