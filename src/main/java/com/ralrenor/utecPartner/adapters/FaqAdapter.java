/*
 * Renders one group's FAQs as expandable rows with the question as a title and the answer below
 * it. Both texts are parsed as HTML. Each item's expanded flag decides whether its answer body and
 * up arrow are shown. Taps on the header go to a FaqClickListener built with this adapter, the FAQ
 * and its position. The divider under the last row is hidden.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.Faq;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Read by position during binding and also used to find the last row.
     */
    public final List<Faq> faqs;

    public FaqAdapter(Context context, List<Faq> topQuestionsDataList) {
        this.context = context;
        this.faqs = topQuestionsDataList;
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Inflates with the adapter's own context rather than the parent's.
     */
    public FaqViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.faq_expanded, parent, false);
        return new FaqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final FaqViewHolder holder = (FaqViewHolder) holder1;

        final Faq faq = faqs.get(position);

        // Empty questions and answers set "" so a reused holder does not keep an earlier FAQ's
        // text.
        if(!TextUtils.isEmpty(faq.getQuestion()))
            holder.title.setText(Html.fromHtml(faq.getQuestion()));
        else
            holder.title.setText("");

        if(!TextUtils.isEmpty(faq.getAnswer()))
            holder.info.setText(Html.fromHtml(faq.getAnswer()));
        else
            holder.info.setText("");

        Boolean expanded =faqs.get(position).getExpanded();
        // A missing flag counts as collapsed.
        if(expanded == null) {
            expanded = false;
        }

        holder.expandableFaq.setVisibility(expanded ? View.VISIBLE: View.GONE);
        holder.arrowToggle.setImageResource(expanded ? R.drawable.ic_keyboard_arrow_up_orenge_24dp : R.drawable.ic_keyboard_arrow_down_orange);
        // A new listener is attached on every bind, so it always holds the FAQ and position
        // currently shown in this holder.
        holder.layoutFaq.setOnClickListener(new FaqClickListener(this, faq, position));

        if (position == (faqs.size() - 1)) {
            // INVISIBLE hides the last divider but keeps its space, so the row height stays the
            // same.
            holder.viewLine.setVisibility(View.INVISIBLE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    public class FaqViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout expandableFaq;
        public final RelativeLayout layoutFaq;
        public final TextView title,info;
        public final View viewLine;
        public final ImageView arrowToggle;

        public FaqViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.tittle);
            info = v.findViewById(R.id.info);
            layoutFaq = v.findViewById(R.id.layout_faq);
            expandableFaq = v.findViewById(R.id.expandable_faq);
            viewLine = v.findViewById(R.id.view_line);
            arrowToggle = v.findViewById(R.id.arrow_toggle);
        }
    }
}
