/*
 * Shows a list of professions as cards, each with a name, an icon and a border, and lets the user
 * pick one of them. Each card's selected flag is kept in the shared items list. A tap on a card's
 * top layout marks only that entry as selected, clears all the others and rebinds the whole list
 * so that the borders follow the flags. The tap is then passed to the listener together with an
 * action type.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.NameAndSelected;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ProfessionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<NameAndSelected> items;
    public final RecyclerViewClickListener listener;
    /**
     * Position of the last tapped card, or -1 before any tap. The borders are drawn from each
     * item's flag, not from this field.
     */
    public int selectedPosition = -1;

    public ProfessionAdapter(Context context, ArrayList<NameAndSelected> itemList,
                             RecyclerViewClickListener listener) {
        this.context = context;
        this.items = itemList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ViewHolder createHolder(ViewGroup parent) {
        View view;
        ViewHolder holder;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_profession, parent,
                false);
        holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        holder = createHolder(parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final NameAndSelected item = items.get(position);
        viewHolder.nameText.setText(item.getName());
        // The default icon is set on every bind, so a recycled row at a position past 3 shows it
        // instead of keeping an icon from an earlier row.
        viewHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.design_library));

        // Icons are chosen by position, not by the item's name. Positions 0 to 3 each get their
        // own drawable, and any other position keeps the default set above.
        switch (position){
            case 0:
                viewHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_achietect));
                break;
            case 1:
                viewHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_engineer));
                break;
            case 2:
                viewHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_contractor));
                break;
            case 3:
                viewHolder.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_material_avatar));
                break;
        }

        // The selected item gets an orange border, the others a white one
        if (item.isSelected())  {
            viewHolder.topLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_border_orange_with_white_fill));
        } else {
            viewHolder.topLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_border_white_with_white_fill));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LinearLayout topLayout;
        public final CircleImageView imageView;
        public final TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.llTop);
            imageView = itemView.findViewById(R.id.imgProfessionImage);
            nameText = itemView.findViewById(R.id.tvProfessionName);

            // Both the whole row and its top layout send taps to onClick, but only a tap whose
            // view id is the top layout changes the selection.
            itemView.setOnClickListener(this);
            topLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Action type reported to the listener; 310 when a profession was selected
            int actionType = -1;

            // With no listener, a tap changes nothing, including the selection.
            if (listener != null) {

                // This will be used to notify the changes of the background layout
                if (v.getId() == R.id.llTop) {

                    // Update new selected item's position
                    selectedPosition = getAdapterPosition();


                    int position = selectedPosition;

                    // iterate through list and update object
                    for (int i = 0; i < items.size(); i++) {
                        if (i == position) {
                            items.get(i).setSelected(true);
                        } else {
                            items.get(i).setSelected(false);
                        }
                    }

                    // Rebinds every row so that the previously selected card also loses its orange
                    // border.
                    notifyDataSetChanged();

                    actionType = 310;
                }

                // Reports the layout position. The action type stays -1 when the tap came from the
                // row outside the top layout.
                listener.onRecyclerItemClick(v, getLayoutPosition(), actionType);
            }
        }
    }
}
