/*
 * Holds a flat table of named int constants for code that refers to each drawable by name instead
 * of by its raw number. Every field is public static final, so readers use DrawableResources.name
 * directly and never need an instance. All values but one are literal compile-time constants,
 * which the Java compiler copies into each class that reads them. payu_merchant_logo alone is set
 * in the static initializer, so it is read from this class at run time. The values rise in
 * declaration order and none repeats.
 */
package com.payu.base;

/**
 * Declared final so the constant table cannot be subclassed; it has no instance state, so lookups
 * never need an object of this type.
 */
public final class DrawableResources {
    /**
     * The first block runs from 2131231063 here to 2131231141 at abc_vector_test with no gaps,
     * which is 78 steps over 79 fields. A new entry or a reordering has to keep the values
     * distinct, because code that compares or switches on these ints cannot tell two equal
     * constants apart.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231063;
    public static final int abc_action_bar_item_background_material = 2131231064;
    public static final int abc_btn_borderless_material = 2131231065;
    public static final int abc_btn_check_material = 2131231066;
    public static final int abc_btn_check_material_anim = 2131231067;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231068;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231069;
    public static final int abc_btn_colored_material = 2131231070;
    public static final int abc_btn_default_mtrl_shape = 2131231071;
    public static final int abc_btn_radio_material = 2131231072;
    public static final int abc_btn_radio_material_anim = 2131231073;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231074;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231075;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231076;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231077;
    public static final int abc_cab_background_internal_bg = 2131231078;
    public static final int abc_cab_background_top_material = 2131231079;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231080;
    public static final int abc_control_background_material = 2131231081;
    public static final int abc_dialog_material_background = 2131231082;
    public static final int abc_edit_text_material = 2131231083;
    public static final int abc_ic_ab_back_material = 2131231084;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231085;
    public static final int abc_ic_clear_material = 2131231086;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231087;
    public static final int abc_ic_go_search_api_material = 2131231088;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231089;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231090;
    public static final int abc_ic_menu_overflow_material = 2131231091;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231092;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231093;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231094;
    public static final int abc_ic_search_api_material = 2131231095;
    public static final int abc_ic_voice_search_api_material = 2131231096;
    public static final int abc_item_background_holo_dark = 2131231097;
    public static final int abc_item_background_holo_light = 2131231098;
    public static final int abc_list_divider_material = 2131231099;
    public static final int abc_list_divider_mtrl_alpha = 2131231100;
    public static final int abc_list_focused_holo = 2131231101;
    public static final int abc_list_longpressed_holo = 2131231102;
    public static final int abc_list_pressed_holo_dark = 2131231103;
    public static final int abc_list_pressed_holo_light = 2131231104;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231105;
    public static final int abc_list_selector_background_transition_holo_light = 2131231106;
    public static final int abc_list_selector_disabled_holo_dark = 2131231107;
    public static final int abc_list_selector_disabled_holo_light = 2131231108;
    public static final int abc_list_selector_holo_dark = 2131231109;
    public static final int abc_list_selector_holo_light = 2131231110;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231111;
    public static final int abc_popup_background_mtrl_mult = 2131231112;
    public static final int abc_ratingbar_indicator_material = 2131231113;
    public static final int abc_ratingbar_material = 2131231114;
    public static final int abc_ratingbar_small_material = 2131231115;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231116;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231117;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231118;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231119;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231120;
    public static final int abc_seekbar_thumb_material = 2131231121;
    public static final int abc_seekbar_tick_mark_material = 2131231122;
    public static final int abc_seekbar_track_material = 2131231123;
    public static final int abc_spinner_mtrl_am_alpha = 2131231124;
    public static final int abc_spinner_textfield_background_material = 2131231125;
    public static final int abc_star_black_48dp = 2131231126;
    public static final int abc_star_half_black_48dp = 2131231127;
    public static final int abc_switch_thumb_material = 2131231128;
    public static final int abc_switch_track_mtrl_alpha = 2131231129;
    public static final int abc_tab_indicator_material = 2131231130;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231131;
    public static final int abc_text_cursor_material = 2131231132;
    public static final int abc_text_select_handle_left_mtrl = 2131231133;
    public static final int abc_text_select_handle_middle_mtrl = 2131231134;
    public static final int abc_text_select_handle_right_mtrl = 2131231135;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231136;
    public static final int abc_textfield_default_mtrl_alpha = 2131231137;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231138;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231139;
    public static final int abc_textfield_search_material = 2131231140;
    public static final int abc_vector_test = 2131231141;
    /**
     * A second run of eight consecutive values, 2131231208 to 2131231215, starts here, 67 above
     * abc_vector_test, so a value cannot be worked out as one base plus a field's position across
     * the whole class.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231208;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231209;
    public static final int btn_checkbox_unchecked_mtrl = 2131231210;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231211;
    public static final int btn_radio_off_mtrl = 2131231212;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231213;
    public static final int btn_radio_on_mtrl = 2131231214;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231215;
    /**
     * The notification group skips 2131232712, so this entry and notification_bg differ by 2,
     * while the rest of the group steps by 1 through notify_panel_notification_icon_bg at
     * 2131232723.
     */
    public static final int notification_action_background = 2131232711;
    public static final int notification_bg = 2131232713;
    public static final int notification_bg_low = 2131232714;
    public static final int notification_bg_low_normal = 2131232715;
    public static final int notification_bg_low_pressed = 2131232716;
    public static final int notification_bg_normal = 2131232717;
    public static final int notification_bg_normal_pressed = 2131232718;
    public static final int notification_icon_background = 2131232719;
    public static final int notification_template_icon_bg = 2131232720;
    public static final int notification_template_icon_low_bg = 2131232721;
    public static final int notification_tile_bg = 2131232722;
    public static final int notify_panel_notification_icon_bg = 2131232723;
    /**
     * This blank final field has no initializer, so the static block below must assign it exactly
     * once. Because it is not a compile-time constant, it cannot serve as a switch case label, and
     * other classes read its value from here rather than an inlined copy.
     */
    public static final int payu_merchant_logo;
    /**
     * The last two values, 2131233227 and 2131233228, sit above the value given to
     * payu_merchant_logo, which keeps the ascending order once the static block has run.
     */
    public static final int tooltip_frame_dark = 2131233227;
    public static final int tooltip_frame_light = 2131233228;

    static {
        // Runs once when the class is initialized, so readers in other classes see 2131232867
        // rather than the default 0.
        payu_merchant_logo = 2131232867;
    }
}
