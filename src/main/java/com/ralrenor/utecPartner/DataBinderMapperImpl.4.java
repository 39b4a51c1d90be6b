package com.ralrenor.utecPartner;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id, plus the tag on the view's root, to a new binding object for that
 * layout. The id picks the branch and the tag must confirm it, so both inputs have to agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * These ids are case labels below, so each must stay a compile-time constant and be distinct;
     * a duplicate value will not compile. They run without gaps from 151 to 200, which is 200 -
     * 151 + 1 = 50 layouts, one per case.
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

    /**
     * This is the top of the accepted range. A layout added after it needs its own id, a matching
     * case, and the 151..200 range in the method comment widened to match.
     */
    private static final int LAYOUT_MANDATORYITEMDELIVERYEMAIL = 200;

    /*
     * Builds the binding for a layout chosen by its internal id, after checking
     * that the view's tag names that layout. Returns null for ids outside 151..200.
     */
    public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,  int internalId, Object tag) {
        // Branches only on the int id. The tag is not consulted until a case matches, so an
        // unknown id returns null whatever tag it comes with.
        switch(internalId) {
            // Every case block ends in a return or a throw, so no case can fall into the next and
            // no break is needed. A new case must keep that shape, or control would drop into the
            // following label.
            case (LAYOUT_HOMEPAGEUTILITIESITEMSHIMMER): {
                // The tag is the receiver of nothing here: the literal's equals is called, so a
                // null tag gives false instead of a NullPointerException. A non-String tag, or a
                // String with any difference in case or suffix, also gives false. Each branch
                // therefore accepts exactly one tag value.
                if ("layout/home_page_utilities_item_shimmer_0".equals(tag)) {
                    // A new binding is built on every call; nothing here caches or reuses one, so
                    // two calls for the same view yield two separate objects.
                    return new HomePageUtilitiesItemShimmerBindingImpl(component, view);
                }
                // A known id paired with the wrong tag throws instead of returning null, so a
                // mismatched layout and view fail loudly here. When the view has no tag, the
                // message reads "Received: null".
                throw new IllegalArgumentException("The tag for home_page_utilities_item_shimmer is invalid. Received: " + tag);
            }
            case (LAYOUT_HOMESTUDIOBANNER): {
                if ("layout/home_studio_banner_0".equals(tag)) {
                    return new HomeStudioBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_studio_banner is invalid. Received: " + tag);
            }
            case (LAYOUT_HOMESTUDIOIMAGESLIDERITEM): {
                if ("layout/home_studio_image_slider_item_0".equals(tag)) {
                    return new HomeStudioImageSliderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_studio_image_slider_item is invalid. Received: " + tag);
            }
            case (LAYOUT_HOMESTUDIOMAPVIEW): {
                if ("layout/home_studio_map_view_0".equals(tag)) {
                    return new HomeStudioMapViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_studio_map_view is invalid. Received: " + tag);
            }
            case (LAYOUT_INCLUDEBOTTOMNEXTPREVLAYOUT): {
                if ("layout/include_bottom_next_prev_layout_0".equals(tag)) {
                    return new IncludeBottomNextPrevLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_bottom_next_prev_layout is invalid. Received: " + tag);
            }
            case (LAYOUT_INCLUDEPARTNERVIEW): {
                if ("layout/include_partner_view_0".equals(tag)) {
                    return new IncludePartnerViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_partner_view is invalid. Received: " + tag);
            }
            case (LAYOUT_INCLUDEQUICKREADANDVIDEO): {
                if ("layout/include_quick_read_and_video_0".equals(tag)) {
                    return new IncludeQuickReadAndVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_quick_read_and_video is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMADDON): {
                if ("layout/item_addon_0".equals(tag)) {
                    return new ItemAddonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_addon is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMADVANTAGES): {
                if ("layout/item_advantages_0".equals(tag)) {
                    return new ItemAdvantagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_advantages is invalid. Received: " + tag);
            }
            // The tag differs from the one for id 159 only by the "_list" suffix. Exact matching
            // keeps the two layouts from being taken for each other.
            case (LAYOUT_ITEMADVANTAGESLIST): {
                if ("layout/item_advantages_list_0".equals(tag)) {
                    return new ItemAdvantagesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_advantages_list is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMBANNER): {
                if ("layout/item_banner_0".equals(tag)) {
                    return new ItemBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMDISCLAIMER): {
                if ("layout/item_disclaimer_0".equals(tag)) {
                    return new ItemDisclaimerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_disclaimer is invalid. Received: " + tag);
            }
            // For example, id 163 with tag "layout/item_faq_0" returns an ItemFaqBindingImpl. Id
            // 163 with tag "layout/item_faqs_list_0" throws, because that tag belongs to id 164.
            // Id 150 returns null whatever the tag.
            case (LAYOUT_ITEMFAQ): {
                if ("layout/item_faq_0".equals(tag)) {
                    return new ItemFaqBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
            }
            // The tag differs from the one for id 163 only by "s_list", and the match is exact, so
            // neither tag is accepted by the other's case.
            case (LAYOUT_ITEMFAQSLIST): {
                if ("layout/item_faqs_list_0".equals(tag)) {
                    return new ItemFaqsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_faqs_list is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMHOMEBUILDINGSERIVCESHIMMER): {
                if ("layout/item_home_building_serivce_shimmer_0".equals(tag)) {
                    return new ItemHomeBuildingSerivceShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_building_serivce_shimmer is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMHOWTO): {
                if ("layout/item_howto_0".equals(tag)) {
                    return new ItemHowtoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_howto is invalid. Received: " + tag);
            }
            // The tag extends the one for id 166 with "_subitem", so each of the two cases accepts
            // only its own exact tag.
            case (LAYOUT_ITEMHOWTOSUBITEM): {
                if ("layout/item_howto_subitem_0".equals(tag)) {
                    return new ItemHowtoSubitemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_howto_subitem is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMINFO): {
                if ("layout/item_info_0".equals(tag)) {
                    return new ItemInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMLISTADDONSNONUTEC): {
                if ("layout/item_list_add_ons_non_utec_0".equals(tag)) {
                    return new ItemListAddOnsNonUtecBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_add_ons_non_utec is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMMYTH): {
                if ("layout/item_myth_0".equals(tag)) {
                    return new ItemMythBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_myth is invalid. Received: " + tag);
            }
            // The tag differs from the one for id 170 only by "s_list", and the two cases must not
            // share a tag.
            case (LAYOUT_ITEMMYTHSLIST): {
                if ("layout/item_myths_list_0".equals(tag)) {
                    return new ItemMythsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_myths_list is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMPARTNERPROFILE): {
                if ("layout/item_partner_profile_0".equals(tag)) {
                    return new ItemPartnerProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_partner_profile is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMPROFILESTEPVIEW): {
                if ("layout/item_profile_step_view_0".equals(tag)) {
                    return new ItemProfileStepViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_profile_step_view is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMSAMPLEDELIVERYLIST): {
                if ("layout/item_sample_delivery_list_0".equals(tag)) {
                    return new ItemSampleDeliveryListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sample_delivery_list is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMTESTIMONIALSLIST): {
                if ("layout/item_testimonials_list_0".equals(tag)) {
                    return new ItemTestimonialsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_testimonials_list is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMTOOLBAR): {
                if ("layout/item_tool_bar_0".equals(tag)) {
                    return new ItemToolBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tool_bar is invalid. Received: " + tag);
            }
            case (LAYOUT_ITEMWHATISINCLUDED): {
                if ("layout/item_what_is_included_0".equals(tag)) {
                    return new ItemWhatIsIncludedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_what_is_included is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTBOTTOMSHEETSHAREINFORMATIONCALL): {
                if ("layout/layout_bottomsheet_share_information_call_0".equals(tag)) {
                    return new LayoutBottomsheetShareInformationCallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_share_information_call is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTCOLORPALETTEPRIMARYCOLORLIST): {
                if ("layout/layout_color_palette_primary_color_list_0".equals(tag)) {
                    return new LayoutColorPalettePrimaryColorListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_color_palette_primary_color_list is invalid. Received: " + tag);
            }
            // The tag extends the one for id 179 with "_values"; exact matching keeps these two
            // layouts apart.
            case (LAYOUT_LAYOUTCOLORPALETTEPRIMARYCOLORVALUESLIST): {
                if ("layout/layout_color_palette_primary_color_values_list_0".equals(tag)) {
                    return new LayoutColorPalettePrimaryColorValuesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_color_palette_primary_color_values_list is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTCOMMONTOOLBAR): {
                if ("layout/layout_common_toolbar_0".equals(tag)) {
                    return new LayoutCommonToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTDETAILEDESTIMATEPAYMENTSUMMARY): {
                if ("layout/layout_detailed_estimate_payment_summary_0".equals(tag)) {
                    return new LayoutDetailedEstimatePaymentSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_detailed_estimate_payment_summary is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTDISCARDALLCOUPONS): {
                if ("layout/layout_discard_all_coupons_0".equals(tag)) {
                    return new LayoutDiscardAllCouponsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_discard_all_coupons is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTFLOORLISTITEM): {
                if ("layout/layout_floor_list_item_0".equals(tag)) {
                    return new LayoutFloorListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_floor_list_item is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTHOMEBUNDLELISTITEM): {
                if ("layout/layout_home_bundle_list_item_0".equals(tag)) {
                    return new LayoutHomeBundleListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_bundle_list_item is invalid. Received: " + tag);
            }
            // The tag extends the one for id 185 with "_shimmer"; exact matching keeps the plain
            // item and its shimmer layout apart.
            case (LAYOUT_LAYOUTHOMEBUNDLELISTITEMSHIMMER): {
                if ("layout/layout_home_bundle_list_item_shimmer_0".equals(tag)) {
                    return new LayoutHomeBundleListItemShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_bundle_list_item_shimmer is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTITEMHOMESTUDIO): {
                if ("layout/layout_item_home_studio_0".equals(tag)) {
                    return new LayoutItemHomeStudioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_home_studio is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTITEMPLACES): {
                if ("layout/layout_item_places_0".equals(tag)) {
                    return new LayoutItemPlacesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_places is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTOTHERREQUIREMENTPOPUP): {
                if ("layout/layout_other_requirement_popup_0".equals(tag)) {
                    return new LayoutOtherRequirementPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_other_requirement_popup is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTPROFILESUCCESSCONFETTI): {
                if ("layout/layout_profile_success_confetti_0".equals(tag)) {
                    return new LayoutProfileSuccessConfettiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_success_confetti is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTSITEDIAGRAMIMAGEUPLOAD): {
                if ("layout/layout_site_diagram_image_upload_0".equals(tag)) {
                    return new LayoutSiteDiagramImageUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_site_diagram_image_upload is invalid. Received: " + tag);
            }
            // The tag differs from the one for id 191 in its ending only, and each case accepts
            // only its own exact tag.
            case (LAYOUT_LAYOUTSITEDIAGRAMPOPUP): {
                if ("layout/layout_site_diagram_pop_up_0".equals(tag)) {
                    return new LayoutSiteDiagramPopUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_site_diagram_pop_up is invalid. Received: " + tag);
            }
            // The tag extends the one for id 194 with "alert_"; exact matching keeps the two
            // dialog layouts apart.
            case (LAYOUT_LAYOUTSUBMITPROFILEALERTDIALOG): {
                if ("layout/layout_submit_profile_alert_dialog_0".equals(tag)) {
                    return new LayoutSubmitProfileAlertDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_submit_profile_alert_dialog is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTSUBMITPROFILEDIALOG): {
                if ("layout/layout_submit_profile_dialog_0".equals(tag)) {
                    return new LayoutSubmitProfileDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_submit_profile_dialog is invalid. Received: " + tag);
            }
            case (LAYOUT_LAYOUTVENDORITEM): {
                if ("layout/layout_vendor_item_0".equals(tag)) {
                    return new LayoutVendorItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_vendor_item is invalid. Received: " + tag);
            }
            case (LAYOUT_LOGOFIRMNAMECAPTURESR): {
                if ("layout/logo_firmname_capture_sr_0".equals(tag)) {
                    return new LogoFirmnameCaptureSrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for logo_firmname_capture_sr is invalid. Received: " + tag);
            }
            case (LAYOUT_MANDATORYITEMBOREWELL): {
                if ("layout/mandatory_item_borewell_0".equals(tag)) {
                    return new MandatoryItemBorewellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_borewell is invalid. Received: " + tag);
            }
            case (LAYOUT_MANDATORYITEMDATE): {
                if ("layout/mandatory_item_date_0".equals(tag)) {
                    return new MandatoryItemDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_date is invalid. Received: " + tag);
            }
            case (LAYOUT_MANDATORYITEMDEFAULT): {
                if ("layout/mandatory_item_default_0".equals(tag)) {
                    return new MandatoryItemDefaultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_default is invalid. Received: " + tag);
            }
            case (LAYOUT_MANDATORYITEMDELIVERYEMAIL): {
                if ("layout/mandatory_item_delivery_email_0".equals(tag)) {
                    return new MandatoryItemDeliveryEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_delivery_email is invalid. Received: " + tag);
            }
        }
        // Only an id with no case reaches here, so null means "not one of these 50 ids". A known
        // id never gives null: it either returns a binding or throws.
        return null;
    }

}
