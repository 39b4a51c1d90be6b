/*
 * Builds row holders for the additional-payment layout. Each holder looks up its amount, tax,
 * discount, date and download views once, and registers itself as the click handler for the whole
 * row, the arrow image and the receipt and invoice links. onCreateViewHolder reaches the layout
 * through a one-argument helper.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

// Not implemented: item count, binding and holder creation always throw.
public class PaymentAdapter extends RecyclerView.Adapter {
    /**
     * One-argument helper, separate from RecyclerView's own two-argument createViewHolder. It
     * inflates row_additional_payment without attaching it, since RecyclerView attaches rows
     * itself.
     */
    public ViewHolder createViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_additional_payment, parent, false);
        new ViewHolder(view);
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType because only one row layout is used.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * Caches the views of one payment row so binding does not repeat the findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView totalAmountPaidValue;
        public final ImageView arrowImage;
        public final LinearLayout discountAppliedLayout;
        public final LinearLayout orderLayout;
        public final TextView subTotalValue;
        public final TextView discountValue;
        public final TextView netAmountValue;
        public final TextView taxValue;
        public final TextView amountPaidValue;
        public final TextView dateValue;
        public final TextView downloadReceipt;
        public final TextView downloadInvoice;
        public final TextView amountToBePaid;
        /**
         * Plain View separator looked up by the view_1 id.
         */
        public final View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            totalAmountPaidValue = (TextView) itemView.findViewById(R.id.total_amount_paid_value);
            arrowImage = (ImageView) itemView.findViewById(R.id.arrow_order_2);
            discountAppliedLayout = (LinearLayout) itemView.findViewById(R.id.discount_applied_linear_2);
            orderLayout = (LinearLayout) itemView.findViewById(R.id.order_linear_2);
            subTotalValue = (TextView) itemView.findViewById(R.id.subTotalValue);
            discountValue = (TextView) itemView.findViewById(R.id.discount_value);
            netAmountValue = (TextView) itemView.findViewById(R.id.net_amount_value);
            taxValue = (TextView) itemView.findViewById(R.id.tax_value);
            amountPaidValue = (TextView) itemView.findViewById(R.id.amount_paid_value);
            dateValue = (TextView) itemView.findViewById(R.id.date_value);
            downloadReceipt = (TextView) itemView.findViewById(R.id.download_receipt);
            downloadInvoice = (TextView) itemView.findViewById(R.id.download_invoice);
            amountToBePaid = (TextView) itemView.findViewById(R.id.amount_to_be_paid);
            divider = itemView.findViewById(R.id.view_1);

            // The holder handles clicks for the row and three of its children, so onClick receives
            // whichever of these four views was tapped.
            itemView.setOnClickListener(this);
            arrowImage.setOnClickListener(this);
            downloadReceipt.setOnClickListener(this);
            downloadInvoice.setOnClickListener(this);
            throw null;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
