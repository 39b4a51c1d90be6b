/*
 * Toggles a sub-category tile's highlight on click and reports the new state to the adapter's
 * listener. The only record of selection is the name's current text color. When the text color
 * equals one fixed value, the tile gets the blue border and blue text. Any other color restores
 * the gray border and dark text.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.ralrenor.utecPartner.R;

public class SubCategoryClickListener implements View.OnClickListener{
    public final FeedbackSubCatAdapter adapter;
    public final FeedbackSubCatAdapter.ViewHolder holder;
    public final int position;


    public SubCategoryClickListener(FeedbackSubCatAdapter adapter, FeedbackSubCatAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        int state=143;
        try {
            // The comparison is against a raw color integer. Toggling back only works if the
            // dark_black color set in the else branch resolves to exactly this integer; otherwise
            // every later click takes the else branch.
            if(holder.subCategoryName.getCurrentTextColor()==-13421773) {
                Boolean selected=false;
                holder.mainLayout.setBackground(adapter.context.getResources().getDrawable(R.drawable.blue_border_with_faint_blue_back));
                holder.subCategoryName.setTextColor(adapter.context.getResources().getColor(R.color.border_blue_color));
            }
            else{
                state=144;
                holder.mainLayout.setBackground(adapter.context.getResources().getDrawable(R.drawable.gray_border));
                holder.subCategoryName.setTextColor(adapter.context.getResources().getColor(R.color.dark_black));
            }
            // The listener receives the name view, the position, the state code (143 after
            // highlighting, 144 after clearing) and the sub-category id. Any exception, such as an
            // out-of-range position, is printed and skips this call, even though the colors were
            // already changed.
            adapter.listener.onFeedbackItemClick(holder.subCategoryName,position,state,adapter.subCategories.get(position).getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
