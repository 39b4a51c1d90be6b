/*
 * Shows a list of EventsListObject entries as rows of the row_events layout and reports taps on
 * them. onCreateViewHolder goes through inflateHolder, whose ViewHolder looks up the row's views
 * once and registers itself as their click handler. onBindViewHolder then fills the image, title,
 * date, location, seat availability and interest star and count for each position. Taps on the
 * row, the interest view or the share view reach the one RecyclerViewClickListener given to the
 * constructor, along with the layout position and a click mode.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.EventsListObject;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The adapter keeps the list, context and listener it was given and reads the list on every count
 * and bind, so changes to the list appear only after the caller notifies the adapter.
 */
public class EventsAdapterNew extends RecyclerView.Adapter {

    /**
     * This is the tag being used for this class.
     */
    public static final String TAG = ArticleAdapter.class.getSimpleName();

    /**
     * This is the listener object for passing the clicks on an event row.
     */
    public final RecyclerViewClickListener listener;


    /**
     * This is the list of the events.
     */
    public final List<EventsListObject> items;
    /**
     * The context object for this adapter.
     */
    public final Context context;

    /**
     * This is the constructor with parameter
     *
     * @param context The context object.
     * @param items   The list of events.
     * @param click   The listener for clicks on an event row.
     */
    public EventsAdapterNew(Context context, List<EventsListObject> items, RecyclerViewClickListener click) {
        this.items = items;
        this.context = context;

        // store recyclerview click listener
        listener = click;
    }


    /**
     * The list must not be null; its size is the row count.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The superclass returns 0 for every position, so all rows share one type and
     * onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Inflating against the parent with attachToRoot false lets the row take the parent's layout
     * params while RecyclerView does the attaching itself.
     */
    public ViewHolder inflateHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_events, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        EventsListObject item = items.get(position);
        // A null entry returns before any view is touched, so a reused holder keeps the content it
        // showed before.
        if (item == null)
            return;
        EventsListObject event = items.get(position);
        // With a null or empty URL no load starts and the image keeps its current drawable; if the
        // load throws, the catch retries with the placeholder resource id as the source.
        if (!TextUtils.isEmpty(event.getImage_url())) {
            try {
                Glide.with(context).load(event.getImage_url()).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(viewHolder.eventImage);
            } catch (Exception exception) {
                Glide.with(context).load(Integer.valueOf(R.drawable.no_image_placeholder))
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder).into(viewHolder.eventImage);
            }
        }
        // Each field below is set only when its value is present; no branch resets a view
        // otherwise.
        if (!TextUtils.isEmpty(event.getEvent_title())) {
            viewHolder.eventTitle.setText(event.getEvent_title());
        }
        if (!TextUtils.isEmpty(event.getEvent_date_time())) {
            String string = event.getEvent_date_time();
            // 'Z' is matched as literal text, not as a zone, so the parser is set to UTC. The
            // output is a two-digit day, an English short month and a four-digit year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat changedFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
            try {
                // parse reads the text as UTC and format renders the resulting instant in the
                // device's default time zone.
                String result = changedFormat.format(simpleDateFormat.parse(string));
                viewHolder.eventDate.setText(result);
            } catch (ParseException parseException) {
                // An unparsable date leaves the date text unchanged.
            }
        }
        if (!TextUtils.isEmpty(event.getEvent_location())) {
            viewHolder.eventLocation.setText(event.getEvent_city());
        }
        // For a Public event with a nonzero total, the rules are checked in order. A registered
        // count of 0 shows first_one_to_register. A count equal to the total shows no_seats_left.
        // A positive count shows the seats left. A null count falls back to first_one_to_register.
        if (!TextUtils.isEmpty(event.getEvent_privacy())) {
            String eventPrivacy = "";
            if (event.getEvent_privacy().equalsIgnoreCase("Public")) {
                if (event.getEvent_total_members() != null && event.getEvent_total_members() != 0) {
                    if (event.getEvent_registered_members() != null && event.getEvent_registered_members() == 0) {
                        eventPrivacy = context.getResources().getString(R.string.first_one_to_register);
                        viewHolder.availability.setText(eventPrivacy);
                    } else if ((event.getEvent_registered_members() != null) && (event.getEvent_registered_members().equals(event.getEvent_total_members()))) {
                        eventPrivacy = context.getResources().getString(R.string.no_seats_left);
                        viewHolder.availability.setText(eventPrivacy);
                    } else if (event.getEvent_registered_members() != null && event.getEvent_registered_members() > 0) {
                        // For 50 total and 20 registered this gives 30, shown as the events_only
                        // text, then 30/50, then the events_seats text.
                        int total_seats_left = event.getEvent_total_members() - event.getEvent_registered_members();
                        String s = context.getResources().getString(R.string.events_only) + " " +
                                total_seats_left + "/" + event.getEvent_total_members() + " " + context.getResources().getString(R.string.events_seats);
                        viewHolder.availability.setText(s);
                    } else {
                        eventPrivacy = context.getResources().getString(R.string.first_one_to_register);
                        viewHolder.availability.setText(eventPrivacy);
                    }
                } else if (event.getEvent_registered_members() != null && event.getEvent_registered_members() == 0) {
                    eventPrivacy = context.getResources().getString(R.string.first_one_to_register);
                    viewHolder.availability.setText(eventPrivacy);
                } else if (event.getEvent_registered_members() != null && event.getEvent_registered_members() > 0) {
                    eventPrivacy = event.getEvent_registered_members() + " " + context.getResources().getString(R.string.people_registered);
                    viewHolder.availability.setText(eventPrivacy);
                } else {
                    eventPrivacy = context.getResources().getString(R.string.first_one_to_register);
                    viewHolder.availability.setText(eventPrivacy);
                }
            } else {
                if (event.getEvent_registered_members() != null && event.getEvent_registered_members() == 0) {
                    eventPrivacy = context.getResources().getString(R.string.first_one_to_register);
                    viewHolder.availability.setText(eventPrivacy);
                } else if (event.getEvent_registered_members() != null && event.getEvent_registered_members() > 0) {
                    eventPrivacy = event.getEvent_registered_members() + " " + context.getResources().getString(R.string.people_registered);
                    viewHolder.availability.setText(eventPrivacy);
                } else {
                    eventPrivacy = context.getResources().getString(R.string.first_one_to_register);
                    viewHolder.availability.setText(eventPrivacy);
                }
            }
        } else if (event.getEvent_total_members() != null) {
            if (event.getEvent_registered_members() != null) {
                int total_seats_left = event.getEvent_total_members() - event.getEvent_registered_members();
                String s = context.getResources().getString(R.string.events_only) + " " +
                        total_seats_left + "/" + event.getEvent_total_members() + " " + context.getResources().getString(R.string.events_seats);
                viewHolder.availability.setText(s);
            }
        } else {
            // With neither privacy nor total, the count is followed by event_registered, a
            // different string from people_registered; a null count leaves the text unchanged.
            if (event.getEvent_registered_members() != null) {
                String registered = event.getEvent_registered_members() + " " + context.getResources().getString(R.string.event_registered);
                viewHolder.availability.setText(registered);
            }
        }
        // The flag is a string, and only the exact, case-sensitive "true" fills the star; any
        // other text, null or empty shows the outline star.
        if (!TextUtils.isEmpty(event.getIs_interested())) {
            if (event.getIs_interested().equals("true")) {
                viewHolder.interest.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_filled, 0, 0, 0);
            } else {
                viewHolder.interest.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_events, 0, 0, 0);
            }
        } else {
            viewHolder.interest.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_events, 0, 0, 0);
        }
        // The star icon above is set even when the count is null, in which case the label keeps
        // its earlier text.
        if (event.getInterested() != null) {
            String interest = event.getInterested() + " " + context.getResources().getString(R.string.events_interested);
            viewHolder.interest.setText(interest);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    /**
     * One instance handles clicks for the interest view, the share view and the whole row, and
     * onClick tells them apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView eventTitle;
        public final TextView eventDate;
        public final TextView eventLocation;
        public final TextView availability;
        public final TextView interest;
        public final TextView shareButton;
        public final ImageView eventImage;


        public ViewHolder(View itemView) {
            super(itemView);
            eventImage = itemView.findViewById(R.id.event_image);
            eventTitle = itemView.findViewById(R.id.event_title);
            eventDate = itemView.findViewById(R.id.event_date);
            eventLocation = itemView.findViewById(R.id.event_location);
            availability = itemView.findViewById(R.id.event_availability);
            interest = itemView.findViewById(R.id.event_interest);
            shareButton = itemView.findViewById(R.id.event_share);
            interest.setOnClickListener(this);
            shareButton.setOnClickListener(this);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // With a null listener taps do nothing.
            if (listener != null) {
                // The listener receives -1 for the row, EVENT_INTEREST for interest and EVENT_SHARE
                // for share. Changing these values changes what every listener sees.
                int mode = -1;
                if (v.getId() == R.id.event_interest) {
                    mode = ClickAction.EVENT_INTEREST;
                } else if (v.getId() == R.id.event_share) {
                    mode = ClickAction.EVENT_SHARE;
                }
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter's data while updates are pending.
                listener.
                        onRecyclerItemClick(v, getLayoutPosition(), mode);
            }
        }
    }
}
