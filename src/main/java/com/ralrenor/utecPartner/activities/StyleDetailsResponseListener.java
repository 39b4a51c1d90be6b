/*
 * Handles the style-detail reply for one page of DesignElementDetailActivity. On a
 * case-insensitive "success" it copies the payload into a DesignElementDetailResponse, wraps it in
 * the result types and writes it into designElements at this listener's position. The first reply
 * builds the pager adapter, may jump to the starting page and logs a "Content Viewed" event. Later
 * replies only rebind that page's view. On both paths the favourite and like icons are then
 * refreshed for the position.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.StyleDetailAdapterNew;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DesignElementDetail;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailData;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.GetDesignElementDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylesDetailsData;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.StylesDetailsResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class StyleDetailsResponseListener implements NetworkManagerListener {
   public final DesignElementDetailActivity activity;
   /**
    * Index into activity.designElements that this reply fills. It must be a valid index there, or
    * the get calls below throw.
    */
   public final int position;

   public StyleDetailsResponseListener(DesignElementDetailActivity activity, int position) {
      this.activity = activity;
      this.position = position;
   }

   @Override
   public final void onResponse(RestResponse response) {
      // The loader is hidden before the status check, so it also goes away on failure. A null or
      // failed response changes nothing else.
      this.activity.setLoaderVisible(false);
      if(response != null && "success".equalsIgnoreCase(response.getStatus())) {
         StylesDetailsResponse stylesResponse = (StylesDetailsResponse)response;
         GetDesignElementDetailResponse detailResponse = new GetDesignElementDetailResponse();
         DesignElementDetailData detailData = new DesignElementDetailData();
         DesignElementDetailResponse element = new DesignElementDetailResponse();
         // With no payload or data, an element with no fields set is still stored into the list
         // below.
         if(stylesResponse.getPayload() != null && stylesResponse.getPayload().getData() != null) {
            if(!TextUtils.isEmpty(stylesResponse.getPayload().getData().get_id())) {
               element.setId(stylesResponse.getPayload().getData().get_id());
            }

            if(!TextUtils.isEmpty(stylesResponse.getPayload().getData().getImage())) {
               StringBuilder imageUrl = new StringBuilder();
               // The full image path is the payload's base path followed by the image value, with
               // no separator added. For example, "styles/" and "a.jpg" give "styles/a.jpg".
               element.setImage(imageUrl.append(stylesResponse.getPayload().getS3BasePath()).append(stylesResponse.getPayload().getData().getImage()).toString());
            }

            if(stylesResponse.getPayload().getData().getImageCarousel() != null) {
               element.setImageCarousel(stylesResponse.getPayload().getData().getImageCarousel());
            }

            // Favourite and liked default to false when missing, so these two flags are never left
            // null. The like count is copied only when present.
            if(stylesResponse.getPayload().getData().getIsFavourite() != null) {
               element.setIsFavourite(stylesResponse.getPayload().getData().getIsFavourite());
            } else {
               element.setIsFavourite(Boolean.valueOf(false));
            }

            if(stylesResponse.getPayload().getData().getIsLiked() != null) {
               element.setIsLiked(stylesResponse.getPayload().getData().getIsLiked());
            } else {
               element.setIsLiked(Boolean.valueOf(false));
            }

            if(stylesResponse.getPayload().getData().getLikeCount() != null) {
               element.setLikeCount(stylesResponse.getPayload().getData().getLikeCount());
            }

            // Detail entries are converted in order into title/detail pairs. A missing or empty
            // list leaves the element's detail data unset.
            if(stylesResponse.getPayload().getData().getDetailData() != null && !stylesResponse.getPayload().getData().getDetailData().isEmpty()) {
               List stylesDetails = stylesResponse.getPayload().getData().getDetailData();
               ArrayList details = new ArrayList();
               Iterator iterator = stylesDetails.iterator();

               while(iterator.hasNext()) {
                  StylesDetailsData stylesDetail = (StylesDetailsData)iterator.next();
                  DesignElementDetail detail = new DesignElementDetail();
                  detail.setTitle(stylesDetail.getTitle());
                  detail.setDetail(stylesDetail.getDetail());
                  details.add(detail);
               }

               element.setDetailData(details);
            }
         }

         detailData.setData(element);
         detailResponse.setResult(detailData);
         // The result was set just above, so this branch runs for every successful response.
         if(detailResponse.getResult() != null) {
            DesignElementDetailResponse resultData = detailResponse.getResult().getData();
            // The element's favourite, liked and like-count values are also copied onto the list
            // item itself, so the item matches the loaded data.
            this.activity.designElements.get(this.position).setData(resultData);
            this.activity.designElements.get(this.position).setIsFavourite(detailResponse.getResult().getData().getIsFavourite());
            this.activity.designElements.get(this.position).setIsLiked(detailResponse.getResult().getData().getIsLiked());
            this.activity.designElements.get(this.position).setLikeCount(detailResponse.getResult().getData().getLikeCount());
            // A null styleAdapter marks the first loaded page. The adapter is built once over the
            // shared designElements list, with listeners for fetching more pages and for
            // similar-image search.
            if(this.activity.styleAdapter == null) {
               StyleDetailAdapterNew adapter = new StyleDetailAdapterNew(activity.designElements, activity, this.activity.styleName, this.activity.itemClickListener, new StylesPageFetchListener(this.activity, this.position), new SimilarImageSearchListener(this.activity));
               activity.styleAdapter = adapter;
               this.activity.viewPager.setAdapter(this.activity.styleAdapter);
               // The jump to activity.position happens only while enabled is set, and enabled is
               // cleared right after. The page is set without smooth scrolling before the custom
               // scroller is installed.
               if(this.activity.enabled) {
                  this.activity.viewPager.setCurrentItem(this.activity.position, false);
                  this.activity.viewPager.setMyScroller();
                  this.activity.enabled = Boolean.valueOf(false);
               }

               // The "Content Viewed" event, with the activity's category as content name, is
               // logged only when the adapter is first created, not for later pages.
               HashMap facebookParams = AppHelpers.singleEntryMap("ContentType", "Style");
               HashMap cleverTapParams = AppHelpers.singleEntryMap("ContentType", "Style");
               facebookParams.put("ContentName", this.activity.category);
               cleverTapParams.put("ContentName", this.activity.category);
               BaseApplication.cleverTapApi.pushEvent("Content Viewed", cleverTapParams);
               FacebookUtils.logEvent("Content Viewed", facebookParams, this.activity);
            } else {
               try {
                  // Later pages are found by tag: first the "container" view in the pager, then
                  // its child tagged "view_" plus the position, e.g. "view_3" for position 3. That
                  // view is rebound with the new data.
                  ViewGroup elementView = (ViewGroup)((ViewGroup)this.activity.viewPager.findViewWithTag("container")).findViewWithTag("view_" + this.position);
                  this.activity.styleAdapter.bindElement(elementView, this.position, true, true);
               } catch (Exception e) {
                  AndroidDesignHelper.showLongToast(this.activity, this.activity.getString(R.string.f_something_went_wrong));
               }
            }

            // On both paths the icons are refreshed from the list item updated above.
            this.activity.updateFavouriteIcon(this.position);
            this.activity.updateLikeIcon(this.position);
         }
      }

   }
}
