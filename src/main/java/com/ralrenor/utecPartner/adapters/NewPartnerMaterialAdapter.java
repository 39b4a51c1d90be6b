/*
 * Shows a list of Material records as rows of a RecyclerView, each inflated from one horizontal
 * layout and filled in onBindViewHolder from the record's name, bookmark state, provider type,
 * distance, tag, avatar, rating, today's opening hours and product list. The adapter and its inner
 * MaterialViewHolder share the materials list: binding reads it by adapter position, and a click
 * reads it again by layout position to flip the bookmark icon before reporting the click and a
 * selection code to the RecyclerViewClickListener. Whether a row reads as open is worked out
 * locally by comparing the record's hour and minute strings with the device's current time.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.TimeHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.TimeUtils;
import com.ralrenor.utecPartner.values.ClickAction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewPartnerMaterialAdapter extends RecyclerView.Adapter {
    public final RecyclerViewClickListener clickListener;
    /**
     * Not final so setMaterials can swap it; it must be non-null whenever RecyclerView asks for
     * the count, since getItemCount calls size() on it with no check.
     */
    public List<Material> materials;
    public final Context context;
    /**
     * Obtained once per adapter from MaterialHelper.getOrCreateInstance and used only to build
     * each row's distance text.
     */
    public final MaterialHelper materialHelper;

    @Override
    public int getItemCount() {
        return materials.size();
    }

    public NewPartnerMaterialAdapter(Context context, List<Material> materials, Boolean isHorizontalView, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.materials = materials;
        this.clickListener = recyclerViewClickListener;
        this.materialHelper = MaterialHelper.getOrCreateInstance(context);
        isHorizontalView.booleanValue();
    }

    public NewPartnerMaterialAdapter(Context context, List<Material> materials, Boolean isHorizontalView, RecyclerViewClickListener recyclerViewClickListener, ExpertHelper expertHelper) {
        this.context = context;
        this.materials = materials;
        this.clickListener = recyclerViewClickListener;
        this.materialHelper = MaterialHelper.getOrCreateInstance(context);
        isHorizontalView.booleanValue();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type; onCreateViewHolder ignores the
        // type and inflates the same layout, so the only effect is that a holder created for one
        // position is pooled apart from every other position.
        return position;
    }

    public MaterialViewHolder createMaterialViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false lets RecyclerView attach the view itself while the
        // parent still supplies the layout params.
        View serviceView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_material_expert_horizontal, parent, false);
        return new MaterialViewHolder(serviceView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMaterialViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        MaterialViewHolder holder = (MaterialViewHolder) genericHolder;
        // A position outside 0..size-1 yields null, and the row is then left as the layout
        // inflated it, with nothing bound.
        Material material = position > -1 && materials.size() > position ? materials.get(position) : null;
        // Marking the holder non-recyclable stops RecyclerView from reusing this view for another
        // row; several branches below only ever set a view GONE, such as the call icon, so a
        // reused view could otherwise keep state from a previous record.
        holder.setIsRecyclable(false);
        if (material != null) {
            boolean isOpen = false;
            if (!TextUtils.isEmpty(material.getName())) {
                holder.expertName.setText(material.getName());
            } else {
                holder.expertName.setText("");
            }

            // A null favourite flag leaves the icon as the layout defines it.
            if (material.getIsFavourite() != null) {
                if (material.getIsFavourite()) {
                    holder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                } else {
                    holder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_details);
                }
            }

            if (TextUtils.isEmpty(material.getMobileNumber())) {
                holder.callIcon.setVisibility(View.GONE);
            }

            // The pipe is the separator between provider type and distance, so it is shown and
            // hidden together with the provider type.
            if (!TextUtils.isEmpty(material.getMaterialProviderType())) {
                holder.experience.setText(material.getMaterialProviderType());
                holder.experience.setVisibility(View.VISIBLE);
                holder.pipe.setVisibility(View.VISIBLE);
            } else {
                holder.experience.setVisibility(View.GONE);
                holder.pipe.setVisibility(View.GONE);
            }

            //show distance
            String distanceText = materialHelper.getDistanceText(material);
            // An empty distance also hides the pipe, even when the provider type above made it
            // visible, so the separator only shows when both texts are present.
            if(!TextUtils.isEmpty(distanceText)) {
                holder.distance.setText(distanceText);
            }
            else{
                holder.pipe.setVisibility(View.GONE);
                holder.distance.setText("");
            }

            // The tag needs a non-null true store flag, a non-null category, and a category
            // containing "dealerRetailer"; any missing value hides it.
            if (material.getIsUBSStore() != null && material.getIsUBSStore() && material.getCategory() != null && material.getCategory().contains("dealerRetailer")) {
                holder.ubsTag.setVisibility(View.VISIBLE);
            }
            else {
                holder.ubsTag.setVisibility(View.GONE);
            }

            // Glide loads the avatar URL scaled to 50 by 50, with the placeholder shown while
            // loading and on load error; if building the request throws, the catch issues the same
            // request for the placeholder resource instead.
            if (material.getAvatar() != null && !TextUtils.isEmpty(material.getAvatar())) {
                try {
                    Glide.with(context).load(material.getAvatar()).override(50, 50).placeholder(R.drawable.ic_expert_placeholder).error(R.drawable.ic_expert_placeholder).into(holder.expertImage);
                } catch (Exception e) {
                    Glide.with(context).load(R.drawable.ic_expert_placeholder).override(50, 50).placeholder(R.drawable.ic_expert_placeholder).error(R.drawable.ic_expert_placeholder).into(holder.expertImage);
                }
            } else {
                holder.expertImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_expert_placeholder));
            }

            // A null rating leaves the bar at whatever value it already shows.
            if (material.getRating() != null) {
                holder.ratingBar.setRating(material.getRating());
            }

            // The day index selects which of the seven opening and closing entries applies today.
            int dayIndex = TimeUtils.getDayIndex();

            // Timings show only when both lists exist and each holds exactly seven entries, one
            // per day; any other shape hides the timings text and the row reads as closed.
            if (material.getOpeningTime() != null && material.getClosingTime() != null && material.getOpeningTime().size() == 7 && material.getClosingTime().size() == 7) {
                holder.timings.setVisibility(View.VISIBLE);
                String startTime = material.getOpeningTime().get(dayIndex);
                String endTime = material.getClosingTime().get(dayIndex);
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {

                    // A bare hour such as "9" becomes "9:00" so the split below always finds a
                    // colon.
                    if (!startTime.contains(":")) {
                        startTime = startTime + ":00";
                    }

                    if (!endTime.contains(":")) {
                        endTime = endTime + ":00";
                    }
                    // Splitting at the first colon gives the hour before it and the minutes after
                    // it; for "9:30 AM" start is "9" and startMin is "30 AM".
                    String start = startTime.substring(0, startTime.indexOf(":"));
                    String end = endTime.substring(0, endTime.indexOf(":"));
                    String startMin = startTime.substring(startTime.indexOf(":") + 1);
                    String endMin = endTime.substring(endTime.indexOf(":") + 1);
                    try {
                        // An AM or PM suffix is cut off at the first space, so "30 AM" becomes
                        // "30"; the hour itself is still taken as written and is not shifted by
                        // the suffix.
                        if (startMin.contains("AM") || startMin.contains("PM")) {
                            startMin = startMin.split(" ")[0];
                        }
                        if (endMin.contains("AM") || endMin.contains("PM")) {
                            endMin = endMin.split(" ")[0];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // These parses sit outside any try block, so a non-numeric hour or minute,
                    // such as "9.30" (which becomes "9.30:00" and then hour "9.30"), throws out of
                    // onBindViewHolder.
                    Long startHr = Long.parseLong(start);
                    Long endHr = Long.parseLong(end);
                    Long startMi = Long.parseLong(startMin);
                    Long endMi = Long.parseLong(endMin);
                    // The formatted hour is expected to contain a space: the text before the first
                    // space becomes the displayed hour, the text after it the suffix, and the
                    // minutes are spliced between them to give hour:minutes suffix.
                    String startHourText = TimeHelper.formatHour(startHr);
                    String endHourText = TimeHelper.formatHour(endHr);
                    String startAM = startHourText.substring(startHourText.indexOf(" ") + 1);
                    String endAM = endHourText.substring(endHourText.indexOf(" ") + 1);
                    String hr_start = startHourText.substring(0, startHourText.indexOf(" "));
                    String hr_end = endHourText.substring(0, endHourText.indexOf(" "));
                    String st = hr_start + ":" + startMin + " " + startAM;
                    String en = hr_end + ":" + endMin + " " + endAM;

                    String text = st + " - " + en;
                    holder.timings.setText(text);
                    int currentHour = TimeHelper.getCurrentHour();
                    int currentMinutes = TimeHelper.getCurrentMinutes();
                    // decide whether the current time lies between opening and closing time
                    try {
                        // Same-day range: for 9:30 to 18:00, 9:45 is open because the start hour
                        // matches and 45 >= 30, 12:10 is open outright, and 18:05 is closed
                        // because 5 > 0.
                        if (startHr < endHr) {
                            if (startHr <= currentHour && currentHour <= endHr) {
                                if (startHr == currentHour) {
                                    if (currentMinutes >= startMi) {
                                        isOpen = true;
                                    }
                                } else if (endHr == currentHour) {
                                    if (currentMinutes <= endMi) {
                                        isOpen = true;
                                    }
                                } else {
                                    isOpen = true;
                                }
                            }
                        } else if (startHr.equals(endHr)) {
                            // When opening and closing fall in the same hour, only that hour
                            // counts and the minutes must lie between both, so for 10:15 to 10:45
                            // the row is open from 10:15 through 10:45 only.
                            if(currentHour == startHr) {
                                if (currentMinutes >= startMi && currentMinutes <= endMi) {
                                    isOpen = true;
                                }
                            }
                        } else if (startHr >= 12 && startHr <= 23 && (endHr >= 0 && endHr <= 12)) {
                            // Start at noon or later and end at noon or earlier means hours
                            // running past midnight: for 20:00 to 02:00, 23:10 and 01:59 are open
                            // through the two halves, while 02:15 is closed because 15 > 0.
                            if (currentHour >= startHr && currentHour <= 23) {
                                if (currentHour == startHr) {
                                    if (currentMinutes >= startMi) {
                                        isOpen = true;
                                    }
                                } else {
                                    isOpen = true;
                                }
                            } else if (currentHour >= 0 && currentHour <= endHr) {
                                if (currentHour == endHr) {
                                    if (currentMinutes <= endMi) {
                                        isOpen = true;
                                    }
                                } else {
                                    isOpen = true;
                                }
                            }
                        } else if (startHr >= 12 && startHr <= 23 && (endHr >= 12 && endHr <= 23)) {
                            // Start is later than end here, with both in the afternoon or evening,
                            // so any hour at or after the start or at or before the end counts;
                            // for 22:00 to 14:00, 3 o'clock is open by the second condition.
                            if ((startHr <= currentHour || currentHour <= endHr)) {
                                if (currentHour == startHr) {
                                    if (currentMinutes >= startMi) {
                                        isOpen = true;
                                    }
                                } else if (currentHour == endHr) {
                                    if (currentMinutes <= endMi) {
                                        isOpen = true;
                                    }
                                } else {
                                    isOpen = true;
                                }
                            }
                        } else if (startHr >= 0 && startHr <= 12 && (endHr >= 0 && endHr <= 12)) {
                            // The same wrap-around test for a start later than the end when both
                            // lie between 0 and 12, such as 11:00 to 03:00.
                            if ((startHr <= currentHour || currentHour <= endHr)) {
                                if (currentHour == startHr) {
                                    if (currentMinutes >= startMi) {
                                        isOpen = true;
                                    }
                                } else if (currentHour == endHr) {
                                    if (currentMinutes <= endMi) {
                                        isOpen = true;
                                    }
                                } else {
                                    isOpen = true;
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    holder.timings.setVisibility(View.GONE);
                }
            }else {
                holder.timings.setVisibility(View.GONE);
            }

            // Open sets the open string in green (41, 141, 8); closed only swaps the text, leaving
            // visibility and colour as they were.
            if(isOpen){
                holder.openCloseStatus.setVisibility(View.VISIBLE);
                holder.openCloseStatus.setText(context.getString(R.string.navigation_drawer_open));
                holder.openCloseStatus.setTextColor(Color.rgb(41, 141, 8));
            } else {
                holder.openCloseStatus.setText(context.getString(R.string.mp_close));
            }


            // Up to two product names are shown; with 5 products the first two fill the slots and
            // the "more" label gets "__COUNT__" replaced by 3, the number left over.
            if (material.getProducts() != null && !material.getProducts().isEmpty()) {
                holder.featureLabel.setText(context.getString(R.string.expertise));
                holder.featureLabel.setVisibility(View.VISIBLE);
                holder.featureOne.setVisibility(View.VISIBLE);
                holder.featureOne.setText(material.getProducts().get(0));
                if (material.getProducts().size() > 1) {
                    holder.featureTwo.setVisibility(View.VISIBLE);
                    holder.featureTwo.setText(material.getProducts().get(1));
                    if (material.getProducts().size() > 2) {
                        holder.featureMore.setVisibility(View.VISIBLE);
                        String moreFeatures = AppPreferences.getMoreCountLabel(context).replace("__COUNT__", String.valueOf(material.getProducts().size() - 2));
                        holder.featureMore.setText(moreFeatures);
                    } else {
                        holder.featureMore.setVisibility(View.GONE);
                    }
                } else {
                    holder.featureTwo.setVisibility(View.GONE);
                    holder.featureMore.setVisibility(View.GONE);
                }
            } else {
                // With no products only the label is hidden; featureOne, featureTwo and
                // featureMore keep their layout state.
                holder.featureLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only swaps the reference; no notify call is made here, so rows change on screen only once
     * the adapter is told of the change, and the new list must not be null.
     */
    public void setMaterials(final List<Material> materials) {
        this.materials = materials;
    }

    /**
     * Finds every row view once and acts as the click listener for the bookmark icon, the call
     * icon and the whole row.
     */
    public class MaterialViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CircleImageView expertImage;
        public final TextView expertName;
        public final ImageView bookmarkIcon;
        public final ImageView callIcon;
        public final TextView experience;
        public final TextView pipe;
        public final TextView distance;
        public final TextView openCloseStatus;
        public final TextView timings;
        public final RatingBar ratingBar;
        public final TextView featureLabel;
        public final TextView featureOne;
        public final TextView featureTwo;
        public final TextView featureMore;
        public final TextView ubsTag;

        public MaterialViewHolder(View itemView) {
            super(itemView);
            this.expertImage = (CircleImageView) itemView.findViewById(R.id.expert_iv);
            this.expertName = (TextView) itemView.findViewById(R.id.expert_name);
            this.bookmarkIcon = (ImageView) itemView.findViewById(R.id.bookmark_iv);
            this.callIcon = (ImageView) itemView.findViewById(R.id.call_iv);
            this.experience = (TextView) itemView.findViewById(R.id.experience);
            this.pipe = (TextView) itemView.findViewById(R.id.pipe);
            this.distance = (TextView) itemView.findViewById(R.id.distance);
            this.openCloseStatus = (TextView) itemView.findViewById(R.id.open_close_status);
            this.timings = (TextView) itemView.findViewById(R.id.expert_timings);
            this.ratingBar = (RatingBar) itemView.findViewById(R.id.rating);
            this.featureLabel = (TextView) itemView.findViewById(R.id.feature_label);
            this.featureOne = (TextView) itemView.findViewById(R.id.feature_one);
            this.featureTwo = (TextView) itemView.findViewById(R.id.feature_two);
            this.featureMore = (TextView) itemView.findViewById(R.id.feature_more);
            this.ubsTag = (TextView) itemView.findViewById(R.id.txt_ubs_tag);

            // The cast requires the rating bar's progress drawable to be a LayerDrawable with at
            // least three layers; layer 2 is tinted star_on and layers 0 and 1 star_off, so filled
            // stars use star_on and the rest star_off.
            LayerDrawable stars = (LayerDrawable) this.ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
            // The bookmark icon, the call icon and the row itself all route to onClick below.
            this.bookmarkIcon.setOnClickListener(this);
            this.callIcon.setOnClickListener(this);
            this.expertName.toString();
            itemView.setOnClickListener(this);
        }

        /**
         * The listener receives the selection code SEE_MORE_CLICKED, CALL_CLICK or BOOKMARK_CLICK
         * for the see-more, call and bookmark views, and -1 for anything else, including the row
         * itself.
         */
        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                int selectionType = -1;
                switch (view.getId()) {
                    case R.id.see_more:
                        selectionType = ClickAction.SEE_MORE_CLICKED;
                        break;
                    case R.id.call_iv:
                        selectionType = ClickAction.CALL_CLICK;
                        break;
                    case R.id.bookmark_iv:
                        // The icon is flipped before the listener runs: a favourite shows the
                        // outline icon, while a non-favourite, a missing record or a missing flag
                        // shows the filled icon; the record's flag itself is not changed here.
                        if (materials != null && materials.get(getLayoutPosition()) != null && materials.get(getLayoutPosition()).getIsFavourite() != null) {
                            if (materials.get(getLayoutPosition()).getIsFavourite()) {
                                bookmarkIcon.setImageResource(R.drawable.ic_bookmark_details);
                            } else {
                                bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                            }
                        } else {
                            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                        }
                        selectionType = ClickAction.BOOKMARK_CLICK;
                        break;
                    default:
                }
                // The listener gets the layout position, which can differ from the adapter
                // position while a layout update is pending; with no listener nothing happens, not
                // even the icon flip.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), selectionType);
            }
        }
    }
}
