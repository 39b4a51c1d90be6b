/*
 * Inflates finance_detailed_estimated_history_layout rows and wraps each in an ExpenseViewHolder.
 * The holder caches a dot, top and bottom views, their enclosing layouts, a category name and an
 * expense date. getItemViewType defers to the base class, so every row shares one type, and
 * onCreateViewHolder always builds the same holder through newViewHolder.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class FinanceDetailedEstimateHistoryAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * The base implementation returns 0 for every position. The override adds no second row type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public ExpenseViewHolder newViewHolder(ViewGroup parent) {
        // Passes the parent for layout params. attachToRoot is false because RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.finance_detailed_estimated_history_layout,parent,false);
        return new ExpenseViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        ExpenseViewHolder expenseHolder = (ExpenseViewHolder) holder;
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent);

    }



    public class ExpenseViewHolder extends RecyclerView.ViewHolder {

        public final TextView dot;
        public final View topView;
        public final View bottomView;
        public final TextView categoryName;
        public final TextView expenseDate;
        public final View bottomViewLayout;
        public final View topViewLayout;


        /**
         * Children are found once per holder and reused whenever RecyclerView recycles it.
         */
        public ExpenseViewHolder(@NonNull View itemView) {
            super(itemView);

            dot = itemView.findViewById(R.id.dot);
            topView = itemView.findViewById(R.id.top_view);
            bottomView = itemView.findViewById(R.id.bottom_view);
            categoryName = itemView.findViewById(R.id.category_name);
            expenseDate = itemView.findViewById(R.id.expense_date);
            bottomViewLayout = itemView.findViewById(R.id.bottom_view_layout);
            topViewLayout = itemView.findViewById(R.id.top_view_layout);





        }
    }
}
