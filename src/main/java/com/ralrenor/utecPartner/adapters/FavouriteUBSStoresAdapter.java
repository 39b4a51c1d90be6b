/*
 * Binds a list of UBSStores records into favourite-store rows and forwards taps back to the
 * caller. onBindViewHolder builds an opening-hours string from the start and end times, fills in
 * the title and address, and asks the shared LocationHelper for a distance text computed from the
 * store's coordinates. Each holder registers itself for clicks on the row, heart, directions and
 * call views. It passes the clicked view, its current position and an action code to the listener
 * given to the constructor.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class FavouriteUBSStoresAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The list is held by reference: getItemCount reads its size and binding indexes it by
     * position, so the caller must notify the adapter after changing it.
     */
    public final List<UBSStores> ubsStores;
    /**
     * May be null, in which case taps on any of the four views are ignored.
     */
    public final RecyclerViewClickListener clickListener;

    public FavouriteUBSStoresAdapter(List<UBSStores> ubsStores, RecyclerViewClickListener clickListener, Context context){
        this.ubsStores = ubsStores;
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return ubsStores.size();
    }

    /**
     * Builds the row view from items_favourites_ubs_stores for the given parent, then wraps it in
     * a holder that looks up and keeps its child views.
     */
    public programmingViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_favourites_ubs_stores, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The view type is ignored, so every row uses the same layout and holder.
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int poistion) {

        programmingViewHolder holder = (programmingViewHolder) viewHolder;
        UBSStores store = ubsStores.get(poistion);


        // Time text is written only when both times are present. Otherwise holder.time is
        // cleared.
        if(store.getBusinessEndTime() != null && store.getBusinessStartTime() != null) {

            String startTime = store.getBusinessStartTime();
            String endTime = store.getBusinessEndTime();

            // Integer.valueOf on the first field throws NumberFormatException for a non-numeric
            // hour, and nothing in this method catches it.
            String[] startSplittedTime = startTime.split(":");
            String[] endSplittedTime = endTime.split(":");
            String amPmStartTime = "";
            String amPmToTime = "";

            // Hours of 13 and above are shown in 12-hour form with "pm"
            if (startSplittedTime.length > 0) {
                int hour = Integer.valueOf(startSplittedTime[0]);
                // Hour 12 stays on the am path with a pm suffix. For 14, hour % 12 gives 2. The pm path uses only
                // the hour and the second field, so "14:30:00" yields 2 and "30", while the am
                // path passes the whole original string on.
                if (hour < 13) {
                    amPmStartTime = com.android.tools.r8.AppHelpers.concatTwoStrings(startTime, hour == 12 ? " pm" : " am");
                } else {
                    // A pm start such as "14" with no colon has no second field, so index 1 throws
                    // ArrayIndexOutOfBoundsException.
                    amPmStartTime = com.android.tools.r8.AppHelpers.appendTwoToBuilderFromValues(com.android.tools.r8.AppHelpers.createStringBuilderFromIntAndString(hour % 12, ":"), startSplittedTime[1], " pm");
                }

            }
            // The separator is appended even if the start branch did not run, as with a start of
            // ":", whose split is empty.
            amPmToTime = com.android.tools.r8.AppHelpers.concatTwoStrings(amPmStartTime, " to ");
            if (endSplittedTime.length > 0) {
                int endHour = Integer.valueOf(endSplittedTime[0]);

                if (endHour < 13) {
                    // The am path keeps the raw end text with any leading zero, so start "14:30"
                    // and end "09:00" give "2:30 pm to 09:00 am".
                    amPmToTime = com.android.tools.r8.AppHelpers.concatThreeStrings(amPmToTime, endTime, endHour == 12 ? " pm" : " am");
                } else {
                    // Here the text built so far is kept as the prefix, so start "08:00" and end
                    // "18:00" give "08:00 am to 6:00 pm".
                    amPmToTime = com.android.tools.r8.AppHelpers.appendTwoToBuilderFromValues(
                            com.android.tools.r8.AppHelpers.createStringBuilderWithIntAndSuffix(amPmToTime, endHour % 12, ":"),
                            endSplittedTime[1], " pm");
                }

            }
            holder.time.setText(amPmToTime);

        } else {
            holder.time.setText("");
        }

        // A null title or address leaves whatever text the recycled view already holds.
        if(store.getTitle() != null){
            holder.title.setText(store.getTitle());
        }

        if(store.getStoreAddress() != null){
            holder.address.setText(store.getStoreAddress());
        }
        LocationHelper locationHelper =
                LocationHelper.getOrCreateInstance(context);
        // The helper is fetched through getOrCreateInstance on every bind. TextUtils.isEmpty below
        // treats a null result as empty, which leaves the distance text as it was.
        String  distance = locationHelper.formatDistanceFromCoordinates(store.getLatitude(),store.getLongitude());

        if(!TextUtils.isEmpty(distance)) {
            holder.distance.setText(distance);
        }


    }


    /**
     * Keeps the four text views that binding writes to. The heart, directions and call views are
     * only looked up so they can have click listeners attached.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView title;
        public final TextView time;
        public final TextView address;
        public final TextView distance;


        public programmingViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            distance = view.findViewById(R.id.distance);
            RelativeLayout layout = view.findViewById(R.id.linLayout);
            time = view.findViewById(R.id.time);
            address = view.findViewById(R.id.address);
            ImageView heart = view.findViewById(R.id.heart);
            TextView directions = view.findViewById(R.id.directions);
            TextView call = view.findViewById(R.id.call);

            // One listener serves all four views, and onClick tells them apart by view id.
            view.setOnClickListener(this);
            heart.setOnClickListener(this);
            directions.setOnClickListener(this);
            call.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(clickListener != null){
                int id = view.getId();

                // Action codes: heart UNFAVOURITE_HEART_CLICKED, call CALL_STORE_CLICKED,
                // directions GET_DIRECTION_CLICKED, whole item -1
                int action = id == R.id.heart ? ClickAction.UNFAVOURITE_HEART_CLICKED : id == R.id.call ? ClickAction.CALL_STORE_CLICKED:  id == R.id.directions ? ClickAction.GET_DIRECTION_CLICKED:  -1;

                // The position is read when the tap happens, not captured at bind time, so it
                // follows the row if items move.
                clickListener.onRecyclerItemClick(view,
                        getLayoutPosition(),action);
            }

        }
    }


}
