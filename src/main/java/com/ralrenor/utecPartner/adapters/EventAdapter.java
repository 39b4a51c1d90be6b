package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.EventServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Events;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * This is the adapter class that extends the <p>RecyclerView.Adapter</p>.
 *
 * @see androidx.recyclerview.widget.RecyclerView.Adapter
 */
public class EventAdapter extends RecyclerView.Adapter {

    /**
     * Shared tag constant for this adapter.
     */
    public static final String TAG = ArticleAdapter.class.getSimpleName();
    /**
     * This list holds the events shown by the adapter.
     */
    public final List<Events> events;
    /**
     * This stores the context.
     */
    public final Context context;
    /**
     * This boolean tells the type of layout that's to be used in the adapter class.
     */
    public final boolean isHorizontal;
    /**
     * This is the listener implemented for listening the click events.
     */
    public final RecyclerViewClickListener listener;

    /**
     * This method is the constructor with parameters for the class.
     *
     * @param context  This is the context that can be from anywhere as the method has got the base context.
     * @param events   This list contains the events.
     * @param listener This is the listener that has been implemented for listening the events.
     * @param isHorizontal This tell whether the holder should inflate the vertical or horizontal layout.(i.e UI perspective).
     */
    public EventAdapter(Context context, List<Events> events, RecyclerViewClickListener listener, boolean isHorizontal) {
        // The list is stored as given, not copied, so changes to it reach the screen only after
        // the adapter is notified.
        this.events = events;
        this.context = context;
        this.isHorizontal = isHorizontal;
        this.listener = listener;
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     * <p>
     * Note: This has returned the size of list data.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // The list must be non-null from construction on, since its size is read directly.
        return events.size();
    }

    /**
     * Return the view type of the item at <code>position</code> for the purposes
     * of view recycling.
     *
     * <p>The default implementation of this method returns 0, making the assumption of
     * a single view type for the adapter. Unlike ListView adapters, types need not
     * be contiguous. Consider using id resources to uniquely identify item view types.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * <code>position</code>. Type codes need not be contiguous.
     */
    @Override
    public int getItemViewType(int position) {
        // There is a single view type. The row layout is fixed for the whole adapter by
        // isHorizontal, never chosen per position.
        return super.getItemViewType(position);
    }

    /**
     * This method is used for inflating the view holder.
     *
     * @param viewGroup This is the parent.
     * @return The view holder.
     */
    public ArticleViewHolder inflateHolder(ViewGroup viewGroup) {
        // Both layouts are bound by the same holder, so each must contain every id that
        // ArticleViewHolder looks up and onBindViewHolder touches.
        if (!isHorizontal) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.event_row_item_layout, viewGroup, false);
            return new ArticleViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_events_home_layout, viewGroup, false);
            return new ArticleViewHolder(view);
        }
    }

    /**
     * This method sends the toggled interest status of an event.
     *
     * @param positon  The event whose interest status is toggled.
     * @param event    The event text view.
     * @param fav      The is interested text view.
     * @param interest The no of people interested.
     */
    public final void toggleInterested(Events positon, TextView event, TextView fav, Integer interest) {
        // With no network, no request is sent and the same default error message path as a failed
        // request runs.
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(context);
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                // This sends the opposite of the current interest flag, so the flag must be set
                // before this is called. The response listener gets both text views, the event and
                // the count, so it can update the row later.
                EventServiceCommunicator
                        .initialize(context)
                        .postInterestedStatus(String.valueOf(positon.getEventId()), !positon.getIsInterested(), new EventInterestResponseListener(this, event, fav, positon, interest));
            } catch (RestError restError) {
                // A RestError raised while building or posting the request ends in the same
                // default error message as being offline.
                com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
            }
        } else {
            com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
        }
    }

    /**
     * This method is used for binding data to the view holder.
     *
     * @param holder   This is the holder object.
     * @param position This is the position of holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder only ever returns an ArticleViewHolder.
        ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
        // Every view is set again on each bind, because a recycled holder still shows the previous
        // event.
        Events knowledge = events.get(position);
        if (knowledge.getSolutionTag() != null && !knowledge.getSolutionTag().isEmpty()) {
            articleViewHolder.articleType.setVisibility(View.GONE);
            articleViewHolder.articleType.setText(knowledge.getSolutionTag().get(0));
        } else {
            articleViewHolder.articleType.setVisibility(View.GONE);
        }
        if (knowledge.getDateTime() != null) {
            String dateTime = knowledge.getDateTime();
            // Locale.ENGLISH keeps parsing and the AM/PM marker independent of the device
            // language.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat changedFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.ENGLISH);
            try {
                // The 24-hour server time becomes 12-hour time; for example 13:05:00 becomes
                // "01:05 PM".
                String splitTimedate = changedFormat.format(simpleDateFormat.parse(dateTime));
                // The formatted text always has exactly three space-separated parts: date, time
                // and AM/PM. The row reads "<date> at 01:05 PM".
                String[] date = splitTimedate.split(" ");
                articleViewHolder.dateTime.setVisibility(View.VISIBLE);
                articleViewHolder.dateTime.setText(date[0] + " at " + date[1] + " " + date[2]);
            } catch (ParseException parseException) {
                articleViewHolder.dateTime.setVisibility(View.VISIBLE);
                articleViewHolder.dateTime.setText(dateTime);
                parseException.getMessage();
            }
        } else {
            articleViewHolder.dateTime.setVisibility(View.GONE);
        }
        if (knowledge.getTitle() != null) {
            articleViewHolder.eventName.setVisibility(View.VISIBLE);
            articleViewHolder.eventName.setText(knowledge.getTitle());
        } else {
            articleViewHolder.eventName.setVisibility(View.GONE);
        }
        if (knowledge.getAddress() != null) {
            articleViewHolder.address.setVisibility(View.VISIBLE);
            articleViewHolder.address.setText(knowledge.getAddress());
        } else {
            articleViewHolder.address.setVisibility(View.GONE);
        }
        if (knowledge.getCity() != null) {
            articleViewHolder.city.setVisibility(View.VISIBLE);
            articleViewHolder.city.setText(knowledge.getCity());
        } else {
            articleViewHolder.city.setVisibility(View.GONE);
        }
        if (knowledge.getSubtitle() != null) {
            articleViewHolder.keyword.setVisibility(View.VISIBLE);
            articleViewHolder.keyword.setText(knowledge.getSubtitle());
        } else {
            articleViewHolder.keyword.setVisibility(View.GONE);
        }
        // The count is joined to the localized label. A count of 12 gives "12 " followed by the
        // events_interested text.
        if (knowledge.getInterestCount() != null) {
            articleViewHolder.favourite.setVisibility(View.VISIBLE);
            articleViewHolder.favourite.setText(knowledge.getInterestCount() + " " + context.getString(R.string.events_interested));
        } else {
            articleViewHolder.favourite.setVisibility(View.VISIBLE);
            articleViewHolder.favourite.setText(context.getString(R.string.events_interested));
        }
        if (knowledge.getInterestCount() != null) {
            articleViewHolder.numberOfPeoples.setVisibility(View.VISIBLE);
            articleViewHolder.numberOfPeoples.setText(knowledge.getInterestCount() + " " + context.getString(R.string.events_people));
        } else {
            articleViewHolder.numberOfPeoples.setVisibility(View.GONE);
        }
        // A load failure inside Glide falls back to the placeholder via error(). The catch covers
        // exceptions thrown while starting the request.
        try {
            Glide.with(context)
                    .load(knowledge.getImageUrl())
                    .placeholder(R.drawable.no_image_placeholder)
                    .placeholder(R.drawable.no_image_placeholder)
                    .error(R.drawable.no_image_placeholder)
                    .into(articleViewHolder.eventImage);
        } catch (Exception exception) {
            Glide.with(context)
                    .load(Integer.valueOf(R.drawable.no_image_placeholder))
                    .placeholder(R.drawable.no_image_placeholder)
                    .error(R.drawable.no_image_placeholder)
                    .into(articleViewHolder.eventImage);
        }
        // Listeners are replaced on every bind, so they capture this item and position rather than
        // those of the holder's previous item.
        articleViewHolder.articleCard.setOnClickListener(new EventDetailsClickListener(this, knowledge, position));
        articleViewHolder.share.setOnClickListener(new EventClickListener(this, knowledge, position));
        // A null interest flag is drawn the same as "not interested", with the outline star.
        if (knowledge.getIsInterested() != null) {
            if (knowledge.getIsInterested()) {
                articleViewHolder.favourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_filled, 0, 0, 0);
            } else {
                articleViewHolder.favourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_events, 0, 0, 0);
            }
        } else {
            articleViewHolder.favourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_events, 0, 0, 0);
        }
        // The position passed here is the one from bind time. It is not refreshed if items move
        // without a rebind.
        articleViewHolder.favourite.setOnClickListener(new EventInterestClickListener(this, position, knowledge, articleViewHolder));
    }

    /**
     * Called when <code>RecyclerView</code> needs a new {@link RecyclerView.ViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     * <p>
     * The new ViewHolder will be used to display items of the adapter using
     * {@link #onBindViewHolder(RecyclerView.ViewHolder, int)}. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary {@link View#findViewById(int)} calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     * @see #onBindViewHolder(RecyclerView.ViewHolder, int)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because getItemViewType always returns the default single type.
        return inflateHolder(parent);
    }

    /**
     * This is the view holder class for this adapter that extends the <p>RecyclerView.ViewHolder</p>.
     *
     * @see androidx.recyclerview.widget.RecyclerView.ViewHolder
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is the imageview for the event image.
         */
        public final ImageView eventImage;
        /**
         * This is to display the type of the article for the layout .
         */
        public final TextView articleType;
        /**
         * This text view is to display the date time for the layout.
         */
        public final TextView dateTime;
        /**
         * This text view is to display the name of the event article for the layout.
         */
        public final TextView eventName;
        /**
         * This text view is to display the address of the event article for the layout.(i.e venue address)
         */
        public final TextView address;
        /**
         * This text is to display the city for the layout.(i.e venue city)
         */
        public final TextView city;
        /**
         * This text view is to display the subtitle of the event.
         */
        public final TextView keyword;
        /**
         * This is the no of peoples for this event.
         */
        public final TextView numberOfPeoples;
        /**
         * This is the card view that can be clicked to open the details of an event.
         */
        public final CardView articleCard;
        /**
         * This textview allows the user to interested in and not interested in to the event recorded.
         */
        public final TextView favourite;
        /**
         * This text view is for the share functionality.
         */
        public final TextView share;

        /**
         * This is the constructor with parameters for the class.
         *
         * @param itemView This is the parent view.
         */
        public ArticleViewHolder(View itemView) {
            // View lookups happen once per holder, not on every bind.
            super(itemView);
            articleType = itemView.findViewById(R.id.textview_article_type);
            eventImage = itemView.findViewById(R.id.event_image);
            dateTime = itemView.findViewById(R.id.txtview_date_time);
            eventName = itemView.findViewById(R.id.textview_event_name);
            address = itemView.findViewById(R.id.txt_address);
            city = itemView.findViewById(R.id.txtview_city);
            keyword = itemView.findViewById(R.id.txt_keyword);
            articleCard = itemView.findViewById(R.id.cv_article);
            numberOfPeoples = itemView.findViewById(R.id.txtview_number_of_peoples);
            favourite = itemView.findViewById(R.id.txtview_fav);
            share = itemView.findViewById(R.id.txtview_share);
        }
    }
}
