/*
 * Binds MaterialDealers favourites into cards inflated from items_favourites_materials. For each
 * position, onBindViewHolder loads the preview with Glide, then fills the provider type, title,
 * MaterialHelper distance, business hours, tags, rating, and favourite and call buttons. When both
 * business times exist, their hour parts are compared with TimeHelper's current hour to pick an
 * open or closed label. setStatus writes that label together with its colour. Row taps reach the
 * adapter's clickListener through the inner holder's onClick with the layout position and
 * ROW_CLICKED.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.TimeHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MaterialDealers;
import com.ralrenor.utecPartner.values.ClickAction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FavouriteMaterialAdapter extends RecyclerView.Adapter {

    public final List<MaterialDealers> materials;
    public final RecyclerViewClickListener clickListener;
    public final Context context;
    public final CallMaskingHelper callMaskingHelper;
    public final String className = FavouriteMaterialAdapter.class.getSimpleName();

    /**
     * The raw List is stored as List<MaterialDealers>, so each element must be a MaterialDealers.
     * Any other type fails with ClassCastException when its row is bound.
     */
    public FavouriteMaterialAdapter(List materials, RecyclerViewClickListener clickListener, Context context) {
        this.materials = materials;
        this.clickListener = clickListener;
        this.context = context;
        callMaskingHelper = new CallMaskingHelper(this.context);
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {

        //Getting data
        final programmingViewHolder viewHolder = (programmingViewHolder) baseViewHolder;
        final MaterialDealers materialDealers = materials.get(position);

        materialDealers.toString();

        //Setting the preview image
        try {
            // Loads the preview with an animated progress placeholder and shows
            // no_image_placeholder on failure. No size override or crop is applied.
            Glide.with(context)
                    .load(materialDealers.getPreviewImage())
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .into(viewHolder.imageView);
        } catch (Exception e) {
            // This runs if building the request throws, and loads the bundled no_image_placeholder
            // instead of the URL.
            Glide.with(context)
                    .load(R.drawable.no_image_placeholder)
                    .placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder)
                    .into(viewHolder.imageView);
        }

        if (!TextUtils.isEmpty(materialDealers.getSubtitle())) {
            String subtitle = materialDealers.getSubtitle();
            String[] subtitleParts = subtitle.split(" ", 2);
        }

        //Setting the guide text
        if (TextUtils.isEmpty(materialDealers.getMaterialProviderType()) || materialDealers.getMaterialProviderType() == null) {
            viewHolder.guideView.setVisibility(View.INVISIBLE);
            viewHolder.pipeView.setVisibility(View.GONE);
        } else {
            viewHolder.guideView.setVisibility(View.VISIBLE);
            viewHolder.pipeView.setVisibility(View.VISIBLE);
            viewHolder.guideView.setText(materialDealers.getMaterialProviderType());
        }


        //Setting the title
        if (materialDealers.getTitle() != null) {
            viewHolder.nameView.setText(materialDealers.getTitle());
        } else viewHolder.nameView.setText("NA");

        //Setting the distance of solution providers
        String distanceBetweenLocations = "" + MaterialHelper.getOrCreateInstance(context).getDistance(null, materialDealers);
        // getDistance receives null and the dealer, and its result becomes text by concatenation
        // with the empty string.
        String distance = distanceBetweenLocations;
        if (!TextUtils.isEmpty(distance)) {
            viewHolder.distanceView.setText(distance);
        } else viewHolder.distanceView.setText("NA");


        //handling opening and closing time of one material store
        if (materialDealers.getBusinessStartTime() != null && materialDealers.getBusinessEndTime() != null) {
            // Times are read as hours, a colon, then minutes. Each must contain a colon preceded
            // by a whole number, or substring or parseLong throws outside the try below. For
            // "09:30", the hours are 9 and the minutes "30".
            String openingTimeMill = materialDealers.getBusinessStartTime();
            String closingTimeMill = materialDealers.getBusinessEndTime();

            String openingTimeHoursString = openingTimeMill.substring(0, openingTimeMill.indexOf(":"));
            String closingTimeHoursString = closingTimeMill.substring(0, closingTimeMill.indexOf(":"));

            String openingTimeMinutesString = openingTimeMill.substring(openingTimeMill.indexOf(":") + 1);
            String closingTimeMinutesString = closingTimeMill.substring(closingTimeMill.indexOf(":") + 1);

            Long openingTimeHoursMill = Long.parseLong(openingTimeHoursString);
            Long closingTimeHoursMill = Long.parseLong(closingTimeHoursString);

            // Each formatted hour is split at its first space into a leading part and a suffix. It
            // must contain a space, or substring(0, -1) throws.
            String openingTimeHoursMillString = TimeHelper.formatHour(openingTimeHoursMill);
            String closingTimeHoursMillString = TimeHelper.formatHour(closingTimeHoursMill);

            String substringOpenTime = openingTimeHoursMillString.substring(openingTimeHoursMillString.indexOf(' ') + 1);
            String substringCloseTime = closingTimeHoursMillString.substring(closingTimeHoursMillString.indexOf(' ') + 1);
            openingTimeHoursMillString = openingTimeHoursMillString.substring(0, openingTimeHoursMillString.indexOf(' '));
            closingTimeHoursMillString = closingTimeHoursMillString.substring(0, closingTimeHoursMillString.indexOf(' '));
            // The display text is the leading part, a colon, the original minutes, a space and the
            // suffix, for opening and closing, joined by " - ". A formatted hour "A B" with
            // minutes "30" gives "A:30 B".
            String storeClosingInfo = openingTimeHoursMillString + ":" + openingTimeMinutesString + " " + substringOpenTime + " - " + closingTimeHoursMillString + ":" + closingTimeMinutesString + " " + substringCloseTime;

            if (materialDealers.getSubtitle() != null) storeClosingInfo += "";

            // Status uses whole hours only and ignores minutes, so a 9:30 opening counts as open
            // from 9:00.
            int currentHour = TimeHelper.getCurrentHour();

            try {
                // Same-day hours are open from the opening hour up to, but not including, the
                // closing hour. With 9 to 18, the store is open at 10 and closed at 18.
                if ((openingTimeHoursMill <= currentHour && currentHour < closingTimeHoursMill)) {
                    setStatus(viewHolder, context.getString(R.string.navigation_drawer_open),
                            ContextCompat.getColor(context, R.color.storeOpenTextColour));
                } else if ((openingTimeHoursMill <= currentHour && currentHour > closingTimeHoursMill)) {
                    // Past the closing hour, only an overnight schedule counts as open: closing
                    // between 0 and 12 and opening between 12 and 23. So 20 to 2 at 22 is open,
                    // while 9 to 18 at 19 is closed.
                    if (closingTimeHoursMill >= 0 && (closingTimeHoursMill <= 12 && (openingTimeHoursMill >= 12 && openingTimeHoursMill < 24))) {
                        setStatus(viewHolder, context.getString(R.string.navigation_drawer_open),
                                ContextCompat.getColor(context, R.color.storeOpenTextColour));
                    } else {
                        setStatus(viewHolder, context.getString(R.string.navigation_drawer_close),
                                ContextCompat.getColor(context, R.color.dark_red));
                    }
                } else if ((openingTimeHoursMill > currentHour && currentHour <= closingTimeHoursMill)) {
                    // Before the opening hour and not past closing, the same overnight rule
                    // applies. So 20 to 2 at 1 is open, while 9 to 18 at 7 is closed.
                    if (closingTimeHoursMill >= 0 && (closingTimeHoursMill <= 12 && (openingTimeHoursMill >= 12 && openingTimeHoursMill < 24))) {
                        setStatus(viewHolder, context.getString(R.string.navigation_drawer_open),
                                ContextCompat.getColor(context, R.color.storeOpenTextColour));
                    } else {
                        setStatus(viewHolder, context.getString(R.string.navigation_drawer_close),
                                ContextCompat.getColor(context, R.color.dark_red));
                    }
                } else {
                    // Every remaining case is closed. This covers before opening and past closing,
                    // as with 20 to 2 at 5, and exactly the closing hour after opening, as with 9
                    // to 18 at 18.
                    setStatus(viewHolder, context.getString(R.string.navigation_drawer_close),
                            ContextCompat.getColor(context, R.color.dark_red));
                }
            } catch (Exception e) {

            }

            // The timing text is shown only when both business times exist.
            viewHolder.timingView.setVisibility(View.VISIBLE);
            viewHolder.timingView.setText(storeClosingInfo);
        } else {
            // Without both times, the timing row is hidden and the status text is cleared, though
            // the status view itself stays visible.
            viewHolder.timingView.setVisibility(View.GONE);
            viewHolder.openCloseView.setText("");
        }


        //handling solution providers  of material dealers
        if (materialDealers.getTags() != null && materialDealers.getTags().size() > 0) {
            // Both tag views are made visible first because a recycled holder may have hidden
            // them. Four tags show the first in upper case and "+ 3 MORE"; a single tag hides the
            // count again.
            viewHolder.expertiseOtherView.setVisibility(View.VISIBLE);
            viewHolder.expertiseOneView.setVisibility(View.VISIBLE);

            viewHolder.expertiseOneView.setText((materialDealers.getTags().get(0).toUpperCase()));

            if (1 < materialDealers.getTags().size()) {
                String completeExperience = "+ " + (materialDealers.getTags().size() - 1) + " MORE";
                viewHolder.expertiseOtherView.setText(completeExperience);
            } else viewHolder.expertiseOtherView.setVisibility(View.GONE);
        } else {
            // With null or empty tags, both tag views are removed.
            viewHolder.expertiseOtherView.setVisibility(View.GONE);
            viewHolder.expertiseOneView.setVisibility(View.GONE);
        }

        // A null rating shows as zero stars, so a recycled row does not keep an old rating.
        if (materialDealers.getRating() != null) {
            viewHolder.ratingBar.setRating(materialDealers.getRating());
        } else viewHolder.ratingBar.setRating(0);

        //Handling the fav on click individually for each item
        viewHolder.favouriteView.setOnClickListener(new FavouriteMaterialClickListener(this, position));

        //Setting ratingbar color
        LayerDrawable layerDrawable = (LayerDrawable) viewHolder.ratingBar.getProgressDrawable();
        // As in the other rating cards, this needs a LayerDrawable with at least three layers. The
        // filled progress layer gets star_on, and the secondary and background layers get
        // star_off.
        layerDrawable.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        layerDrawable.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        layerDrawable.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);

        // The call button appears only when a mobile number is present. Its listener receives this
        // adapter and the bound dealer.
        if (materialDealers.getMobNumber() != null) {
            viewHolder.callView.setVisibility(View.VISIBLE);
            viewHolder.callView.setOnClickListener(new FavouriteMaterialContactClickListener(this, materialDealers));
        } else viewHolder.callView.setVisibility(View.GONE);

    }

    /**
     * This is an inner, non-static class, so onClick uses the enclosing adapter's clickListener
     * directly.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final CircleImageView imageView;
        public final TextView nameView;
        public final TextView distanceView;
        public final TextView expertiseOneView;
        public final TextView expertiseOtherView;
        public final RatingBar ratingBar;
        public final ImageView favouriteView;
        public final ImageView callView;
        public final TextView timingView;
        public final TextView openCloseView;
        public final TextView guideView;
        public final View pipeView;

        public programmingViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imgPic);
            nameView = itemView.findViewById(R.id.tvName);
            distanceView = itemView.findViewById(R.id.tvDistance);
            RelativeLayout linLayout = itemView.findViewById(R.id.linLayout);
            expertiseOneView = itemView.findViewById(R.id.tvExpertiseOne);
            expertiseOtherView = itemView.findViewById(R.id.tvExpertiseOther);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            favouriteView = itemView.findViewById(R.id.imgFav);
            callView = itemView.findViewById(R.id.imgCall);
            timingView = itemView.findViewById(R.id.tvTiming);
            openCloseView = itemView.findViewById(R.id.tvOpenClose);
            guideView = itemView.findViewById(R.id.tvUtecGuide);
            pipeView = itemView.findViewById(R.id.pipe);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (clickListener != null) {
                // Reports the current layout position and ROW_CLICKED as the last argument.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }

    /**
     * Inflates items_favourites_materials without attaching it, because RecyclerView adds the row
     * itself.
     */
    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        return new programmingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_favourites_materials, parent, false));
    }

    /**
     * Writes the label and its colour to openCloseView. The status checks call it with the open
     * string in storeOpenTextColour or the close string in dark_red.
     */
    public final void setStatus(programmingViewHolder viewHolder, String status, int color) {
        viewHolder.openCloseView.setText(status);
        viewHolder.openCloseView.setTextColor(color);
    }
}
