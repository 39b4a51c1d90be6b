/*
 * Lists FAQ groups, each row showing the group's name as HTML above a nested RecyclerView of that
 * group's questions. Every bind creates a new FaqAdapter over the group's list and attaches it to
 * the row's inner RecyclerView with a vertical LinearLayoutManager. Expanding and collapsing
 * individual questions is therefore handled inside each inner adapter.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.Faq;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FaqList;

import java.util.List;

public class FaqsListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * One entry per outer row; each FaqList supplies a name and its own list of Faq items.
     */
    public final List<FaqList> faqLists;

    public FaqsListAdapter(Context context, List<FaqList> topQuestionsDataList) {
        this.context = context;
        this.faqLists = topQuestionsDataList;
    }

    @Override
    public int getItemCount() {
        return faqLists.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ListViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.items_faqs_list_layout, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final ListViewHolder holder = (ListViewHolder) holder1;
        FaqList faqList = faqLists.get(position);

        holder.topQuestions.setText((Html.fromHtml(faqList.getName())));

        List<Faq> faqs = faqList.getFaqs();

        // A new inner adapter is made on each bind, so a reused row shows only the group now at
        // this position.
        FaqAdapter faqAdapter = new FaqAdapter(context, faqs);

        // LinearLayoutManager defaults to a vertical list.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(faqAdapter);
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView recyclerView;
        public final TextView topQuestions;

        public ListViewHolder(View v) {
            super(v);
            topQuestions=v.findViewById(R.id.top_questions);
            // The inner list that receives the per-group FaqAdapter.
            recyclerView = v.findViewById(R.id.recyclerView2);
        }
    }
}
