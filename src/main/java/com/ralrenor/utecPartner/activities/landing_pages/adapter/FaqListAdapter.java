/*
 * Lists FAQ entries as rows that show a question and its answer, and gives each row's header
 * background and arrow their own click listener. Both listeners receive the ViewHolder rather than
 * a position, so they work on the views of the row they were attached to.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.activities.landing_pages.api.models.Faq;
import com.ralrenor.utecPartner.databinding.ItemFaqBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FaqListAdapter extends RecyclerView.Adapter {

    /**
     * Entries in display order, held as the caller's list; its size is the item count.
     */
    @NotNull
    public final List<Faq> faqs;

    public FaqListAdapter(@NotNull List<Faq> faqs, @NotNull Context context) {
        this.faqs = faqs;
    }

    @Override
    public int getItemCount() {
        return this.faqs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.getQuestion().setText(this.faqs.get(position).getQuestion());
        holder.getAnswer().setText(this.faqs.get(position).getAnswer());
        // New listeners are attached on every bind, replacing those left from the row's previous
        // item.
        holder.getBackgroud().setOnClickListener(new FaqBackgroundClickListener(holder));
        holder.getArrow().setOnClickListener(new FaqArrowClickListener(holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with attachToParent false because RecyclerView attaches rows itself.
        ItemFaqBinding binding = ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TextView question;

        @NotNull
        public final TextView answer;

        @NotNull
        public final ImageView arrow;

        @NotNull
        public final RelativeLayout background;

        /**
         * Keeps the question and answer texts, the arrow image and the header layout from the
         * binding, so binds and listeners reach them directly.
         */
        public ViewHolder(@NotNull ItemFaqBinding binding) {
            super(binding.getRoot());
            TextView questionView = binding.tvQuestion;
            this.question = questionView;
            TextView answerView = binding.tvAnswer;
            this.answer = answerView;
            ImageView imageView = binding.ivQuestionArrow;
            this.arrow = imageView;
            RelativeLayout relativeLayout = binding.rlQuestion;
            this.background = relativeLayout;
        }

        @NotNull
        public final TextView getAnswer() {
            return this.answer;
        }

        @NotNull
        public final ImageView getArrow() {
            return this.arrow;
        }

        @NotNull
        public final RelativeLayout getBackgroud() {
            return this.background;
        }

        @NotNull
        public final TextView getQuestion() {
            return this.question;
        }
    }
}
