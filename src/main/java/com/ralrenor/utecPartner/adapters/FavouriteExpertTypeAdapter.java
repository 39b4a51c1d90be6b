/*
 * Binds a list of ExpertType favourites into cards inflated from items_favourites_architects, one
 * card per entry. onBindViewHolder fills each programmingViewHolder from the entry at its
 * position: a Glide-loaded preview or a type-based icon, a subtitle whose first two words are
 * bold, the title, a distance from LocationHelper, the first tag with a count of the rest, the
 * rating, and favourite and call buttons. Most views are set on both branches of each check, so a
 * recycled holder does not show the previous row's data. Row taps go through the holder's onClick
 * to the adapter's clickListener with the layout position and ROW_CLICKED.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ExpertType;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class FavouriteExpertTypeAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied. Items are read by position on each bind and getItemCount
     * reports its size, so edits to this list need the matching RecyclerView notify call.
     */
    public final List<ExpertType> expertTypes;
    /**
     * Shared by all holders: the non-static programmingViewHolder reads it when a row is tapped. A
     * null listener makes taps do nothing.
     */
    public final RecyclerViewClickListener clickListener;
    public final Context context;
    public final CallMaskingHelper callMaskingHelper;

    public FavouriteExpertTypeAdapter(List<ExpertType> expertTypes, RecyclerViewClickListener clickListener, Context context) {
        this.expertTypes = expertTypes;
        this.clickListener = clickListener;
        this.context = context;
        this.callMaskingHelper = new CallMaskingHelper(context);
    }

    @Override
    public int getItemCount() {
        return expertTypes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type is used, so viewType is ignored.
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {

        //Getting data
        final programmingViewHolder viewHolder = (programmingViewHolder) baseViewHolder;
        final ExpertType expertType = expertTypes.get(position);

        // Any non-null preview image goes to Glide; only a null one falls through to the icon
        // chosen from the expert's type.
        if (!TextUtils.isEmpty(expertType.getPreviewImage()) || expertType.getPreviewImage() != null) {
            try {

                // The image is resized to 300 by 250 pixels and center-cropped. The default expert
                // icon shows while loading and stays if the load fails.
                Glide.with(context)
                        .load(expertType.getPreviewImage())
                        .override(300, 250)
                        .placeholder(R.drawable.ic_default_expert)
                        .error(R.drawable.ic_default_expert)
                        .centerCrop()
                        .into(viewHolder.previewImageView);
            } catch (Exception e){
                // This runs if building the request throws. It keeps the same size and crop but
                // loads the bundled default expert icon instead of the URL.
                Glide.with(context)
                        .load(R.drawable.ic_default_expert)
                        .override(300,250)
                        .placeholder(R.drawable.ic_default_expert)
                        .error(R.drawable.ic_default_expert)
                        .centerCrop()
                        .into(viewHolder.previewImageView);
            }

        } else {
            // With no image, the type picks the icon: "architect" gets the default expert icon,
            // "engineer" the engineer icon, and any other type the contractor icon.
            if (expertType.getType().equals("architect"))
                viewHolder.previewImageView.setImageResource(R.drawable.ic_default_expert);
            else
             if (expertType.getType().equals("engineer"))
                viewHolder.previewImageView.setImageResource(R.drawable.ic_engineer);
             else
                viewHolder.previewImageView.setImageResource(R.drawable.ic_contractor);
        }

        //Setting the subtitle and bolding the experience
        viewHolder.guideView.setText("");
        // guideView was cleared just above, so it stays blank unless the subtitle splits into at
        // least three parts.
        if (!TextUtils.isEmpty(expertType.getSubtitle())) {
            String subtitle = expertType.getSubtitle();

            // The limit of 3 keeps everything after the second space together as the last part.
            // For example, "5 years experience in design" gives "5", "years" and "experience in
            // design".
            String[] subtitleParts = subtitle.split(" ", 3);
            try {
                if (subtitleParts.length >= 3) {
                    String userId = subtitleParts[0];
                    String readableFrom = subtitleParts[1];
                    String username = subtitleParts[2];
                    // A first word of "99" is shown as "15+", so "99 years of work" becomes "15+
                    // years of work".
                    if (subtitleParts[0].equals("99")) subtitleParts[0] = "15+";

                    // The first two words are wrapped in HTML bold tags and rendered by
                    // Html.fromHtml. "5 years experience" therefore shows bold "5 years" followed
                    // by plain "experience".
                    String completeSubtitle = "<b>" + subtitleParts[0] + " " + subtitleParts[1] + "</b> " + subtitleParts[2];
                    viewHolder.guideView.setText(Html.fromHtml(completeSubtitle));
                }
            } catch (Exception e) {
                e.toString();
                // Any exception while building the text leaves the subtitle blank.
                viewHolder.guideView.setText("");
            }
        }

        //Setting the title
        if (expertType.getTitle() != null)
            viewHolder.nameView.setText(expertType.getTitle());
        else viewHolder.nameView.setText("NA");

        //Hiding the timing views
        viewHolder.guideView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color));
        // Expert-type cards never show opening status or timings, so both views are hidden on
        // every bind.
        viewHolder.openCloseLayout.setVisibility(View.GONE);
        viewHolder.timingView.setVisibility(View.GONE);


        //Setting the distance
        String distance = LocationHelper.getOrCreateInstance(context).formatDistanceFromCoordinates(expertType.getLatitude(), expertType.getLongitude()) + " " + context.getString(R.string.f_away);
        // distance is the text LocationHelper formats from the item's latitude and longitude,
        // followed by a space and the f_away string.
        if (!TextUtils.isEmpty(distance)) {
            viewHolder.distanceView.setText(distance);
        } else viewHolder.distanceView.setText("NA");

        //Setting the first expertise tag
        if (expertType.getTags() != null && !expertType.getTags().isEmpty()) {
            // This is made visible first because a recycled holder may have hidden it. It is
            // hidden again below when there is only one tag.
            viewHolder.expertiseOtherView.setVisibility(View.VISIBLE);

            // The guide line follows the tags: it is shown when at least one tag exists and hidden
            // in the no-tag branch.
            viewHolder.guideView.setVisibility(View.VISIBLE);

            // Only the first tag is named, in upper case.
            viewHolder.expertiseOneView.setText(expertType.getTags().get(0).toUpperCase());

            //Setting the remaining number of expertise
            if (1 < expertType.getTags().size()) {
                // Counts the tags that are not named, so three tags give "+ 2 MORE".
                String completeExperience = "+ " + (expertType.getTags().size() - 1) + " MORE";
                viewHolder.expertiseOtherView.setText(completeExperience);
            } else viewHolder.expertiseOtherView.setVisibility(View.GONE);

        } else {
            // With null or empty tags, the tag text is cleared and both the count and the guide
            // line are hidden.
            viewHolder.expertiseOneView.setText("");
            viewHolder.expertiseOtherView.setVisibility(View.GONE);
            viewHolder.guideView.setVisibility(View.GONE);
        }
        // A null rating shows as zero stars, so a recycled row does not keep an old rating.
        if (expertType.getRating() != null) viewHolder.ratingBar.setRating(expertType.getRating());
        else viewHolder.ratingBar.setRating(0);

        //Handling the fav on click individually for each item
        viewHolder.favouriteView.setOnClickListener(new FavouriteExpertTypeClickListener(this, position));

        //Handling the call on click for individual expert types
        if (expertType.getMobNumber() != null) {
            // The call button appears only when a mobile number is present. Its listener receives
            // this adapter and the bound expert.
            viewHolder.callView.setVisibility(View.VISIBLE);
            viewHolder.callView.setOnClickListener(new FavouriteExpertContactClickListener(this, expertType));
        } else viewHolder.callView.setVisibility(View.GONE);

        //Setting ratingbar color
        LayerDrawable layerDrawable = (LayerDrawable) viewHolder.ratingBar.getProgressDrawable();
        // The progress drawable must be a LayerDrawable with at least three layers. In a RatingBar
        // these are background (0), secondary progress (1) and progress (2), so filled stars get
        // star_on and the rest star_off, tinted with SRC_ATOP.
        layerDrawable.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        layerDrawable.getDrawable(1).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        layerDrawable.getDrawable(0).setColorFilter(ContextCompat.getColor(context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * This is an inner, non-static class, so onClick uses the enclosing adapter's clickListener
     * directly.
     */
    public class programmingViewHolder
            extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final ImageView previewImageView;
        public final TextView nameView;
        public final TextView distanceView;
        public final TextView expertiseOneView;
        public final TextView expertiseOtherView;
        public final TextView guideView;
        public final RatingBar ratingBar;
        public final ImageView favouriteView;
        public final ImageView callView;
        public final LinearLayout openCloseLayout;
        public final TextView timingView;

        public programmingViewHolder(View itemView) {
            super(itemView);

            //Initializing the objects
            previewImageView = (ImageView) itemView.findViewById(R.id.imgPic);
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            distanceView = (TextView) itemView.findViewById(R.id.tvDistance);
            expertiseOneView = (TextView) itemView.findViewById(R.id.tvExpertiseOne);
            expertiseOtherView = (TextView) itemView.findViewById(R.id.tvExpertiseOther);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
            favouriteView = (ImageView) itemView.findViewById(R.id.imgFav);
            guideView = (TextView) itemView.findViewById(R.id.tvUtecGuide);
            openCloseLayout = itemView.findViewById(R.id.llOpenClose);
            timingView = itemView.findViewById(R.id.tvTiming);
            callView = itemView.findViewById(R.id.imgCall);
            // The card is looked up only to forward its clicks. Both the root and the card are
            // wired to onClick, so a tap on either reports the row.
            CardView cardView = (CardView) itemView.findViewById(R.id.cardView);
            itemView.setOnClickListener(this);
            cardView.setOnClickListener(this);
        }

        //OnClick
        @Override
        public void onClick(View v) {

            // Every view id, linLayout included, falls through to the same callback. It reports
            // the current layout position and ROW_CLICKED as the last argument.
            if (clickListener != null) {
                int id = v.getId();
                switch (id) {
                    case R.id.linLayout:
                    default:
                        clickListener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to its parent itself. The parent is
     * still passed so the layout's parameters resolve against it.
     */
    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        return new programmingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_favourites_architects, parent, false));
    }
}
