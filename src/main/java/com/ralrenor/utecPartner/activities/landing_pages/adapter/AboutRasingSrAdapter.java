/*
 * Lists a sequence of text steps, one row per string, each drawn with a connecting line to the
 * next row. Binding sets the title and then shows or hides the line by comparing the row's
 * position with the list size.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.databinding.ItemHowtoSubitemBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AboutRasingSrAdapter extends RecyclerView.Adapter {

    /**
     * Step texts in display order, held as the caller's list, so its current size is read on every
     * count and bind.
     */
    @NotNull
    public final List<String> items;

    public AboutRasingSrAdapter(@NotNull List<String> items, @NotNull Context context) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The title is set first on every row. With three items, rows 0 and 1 then show the line
        // and row 2 hides it.
        holder.getTv_title().setText(this.items.get(position));
        // the last step has no connecting line below it
        if (position == this.items.size() - 1) {
            // View.GONE, so the hidden line also takes no space.
            holder.getHow_to_line().setVisibility(View.GONE);
            holder.getHow_to_line_view().setVisibility(View.GONE);
            return;
        }
        // This reset is needed because a recycled holder may have come from the last row with its
        // line hidden.
        holder.getHow_to_line().setVisibility(View.VISIBLE);
        holder.getHow_to_line_view().setVisibility(View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        ItemHowtoSubitemBinding binding = ItemHowtoSubitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TextView tv_title;

        @NotNull
        public final RelativeLayout how_to_line;

        @NotNull
        public final View how_to_line_view;

        /**
         * Resolves the title and both line views once from the binding, so each bind reuses them.
         */
        public ViewHolder(@NotNull ItemHowtoSubitemBinding binding) {
            super(binding.getRoot());
            TextView textView = binding.tvTitle;
            this.tv_title = textView;
            RelativeLayout relativeLayout = binding.howToLine;
            this.how_to_line = relativeLayout;
            View lineView = binding.howToLineView;
            this.how_to_line_view = lineView;
        }

        @NotNull
        public final RelativeLayout getHow_to_line() {
            return this.how_to_line;
        }

        @NotNull
        public final View getHow_to_line_view() {
            return this.how_to_line_view;
        }

        @NotNull
        public final TextView getTv_title() {
            return this.tv_title;
        }
    }
}
