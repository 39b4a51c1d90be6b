/*
 * Shows favourite design plans from PayloadResponse records. Each row gets an area with a
 * square-foot unit, title, price, floor and room counts, and a thumbnail loaded through Glide.
 * "key:value" tags can then replace the room and floor values. The heart icon is always shown, and
 * taps on it and on the row go to listener objects built from this adapter. likeDesign sends a
 * remove-favourite request for a plan when the network is available and shows a toast if the
 * request throws RestError.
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
import com.ralrenor.utecPartner.communicators.DesignManagementEventsCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PayloadResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;

import java.util.List;

public class FavouritesDesignLibraryAdapter extends RecyclerView.Adapter {
    public static class programmingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView favouriteImage;
        public final TextView title;
        public final TextView price;
        public final TextView area;
        public final ImageView icon;
        public final TextView roomCount;
        public final TextView floorCount;
        public final RelativeLayout layout;


        public programmingViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price_value);
            layout = (RelativeLayout) view.findViewById(R.id.linLayout);
            area=view.findViewById(R.id.area_value);
            icon=view.findViewById(R.id.icon);
            ImageView img2 = view.findViewById(R.id.img2);
            roomCount = view.findViewById(R.id.room_value);
            floorCount = view.findViewById(R.id.floor_value);
            favouriteImage = view.findViewById(R.id.imgFav);
        }
    }

    /**
     * Indexed by position in both onBindViewHolder and likeDesign, so a position passed to
     * likeDesign must still be in range.
     */
    public final List<PayloadResponse> designs;
    public final RecyclerViewClickListener clickListener;
    public final Context context;

    public FavouritesDesignLibraryAdapter(List<PayloadResponse> designs, RecyclerViewClickListener RecyclerViewClickListener, Context context){
        this.designs = designs;
        this.context = context;
        this.clickListener = RecyclerViewClickListener;
    }

    public int selectedPosition = 0;

    @Override
    public int getItemCount() {
        return designs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createViewHolder(parent);
    }

    public programmingViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_favourites_design_library, parent, false);
        return new programmingViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int poistion) {

        programmingViewHolder holder= (programmingViewHolder) viewHolder;
        PayloadResponse design = designs.get(poistion);

        if (design!=null) {

            if (design.getArea() != null) {
                // 1200 becomes "1200 " here, and the helper adds the sq_ft string to that builder
                // before setting the area view.
                StringBuilder areaText = new StringBuilder().append(design.getArea()).append(" ");
                com.android.tools.r8.AppHelpers.appendResourceAndSetText(context, R.string.sq_ft, areaText, holder.area);
            }

            if (design.getTitle() != null) {
                holder.title.setText(design.getTitle());
            }

            if (!TextUtils.isEmpty("" + design.getPrice())) {
                    holder.price.setText(design.getPrice());
            }

            if (!TextUtils.isEmpty("" + design.getNumberOfFloors())) {
                    holder.floorCount.setText(design.getNumberOfFloors());
            }

            // This value is replaced below if the first tag carries a room count.
            if (design.getNumberOfRooms()!= null) {
                    holder.roomCount.setText(design.getNumberOfRooms().toString());
            }

            if (design.getImageUrl() != null) {

                // The base path and image URL are joined with no separator, and a null base path
                // adds the text "null" in front.
                String URL=design.getS3BasePathThumbnail()+design.getImageUrl();

                try {

                    // The image is decoded at 500 by 500 pixels, with the progress animation shown
                    // while loading and no_image_placeholder shown on error.
                    com.bumptech.glide.Glide.with(context)
                            .load(URL)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .override(500, 500).into(holder.icon);

                } catch (Exception e) {

                    com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .override(500, 500).into(holder.icon);
                }

            }

            // The row listener gets the design object itself rather than its position.
            holder.layout.setOnClickListener(new FavouritesPlanClickListener(this,design));

            // A first tag "Rooms:3" splits into "Rooms" and "3", so the room count shows "3". A
            // tag with no colon leaves the earlier value in place. The second tag sets the floor
            // count the same way.
            if(design.getTags() != null){

                List<String> list =design.getTags();

                if(list.size()>0){

                    String[] numOfRooms = list.get(0).split(":");
                    if(numOfRooms.length>1){

                        String  roomsCount=numOfRooms[1];
                        if(roomsCount != null && !roomsCount.isEmpty()){

                            holder.roomCount.setText(roomsCount);

                        }else{

                            holder.roomCount.setText("");
                        }
                    }


                    if(list.size()>=2) {
                        String[] numOfFloors = list.get(1).split(":");
                        if(numOfFloors.length>1){

                            String  floorCount=numOfFloors[1];
                            if(floorCount != null && !floorCount.isEmpty()){
                                holder.floorCount.setText(floorCount);
                            } else {

                                holder.floorCount.setText("");
                            }

                        }

                    }

                }

            }

            // Each favourite row shows the heart, because every item in this list is already a
            // favourite.
            holder.favouriteImage.setVisibility(View.VISIBLE);

            // The heart listener receives the adapter, the design and the bound position.
            holder.favouriteImage.setOnClickListener(new FavouriteDesignClickListener(this,design,poistion));

        }

    }

    /**
     * Does nothing when NetworkHelper reports no network. Otherwise it builds a
     * FavouriteLikeRequest for the plan id at the given position and passes it to removeFavorite.
     */
    public final void likeDesign(View view, final int poistion){

        if(NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(false)){

            FavouriteLikeRequest favouriteRemoveRequest =new FavouriteLikeRequest();
            favouriteRemoveRequest.setEvent_for("plan");
            favouriteRemoveRequest.setObject_id(designs.get(poistion).getPlan_id());
            favouriteRemoveRequest.setApp_id(1);
            favouriteRemoveRequest.setAppId(null);

            try {
                // The result is delivered to FavouriteRemovePlanResponseListener, which gets this
                // adapter, the tapped view and the position. A RestError thrown while sending
                // shows the default error toast instead.
                DesignManagementEventsCommunicator
                        .initInstance(context).removeFavorite(favouriteRemoveRequest, new FavouriteRemovePlanResponseListener(this,view, poistion));
            } catch (RestError restError) {

                AndroidDesignHelper.showLongToast(context,context.getResources().getString(R.string.common_default_error_message));

            }

        }

    }


}
