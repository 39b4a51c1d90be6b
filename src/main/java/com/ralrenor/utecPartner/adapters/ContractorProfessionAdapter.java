/*
 * Single-choice list of professions, where each NameAndSelected row shows its name. The row's
 * isSelected flag picks either an orange-bordered background with a visible tick or a white border
 * with the tick gone. A tap on the llTop container marks only the tapped item as selected, rebinds
 * every row and reports the tap to the listener with event code 310. Taps from any other view
 * report -1 and leave the selection alone. The selection is stored in the items themselves, so
 * callers read it back from the list they passed in.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.NameAndSelected;

import java.util.ArrayList;

public class ContractorProfessionAdapter extends RecyclerView.Adapter {


    public final RecyclerViewClickListener clickListener;
    public final Context context;
    public final ArrayList<NameAndSelected> items;
    /**
     * Starts at -1 and is set to the tapped adapter position on each container click; binding does
     * not use it and goes by each item's isSelected flag instead.
     */
    public int selectedPosition = -1;


    public ContractorProfessionAdapter(Context context, ArrayList<NameAndSelected> answers_list,
                                       RecyclerViewClickListener clickListener) {
        this.context = context;
        this.items = answers_list;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public ViewHolder inflateViewHolder(ViewGroup parent) {


        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_contractor_profession, parent, false);


        return new ViewHolder(v);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        NameAndSelected answers = items.get(position);

        viewHolder.professionName.setText(answers.getName());

        // Both branches set the background and the tick visibility, so a recycled view never keeps
        // the previous row's look.
        if (items.get(position).isSelected()) {
            viewHolder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_border_orange_with_white_fill));
            viewHolder.tickImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.container.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_border_white_with_white_fill));
            viewHolder.tickImage.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public final LinearLayout container;
        public final ImageView tickImage;

        public final TextView professionName;


        public ViewHolder(View v) {
            super(v);


            container = v.findViewById(R.id.llTop);
            tickImage = v.findViewById(R.id.tick_image);
            professionName = v.findViewById(R.id.tvProfessionName);
            v.setOnClickListener(this);
            container.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            // With no listener, taps do nothing at all, including the selection update.
            if (clickListener != null) {

                int event = -1;

                if (view.getId() == R.id.llTop) {


                    selectedPosition = getAdapterPosition();

                    int value = selectedPosition;


                    // mark only the clicked item as selected
                    int i = 0;
                    // For example, with three items and a tap on index 1, the flags become false,
                    // true, false; any earlier selection is cleared in the same pass.
                    while (i < items.size()) {

                        if (i == value) {
                            items.get(i).setSelected(true);
                        } else {
                            items.get(i).setSelected(false);
                        }
                        ++i;

                    }


                    // A full rebind redraws both the previously selected row and the tapped one.
                    notifyDataSetChanged();


                    event = 310;

                }


                clickListener.onRecyclerItemClick(view, getLayoutPosition(), event);


            }
        }
    }

}
