/*
 * Fills one transaction-history row per list entry. Each bind first blanks every text field, then
 * writes the name, date, time, points, amount, transaction id and payment method from that entry.
 * The timestamp string is parsed as a UTC value twice, once for the date line and once for the
 * time line, and each parse has its own fallback. Taps on the whole row or on the product-details
 * block go back through the shared click listener with a type code.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.BPDPointTransactionHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Binds transaction rows from the given list, which is kept as passed rather than copied. Rows
 * whose entry or transaction id is null are shown with their text fields cleared.
 */
public class BPDPointsTransactionHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Indexed directly by adapter position, so getItemCount and onBindViewHolder always read the
     * same list the caller holds.
     */
    public final List<BPDPointTransactionHistory> transactions;
    /**
     * Used only to look up localized label strings while binding.
     */
    public final Context appContext;
    /**
     * May be null, in which case SearchViewHolder.onClick does nothing.
     */
    public final RecyclerViewClickListener clickListener;

    public BPDPointsTransactionHistoryAdapter(Context context, List<BPDPointTransactionHistory> articles, RecyclerViewClickListener recyclerViewClickListener) {
        this.appContext = context;
        this.transactions = articles;
        this.clickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return transactions.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public SearchViewHolder inflateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bpd_transaction_history_adapter, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SearchViewHolder instances.
        SearchViewHolder viewHolder = (SearchViewHolder) holder;
        BPDPointTransactionHistory article = transactions.get(position);
        // Holders are recycled, so blanking first is needed: without it, a row whose entry lacks a
        // value would keep the text of whichever entry last used this holder.
        viewHolder.userName.setText("");
        viewHolder.date.setText("");
        viewHolder.time.setText("");
        viewHolder.productPoints.setText("");
        viewHolder.productRupees.setText("");
        viewHolder.transactionId.setText("");
        viewHolder.paymentMethod.setText("");
        // Each field below is written only when its value is present. A missing value leaves
        // the field empty.
        if (article != null && article.getTransaction_id()!= null) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

            if (!TextUtils.isEmpty(article.getName())) {

                viewHolder.userName.setText(article.getName());
            }

            if (!TextUtils.isEmpty(article.getTransaction_date())){
                Date date;
                String ans ="";
                try {
                 String transaction_date = article.getTransaction_date();
                 // This parse uses the device's default locale and reads the string as UTC, as the
                 // time line below does.
                 SimpleDateFormat utcParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                 utcParser.setTimeZone(TimeZone.getTimeZone("UTC"));
                 date = utcParser.parse(transaction_date);
                 // The output uses the device's default zone and locale. A timestamp late in the
                 // UTC day can therefore show as the next calendar day in a zone ahead of UTC.
                 ans = new SimpleDateFormat("dd MMM yyyy").format(date);
                 viewHolder.date.setText(ans);
                }catch (Exception e){
                    // fall back to the raw date part of the timestamp
                    try {
                    // Any failure of the parse or format above lands here. substring(0, 10) keeps
                    // the yyyy-MM-dd prefix of the raw string, and a string shorter than ten
                    // characters throws, which leaves the date field empty.
                    viewHolder.date.setText(article.getTransaction_date().substring(0, 10));
                    }catch (Exception e2){

                    }
                }
            }

            if (!TextUtils.isEmpty(article.getTransaction_date())){
                try {
                    SimpleDateFormat spf=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    SimpleDateFormat spf1=new SimpleDateFormat("EEE, dd MMM", Locale.ENGLISH);
                    // spf2 formats in the device's default zone, so the time shown is local: 13:05
                    // UTC prints as 06:35 PM on a device at UTC+05:30.
                    SimpleDateFormat spf2=new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH);
                    Date press_date = null;
                    spf.setTimeZone(TimeZone.getTimeZone("UTC"));

                    try {
                        // A ParseException leaves the time field blank, and the outer catch treats
                        // any other exception the same way.
                        press_date = spf.parse(article.getTransaction_date());
                        String newString = spf1.format(press_date);
                        String newTime = spf2.format(press_date);
                        viewHolder.time.setText(newTime);
                    }
                    catch (ParseException e) {
                    }

                }catch (Exception e){

                }
            }
            if (!TextUtils.isEmpty(article.getClaimed_points())) {

                // Written as the points value, a space, the localized points label and the literal
                // " i.e.". For example, 50 becomes "50 <label> i.e.".
                viewHolder.productPoints.setText(article.getClaimed_points()+" "+appContext.getResources().getString(R.string.points) + " i.e.");

            }

            if (!TextUtils.isEmpty(article.getAmount())) {

                // The amount gets the prefix "Rs ", so 120 shows as "Rs 120".
                viewHolder.productRupees.setText(new StringBuilder("Rs "). append(article.getAmount()).toString());
            }

            // The outer check only excludes a null id, while this one also skips an empty id.
            if (!TextUtils.isEmpty(article.getTransaction_id())){
                viewHolder.transactionId.setText(appContext.getResources().getString(R.string.transation_id)+" : "+article.getTransaction_id());
            }

            // A financial type of 1 labels the destination as a bank account. Any other value
            // labels it as UPI, and getBankOrUPI is appended after the label in both cases.
            if (article.getFinancial_type() == 1){
                viewHolder.paymentMethod.setText(appContext.getResources().getString(R.string.bank_account)+" : "+article.getBankOrUPI());
            }else{
                viewHolder.paymentMethod.setText(appContext.getResources().getString(R.string.upi)+" : "+article.getBankOrUPI());
            }

        }
    }



    /**
     * This is an inner (non-static) class so that onClick can reach the adapter's clickListener.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView userName;
        public TextView date;
        public TextView time;
        public TextView productPoints;
        public TextView productRupees;
        public TextView transactionId;
        public TextView paymentMethod;

        private SearchViewHolder(View itemView) {
            super(itemView);

            userName = itemView.findViewById(R.id.tv_user_Name);
            date = itemView.findViewById(R.id.tv_Date);
            time = itemView.findViewById(R.id.tv_Time);
            productPoints = itemView.findViewById(R.id.tv_Product_Point);
            productRupees = itemView.findViewById(R.id.tv_product_Rupees);
            transactionId = itemView.findViewById(R.id.tv_transaction_ID);
            TextView transferStatus = itemView.findViewById(R.id.tv_transfer_Status);
            paymentMethod = itemView.findViewById(R.id.tv_payment_Method);
            // The details block gets its own listener so that its taps are reported with type 100
            // rather than -1.
            LinearLayout productDetail = itemView.findViewById(R.id.ll_product_Details);
            itemView.setOnClickListener(this);
            productDetail.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // -1 marks a tap on the row itself and 100 marks the product-details block.
                int type = -1;
                if (v.getId() == R.id.ll_product_Details) {
                    type = 100;

                }
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while an update is pending.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), type);

            }

        }
    }
}
