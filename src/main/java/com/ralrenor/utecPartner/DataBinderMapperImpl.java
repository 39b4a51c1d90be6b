/*
 * Turns the root view of an inflated layout into its binding object, for the 254 layouts listed
 * here. getDataBinder looks up the layout's resource id in layoutIds to get an internal id from 1
 * to 254. It requires a tag on the root view and splits internal ids into groups of 50. Ids 101 to
 * 250 go to three helper methods; getDataBinder's own switch handles 1 to 100 and 251 to 254.
 * Every case accepts only its exact "layout/<name>_0" tag and otherwise throws. LayoutIdLookup
 * holds the reverse table from tag string to resource id for getLayoutId, and collectDependencies
 * reports one extra mapper from the androidx base adapters library.
 */
package com.ralrenor.utecPartner;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ralrenor.utecPartner.databinding.AadhaarCardOtpBindingImpl;
import com.ralrenor.utecPartner.databinding.AboutInfoCertificationImageItemBindingImpl;
import com.ralrenor.utecPartner.databinding.AboutPartnerProfileInfoBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityActiveExpertBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityAddOnServicesBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityAddProjectPartnerProfileBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityAdditionalPaymentBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityAdditionalPaymentSuccessBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityAwardCertificationsBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityBasicInfoPartnerProfileBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityBudgetActivity3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityChooseDataSharingMethod3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityColorPaletteActivity3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityDetailedUnFinalizedBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityFetchRecommendedPartnerBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityFloorSelectionActivity3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityForceUpdateActivtyBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityHomeStudioBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityInitialPaymentBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityLandingBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityLayoutPlanActivity3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityMainBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityMaintenanceModeBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityMandatoryPageBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityMyAccountBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityMyProfileViewBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityMyProjectBundleSractivityBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityOnSiteConsultancyNewBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityOtherRequirements3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPartnerDataListingBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPartnerFirmDetailsBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPartnerProfileBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPartnerProfileImageViewBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPartnerProfileSimmerBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPartnerProjectDetailsBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPartnerProjectImageViewBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPartnerProjectVideoViewBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPartnerServiceOfferedBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPaymentSuccessfulBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPlansBudgetDetailsBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPlansDesignGalleryBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPlansVastuDetailsBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityPlotDimensions3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityProductDetailBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityProfilePictureFullscreenBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityProfileSuccessBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityProjectsImageGalleryBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityQrScannerBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityReferBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityRefernewBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityReferralNewLandingBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityReferralNewQrBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityReferralQractivityBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityReferralsNewBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityRequirementsScreen3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityRoughSketchDetailsBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivitySampleDeliverylBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityScanBuyerQrOrMobileBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityScheduleCallActivity3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivitySelectAddOnBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityServiceRequestPartnerBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivitySiteDiagramActivity3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivitySiteSurroundingBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivitySolarSavingsBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivitySolarServiceCalculatorBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivitySolarServiceDetailPageBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivitySolarServiceMandatoryPageBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityStyleQuiz3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivitySummaryActivity3DBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivitySummaryTwodBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivitySupportBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityThreeDcompassReadingBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityThreeDplotEntranceDirectionBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityThreedAdditionalPaymentSuccessBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityThreedImageUploadBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityThreedMandatoryDetailsBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityThreedPaymentSuccessBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityThreedReferenceImageBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityThreedSelectDesignReferenceImgBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityTwodFloorSelectionBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityTwodInitiateRefundBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityTwodPaymentSuccessBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityTwodShapeBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityUserReferralBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityVaastuScoreCheckBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityVaastuScoreRoomSelectionBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityVendorFilterBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityVendorSearchingBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityVendorSelectionBindingImpl;
import com.ralrenor.utecPartner.databinding.ActivityViewAwardAndCertificatesBindingImpl;
import com.ralrenor.utecPartner.databinding.AdapterMyProjectBundleSrBindingImpl;
import com.ralrenor.utecPartner.databinding.AddOnDetailsAdapterBindingImpl;
import com.ralrenor.utecPartner.databinding.AddonItemsListItemBindingImpl;
import com.ralrenor.utecPartner.databinding.AddonsLayoutBindingImpl;
import com.ralrenor.utecPartner.databinding.AddonsLayoutCategoryBindingImpl;
import com.ralrenor.utecPartner.databinding.AlreadyCreatedSrDialogBindingImpl;
import com.ralrenor.utecPartner.databinding.AppBarBindingImpl;
import com.ralrenor.utecPartner.databinding.AppBarBundlingBindingImpl;
import com.ralrenor.utecPartner.databinding.AwardCertificateListItemBindingImpl;
import com.ralrenor.utecPartner.databinding.AwardCertificateListLayoutBindingImpl;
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
import com.ralrenor.utecPartner.databinding.HomePageUtilitiesItemShimmerBindingImpl;
import com.ralrenor.utecPartner.databinding.HomeStudioBannerBindingImpl;
import com.ralrenor.utecPartner.databinding.HomeStudioImageSliderItemBindingImpl;
import com.ralrenor.utecPartner.databinding.HomeStudioMapViewBindingImpl;
import com.ralrenor.utecPartner.databinding.IncludeBottomNextPrevLayoutBindingImpl;
import com.ralrenor.utecPartner.databinding.IncludePartnerViewBindingImpl;
import com.ralrenor.utecPartner.databinding.IncludeQuickReadAndVideoBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemAddonBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemAdvantagesBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemAdvantagesListBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemBannerBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemDisclaimerBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemFaqBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemFaqsListBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemHomeBuildingSerivceShimmerBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemHowtoBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemHowtoSubitemBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemInfoBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemListAddOnsNonUtecBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemMythBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemMythsListBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemPartnerProfileBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemProfileStepViewBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemSampleDeliveryListBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemTestimonialsListBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemToolBarBindingImpl;
import com.ralrenor.utecPartner.databinding.ItemWhatIsIncludedBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutBottomsheetShareInformationCallBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutColorPalettePrimaryColorListBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutColorPalettePrimaryColorValuesListBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutCommonToolbarBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutDetailedEstimatePaymentSummaryBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutDiscardAllCouponsBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutFloorListItemBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutHomeBundleListItemBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutHomeBundleListItemShimmerBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutItemHomeStudioBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutItemPlacesBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutOtherRequirementPopupBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutProfileSuccessConfettiBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutSiteDiagramImageUploadBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutSiteDiagramPopUpBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutSubmitProfileAlertDialogBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutSubmitProfileDialogBindingImpl;
import com.ralrenor.utecPartner.databinding.LayoutVendorItemBindingImpl;
import com.ralrenor.utecPartner.databinding.LogoFirmnameCaptureSrBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemBorewellBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemDateBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemDefaultBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemDeliveryEmailBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemDetailsBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemFloorBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemPlotBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemPurposeBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemQuestionsBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemStageBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemToolBarBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemUploadImagesBindingImpl;
import com.ralrenor.utecPartner.databinding.MandatoryItemUploadModalsBindingImpl;
import com.ralrenor.utecPartner.databinding.MyaccountDetailsIncludeBindingImpl;
import com.ralrenor.utecPartner.databinding.NewToolBarBindingImpl;
import com.ralrenor.utecPartner.databinding.OtpGenerationSuccessDialogBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerCertificateAndAwardItemBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerCertificateAndAwardItemVeritcalBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerPriceDetailsPopupBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerProfileTabItemShimmerBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerProfileViewpagerItemShimmerBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerProjectImageItemBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerProjectImageViewItemBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerProjectItemBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerProjectItemVeritcalBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerProjectListItemBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerServiceOfferedItemBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerServiceOfferedSubItemBindingImpl;
import com.ralrenor.utecPartner.databinding.PartnerServicesItemBindingImpl;
import com.ralrenor.utecPartner.databinding.QrScanResultBgDialogBindingImpl;
import com.ralrenor.utecPartner.databinding.RaisedServiceAdapterBindingImpl;
import com.ralrenor.utecPartner.databinding.RecommendedPackagesLayoutBindingImpl;
import com.ralrenor.utecPartner.databinding.ReferNewBindingImpl;
import com.ralrenor.utecPartner.databinding.ReferNewHomeBuildingServicesItemBindingImpl;
import com.ralrenor.utecPartner.databinding.ReferralOtpDialogBindingImpl;
import com.ralrenor.utecPartner.databinding.ReferralsNewItemBindingImpl;
import com.ralrenor.utecPartner.databinding.RowAdditionalPaymentBindingImpl;
import com.ralrenor.utecPartner.databinding.RowAttachLogoImageviewBindingImpl;
import com.ralrenor.utecPartner.databinding.RowExperienceSelectionBindingImpl;
import com.ralrenor.utecPartner.databinding.RowItemMyCustomerListBindingImpl;
import com.ralrenor.utecPartner.databinding.RowLoadMoreBindingImpl;
import com.ralrenor.utecPartner.databinding.RowOrderDetailsPaidBindingImpl;
import com.ralrenor.utecPartner.databinding.RowPriceListItemsBindingImpl;
import com.ralrenor.utecPartner.databinding.RowSampleDeliveryBindingImpl;
import com.ralrenor.utecPartner.databinding.RowServiceAddOnPopupBindingImpl;
import com.ralrenor.utecPartner.databinding.RowSummaryFloorDetailsThreedBindingImpl;
import com.ralrenor.utecPartner.databinding.SearchBarServiceBindingImpl;
import com.ralrenor.utecPartner.databinding.SerachBarBindingImpl;
import com.ralrenor.utecPartner.databinding.ServiceDeliveryPopupBindingImpl;
import com.ralrenor.utecPartner.databinding.ServiceRequestFilterItemsListBindingImpl;
import com.ralrenor.utecPartner.databinding.ServiceRequestListItemBindingImpl;
import com.ralrenor.utecPartner.databinding.ShimmerItemHomeStudioBindingImpl;
import com.ralrenor.utecPartner.databinding.SubItemHowtoBindingImpl;
import com.ralrenor.utecPartner.databinding.UploadPartnerVideoActivityBindingImpl;
import com.ralrenor.utecPartner.databinding.VendorListItemBindingImpl;
import com.ralrenor.utecPartner.databinding.VendorSelectionSortLayoutBindingImpl;
import com.ralrenor.utecPartner.databinding.VendorTypePersonaFragmentBindingImpl;
import com.ralrenor.utecPartner.databinding.WhatsIncludedBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
/**
 * Maps each layout resource ID to a numeric layout index, and gathers the binder mappers
 * this mapper depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the internal ids 1 to 254 that the switches
   * dispatch on; a key never put here reads back as 0. Both getDataBinder overloads read it, and
   * no method in this class writes to it after the static block.
   */
  public static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(254);
    // Values run from 1 to 254 in the same order as the constants and the LayoutIdLookup tags.
    // Values 1 to 100 are built in getDataBinder's own switch, 101 to 250 in the three group
    // helpers, and 251 to 254 in getDataBinder's switch again.
    layoutIds.put(R.layout.aadhaar_card_otp, 1);
    layoutIds.put(R.layout.about_info_certification_image_item, 2);
    layoutIds.put(R.layout.about_partner_profile_info, 3);
    layoutIds.put(R.layout.activity_active_expert, 4);
    layoutIds.put(R.layout.activity_add_on_services, 5);
    layoutIds.put(R.layout.activity_add_project_partner_profile, 6);
    layoutIds.put(R.layout.activity_additional_payment, 7);
    layoutIds.put(R.layout.activity_additional_payment_success, 8);
    layoutIds.put(R.layout.activity_award_certifications, 9);
    layoutIds.put(R.layout.activity_basic_info_partner_profile, 10);
    layoutIds.put(R.layout.activity_budget_activity3_d, 11);
    layoutIds.put(R.layout.activity_choose_data_sharing_method3_d, 12);
    layoutIds.put(R.layout.activity_color_palette_activity3_d, 13);
    layoutIds.put(R.layout.activity_detailed_un_finalized, 14);
    layoutIds.put(R.layout.activity_fetch_recommended_partner, 15);
    layoutIds.put(R.layout.activity_floor_selection_activity3_d, 16);
    layoutIds.put(R.layout.activity_force_update_activty, 17);
    layoutIds.put(R.layout.activity_home_studio, 18);
    layoutIds.put(R.layout.activity_initial_payment, 19);
    layoutIds.put(R.layout.activity_landing, 20);
    layoutIds.put(R.layout.activity_layout_plan_activity3_d, 21);
    layoutIds.put(R.layout.activity_main, 22);
    layoutIds.put(R.layout.activity_maintenance_mode, 23);
    layoutIds.put(R.layout.activity_mandatory_page, 24);
    layoutIds.put(R.layout.activity_my_account, 25);
    layoutIds.put(R.layout.activity_my_profile_view, 26);
    layoutIds.put(R.layout.activity_my_project_bundle_sractivity, 27);
    layoutIds.put(R.layout.activity_on_site_consultancy_new, 28);
    layoutIds.put(R.layout.activity_other_requirements3_d, 29);
    layoutIds.put(R.layout.activity_partner_data_listing, 30);
    layoutIds.put(R.layout.activity_partner_firm_details, 31);
    layoutIds.put(R.layout.activity_partner_profile, 32);
    layoutIds.put(R.layout.activity_partner_profile_image_view, 33);
    layoutIds.put(R.layout.activity_partner_profile_simmer, 34);
    layoutIds.put(R.layout.activity_partner_project_details, 35);
    layoutIds.put(R.layout.activity_partner_project_image_view, 36);
    layoutIds.put(R.layout.activity_partner_project_video_view, 37);
    layoutIds.put(R.layout.activity_partner_service_offered, 38);
    layoutIds.put(R.layout.activity_payment_successful, 39);
    layoutIds.put(R.layout.activity_plans_budget_details, 40);
    layoutIds.put(R.layout.activity_plans_design_gallery, 41);
    layoutIds.put(R.layout.activity_plans_vastu_details, 42);
    layoutIds.put(R.layout.activity_plot_dimensions3_d, 43);
    layoutIds.put(R.layout.activity_product_detail, 44);
    layoutIds.put(R.layout.activity_profile_picture_fullscreen, 45);
    layoutIds.put(R.layout.activity_profile_success, 46);
    layoutIds.put(R.layout.activity_projects_image_gallery, 47);
    layoutIds.put(R.layout.activity_qr_scanner, 48);
    layoutIds.put(R.layout.activity_refer, 49);
    layoutIds.put(R.layout.activity_refernew, 50);
    // Value 51 starts group 1, since (51 - 1) / 50 = 1. getDataBinder has no helper branch for
    // group 1, so ids 51 to 100 stay in its own switch like 1 to 50.
    layoutIds.put(R.layout.activity_referral_new_landing, 51);
    layoutIds.put(R.layout.activity_referral_new_qr, 52);
    layoutIds.put(R.layout.activity_referral_qractivity, 53);
    layoutIds.put(R.layout.activity_referrals_new, 54);
    layoutIds.put(R.layout.activity_requirements_screen3_d, 55);
    layoutIds.put(R.layout.activity_rough_sketch_details, 56);
    layoutIds.put(R.layout.activity_sample_deliveryl, 57);
    layoutIds.put(R.layout.activity_scan_buyer_qr_or_mobile, 58);
    layoutIds.put(R.layout.activity_schedule_call_activity3_d, 59);
    layoutIds.put(R.layout.activity_select_add_on, 60);
    layoutIds.put(R.layout.activity_service_request_partner, 61);
    layoutIds.put(R.layout.activity_site_diagram_activity3_d, 62);
    layoutIds.put(R.layout.activity_site_surrounding, 63);
    layoutIds.put(R.layout.activity_solar_savings, 64);
    layoutIds.put(R.layout.activity_solar_service_calculator, 65);
    layoutIds.put(R.layout.activity_solar_service_detail_page, 66);
    layoutIds.put(R.layout.activity_solar_service_mandatory_page, 67);
    layoutIds.put(R.layout.activity_style_quiz3_d, 68);
    layoutIds.put(R.layout.activity_summary_activity3_d, 69);
    layoutIds.put(R.layout.activity_summary_twod, 70);
    layoutIds.put(R.layout.activity_support, 71);
    layoutIds.put(R.layout.activity_three_dcompass_reading, 72);
    layoutIds.put(R.layout.activity_three_dplot_entrance_direction, 73);
    layoutIds.put(R.layout.activity_threed_additional_payment_success, 74);
    layoutIds.put(R.layout.activity_threed_image_upload, 75);
    layoutIds.put(R.layout.activity_threed_mandatory_details, 76);
    layoutIds.put(R.layout.activity_threed_payment_success, 77);
    layoutIds.put(R.layout.activity_threed_reference_image, 78);
    layoutIds.put(R.layout.activity_threed_select_design_reference_img, 79);
    layoutIds.put(R.layout.activity_twod_floor_selection, 80);
    layoutIds.put(R.layout.activity_twod_initiate_refund, 81);
    layoutIds.put(R.layout.activity_twod_payment_success, 82);
    layoutIds.put(R.layout.activity_twod_shape, 83);
    layoutIds.put(R.layout.activity_user_referral, 84);
    layoutIds.put(R.layout.activity_vaastu_score_check, 85);
    layoutIds.put(R.layout.activity_vaastu_score_room_selection, 86);
    layoutIds.put(R.layout.activity_vendor_filter, 87);
    layoutIds.put(R.layout.activity_vendor_searching, 88);
    layoutIds.put(R.layout.activity_vendor_selection, 89);
    layoutIds.put(R.layout.activity_view_award_and_certificates, 90);
    layoutIds.put(R.layout.adapter_my_project_bundle_sr, 91);
    layoutIds.put(R.layout.add_on_details_adapter, 92);
    layoutIds.put(R.layout.addon_items_list_item, 93);
    layoutIds.put(R.layout.addons_layout, 94);
    layoutIds.put(R.layout.addons_layout_category, 95);
    layoutIds.put(R.layout.already_created_sr_dialog, 96);
    layoutIds.put(R.layout.app_bar, 97);
    layoutIds.put(R.layout.app_bar_bundling, 98);
    layoutIds.put(R.layout.award_certificate_list_item, 99);
    layoutIds.put(R.layout.award_certificate_list_layout, 100);
    // Value 101 is the first id sent to a helper: (101 - 1) / 50 = 2 selects
    // getBindingForLayouts101To150.
    layoutIds.put(R.layout.banner_layout, 101);
    layoutIds.put(R.layout.bpd_code_error_popup, 102);
    layoutIds.put(R.layout.bundle_order_detail_view, 103);
    layoutIds.put(R.layout.call_popup, 104);
    layoutIds.put(R.layout.car_parking_bottom_sheet, 105);
    layoutIds.put(R.layout.custom_room_requirements_dialog, 106);
    layoutIds.put(R.layout.dashboard_fragment_layout_view, 107);
    layoutIds.put(R.layout.dc_side_bottom_sheet, 108);
    layoutIds.put(R.layout.deliverd_addon_list_item, 109);
    layoutIds.put(R.layout.dialog_bottomsheet_addon_vendor_selection, 110);
    layoutIds.put(R.layout.dialog_bottomsheet_vendor_services, 111);
    layoutIds.put(R.layout.failed_sr_referrals_dialog, 112);
    layoutIds.put(R.layout.feedback_rating_bar_on_sr_tile, 113);
    layoutIds.put(R.layout.fragment_additional, 114);
    layoutIds.put(R.layout.fragment_dashboard_new, 115);
    layoutIds.put(R.layout.fragment_floor_one, 116);
    layoutIds.put(R.layout.fragment_floor_three, 117);
    layoutIds.put(R.layout.fragment_floor_two, 118);
    layoutIds.put(R.layout.fragment_my_customer, 119);
    layoutIds.put(R.layout.fragment_partner_about, 120);
    layoutIds.put(R.layout.fragment_partner_awards, 121);
    layoutIds.put(R.layout.fragment_partner_data_listing, 122);
    layoutIds.put(R.layout.fragment_partner_projects, 123);
    layoutIds.put(R.layout.fragment_partner_service, 124);
    layoutIds.put(R.layout.fragment_plans_summary_additional, 125);
    layoutIds.put(R.layout.fragment_plans_summary_floor_one, 126);
    layoutIds.put(R.layout.fragment_plans_summary_floor_three, 127);
    layoutIds.put(R.layout.fragment_plans_summary_floor_two, 128);
    layoutIds.put(R.layout.fragment_price_filter, 129);
    layoutIds.put(R.layout.fragment_profile, 130);
    layoutIds.put(R.layout.fragment_referral_all, 131);
    layoutIds.put(R.layout.fragment_referral_expired, 132);
    layoutIds.put(R.layout.fragment_referral_pending, 133);
    layoutIds.put(R.layout.fragment_referral_successfull, 134);
    layoutIds.put(R.layout.fragment_solutions, 135);
    layoutIds.put(R.layout.fragments_my_project_service_request, 136);
    layoutIds.put(R.layout.home_building_stage_activity, 137);
    layoutIds.put(R.layout.home_center_pop_up, 138);
    layoutIds.put(R.layout.home_page_banner_image_slider_item, 139);
    layoutIds.put(R.layout.home_page_main_solutions_item, 140);
    layoutIds.put(R.layout.home_page_main_solutions_item_shimmer, 141);
    layoutIds.put(R.layout.home_page_row_article_item, 142);
    layoutIds.put(R.layout.home_page_row_article_item_shimmer, 143);
    layoutIds.put(R.layout.home_page_row_video_article_item, 144);
    layoutIds.put(R.layout.home_page_row_videos_item, 145);
    layoutIds.put(R.layout.home_page_service_tile, 146);
    layoutIds.put(R.layout.home_page_solutions_item_shimmer, 147);
    layoutIds.put(R.layout.home_page_sub_solutions_item, 148);
    layoutIds.put(R.layout.home_page_toolbar, 149);
    layoutIds.put(R.layout.home_page_utilities_item, 150);
    // 151 starts group 3 and is served by getBindingForLayouts151To200, while 150 just above still
    // gives 149 / 50 = 2.
    layoutIds.put(R.layout.home_page_utilities_item_shimmer, 151);
    layoutIds.put(R.layout.home_studio_banner, 152);
    layoutIds.put(R.layout.home_studio_image_slider_item, 153);
    layoutIds.put(R.layout.home_studio_map_view, 154);
    layoutIds.put(R.layout.include_bottom_next_prev_layout, 155);
    layoutIds.put(R.layout.include_partner_view, 156);
    layoutIds.put(R.layout.include_quick_read_and_video, 157);
    layoutIds.put(R.layout.item_addon, 158);
    layoutIds.put(R.layout.item_advantages, 159);
    layoutIds.put(R.layout.item_advantages_list, 160);
    layoutIds.put(R.layout.item_banner, 161);
    layoutIds.put(R.layout.item_disclaimer, 162);
    layoutIds.put(R.layout.item_faq, 163);
    layoutIds.put(R.layout.item_faqs_list, 164);
    layoutIds.put(R.layout.item_home_building_serivce_shimmer, 165);
    layoutIds.put(R.layout.item_howto, 166);
    layoutIds.put(R.layout.item_howto_subitem, 167);
    layoutIds.put(R.layout.item_info, 168);
    layoutIds.put(R.layout.item_list_add_ons_non_utec, 169);
    layoutIds.put(R.layout.item_myth, 170);
    layoutIds.put(R.layout.item_myths_list, 171);
    layoutIds.put(R.layout.item_partner_profile, 172);
    layoutIds.put(R.layout.item_profile_step_view, 173);
    layoutIds.put(R.layout.item_sample_delivery_list, 174);
    layoutIds.put(R.layout.item_testimonials_list, 175);
    layoutIds.put(R.layout.item_tool_bar, 176);
    layoutIds.put(R.layout.item_what_is_included, 177);
    layoutIds.put(R.layout.layout_bottomsheet_share_information_call, 178);
    layoutIds.put(R.layout.layout_color_palette_primary_color_list, 179);
    layoutIds.put(R.layout.layout_color_palette_primary_color_values_list, 180);
    layoutIds.put(R.layout.layout_common_toolbar, 181);
    layoutIds.put(R.layout.layout_detailed_estimate_payment_summary, 182);
    layoutIds.put(R.layout.layout_discard_all_coupons, 183);
    layoutIds.put(R.layout.layout_floor_list_item, 184);
    layoutIds.put(R.layout.layout_home_bundle_list_item, 185);
    layoutIds.put(R.layout.layout_home_bundle_list_item_shimmer, 186);
    layoutIds.put(R.layout.layout_item_home_studio, 187);
    layoutIds.put(R.layout.layout_item_places, 188);
    layoutIds.put(R.layout.layout_other_requirement_popup, 189);
    layoutIds.put(R.layout.layout_profile_success_confetti, 190);
    layoutIds.put(R.layout.layout_site_diagram_image_upload, 191);
    layoutIds.put(R.layout.layout_site_diagram_pop_up, 192);
    layoutIds.put(R.layout.layout_submit_profile_alert_dialog, 193);
    layoutIds.put(R.layout.layout_submit_profile_dialog, 194);
    layoutIds.put(R.layout.layout_vendor_item, 195);
    layoutIds.put(R.layout.logo_firmname_capture_sr, 196);
    layoutIds.put(R.layout.mandatory_item_borewell, 197);
    layoutIds.put(R.layout.mandatory_item_date, 198);
    layoutIds.put(R.layout.mandatory_item_default, 199);
    layoutIds.put(R.layout.mandatory_item_delivery_email, 200);
    // From 201 on, the matching switch in getBindingForLayouts201To250 uses number literals, not
    // named constants, so changing a value here means changing that literal case too.
    layoutIds.put(R.layout.mandatory_item_details, 201);
    layoutIds.put(R.layout.mandatory_item_floor, 202);
    layoutIds.put(R.layout.mandatory_item_plot, 203);
    layoutIds.put(R.layout.mandatory_item_purpose, 204);
    layoutIds.put(R.layout.mandatory_item_questions, 205);
    layoutIds.put(R.layout.mandatory_item_stage, 206);
    layoutIds.put(R.layout.mandatory_item_tool_bar, 207);
    layoutIds.put(R.layout.mandatory_item_upload_images, 208);
    layoutIds.put(R.layout.mandatory_item_upload_modals, 209);
    layoutIds.put(R.layout.myaccount_details_include, 210);
    layoutIds.put(R.layout.new_tool_bar, 211);
    layoutIds.put(R.layout.otp_generation_success_dialog, 212);
    layoutIds.put(R.layout.partner_certificate_and_award_item, 213);
    layoutIds.put(R.layout.partner_certificate_and_award_item_veritcal, 214);
    layoutIds.put(R.layout.partner_price_details_popup, 215);
    layoutIds.put(R.layout.partner_profile_tab_item_shimmer, 216);
    layoutIds.put(R.layout.partner_profile_viewpager_item_shimmer, 217);
    layoutIds.put(R.layout.partner_project_image_item, 218);
    layoutIds.put(R.layout.partner_project_image_view_item, 219);
    layoutIds.put(R.layout.partner_project_item, 220);
    layoutIds.put(R.layout.partner_project_item_veritcal, 221);
    layoutIds.put(R.layout.partner_project_list_item, 222);
    layoutIds.put(R.layout.partner_service_offered_item, 223);
    layoutIds.put(R.layout.partner_service_offered_sub_item, 224);
    layoutIds.put(R.layout.partner_services_item, 225);
    layoutIds.put(R.layout.qr_scan_result_bg_dialog, 226);
    layoutIds.put(R.layout.raised_service_adapter, 227);
    layoutIds.put(R.layout.recommended_packages_layout, 228);
    layoutIds.put(R.layout.refer_new, 229);
    layoutIds.put(R.layout.refer_new_home_building_services_item, 230);
    layoutIds.put(R.layout.referral_otp_dialog, 231);
    layoutIds.put(R.layout.referrals_new_item, 232);
    layoutIds.put(R.layout.row_additional_payment, 233);
    layoutIds.put(R.layout.row_attach_logo_imageview, 234);
    layoutIds.put(R.layout.row_experience_selection, 235);
    layoutIds.put(R.layout.row_item_my_customer_list, 236);
    layoutIds.put(R.layout.row_load_more, 237);
    layoutIds.put(R.layout.row_order_details_paid, 238);
    layoutIds.put(R.layout.row_price_list_items, 239);
    layoutIds.put(R.layout.row_sample_delivery, 240);
    layoutIds.put(R.layout.row_service_add_on_popup, 241);
    layoutIds.put(R.layout.row_summary_floor_details_threed, 242);
    layoutIds.put(R.layout.search_bar_service, 243);
    layoutIds.put(R.layout.serach_bar, 244);
    layoutIds.put(R.layout.service_delivery_popup, 245);
    layoutIds.put(R.layout.service_request_filter_items_list, 246);
    layoutIds.put(R.layout.service_request_list_item, 247);
    layoutIds.put(R.layout.shimmer_item_home_studio, 248);
    layoutIds.put(R.layout.sub_item_howto, 249);
    layoutIds.put(R.layout.upload_partner_video_activity, 250);
    // Values 251 to 254 give (N - 1) / 50 = 5, a group with no helper, so their cases sit at the
    // end of getDataBinder's own switch.
    layoutIds.put(R.layout.vendor_list_item, 251);
    layoutIds.put(R.layout.vendor_selection_sort_layout, 252);
    layoutIds.put(R.layout.vendor_type_persona_fragment, 253);
    layoutIds.put(R.layout.whats_included, 254);
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the
   * androidx.databinding.library.baseAdapters mapper. That is the only dependency this mapper
   * reports, which is also why the list capacity is 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }



  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * must stay free to mean "layout not handled here". Each id must be unique: two constants with
   * one value would give the switch a duplicate case label and fail to compile. Changing a value
   * here moves the layout to a different dispatch group, and layoutIds has to map
   * the resource id to the same new value.
   */
  private static final int LAYOUT_AADHAARCARDOTP = 1;

  private static final int LAYOUT_ABOUTINFOCERTIFICATIONIMAGEITEM = 2;

  private static final int LAYOUT_ABOUTPARTNERPROFILEINFO = 3;

  private static final int LAYOUT_ACTIVITYACTIVEEXPERT = 4;

  private static final int LAYOUT_ACTIVITYADDONSERVICES = 5;

  private static final int LAYOUT_ACTIVITYADDPROJECTPARTNERPROFILE = 6;

  private static final int LAYOUT_ACTIVITYADDITIONALPAYMENT = 7;

  private static final int LAYOUT_ACTIVITYADDITIONALPAYMENTSUCCESS = 8;

  private static final int LAYOUT_ACTIVITYAWARDCERTIFICATIONS = 9;

  private static final int LAYOUT_ACTIVITYBASICINFOPARTNERPROFILE = 10;

  private static final int LAYOUT_ACTIVITYBUDGETACTIVITY3D = 11;

  private static final int LAYOUT_ACTIVITYCHOOSEDATASHARINGMETHOD3D = 12;

  private static final int LAYOUT_ACTIVITYCOLORPALETTEACTIVITY3D = 13;

  private static final int LAYOUT_ACTIVITYDETAILEDUNFINALIZED = 14;

  private static final int LAYOUT_ACTIVITYFETCHRECOMMENDEDPARTNER = 15;

  private static final int LAYOUT_ACTIVITYFLOORSELECTIONACTIVITY3D = 16;

  private static final int LAYOUT_ACTIVITYFORCEUPDATEACTVTY = 17;

  private static final int LAYOUT_ACTIVITYHOMESTUDIO = 18;

  private static final int LAYOUT_ACTIVITYINITIALPAYMENT = 19;

  private static final int LAYOUT_ACTIVITYLANDING = 20;

  private static final int LAYOUT_ACTIVITYLAYOUTPLANACTIVITY3D = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMAINTENANCEMODE = 23;

  private static final int LAYOUT_ACTIVITYMANDATORYPAGE = 24;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 25;

  private static final int LAYOUT_ACTIVITYMYPROFILEVIEW = 26;

  private static final int LAYOUT_ACTIVITYMYPROJECTBUNDLESRACTIVITY = 27;

  private static final int LAYOUT_ACTIVITYONSITECONSULTANCYNEW = 28;

  private static final int LAYOUT_ACTIVITYOTHERREQUIREMENTS3D = 29;

  private static final int LAYOUT_ACTIVITYPARTNERDATALISTING = 30;

  private static final int LAYOUT_ACTIVITYPARTNERFIRMDETAILS = 31;

  private static final int LAYOUT_ACTIVITYPARTNERPROFILE = 32;

  private static final int LAYOUT_ACTIVITYPARTNERPROFILEIMAGEVIEW = 33;

  private static final int LAYOUT_ACTIVITYPARTNERPROFILESIMMER = 34;

  private static final int LAYOUT_ACTIVITYPARTNERPROJECTDETAILS = 35;

  private static final int LAYOUT_ACTIVITYPARTNERPROJECTIMAGEVIEW = 36;

  private static final int LAYOUT_ACTIVITYPARTNERPROJECTVIDEOVIEW = 37;

  private static final int LAYOUT_ACTIVITYPARTNERSERVICEOFFERED = 38;

  private static final int LAYOUT_ACTIVITYPAYMENTSUCCESSFUL = 39;

  private static final int LAYOUT_ACTIVITYPLANSBUDGETDETAILS = 40;

  private static final int LAYOUT_ACTIVITYPLANSDESIGNGALLERY = 41;

  private static final int LAYOUT_ACTIVITYPLANSVASTUDETAILS = 42;

  private static final int LAYOUT_ACTIVITYPLOTDIMENSIONS3D = 43;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 44;

  private static final int LAYOUT_ACTIVITYPROFILEPICTUREFULLSCREEN = 45;

  private static final int LAYOUT_ACTIVITYPROFILESUCCESS = 46;

  private static final int LAYOUT_ACTIVITYPROJECTSIMAGEGALLERY = 47;

  private static final int LAYOUT_ACTIVITYQRSCANNER = 48;

  private static final int LAYOUT_ACTIVITYREFER = 49;

  private static final int LAYOUT_ACTIVITYREFERNEW = 50;

  private static final int LAYOUT_ACTIVITYREFERRALNEWLANDING = 51;

  private static final int LAYOUT_ACTIVITYREFERRALNEWQR = 52;

  private static final int LAYOUT_ACTIVITYREFERRALQRACTIVITY = 53;

  private static final int LAYOUT_ACTIVITYREFERRALSNEW = 54;

  private static final int LAYOUT_ACTIVITYREQUIREMENTSSCREEN3D = 55;

  private static final int LAYOUT_ACTIVITYROUGHSKETCHDETAILS = 56;

  private static final int LAYOUT_ACTIVITYSAMPLEDELIVERYL = 57;

  private static final int LAYOUT_ACTIVITYSCANBUYERQRORMOBILE = 58;

  private static final int LAYOUT_ACTIVITYSCHEDULECALLACTIVITY3D = 59;

  private static final int LAYOUT_ACTIVITYSELECTADDON = 60;

  private static final int LAYOUT_ACTIVITYSERVICEREQUESTPARTNER = 61;

  private static final int LAYOUT_ACTIVITYSITEDIAGRAMACTIVITY3D = 62;

  private static final int LAYOUT_ACTIVITYSITESURROUNDING = 63;

  private static final int LAYOUT_ACTIVITYSOLARSAVINGS = 64;

  private static final int LAYOUT_ACTIVITYSOLARSERVICECALCULATOR = 65;

  private static final int LAYOUT_ACTIVITYSOLARSERVICEDETAILPAGE = 66;

  private static final int LAYOUT_ACTIVITYSOLARSERVICEMANDATORYPAGE = 67;

  private static final int LAYOUT_ACTIVITYSTYLEQUIZ3D = 68;

  private static final int LAYOUT_ACTIVITYSUMMARYACTIVITY3D = 69;

  private static final int LAYOUT_ACTIVITYSUMMARYTWOD = 70;

  private static final int LAYOUT_ACTIVITYSUPPORT = 71;

  private static final int LAYOUT_ACTIVITYTHREEDCOMPASSREADING = 72;

  private static final int LAYOUT_ACTIVITYTHREEDPLOTENTRANCEDIRECTION = 73;

  private static final int LAYOUT_ACTIVITYTHREEDADDITIONALPAYMENTSUCCESS = 74;

  private static final int LAYOUT_ACTIVITYTHREEDIMAGEUPLOAD = 75;

  private static final int LAYOUT_ACTIVITYTHREEDMANDATORYDETAILS = 76;

  private static final int LAYOUT_ACTIVITYTHREEDPAYMENTSUCCESS = 77;

  private static final int LAYOUT_ACTIVITYTHREEDREFERENCEIMAGE = 78;

  private static final int LAYOUT_ACTIVITYTHREEDSELECTDESIGNREFERENCEIMG = 79;

  private static final int LAYOUT_ACTIVITYTWODFLOORSELECTION = 80;

  private static final int LAYOUT_ACTIVITYTWODINITIATEREFUND = 81;

  private static final int LAYOUT_ACTIVITYTWODPAYMENTSUCCESS = 82;

  private static final int LAYOUT_ACTIVITYTWODSHAPE = 83;

  private static final int LAYOUT_ACTIVITYUSERREFERRAL = 84;

  private static final int LAYOUT_ACTIVITYVAASTUSCORECHECK = 85;

  private static final int LAYOUT_ACTIVITYVAASTUSCOREROOMSELECTION = 86;

  private static final int LAYOUT_ACTIVITYVENDORFILTER = 87;

  private static final int LAYOUT_ACTIVITYVENDORSEARCHING = 88;

  private static final int LAYOUT_ACTIVITYVENDORSELECTION = 89;

  private static final int LAYOUT_ACTIVITYVIEWAWARDANDCERTIFICATES = 90;

  private static final int LAYOUT_ADAPTERMYPROJECTBUNDLESR = 91;

  private static final int LAYOUT_ADDONDETAILSADAPTER = 92;

  private static final int LAYOUT_ADDONITEMSLISTITEM = 93;

  private static final int LAYOUT_ADDONSLAYOUT = 94;

  private static final int LAYOUT_ADDONSLAYOUTCATEGORY = 95;

  private static final int LAYOUT_ALREADYCREATEDSRDIALOG = 96;

  private static final int LAYOUT_APPBAR = 97;

  private static final int LAYOUT_APPBARBUNDLING = 98;

  private static final int LAYOUT_AWARDCERTIFICATELISTITEM = 99;

  private static final int LAYOUT_AWARDCERTIFICATELISTLAYOUT = 100;

  /**
   * Ids 251 to 254 follow the gap left by 101 to 250, whose constants sit beside the helpers
   * below. They are handled in getDataBinder's own switch because group (251 - 1) / 50 = 5 has no
   * helper.
   */
  private static final int LAYOUT_VENDORLISTITEM = 251;

  private static final int LAYOUT_VENDORSELECTIONSORTLAYOUT = 252;

  private static final int LAYOUT_VENDORTYPEPERSONAFRAGMENT = 253;

  /**
   * 254 is the highest internal id in the class and matches the initial capacity given to
   * layoutIds. That capacity only sizes the table up front; SparseIntArray grows
   * beyond it as entries are put.
   */
  private static final int LAYOUT_WHATSINCLUDED = 254;


  /**
   * Gets its result in four steps: layoutIds turns the resource id into an internal id, the root
   * view's tag must be present, the id's group of 50 picks one of four switches, and that switch
   * checks the tag string before constructing the matching binding with the given component and
   * view. For a layout that layoutIds knows, the call either returns a binding or throws; null
   * comes back only for an unknown layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped resource id reads as 0 here, fails the test below, and goes straight to the null
    // return at the end without reading the view at all.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on to the helpers. A view with no tag fails before any
      // group is picked, with RuntimeException rather than the IllegalArgumentException used for a
      // tag that is present but wrong.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids come in groups of 50; ids 101 to 250 are resolved by the group helpers
      int group = (localizedLayoutId - 1) / 50;
      // Example: internal id 137 gives 136 / 50 = 2, so the 101-to-150 helper builds it. Whatever
      // that helper returns or throws passes straight back to the caller.
      if (group == 2) {
        return getBindingForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Example: 151 gives 150 / 50 = 3 and 200 gives 199 / 50 = 3, the two ends of this helper's
      // range.
      if (group == 3) {
        return getBindingForLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Example: 250 gives 249 / 50 = 4 and comes here, while 251 gives 250 / 50 = 5 and falls
      // through to the switch below.
      if (group == 4) {
        return getBindingForLayouts201To250(component, view, localizedLayoutId, tag);
      }
      // Reached only for groups 0, 1 and 5, that is internal ids 1 to 100 and 251 to 254. Every
      // case either returns or throws, so control never falls from one case into the next.
      switch(localizedLayoutId) {
        // Id 1: (1 - 1) / 50 = 0 stays in this switch; layoutIds holds 1 for it and its tag is
        // entry 1 of LayoutIdLookup call 1. The string literal sits on the left of equals, so a
        // tag that is not a String fails the match and reaches the throw with its text in the
        // message, instead of raising a cast error.
        case  LAYOUT_AADHAARCARDOTP: {
          if ("layout/aadhaar_card_otp_0".equals(tag)) {
            return new AadhaarCardOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aadhaar_card_otp is invalid. Received: " + tag);
        }
        // Id 2: (2 - 1) / 50 = 0 stays here; layoutIds holds 2 for it and its tag is entry 2 of
        // LayoutIdLookup call 1.
        case  LAYOUT_ABOUTINFOCERTIFICATIONIMAGEITEM: {
          if ("layout/about_info_certification_image_item_0".equals(tag)) {
            return new AboutInfoCertificationImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_info_certification_image_item is invalid. Received: " + tag);
        }
        // Id 3: (3 - 1) / 50 = 0 stays here; layoutIds holds 3 for it and its tag is entry 3 of
        // LayoutIdLookup call 1.
        case  LAYOUT_ABOUTPARTNERPROFILEINFO: {
          if ("layout/about_partner_profile_info_0".equals(tag)) {
            return new AboutPartnerProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_partner_profile_info is invalid. Received: " + tag);
        }
        // Id 4: (4 - 1) / 50 = 0 stays here; layoutIds holds 4 for it and its tag is entry 4 of
        // LayoutIdLookup call 1.
        case  LAYOUT_ACTIVITYACTIVEEXPERT: {
          if ("layout/activity_active_expert_0".equals(tag)) {
            return new ActivityActiveExpertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_expert is invalid. Received: " + tag);
        }
        // Id 5: (5 - 1) / 50 = 0 stays here; layoutIds holds 5 for it and its tag is entry 1 of
        // LayoutIdLookup call 2.
        case  LAYOUT_ACTIVITYADDONSERVICES: {
          if ("layout/activity_add_on_services_0".equals(tag)) {
            return new ActivityAddOnServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_on_services is invalid. Received: " + tag);
        }
        // Id 6: (6 - 1) / 50 = 0 stays here; layoutIds holds 6 for it and its tag is entry 2 of
        // LayoutIdLookup call 2.
        case  LAYOUT_ACTIVITYADDPROJECTPARTNERPROFILE: {
          if ("layout/activity_add_project_partner_profile_0".equals(tag)) {
            return new ActivityAddProjectPartnerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_project_partner_profile is invalid. Received: " + tag);
        }
        // Id 7: (7 - 1) / 50 = 0 stays here; layoutIds holds 7 for it and its tag is entry 3 of
        // LayoutIdLookup call 2.
        case  LAYOUT_ACTIVITYADDITIONALPAYMENT: {
          if ("layout/activity_additional_payment_0".equals(tag)) {
            return new ActivityAdditionalPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_additional_payment is invalid. Received: " + tag);
        }
        // Id 8: (8 - 1) / 50 = 0 stays here; layoutIds holds 8 for it and its tag is entry 4 of
        // LayoutIdLookup call 2.
        case  LAYOUT_ACTIVITYADDITIONALPAYMENTSUCCESS: {
          if ("layout/activity_additional_payment_success_0".equals(tag)) {
            return new ActivityAdditionalPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_additional_payment_success is invalid. Received: " + tag);
        }
        // Id 9: (9 - 1) / 50 = 0 stays here; layoutIds holds 9 for it and its tag is entry 1 of
        // LayoutIdLookup call 3.
        case  LAYOUT_ACTIVITYAWARDCERTIFICATIONS: {
          if ("layout/activity_award_certifications_0".equals(tag)) {
            return new ActivityAwardCertificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_award_certifications is invalid. Received: " + tag);
        }
        // Id 10: (10 - 1) / 50 = 0 stays here; layoutIds holds 10 for it and its tag is entry 2 of
        // LayoutIdLookup call 3.
        case  LAYOUT_ACTIVITYBASICINFOPARTNERPROFILE: {
          if ("layout/activity_basic_info_partner_profile_0".equals(tag)) {
            return new ActivityBasicInfoPartnerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_info_partner_profile is invalid. Received: " + tag);
        }
        // Id 11: (11 - 1) / 50 = 0 stays here; layoutIds holds 11 for it and its tag is entry 3 of
        // LayoutIdLookup call 3.
        case  LAYOUT_ACTIVITYBUDGETACTIVITY3D: {
          if ("layout/activity_budget_activity3_d_0".equals(tag)) {
            return new ActivityBudgetActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_budget_activity3_d is invalid. Received: " + tag);
        }
        // Id 12: (12 - 1) / 50 = 0 stays here; layoutIds holds 12 for it and its tag is entry 4 of
        // LayoutIdLookup call 3.
        case  LAYOUT_ACTIVITYCHOOSEDATASHARINGMETHOD3D: {
          if ("layout/activity_choose_data_sharing_method3_d_0".equals(tag)) {
            return new ActivityChooseDataSharingMethod3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_data_sharing_method3_d is invalid. Received: " + tag);
        }
        // Id 13: (13 - 1) / 50 = 0 stays here; layoutIds holds 13 for it and its tag is entry 1 of
        // LayoutIdLookup call 4.
        case  LAYOUT_ACTIVITYCOLORPALETTEACTIVITY3D: {
          if ("layout/activity_color_palette_activity3_d_0".equals(tag)) {
            return new ActivityColorPaletteActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_palette_activity3_d is invalid. Received: " + tag);
        }
        // Id 14: (14 - 1) / 50 = 0 stays here; layoutIds holds 14 for it and its tag is entry 2 of
        // LayoutIdLookup call 4.
        case  LAYOUT_ACTIVITYDETAILEDUNFINALIZED: {
          if ("layout/activity_detailed_un_finalized_0".equals(tag)) {
            return new ActivityDetailedUnFinalizedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detailed_un_finalized is invalid. Received: " + tag);
        }
        // Id 15: (15 - 1) / 50 = 0 stays here; layoutIds holds 15 for it and its tag is entry 3 of
        // LayoutIdLookup call 4.
        case  LAYOUT_ACTIVITYFETCHRECOMMENDEDPARTNER: {
          if ("layout/activity_fetch_recommended_partner_0".equals(tag)) {
            return new ActivityFetchRecommendedPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fetch_recommended_partner is invalid. Received: " + tag);
        }
        // Id 16: (16 - 1) / 50 = 0 stays here; layoutIds holds 16 for it and its tag is entry 4 of
        // LayoutIdLookup call 4.
        case  LAYOUT_ACTIVITYFLOORSELECTIONACTIVITY3D: {
          if ("layout/activity_floor_selection_activity3_d_0".equals(tag)) {
            return new ActivityFloorSelectionActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_floor_selection_activity3_d is invalid. Received: " + tag);
        }
        // Id 17: (17 - 1) / 50 = 0 stays here; layoutIds holds 17 for it and its tag is entry 1 of
        // LayoutIdLookup call 5.
        case  LAYOUT_ACTIVITYFORCEUPDATEACTVTY: {
          if ("layout/activity_force_update_activty_0".equals(tag)) {
            return new ActivityForceUpdateActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_force_update_activty is invalid. Received: " + tag);
        }
        // Id 18: (18 - 1) / 50 = 0 stays here; layoutIds holds 18 for it and its tag is entry 2 of
        // LayoutIdLookup call 5.
        case  LAYOUT_ACTIVITYHOMESTUDIO: {
          if ("layout/activity_home_studio_0".equals(tag)) {
            return new ActivityHomeStudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_studio is invalid. Received: " + tag);
        }
        // Id 19: (19 - 1) / 50 = 0 stays here; layoutIds holds 19 for it and its tag is entry 3 of
        // LayoutIdLookup call 5.
        case  LAYOUT_ACTIVITYINITIALPAYMENT: {
          if ("layout/activity_initial_payment_0".equals(tag)) {
            return new ActivityInitialPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_initial_payment is invalid. Received: " + tag);
        }
        // Id 20: (20 - 1) / 50 = 0 stays here; layoutIds holds 20 for it and its tag is entry 4 of
        // LayoutIdLookup call 5.
        case  LAYOUT_ACTIVITYLANDING: {
          if ("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        // Id 21: (21 - 1) / 50 = 0 stays here; layoutIds holds 21 for it and its tag is entry 1 of
        // LayoutIdLookup call 6.
        case  LAYOUT_ACTIVITYLAYOUTPLANACTIVITY3D: {
          if ("layout/activity_layout_plan_activity3_d_0".equals(tag)) {
            return new ActivityLayoutPlanActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_plan_activity3_d is invalid. Received: " + tag);
        }
        // Id 22: (22 - 1) / 50 = 0 stays here; layoutIds holds 22 for it and its tag is entry 2 of
        // LayoutIdLookup call 6.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Id 23: (23 - 1) / 50 = 0 stays here; layoutIds holds 23 for it and its tag is entry 3 of
        // LayoutIdLookup call 6.
        case  LAYOUT_ACTIVITYMAINTENANCEMODE: {
          if ("layout/activity_maintenance_mode_0".equals(tag)) {
            return new ActivityMaintenanceModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance_mode is invalid. Received: " + tag);
        }
        // Id 24: (24 - 1) / 50 = 0 stays here; layoutIds holds 24 for it and its tag is entry 4 of
        // LayoutIdLookup call 6.
        case  LAYOUT_ACTIVITYMANDATORYPAGE: {
          if ("layout/activity_mandatory_page_0".equals(tag)) {
            return new ActivityMandatoryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mandatory_page is invalid. Received: " + tag);
        }
        // Id 25: (25 - 1) / 50 = 0 stays here; layoutIds holds 25 for it and its tag is entry 1 of
        // LayoutIdLookup call 7.
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        // Id 26: (26 - 1) / 50 = 0 stays here; layoutIds holds 26 for it and its tag is entry 2 of
        // LayoutIdLookup call 7.
        case  LAYOUT_ACTIVITYMYPROFILEVIEW: {
          if ("layout/activity_my_profile_view_0".equals(tag)) {
            return new ActivityMyProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile_view is invalid. Received: " + tag);
        }
        // Id 27: (27 - 1) / 50 = 0 stays here; layoutIds holds 27 for it and its tag is entry 3 of
        // LayoutIdLookup call 7.
        case  LAYOUT_ACTIVITYMYPROJECTBUNDLESRACTIVITY: {
          if ("layout/activity_my_project_bundle_sractivity_0".equals(tag)) {
            return new ActivityMyProjectBundleSractivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_project_bundle_sractivity is invalid. Received: " + tag);
        }
        // Id 28: (28 - 1) / 50 = 0 stays here; layoutIds holds 28 for it and its tag is entry 4 of
        // LayoutIdLookup call 7.
        case  LAYOUT_ACTIVITYONSITECONSULTANCYNEW: {
          if ("layout/activity_on_site_consultancy_new_0".equals(tag)) {
            return new ActivityOnSiteConsultancyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_site_consultancy_new is invalid. Received: " + tag);
        }
        // Id 29: (29 - 1) / 50 = 0 stays here; layoutIds holds 29 for it and its tag is entry 1 of
        // LayoutIdLookup call 8.
        case  LAYOUT_ACTIVITYOTHERREQUIREMENTS3D: {
          if ("layout/activity_other_requirements3_d_0".equals(tag)) {
            return new ActivityOtherRequirements3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_requirements3_d is invalid. Received: " + tag);
        }
        // Id 30: (30 - 1) / 50 = 0 stays here; layoutIds holds 30 for it and its tag is entry 2 of
        // LayoutIdLookup call 8.
        case  LAYOUT_ACTIVITYPARTNERDATALISTING: {
          if ("layout/activity_partner_data_listing_0".equals(tag)) {
            return new ActivityPartnerDataListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_data_listing is invalid. Received: " + tag);
        }
        // Id 31: (31 - 1) / 50 = 0 stays here; layoutIds holds 31 for it and its tag is entry 3 of
        // LayoutIdLookup call 8.
        case  LAYOUT_ACTIVITYPARTNERFIRMDETAILS: {
          if ("layout/activity_partner_firm_details_0".equals(tag)) {
            return new ActivityPartnerFirmDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_firm_details is invalid. Received: " + tag);
        }
        // Id 32: (32 - 1) / 50 = 0 stays here; layoutIds holds 32 for it and its tag is entry 4 of
        // LayoutIdLookup call 8.
        case  LAYOUT_ACTIVITYPARTNERPROFILE: {
          if ("layout/activity_partner_profile_0".equals(tag)) {
            return new ActivityPartnerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_profile is invalid. Received: " + tag);
        }
        // Id 33: (33 - 1) / 50 = 0 stays here; layoutIds holds 33 for it and its tag is entry 1 of
        // LayoutIdLookup call 9.
        case  LAYOUT_ACTIVITYPARTNERPROFILEIMAGEVIEW: {
          if ("layout/activity_partner_profile_image_view_0".equals(tag)) {
            return new ActivityPartnerProfileImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_profile_image_view is invalid. Received: " + tag);
        }
        // Id 34: (34 - 1) / 50 = 0 stays here; layoutIds holds 34 for it and its tag is entry 2 of
        // LayoutIdLookup call 9.
        case  LAYOUT_ACTIVITYPARTNERPROFILESIMMER: {
          if ("layout/activity_partner_profile_simmer_0".equals(tag)) {
            return new ActivityPartnerProfileSimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_profile_simmer is invalid. Received: " + tag);
        }
        // Id 35: (35 - 1) / 50 = 0 stays here; layoutIds holds 35 for it and its tag is entry 3 of
        // LayoutIdLookup call 9.
        case  LAYOUT_ACTIVITYPARTNERPROJECTDETAILS: {
          if ("layout/activity_partner_project_details_0".equals(tag)) {
            return new ActivityPartnerProjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_project_details is invalid. Received: " + tag);
        }
        // Id 36: (36 - 1) / 50 = 0 stays here; layoutIds holds 36 for it and its tag is entry 4 of
        // LayoutIdLookup call 9.
        case  LAYOUT_ACTIVITYPARTNERPROJECTIMAGEVIEW: {
          if ("layout/activity_partner_project_image_view_0".equals(tag)) {
            return new ActivityPartnerProjectImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_project_image_view is invalid. Received: " + tag);
        }
        // Id 37: (37 - 1) / 50 = 0 stays here; layoutIds holds 37 for it and its tag is entry 1 of
        // LayoutIdLookup call 10.
        case  LAYOUT_ACTIVITYPARTNERPROJECTVIDEOVIEW: {
          if ("layout/activity_partner_project_video_view_0".equals(tag)) {
            return new ActivityPartnerProjectVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_project_video_view is invalid. Received: " + tag);
        }
        // Id 38: (38 - 1) / 50 = 0 stays here; layoutIds holds 38 for it and its tag is entry 2 of
        // LayoutIdLookup call 10.
        case  LAYOUT_ACTIVITYPARTNERSERVICEOFFERED: {
          if ("layout/activity_partner_service_offered_0".equals(tag)) {
            return new ActivityPartnerServiceOfferedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_service_offered is invalid. Received: " + tag);
        }
        // Id 39: (39 - 1) / 50 = 0 stays here; layoutIds holds 39 for it and its tag is entry 3 of
        // LayoutIdLookup call 10.
        case  LAYOUT_ACTIVITYPAYMENTSUCCESSFUL: {
          if ("layout/activity_payment_successful_0".equals(tag)) {
            return new ActivityPaymentSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_successful is invalid. Received: " + tag);
        }
        // Id 40: (40 - 1) / 50 = 0 stays here; layoutIds holds 40 for it and its tag is entry 4 of
        // LayoutIdLookup call 10.
        case  LAYOUT_ACTIVITYPLANSBUDGETDETAILS: {
          if ("layout/activity_plans_budget_details_0".equals(tag)) {
            return new ActivityPlansBudgetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plans_budget_details is invalid. Received: " + tag);
        }
        // Id 41: (41 - 1) / 50 = 0 stays here; layoutIds holds 41 for it and its tag is entry 1 of
        // LayoutIdLookup call 11.
        case  LAYOUT_ACTIVITYPLANSDESIGNGALLERY: {
          if ("layout/activity_plans_design_gallery_0".equals(tag)) {
            return new ActivityPlansDesignGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plans_design_gallery is invalid. Received: " + tag);
        }
        // Id 42: (42 - 1) / 50 = 0 stays here; layoutIds holds 42 for it and its tag is entry 2 of
        // LayoutIdLookup call 11.
        case  LAYOUT_ACTIVITYPLANSVASTUDETAILS: {
          if ("layout/activity_plans_vastu_details_0".equals(tag)) {
            return new ActivityPlansVastuDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plans_vastu_details is invalid. Received: " + tag);
        }
        // Id 43: (43 - 1) / 50 = 0 stays here; layoutIds holds 43 for it and its tag is entry 3 of
        // LayoutIdLookup call 11.
        case  LAYOUT_ACTIVITYPLOTDIMENSIONS3D: {
          if ("layout/activity_plot_dimensions3_d_0".equals(tag)) {
            return new ActivityPlotDimensions3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plot_dimensions3_d is invalid. Received: " + tag);
        }
        // Id 44: (44 - 1) / 50 = 0 stays here; layoutIds holds 44 for it and its tag is entry 4 of
        // LayoutIdLookup call 11.
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        // Id 45: (45 - 1) / 50 = 0 stays here; layoutIds holds 45 for it and its tag is entry 1 of
        // LayoutIdLookup call 12.
        case  LAYOUT_ACTIVITYPROFILEPICTUREFULLSCREEN: {
          if ("layout/activity_profile_picture_fullscreen_0".equals(tag)) {
            return new ActivityProfilePictureFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_picture_fullscreen is invalid. Received: " + tag);
        }
        // Id 46: (46 - 1) / 50 = 0 stays here; layoutIds holds 46 for it and its tag is entry 2 of
        // LayoutIdLookup call 12.
        case  LAYOUT_ACTIVITYPROFILESUCCESS: {
          if ("layout/activity_profile_success_0".equals(tag)) {
            return new ActivityProfileSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_success is invalid. Received: " + tag);
        }
        // Id 47: (47 - 1) / 50 = 0 stays here; layoutIds holds 47 for it and its tag is entry 3 of
        // LayoutIdLookup call 12.
        case  LAYOUT_ACTIVITYPROJECTSIMAGEGALLERY: {
          if ("layout/activity_projects_image_gallery_0".equals(tag)) {
            return new ActivityProjectsImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_projects_image_gallery is invalid. Received: " + tag);
        }
        // Id 48: (48 - 1) / 50 = 0 stays here; layoutIds holds 48 for it and its tag is entry 4 of
        // LayoutIdLookup call 12.
        case  LAYOUT_ACTIVITYQRSCANNER: {
          if ("layout/activity_qr_scanner_0".equals(tag)) {
            return new ActivityQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
        }
        // Id 49: (49 - 1) / 50 = 0 stays here; layoutIds holds 49 for it and its tag is entry 1 of
        // LayoutIdLookup call 13.
        case  LAYOUT_ACTIVITYREFER: {
          if ("layout/activity_refer_0".equals(tag)) {
            return new ActivityReferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer is invalid. Received: " + tag);
        }
        // Id 50: (50 - 1) / 50 = 0 is the last id of group 0; layoutIds holds 50 for it and its
        // tag is entry 2 of LayoutIdLookup call 13.
        case  LAYOUT_ACTIVITYREFERNEW: {
          if ("layout/activity_refernew_0".equals(tag)) {
            return new ActivityRefernewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refernew is invalid. Received: " + tag);
        }
        // Id 51: (51 - 1) / 50 = 1, the first id of group 1, which also stays in this switch;
        // layoutIds holds 51 for it and its tag is entry 3 of LayoutIdLookup call 13.
        case  LAYOUT_ACTIVITYREFERRALNEWLANDING: {
          if ("layout/activity_referral_new_landing_0".equals(tag)) {
            return new ActivityReferralNewLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_new_landing is invalid. Received: " + tag);
        }
        // Id 52: (52 - 1) / 50 = 1 stays here; layoutIds holds 52 for it and its tag is entry 4 of
        // LayoutIdLookup call 13.
        case  LAYOUT_ACTIVITYREFERRALNEWQR: {
          if ("layout/activity_referral_new_qr_0".equals(tag)) {
            return new ActivityReferralNewQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_new_qr is invalid. Received: " + tag);
        }
        // Id 53: (53 - 1) / 50 = 1 stays here; layoutIds holds 53 for it and its tag is entry 1 of
        // LayoutIdLookup call 14.
        case  LAYOUT_ACTIVITYREFERRALQRACTIVITY: {
          if ("layout/activity_referral_qractivity_0".equals(tag)) {
            return new ActivityReferralQractivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_qractivity is invalid. Received: " + tag);
        }
        // Id 54: (54 - 1) / 50 = 1 stays here; layoutIds holds 54 for it and its tag is entry 2 of
        // LayoutIdLookup call 14.
        case  LAYOUT_ACTIVITYREFERRALSNEW: {
          if ("layout/activity_referrals_new_0".equals(tag)) {
            return new ActivityReferralsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referrals_new is invalid. Received: " + tag);
        }
        // Id 55: (55 - 1) / 50 = 1 stays here; layoutIds holds 55 for it and its tag is entry 3 of
        // LayoutIdLookup call 14.
        case  LAYOUT_ACTIVITYREQUIREMENTSSCREEN3D: {
          if ("layout/activity_requirements_screen3_d_0".equals(tag)) {
            return new ActivityRequirementsScreen3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_requirements_screen3_d is invalid. Received: " + tag);
        }
        // Id 56: (56 - 1) / 50 = 1 stays here; layoutIds holds 56 for it and its tag is entry 4 of
        // LayoutIdLookup call 14.
        case  LAYOUT_ACTIVITYROUGHSKETCHDETAILS: {
          if ("layout/activity_rough_sketch_details_0".equals(tag)) {
            return new ActivityRoughSketchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rough_sketch_details is invalid. Received: " + tag);
        }
        // Id 57: (57 - 1) / 50 = 1 stays here; layoutIds holds 57 for it and its tag is entry 1 of
        // LayoutIdLookup call 15.
        case  LAYOUT_ACTIVITYSAMPLEDELIVERYL: {
          if ("layout/activity_sample_deliveryl_0".equals(tag)) {
            return new ActivitySampleDeliverylBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sample_deliveryl is invalid. Received: " + tag);
        }
        // Id 58: (58 - 1) / 50 = 1 stays here; layoutIds holds 58 for it and its tag is entry 2 of
        // LayoutIdLookup call 15.
        case  LAYOUT_ACTIVITYSCANBUYERQRORMOBILE: {
          if ("layout/activity_scan_buyer_qr_or_mobile_0".equals(tag)) {
            return new ActivityScanBuyerQrOrMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_buyer_qr_or_mobile is invalid. Received: " + tag);
        }
        // Id 59: (59 - 1) / 50 = 1 stays here; layoutIds holds 59 for it and its tag is entry 3 of
        // LayoutIdLookup call 15.
        case  LAYOUT_ACTIVITYSCHEDULECALLACTIVITY3D: {
          if ("layout/activity_schedule_call_activity3_d_0".equals(tag)) {
            return new ActivityScheduleCallActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_call_activity3_d is invalid. Received: " + tag);
        }
        // Id 60: (60 - 1) / 50 = 1 stays here; layoutIds holds 60 for it and its tag is entry 4 of
        // LayoutIdLookup call 15.
        case  LAYOUT_ACTIVITYSELECTADDON: {
          if ("layout/activity_select_add_on_0".equals(tag)) {
            return new ActivitySelectAddOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_add_on is invalid. Received: " + tag);
        }
        // Id 61: (61 - 1) / 50 = 1 stays here; layoutIds holds 61 for it and its tag is entry 1 of
        // LayoutIdLookup call 16.
        case  LAYOUT_ACTIVITYSERVICEREQUESTPARTNER: {
          if ("layout/activity_service_request_partner_0".equals(tag)) {
            return new ActivityServiceRequestPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_request_partner is invalid. Received: " + tag);
        }
        // Id 62: (62 - 1) / 50 = 1 stays here; layoutIds holds 62 for it and its tag is entry 2 of
        // LayoutIdLookup call 16.
        case  LAYOUT_ACTIVITYSITEDIAGRAMACTIVITY3D: {
          if ("layout/activity_site_diagram_activity3_d_0".equals(tag)) {
            return new ActivitySiteDiagramActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_diagram_activity3_d is invalid. Received: " + tag);
        }
        // Id 63: (63 - 1) / 50 = 1 stays here; layoutIds holds 63 for it and its tag is entry 3 of
        // LayoutIdLookup call 16.
        case  LAYOUT_ACTIVITYSITESURROUNDING: {
          if ("layout/activity_site_surrounding_0".equals(tag)) {
            return new ActivitySiteSurroundingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_surrounding is invalid. Received: " + tag);
        }
        // Id 64: (64 - 1) / 50 = 1 stays here; layoutIds holds 64 for it and its tag is entry 4 of
        // LayoutIdLookup call 16.
        case  LAYOUT_ACTIVITYSOLARSAVINGS: {
          if ("layout/activity_solar_savings_0".equals(tag)) {
            return new ActivitySolarSavingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_savings is invalid. Received: " + tag);
        }
        // Id 65: (65 - 1) / 50 = 1 stays here; layoutIds holds 65 for it and its tag is entry 1 of
        // LayoutIdLookup call 17.
        case  LAYOUT_ACTIVITYSOLARSERVICECALCULATOR: {
          if ("layout/activity_solar_service_calculator_0".equals(tag)) {
            return new ActivitySolarServiceCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_service_calculator is invalid. Received: " + tag);
        }
        // Id 66: (66 - 1) / 50 = 1 stays here; layoutIds holds 66 for it and its tag is entry 2 of
        // LayoutIdLookup call 17.
        case  LAYOUT_ACTIVITYSOLARSERVICEDETAILPAGE: {
          if ("layout/activity_solar_service_detail_page_0".equals(tag)) {
            return new ActivitySolarServiceDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_service_detail_page is invalid. Received: " + tag);
        }
        // Id 67: (67 - 1) / 50 = 1 stays here; layoutIds holds 67 for it and its tag is entry 3 of
        // LayoutIdLookup call 17.
        case  LAYOUT_ACTIVITYSOLARSERVICEMANDATORYPAGE: {
          if ("layout/activity_solar_service_mandatory_page_0".equals(tag)) {
            return new ActivitySolarServiceMandatoryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_service_mandatory_page is invalid. Received: " + tag);
        }
        // Id 68: (68 - 1) / 50 = 1 stays here; layoutIds holds 68 for it and its tag is entry 4 of
        // LayoutIdLookup call 17.
        case  LAYOUT_ACTIVITYSTYLEQUIZ3D: {
          if ("layout/activity_style_quiz3_d_0".equals(tag)) {
            return new ActivityStyleQuiz3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style_quiz3_d is invalid. Received: " + tag);
        }
        // Id 69: (69 - 1) / 50 = 1 stays here; layoutIds holds 69 for it and its tag is entry 1 of
        // LayoutIdLookup call 18.
        case  LAYOUT_ACTIVITYSUMMARYACTIVITY3D: {
          if ("layout/activity_summary_activity3_d_0".equals(tag)) {
            return new ActivitySummaryActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary_activity3_d is invalid. Received: " + tag);
        }
        // Id 70: (70 - 1) / 50 = 1 stays here; layoutIds holds 70 for it and its tag is entry 2 of
        // LayoutIdLookup call 18.
        case  LAYOUT_ACTIVITYSUMMARYTWOD: {
          if ("layout/activity_summary_twod_0".equals(tag)) {
            return new ActivitySummaryTwodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary_twod is invalid. Received: " + tag);
        }
        // Id 71: (71 - 1) / 50 = 1 stays here; layoutIds holds 71 for it and its tag is entry 3 of
        // LayoutIdLookup call 18.
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        // Id 72: (72 - 1) / 50 = 1 stays here; layoutIds holds 72 for it and its tag is entry 4 of
        // LayoutIdLookup call 18.
        case  LAYOUT_ACTIVITYTHREEDCOMPASSREADING: {
          if ("layout/activity_three_dcompass_reading_0".equals(tag)) {
            return new ActivityThreeDcompassReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_dcompass_reading is invalid. Received: " + tag);
        }
        // Id 73: (73 - 1) / 50 = 1 stays here; layoutIds holds 73 for it and its tag is entry 1 of
        // LayoutIdLookup call 19.
        case  LAYOUT_ACTIVITYTHREEDPLOTENTRANCEDIRECTION: {
          if ("layout/activity_three_dplot_entrance_direction_0".equals(tag)) {
            return new ActivityThreeDplotEntranceDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_dplot_entrance_direction is invalid. Received: " + tag);
        }
        // Id 74: (74 - 1) / 50 = 1 stays here; layoutIds holds 74 for it and its tag is entry 2 of
        // LayoutIdLookup call 19.
        case  LAYOUT_ACTIVITYTHREEDADDITIONALPAYMENTSUCCESS: {
          if ("layout/activity_threed_additional_payment_success_0".equals(tag)) {
            return new ActivityThreedAdditionalPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_additional_payment_success is invalid. Received: " + tag);
        }
        // Id 75: (75 - 1) / 50 = 1 stays here; layoutIds holds 75 for it and its tag is entry 3 of
        // LayoutIdLookup call 19.
        case  LAYOUT_ACTIVITYTHREEDIMAGEUPLOAD: {
          if ("layout/activity_threed_image_upload_0".equals(tag)) {
            return new ActivityThreedImageUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_image_upload is invalid. Received: " + tag);
        }
        // Id 76: (76 - 1) / 50 = 1 stays here; layoutIds holds 76 for it and its tag is entry 4 of
        // LayoutIdLookup call 19.
        case  LAYOUT_ACTIVITYTHREEDMANDATORYDETAILS: {
          if ("layout/activity_threed_mandatory_details_0".equals(tag)) {
            return new ActivityThreedMandatoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_mandatory_details is invalid. Received: " + tag);
        }
        // Id 77: (77 - 1) / 50 = 1 stays here; layoutIds holds 77 for it and its tag is entry 1 of
        // LayoutIdLookup call 20.
        case  LAYOUT_ACTIVITYTHREEDPAYMENTSUCCESS: {
          if ("layout/activity_threed_payment_success_0".equals(tag)) {
            return new ActivityThreedPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_payment_success is invalid. Received: " + tag);
        }
        // Id 78: (78 - 1) / 50 = 1 stays here; layoutIds holds 78 for it and its tag is entry 2 of
        // LayoutIdLookup call 20.
        case  LAYOUT_ACTIVITYTHREEDREFERENCEIMAGE: {
          if ("layout/activity_threed_reference_image_0".equals(tag)) {
            return new ActivityThreedReferenceImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_reference_image is invalid. Received: " + tag);
        }
        // Id 79: (79 - 1) / 50 = 1 stays here; layoutIds holds 79 for it and its tag is entry 3 of
        // LayoutIdLookup call 20.
        case  LAYOUT_ACTIVITYTHREEDSELECTDESIGNREFERENCEIMG: {
          if ("layout/activity_threed_select_design_reference_img_0".equals(tag)) {
            return new ActivityThreedSelectDesignReferenceImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_select_design_reference_img is invalid. Received: " + tag);
        }
        // Id 80: (80 - 1) / 50 = 1 stays here; layoutIds holds 80 for it and its tag is entry 4 of
        // LayoutIdLookup call 20.
        case  LAYOUT_ACTIVITYTWODFLOORSELECTION: {
          if ("layout/activity_twod_floor_selection_0".equals(tag)) {
            return new ActivityTwodFloorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twod_floor_selection is invalid. Received: " + tag);
        }
        // Id 81: (81 - 1) / 50 = 1 stays here; layoutIds holds 81 for it and its tag is entry 1 of
        // LayoutIdLookup call 21.
        case  LAYOUT_ACTIVITYTWODINITIATEREFUND: {
          if ("layout/activity_twod_initiate_refund_0".equals(tag)) {
            return new ActivityTwodInitiateRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twod_initiate_refund is invalid. Received: " + tag);
        }
        // Id 82: (82 - 1) / 50 = 1 stays here; layoutIds holds 82 for it and its tag is entry 2 of
        // LayoutIdLookup call 21.
        case  LAYOUT_ACTIVITYTWODPAYMENTSUCCESS: {
          if ("layout/activity_twod_payment_success_0".equals(tag)) {
            return new ActivityTwodPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twod_payment_success is invalid. Received: " + tag);
        }
        // Id 83: (83 - 1) / 50 = 1 stays here; layoutIds holds 83 for it and its tag is entry 3 of
        // LayoutIdLookup call 21.
        case  LAYOUT_ACTIVITYTWODSHAPE: {
          if ("layout/activity_twod_shape_0".equals(tag)) {
            return new ActivityTwodShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twod_shape is invalid. Received: " + tag);
        }
        // Id 84: (84 - 1) / 50 = 1 stays here; layoutIds holds 84 for it and its tag is entry 4 of
        // LayoutIdLookup call 21.
        case  LAYOUT_ACTIVITYUSERREFERRAL: {
          if ("layout/activity_user_referral_0".equals(tag)) {
            return new ActivityUserReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_referral is invalid. Received: " + tag);
        }
        // Id 85: (85 - 1) / 50 = 1 stays here; layoutIds holds 85 for it and its tag is entry 1 of
        // LayoutIdLookup call 22.
        case  LAYOUT_ACTIVITYVAASTUSCORECHECK: {
          if ("layout/activity_vaastu_score_check_0".equals(tag)) {
            return new ActivityVaastuScoreCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaastu_score_check is invalid. Received: " + tag);
        }
        // Id 86: (86 - 1) / 50 = 1 stays here; layoutIds holds 86 for it and its tag is entry 2 of
        // LayoutIdLookup call 22.
        case  LAYOUT_ACTIVITYVAASTUSCOREROOMSELECTION: {
          if ("layout/activity_vaastu_score_room_selection_0".equals(tag)) {
            return new ActivityVaastuScoreRoomSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaastu_score_room_selection is invalid. Received: " + tag);
        }
        // Id 87: (87 - 1) / 50 = 1 stays here; layoutIds holds 87 for it and its tag is entry 3 of
        // LayoutIdLookup call 22.
        case  LAYOUT_ACTIVITYVENDORFILTER: {
          if ("layout/activity_vendor_filter_0".equals(tag)) {
            return new ActivityVendorFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_filter is invalid. Received: " + tag);
        }
        // Id 88: (88 - 1) / 50 = 1 stays here; layoutIds holds 88 for it and its tag is entry 4 of
        // LayoutIdLookup call 22.
        case  LAYOUT_ACTIVITYVENDORSEARCHING: {
          if ("layout/activity_vendor_searching_0".equals(tag)) {
            return new ActivityVendorSearchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_searching is invalid. Received: " + tag);
        }
        // Id 89: (89 - 1) / 50 = 1 stays here; layoutIds holds 89 for it and its tag is entry 1 of
        // LayoutIdLookup call 23.
        case  LAYOUT_ACTIVITYVENDORSELECTION: {
          if ("layout/activity_vendor_selection_0".equals(tag)) {
            return new ActivityVendorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_selection is invalid. Received: " + tag);
        }
        // Id 90: (90 - 1) / 50 = 1 stays here; layoutIds holds 90 for it and its tag is entry 2 of
        // LayoutIdLookup call 23.
        case  LAYOUT_ACTIVITYVIEWAWARDANDCERTIFICATES: {
          if ("layout/activity_view_award_and_certificates_0".equals(tag)) {
            return new ActivityViewAwardAndCertificatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_award_and_certificates is invalid. Received: " + tag);
        }
        // Id 91: (91 - 1) / 50 = 1 stays here; layoutIds holds 91 for it and its tag is entry 3 of
        // LayoutIdLookup call 23.
        case  LAYOUT_ADAPTERMYPROJECTBUNDLESR: {
          if ("layout/adapter_my_project_bundle_sr_0".equals(tag)) {
            return new AdapterMyProjectBundleSrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_project_bundle_sr is invalid. Received: " + tag);
        }
        // Id 92: (92 - 1) / 50 = 1 stays here; layoutIds holds 92 for it and its tag is entry 4 of
        // LayoutIdLookup call 23.
        case  LAYOUT_ADDONDETAILSADAPTER: {
          if ("layout/add_on_details_adapter_0".equals(tag)) {
            return new AddOnDetailsAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_on_details_adapter is invalid. Received: " + tag);
        }
        // Id 93: (93 - 1) / 50 = 1 stays here; layoutIds holds 93 for it and its tag is entry 1 of
        // LayoutIdLookup call 24.
        case  LAYOUT_ADDONITEMSLISTITEM: {
          if ("layout/addon_items_list_item_0".equals(tag)) {
            return new AddonItemsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addon_items_list_item is invalid. Received: " + tag);
        }
        // Id 94: (94 - 1) / 50 = 1 stays here; layoutIds holds 94 for it and its tag is entry 2 of
        // LayoutIdLookup call 24.
        case  LAYOUT_ADDONSLAYOUT: {
          if ("layout/addons_layout_0".equals(tag)) {
            return new AddonsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addons_layout is invalid. Received: " + tag);
        }
        // Id 95: (95 - 1) / 50 = 1 stays here; layoutIds holds 95 for it and its tag is entry 3 of
        // LayoutIdLookup call 24.
        case  LAYOUT_ADDONSLAYOUTCATEGORY: {
          if ("layout/addons_layout_category_0".equals(tag)) {
            return new AddonsLayoutCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addons_layout_category is invalid. Received: " + tag);
        }
        // Id 96: (96 - 1) / 50 = 1 stays here; layoutIds holds 96 for it and its tag is entry 4 of
        // LayoutIdLookup call 24.
        case  LAYOUT_ALREADYCREATEDSRDIALOG: {
          if ("layout/already_created_sr_dialog_0".equals(tag)) {
            return new AlreadyCreatedSrDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for already_created_sr_dialog is invalid. Received: " + tag);
        }
        // Id 97: (97 - 1) / 50 = 1 stays here; layoutIds holds 97 for it and its tag is entry 1 of
        // LayoutIdLookup call 25.
        case  LAYOUT_APPBAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        // Id 98: (98 - 1) / 50 = 1 stays here; layoutIds holds 98 for it and its tag is entry 2 of
        // LayoutIdLookup call 25.
        case  LAYOUT_APPBARBUNDLING: {
          if ("layout/app_bar_bundling_0".equals(tag)) {
            return new AppBarBundlingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_bundling is invalid. Received: " + tag);
        }
        // Id 99: (99 - 1) / 50 = 1 stays here; layoutIds holds 99 for it and its tag is entry 3 of
        // LayoutIdLookup call 25.
        case  LAYOUT_AWARDCERTIFICATELISTITEM: {
          if ("layout/award_certificate_list_item_0".equals(tag)) {
            return new AwardCertificateListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for award_certificate_list_item is invalid. Received: " + tag);
        }
        // Id 100: (100 - 1) / 50 = 1, the last id this switch takes before the helpers' range;
        // layoutIds holds 100 for it and its tag is entry 4 of LayoutIdLookup call 25.
        case  LAYOUT_AWARDCERTIFICATELISTLAYOUT: {
          if ("layout/award_certificate_list_layout_0".equals(tag)) {
            return new AwardCertificateListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for award_certificate_list_layout is invalid. Received: " + tag);
        }
        // Id 251: (251 - 1) / 50 = 5, a group with no helper, so it is built here; layoutIds holds
        // 251 for it and its tag is entry 3 of LayoutIdLookup call 63.
        case  LAYOUT_VENDORLISTITEM: {
          if ("layout/vendor_list_item_0".equals(tag)) {
            return new VendorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vendor_list_item is invalid. Received: " + tag);
        }
        // Id 252: (252 - 1) / 50 = 5 stays here; layoutIds holds 252 for it and its tag is entry 4
        // of LayoutIdLookup call 63, the last batch of four.
        case  LAYOUT_VENDORSELECTIONSORTLAYOUT: {
          if ("layout/vendor_selection_sort_layout_0".equals(tag)) {
            return new VendorSelectionSortLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vendor_selection_sort_layout is invalid. Received: " + tag);
        }
        // Id 253: (253 - 1) / 50 = 5 stays here; layoutIds holds 253 for it, and its tag is added
        // to LayoutIdLookup with a single put rather than in a batch.
        case  LAYOUT_VENDORTYPEPERSONAFRAGMENT: {
          if ("layout/vendor_type_persona_fragment_0".equals(tag)) {
            return new VendorTypePersonaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vendor_type_persona_fragment is invalid. Received: " + tag);
        }
        // Id 254: (254 - 1) / 50 = 5 stays here; layoutIds holds 254 for it, and its tag is the
        // last single put in LayoutIdLookup.
        case  LAYOUT_WHATSINCLUDED: {
          if ("layout/whats_included_0".equals(tag)) {
            return new WhatsIncludedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whats_included is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when layoutIds has no entry for layoutId. Every internal id from 1 to 254 has a
    // case in one of the four switches, and every case returns or throws.
    return null;
  }



  /**
   * Ids 101 to 150 are read only by getBindingForLayouts101To150. Giving one of these a value
   * outside that range would route the layout away from the only switch that has its case, and the
   * lookup would end in null instead of a binding.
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


  /**
   * Public and final, so it can also be called outside getDataBinder. It has no null check of its
   * own: a null tag fails every equals test and throws IllegalArgumentException naming the layout
   * with "Received: null". An internalId outside 101 to 150 matches no case and yields null.
   */
  public final ViewDataBinding getBindingForLayouts101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the lowest id routed here from getDataBinder; layoutIds holds
      // 101 for it and its tag is entry 1 of LayoutIdLookup call 26.
      case  LAYOUT_BANNERLAYOUT: {
        if ("layout/banner_layout_0".equals(tag)) {
          return new BannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
      }
      // Id 102: (102 - 1) / 50 = 2 routes it here; layoutIds holds 102 for it and its tag is entry
      // 2 of LayoutIdLookup call 26.
      case  LAYOUT_BPDCODEERRORPOPUP: {
        if ("layout/bpd_code_error_popup_0".equals(tag)) {
          return new BpdCodeErrorPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bpd_code_error_popup is invalid. Received: " + tag);
      }
      // Id 103: (103 - 1) / 50 = 2 routes it here; layoutIds holds 103 for it and its tag is entry
      // 3 of LayoutIdLookup call 26.
      case  LAYOUT_BUNDLEORDERDETAILVIEW: {
        if ("layout/bundle_order_detail_view_0".equals(tag)) {
          return new BundleOrderDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bundle_order_detail_view is invalid. Received: " + tag);
      }
      // Id 104: (104 - 1) / 50 = 2 routes it here; layoutIds holds 104 for it and its tag is entry
      // 4 of LayoutIdLookup call 26.
      case  LAYOUT_CALLPOPUP: {
        if ("layout/call_popup_0".equals(tag)) {
          return new CallPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_popup is invalid. Received: " + tag);
      }
      // Id 105: (105 - 1) / 50 = 2 routes it here; layoutIds holds 105 for it and its tag is entry
      // 1 of LayoutIdLookup call 27.
      case  LAYOUT_CARPARKINGBOTTOMSHEET: {
        if ("layout/car_parking_bottom_sheet_0".equals(tag)) {
          return new CarParkingBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_parking_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 106: (106 - 1) / 50 = 2 routes it here; layoutIds holds 106 for it and its tag is entry
      // 2 of LayoutIdLookup call 27.
      case  LAYOUT_CUSTOMROOMREQUIREMENTSDIALOG: {
        if ("layout/custom_room_requirements_dialog_0".equals(tag)) {
          return new CustomRoomRequirementsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_room_requirements_dialog is invalid. Received: " + tag);
      }
      // Id 107: (107 - 1) / 50 = 2 routes it here; layoutIds holds 107 for it and its tag is entry
      // 3 of LayoutIdLookup call 27.
      case  LAYOUT_DASHBOARDFRAGMENTLAYOUTVIEW: {
        if ("layout/dashboard_fragment_layout_view_0".equals(tag)) {
          return new DashboardFragmentLayoutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_fragment_layout_view is invalid. Received: " + tag);
      }
      // Id 108: (108 - 1) / 50 = 2 routes it here; layoutIds holds 108 for it and its tag is entry
      // 4 of LayoutIdLookup call 27.
      case  LAYOUT_DCSIDEBOTTOMSHEET: {
        if ("layout/dc_side_bottom_sheet_0".equals(tag)) {
          return new DcSideBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dc_side_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 109: (109 - 1) / 50 = 2 routes it here; layoutIds holds 109 for it and its tag is entry
      // 1 of LayoutIdLookup call 28.
      case  LAYOUT_DELIVERDADDONLISTITEM: {
        if ("layout/deliverd_addon_list_item_0".equals(tag)) {
          return new DeliverdAddonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deliverd_addon_list_item is invalid. Received: " + tag);
      }
      // Id 110: (110 - 1) / 50 = 2 routes it here; layoutIds holds 110 for it and its tag is entry
      // 2 of LayoutIdLookup call 28.
      case  LAYOUT_DIALOGBOTTOMSHEETADDONVENDORSELECTION: {
        if ("layout/dialog_bottomsheet_addon_vendor_selection_0".equals(tag)) {
          return new DialogBottomsheetAddonVendorSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottomsheet_addon_vendor_selection is invalid. Received: " + tag);
      }
      // Id 111: (111 - 1) / 50 = 2 routes it here; layoutIds holds 111 for it and its tag is entry
      // 3 of LayoutIdLookup call 28.
      case  LAYOUT_DIALOGBOTTOMSHEETVENDORSERVICES: {
        if ("layout/dialog_bottomsheet_vendor_services_0".equals(tag)) {
          return new DialogBottomsheetVendorServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottomsheet_vendor_services is invalid. Received: " + tag);
      }
      // Id 112: (112 - 1) / 50 = 2 routes it here; layoutIds holds 112 for it and its tag is entry
      // 4 of LayoutIdLookup call 28.
      case  LAYOUT_FAILEDSRREFERRALSDIALOG: {
        if ("layout/failed_sr_referrals_dialog_0".equals(tag)) {
          return new FailedSrReferralsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for failed_sr_referrals_dialog is invalid. Received: " + tag);
      }
      // Id 113: (113 - 1) / 50 = 2 routes it here; layoutIds holds 113 for it and its tag is entry
      // 1 of LayoutIdLookup call 29.
      case  LAYOUT_FEEDBACKRATINGBARONSRTILE: {
        if ("layout/feedback_rating_bar_on_sr_tile_0".equals(tag)) {
          return new FeedbackRatingBarOnSrTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_rating_bar_on_sr_tile is invalid. Received: " + tag);
      }
      // Id 114: (114 - 1) / 50 = 2 routes it here; layoutIds holds 114 for it and its tag is entry
      // 2 of LayoutIdLookup call 29.
      case  LAYOUT_FRAGMENTADDITIONAL: {
        if ("layout/fragment_additional_0".equals(tag)) {
          return new FragmentAdditionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional is invalid. Received: " + tag);
      }
      // Id 115: (115 - 1) / 50 = 2 routes it here; layoutIds holds 115 for it and its tag is entry
      // 3 of LayoutIdLookup call 29.
      case  LAYOUT_FRAGMENTDASHBOARDNEW: {
        if ("layout/fragment_dashboard_new_0".equals(tag)) {
          return new FragmentDashboardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_new is invalid. Received: " + tag);
      }
      // Id 116: (116 - 1) / 50 = 2 routes it here; layoutIds holds 116 for it and its tag is entry
      // 4 of LayoutIdLookup call 29.
      case  LAYOUT_FRAGMENTFLOORONE: {
        if ("layout/fragment_floor_one_0".equals(tag)) {
          return new FragmentFloorOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_one is invalid. Received: " + tag);
      }
      // Id 117: (117 - 1) / 50 = 2 routes it here; layoutIds holds 117 for it and its tag is entry
      // 1 of LayoutIdLookup call 30.
      case  LAYOUT_FRAGMENTFLOORTHREE: {
        if ("layout/fragment_floor_three_0".equals(tag)) {
          return new FragmentFloorThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_three is invalid. Received: " + tag);
      }
      // Id 118: (118 - 1) / 50 = 2 routes it here; layoutIds holds 118 for it and its tag is entry
      // 2 of LayoutIdLookup call 30.
      case  LAYOUT_FRAGMENTFLOORTWO: {
        if ("layout/fragment_floor_two_0".equals(tag)) {
          return new FragmentFloorTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_two is invalid. Received: " + tag);
      }
      // Id 119: (119 - 1) / 50 = 2 routes it here; layoutIds holds 119 for it and its tag is entry
      // 3 of LayoutIdLookup call 30.
      case  LAYOUT_FRAGMENTMYCUSTOMER: {
        if ("layout/fragment_my_customer_0".equals(tag)) {
          return new FragmentMyCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_customer is invalid. Received: " + tag);
      }
      // Id 120: (120 - 1) / 50 = 2 routes it here; layoutIds holds 120 for it and its tag is entry
      // 4 of LayoutIdLookup call 30.
      case  LAYOUT_FRAGMENTPARTNERABOUT: {
        if ("layout/fragment_partner_about_0".equals(tag)) {
          return new FragmentPartnerAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_about is invalid. Received: " + tag);
      }
      // Id 121: (121 - 1) / 50 = 2 routes it here; layoutIds holds 121 for it and its tag is entry
      // 1 of LayoutIdLookup call 31.
      case  LAYOUT_FRAGMENTPARTNERAWARDS: {
        if ("layout/fragment_partner_awards_0".equals(tag)) {
          return new FragmentPartnerAwardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_awards is invalid. Received: " + tag);
      }
      // Id 122: (122 - 1) / 50 = 2 routes it here; layoutIds holds 122 for it and its tag is entry
      // 2 of LayoutIdLookup call 31.
      case  LAYOUT_FRAGMENTPARTNERDATALISTING: {
        if ("layout/fragment_partner_data_listing_0".equals(tag)) {
          return new FragmentPartnerDataListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_data_listing is invalid. Received: " + tag);
      }
      // Id 123: (123 - 1) / 50 = 2 routes it here; layoutIds holds 123 for it and its tag is entry
      // 3 of LayoutIdLookup call 31.
      case  LAYOUT_FRAGMENTPARTNERPROJECTS: {
        if ("layout/fragment_partner_projects_0".equals(tag)) {
          return new FragmentPartnerProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_projects is invalid. Received: " + tag);
      }
      // Id 124: (124 - 1) / 50 = 2 routes it here; layoutIds holds 124 for it and its tag is entry
      // 4 of LayoutIdLookup call 31.
      case  LAYOUT_FRAGMENTPARTNERSERVICE: {
        if ("layout/fragment_partner_service_0".equals(tag)) {
          return new FragmentPartnerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_service is invalid. Received: " + tag);
      }
      // Id 125: (125 - 1) / 50 = 2 routes it here; layoutIds holds 125 for it and its tag is entry
      // 1 of LayoutIdLookup call 32.
      case  LAYOUT_FRAGMENTPLANSSUMMARYADDITIONAL: {
        if ("layout/fragment_plans_summary_additional_0".equals(tag)) {
          return new FragmentPlansSummaryAdditionalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans_summary_additional is invalid. Received: " + tag);
      }
      // Id 126: (126 - 1) / 50 = 2 routes it here; layoutIds holds 126 for it and its tag is entry
      // 2 of LayoutIdLookup call 32.
      case  LAYOUT_FRAGMENTPLANSSUMMARYFLOORONE: {
        if ("layout/fragment_plans_summary_floor_one_0".equals(tag)) {
          return new FragmentPlansSummaryFloorOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans_summary_floor_one is invalid. Received: " + tag);
      }
      // Id 127: (127 - 1) / 50 = 2 routes it here; layoutIds holds 127 for it and its tag is entry
      // 3 of LayoutIdLookup call 32.
      case  LAYOUT_FRAGMENTPLANSSUMMARYFLOORTHREE: {
        if ("layout/fragment_plans_summary_floor_three_0".equals(tag)) {
          return new FragmentPlansSummaryFloorThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans_summary_floor_three is invalid. Received: " + tag);
      }
      // Id 128: (128 - 1) / 50 = 2 routes it here; layoutIds holds 128 for it and its tag is entry
      // 4 of LayoutIdLookup call 32.
      case  LAYOUT_FRAGMENTPLANSSUMMARYFLOORTWO: {
        if ("layout/fragment_plans_summary_floor_two_0".equals(tag)) {
          return new FragmentPlansSummaryFloorTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans_summary_floor_two is invalid. Received: " + tag);
      }
      // Id 129: (129 - 1) / 50 = 2 routes it here; layoutIds holds 129 for it and its tag is entry
      // 1 of LayoutIdLookup call 33.
      case  LAYOUT_FRAGMENTPRICEFILTER: {
        if ("layout/fragment_price_filter_0".equals(tag)) {
          return new FragmentPriceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_filter is invalid. Received: " + tag);
      }
      // Id 130: (130 - 1) / 50 = 2 routes it here; layoutIds holds 130 for it and its tag is entry
      // 2 of LayoutIdLookup call 33.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      // Id 131: (131 - 1) / 50 = 2 routes it here; layoutIds holds 131 for it and its tag is entry
      // 3 of LayoutIdLookup call 33.
      case  LAYOUT_FRAGMENTREFERRALALL: {
        if ("layout/fragment_referral_all_0".equals(tag)) {
          return new FragmentReferralAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_all is invalid. Received: " + tag);
      }
      // Id 132: (132 - 1) / 50 = 2 routes it here; layoutIds holds 132 for it and its tag is entry
      // 4 of LayoutIdLookup call 33.
      case  LAYOUT_FRAGMENTREFERRALEXPIRED: {
        if ("layout/fragment_referral_expired_0".equals(tag)) {
          return new FragmentReferralExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_expired is invalid. Received: " + tag);
      }
      // Id 133: (133 - 1) / 50 = 2 routes it here; layoutIds holds 133 for it and its tag is entry
      // 1 of LayoutIdLookup call 34.
      case  LAYOUT_FRAGMENTREFERRALPENDING: {
        if ("layout/fragment_referral_pending_0".equals(tag)) {
          return new FragmentReferralPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_pending is invalid. Received: " + tag);
      }
      // Id 134: (134 - 1) / 50 = 2 routes it here; layoutIds holds 134 for it and its tag is entry
      // 2 of LayoutIdLookup call 34.
      case  LAYOUT_FRAGMENTREFERRALSUCCESSFULL: {
        if ("layout/fragment_referral_successfull_0".equals(tag)) {
          return new FragmentReferralSuccessfullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_successfull is invalid. Received: " + tag);
      }
      // Id 135: (135 - 1) / 50 = 2 routes it here; layoutIds holds 135 for it and its tag is entry
      // 3 of LayoutIdLookup call 34.
      case  LAYOUT_FRAGMENTSOLUTIONS: {
        if ("layout/fragment_solutions_0".equals(tag)) {
          return new FragmentSolutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solutions is invalid. Received: " + tag);
      }
      // Id 136: (136 - 1) / 50 = 2 routes it here; layoutIds holds 136 for it and its tag is entry
      // 4 of LayoutIdLookup call 34.
      case  LAYOUT_FRAGMENTSMYPROJECTSERVICEREQUEST: {
        if ("layout/fragments_my_project_service_request_0".equals(tag)) {
          return new FragmentsMyProjectServiceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragments_my_project_service_request is invalid. Received: " + tag);
      }
      // Id 137: (137 - 1) / 50 = 2 routes it here; layoutIds holds 137 for it and its tag is entry
      // 1 of LayoutIdLookup call 35.
      case  LAYOUT_HOMEBUILDINGSTAGEACTIVITY: {
        if ("layout/home_building_stage_activity_0".equals(tag)) {
          return new HomeBuildingStageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_building_stage_activity is invalid. Received: " + tag);
      }
      // Id 138: (138 - 1) / 50 = 2 routes it here; layoutIds holds 138 for it and its tag is entry
      // 2 of LayoutIdLookup call 35.
      case  LAYOUT_HOMECENTERPOPUP: {
        if ("layout/home_center_pop_up_0".equals(tag)) {
          return new HomeCenterPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_center_pop_up is invalid. Received: " + tag);
      }
      // Id 139: (139 - 1) / 50 = 2 routes it here; layoutIds holds 139 for it and its tag is entry
      // 3 of LayoutIdLookup call 35.
      case  LAYOUT_HOMEPAGEBANNERIMAGESLIDERITEM: {
        if ("layout/home_page_banner_image_slider_item_0".equals(tag)) {
          return new HomePageBannerImageSliderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_banner_image_slider_item is invalid. Received: " + tag);
      }
      // Id 140: (140 - 1) / 50 = 2 routes it here; layoutIds holds 140 for it and its tag is entry
      // 4 of LayoutIdLookup call 35.
      case  LAYOUT_HOMEPAGEMAINSOLUTIONSITEM: {
        if ("layout/home_page_main_solutions_item_0".equals(tag)) {
          return new HomePageMainSolutionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_main_solutions_item is invalid. Received: " + tag);
      }
      // Id 141: (141 - 1) / 50 = 2 routes it here; layoutIds holds 141 for it and its tag is entry
      // 1 of LayoutIdLookup call 36.
      case  LAYOUT_HOMEPAGEMAINSOLUTIONSITEMSHIMMER: {
        if ("layout/home_page_main_solutions_item_shimmer_0".equals(tag)) {
          return new HomePageMainSolutionsItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_main_solutions_item_shimmer is invalid. Received: " + tag);
      }
      // Id 142: (142 - 1) / 50 = 2 routes it here; layoutIds holds 142 for it and its tag is entry
      // 2 of LayoutIdLookup call 36.
      case  LAYOUT_HOMEPAGEROWARTICLEITEM: {
        if ("layout/home_page_row_article_item_0".equals(tag)) {
          return new HomePageRowArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_row_article_item is invalid. Received: " + tag);
      }
      // Id 143: (143 - 1) / 50 = 2 routes it here; layoutIds holds 143 for it and its tag is entry
      // 3 of LayoutIdLookup call 36.
      case  LAYOUT_HOMEPAGEROWARTICLEITEMSHIMMER: {
        if ("layout/home_page_row_article_item_shimmer_0".equals(tag)) {
          return new HomePageRowArticleItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_row_article_item_shimmer is invalid. Received: " + tag);
      }
      // Id 144: (144 - 1) / 50 = 2 routes it here; layoutIds holds 144 for it and its tag is entry
      // 4 of LayoutIdLookup call 36.
      case  LAYOUT_HOMEPAGEROWVIDEOARTICLEITEM: {
        if ("layout/home_page_row_video_article_item_0".equals(tag)) {
          return new HomePageRowVideoArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_row_video_article_item is invalid. Received: " + tag);
      }
      // Id 145: (145 - 1) / 50 = 2 routes it here; layoutIds holds 145 for it and its tag is entry
      // 1 of LayoutIdLookup call 37.
      case  LAYOUT_HOMEPAGEROWVIDEOSITEM: {
        if ("layout/home_page_row_videos_item_0".equals(tag)) {
          return new HomePageRowVideosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_row_videos_item is invalid. Received: " + tag);
      }
      // Id 146: (146 - 1) / 50 = 2 routes it here; layoutIds holds 146 for it and its tag is entry
      // 2 of LayoutIdLookup call 37.
      case  LAYOUT_HOMEPAGESERVICETILE: {
        if ("layout/home_page_service_tile_0".equals(tag)) {
          return new HomePageServiceTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_service_tile is invalid. Received: " + tag);
      }
      // Id 147: (147 - 1) / 50 = 2 routes it here; layoutIds holds 147 for it and its tag is entry
      // 3 of LayoutIdLookup call 37.
      case  LAYOUT_HOMEPAGESOLUTIONSITEMSHIMMER: {
        if ("layout/home_page_solutions_item_shimmer_0".equals(tag)) {
          return new HomePageSolutionsItemShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_solutions_item_shimmer is invalid. Received: " + tag);
      }
      // Id 148: (148 - 1) / 50 = 2 routes it here; layoutIds holds 148 for it and its tag is entry
      // 4 of LayoutIdLookup call 37.
      case  LAYOUT_HOMEPAGESUBSOLUTIONSITEM: {
        if ("layout/home_page_sub_solutions_item_0".equals(tag)) {
          return new HomePageSubSolutionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_sub_solutions_item is invalid. Received: " + tag);
      }
      // Id 149: (149 - 1) / 50 = 2 routes it here; layoutIds holds 149 for it and its tag is entry
      // 1 of LayoutIdLookup call 38.
      case  LAYOUT_HOMEPAGETOOLBAR: {
        if ("layout/home_page_toolbar_0".equals(tag)) {
          return new HomePageToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_toolbar is invalid. Received: " + tag);
      }
      // Id 150: (150 - 1) / 50 = 2, the top of this helper's range; layoutIds holds 150 for it and
      // its tag is entry 2 of LayoutIdLookup call 38.
      case  LAYOUT_HOMEPAGEUTILITIESITEM: {
        if ("layout/home_page_utilities_item_0".equals(tag)) {
          return new HomePageUtilitiesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_utilities_item is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder, which sends only ids 101 to 150 here, each with a case
    // above. A direct caller passing any other id gets null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layouts are bound here; known layouts only have their root tag checked
    if(views != null && views.length > 0) {
      final int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only views[0] is inspected; tags on the other views in the array are not read.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    // Also reached when the first view of a known layout does carry a tag; the tag's text is never
    // compared here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning before the map lookup also means a null tag does not trigger the static block of
    // LayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of layoutKeys runs LayoutIdLookup's static block, so the 254-entry map is
    // built on the first lookup with a non-null tag, not when this class is loaded.
    Integer tmpVal = LayoutIdLookup.layoutKeys.get(tag);
    // A missing key gives null, which becomes 0, the same "unknown" value that layoutIds.get
    // returns; a found value is unboxed to its resource id.
    return tmpVal == null ? 0 : tmpVal;
  }



    /**
     * Ids 151 to 200 belong to getBindingForLayouts151To200 only; getDataBinder routes them there
     * because (151 - 1) / 50 through (200 - 1) / 50 all equal 3.
     */
    private static final int LAYOUT_HOMEPAGEUTILITIESITEMSHIMMER = 151;

    private static final int LAYOUT_HOMESTUDIOBANNER = 152;

    private static final int LAYOUT_HOMESTUDIOIMAGESLIDERITEM = 153;

    private static final int LAYOUT_HOMESTUDIOMAPVIEW = 154;

    private static final int LAYOUT_INCLUDEBOTTOMNEXTPREVLAYOUT = 155;

    private static final int LAYOUT_INCLUDEPARTNERVIEW = 156;

    private static final int LAYOUT_INCLUDEQUICKREADANDVIDEO = 157;

    private static final int LAYOUT_ITEMADDON = 158;

    private static final int LAYOUT_ITEMADVANTAGES = 159;

    private static final int LAYOUT_ITEMADVANTAGESLIST = 160;

    private static final int LAYOUT_ITEMBANNER = 161;

    private static final int LAYOUT_ITEMDISCLAIMER = 162;

    private static final int LAYOUT_ITEMFAQ = 163;

    private static final int LAYOUT_ITEMFAQSLIST = 164;

    private static final int LAYOUT_ITEMHOMEBUILDINGSERIVCESHIMMER = 165;

    private static final int LAYOUT_ITEMHOWTO = 166;

    private static final int LAYOUT_ITEMHOWTOSUBITEM = 167;

    private static final int LAYOUT_ITEMINFO = 168;

    private static final int LAYOUT_ITEMLISTADDONSNONUTEC = 169;

    private static final int LAYOUT_ITEMMYTH = 170;

    private static final int LAYOUT_ITEMMYTHSLIST = 171;

    private static final int LAYOUT_ITEMPARTNERPROFILE = 172;

    private static final int LAYOUT_ITEMPROFILESTEPVIEW = 173;

    private static final int LAYOUT_ITEMSAMPLEDELIVERYLIST = 174;

    private static final int LAYOUT_ITEMTESTIMONIALSLIST = 175;

    private static final int LAYOUT_ITEMTOOLBAR = 176;

    private static final int LAYOUT_ITEMWHATISINCLUDED = 177;

    private static final int LAYOUT_LAYOUTBOTTOMSHEETSHAREINFORMATIONCALL = 178;

    private static final int LAYOUT_LAYOUTCOLORPALETTEPRIMARYCOLORLIST = 179;

    private static final int LAYOUT_LAYOUTCOLORPALETTEPRIMARYCOLORVALUESLIST = 180;

    private static final int LAYOUT_LAYOUTCOMMONTOOLBAR = 181;

    private static final int LAYOUT_LAYOUTDETAILEDESTIMATEPAYMENTSUMMARY = 182;

    private static final int LAYOUT_LAYOUTDISCARDALLCOUPONS = 183;

    private static final int LAYOUT_LAYOUTFLOORLISTITEM = 184;

    private static final int LAYOUT_LAYOUTHOMEBUNDLELISTITEM = 185;

    private static final int LAYOUT_LAYOUTHOMEBUNDLELISTITEMSHIMMER = 186;

    private static final int LAYOUT_LAYOUTITEMHOMESTUDIO = 187;

    private static final int LAYOUT_LAYOUTITEMPLACES = 188;

    private static final int LAYOUT_LAYOUTOTHERREQUIREMENTPOPUP = 189;

    private static final int LAYOUT_LAYOUTPROFILESUCCESSCONFETTI = 190;

    private static final int LAYOUT_LAYOUTSITEDIAGRAMIMAGEUPLOAD = 191;

    private static final int LAYOUT_LAYOUTSITEDIAGRAMPOPUP = 192;

    private static final int LAYOUT_LAYOUTSUBMITPROFILEALERTDIALOG = 193;

    private static final int LAYOUT_LAYOUTSUBMITPROFILEDIALOG = 194;

    private static final int LAYOUT_LAYOUTVENDORITEM = 195;

    private static final int LAYOUT_LOGOFIRMNAMECAPTURESR = 196;

    private static final int LAYOUT_MANDATORYITEMBOREWELL = 197;

    private static final int LAYOUT_MANDATORYITEMDATE = 198;

    private static final int LAYOUT_MANDATORYITEMDEFAULT = 199;

    private static final int LAYOUT_MANDATORYITEMDELIVERYEMAIL = 200;

    /*
     * Builds the binding for a layout chosen by its internal id, after checking
     * that the view's tag names that layout. Returns null for ids outside 151..200.
     */
    public final ViewDataBinding getBindingForLayouts151To200(DataBindingComponent component, View view,  int internalId, Object tag) {
        // The tag is not null-checked here. From getDataBinder it is never null, but a direct call
        // with null ends in the IllegalArgumentException of the matching case, with "Received:
        // null" in the message.
        switch(internalId) {
            // Id 151: (151 - 1) / 50 = 3, the lowest id routed here; layoutIds holds 151 for it
            // and its tag is entry 3 of LayoutIdLookup call 38.
            case (LAYOUT_HOMEPAGEUTILITIESITEMSHIMMER): {
                if ("layout/home_page_utilities_item_shimmer_0".equals(tag)) {
                    return new HomePageUtilitiesItemShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_page_utilities_item_shimmer is invalid. Received: " + tag);
            }
            // Id 152: (152 - 1) / 50 = 3 routes it here; layoutIds holds 152 for it and its tag is
            // entry 4 of LayoutIdLookup call 38.
            case (LAYOUT_HOMESTUDIOBANNER): {
                if ("layout/home_studio_banner_0".equals(tag)) {
                    return new HomeStudioBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_studio_banner is invalid. Received: " + tag);
            }
            // Id 153: (153 - 1) / 50 = 3 routes it here; layoutIds holds 153 for it and its tag is
            // entry 1 of LayoutIdLookup call 39.
            case (LAYOUT_HOMESTUDIOIMAGESLIDERITEM): {
                if ("layout/home_studio_image_slider_item_0".equals(tag)) {
                    return new HomeStudioImageSliderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_studio_image_slider_item is invalid. Received: " + tag);
            }
            // Id 154: (154 - 1) / 50 = 3 routes it here; layoutIds holds 154 for it and its tag is
            // entry 2 of LayoutIdLookup call 39.
            case (LAYOUT_HOMESTUDIOMAPVIEW): {
                if ("layout/home_studio_map_view_0".equals(tag)) {
                    return new HomeStudioMapViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_studio_map_view is invalid. Received: " + tag);
            }
            // Id 155: (155 - 1) / 50 = 3 routes it here; layoutIds holds 155 for it and its tag is
            // entry 3 of LayoutIdLookup call 39.
            case (LAYOUT_INCLUDEBOTTOMNEXTPREVLAYOUT): {
                if ("layout/include_bottom_next_prev_layout_0".equals(tag)) {
                    return new IncludeBottomNextPrevLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_bottom_next_prev_layout is invalid. Received: " + tag);
            }
            // Id 156: (156 - 1) / 50 = 3 routes it here; layoutIds holds 156 for it and its tag is
            // entry 4 of LayoutIdLookup call 39.
            case (LAYOUT_INCLUDEPARTNERVIEW): {
                if ("layout/include_partner_view_0".equals(tag)) {
                    return new IncludePartnerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_partner_view is invalid. Received: " + tag);
            }
            // Id 157: (157 - 1) / 50 = 3 routes it here; layoutIds holds 157 for it and its tag is
            // entry 1 of LayoutIdLookup call 40.
            case (LAYOUT_INCLUDEQUICKREADANDVIDEO): {
                if ("layout/include_quick_read_and_video_0".equals(tag)) {
                    return new IncludeQuickReadAndVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_quick_read_and_video is invalid. Received: " + tag);
            }
            // Id 158: (158 - 1) / 50 = 3 routes it here; layoutIds holds 158 for it and its tag is
            // entry 2 of LayoutIdLookup call 40.
            case (LAYOUT_ITEMADDON): {
                if ("layout/item_addon_0".equals(tag)) {
                    return new ItemAddonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_addon is invalid. Received: " + tag);
            }
            // Id 159: (159 - 1) / 50 = 3 routes it here; layoutIds holds 159 for it and its tag is
            // entry 3 of LayoutIdLookup call 40.
            case (LAYOUT_ITEMADVANTAGES): {
                if ("layout/item_advantages_0".equals(tag)) {
                    return new ItemAdvantagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_advantages is invalid. Received: " + tag);
            }
            // Id 160: (160 - 1) / 50 = 3 routes it here; layoutIds holds 160 for it and its tag is
            // entry 4 of LayoutIdLookup call 40.
            case (LAYOUT_ITEMADVANTAGESLIST): {
                if ("layout/item_advantages_list_0".equals(tag)) {
                    return new ItemAdvantagesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_advantages_list is invalid. Received: " + tag);
            }
            // Id 161: (161 - 1) / 50 = 3 routes it here; layoutIds holds 161 for it and its tag is
            // entry 1 of LayoutIdLookup call 41.
            case (LAYOUT_ITEMBANNER): {
                if ("layout/item_banner_0".equals(tag)) {
                    return new ItemBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
            }
            // Id 162: (162 - 1) / 50 = 3 routes it here; layoutIds holds 162 for it and its tag is
            // entry 2 of LayoutIdLookup call 41.
            case (LAYOUT_ITEMDISCLAIMER): {
                if ("layout/item_disclaimer_0".equals(tag)) {
                    return new ItemDisclaimerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_disclaimer is invalid. Received: " + tag);
            }
            // Id 163: (163 - 1) / 50 = 3 routes it here; layoutIds holds 163 for it and its tag is
            // entry 3 of LayoutIdLookup call 41.
            case (LAYOUT_ITEMFAQ): {
                if ("layout/item_faq_0".equals(tag)) {
                    return new ItemFaqBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
            }
            // Id 164: (164 - 1) / 50 = 3 routes it here; layoutIds holds 164 for it and its tag is
            // entry 4 of LayoutIdLookup call 41.
            case (LAYOUT_ITEMFAQSLIST): {
                if ("layout/item_faqs_list_0".equals(tag)) {
                    return new ItemFaqsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_faqs_list is invalid. Received: " + tag);
            }
            // Id 165: (165 - 1) / 50 = 3 routes it here; layoutIds holds 165 for it and its tag is
            // entry 1 of LayoutIdLookup call 42.
            case (LAYOUT_ITEMHOMEBUILDINGSERIVCESHIMMER): {
                if ("layout/item_home_building_serivce_shimmer_0".equals(tag)) {
                    return new ItemHomeBuildingSerivceShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_building_serivce_shimmer is invalid. Received: " + tag);
            }
            // Id 166: (166 - 1) / 50 = 3 routes it here; layoutIds holds 166 for it and its tag is
            // entry 2 of LayoutIdLookup call 42.
            case (LAYOUT_ITEMHOWTO): {
                if ("layout/item_howto_0".equals(tag)) {
                    return new ItemHowtoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_howto is invalid. Received: " + tag);
            }
            // Id 167: (167 - 1) / 50 = 3 routes it here; layoutIds holds 167 for it and its tag is
            // entry 3 of LayoutIdLookup call 42.
            case (LAYOUT_ITEMHOWTOSUBITEM): {
                if ("layout/item_howto_subitem_0".equals(tag)) {
                    return new ItemHowtoSubitemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_howto_subitem is invalid. Received: " + tag);
            }
            // Id 168: (168 - 1) / 50 = 3 routes it here; layoutIds holds 168 for it and its tag is
            // entry 4 of LayoutIdLookup call 42.
            case (LAYOUT_ITEMINFO): {
                if ("layout/item_info_0".equals(tag)) {
                    return new ItemInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
            }
            // Id 169: (169 - 1) / 50 = 3 routes it here; layoutIds holds 169 for it and its tag is
            // entry 1 of LayoutIdLookup call 43.
            case (LAYOUT_ITEMLISTADDONSNONUTEC): {
                if ("layout/item_list_add_ons_non_utec_0".equals(tag)) {
                    return new ItemListAddOnsNonUtecBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_add_ons_non_utec is invalid. Received: " + tag);
            }
            // Id 170: (170 - 1) / 50 = 3 routes it here; layoutIds holds 170 for it and its tag is
            // entry 2 of LayoutIdLookup call 43.
            case (LAYOUT_ITEMMYTH): {
                if ("layout/item_myth_0".equals(tag)) {
                    return new ItemMythBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_myth is invalid. Received: " + tag);
            }
            // Id 171: (171 - 1) / 50 = 3 routes it here; layoutIds holds 171 for it and its tag is
            // entry 3 of LayoutIdLookup call 43.
            case (LAYOUT_ITEMMYTHSLIST): {
                if ("layout/item_myths_list_0".equals(tag)) {
                    return new ItemMythsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_myths_list is invalid. Received: " + tag);
            }
            // Id 172: (172 - 1) / 50 = 3 routes it here; layoutIds holds 172 for it and its tag is
            // entry 4 of LayoutIdLookup call 43.
            case (LAYOUT_ITEMPARTNERPROFILE): {
                if ("layout/item_partner_profile_0".equals(tag)) {
                    return new ItemPartnerProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_partner_profile is invalid. Received: " + tag);
            }
            // Id 173: (173 - 1) / 50 = 3 routes it here; layoutIds holds 173 for it and its tag is
            // entry 1 of LayoutIdLookup call 44.
            case (LAYOUT_ITEMPROFILESTEPVIEW): {
                if ("layout/item_profile_step_view_0".equals(tag)) {
                    return new ItemProfileStepViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_profile_step_view is invalid. Received: " + tag);
            }
            // Id 174: (174 - 1) / 50 = 3 routes it here; layoutIds holds 174 for it and its tag is
            // entry 2 of LayoutIdLookup call 44.
            case (LAYOUT_ITEMSAMPLEDELIVERYLIST): {
                if ("layout/item_sample_delivery_list_0".equals(tag)) {
                    return new ItemSampleDeliveryListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sample_delivery_list is invalid. Received: " + tag);
            }
            // Id 175: (175 - 1) / 50 = 3 routes it here; layoutIds holds 175 for it and its tag is
            // entry 3 of LayoutIdLookup call 44.
            case (LAYOUT_ITEMTESTIMONIALSLIST): {
                if ("layout/item_testimonials_list_0".equals(tag)) {
                    return new ItemTestimonialsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_testimonials_list is invalid. Received: " + tag);
            }
            // Id 176: (176 - 1) / 50 = 3 routes it here; layoutIds holds 176 for it and its tag is
            // entry 4 of LayoutIdLookup call 44.
            case (LAYOUT_ITEMTOOLBAR): {
                if ("layout/item_tool_bar_0".equals(tag)) {
                    return new ItemToolBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tool_bar is invalid. Received: " + tag);
            }
            // Id 177: (177 - 1) / 50 = 3 routes it here; layoutIds holds 177 for it and its tag is
            // entry 1 of LayoutIdLookup call 45.
            case (LAYOUT_ITEMWHATISINCLUDED): {
                if ("layout/item_what_is_included_0".equals(tag)) {
                    return new ItemWhatIsIncludedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_what_is_included is invalid. Received: " + tag);
            }
            // Id 178: (178 - 1) / 50 = 3 routes it here; layoutIds holds 178 for it and its tag is
            // entry 2 of LayoutIdLookup call 45.
            case (LAYOUT_LAYOUTBOTTOMSHEETSHAREINFORMATIONCALL): {
                if ("layout/layout_bottomsheet_share_information_call_0".equals(tag)) {
                    return new LayoutBottomsheetShareInformationCallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_share_information_call is invalid. Received: " + tag);
            }
            // Id 179: (179 - 1) / 50 = 3 routes it here; layoutIds holds 179 for it and its tag is
            // entry 3 of LayoutIdLookup call 45.
            case (LAYOUT_LAYOUTCOLORPALETTEPRIMARYCOLORLIST): {
                if ("layout/layout_color_palette_primary_color_list_0".equals(tag)) {
                    return new LayoutColorPalettePrimaryColorListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_color_palette_primary_color_list is invalid. Received: " + tag);
            }
            // Id 180: (180 - 1) / 50 = 3 routes it here; layoutIds holds 180 for it and its tag is
            // entry 4 of LayoutIdLookup call 45.
            case (LAYOUT_LAYOUTCOLORPALETTEPRIMARYCOLORVALUESLIST): {
                if ("layout/layout_color_palette_primary_color_values_list_0".equals(tag)) {
                    return new LayoutColorPalettePrimaryColorValuesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_color_palette_primary_color_values_list is invalid. Received: " + tag);
            }
            // Id 181: (181 - 1) / 50 = 3 routes it here; layoutIds holds 181 for it and its tag is
            // entry 1 of LayoutIdLookup call 46.
            case (LAYOUT_LAYOUTCOMMONTOOLBAR): {
                if ("layout/layout_common_toolbar_0".equals(tag)) {
                    return new LayoutCommonToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
            }
            // Id 182: (182 - 1) / 50 = 3 routes it here; layoutIds holds 182 for it and its tag is
            // entry 2 of LayoutIdLookup call 46.
            case (LAYOUT_LAYOUTDETAILEDESTIMATEPAYMENTSUMMARY): {
                if ("layout/layout_detailed_estimate_payment_summary_0".equals(tag)) {
                    return new LayoutDetailedEstimatePaymentSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_detailed_estimate_payment_summary is invalid. Received: " + tag);
            }
            // Id 183: (183 - 1) / 50 = 3 routes it here; layoutIds holds 183 for it and its tag is
            // entry 3 of LayoutIdLookup call 46.
            case (LAYOUT_LAYOUTDISCARDALLCOUPONS): {
                if ("layout/layout_discard_all_coupons_0".equals(tag)) {
                    return new LayoutDiscardAllCouponsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_discard_all_coupons is invalid. Received: " + tag);
            }
            // Id 184: (184 - 1) / 50 = 3 routes it here; layoutIds holds 184 for it and its tag is
            // entry 4 of LayoutIdLookup call 46.
            case (LAYOUT_LAYOUTFLOORLISTITEM): {
                if ("layout/layout_floor_list_item_0".equals(tag)) {
                    return new LayoutFloorListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_floor_list_item is invalid. Received: " + tag);
            }
            // Id 185: (185 - 1) / 50 = 3 routes it here; layoutIds holds 185 for it and its tag is
            // entry 1 of LayoutIdLookup call 47.
            case (LAYOUT_LAYOUTHOMEBUNDLELISTITEM): {
                if ("layout/layout_home_bundle_list_item_0".equals(tag)) {
                    return new LayoutHomeBundleListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_bundle_list_item is invalid. Received: " + tag);
            }
            // Id 186: (186 - 1) / 50 = 3 routes it here; layoutIds holds 186 for it and its tag is
            // entry 2 of LayoutIdLookup call 47.
            case (LAYOUT_LAYOUTHOMEBUNDLELISTITEMSHIMMER): {
                if ("layout/layout_home_bundle_list_item_shimmer_0".equals(tag)) {
                    return new LayoutHomeBundleListItemShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_bundle_list_item_shimmer is invalid. Received: " + tag);
            }
            // Id 187: (187 - 1) / 50 = 3 routes it here; layoutIds holds 187 for it and its tag is
            // entry 3 of LayoutIdLookup call 47.
            case (LAYOUT_LAYOUTITEMHOMESTUDIO): {
                if ("layout/layout_item_home_studio_0".equals(tag)) {
                    return new LayoutItemHomeStudioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_home_studio is invalid. Received: " + tag);
            }
            // Id 188: (188 - 1) / 50 = 3 routes it here; layoutIds holds 188 for it and its tag is
            // entry 4 of LayoutIdLookup call 47.
            case (LAYOUT_LAYOUTITEMPLACES): {
                if ("layout/layout_item_places_0".equals(tag)) {
                    return new LayoutItemPlacesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_places is invalid. Received: " + tag);
            }
            // Id 189: (189 - 1) / 50 = 3 routes it here; layoutIds holds 189 for it and its tag is
            // entry 1 of LayoutIdLookup call 48.
            case (LAYOUT_LAYOUTOTHERREQUIREMENTPOPUP): {
                if ("layout/layout_other_requirement_popup_0".equals(tag)) {
                    return new LayoutOtherRequirementPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_other_requirement_popup is invalid. Received: " + tag);
            }
            // Id 190: (190 - 1) / 50 = 3 routes it here; layoutIds holds 190 for it and its tag is
            // entry 2 of LayoutIdLookup call 48.
            case (LAYOUT_LAYOUTPROFILESUCCESSCONFETTI): {
                if ("layout/layout_profile_success_confetti_0".equals(tag)) {
                    return new LayoutProfileSuccessConfettiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_success_confetti is invalid. Received: " + tag);
            }
            // Id 191: (191 - 1) / 50 = 3 routes it here; layoutIds holds 191 for it and its tag is
            // entry 3 of LayoutIdLookup call 48.
            case (LAYOUT_LAYOUTSITEDIAGRAMIMAGEUPLOAD): {
                if ("layout/layout_site_diagram_image_upload_0".equals(tag)) {
                    return new LayoutSiteDiagramImageUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_site_diagram_image_upload is invalid. Received: " + tag);
            }
            // Id 192: (192 - 1) / 50 = 3 routes it here; layoutIds holds 192 for it and its tag is
            // entry 4 of LayoutIdLookup call 48.
            case (LAYOUT_LAYOUTSITEDIAGRAMPOPUP): {
                if ("layout/layout_site_diagram_pop_up_0".equals(tag)) {
                    return new LayoutSiteDiagramPopUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_site_diagram_pop_up is invalid. Received: " + tag);
            }
            // Id 193: (193 - 1) / 50 = 3 routes it here; layoutIds holds 193 for it and its tag is
            // entry 1 of LayoutIdLookup call 49.
            case (LAYOUT_LAYOUTSUBMITPROFILEALERTDIALOG): {
                if ("layout/layout_submit_profile_alert_dialog_0".equals(tag)) {
                    return new LayoutSubmitProfileAlertDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_submit_profile_alert_dialog is invalid. Received: " + tag);
            }
            // Id 194: (194 - 1) / 50 = 3 routes it here; layoutIds holds 194 for it and its tag is
            // entry 2 of LayoutIdLookup call 49.
            case (LAYOUT_LAYOUTSUBMITPROFILEDIALOG): {
                if ("layout/layout_submit_profile_dialog_0".equals(tag)) {
                    return new LayoutSubmitProfileDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_submit_profile_dialog is invalid. Received: " + tag);
            }
            // Id 195: (195 - 1) / 50 = 3 routes it here; layoutIds holds 195 for it and its tag is
            // entry 3 of LayoutIdLookup call 49.
            case (LAYOUT_LAYOUTVENDORITEM): {
                if ("layout/layout_vendor_item_0".equals(tag)) {
                    return new LayoutVendorItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_vendor_item is invalid. Received: " + tag);
            }
            // Id 196: (196 - 1) / 50 = 3 routes it here; layoutIds holds 196 for it and its tag is
            // entry 4 of LayoutIdLookup call 49.
            case (LAYOUT_LOGOFIRMNAMECAPTURESR): {
                if ("layout/logo_firmname_capture_sr_0".equals(tag)) {
                    return new LogoFirmnameCaptureSrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for logo_firmname_capture_sr is invalid. Received: " + tag);
            }
            // Id 197: (197 - 1) / 50 = 3 routes it here; layoutIds holds 197 for it and its tag is
            // entry 1 of LayoutIdLookup call 50.
            case (LAYOUT_MANDATORYITEMBOREWELL): {
                if ("layout/mandatory_item_borewell_0".equals(tag)) {
                    return new MandatoryItemBorewellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_borewell is invalid. Received: " + tag);
            }
            // Id 198: (198 - 1) / 50 = 3 routes it here; layoutIds holds 198 for it and its tag is
            // entry 2 of LayoutIdLookup call 50.
            case (LAYOUT_MANDATORYITEMDATE): {
                if ("layout/mandatory_item_date_0".equals(tag)) {
                    return new MandatoryItemDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_date is invalid. Received: " + tag);
            }
            // Id 199: (199 - 1) / 50 = 3 routes it here; layoutIds holds 199 for it and its tag is
            // entry 3 of LayoutIdLookup call 50.
            case (LAYOUT_MANDATORYITEMDEFAULT): {
                if ("layout/mandatory_item_default_0".equals(tag)) {
                    return new MandatoryItemDefaultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_default is invalid. Received: " + tag);
            }
            // Id 200: (200 - 1) / 50 = 3, the top of this helper's range; layoutIds holds 200 for
            // it and its tag is entry 4 of LayoutIdLookup call 50.
            case (LAYOUT_MANDATORYITEMDELIVERYEMAIL): {
                if ("layout/mandatory_item_delivery_email_0".equals(tag)) {
                    return new MandatoryItemDeliveryEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_delivery_email is invalid. Received: " + tag);
            }
        }
        // Only a direct call with an id outside 151 to 200 gets here; getDataBinder sends only ids
        // that have a case above.
        return null;
    }





    // Creates the binding for internal layout ids 201 to 250 after checking the root view's tag.
    public final ViewDataBinding getBindingForLayouts201To250(DataBindingComponent component, View view, int internalId, Object tag) {

        // The internalId here is the value stored in layoutIds, not the layout resource
        // id. Only 201 to 250 are handled, and every other value falls through to the null return
        // at the end.
        switch(internalId) {

            // This literal must equal the layoutIds value 201, the lowest id routed here, since
            // (201 - 1) / 50 = 4; its tag is entry 1 of LayoutIdLookup call 51. With no named
            // constant, a value change has to be made in both places by hand.
            case 201 : {
                if ("layout/mandatory_item_details_0".equals(tag)) {
                    return new MandatoryItemDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_details is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 202; (202 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 51.
            case 202 : {
                if ("layout/mandatory_item_floor_0".equals(tag)) {
                    return new MandatoryItemFloorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_floor is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 203; (203 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 51.
            case 203 : {
                if ("layout/mandatory_item_plot_0".equals(tag)) {
                    return new MandatoryItemPlotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_plot is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 204; (204 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 51.
            case 204 : {
                if ("layout/mandatory_item_purpose_0".equals(tag)) {
                    return new MandatoryItemPurposeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_purpose is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 205; (205 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 52.
            case 205 : {
                if ("layout/mandatory_item_questions_0".equals(tag)) {
                    return new MandatoryItemQuestionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_questions is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 206; (206 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 52.
            case 206 : {
                if ("layout/mandatory_item_stage_0".equals(tag)) {
                    return new MandatoryItemStageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_stage is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 207; (207 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 52.
            case 207 : {
                if ("layout/mandatory_item_tool_bar_0".equals(tag)) {
                    return new MandatoryItemToolBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_tool_bar is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 208; (208 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 52.
            case 208 : {
                if ("layout/mandatory_item_upload_images_0".equals(tag)) {
                    return new MandatoryItemUploadImagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_upload_images is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 209; (209 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 53.
            case 209 : {
                if ("layout/mandatory_item_upload_modals_0".equals(tag)) {
                    return new MandatoryItemUploadModalsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_upload_modals is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 210; (210 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 53.
            case 210 : {
                if ("layout/myaccount_details_include_0".equals(tag)) {
                    return new MyaccountDetailsIncludeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for myaccount_details_include is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 211; (211 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 53.
            case 211 : {
                if ("layout/new_tool_bar_0".equals(tag)) {
                    return new NewToolBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_tool_bar is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 212; (212 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 53.
            case 212 : {
                if ("layout/otp_generation_success_dialog_0".equals(tag)) {
                    return new OtpGenerationSuccessDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for otp_generation_success_dialog is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 213; (213 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 54.
            case 213 : {
                if ("layout/partner_certificate_and_award_item_0".equals(tag)) {
                    return new PartnerCertificateAndAwardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_certificate_and_award_item is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 214; (214 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 54.
            case 214 : {
                if ("layout/partner_certificate_and_award_item_veritcal_0".equals(tag)) {
                    return new PartnerCertificateAndAwardItemVeritcalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_certificate_and_award_item_veritcal is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 215; (215 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 54.
            case 215 : {
                if ("layout/partner_price_details_popup_0".equals(tag)) {
                    return new PartnerPriceDetailsPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_price_details_popup is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 216; (216 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 54.
            case 216 : {
                if ("layout/partner_profile_tab_item_shimmer_0".equals(tag)) {
                    return new PartnerProfileTabItemShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_profile_tab_item_shimmer is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 217; (217 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 55.
            case 217 : {
                if ("layout/partner_profile_viewpager_item_shimmer_0".equals(tag)) {
                    return new PartnerProfileViewpagerItemShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_profile_viewpager_item_shimmer is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 218; (218 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 55.
            case 218 : {
                if ("layout/partner_project_image_item_0".equals(tag)) {
                    return new PartnerProjectImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_image_item is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 219; (219 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 55.
            case 219 : {
                if ("layout/partner_project_image_view_item_0".equals(tag)) {
                    return new PartnerProjectImageViewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_image_view_item is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 220; (220 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 55.
            case 220 : {
                if ("layout/partner_project_item_0".equals(tag)) {
                    return new PartnerProjectItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_item is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 221; (221 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 56.
            case 221 : {
                if ("layout/partner_project_item_veritcal_0".equals(tag)) {
                    return new PartnerProjectItemVeritcalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_item_veritcal is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 222; (222 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 56.
            case 222 : {
                if ("layout/partner_project_list_item_0".equals(tag)) {
                    return new PartnerProjectListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_list_item is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 223; (223 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 56.
            case 223 : {
                if ("layout/partner_service_offered_item_0".equals(tag)) {
                    return new PartnerServiceOfferedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_service_offered_item is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 224; (224 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 56.
            case 224 : {
                if ("layout/partner_service_offered_sub_item_0".equals(tag)) {
                    return new PartnerServiceOfferedSubItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_service_offered_sub_item is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 225; (225 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 57.
            case 225 : {
                if ("layout/partner_services_item_0".equals(tag)) {
                    return new PartnerServicesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_services_item is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 226; (226 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 57.
            case 226 : {
                if ("layout/qr_scan_result_bg_dialog_0".equals(tag)) {
                    return new QrScanResultBgDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for qr_scan_result_bg_dialog is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 227; (227 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 57.
            case 227 : {
                if ("layout/raised_service_adapter_0".equals(tag)) {
                    return new RaisedServiceAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for raised_service_adapter is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 228; (228 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 57.
            case 228 : {
                if ("layout/recommended_packages_layout_0".equals(tag)) {
                    return new RecommendedPackagesLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for recommended_packages_layout is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 229; (229 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 58.
            case 229 : {
                if ("layout/refer_new_0".equals(tag)) {
                    return new ReferNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for refer_new is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 230; (230 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 58.
            case 230 : {
                if ("layout/refer_new_home_building_services_item_0".equals(tag)) {
                    return new ReferNewHomeBuildingServicesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for refer_new_home_building_services_item is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 231; (231 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 58.
            case 231 : {
                if ("layout/referral_otp_dialog_0".equals(tag)) {
                    return new ReferralOtpDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_otp_dialog is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 232; (232 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 58.
            case 232 : {
                if ("layout/referrals_new_item_0".equals(tag)) {
                    return new ReferralsNewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referrals_new_item is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 233; (233 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 59.
            case 233 : {
                if ("layout/row_additional_payment_0".equals(tag)) {
                    return new RowAdditionalPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_additional_payment is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 234; (234 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 59.
            case 234 : {
                if ("layout/row_attach_logo_imageview_0".equals(tag)) {
                    return new RowAttachLogoImageviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_attach_logo_imageview is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 235; (235 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 59.
            case 235 : {
                if ("layout/row_experience_selection_0".equals(tag)) {
                    return new RowExperienceSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_experience_selection is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 236; (236 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 59.
            case 236 : {
                if ("layout/row_item_my_customer_list_0".equals(tag)) {
                    return new RowItemMyCustomerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_item_my_customer_list is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 237; (237 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 60.
            case 237 : {
                if ("layout/row_load_more_0".equals(tag)) {
                    return new RowLoadMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_load_more is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 238; (238 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 60.
            case 238 : {
                if ("layout/row_order_details_paid_0".equals(tag)) {
                    return new RowOrderDetailsPaidBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_details_paid is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 239; (239 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 60.
            case 239 : {
                if ("layout/row_price_list_items_0".equals(tag)) {
                    return new RowPriceListItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_price_list_items is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 240; (240 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 60.
            case 240 : {
                if ("layout/row_sample_delivery_0".equals(tag)) {
                    return new RowSampleDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_sample_delivery is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 241; (241 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 61.
            case 241 : {
                if ("layout/row_service_add_on_popup_0".equals(tag)) {
                    return new RowServiceAddOnPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_service_add_on_popup is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 242; (242 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 61.
            case 242 : {
                if ("layout/row_summary_floor_details_threed_0".equals(tag)) {
                    return new RowSummaryFloorDetailsThreedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_summary_floor_details_threed is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 243; (243 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 61.
            case 243 : {
                if ("layout/search_bar_service_0".equals(tag)) {
                    return new SearchBarServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_bar_service is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 244; (244 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 61.
            case 244 : {
                if ("layout/serach_bar_0".equals(tag)) {
                    return new SerachBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for serach_bar is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 245; (245 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 62.
            case 245 : {
                if ("layout/service_delivery_popup_0".equals(tag)) {
                    return new ServiceDeliveryPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for service_delivery_popup is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 246; (246 - 1) / 50 = 4 routes it here,
            // and its tag is entry 2 of LayoutIdLookup call 62.
            case 246 : {
                if ("layout/service_request_filter_items_list_0".equals(tag)) {
                    return new ServiceRequestFilterItemsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for service_request_filter_items_list is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 247; (247 - 1) / 50 = 4 routes it here,
            // and its tag is entry 3 of LayoutIdLookup call 62.
            case 247 : {
                if ("layout/service_request_list_item_0".equals(tag)) {
                    return new ServiceRequestListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for service_request_list_item is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 248; (248 - 1) / 50 = 4 routes it here,
            // and its tag is entry 4 of LayoutIdLookup call 62.
            case 248 : {
                if ("layout/shimmer_item_home_studio_0".equals(tag)) {
                    return new ShimmerItemHomeStudioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_item_home_studio is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 249; (249 - 1) / 50 = 4 routes it here,
            // and its tag is entry 1 of LayoutIdLookup call 63.
            case 249 : {
                if ("layout/sub_item_howto_0".equals(tag)) {
                    return new SubItemHowtoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_item_howto is invalid. Received: " + tag);
            }

            // This literal must equal the layoutIds value 250, the top of this helper's range,
            // since (250 - 1) / 50 = 4 while 251 would give 5; its tag is entry 2 of
            // LayoutIdLookup call 63.
            case 250 : {
                if ("layout/upload_partner_video_activity_0".equals(tag)) {
                    return new UploadPartnerVideoActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for upload_partner_video_activity is invalid. Received: " + tag);
            }
        }

        // Only a direct call with an id outside 201 to 250 gets here; getDataBinder sends only ids
        // that have a case above.
        return null;
    }




  /**
   * Reverse table from tag string to R.layout resource id. It sits in its own nested class, so it
   * is filled only when getLayoutId first reads it. Its 254 keys are the same strings the four
   * switches compare against, one for each layoutIds entry.
   */
  public static class LayoutIdLookup {
    /**
     * The 254 passed in is only a starting size. With HashMap's default load factor of 0.75, a map
     * of that capacity grows once more before all 254 entries are in.
     */
    public static final HashMap<String, Integer> layoutKeys = new HashMap<String, Integer>(254);

    // Maps each "layout/<name>_0" tag to its layout resource id, four entries per helper call.
    static {
      // Each call takes a resource id, the map, and that id's tag, then three more id-and-tag
      // pairs. Calls follow the layoutIds order, so call K covers internal ids 4K - 3 to 4K: call
      // 1 covers 1 to 4, and call 26 starts with banner_layout at 101.
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.aadhaar_card_otp, layoutKeys, "layout/aadhaar_card_otp_0", R.layout.about_info_certification_image_item, "layout/about_info_certification_image_item_0", R.layout.about_partner_profile_info, "layout/about_partner_profile_info_0", R.layout.activity_active_expert, "layout/activity_active_expert_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_add_on_services, layoutKeys, "layout/activity_add_on_services_0", R.layout.activity_add_project_partner_profile, "layout/activity_add_project_partner_profile_0", R.layout.activity_additional_payment, "layout/activity_additional_payment_0", R.layout.activity_additional_payment_success, "layout/activity_additional_payment_success_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_award_certifications, layoutKeys, "layout/activity_award_certifications_0", R.layout.activity_basic_info_partner_profile, "layout/activity_basic_info_partner_profile_0", R.layout.activity_budget_activity3_d, "layout/activity_budget_activity3_d_0", R.layout.activity_choose_data_sharing_method3_d, "layout/activity_choose_data_sharing_method3_d_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_color_palette_activity3_d, layoutKeys, "layout/activity_color_palette_activity3_d_0", R.layout.activity_detailed_un_finalized, "layout/activity_detailed_un_finalized_0", R.layout.activity_fetch_recommended_partner, "layout/activity_fetch_recommended_partner_0", R.layout.activity_floor_selection_activity3_d, "layout/activity_floor_selection_activity3_d_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_force_update_activty, layoutKeys, "layout/activity_force_update_activty_0", R.layout.activity_home_studio, "layout/activity_home_studio_0", R.layout.activity_initial_payment, "layout/activity_initial_payment_0", R.layout.activity_landing, "layout/activity_landing_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_layout_plan_activity3_d, layoutKeys, "layout/activity_layout_plan_activity3_d_0", R.layout.activity_main, "layout/activity_main_0", R.layout.activity_maintenance_mode, "layout/activity_maintenance_mode_0", R.layout.activity_mandatory_page, "layout/activity_mandatory_page_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_my_account, layoutKeys, "layout/activity_my_account_0", R.layout.activity_my_profile_view, "layout/activity_my_profile_view_0", R.layout.activity_my_project_bundle_sractivity, "layout/activity_my_project_bundle_sractivity_0", R.layout.activity_on_site_consultancy_new, "layout/activity_on_site_consultancy_new_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_other_requirements3_d, layoutKeys, "layout/activity_other_requirements3_d_0", R.layout.activity_partner_data_listing, "layout/activity_partner_data_listing_0", R.layout.activity_partner_firm_details, "layout/activity_partner_firm_details_0", R.layout.activity_partner_profile, "layout/activity_partner_profile_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_partner_profile_image_view, layoutKeys, "layout/activity_partner_profile_image_view_0", R.layout.activity_partner_profile_simmer, "layout/activity_partner_profile_simmer_0", R.layout.activity_partner_project_details, "layout/activity_partner_project_details_0", R.layout.activity_partner_project_image_view, "layout/activity_partner_project_image_view_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_partner_project_video_view, layoutKeys, "layout/activity_partner_project_video_view_0", R.layout.activity_partner_service_offered, "layout/activity_partner_service_offered_0", R.layout.activity_payment_successful, "layout/activity_payment_successful_0", R.layout.activity_plans_budget_details, "layout/activity_plans_budget_details_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_plans_design_gallery, layoutKeys, "layout/activity_plans_design_gallery_0", R.layout.activity_plans_vastu_details, "layout/activity_plans_vastu_details_0", R.layout.activity_plot_dimensions3_d, "layout/activity_plot_dimensions3_d_0", R.layout.activity_product_detail, "layout/activity_product_detail_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_profile_picture_fullscreen, layoutKeys, "layout/activity_profile_picture_fullscreen_0", R.layout.activity_profile_success, "layout/activity_profile_success_0", R.layout.activity_projects_image_gallery, "layout/activity_projects_image_gallery_0", R.layout.activity_qr_scanner, "layout/activity_qr_scanner_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_refer, layoutKeys, "layout/activity_refer_0", R.layout.activity_refernew, "layout/activity_refernew_0", R.layout.activity_referral_new_landing, "layout/activity_referral_new_landing_0", R.layout.activity_referral_new_qr, "layout/activity_referral_new_qr_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_referral_qractivity, layoutKeys, "layout/activity_referral_qractivity_0", R.layout.activity_referrals_new, "layout/activity_referrals_new_0", R.layout.activity_requirements_screen3_d, "layout/activity_requirements_screen3_d_0", R.layout.activity_rough_sketch_details, "layout/activity_rough_sketch_details_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_sample_deliveryl, layoutKeys, "layout/activity_sample_deliveryl_0", R.layout.activity_scan_buyer_qr_or_mobile, "layout/activity_scan_buyer_qr_or_mobile_0", R.layout.activity_schedule_call_activity3_d, "layout/activity_schedule_call_activity3_d_0", R.layout.activity_select_add_on, "layout/activity_select_add_on_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_service_request_partner, layoutKeys, "layout/activity_service_request_partner_0", R.layout.activity_site_diagram_activity3_d, "layout/activity_site_diagram_activity3_d_0", R.layout.activity_site_surrounding, "layout/activity_site_surrounding_0", R.layout.activity_solar_savings, "layout/activity_solar_savings_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_solar_service_calculator, layoutKeys, "layout/activity_solar_service_calculator_0", R.layout.activity_solar_service_detail_page, "layout/activity_solar_service_detail_page_0", R.layout.activity_solar_service_mandatory_page, "layout/activity_solar_service_mandatory_page_0", R.layout.activity_style_quiz3_d, "layout/activity_style_quiz3_d_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_summary_activity3_d, layoutKeys, "layout/activity_summary_activity3_d_0", R.layout.activity_summary_twod, "layout/activity_summary_twod_0", R.layout.activity_support, "layout/activity_support_0", R.layout.activity_three_dcompass_reading, "layout/activity_three_dcompass_reading_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_three_dplot_entrance_direction, layoutKeys, "layout/activity_three_dplot_entrance_direction_0", R.layout.activity_threed_additional_payment_success, "layout/activity_threed_additional_payment_success_0", R.layout.activity_threed_image_upload, "layout/activity_threed_image_upload_0", R.layout.activity_threed_mandatory_details, "layout/activity_threed_mandatory_details_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_threed_payment_success, layoutKeys, "layout/activity_threed_payment_success_0", R.layout.activity_threed_reference_image, "layout/activity_threed_reference_image_0", R.layout.activity_threed_select_design_reference_img, "layout/activity_threed_select_design_reference_img_0", R.layout.activity_twod_floor_selection, "layout/activity_twod_floor_selection_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_twod_initiate_refund, layoutKeys, "layout/activity_twod_initiate_refund_0", R.layout.activity_twod_payment_success, "layout/activity_twod_payment_success_0", R.layout.activity_twod_shape, "layout/activity_twod_shape_0", R.layout.activity_user_referral, "layout/activity_user_referral_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_vaastu_score_check, layoutKeys, "layout/activity_vaastu_score_check_0", R.layout.activity_vaastu_score_room_selection, "layout/activity_vaastu_score_room_selection_0", R.layout.activity_vendor_filter, "layout/activity_vendor_filter_0", R.layout.activity_vendor_searching, "layout/activity_vendor_searching_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.activity_vendor_selection, layoutKeys, "layout/activity_vendor_selection_0", R.layout.activity_view_award_and_certificates, "layout/activity_view_award_and_certificates_0", R.layout.adapter_my_project_bundle_sr, "layout/adapter_my_project_bundle_sr_0", R.layout.add_on_details_adapter, "layout/add_on_details_adapter_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.addon_items_list_item, layoutKeys, "layout/addon_items_list_item_0", R.layout.addons_layout, "layout/addons_layout_0", R.layout.addons_layout_category, "layout/addons_layout_category_0", R.layout.already_created_sr_dialog, "layout/already_created_sr_dialog_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.app_bar, layoutKeys, "layout/app_bar_0", R.layout.app_bar_bundling, "layout/app_bar_bundling_0", R.layout.award_certificate_list_item, "layout/award_certificate_list_item_0", R.layout.award_certificate_list_layout, "layout/award_certificate_list_layout_0");
      // Call 26 holds ids 101 to 104, the first tags whose bindings are built by
      // getBindingForLayouts101To150.
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.banner_layout, layoutKeys, "layout/banner_layout_0", R.layout.bpd_code_error_popup, "layout/bpd_code_error_popup_0", R.layout.bundle_order_detail_view, "layout/bundle_order_detail_view_0", R.layout.call_popup, "layout/call_popup_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.car_parking_bottom_sheet, layoutKeys, "layout/car_parking_bottom_sheet_0", R.layout.custom_room_requirements_dialog, "layout/custom_room_requirements_dialog_0", R.layout.dashboard_fragment_layout_view, "layout/dashboard_fragment_layout_view_0", R.layout.dc_side_bottom_sheet, "layout/dc_side_bottom_sheet_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.deliverd_addon_list_item, layoutKeys, "layout/deliverd_addon_list_item_0", R.layout.dialog_bottomsheet_addon_vendor_selection, "layout/dialog_bottomsheet_addon_vendor_selection_0", R.layout.dialog_bottomsheet_vendor_services, "layout/dialog_bottomsheet_vendor_services_0", R.layout.failed_sr_referrals_dialog, "layout/failed_sr_referrals_dialog_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.feedback_rating_bar_on_sr_tile, layoutKeys, "layout/feedback_rating_bar_on_sr_tile_0", R.layout.fragment_additional, "layout/fragment_additional_0", R.layout.fragment_dashboard_new, "layout/fragment_dashboard_new_0", R.layout.fragment_floor_one, "layout/fragment_floor_one_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.fragment_floor_three, layoutKeys, "layout/fragment_floor_three_0", R.layout.fragment_floor_two, "layout/fragment_floor_two_0", R.layout.fragment_my_customer, "layout/fragment_my_customer_0", R.layout.fragment_partner_about, "layout/fragment_partner_about_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.fragment_partner_awards, layoutKeys, "layout/fragment_partner_awards_0", R.layout.fragment_partner_data_listing, "layout/fragment_partner_data_listing_0", R.layout.fragment_partner_projects, "layout/fragment_partner_projects_0", R.layout.fragment_partner_service, "layout/fragment_partner_service_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.fragment_plans_summary_additional, layoutKeys, "layout/fragment_plans_summary_additional_0", R.layout.fragment_plans_summary_floor_one, "layout/fragment_plans_summary_floor_one_0", R.layout.fragment_plans_summary_floor_three, "layout/fragment_plans_summary_floor_three_0", R.layout.fragment_plans_summary_floor_two, "layout/fragment_plans_summary_floor_two_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.fragment_price_filter, layoutKeys, "layout/fragment_price_filter_0", R.layout.fragment_profile, "layout/fragment_profile_0", R.layout.fragment_referral_all, "layout/fragment_referral_all_0", R.layout.fragment_referral_expired, "layout/fragment_referral_expired_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.fragment_referral_pending, layoutKeys, "layout/fragment_referral_pending_0", R.layout.fragment_referral_successfull, "layout/fragment_referral_successfull_0", R.layout.fragment_solutions, "layout/fragment_solutions_0", R.layout.fragments_my_project_service_request, "layout/fragments_my_project_service_request_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.home_building_stage_activity, layoutKeys, "layout/home_building_stage_activity_0", R.layout.home_center_pop_up, "layout/home_center_pop_up_0", R.layout.home_page_banner_image_slider_item, "layout/home_page_banner_image_slider_item_0", R.layout.home_page_main_solutions_item, "layout/home_page_main_solutions_item_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.home_page_main_solutions_item_shimmer, layoutKeys, "layout/home_page_main_solutions_item_shimmer_0", R.layout.home_page_row_article_item, "layout/home_page_row_article_item_0", R.layout.home_page_row_article_item_shimmer, "layout/home_page_row_article_item_shimmer_0", R.layout.home_page_row_video_article_item, "layout/home_page_row_video_article_item_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.home_page_row_videos_item, layoutKeys, "layout/home_page_row_videos_item_0", R.layout.home_page_service_tile, "layout/home_page_service_tile_0", R.layout.home_page_solutions_item_shimmer, "layout/home_page_solutions_item_shimmer_0", R.layout.home_page_sub_solutions_item, "layout/home_page_sub_solutions_item_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.home_page_toolbar, layoutKeys, "layout/home_page_toolbar_0", R.layout.home_page_utilities_item, "layout/home_page_utilities_item_0", R.layout.home_page_utilities_item_shimmer, "layout/home_page_utilities_item_shimmer_0", R.layout.home_studio_banner, "layout/home_studio_banner_0");
      // Call 39 covers ids 153 to 156, all inside the 151-to-200 helper's range; call 38 just
      // above spans the 150/151 boundary.
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.home_studio_image_slider_item, layoutKeys, "layout/home_studio_image_slider_item_0", R.layout.home_studio_map_view, "layout/home_studio_map_view_0", R.layout.include_bottom_next_prev_layout, "layout/include_bottom_next_prev_layout_0", R.layout.include_partner_view, "layout/include_partner_view_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.include_quick_read_and_video, layoutKeys, "layout/include_quick_read_and_video_0", R.layout.item_addon, "layout/item_addon_0", R.layout.item_advantages, "layout/item_advantages_0", R.layout.item_advantages_list, "layout/item_advantages_list_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.item_banner, layoutKeys, "layout/item_banner_0", R.layout.item_disclaimer, "layout/item_disclaimer_0", R.layout.item_faq, "layout/item_faq_0", R.layout.item_faqs_list, "layout/item_faqs_list_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.item_home_building_serivce_shimmer, layoutKeys, "layout/item_home_building_serivce_shimmer_0", R.layout.item_howto, "layout/item_howto_0", R.layout.item_howto_subitem, "layout/item_howto_subitem_0", R.layout.item_info, "layout/item_info_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.item_list_add_ons_non_utec, layoutKeys, "layout/item_list_add_ons_non_utec_0", R.layout.item_myth, "layout/item_myth_0", R.layout.item_myths_list, "layout/item_myths_list_0", R.layout.item_partner_profile, "layout/item_partner_profile_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.item_profile_step_view, layoutKeys, "layout/item_profile_step_view_0", R.layout.item_sample_delivery_list, "layout/item_sample_delivery_list_0", R.layout.item_testimonials_list, "layout/item_testimonials_list_0", R.layout.item_tool_bar, "layout/item_tool_bar_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.item_what_is_included, layoutKeys, "layout/item_what_is_included_0", R.layout.layout_bottomsheet_share_information_call, "layout/layout_bottomsheet_share_information_call_0", R.layout.layout_color_palette_primary_color_list, "layout/layout_color_palette_primary_color_list_0", R.layout.layout_color_palette_primary_color_values_list, "layout/layout_color_palette_primary_color_values_list_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.layout_common_toolbar, layoutKeys, "layout/layout_common_toolbar_0", R.layout.layout_detailed_estimate_payment_summary, "layout/layout_detailed_estimate_payment_summary_0", R.layout.layout_discard_all_coupons, "layout/layout_discard_all_coupons_0", R.layout.layout_floor_list_item, "layout/layout_floor_list_item_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.layout_home_bundle_list_item, layoutKeys, "layout/layout_home_bundle_list_item_0", R.layout.layout_home_bundle_list_item_shimmer, "layout/layout_home_bundle_list_item_shimmer_0", R.layout.layout_item_home_studio, "layout/layout_item_home_studio_0", R.layout.layout_item_places, "layout/layout_item_places_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.layout_other_requirement_popup, layoutKeys, "layout/layout_other_requirement_popup_0", R.layout.layout_profile_success_confetti, "layout/layout_profile_success_confetti_0", R.layout.layout_site_diagram_image_upload, "layout/layout_site_diagram_image_upload_0", R.layout.layout_site_diagram_pop_up, "layout/layout_site_diagram_pop_up_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.layout_submit_profile_alert_dialog, layoutKeys, "layout/layout_submit_profile_alert_dialog_0", R.layout.layout_submit_profile_dialog, "layout/layout_submit_profile_dialog_0", R.layout.layout_vendor_item, "layout/layout_vendor_item_0", R.layout.logo_firmname_capture_sr, "layout/logo_firmname_capture_sr_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.mandatory_item_borewell, layoutKeys, "layout/mandatory_item_borewell_0", R.layout.mandatory_item_date, "layout/mandatory_item_date_0", R.layout.mandatory_item_default, "layout/mandatory_item_default_0", R.layout.mandatory_item_delivery_email, "layout/mandatory_item_delivery_email_0");
      // Call 51 covers ids 201 to 204, the first whose cases are number literals in
      // getBindingForLayouts201To250.
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.mandatory_item_details, layoutKeys, "layout/mandatory_item_details_0", R.layout.mandatory_item_floor, "layout/mandatory_item_floor_0", R.layout.mandatory_item_plot, "layout/mandatory_item_plot_0", R.layout.mandatory_item_purpose, "layout/mandatory_item_purpose_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.mandatory_item_questions, layoutKeys, "layout/mandatory_item_questions_0", R.layout.mandatory_item_stage, "layout/mandatory_item_stage_0", R.layout.mandatory_item_tool_bar, "layout/mandatory_item_tool_bar_0", R.layout.mandatory_item_upload_images, "layout/mandatory_item_upload_images_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.mandatory_item_upload_modals, layoutKeys, "layout/mandatory_item_upload_modals_0", R.layout.myaccount_details_include, "layout/myaccount_details_include_0", R.layout.new_tool_bar, "layout/new_tool_bar_0", R.layout.otp_generation_success_dialog, "layout/otp_generation_success_dialog_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.partner_certificate_and_award_item, layoutKeys, "layout/partner_certificate_and_award_item_0", R.layout.partner_certificate_and_award_item_veritcal, "layout/partner_certificate_and_award_item_veritcal_0", R.layout.partner_price_details_popup, "layout/partner_price_details_popup_0", R.layout.partner_profile_tab_item_shimmer, "layout/partner_profile_tab_item_shimmer_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.partner_profile_viewpager_item_shimmer, layoutKeys, "layout/partner_profile_viewpager_item_shimmer_0", R.layout.partner_project_image_item, "layout/partner_project_image_item_0", R.layout.partner_project_image_view_item, "layout/partner_project_image_view_item_0", R.layout.partner_project_item, "layout/partner_project_item_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.partner_project_item_veritcal, layoutKeys, "layout/partner_project_item_veritcal_0", R.layout.partner_project_list_item, "layout/partner_project_list_item_0", R.layout.partner_service_offered_item, "layout/partner_service_offered_item_0", R.layout.partner_service_offered_sub_item, "layout/partner_service_offered_sub_item_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.partner_services_item, layoutKeys, "layout/partner_services_item_0", R.layout.qr_scan_result_bg_dialog, "layout/qr_scan_result_bg_dialog_0", R.layout.raised_service_adapter, "layout/raised_service_adapter_0", R.layout.recommended_packages_layout, "layout/recommended_packages_layout_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.refer_new, layoutKeys, "layout/refer_new_0", R.layout.refer_new_home_building_services_item, "layout/refer_new_home_building_services_item_0", R.layout.referral_otp_dialog, "layout/referral_otp_dialog_0", R.layout.referrals_new_item, "layout/referrals_new_item_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.row_additional_payment, layoutKeys, "layout/row_additional_payment_0", R.layout.row_attach_logo_imageview, "layout/row_attach_logo_imageview_0", R.layout.row_experience_selection, "layout/row_experience_selection_0", R.layout.row_item_my_customer_list, "layout/row_item_my_customer_list_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.row_load_more, layoutKeys, "layout/row_load_more_0", R.layout.row_order_details_paid, "layout/row_order_details_paid_0", R.layout.row_price_list_items, "layout/row_price_list_items_0", R.layout.row_sample_delivery, "layout/row_sample_delivery_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.row_service_add_on_popup, layoutKeys, "layout/row_service_add_on_popup_0", R.layout.row_summary_floor_details_threed, "layout/row_summary_floor_details_threed_0", R.layout.search_bar_service, "layout/search_bar_service_0", R.layout.serach_bar, "layout/serach_bar_0");
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.service_delivery_popup, layoutKeys, "layout/service_delivery_popup_0", R.layout.service_request_filter_items_list, "layout/service_request_filter_items_list_0", R.layout.service_request_list_item, "layout/service_request_list_item_0", R.layout.shimmer_item_home_studio, "layout/shimmer_item_home_studio_0");
      // Call 63, the last batch, spans ids 249 to 252. Its first two tags belong to the 201-to-250
      // helper and its last two to getDataBinder's own switch.
      com.android.tools.r8.AppHelpers.putFourIntegerEntries(R.layout.sub_item_howto, layoutKeys, "layout/sub_item_howto_0", R.layout.upload_partner_video_activity, "layout/upload_partner_video_activity_0", R.layout.vendor_list_item, "layout/vendor_list_item_0", R.layout.vendor_selection_sort_layout, "layout/vendor_selection_sort_layout_0");
      // 63 batches of four give 252 entries, so ids 253 and 254 are left over and are put one at a
      // time, tag as key and resource id as value, which brings the map to 254.
      layoutKeys.put("layout/vendor_type_persona_fragment_0", R.layout.vendor_type_persona_fragment);
      layoutKeys.put("layout/whats_included_0", R.layout.whats_included);
    }
  }
}
