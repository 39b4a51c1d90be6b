/*
 * Binds a list of estimates to cards in a RecyclerView and decides what happens when one is
 * opened. onBindViewHolder picks the background, icon, colours and texts from each estimate's
 * status string and finalized flag. It turns the estimate's UTC timestamp into a day/month/year
 * date and gives the attachment count to a carousel. Row clicks go to a
 * DetailedEstimateItemClickListener built with this adapter and the position. openEstimate either
 * shows an information popup for an estimate still in progress or starts DetailedEstimateActivity
 * with the estimate's fields as extras. The estimates list is kept by reference, so the caller
 * must notify the adapter after changing it.
 */
package com.ralrenor.utecPartner.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.synnapps.carouselview.CarouselView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.DetailedEstimateActivity;
import com.ralrenor.utecPartner.models.DetailedEstimateList;
import com.ralrenor.utecPartner.utils.InputValidator;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DetailedEstimateListAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> expandedEstimateIds = new ArrayList<>();
    public final Context context;
    /**
     * Every element needs non-null status and isFinalized strings and a non-null attachment array,
     * because binding calls methods on them with no null checks.
     */
    public final List<DetailedEstimateList> estimates;
    /**
     * Never read for display; openEstimate sends it unchanged as the
     * is_any_estimate_finalized_already extra.
     */
    public final int anyEstimateFinalized;

    public DetailedEstimateListAdapter(int is_detailed_estimate_finalized, Context mContext, List<DetailedEstimateList> detailedEstimateLists, Boolean flag) {
        anyEstimateFinalized = is_detailed_estimate_finalized;
        context = mContext;
        estimates = detailedEstimateLists;
        // The flag is not kept; unboxing it still rejects null
        flag.booleanValue();
    }

    @Override
    public int getItemCount() {
        return estimates.size();
    }

    /**
     * Status exactly "In Progress" shows a centred, wrap-content popup with the cancel button
     * hidden and a single OK button. Any other status starts DetailedEstimateActivity with title,
     * formatted amount, raw date, status, finalized flag, id and the adapter-wide finalized value.
     */
    public final void openEstimate(int position) {
        if (estimates.get(position).getStatus().equals("In Progress")) {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.finalize_detailed_estimate_popup);
            Window window = dialog.getWindow();
            // The window is sized to its content and given a transparent background, which removes
            // the default dialog window background behind the popup layout.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            ImageView imageView = dialog.findViewById(R.id.img_popup);
            Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
            Button proceedBtn = dialog.findViewById(R.id.proceedBtn);
            TextView popupText = dialog.findViewById(R.id.tv_popup_message);
            Glide.with(context).load(R.drawable.ic_request_sent).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
            cancelBtn.setVisibility(View.GONE);
            proceedBtn.setText(R.string.okay);
            popupText.setText(R.string.in_progress_detailed_estimate);
            proceedBtn.setOnClickListener(new com.ralrenor.utecPartner.helpers.DismissClickListener(dialog));
        } else {
            String item = estimates.get(position).getDate();
            Intent intent = new Intent(context, DetailedEstimateActivity.class);
            intent.putExtra("title", estimates.get(position).getTitle());
            // The amount extra is the total wrapped in a BigDecimal and formatted by
            // InputValidator.formatAmount, not the raw total shown on the card.
            String formattedAmount = InputValidator.formatAmount(new BigDecimal(estimates.get(position).getTotalEstimate()));
            intent.putExtra("amount", formattedAmount);
            intent.putExtra("date", estimates.get(position).getDate());
            intent.putExtra("status", estimates.get(position).getStatus());
            intent.putExtra("is_finalized", estimates.get(position).getIsFinalized());
            intent.putExtra("estimate_id", estimates.get(position).getId());
            intent.putExtra("is_any_estimate_finalized_already", anyEstimateFinalized);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the adapter's context is not
            // an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the view to the parent itself;
     * onCreateViewHolder calls this for every view type.
     */
    public DetailedEstimateViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_estimate_list, parent, false);
        return new DetailedEstimateViewHolder(v);
    }

    /**
     * Holders are recycled, so each branch sets the background, icon and colours again. Text that
     * a failed parse would have set keeps the value from the holder's previous estimate.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailedEstimateViewHolder viewHolder = (DetailedEstimateViewHolder) holder;
        viewHolder.nameText.setText(estimates.get(position).getTitle());
        // Status matching is exact and case-sensitive. Any status other than the three named ones
        // ends in the last branch with green styling and the price.
        if (estimates.get(position).getStatus().equals("In Progress")) {
            viewHolder.bottomLayout.setBackground(context.getResources().getDrawable(R.drawable.bottom_round_rect_light));
            viewHolder.dateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.noun_graph_720487));
            Date currentTime = new Date();
            //set date format
            String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            // 'Z' is quoted, so it is matched as a literal letter; the parser is set to UTC.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            simpleDateFormat.format(currentTime);
            Date date;

            try {
                date = simpleDateFormat.parse(estimates.get(position).getDate());
                // This formatter uses the device time zone. "2024-03-05T22:00:00.000Z" therefore
                // prints as 06/03/2024 on a UTC+05:30 device.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                String strDate = sdf.format(date);
                String originalStr = context.getString(R.string.de_requested_on) + " " + strDate;
                SpannableStringBuilder requestedOnText = new SpannableStringBuilder(originalStr);
                // The bold run starts at a fixed index 12, whatever the label's length. With a
                // 12-character label and the date 05/03/2024 the text is 23 characters long, and
                // characters 12 to 23 (the space and the date) are bolded. The label plus its
                // space must reach index 12, or setSpan rejects the range.
                requestedOnText.setSpan(new android.text.style.StyleSpan(Typeface.BOLD), 12, originalStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                viewHolder.priceText.setText(requestedOnText);
            } catch (ParseException e) {
                // Keep the current text when the date cannot be parsed
            }
            viewHolder.dateText.setText(context.getString(R.string.in_progress));
            viewHolder.dateText.setTextColor(context.getResources().getColor(R.color.yellow));
            // Size 12, primary colour and a NORMAL typeface are set here because a recycled holder
            // may still carry the bold size-15 price styling of the other branches.
            viewHolder.priceText.setTextSize(12);
            viewHolder.priceText.setTextColor(context.getResources().getColor(R.color.primary_text_color));
            viewHolder.priceText.setTypeface(Typeface.create(viewHolder.priceText.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
        } else if (estimates.get(position).getStatus().equals("Cancelled")) {
            viewHolder.bottomLayout.setBackground(context.getResources().getDrawable(R.drawable.bottom_round_rect_light_2));
            viewHolder.priceText.setTextColor(context.getResources().getColor(R.color.dark_red));
            viewHolder.priceText.setText(context.getString(R.string.de_file_uploaded));
            viewHolder.dateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_calendar_grey_small));
            viewHolder.dateText.setTextColor(context.getResources().getColor(R.color.secondary_text_color));
            // Unlike the other branches, this one also catches NullPointerException, so a null
            // date empties the date text instead of throwing.
            SimpleDateFormat cancelledFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            cancelledFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                viewHolder.dateText.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(cancelledFormat.parse(estimates.get(position).getDate())));
            } catch (ParseException | NullPointerException e) {
                viewHolder.dateText.setText("");
            }
        } else if (estimates.get(position).getStatus().equals("Completed")
                && estimates.get(position).getIsFinalized().equals("false")) {
            // Reached only for "Completed" with isFinalized exactly "false"; a completed estimate
            // with any other flag value falls to the last branch.
            viewHolder.bottomLayout.setBackground(context.getResources().getDrawable(R.drawable.bottom_round_rect_light));
            viewHolder.dateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_calendar_orange_yellow_small));
            viewHolder.dateText.setTextColor(context.getResources().getColor(R.color.yellow));
            Date currentTime = new Date();

            //set date format
            String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            simpleDateFormat.format(currentTime);
            Date date;

            try {
                date = simpleDateFormat.parse(estimates.get(position).getDate());
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                String strDate = sdf.format(date);
                viewHolder.dateText.setText(strDate);
            } catch (ParseException e) {
                // Keep the current text when the date cannot be parsed
            }
            // The total is appended as it is after the currency sign and a space, without the
            // formatting openEstimate applies.
            viewHolder.priceText.setText("₹ " + estimates.get(position).getTotalEstimate());
            TextView txt = viewHolder.priceText;
            // Passing the current typeface with BOLD makes the price bold; the In Progress branch
            // reverses this by creating a NORMAL typeface.
            txt.setTypeface(viewHolder.priceText.getTypeface(), Typeface.BOLD);
            viewHolder.priceText.setTextSize(15);
            viewHolder.priceText.setTextColor(context.getResources().getColor(R.color.primary_text_color));
        } else {

            // Covers finalized completed estimates and every unrecognised status.
            viewHolder.dateIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_calendar_green));
            viewHolder.bottomLayout.setBackground(context.getResources().getDrawable(R.drawable.bottom_round_rect));
            viewHolder.priceText.setText("₹ " + estimates.get(position).getTotalEstimate());
            TextView txt = viewHolder.priceText;
            txt.setTypeface(viewHolder.priceText.getTypeface(), Typeface.BOLD);
            viewHolder.priceText.setTextColor(context.getResources().getColor(R.color.primary_text_color));
            viewHolder.priceText.setTextSize(15);
            Date currentTime = new Date();

            //set date format
            String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            simpleDateFormat.format(currentTime);
            Date date;

            try {
                date = simpleDateFormat.parse(estimates.get(position).getDate());
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                String strDate = sdf.format(date);
                viewHolder.dateText.setText(strDate);
            } catch (ParseException e) {
                // Keep the current text when the date cannot be parsed
            }
        }

        // Any isFinalized value other than exactly "false" shows the finalize strip and overrides
        // the date colour chosen above. It becomes yellow for In Progress and light green
        // otherwise, so a finalized Cancelled item also gets a light-green date.
        if (estimates.get(position).getIsFinalized().equals("false")) {
            viewHolder.finalizeLayout.setVisibility(View.GONE);
        } else {
            if (estimates.get(position).getStatus().equals("In Progress"))
            {
                viewHolder.dateText.setTextColor(context.getResources().getColor(R.color.yellow));

            }
            else {
                viewHolder.dateText.setTextColor(context.getResources().getColor(R.color.light_green));
            }
            viewHolder.finalizeLayout.setVisibility(View.VISIBLE);

        }
        // A new listener is built on each bind with the position known at bind time.
        viewHolder.contentLayout.setOnClickListener(new DetailedEstimateItemClickListener(this, position));
        // One carousel page per attachment entry; an empty array gives zero pages.
        viewHolder.carouselView.setPageCount(estimates.get(position).getAttachmentUrl().length);
        // 900,000,000 ms is about ten days, so the slides effectively never advance on their own.
        viewHolder.carouselView.setSlideInterval(900000000);

        // The indicator radius is 5 only when there are at least two attachments; a single image
        // gets radius 0.
        if (estimates.get(position).getAttachmentUrl().length > 1) {
            viewHolder.carouselView.setRadius(5f);
        } else {
            viewHolder.carouselView.setRadius(0f);
        }
        viewHolder.carouselView.setImageListener(new DetailedEstimateImageLoader(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }


    /**
     * Looks up the card's views once per inflated layout, and every later bind reuses them.
     */
    public class DetailedEstimateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CarouselView carouselView;
        public final ConstraintLayout bottomLayout;
        public final ImageView dateIcon;
        public final TextView priceText;
        public final TextView dateText;
        public final TextView nameText;
        public final ConstraintLayout contentLayout;
        public final ConstraintLayout finalizeLayout;


        public DetailedEstimateViewHolder(View itemView) {
            super(itemView);
            CardView card = ((CardView) itemView.findViewById(R.id.card));
            carouselView = (CarouselView) itemView.findViewById(R.id.carousel_view);
            bottomLayout = ((ConstraintLayout) itemView.findViewById(R.id.bottom_layout));
            dateIcon = ((ImageView) itemView.findViewById(R.id.img_date));
            priceText = ((TextView) itemView.findViewById(R.id.txt_item_price));
            dateText = ((TextView) itemView.findViewById(R.id.txt_date));
            nameText = ((TextView) itemView.findViewById(R.id.txt_item_name));
            contentLayout = ((ConstraintLayout) itemView.findViewById(R.id.constraint_layout));
            finalizeLayout = (ConstraintLayout) itemView.findViewById(R.id.constraint_layout_finalize);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

}
