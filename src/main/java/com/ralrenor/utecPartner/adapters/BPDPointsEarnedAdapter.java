/*
 * Lists redeemed reward points, one row per BPDPointEarned. Each row shows product name, date,
 * time, category, reward code, points, the rupee amount, SKU and whether the money was
 * transferred. Each bind first blanks every view, then fills the fields from the item. The
 * redeemed date string is parsed twice, once for the date line and once for the time line. Taps on
 * the row or on its product details area go to the RecyclerViewClickListener with the position and
 * an action code.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.BPDPointEarned;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class BPDPointsEarnedAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself and is not final, so getItemCount and binding read whatever
     * list the field currently refers to.
     */
    public List<BPDPointEarned> earnedList;
    public final Context context;
    public final RecyclerViewClickListener listener;

    public BPDPointsEarnedAdapter(Context context, List<BPDPointEarned> bpdPointEarned, RecyclerViewClickListener listener) {
        this.context = context;
        this.earnedList = bpdPointEarned;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return earnedList.size();
    }

    public SearchViewHolder inflateViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bpd_point_adapter, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        BPDPointEarned pointEarned = earnedList.get(position);
        SimpleDateFormat curFormater = null;
        // Holders are reused, so without this reset a row would keep the text and icon of whatever
        // item it showed before.
        searchViewHolder.productName.setText("");
        searchViewHolder.dateText.setText("");
        searchViewHolder.timeText.setText("");
        searchViewHolder.categoryText.setText("");
        searchViewHolder.codeText.setText("");
        searchViewHolder.pointsText.setText("");
        searchViewHolder.rupeesText.setText("");
        searchViewHolder.skuText.setText("");
        searchViewHolder.transferStatusText.setText("");
        searchViewHolder.statusIcon.setImageDrawable(null);
        if (pointEarned != null) {
            // Every field is cleared first, so rows whose id is null show blank. Within a bound
            // row, each field is set only when its value is non-empty, and is otherwise left
            // blank.
            if (pointEarned.get_id() != null) {
                curFormater = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                if(!TextUtils.isEmpty(pointEarned.getProduct_details().getProduct_name())){
                    searchViewHolder.productName.setText(pointEarned.getProduct_details().getProduct_name());
                }

                // The date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and shown as dd
                // MMM yyyy. This parser reads the literal Z in UTC, and the date is shown in the
                // device's default zone.
                if (!TextUtils.isEmpty(pointEarned.getRedeemed_date())) {
                    try {
                        String dateStr = pointEarned.getRedeemed_date();
                        SimpleDateFormat utcFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        utcFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date dateObj = null;
                        dateObj = utcFormatter.parse(dateStr);
                        // targetFormat uses the device's default locale, so the month abbreviation
                        // follows the device language. The time format below is fixed to English.
                        DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
                        String strDate = targetFormat.format(dateObj);
                        searchViewHolder.dateText.setText(strDate);
                    } catch (Exception e) {
                        // When parsing fails, the first ten characters of the raw string, the
                        // yyyy-MM-dd part of that pattern, are shown as they stand. A string
                        // shorter than ten characters makes substring throw, and the date stays
                        // blank.
                        try {
                            searchViewHolder.dateText.setText(pointEarned.getRedeemed_date().substring(0, 10));
                        } catch (Exception ex) {
                            // Ignored
                        }
                    }
                }

                // The time line parses the same string again in UTC and formats it as hh:mm aaa in
                // English, in the device's default zone. A value ending in 14:30:00.000Z shows
                // 02:30 PM on a device set to UTC. A parse failure leaves the time blank.
                if (!TextUtils.isEmpty(pointEarned.getRedeemed_date())) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                        SimpleDateFormat dday = new SimpleDateFormat("EEE, dd MMM", Locale.ENGLISH);
                        SimpleDateFormat sdtime = new SimpleDateFormat("hh:mm aaa", Locale.ENGLISH);
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

                        Date nDate = null;
                        try {
                            nDate = sdf.parse(pointEarned.getRedeemed_date());

                            String data = dday.format(nDate);
                            String time = sdtime.format(nDate);

                            searchViewHolder.timeText.setText(time);
                        } catch (ParseException e) {
                        }
                    } catch (Exception e)

                    {
                    }
                }

                // The category and reward code are each prefixed with a localized label and " : ".
                if (!TextUtils.isEmpty(pointEarned.getProduct_details().getCategory())) {
                    searchViewHolder.categoryText.setText(context.getResources().getString(R.string.type) + " : " + pointEarned.getProduct_details().getCategory());
                }

                if (!TextUtils.isEmpty(pointEarned.getReward_code())) {
                    searchViewHolder.codeText.setText(context.getResources().getString(R.string.code) + " : " + pointEarned.getReward_code());
                }

                if (!TextUtils.isEmpty(pointEarned.getClaimed_points())) {
                    // The points text and the rupee text both show the same claimed points string,
                    // one rupee per point as displayed. A value of 50 reads as 50, the points
                    // label and "i.e.", then ₹ 50.
                    searchViewHolder.pointsText.setText(pointEarned.getClaimed_points() + " " + context.getResources().getString(R.string.points) + " i.e.");
                }

                if (!TextUtils.isEmpty(pointEarned.getClaimed_points())) {
                    searchViewHolder.rupeesText.setText("₹ " + pointEarned.getClaimed_points());
                }
                if (!TextUtils.isEmpty(pointEarned.getProduct_details().getSku())) {
                    // The SKU gets a leading " | " so it reads as a continuation of the text
                    // beside it.
                    searchViewHolder.skuText.setText(" | " + pointEarned.getProduct_details().getSku());
                }
                try {
                    // A status of 1 shows the completed icon and the money transferred text. Any
                    // other value shows the pending icon and text, and if reading the status
                    // throws, the catch shows pending too.
                    if (pointEarned.getRedeemption_status() == 1l) {
                        searchViewHolder.statusIcon.setImageResource(R.drawable.ic_completed_step);
                        searchViewHolder.transferStatusText.setText(context.getResources().getString(R.string.money_transfered));
                    } else {
                        searchViewHolder.statusIcon.setImageResource(R.drawable.ic_pending_conversion);
                        searchViewHolder.transferStatusText.setText(context.getResources().getString(R.string.conversion_pending));
                    }
                } catch (Exception e) {
                    searchViewHolder.statusIcon.setImageResource(R.drawable.ic_pending_conversion);
                    searchViewHolder.transferStatusText.setText(context.getResources().getString(R.string.conversion_pending));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**
     * An inner, non-static class, so that onClick can reach the adapter's listener field.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView productName, dateText, timeText, categoryText, codeText, pointsText, rupeesText, skuText, transferStatusText;
        public ImageView statusIcon;

        public SearchViewHolder(View itemView) {
            super(itemView);
            statusIcon = itemView.findViewById(R.id.iv_Staus);
            productName = itemView.findViewById(R.id.tv_producat_Name);
            dateText = itemView.findViewById(R.id.tv_Date);
            categoryText = itemView.findViewById(R.id.tv_product_Category);
            timeText = itemView.findViewById(R.id.tv_Time);
            codeText = itemView.findViewById(R.id.tv_product_Code);
            pointsText = itemView.findViewById(R.id.tv_Product_Point);
            rupeesText = itemView.findViewById(R.id.tv_product_Rupees);
            skuText = itemView.findViewById(R.id.tv_product_Sku);
            transferStatusText = itemView.findViewById(R.id.tv_transfer_Status);
            skuText = itemView.findViewById(R.id.tv_product_Sku);

            // A tap inside the product details layout is handled by that layout's own listener, so
            // onClick receives that view and its id rather than the row's.
            LinearLayout helpLayout = itemView.findViewById(R.id.ll_product_Details);
            helpLayout.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                int viewId = v.getId();
                int id = -1;
                // The product details area sends action code 100; a tap anywhere else on the row
                // sends -1. The position comes from getLayoutPosition.
                if (viewId == R.id.ll_product_Details) {
                    id = 100;
                }
                listener.onRecyclerItemClick(v, getLayoutPosition(), id);
            }
        }
    }
}
