/*
 * Turns the server's per-type favourite counts into counts on the activity's favourite category
 * items. A successful response fills a fresh queryParams map from type to count and derives the
 * combined "expert" and "designElements" totals. It then writes a count into each entry of items
 * and refreshes the adapter. A null or failed response shows an error toast instead, while a
 * successful one without a result list changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FavouriteItems;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetFavouritesCountResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class FavouriteCountResponseListener implements NetworkManagerListener {

    public final FavouriteItemsActivity activity;

    public FavouriteCountResponseListener(FavouriteItemsActivity favouriteActivity) {
        this.activity = favouriteActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // A successful response is cast to GetFavouritesCountResponse; its result is a list of
            // entries, each holding a favourite type and a count.
            List<FavouriteItems> result = ((GetFavouritesCountResponse) restResponse).getResult();
            if (result != null) {
                // queryParams is replaced rather than cleared, so counts from an earlier response
                // never carry over.
                activity.queryParams = new HashMap<String, Integer>();
                Integer zero = 0;
                for (int index = 0; index < result.size(); ++index) {
                    // Entries with no type are skipped and a null count is stored as 0. When a
                    // type repeats, the later entry's count overwrites the earlier one.
                    if (result.get(index).getFavouriteType() != null) {
                        if (result.get(index).getCount() != null) {
                            activity.queryParams.put(result.get(index).getFavouriteType(),
                                                 result.get(index).getCount());
                        } else {
                            activity.queryParams
                                .put(result.get(index).getFavouriteType(), zero);
                        }
                    }
                }

                // Expert favourites of the other professions are summed under "expert"
                activity.queryParams.put("expert", zero);
                // Both totals start at 0 here, overwriting any "expert" or "designElements" count
                // the server sent, before the sums below add into them.
                activity.queryParams.put("designElements", zero);
                // For example, with profession "Architect" and counts architect 4, engineer 2 and
                // contractor 3, "expert" becomes 2 + 3 = 5, and the user's own profession is left
                // out.
                if (!activity.profession.equals("Architect") && activity.queryParams
                    .containsKey("architect") && activity.queryParams.get("architect") != null) {
                    activity.queryParams.put("expert", activity.queryParams
                        .get("expert") + activity.queryParams.get("architect"));
                }

                if (!activity.profession.equals("Engineer") && activity.queryParams
                    .containsKey("engineer") && activity.queryParams.get("engineer") != null) {
                    activity.queryParams.put("expert", activity.queryParams
                        .get("expert") + activity.queryParams.get("engineer"));
                }

                if (!activity.profession.equals("Contractor") && activity.queryParams
                    .containsKey("contractor") && activity.queryParams.get("contractor") != null) {
                    activity.queryParams.put("expert", activity.queryParams
                        .get("expert") + activity.queryParams.get("contractor"));
                }

                String type;
                // Adds each designElementTypes key found in queryParams into "designElements".
                // With two element types counted 1 and 2, the total is 3; types absent from the
                // response add nothing.
                for (String elementType : activity.designElementTypes) {
                    if (activity.queryParams.containsKey(elementType) && activity.queryParams.get(elementType) != null) {
                        activity.queryParams.put("designElements",
                                             activity.queryParams.get("designElements") + activity.queryParams
                                                 .get(elementType));
                    }
                }

                Integer zeroCount = 0;

                // Each category item gets its count according to its favouriteType. Types found in
                // queryParams mostly read their count back from it, and a type matched by none of
                // the named cases gets 0.
                for (int index = 0; index < activity.items.size(); ++index) {
                    if (activity.queryParams.containsKey(activity.items.get(index).getFavouriteType())) {
                        type = activity.items.get(index).getFavouriteType();
                        // The switch runs only for types present in queryParams, so a category
                        // missing from the response falls to the branches below.
                        switch (type) {
                            case "material":
                                activity.items.get(index).setCount(activity.queryParams.get("material"));
                                break;
                            case "video":
                                activity.items.get(index).setCount(activity.queryParams.get("video"));
                                break;
                            case "expert":
                                activity.items.get(index).setCount(activity.queryParams.get("expert"));
                                break;
                            case "designLibrary":
                                activity.items.get(index).setCount(activity.queryParams.get("designLibrary"));
                                break;
                            case "article":
                                activity.items.get(index).setCount(activity.queryParams.get("article"));
                                break;
                            case "UBS":
                                activity.items.get(index).setCount(activity.queryParams.get("UBS"));
                                break;
                            case "designElements":
                                activity.items.get(index).setCount(activity.lastScrollY);
                                break;
                            default:
                                activity.items.get(index).setCount(zeroCount);
                        }
                    } else if (activity.items.get(index).getFavouriteType()
                        .equals("designLibrary")) {
                        activity.items.get(index).setCount(activity.scrollY);
                    } else if (activity.items.get(index).getFavouriteType()
                        .equals("designElements")) {
                        activity.items.get(index).setCount(activity.lastScrollY);
                    } else {
                        // Any other category that the response did not mention shows a count of 0.
                        activity.items.get(index).setCount(zeroCount);
                    }
                }


                // notifyDataSetChanged redraws every row, because the counts were changed in place
                // on the items list that the adapter shows.
                activity.adapter.notifyDataSetChanged();
                activity.hasMore = result.isEmpty();
            }
        } else {
            // On failure, queryParams and the item counts stay as they were.
            AndroidDesignHelper
                .showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }

    }

}
