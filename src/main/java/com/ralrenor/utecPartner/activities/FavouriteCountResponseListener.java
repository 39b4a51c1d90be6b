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

/**
 * Sets each favourites tile's count from the count reply. Expert counts from the other professions
 * are folded into "expert", and design element types into "designElements".
 */
public final class FavouriteCountResponseListener implements NetworkManagerListener {

    public final FavouriteItemsActivity activity;

    public FavouriteCountResponseListener(FavouriteItemsActivity favouriteActivity) {
        this.activity = favouriteActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        FavouriteItemsActivity favouriteActivity = this.activity;
        Objects.requireNonNull(favouriteActivity);
        // A null or failed reply only shows the error toast. The tile counts keep their earlier
        // values.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            List<FavouriteItems> result = ((GetFavouritesCountResponse) restResponse).getResult();
            // A successful reply with a null list changes nothing and shows no toast.
            if (result != null) {
                // The map is rebuilt on every reply, so counts from an earlier reply do not carry
                // over.
                favouriteActivity.queryParams = new HashMap<String, Integer>();
                Integer zero = 0;
                for (int index = 0; index < result.size(); ++index) {
                    // Entries without a type are skipped, and a null count is stored as 0. If a
                    // type repeats, the last entry's count wins.
                    if (result.get(index).getFavouriteType() != null) {
                        if (result.get(index).getCount() != null) {
                            favouriteActivity.queryParams.put(result.get(index).getFavouriteType(),
                                                 result.get(index).getCount());
                        } else {
                            favouriteActivity.queryParams
                                .put(result.get(index).getFavouriteType(), zero);
                        }
                    }
                }

                // Expert favourites of the other professions are summed under "expert"
                favouriteActivity.queryParams.put("expert", zero);
                // Both totals are reset to 0 after the copy loop, so any value the server sent
                // under "expert" or "designElements" is replaced by the sums below.
                favouriteActivity.queryParams.put("designElements", zero);
                // The user's own profession is left out of the expert total. For example, with
                // profession "Engineer", architect 2, engineer 5 and contractor 1, expert becomes
                // 3.
                if (!favouriteActivity.profession.equals("Architect") && favouriteActivity.queryParams
                    .containsKey("architect") && favouriteActivity.queryParams.get("architect") != null) {
                    favouriteActivity.queryParams.put("expert", favouriteActivity.queryParams
                        .get("expert") + favouriteActivity.queryParams.get("architect"));
                }

                if (!favouriteActivity.profession.equals("Engineer") && favouriteActivity.queryParams
                    .containsKey("engineer") && favouriteActivity.queryParams.get("engineer") != null) {
                    favouriteActivity.queryParams.put("expert", favouriteActivity.queryParams
                        .get("expert") + favouriteActivity.queryParams.get("engineer"));
                }

                if (!favouriteActivity.profession.equals("Contractor") && favouriteActivity.queryParams
                    .containsKey("contractor") && favouriteActivity.queryParams.get("contractor") != null) {
                    favouriteActivity.queryParams.put("expert", favouriteActivity.queryParams
                        .get("expert") + favouriteActivity.queryParams.get("contractor"));
                }

                String type;
                // Sums the counts of the element types present in the reply. Types with 2 and 4
                // give 6. A type listed twice in designElementTypes is counted twice.
                for (String elementType : favouriteActivity.designElementTypes) {
                    if (favouriteActivity.queryParams.containsKey(elementType) && favouriteActivity.queryParams.get(elementType) != null) {
                        favouriteActivity.queryParams.put("designElements",
                                             favouriteActivity.queryParams.get("designElements") + favouriteActivity.queryParams
                                                 .get(elementType));
                    }
                }

                Integer zeroCount = 0;

                // Every tile receives a count. Every value stored in the map is non-null, so
                // counts taken from it are never null.
                for (int index = 0; index < favouriteActivity.items.size(); ++index) {
                    if (favouriteActivity.queryParams.containsKey(favouriteActivity.items.get(index).getFavouriteType())) {
                        type = favouriteActivity.items.get(index).getFavouriteType();
                        switch (type) {
                            case "material":
                                favouriteActivity.items.get(index).setCount(favouriteActivity.queryParams.get("material"));
                                break;
                            case "video":
                                favouriteActivity.items.get(index).setCount(favouriteActivity.queryParams.get("video"));
                                break;
                            case "expert":
                                favouriteActivity.items.get(index).setCount(favouriteActivity.queryParams.get("expert"));
                                break;
                            case "designLibrary":
                                favouriteActivity.items.get(index).setCount(favouriteActivity.queryParams.get("designLibrary"));
                                break;
                            case "article":
                                favouriteActivity.items.get(index).setCount(favouriteActivity.queryParams.get("article"));
                                break;
                            case "UBS":
                                favouriteActivity.items.get(index).setCount(favouriteActivity.queryParams.get("UBS"));
                                break;
                            case "designElements":
                                favouriteActivity.items.get(index).setCount(favouriteActivity.lastScrollY);
                                break;
                            default:
                                favouriteActivity.items.get(index).setCount(zeroCount);
                        }
                    } else if (favouriteActivity.items.get(index).getFavouriteType()
                        .equals("designLibrary")) {
                        favouriteActivity.items.get(index).setCount(favouriteActivity.scrollY);
                    } else if (favouriteActivity.items.get(index).getFavouriteType()
                        .equals("designElements")) {
                        favouriteActivity.items.get(index).setCount(favouriteActivity.lastScrollY);
                    } else {
                        favouriteActivity.items.get(index).setCount(zeroCount);
                    }
                }


                // The adapter is refreshed once, after every tile count has been set.
                favouriteActivity.adapter.notifyDataSetChanged();
                favouriteActivity.hasMore = result.isEmpty();
            }
        } else {
            AndroidDesignHelper
                .showStatusToast(favouriteActivity.getApplicationContext(), favouriteActivity.getResources().getString(R.string.common_default_error_message), 3);
        }

    }

}
