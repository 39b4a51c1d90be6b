package com.ralrenor.utecPartner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import java.util.HashMap;

/**
 * Maps layout resource ids to their binding implementation classes. This part creates bindings for
 * internal ids 201 to 250 and reports a tag mismatch as an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal ids used by the binding switches.
    public static final SparseIntArray internalLayoutIds = new SparseIntArray(254);

    /**
     * Nested holder so the tag map is one static table shared by every mapper instance. Capacity
     * 254 rounds up to a 256-slot table, with a resize threshold of 192 entries at the default
     * load factor of 0.75. Keys use the same "layout/<name>_0" form that getDataBinderByTag
     * compares against, so both must change together.
     */
    public static class LayoutIdLookup {
        // Maps "layout/<name>_0" tags to layout resource ids.
        public static final HashMap<String, Integer> layoutKeys = new HashMap<>(254);
    }

    // Creates the binding for internal layout ids 201 to 250 after checking the root view's tag.
    public final ViewDataBinding getDataBinderByTag(DataBindingComponent component, View view, int internalId, Object str) {

        // The internalId here is the value stored in internalLayoutIds, not the layout resource
        // id. Only 201 to 250 are handled, and every other value falls through to the null return
        // at the end.
        switch(internalId) {

            // Each case ties one internal id to one tag string and one binding class. Changing the
            // number, the string or the class alone sends a view to a case whose tag does not
            // match, and the call throws.
            case 201 : {
                // The literal is the receiver of equals, so a null or non-String tag fails the
                // match and reaches the throw instead of raising a NullPointerException. The match
                // is exact and case-sensitive, including the "_0" suffix.
                if ("layout/mandatory_item_details_0".equals(str)) {
                    // A new binding object is built on every matching call; nothing here caches or
                    // reuses one.
                    return new MandatoryItemDetailsBindingImpl(component, view);
                }
                // Throwing here, rather than returning null, separates a view whose tag belongs to
                // another layout from an id this method does not handle. The message shows the
                // received value, which reads "null" when the view has no tag.
                throw new IllegalArgumentException("The tag for mandatory_item_details is invalid. Received: " + str);
            }

            case 202 : {
                if ("layout/mandatory_item_floor_0".equals(str)) {
                    return new MandatoryItemFloorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_floor is invalid. Received: " + str);
            }

            case 203 : {
                if ("layout/mandatory_item_plot_0".equals(str)) {
                    return new MandatoryItemPlotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_plot is invalid. Received: " + str);
            }

            case 204 : {
                if ("layout/mandatory_item_purpose_0".equals(str)) {
                    return new MandatoryItemPurposeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_purpose is invalid. Received: " + str);
            }

            case 205 : {
                if ("layout/mandatory_item_questions_0".equals(str)) {
                    return new MandatoryItemQuestionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_questions is invalid. Received: " + str);
            }

            case 206 : {
                if ("layout/mandatory_item_stage_0".equals(str)) {
                    return new MandatoryItemStageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_stage is invalid. Received: " + str);
            }

            case 207 : {
                if ("layout/mandatory_item_tool_bar_0".equals(str)) {
                    return new MandatoryItemToolBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_tool_bar is invalid. Received: " + str);
            }

            case 208 : {
                if ("layout/mandatory_item_upload_images_0".equals(str)) {
                    return new MandatoryItemUploadImagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_upload_images is invalid. Received: " + str);
            }

            case 209 : {
                if ("layout/mandatory_item_upload_modals_0".equals(str)) {
                    return new MandatoryItemUploadModalsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_upload_modals is invalid. Received: " + str);
            }

            case 210 : {
                if ("layout/myaccount_details_include_0".equals(str)) {
                    return new MyaccountDetailsIncludeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for myaccount_details_include is invalid. Received: " + str);
            }

            case 211 : {
                if ("layout/new_tool_bar_0".equals(str)) {
                    return new NewToolBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_tool_bar is invalid. Received: " + str);
            }

            case 212 : {
                if ("layout/otp_generation_success_dialog_0".equals(str)) {
                    return new OtpGenerationSuccessDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for otp_generation_success_dialog is invalid. Received: " + str);
            }

            case 213 : {
                if ("layout/partner_certificate_and_award_item_0".equals(str)) {
                    return new PartnerCertificateAndAwardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_certificate_and_award_item is invalid. Received: " + str);
            }

            case 214 : {
                if ("layout/partner_certificate_and_award_item_veritcal_0".equals(str)) {
                    return new PartnerCertificateAndAwardItemVeritcalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_certificate_and_award_item_veritcal is invalid. Received: " + str);
            }

            case 215 : {
                if ("layout/partner_price_details_popup_0".equals(str)) {
                    return new PartnerPriceDetailsPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_price_details_popup is invalid. Received: " + str);
            }

            case 216 : {
                if ("layout/partner_profile_tab_item_shimmer_0".equals(str)) {
                    return new PartnerProfileTabItemShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_profile_tab_item_shimmer is invalid. Received: " + str);
            }

            case 217 : {
                if ("layout/partner_profile_viewpager_item_shimmer_0".equals(str)) {
                    return new PartnerProfileViewpagerItemShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_profile_viewpager_item_shimmer is invalid. Received: " + str);
            }

            case 218 : {
                if ("layout/partner_project_image_item_0".equals(str)) {
                    return new PartnerProjectImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_image_item is invalid. Received: " + str);
            }

            case 219 : {
                if ("layout/partner_project_image_view_item_0".equals(str)) {
                    return new PartnerProjectImageViewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_image_view_item is invalid. Received: " + str);
            }

            case 220 : {
                if ("layout/partner_project_item_0".equals(str)) {
                    return new PartnerProjectItemBindingImpl(component, view);
                }
                // The tag text, the class name and the layout file name must match character for
                // character, so they can only be renamed together. The spelling here stays as it
                // is for as long as the layout keeps its name.
                throw new IllegalArgumentException("The tag for partner_project_item is invalid. Received: " + str);
            }

            case 221 : {
                if ("layout/partner_project_item_veritcal_0".equals(str)) {
                    // This layout and partner_project_image_item at 218 differ only by "_view". A
                    // tag for one under the other's id throws.
                    return new PartnerProjectItemVeritcalBindingImpl(component, view);
                }
                // This layout and partner_project_item at 220 are separate. Because the match is
                // exact, a partner_project_item_veritcal tag arriving with id 220 throws rather
                // than binding as the other variant.
                throw new IllegalArgumentException("The tag for partner_project_item_veritcal is invalid. Received: " + str);
            }

            case 222 : {
                if ("layout/partner_project_list_item_0".equals(str)) {
                    return new PartnerProjectListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_list_item is invalid. Received: " + str);
            }

            case 223 : {
                if ("layout/partner_service_offered_item_0".equals(str)) {
                    return new PartnerServiceOfferedItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_service_offered_item is invalid. Received: " + str);
            }

            case 224 : {
                if ("layout/partner_service_offered_sub_item_0".equals(str)) {
                    return new PartnerServiceOfferedSubItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_service_offered_sub_item is invalid. Received: " + str);
            }

            case 225 : {
                if ("layout/partner_services_item_0".equals(str)) {
                    return new PartnerServicesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_services_item is invalid. Received: " + str);
            }

            case 226 : {
                if ("layout/qr_scan_result_bg_dialog_0".equals(str)) {
                    return new QrScanResultBgDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for qr_scan_result_bg_dialog is invalid. Received: " + str);
            }

            case 227 : {
                if ("layout/raised_service_adapter_0".equals(str)) {
                    return new RaisedServiceAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for raised_service_adapter is invalid. Received: " + str);
            }

            case 228 : {
                if ("layout/recommended_packages_layout_0".equals(str)) {
                    return new RecommendedPackagesLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for recommended_packages_layout is invalid. Received: " + str);
            }

            case 229 : {
                if ("layout/refer_new_0".equals(str)) {
                    return new ReferNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for refer_new is invalid. Received: " + str);
            }

            case 230 : {
                if ("layout/refer_new_home_building_services_item_0".equals(str)) {
                    return new ReferNewHomeBuildingServicesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for refer_new_home_building_services_item is invalid. Received: " + str);
            }

            case 231 : {
                if ("layout/referral_otp_dialog_0".equals(str)) {
                    return new ReferralOtpDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referral_otp_dialog is invalid. Received: " + str);
            }

            case 232 : {
                if ("layout/referrals_new_item_0".equals(str)) {
                    return new ReferralsNewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for referrals_new_item is invalid. Received: " + str);
            }

            case 233 : {
                if ("layout/row_additional_payment_0".equals(str)) {
                    return new RowAdditionalPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_additional_payment is invalid. Received: " + str);
            }

            case 234 : {
                if ("layout/row_attach_logo_imageview_0".equals(str)) {
                    return new RowAttachLogoImageviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_attach_logo_imageview is invalid. Received: " + str);
            }

            case 235 : {
                if ("layout/row_experience_selection_0".equals(str)) {
                    return new RowExperienceSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_experience_selection is invalid. Received: " + str);
            }

            case 236 : {
                if ("layout/row_item_my_customer_list_0".equals(str)) {
                    return new RowItemMyCustomerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_item_my_customer_list is invalid. Received: " + str);
            }

            case 237 : {
                if ("layout/row_load_more_0".equals(str)) {
                    return new RowLoadMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_load_more is invalid. Received: " + str);
            }

            case 238 : {
                if ("layout/row_order_details_paid_0".equals(str)) {
                    return new RowOrderDetailsPaidBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_order_details_paid is invalid. Received: " + str);
            }

            case 239 : {
                if ("layout/row_price_list_items_0".equals(str)) {
                    return new RowPriceListItemsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_price_list_items is invalid. Received: " + str);
            }

            case 240 : {
                if ("layout/row_sample_delivery_0".equals(str)) {
                    return new RowSampleDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_sample_delivery is invalid. Received: " + str);
            }

            case 241 : {
                if ("layout/row_service_add_on_popup_0".equals(str)) {
                    return new RowServiceAddOnPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_service_add_on_popup is invalid. Received: " + str);
            }

            case 242 : {
                if ("layout/row_summary_floor_details_threed_0".equals(str)) {
                    return new RowSummaryFloorDetailsThreedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_summary_floor_details_threed is invalid. Received: " + str);
            }

            case 243 : {
                if ("layout/search_bar_service_0".equals(str)) {
                    return new SearchBarServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_bar_service is invalid. Received: " + str);
            }

            case 244 : {
                if ("layout/serach_bar_0".equals(str)) {
                    return new SerachBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for serach_bar is invalid. Received: " + str);
            }

            case 245 : {
                if ("layout/service_delivery_popup_0".equals(str)) {
                    return new ServiceDeliveryPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for service_delivery_popup is invalid. Received: " + str);
            }

            case 246 : {
                if ("layout/service_request_filter_items_list_0".equals(str)) {
                    return new ServiceRequestFilterItemsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for service_request_filter_items_list is invalid. Received: " + str);
            }

            case 247 : {
                if ("layout/service_request_list_item_0".equals(str)) {
                    return new ServiceRequestListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for service_request_list_item is invalid. Received: " + str);
            }

            case 248 : {
                if ("layout/shimmer_item_home_studio_0".equals(str)) {
                    return new ShimmerItemHomeStudioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for shimmer_item_home_studio is invalid. Received: " + str);
            }

            case 249 : {
                if ("layout/sub_item_howto_0".equals(str)) {
                    return new SubItemHowtoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sub_item_howto is invalid. Received: " + str);
            }

            case 250 : {
                if ("layout/upload_partner_video_activity_0".equals(str)) {
                    return new UploadPartnerVideoActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for upload_partner_video_activity is invalid. Received: " + str);
            }
        }

        // Reached for any internalId outside 201 to 250, including zero and negative values. A
        // null result means this method has no binding for the id, which stays distinct from the
        // tag-mismatch exception above.
        return null;
    }
}
