/*
 * Lists buyers found by a search, each row showing name, profession, mobile number and initials
 * built from the name. Each row is filled from the Payload at the same position. Only the select
 * button reports taps, passing the layout position and action -1 to the RecyclerViewClickListener.
 * Rows are inflated with the adapter's own Context rather than the parent's.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject.Payload;

import java.util.List;
import java.util.Locale;

public class SearchedBuyerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //--------------------------------VARIABLES-------------------------------------------------------------------------
    public final RecyclerViewClickListener clickListener;
    /**
     * Not final, so the list can be replaced; the count and every bind read whatever list is held
     * at that moment.
     */
    public List<Payload> payloads;
    public Context context;
    //------------------------------------------------------------------------------------------------------------------

    //--------------------------------CONSTRUCTOR-----------------------------------------------------------------------
    public SearchedBuyerAdapter(Context context, List<Payload> payloads, RecyclerViewClickListener clickListener) {
        this.context = context;
      this.payloads = payloads;
        this.clickListener = clickListener;
    }
    //------------------------------------------------------------------------------------------------------------------

    //--------------------------------------VIEW HOLDER-----------------------------------------------------------------
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameText;
        public TextView roleText;
        public TextView initialsText;
        public TextView mobileText;
        public Button selectButton;

        /**
         * Only the select button gets the click listener, so a tap elsewhere on the row reports
         * nothing.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            selectButton = itemView.findViewById(R.id.select);
            nameText = itemView.findViewById(R.id.newUser);
            roleText = itemView.findViewById(R.id.role);
            mobileText = itemView.findViewById(R.id.mobile_number);
            initialsText = itemView.findViewById(R.id.menu_tv_nameInitials);
            selectButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A null listener makes the tap do nothing; otherwise the action passed is always -1.
            if (clickListener != null)
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
        }
    }
    //------------------------------------------------------------------------------------------------------------------

    //-----------------------------------METHODS------------------------------------------------------------------------

    /**
     * Get Item Count.
     *
     * @return Count.
     */
    @Override
    public int getItemCount() {
        // There is no null check, so a null list throws here.
        return payloads.size();
    }

    /**
     * Create View Holder.
     *
     * @param parent ViewGroup.
     * @return ViewHolder.
     */
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflates with the Context given to the constructor, not the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.searched_buyer_view, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Bind ViewHolder.
     *
     * @param holder   ViewHolder.
     * @param position Position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only this ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // Appending to a StringBuilder turns a null value into the text null, so a missing name,
        // profession or mobile shows that word rather than an empty view.
        viewHolder.nameText.setText(new StringBuilder("").append(payloads.get(position).getName()).toString());
        viewHolder.roleText.setText(new StringBuilder("").append(payloads.get(position).getProfession()).toString());
        viewHolder.mobileText.setText(new StringBuilder("").append(payloads.get(position).getMobile()).toString());

        // Initials come from the first letter of up to the first three space-separated words. For
        // example "anita k rao" gives "AKR". An empty word from a double or leading space, an
        // empty name or a null name throws, and the catch clears the initials.
        try {
            String name = payloads.get(position).getName();
            String[] words = name.split(" ");
            StringBuilder sb = new StringBuilder();
            if (words.length > 0) {
                // append with 0 and 1 copies only the first character of the upper-cased word;
                // Locale.ROOT keeps the case change the same on every device locale, so i always
                // becomes I.
                sb.append((String.valueOf(words[0]).toUpperCase(Locale.ROOT)), 0, 1);
            }
            if (words.length > 1) {
                sb.append((String.valueOf(words[1]).toUpperCase(Locale.ROOT)), 0, 1);
            }
            if (words.length > 2)
                sb.append((String.valueOf(words[2]).toUpperCase(Locale.ROOT)), 0, 1);
           // Set only after every present word has given its letter, so a failure on a later word
           // shows none of the partial initials.
           viewHolder.initialsText.setText(sb.toString());
        } catch (Exception e) {
            viewHolder.initialsText.setText("");
            // The error goes to standard error, and the row keeps the other texts already set.
            e.printStackTrace();
        }
    }

    /**
     * On Create ViewHolder.
     *
     * @param parent  ViewGroup.
     * @param viewType Type.
     * @return ViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored; every row uses the same layout.
        return createViewHolder(parent);
    }
    //------------------------------------------------------------------------------------------------------------------
}
