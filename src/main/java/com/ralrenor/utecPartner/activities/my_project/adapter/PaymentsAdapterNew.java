/*
 * Builds each row in code rather than from a layout: a vertical LinearLayout with five TextViews,
 * made in onCreateViewHolder and filled in onBindViewHolder. Binding chooses which amount to show,
 * shows only the document links that exist, and wires three click handlers to the shared listener.
 * A null list shows no rows.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;
import java.util.Locale;

/**
 * The payments of a service request: date, amount paid and status per row, with invoice and receipt
 * links (their file names). A tap reaches the listener with the view, the row's position and an
 * action id: the root's id (item_payments_adapter_root_layout) for the row, DOWNLOAD_INVOICE for
 * the invoice, DOWNLOAD_BUTTON_CLICK for the receipt.
 */
public class PaymentsAdapterNew extends RecyclerView.Adapter<PaymentsAdapterNew.ViewHolder> {
    public final Context context;
    public final RecyclerViewClickListener listener;
    public final List<PaymentDetailsNew> payments;

    public PaymentsAdapterNew(Context context, RecyclerViewClickListener listener, List<PaymentDetailsNew> payments) {
        this.context = context;
        this.listener = listener;
        this.payments = payments;
    }

    /**
     * Children are added in a fixed order: paid-on date, amount, status, invoice, receipt.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView paidOn;
        public final TextView amount;
        public final TextView status;
        public final TextView invoice;
        public final TextView receipt;

        public ViewHolder(LinearLayout root) {
            super(root);
            // The root gets this id so that a row tap reports it as the action id.
            root.setId(R.id.item_payments_adapter_root_layout);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            paidOn = new TextView(root.getContext());
            amount = new TextView(root.getContext());
            status = new TextView(root.getContext());
            invoice = new TextView(root.getContext());
            receipt = new TextView(root.getContext());
            root.addView(paidOn);
            root.addView(amount);
            root.addView(status);
            root.addView(invoice);
            root.addView(receipt);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentDetailsNew payment = payments.get(position);
        holder.paidOn.setText(payment.paidOn);
        // Prefers amountPaid and falls back to netAmount. For example, amountPaid null and
        // netAmount 1500 shows the rupee symbol string, a space and "1500.00". If both are null,
        // the text is empty.
        Float amount = payment.amountPaid != null ? payment.amountPaid : payment.netAmount;
        // Locale.ENGLISH keeps a period as the decimal separator whatever the device locale.
        holder.amount.setText(amount == null ? "" : context.getString(R.string.str_rupee_symbol) + " " + String.format(Locale.ENGLISH, "%.2f", amount));
        holder.status.setText(payment.status);
        // The links show the invoice and receipt file names.
        holder.invoice.setText(payment.invoice == null ? "" : android.net.Uri.parse(payment.invoice).getLastPathSegment());
        // Only the last path segment is shown, e.g. a path ending in "/docs/r12.pdf" shows
        // "r12.pdf".
        holder.receipt.setText(payment.receipt == null ? "" : android.net.Uri.parse(payment.receipt).getLastPathSegment());
        // A link is hidden only when its value is null; an empty string still shows the view.
        holder.invoice.setVisibility(payment.invoice == null ? android.view.View.GONE : android.view.View.VISIBLE);
        holder.receipt.setVisibility(payment.receipt == null ? android.view.View.GONE : android.view.View.VISIBLE);
        // The position is read when the tap happens, not at bind time, so it follows rows that
        // have moved. It is RecyclerView.NO_POSITION (-1) if the row has been removed.
        holder.itemView.setOnClickListener(view -> listener.onRecyclerItemClick(view, holder.getAdapterPosition(), view.getId()));
        holder.invoice.setOnClickListener(view -> listener.onRecyclerItemClick(view, holder.getAdapterPosition(), ClickAction.DOWNLOAD_INVOICE));
        holder.receipt.setOnClickListener(view -> listener.onRecyclerItemClick(view, holder.getAdapterPosition(), ClickAction.DOWNLOAD_BUTTON_CLICK));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return payments == null ? 0 : payments.size();
    }
}
