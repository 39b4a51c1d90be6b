package com.ralrenor.utecPartner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrenor.utecPartner.databinding.BannerLayoutBindingImpl;
import com.ralrenor.utecPartner.databinding.BpdCodeErrorPopupBindingImpl;
import com.ralrenor.utecPartner.databinding.BundleOrderDetailViewBindingImpl;
import com.ralrenor.utecPartner.databinding.CallPopupBindingImpl;
import com.ralrenor.utecPartner.databinding.CarParkingBottomSheetBindingImpl;
import com.ralrenor.utecPartner.databinding.CustomRoomRequirementsDialogBindingImpl;
import com.ralrenor.utecPartner.databinding.DashboardFragmentLayoutViewBindingImpl;
import com.ralrenor.utecPartner.databinding.DcSideBottomSheetBindingImpl;
import com.ralrenor.utecPartner.databinding.DeliverdAddonListItemBindingImpl;
import com.ralrenor.utecPartner.databinding.DialogBottomsheetAddonVendorSelectionBindingImpl;
import com.ralrenor.utecPartner.databinding.DialogBottomsheetVendorServicesBindingImpl;
import com.ralrenor.utecPartner.databinding.FailedSrReferralsDialogBindingImpl;
import com.ralrenor.utecPartner.databinding.FeedbackRatingBarOnSrTileBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentAdditionalBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentDashboardNewBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentFloorOneBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentFloorThreeBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentFloorTwoBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentMyCustomerBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentPartnerAboutBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentPartnerAwardsBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentPartnerDataListingBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentPartnerProjectsBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentPartnerServiceBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentPlansSummaryAdditionalBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentPlansSummaryFloorOneBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentPlansSummaryFloorThreeBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentPlansSummaryFloorTwoBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentPriceFilterBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentProfileBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentReferralAllBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentReferralExpiredBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentReferralPendingBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentReferralSuccessfullBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentSolutionsBindingImpl;
import com.ralrenor.utecPartner.databinding.FragmentsMyProjectServiceRequestBindingImpl;
import com.ralrenor.utecPartner.databinding.HomeBuildingStageActivityBindingImpl;
import com.ralrenor.utecPartner.databinding.HomeCenterPopUpBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageBannerImageSliderItemBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageMainSolutionsItemBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageMainSolutionsItemShimmerBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageRowArticleItemBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageRowArticleItemShimmerBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageRowVideoArticleItemBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageRowVideosItemBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageServiceTileBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageSolutionsItemShimmerBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageSubSolutionsItemBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageToolbarBindingImpl;
import com.ralrenor.utecPartner.databinding.HomePageUtilitiesItemBindingImpl;

/**
 * Chooses a concrete binding class for an inflated view. The choice depends on an internal layout
 * id and the tag on the view's root. It covers fifty layouts, with internal ids running from 101
 * to 150 inclusive (150 - 101 + 1 = 50).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids must stay unique and above zero. A missing key in SparseIntArray.get reads back
   * as 0, and getDataBinder treats only values above 0 as known layouts. Each constant here needs
   * a matching case in internalGetViewDataBinding, or its layout falls through to the null return.
   */
  private static final int LAYOUT_BANNERLAYOUT = 101;

  private static final int LAYOUT_BPDCODEERRORPOPUP = 102;

  private static final int LAYOUT_BUNDLEORDERDETAILVIEW = 103;

  private static final int LAYOUT_CALLPOPUP = 104;

  private static final int LAYOUT_CARPARKINGBOTTOMSHEET = 105;

  private static final int LAYOUT_CUSTOMROOMREQUIREMENTSDIALOG = 106;

  private static final int LAYOUT_DASHBOARDFRAGMENTLAYOUTVIEW = 107;

  private static final int LAYOUT_DCSIDEBOTTOMSHEET = 108;

  private static final int LAYOUT_DELIVERDADDONLISTITEM = 109;

  private static final int LAYOUT_DIALOGBOTTOMSHEETADDONVENDORSELECTION = 110;

  private static final int LAYOUT_DIALOGBOTTOMSHEETVENDORSERVICES = 111;

  private static final int LAYOUT_FAILEDSRREFERRALSDIALOG = 112;

  private static final int LAYOUT_FEEDBACKRATINGBARONSRTILE = 113;

  private static final int LAYOUT_FRAGMENTADDITIONAL = 114;

  private static final int LAYOUT_FRAGMENTDASHBOARDNEW = 115;

  private static final int LAYOUT_FRAGMENTFLOORONE = 116;

  private static final int LAYOUT_FRAGMENTFLOORTHREE = 117;

  private static final int LAYOUT_FRAGMENTFLOORTWO = 118;

  private static final int LAYOUT_FRAGMENTMYCUSTOMER = 119;

  private static final int LAYOUT_FRAGMENTPARTNERABOUT = 120;

  private static final int LAYOUT_FRAGMENTPARTNERAWARDS = 121;

  private static final int LAYOUT_FRAGMENTPARTNERDATALISTING = 122;

  private static final int LAYOUT_FRAGMENTPARTNERPROJECTS = 123;

  private static final int LAYOUT_FRAGMENTPARTNERSERVICE = 124;

  private static final int LAYOUT_FRAGMENTPLANSSUMMARYADDITIONAL = 125;

  private static final int LAYOUT_FRAGMENTPLANSSUMMARYFLOORONE = 126;

  private static final int LAYOUT_FRAGMENTPLANSSUMMARYFLOORTHREE = 127;

  private static final int LAYOUT_FRAGMENTPLANSSUMMARYFLOORTWO = 128;

  private static final int LAYOUT_FRAGMENTPRICEFILTER = 129;

  private static final int LAYOUT_FRAGMENTPROFILE = 130;

  private static final int LAYOUT_FRAGMENTREFERRALALL = 131;

  private static final int LAYOUT_FRAGMENTREFERRALEXPIRED = 132;

  private static final int LAYOUT_FRAGMENTREFERRALPENDING = 133;

  private static final int LAYOUT_FRAGMENTREFERRALSUCCESSFULL = 134;

  private static final int LAYOUT_FRAGMENTSOLUTIONS = 135;

  private static final int LAYOUT_FRAGMENTSMYPROJECTSERVICEREQUEST = 136;

  private static final int LAYOUT_HOMEBUILDINGSTAGEACTIVITY = 137;

  private static final int LAYOUT_HOMECENTERPOPUP = 138;

  private static final int LAYOUT_HOMEPAGEBANNERIMAGESLIDERITEM = 139;

  private static final int LAYOUT_HOMEPAGEMAINSOLUTIONSITEM = 140;

  private static final int LAYOUT_HOMEPAGEMAINSOLUTIONSITEMSHIMMER = 141;

  private static final int LAYOUT_HOMEPAGEROWARTICLEITEM = 142;

  private static final int LAYOUT_HOMEPAGEROWARTICLEITEMSHIMMER = 143;

  private static final int LAYOUT_HOMEPAGEROWVIDEOARTICLEITEM = 144;

  private static final int LAYOUT_HOMEPAGEROWVIDEOSITEM = 145;

  private static final int LAYOUT_HOMEPAGESERVICETILE = 146;

  private static final int LAYOUT_HOMEPAGESOLUTIONSITEMSHIMMER = 147;

  private static final int LAYOUT_HOMEPAGESUBSOLUTIONSITEM = 148;

  private static final int LAYOUT_HOMEPAGETOOLBAR = 149;

  private static final int LAYOUT_HOMEPAGEUTILITIESITEM = 150;

  // Maps layout resource ids to the internal ids used by the binding switch
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(254);

  /**
   * The internalId passed in is one of the LAYOUT_ constants below, not an Android layout resource
   * id. For a known id, this either returns a new binding or throws. It never returns null for a
   * known id.
   */
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls through into the next. Adding a
    // case without either would silently run the following layout's check.
    switch(internalId) {
      case  LAYOUT_BANNERLAYOUT: {
        // The literal is the receiver of equals, so a null tag is compared without a
        // NullPointerException and lands on the throw below. The match is exact and
        // case-sensitive, character for character, against the layout file name plus the "_0"
        // suffix. Renaming a constant is harmless, but changing a literal breaks the match for
        // every view of that layout.
        if ("layout/banner_layout_0".equals(tag)) {
          return new BannerLayoutBindingImpl(component, view);
        }
        // A recognised layout id paired with the wrong tag is an error, not a miss. For example,
        // id 104 with tag "layout/call_popup_0" yields CallPopupBindingImpl. The same id with
        // "layout/banner_layout_0" throws here and reports the received tag.
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
      }
      // Same pattern as every case: exact tag match builds the binding, anything else, including
      // null, throws with the received tag.
      case  LAYOUT_BPDCODEERRORPOPUP: {
        if ("layout/bpd_code_error_popup_0".equals(tag)) {
          return new BpdCodeErrorPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bpd_code_error_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_BUNDLEORDERDETAILVIEW: {
        if ("layout/bundle_order_detail_view_0".equals(tag)) {
          return new BundleOrderDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_order_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLPOPUP: {
        if ("layout/call_popup_0".equals(tag)) {
          return new CallPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_CARPARKINGBOTTOMSHEET: {
        if ("layout/car_parking_bottom_sheet_0".equals(tag)) {
          return new CarParkingBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_parking_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMROOMREQUIREMENTSDIALOG: {
        if ("layout/custom_room_requirements_dialog_0".equals(tag)) {
          return new CustomRoomRequirementsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_room_requirements_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDFRAGMENTLAYOUTVIEW: {
        if ("layout/dashboard_fragment_layout_view_0".equals(tag)) {
          return new DashboardFragmentLayoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_fragment_layout_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DCSIDEBOTTOMSHEET: {
        if ("layout/dc_side_bottom_sheet_0".equals(tag)) {
          return new DcSideBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dc_side_bottom_sheet is invalid. Received: " + tag);
      }
      // The tag literal, the constant and the binding class must all keep the same spelling as the
      // layout file name, including this one. Otherwise the tag never matches and every inflation
      // of the layout throws.
      case  LAYOUT_DELIVERDADDONLISTITEM: {
        if ("layout/deliverd_addon_list_item_0".equals(tag)) {
          return new DeliverdAddonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deliverd_addon_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETADDONVENDORSELECTION: {
        if ("layout/dialog_bottomsheet_addon_vendor_selection_0".equals(tag)) {
          return new DialogBottomsheetAddonVendorSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottomsheet_addon_vendor_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETVENDORSERVICES: {
        if ("layout/dialog_bottomsheet_vendor_services_0".equals(tag)) {
          return new DialogBottomsheetVendorServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottomsheet_vendor_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FAILEDSRREFERRALSDIALOG: {
        if ("layout/failed_sr_referrals_dialog_0".equals(tag)) {
          return new FailedSrReferralsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for failed_sr_referrals_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKRATINGBARONSRTILE: {
        if ("layout/feedback_rating_bar_on_sr_tile_0".equals(tag)) {
          return new FeedbackRatingBarOnSrTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_rating_bar_on_sr_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDITIONAL: {
        if ("layout/fragment_additional_0".equals(tag)) {
          return new FragmentAdditionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDNEW: {
        if ("layout/fragment_dashboard_new_0".equals(tag)) {
          return new FragmentDashboardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOORONE: {
        if ("layout/fragment_floor_one_0".equals(tag)) {
          return new FragmentFloorOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOORTHREE: {
        if ("layout/fragment_floor_three_0".equals(tag)) {
          return new FragmentFloorThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOORTWO: {
        if ("layout/fragment_floor_two_0".equals(tag)) {
          return new FragmentFloorTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCUSTOMER: {
        if ("layout/fragment_my_customer_0".equals(tag)) {
          return new FragmentMyCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERABOUT: {
        if ("layout/fragment_partner_about_0".equals(tag)) {
          return new FragmentPartnerAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERAWARDS: {
        if ("layout/fragment_partner_awards_0".equals(tag)) {
          return new FragmentPartnerAwardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_awards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERDATALISTING: {
        if ("layout/fragment_partner_data_listing_0".equals(tag)) {
          return new FragmentPartnerDataListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_data_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERPROJECTS: {
        if ("layout/fragment_partner_projects_0".equals(tag)) {
          return new FragmentPartnerProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTNERSERVICE: {
        if ("layout/fragment_partner_service_0".equals(tag)) {
          return new FragmentPartnerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANSSUMMARYADDITIONAL: {
        if ("layout/fragment_plans_summary_additional_0".equals(tag)) {
          return new FragmentPlansSummaryAdditionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans_summary_additional is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANSSUMMARYFLOORONE: {
        if ("layout/fragment_plans_summary_floor_one_0".equals(tag)) {
          return new FragmentPlansSummaryFloorOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans_summary_floor_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANSSUMMARYFLOORTHREE: {
        if ("layout/fragment_plans_summary_floor_three_0".equals(tag)) {
          return new FragmentPlansSummaryFloorThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans_summary_floor_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANSSUMMARYFLOORTWO: {
        if ("layout/fragment_plans_summary_floor_two_0".equals(tag)) {
          return new FragmentPlansSummaryFloorTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans_summary_floor_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICEFILTER: {
        if ("layout/fragment_price_filter_0".equals(tag)) {
          return new FragmentPriceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALALL: {
        if ("layout/fragment_referral_all_0".equals(tag)) {
          return new FragmentReferralAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALEXPIRED: {
        if ("layout/fragment_referral_expired_0".equals(tag)) {
          return new FragmentReferralExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALPENDING: {
        if ("layout/fragment_referral_pending_0".equals(tag)) {
          return new FragmentReferralPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_pending is invalid. Received: " + tag);
      }
      // The literal follows the layout file name exactly as spelled. Any change to its spelling
      // makes every view of this layout fail the tag check.
      case  LAYOUT_FRAGMENTREFERRALSUCCESSFULL: {
        if ("layout/fragment_referral_successfull_0".equals(tag)) {
          return new FragmentReferralSuccessfullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_successfull is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOLUTIONS: {
        if ("layout/fragment_solutions_0".equals(tag)) {
          return new FragmentSolutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solutions is invalid. Received: " + tag);
      }
      // The layout name starts with "fragments_", not "fragment_". The tag must keep that plural
      // form to match.
      case  LAYOUT_FRAGMENTSMYPROJECTSERVICEREQUEST: {
        if ("layout/fragments_my_project_service_request_0".equals(tag)) {
          return new FragmentsMyProjectServiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragments_my_project_service_request is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBUILDINGSTAGEACTIVITY: {
        if ("layout/home_building_stage_activity_0".equals(tag)) {
          return new HomeBuildingStageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_building_stage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECENTERPOPUP: {
        if ("layout/home_center_pop_up_0".equals(tag)) {
          return new HomeCenterPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_center_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEBANNERIMAGESLIDERITEM: {
        if ("layout/home_page_banner_image_slider_item_0".equals(tag)) {
          return new HomePageBannerImageSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_banner_image_slider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEMAINSOLUTIONSITEM: {
        if ("layout/home_page_main_solutions_item_0".equals(tag)) {
          return new HomePageMainSolutionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_main_solutions_item is invalid. Received: " + tag);
      }
      // Shimmer and non-shimmer variants are separate layouts with separate ids and tags. A
      // shimmer view tagged with the plain item's tag is rejected here, not bound as the plain
      // item.
      case  LAYOUT_HOMEPAGEMAINSOLUTIONSITEMSHIMMER: {
        if ("layout/home_page_main_solutions_item_shimmer_0".equals(tag)) {
          return new HomePageMainSolutionsItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_main_solutions_item_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEROWARTICLEITEM: {
        if ("layout/home_page_row_article_item_0".equals(tag)) {
          return new HomePageRowArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_row_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEROWARTICLEITEMSHIMMER: {
        if ("layout/home_page_row_article_item_shimmer_0".equals(tag)) {
          return new HomePageRowArticleItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_row_article_item_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEROWVIDEOARTICLEITEM: {
        if ("layout/home_page_row_video_article_item_0".equals(tag)) {
          return new HomePageRowVideoArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_row_video_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEROWVIDEOSITEM: {
        if ("layout/home_page_row_videos_item_0".equals(tag)) {
          return new HomePageRowVideosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_row_videos_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGESERVICETILE: {
        if ("layout/home_page_service_tile_0".equals(tag)) {
          return new HomePageServiceTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_service_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGESOLUTIONSITEMSHIMMER: {
        if ("layout/home_page_solutions_item_shimmer_0".equals(tag)) {
          return new HomePageSolutionsItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_solutions_item_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGESUBSOLUTIONSITEM: {
        if ("layout/home_page_sub_solutions_item_0".equals(tag)) {
          return new HomePageSubSolutionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_sub_solutions_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGETOOLBAR: {
        if ("layout/home_page_toolbar_0".equals(tag)) {
          return new HomePageToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPAGEUTILITIESITEM: {
        if ("layout/home_page_utilities_item_0".equals(tag)) {
          return new HomePageUtilitiesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_utilities_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the fifty constants. Callers must accept null
    // as "not a layout this mapper knows".
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layouts are bound here; known layouts only have their root tag checked
    if(views != null && views.length > 0) {
      // Layout resource ids not in the table come back as 0.
      final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // Only layouts this mapper knows get their tag checked. Unknown ids skip straight to the
      // null return.
      if(localizedLayoutId > 0) {
        // Only the first view's tag is inspected, and the rest of the array is never read. A null
        // first element raises a NullPointerException here instead of the tag error below.
        final Object tag = views[0].getTag();
        // A known layout whose first root has no tag is treated as a broken inflation and fails
        // loudly. A non-null tag passes regardless of its value, because no binding is built here.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    // This path always returns null, whether views is null or empty, the layout is unknown, or the
    // tag is present. Only a missing tag on a known layout changes the outcome, by throwing.
    return null;
  }

  /**
   * Translates a layout tag string back into a layout id. It uses 0 for "unknown", in line with
   * the SparseIntArray miss value above.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so a null tag never reaches the lookup and always gives 0.
    if (tag == null) {
      return 0;
    }
    // A tag with no entry gives null from the lookup rather than throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded by the null check, so an absent entry becomes 0 instead of a
    // NullPointerException. Callers cannot tell an unknown tag apart from a null one, since both
    // give 0.
    return tmpVal == null ? 0 : tmpVal;
  }
}
