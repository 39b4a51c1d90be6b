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
import com.ralrenor.utecPartner.databinding.VendorListItemBindingImpl;
import com.ralrenor.utecPartner.databinding.VendorSelectionSortLayoutBindingImpl;
import com.ralrenor.utecPartner.databinding.VendorTypePersonaFragmentBindingImpl;
import com.ralrenor.utecPartner.databinding.WhatsIncludedBindingImpl;

/**
 * Turns a layout resource id plus the root view inflated from it into the matching binding object.
 * Each layout is given a small internal id. The lookup table translates resource ids into those
 * internal ids, and getDataBinder dispatches on them, checking the root view's tag before building
 * a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * must stay free to mean "layout not handled here". Each id must be unique: two constants with
   * one value would give the switch a duplicate case label and fail to compile. Changing a value
   * here moves the layout to a different dispatch group, and INTERNAL_LAYOUT_ID_LOOKUP has to map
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

  /**
   * Id 50 is the last id of group 0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYREFERNEW = 50;

  /**
   * Id 51 starts group 1, since (51 - 1) / 50 = 1. Groups 0 and 1 both fall through to the local
   * switch, so this boundary changes nothing about where the id is handled.
   */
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

  /**
   * Id 100 still lands in group 1, since (100 - 1) / 50 = 1, so it is the last id below the helper
   * ranges that the local switch handles.
   */
  private static final int LAYOUT_AWARDCERTIFICATELISTLAYOUT = 100;

  /**
   * Numbering jumps from 100 to 251 because 101 to 250 are dispatched to the group helpers. (251 -
   * 1) / 50 = 5, a group no helper claims, so these four ids reach the local switch. A new local
   * id placed anywhere from 101 to 250 would be sent to a helper and never reach a case written
   * here.
   */
  private static final int LAYOUT_VENDORLISTITEM = 251;

  private static final int LAYOUT_VENDORSELECTIONSORTLAYOUT = 252;

  private static final int LAYOUT_VENDORTYPEPERSONAFRAGMENT = 253;

  /**
   * 254 is the highest internal id in the class and matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. That capacity only sizes the table up front; SparseIntArray grows
   * beyond it as entries are put.
   */
  private static final int LAYOUT_WHATSINCLUDED = 254;

  // Maps layout resource ids to the internal ids switched on below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(254);

  /**
   * Returns the binding for layoutId built on the given root view. From this method's own
   * branches, null comes back only when layoutId has no positive internal id, or when the id falls
   * in group 0, 1 or 5 and no case matches it. A null tag or a tag naming another layout throws
   * instead of returning null. The view must therefore be the root inflated from that layout and
   * carry exactly the tag string its case compares against.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id with no entry in the table yields 0 here, which the next check treats as "not
    // handled by this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids are dispatched. An absent id (0), or any negative value stored in
    // the table, goes straight to the null return without the tag being read. Views from layouts
    // outside the table may therefore have no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the group helpers as well. This means the null check
      // below applies to every group, not just to the local switch.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with RuntimeException. A tag that is present but names a
        // different layout gets IllegalArgumentException from the cases below instead.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids come in groups of 50; ids 101 to 250 are resolved by the group helpers
      int group = (localizedLayoutId - 1) / 50;
      // Worked numbers for (id - 1) / 50: id 1 gives 0, id 50 gives 0, id 51 gives 1, id 100 gives
      // 1, id 101 gives 2, id 150 gives 2, id 151 gives 3, id 250 gives 4, id 251 gives 5.
      // Subtracting 1 keeps each multiple of 50 in the lower group. Without it, 100 / 50 = 2 would
      // send id 100 to the 101–150 helper, which has no case for it.
      if (group == 2) {
        // Each helper's result is returned directly, so once a group matches, the local switch is
        // never consulted for that id.
        return getBindingForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Group 3 covers internal ids 151 to 200, since (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
      if (group == 3) {
        return getBindingForLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Group 4 covers internal ids 201 to 250, since (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4.
      if (group == 4) {
        return getBindingForLayouts201To250(component, view, localizedLayoutId, tag);
      }
      // This switch is reached only for groups 0, 1 and 5, that is ids 1 to 100 and 251 onward. An
      // id in those groups with no case here leaves the switch and returns null. For example, 255
      // gives (255 - 1) / 50 = 5 and has no case; 300 gives 5 as well, while 301 gives 6.
      switch(localizedLayoutId) {
        // Every case follows one pattern. The tag must equal the string literal "layout/<layout
        // name>_0" under String.equals. Any other string, or a tag of another type, throws
        // IllegalArgumentException that names the expected layout and appends the received tag. A
        // matching tag builds a new binding on every call, and nothing is cached in this method.
        case  LAYOUT_AADHAARCARDOTP: {
          // equals is called on the literal rather than on the tag, so a tag that is not a String
          // simply fails the comparison instead of raising ClassCastException. The tag is already
          // known to be non-null here.
          if ("layout/aadhaar_card_otp_0".equals(tag)) {
            return new AadhaarCardOtpBindingImpl(component, view);
          }
          // The message concatenates the received tag, which calls its toString, so any non-null
          // tag object can appear in the message.
          throw new IllegalArgumentException("The tag for aadhaar_card_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTINFOCERTIFICATIONIMAGEITEM: {
          if ("layout/about_info_certification_image_item_0".equals(tag)) {
            return new AboutInfoCertificationImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_info_certification_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ABOUTPARTNERPROFILEINFO: {
          if ("layout/about_partner_profile_info_0".equals(tag)) {
            return new AboutPartnerProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_partner_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVEEXPERT: {
          if ("layout/activity_active_expert_0".equals(tag)) {
            return new ActivityActiveExpertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDONSERVICES: {
          if ("layout/activity_add_on_services_0".equals(tag)) {
            return new ActivityAddOnServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_on_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPROJECTPARTNERPROFILE: {
          if ("layout/activity_add_project_partner_profile_0".equals(tag)) {
            return new ActivityAddProjectPartnerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_project_partner_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDITIONALPAYMENT: {
          if ("layout/activity_additional_payment_0".equals(tag)) {
            return new ActivityAdditionalPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_additional_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDITIONALPAYMENTSUCCESS: {
          if ("layout/activity_additional_payment_success_0".equals(tag)) {
            return new ActivityAdditionalPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_additional_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAWARDCERTIFICATIONS: {
          if ("layout/activity_award_certifications_0".equals(tag)) {
            return new ActivityAwardCertificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_award_certifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASICINFOPARTNERPROFILE: {
          if ("layout/activity_basic_info_partner_profile_0".equals(tag)) {
            return new ActivityBasicInfoPartnerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_basic_info_partner_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUDGETACTIVITY3D: {
          if ("layout/activity_budget_activity3_d_0".equals(tag)) {
            return new ActivityBudgetActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_budget_activity3_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEDATASHARINGMETHOD3D: {
          if ("layout/activity_choose_data_sharing_method3_d_0".equals(tag)) {
            return new ActivityChooseDataSharingMethod3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_data_sharing_method3_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORPALETTEACTIVITY3D: {
          if ("layout/activity_color_palette_activity3_d_0".equals(tag)) {
            return new ActivityColorPaletteActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_palette_activity3_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILEDUNFINALIZED: {
          if ("layout/activity_detailed_un_finalized_0".equals(tag)) {
            return new ActivityDetailedUnFinalizedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detailed_un_finalized is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFETCHRECOMMENDEDPARTNER: {
          if ("layout/activity_fetch_recommended_partner_0".equals(tag)) {
            return new ActivityFetchRecommendedPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fetch_recommended_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOORSELECTIONACTIVITY3D: {
          if ("layout/activity_floor_selection_activity3_d_0".equals(tag)) {
            return new ActivityFloorSelectionActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_floor_selection_activity3_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORCEUPDATEACTVTY: {
          if ("layout/activity_force_update_activty_0".equals(tag)) {
            return new ActivityForceUpdateActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_force_update_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESTUDIO: {
          if ("layout/activity_home_studio_0".equals(tag)) {
            return new ActivityHomeStudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_studio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITIALPAYMENT: {
          if ("layout/activity_initial_payment_0".equals(tag)) {
            return new ActivityInitialPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_initial_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDING: {
          if ("layout/activity_landing_0".equals(tag)) {
            return new ActivityLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTPLANACTIVITY3D: {
          if ("layout/activity_layout_plan_activity3_d_0".equals(tag)) {
            return new ActivityLayoutPlanActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_plan_activity3_d is invalid. Received: " + tag);
        }
        // Only the tag literal is compared at runtime. The constant's name does nothing beyond
        // selecting this case, so renaming a constant never changes which tag is accepted.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCEMODE: {
          if ("layout/activity_maintenance_mode_0".equals(tag)) {
            return new ActivityMaintenanceModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANDATORYPAGE: {
          if ("layout/activity_mandatory_page_0".equals(tag)) {
            return new ActivityMandatoryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mandatory_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILEVIEW: {
          if ("layout/activity_my_profile_view_0".equals(tag)) {
            return new ActivityMyProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROJECTBUNDLESRACTIVITY: {
          if ("layout/activity_my_project_bundle_sractivity_0".equals(tag)) {
            return new ActivityMyProjectBundleSractivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_project_bundle_sractivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONSITECONSULTANCYNEW: {
          if ("layout/activity_on_site_consultancy_new_0".equals(tag)) {
            return new ActivityOnSiteConsultancyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_site_consultancy_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERREQUIREMENTS3D: {
          if ("layout/activity_other_requirements3_d_0".equals(tag)) {
            return new ActivityOtherRequirements3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_requirements3_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERDATALISTING: {
          if ("layout/activity_partner_data_listing_0".equals(tag)) {
            return new ActivityPartnerDataListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_data_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERFIRMDETAILS: {
          if ("layout/activity_partner_firm_details_0".equals(tag)) {
            return new ActivityPartnerFirmDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_firm_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERPROFILE: {
          if ("layout/activity_partner_profile_0".equals(tag)) {
            return new ActivityPartnerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERPROFILEIMAGEVIEW: {
          if ("layout/activity_partner_profile_image_view_0".equals(tag)) {
            return new ActivityPartnerProfileImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_profile_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERPROFILESIMMER: {
          if ("layout/activity_partner_profile_simmer_0".equals(tag)) {
            return new ActivityPartnerProfileSimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_profile_simmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERPROJECTDETAILS: {
          if ("layout/activity_partner_project_details_0".equals(tag)) {
            return new ActivityPartnerProjectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_project_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERPROJECTIMAGEVIEW: {
          if ("layout/activity_partner_project_image_view_0".equals(tag)) {
            return new ActivityPartnerProjectImageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_project_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERPROJECTVIDEOVIEW: {
          if ("layout/activity_partner_project_video_view_0".equals(tag)) {
            return new ActivityPartnerProjectVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_project_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERSERVICEOFFERED: {
          if ("layout/activity_partner_service_offered_0".equals(tag)) {
            return new ActivityPartnerServiceOfferedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_service_offered is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSUCCESSFUL: {
          if ("layout/activity_payment_successful_0".equals(tag)) {
            return new ActivityPaymentSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSBUDGETDETAILS: {
          if ("layout/activity_plans_budget_details_0".equals(tag)) {
            return new ActivityPlansBudgetDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plans_budget_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSDESIGNGALLERY: {
          if ("layout/activity_plans_design_gallery_0".equals(tag)) {
            return new ActivityPlansDesignGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plans_design_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANSVASTUDETAILS: {
          if ("layout/activity_plans_vastu_details_0".equals(tag)) {
            return new ActivityPlansVastuDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plans_vastu_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLOTDIMENSIONS3D: {
          if ("layout/activity_plot_dimensions3_d_0".equals(tag)) {
            return new ActivityPlotDimensions3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plot_dimensions3_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEPICTUREFULLSCREEN: {
          if ("layout/activity_profile_picture_fullscreen_0".equals(tag)) {
            return new ActivityProfilePictureFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_picture_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESUCCESS: {
          if ("layout/activity_profile_success_0".equals(tag)) {
            return new ActivityProfileSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTSIMAGEGALLERY: {
          if ("layout/activity_projects_image_gallery_0".equals(tag)) {
            return new ActivityProjectsImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_projects_image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRSCANNER: {
          if ("layout/activity_qr_scanner_0".equals(tag)) {
            return new ActivityQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFER: {
          if ("layout/activity_refer_0".equals(tag)) {
            return new ActivityReferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer is invalid. Received: " + tag);
        }
        // Internal id 50 is the last id of group 0 to reach this switch.
        case  LAYOUT_ACTIVITYREFERNEW: {
          if ("layout/activity_refernew_0".equals(tag)) {
            return new ActivityRefernewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refernew is invalid. Received: " + tag);
        }
        // Internal id 51 is the first id of group 1. It is handled by the same switch as group 0,
        // so no behaviour changes at this boundary.
        case  LAYOUT_ACTIVITYREFERRALNEWLANDING: {
          if ("layout/activity_referral_new_landing_0".equals(tag)) {
            return new ActivityReferralNewLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_new_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALNEWQR: {
          if ("layout/activity_referral_new_qr_0".equals(tag)) {
            return new ActivityReferralNewQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_new_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALQRACTIVITY: {
          if ("layout/activity_referral_qractivity_0".equals(tag)) {
            return new ActivityReferralQractivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral_qractivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERRALSNEW: {
          if ("layout/activity_referrals_new_0".equals(tag)) {
            return new ActivityReferralsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referrals_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUIREMENTSSCREEN3D: {
          if ("layout/activity_requirements_screen3_d_0".equals(tag)) {
            return new ActivityRequirementsScreen3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_requirements_screen3_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUGHSKETCHDETAILS: {
          if ("layout/activity_rough_sketch_details_0".equals(tag)) {
            return new ActivityRoughSketchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rough_sketch_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMPLEDELIVERYL: {
          if ("layout/activity_sample_deliveryl_0".equals(tag)) {
            return new ActivitySampleDeliverylBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sample_deliveryl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANBUYERQRORMOBILE: {
          if ("layout/activity_scan_buyer_qr_or_mobile_0".equals(tag)) {
            return new ActivityScanBuyerQrOrMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_buyer_qr_or_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULECALLACTIVITY3D: {
          if ("layout/activity_schedule_call_activity3_d_0".equals(tag)) {
            return new ActivityScheduleCallActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_call_activity3_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTADDON: {
          if ("layout/activity_select_add_on_0".equals(tag)) {
            return new ActivitySelectAddOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_add_on is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEREQUESTPARTNER: {
          if ("layout/activity_service_request_partner_0".equals(tag)) {
            return new ActivityServiceRequestPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_request_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITEDIAGRAMACTIVITY3D: {
          if ("layout/activity_site_diagram_activity3_d_0".equals(tag)) {
            return new ActivitySiteDiagramActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_diagram_activity3_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSITESURROUNDING: {
          if ("layout/activity_site_surrounding_0".equals(tag)) {
            return new ActivitySiteSurroundingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_site_surrounding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLARSAVINGS: {
          if ("layout/activity_solar_savings_0".equals(tag)) {
            return new ActivitySolarSavingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_savings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLARSERVICECALCULATOR: {
          if ("layout/activity_solar_service_calculator_0".equals(tag)) {
            return new ActivitySolarServiceCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_service_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLARSERVICEDETAILPAGE: {
          if ("layout/activity_solar_service_detail_page_0".equals(tag)) {
            return new ActivitySolarServiceDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_service_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLARSERVICEMANDATORYPAGE: {
          if ("layout/activity_solar_service_mandatory_page_0".equals(tag)) {
            return new ActivitySolarServiceMandatoryPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_solar_service_mandatory_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLEQUIZ3D: {
          if ("layout/activity_style_quiz3_d_0".equals(tag)) {
            return new ActivityStyleQuiz3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style_quiz3_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARYACTIVITY3D: {
          if ("layout/activity_summary_activity3_d_0".equals(tag)) {
            return new ActivitySummaryActivity3DBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary_activity3_d is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARYTWOD: {
          if ("layout/activity_summary_twod_0".equals(tag)) {
            return new ActivitySummaryTwodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary_twod is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDCOMPASSREADING: {
          if ("layout/activity_three_dcompass_reading_0".equals(tag)) {
            return new ActivityThreeDcompassReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_dcompass_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDPLOTENTRANCEDIRECTION: {
          if ("layout/activity_three_dplot_entrance_direction_0".equals(tag)) {
            return new ActivityThreeDplotEntranceDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_dplot_entrance_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDADDITIONALPAYMENTSUCCESS: {
          if ("layout/activity_threed_additional_payment_success_0".equals(tag)) {
            return new ActivityThreedAdditionalPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_additional_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDIMAGEUPLOAD: {
          if ("layout/activity_threed_image_upload_0".equals(tag)) {
            return new ActivityThreedImageUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_image_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDMANDATORYDETAILS: {
          if ("layout/activity_threed_mandatory_details_0".equals(tag)) {
            return new ActivityThreedMandatoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_mandatory_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDPAYMENTSUCCESS: {
          if ("layout/activity_threed_payment_success_0".equals(tag)) {
            return new ActivityThreedPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDREFERENCEIMAGE: {
          if ("layout/activity_threed_reference_image_0".equals(tag)) {
            return new ActivityThreedReferenceImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_reference_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDSELECTDESIGNREFERENCEIMG: {
          if ("layout/activity_threed_select_design_reference_img_0".equals(tag)) {
            return new ActivityThreedSelectDesignReferenceImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_threed_select_design_reference_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWODFLOORSELECTION: {
          if ("layout/activity_twod_floor_selection_0".equals(tag)) {
            return new ActivityTwodFloorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twod_floor_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWODINITIATEREFUND: {
          if ("layout/activity_twod_initiate_refund_0".equals(tag)) {
            return new ActivityTwodInitiateRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twod_initiate_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWODPAYMENTSUCCESS: {
          if ("layout/activity_twod_payment_success_0".equals(tag)) {
            return new ActivityTwodPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twod_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWODSHAPE: {
          if ("layout/activity_twod_shape_0".equals(tag)) {
            return new ActivityTwodShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twod_shape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERREFERRAL: {
          if ("layout/activity_user_referral_0".equals(tag)) {
            return new ActivityUserReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVAASTUSCORECHECK: {
          if ("layout/activity_vaastu_score_check_0".equals(tag)) {
            return new ActivityVaastuScoreCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaastu_score_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVAASTUSCOREROOMSELECTION: {
          if ("layout/activity_vaastu_score_room_selection_0".equals(tag)) {
            return new ActivityVaastuScoreRoomSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaastu_score_room_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORFILTER: {
          if ("layout/activity_vendor_filter_0".equals(tag)) {
            return new ActivityVendorFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORSEARCHING: {
          if ("layout/activity_vendor_searching_0".equals(tag)) {
            return new ActivityVendorSearchingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_searching is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORSELECTION: {
          if ("layout/activity_vendor_selection_0".equals(tag)) {
            return new ActivityVendorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWAWARDANDCERTIFICATES: {
          if ("layout/activity_view_award_and_certificates_0".equals(tag)) {
            return new ActivityViewAwardAndCertificatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_award_and_certificates is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMYPROJECTBUNDLESR: {
          if ("layout/adapter_my_project_bundle_sr_0".equals(tag)) {
            return new AdapterMyProjectBundleSrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_project_bundle_sr is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDONDETAILSADAPTER: {
          if ("layout/add_on_details_adapter_0".equals(tag)) {
            return new AddOnDetailsAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_on_details_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDONITEMSLISTITEM: {
          if ("layout/addon_items_list_item_0".equals(tag)) {
            return new AddonItemsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addon_items_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDONSLAYOUT: {
          if ("layout/addons_layout_0".equals(tag)) {
            return new AddonsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addons_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDONSLAYOUTCATEGORY: {
          if ("layout/addons_layout_category_0".equals(tag)) {
            return new AddonsLayoutCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for addons_layout_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ALREADYCREATEDSRDIALOG: {
          if ("layout/already_created_sr_dialog_0".equals(tag)) {
            return new AlreadyCreatedSrDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for already_created_sr_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARBUNDLING: {
          if ("layout/app_bar_bundling_0".equals(tag)) {
            return new AppBarBundlingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_bundling is invalid. Received: " + tag);
        }
        case  LAYOUT_AWARDCERTIFICATELISTITEM: {
          if ("layout/award_certificate_list_item_0".equals(tag)) {
            return new AwardCertificateListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for award_certificate_list_item is invalid. Received: " + tag);
        }
        // Internal id 100 is the last id that (id - 1) / 50 keeps in group 1. Id 101 would go to
        // getBindingForLayouts101To150 instead.
        case  LAYOUT_AWARDCERTIFICATELISTLAYOUT: {
          if ("layout/award_certificate_list_layout_0".equals(tag)) {
            return new AwardCertificateListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for award_certificate_list_layout is invalid. Received: " + tag);
        }
        // Ids 251 to 254 reach this switch only because (id - 1) / 50 = 5 matches no helper group.
        // Renumbering any of them into 101–250 would route them to a helper, and this case would
        // become unreachable.
        case  LAYOUT_VENDORLISTITEM: {
          if ("layout/vendor_list_item_0".equals(tag)) {
            return new VendorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vendor_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VENDORSELECTIONSORTLAYOUT: {
          if ("layout/vendor_selection_sort_layout_0".equals(tag)) {
            return new VendorSelectionSortLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vendor_selection_sort_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VENDORTYPEPERSONAFRAGMENT: {
          if ("layout/vendor_type_persona_fragment_0".equals(tag)) {
            return new VendorTypePersonaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vendor_type_persona_fragment is invalid. Received: " + tag);
        }
        // Internal id 254 gives (254 - 1) / 50 = 5 and is the highest id with a case here. A
        // failed tag check for it throws like every other case rather than falling through to the
        // null return.
        case  LAYOUT_WHATSINCLUDED: {
          if ("layout/whats_included_0".equals(tag)) {
            return new WhatsIncludedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for whats_included is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the table held no positive internal id for layoutId, or when
    // the id was in group 0, 1 or 5 with no case. It is never reached because of a tag problem,
    // since a null tag and every tag mismatch throw earlier. Callers can therefore read null as
    // "this mapper does not handle the layout".
    return null;
  }

}
