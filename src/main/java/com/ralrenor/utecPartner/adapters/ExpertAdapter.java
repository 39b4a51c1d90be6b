/*
 * Shows a list of experts in a RecyclerView and starts expert searches through the search service.
 * The constructor picks the horizontal or vertical row layout, and ManSearchViewHolder looks up
 * each row's views. onBindViewHolder then fills them from the Expert at that position, or shows a
 * "see more" row when the expert has no id. Clicks on the row or its icons go to the
 * RecyclerViewClickListener with a ClickAction code. searchExperts builds a request from
 * ExpertHelper's active category, replaces its location filters with one free-text query, and
 * hands the results to ExpertQueryListener together with this adapter.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryTypes;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.values.ClickAction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpertAdapter extends RecyclerView.Adapter {
    /**
     * Backing list for getItemCount, binding and click handling. Entries that are null or have a
     * null id render as the "see more" row. The click handler reads it by layout position.
     */
    public List<Expert> experts;

    public final Context context;
    /**
     * Chooses the row layout and lets the referrer banner keep its space in horizontal lists. The
     * three-argument constructor always sets it to true.
     */
    public final boolean isHorizontal;
    public final RecyclerViewClickListener clickListener;
    /**
     * Shared helper from getOrCreate. It supplies the active category, the base search request and
     * the distance text for each expert.
     */
    public final ExpertHelper expertHelper;

    public ExpertAdapter(Context context, List<Expert> experts, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.experts = experts;
        this.clickListener = recyclerViewClickListener;
        this.expertHelper = ExpertHelper.getOrCreate(context);
        this.isHorizontal = true;
    }

    /**
     * isHorizontal is unboxed into the boolean field, so a null argument throws
     * NullPointerException.
     */
    public ExpertAdapter(Context context, List<Expert> experts, Boolean isHorizontal, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.experts = experts;
        this.clickListener = recyclerViewClickListener;
        this.expertHelper = ExpertHelper.getOrCreate(context);
        this.isHorizontal = isHorizontal;
    }

    // To search Expert based on designation
    public final void searchByRole(String searchAllFields, String category) {
        // category must be non-null, because equals runs before the emptiness check. Only
        // "Architect", "Contractor" and "Engineer" start a search; "IHB", an empty string and any
        // other value do nothing. For example, "Engineer" falls to the last else and searches with
        // QueryCategory.engineer.
        if (!category.equals("IHB") && !TextUtils.isEmpty(category))
            if (category.equals("Architect") || category.equals("Contractor") || category.equals("Engineer"))
                if (category.equals("Architect")) searchExperts(searchAllFields, QueryCategory.architect);
                else if (category.equals("Contractor")) searchExperts(searchAllFields, QueryCategory.contractor);
                else searchExperts(searchAllFields, QueryCategory.engineer);
    }

    public final void searchExperts(String queryStr, QueryCategory queryCategory) {
        // The base request comes from the helper's active category and the number of experts it
        // holds for it. The queryCategory argument does not shape the request; it only reaches the
        // result listener.
        GetSearchRequest getSearchRequest = expertHelper.createSearchRequest(expertHelper.getActiveCategory(), expertHelper.getExpertsOfActiveCategory().size());

        // Offset and limit are both overwritten with zero after the helper has built the request.
        Long zero = 0L;
        getSearchRequest.setOffset(zero);
        getSearchRequest.setLimit(zero);

        QueryObject searchQuery = new QueryObject();
        searchQuery.setType("searchAllFields");
        searchQuery.setValue(Collections.singletonList(queryStr));

        // Drop location queries so that only the new search string is added
        ArrayList<QueryObject> queryObjectList = new ArrayList<>();
        // Location filters are matched by the string form of QueryTypes.location; every other
        // query of the base request is kept in order.
        for (QueryObject queryData : getSearchRequest.getQuery()) {
            if (!queryData.getType().equals(QueryTypes.location.toString())) {
                queryObjectList.add(queryData);
            }
        }
        // The free-text query is appended last, after the kept filters.
        queryObjectList.add(searchQuery);

        getSearchRequest.setQuery(queryObjectList);

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(context);
        // Without network, or when creating or calling the communicator throws RestError, the
        // failure is shown only as a short toast.
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.create(FacebookSdk.getApplicationContext());
                // Results go to ExpertQueryListener, which receives this adapter and the requested
                // category.
                searchServiceCommunicator.searchGeneral(getSearchRequest, new ExpertQueryListener(this, queryCategory));
            } catch (RestError restError) {
                Toast.makeText(context, "Something went Wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Something went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * experience must be non-null, since comparing it with 99 unboxes the Long. The value 99
     * becomes "15+ " plus the year string; any other value is printed as its number. An "s" is
     * added when the language code is "en" and the value is above 1. So 1 stays singular, while 5
     * and 99 both get "s".
     */
    public final String formatExperience(Long experience) {
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);

        String years;

        if (experience == 99) {
            years = new StringBuilder("15+ ").append(context.getString(R.string.year)).toString();
        } else {
            years = experience + " " + context.getString(R.string.year);
        }

        if (sharedPreferencesHelper.getSelectedLanguageCode().equals("en") && experience > 1) {
            years = years + "s";
        }

        return years;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return experts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**
     * Both layouts become a ManSearchViewHolder, so each must contain the ids its constructor
     * looks up; see_more and default_layout may be absent.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View view;

        if (this.isHorizontal) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_horizontal_expert, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_vertical_expert, parent, false);
        }

        return new ManSearchViewHolder(view);
    }

    /**
     * Any status other than "success" in any letter case shows a toast, and so does a null status.
     * A null response throws inside the try and only prints a stack trace.
     */
    public final void checkResponseStatus(RestResponse baseResponse) {
        try {
            String statusString = baseResponse.getStatus();
            if (!"success".equalsIgnoreCase(statusString)) {
                Toast.makeText(context, "Something Went wrong", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // A holder of another type fails one of these casts, and the outer catch prints the
        // exception.
        ViewHolder holder = ((ViewHolder) holder1);
        try {
            ManSearchViewHolder viewHolder = (ManSearchViewHolder) holder;
            Expert expert = experts.get(position);

            try {

                // Only entries with a non-null id are drawn as expert cards; the rest become the
                // "see more" row.
                if (expert != null && expert.getId() != null) {
                    // A referrer shows the banner. In a horizontal list led by a referrer, the
                    // other rows keep the banner's space with INVISIBLE; otherwise GONE removes
                    // it.
                    if (expert.isReferrer()) {
                        viewHolder.banner.setVisibility(View.VISIBLE);
                    } else if (this.isHorizontal && experts.get(0).isReferrer()) {
                        viewHolder.banner.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.banner.setVisibility(View.GONE);
                    }

                    // These views exist only in some row layouts, so they are toggled only when
                    // both are found.
                    if (viewHolder.defaultLayout != null && viewHolder.seeMore != null) {
                        viewHolder.defaultLayout.setVisibility(View.VISIBLE);
                        viewHolder.seeMore.setVisibility(View.GONE);
                    }

                    if (expert.getIsFavourite() != null) {
                        if (expert.getIsFavourite()) {
                            viewHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                        } else {
                            viewHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_details);
                        }
                    }

                    if (!TextUtils.isEmpty(expert.getName()))
                        viewHolder.name.setText(expert.getName());

                    if (expert.getExperience() != null) {
                        // The result goes through Html.fromHtml, so markup in the string resources
                        // is rendered rather than shown as text.
                        String experience = formatExperience(expert.getExperience()) + " " + this.context.getString(R.string.f_experience);
                        if (!TextUtils.isEmpty(experience)) {
                            viewHolder.experience.setText(Html.fromHtml(experience));
                        }
                    }

                    String distance = expertHelper.getDistanceText(expert);
                    if (!TextUtils.isEmpty(distance))
                        viewHolder.distance.setText(distance);

                    // A non-empty avatar URL is loaded by Glide at 300x250, with a progress
                    // placeholder and the default avatar on error. If building the request throws,
                    // the default avatar is loaded through the same pipeline. An empty URL sets
                    // the default drawable directly.
                    if (!TextUtils.isEmpty(expert.getAvatar())) {
                        try {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                    .load(expert.getAvatar()).override(300, 250)).placeholder(R.drawable.progress_animation_small))
                                    .error(R.drawable.ic_default_expert_avatar)).into(viewHolder.avatar);
                        } catch (Exception e) {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                                    .load(R.drawable.ic_default_expert_avatar).override(300, 250))
                                    .placeholder(R.drawable.progress_animation_small)).error(R.drawable.ic_default_expert_avatar))
                                    .into(viewHolder.avatar);
                        }
                    } else {
                        viewHolder.avatar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_default_expert_avatar));
                    }

                    if (expert.getRating() != null) {
                        viewHolder.rating.setVisibility(View.VISIBLE);
                        viewHolder.rating.setRating((expert.getRating()));
                    }
                    // A RatingBar's progress drawable has three layers: background, secondary
                    // progress and progress. Layer 2 (filled stars) is tinted yellow, and the
                    // other two use star_off.
                    LayerDrawable stars = (LayerDrawable) viewHolder.rating.getProgressDrawable();
                    stars.getDrawable(2).setColorFilter(this.context.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_ATOP);
                    stars.getDrawable(1).setColorFilter(this.context.getResources().getColor(R.color.star_off), PorterDuff.Mode.SRC_ATOP);
                    stars.getDrawable(0).setColorFilter(ContextCompat.getColor(this.context, R.color.star_off), PorterDuff.Mode.SRC_ATOP);

                    // All expertise views are hidden first, because a reused holder may still show
                    // another expert's tags.
                    viewHolder.featureLabel.setVisibility(View.GONE);
                    viewHolder.feature.setVisibility(View.GONE);
                    viewHolder.featureNext.setVisibility(View.GONE);
                    viewHolder.featureMoreCount.setVisibility(View.GONE);
                    viewHolder.ratingText.setText(expert.getRating() != null ? "" + expert.getRating() : "");

                    // The first expertise entry always fills feature. Exactly two entries also
                    // fill featureNext. More than two add a "more" label; for example, five
                    // entries show the first two and a count of 3.
                    if (expert.getExpertise() != null && !expert.getExpertise().isEmpty()) {
                        viewHolder.feature.setVisibility(View.VISIBLE);
                        viewHolder.feature.setText(expert.getExpertise().get(0));
                        if (expert.getExpertise().size() == 2) {
                            viewHolder.featureMoreCount.setVisibility(View.GONE);
                            viewHolder.featureNext.setVisibility(View.VISIBLE);
                            viewHolder.featureNext.setText(expert.getExpertise().get(1));
                        }

                        if (expert.getExpertise().size() > 2) {
                            viewHolder.featureNext.setVisibility(View.VISIBLE);
                            viewHolder.featureNext.setText(expert.getExpertise().get(1));
                            viewHolder.featureMoreCount.setVisibility(View.VISIBLE);
                            // The __COUNT__ placeholder in the preference label is replaced with
                            // the number of entries not shown.
                            String label = AppPreferences.getMoreCountLabel(this.context).replace("__COUNT__", String.valueOf(expert.getExpertise().size() - 2));
                            viewHolder.featureMoreCount.setText(label);
                        }
                    } else {
                        viewHolder.feature.setVisibility(View.GONE);
                        viewHolder.featureMoreCount.setVisibility(View.GONE);
                        viewHolder.featureLabel.setVisibility(View.GONE);
                    }
                } else {
                    // Null experts and experts with a null id swap the card for the "see more"
                    // view when the layout has one.
                    if (viewHolder.defaultLayout != null && viewHolder.seeMore != null) {
                        viewHolder.defaultLayout.setVisibility(View.GONE);
                        viewHolder.seeMore.setVisibility(View.VISIBLE);
                    }
                }
                viewHolder.rating.setVisibility(View.GONE);

                if (expert != null && expert.isEkycVerified()) {
                    viewHolder.kycVerified.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.kycVerified.setVisibility(View.GONE);
                }

                // Each bind of a non-null expert starts a search whose text is that expert's
                // mobile number, in the category the expert names.
                if (expert != null) searchByRole(expert.getMobileNumber(), expert.getCategory());
            } catch (Exception ignored) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the reference is replaced; nothing here notifies the RecyclerView, so the caller has to
     * trigger a notify for the change to show.
     */
    public void setExperts(final List<Expert> experts) {
        this.experts = experts;
    }

    /**
     * Holds one row's views and turns clicks on the row, see-more, call, profile and bookmark
     * views into listener calls.
     */
    public class ManSearchViewHolder extends ViewHolder implements View.OnClickListener {
        public final CircleImageView avatar;
        public final TextView name, experience, viewProfile;
        public final ImageView bookmarkIcon;
        public final TextView distance;
        public final RatingBar rating;
        public final RelativeLayout kycVerified;
        public final TextView feature, featureLabel, ratingText, featureMoreCount, featureNext, banner;
        public final RelativeLayout seeMore, defaultLayout;

        public ManSearchViewHolder(View v) {
            super(v);

            avatar = v.findViewById(R.id.avatar);
            name = v.findViewById(R.id.expert_name);
            bookmarkIcon = v.findViewById(R.id.icon_bookmark);
            // Kept only as a local, because the call icon is needed just to attach the click
            // listener.
            ImageView callIcon = v.findViewById(R.id.icon_call);
            experience = v.findViewById(R.id.experience);
            distance = v.findViewById(R.id.distance);
            rating = v.findViewById(R.id.rating);
            featureLabel = v.findViewById(R.id.feature_label);
            kycVerified = v.findViewById(R.id.kyc_verified);
            feature = v.findViewById(R.id.feature);
            featureNext = v.findViewById(R.id.feature_next);
            featureMoreCount = v.findViewById(R.id.feature_more_count);
            defaultLayout = v.findViewById(R.id.default_layout);
            seeMore = v.findViewById(R.id.see_more);
            ratingText = v.findViewById(R.id.rating_text);
            viewProfile = v.findViewById(R.id.view_profile);
            banner = v.findViewById(R.id.banner);

            if (seeMore != null) {
                seeMore.setOnClickListener(this);
            }
            // call, view_profile and bookmark are required in every layout, because their
            // listeners are set without null checks.
            v.setOnClickListener(this);
            callIcon.setOnClickListener(this);
            viewProfile.setOnClickListener(this);
            bookmarkIcon.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // Action code passed to the listener: SEE_MORE_CLICKED see more, CALL_EXPERT call,
                // BOOKMARK_EXPERT bookmark, -1 item
                int which = -1;
                // view_profile and the row itself have no case here, so both report -1.
                switch (view.getId()) {
                    case R.id.see_more:
                        which = ClickAction.SEE_MORE_CLICKED;
                        break;
                    case R.id.icon_call:
                        which = ClickAction.CALL_EXPERT;
                        break;
                    case R.id.icon_bookmark: {
                        which = ClickAction.BOOKMARK_EXPERT;
                        // The icon flips before the listener runs: a favourite turns to the
                        // outline icon, and a non-favourite or unknown state turns filled.
                        if (experts != null && experts.get(getLayoutPosition()) != null && experts.get(getLayoutPosition()).getIsFavourite() != null) {
                            if (experts.get(getLayoutPosition()).getIsFavourite()) {
                                bookmarkIcon.setImageResource(R.drawable.ic_bookmark_details);
                            } else {
                                bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                            }
                        } else {
                            bookmarkIcon.setImageResource(R.drawable.ic_bookmark_filled);
                        }
                        break;
                    }
                }
                // The listener gets the clicked view, the holder's layout position and the action
                // code.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), which);
            }
        }
    }

    /**
     * Common holder type that inflateViewHolder returns and onBindViewHolder casts to before
     * narrowing to ManSearchViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }
}
