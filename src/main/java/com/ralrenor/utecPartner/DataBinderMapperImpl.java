package com.ralrenor.utecPartner;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each layout resource ID to a numeric layout index, and gathers the binder mappers
 * this mapper depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is built once, in the static initializer, when the class is first loaded, and is read
   * through the class rather than an instance. Each layout key appears once below. A repeated key
   * would not add a second entry: put on an existing key replaces the earlier index, so the later
   * line would win and the map would hold fewer than 254 entries.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The initial capacity of 254 equals the number of put calls below, so filling the map never
    // has to grow its internal arrays. If layouts are added or removed, change this number
    // together with the entries, or the map will resize once on the first put past capacity. A
    // smaller count only leaves spare slots.
    layoutIds = new SparseIntArray(254);
    // Indices start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that was
    // never put, so 0 can only mean "no mapping" and never a real layout. The values run 1 to 254
    // with no gaps, in the alphabetical order of the layout names. A new layout added in name
    // order takes the next free slot's place, so every entry after it moves up by one. Whatever
    // reads these numbers then sees different layouts behind the same index.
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
    layoutIds.put(R.layout.vendor_list_item, 251);
    layoutIds.put(R.layout.vendor_selection_sort_layout, 252);
    layoutIds.put(R.layout.vendor_type_persona_fragment, 253);
    // This is the last entry, and 254 is the highest index. It matches both the number of put
    // calls and the capacity passed to the constructor above. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these put calls does not change what a
    // lookup returns. Only the values carry meaning, and they follow the alphabetical order of the
    // names.
    layoutIds.put(R.layout.whats_included, 254);
  }

  /**
   * This supplies the other mappers that must also be consulted, in addition to this one. It takes
   * no input and always returns the same single dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly one element, the single add below. A fresh list is created on
    // every call, so callers get their own list and never share one between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the only dependency. It is the mapper from the androidx.databinding base adapters
    // library, so mappings that library supplies are reachable alongside the layouts registered in
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

}
