/*
 * Groups int identifiers under names. All but activity_gramit are compile-time constants, and the
 * values rise with the ASCII order of the names.
 */
package com.calteto.gramit;

public final class Layouts {
   /**
    * activity_gramit is a blank final set in the static block, so unlike the other fields it is
    * read at run time rather than copied into using classes, and it cannot be a switch case label.
    * Its value falls between abc_tooltip and notification_action.
    */
   public static final int activity_gramit;

   /**
    * The 28 abc_ fields take consecutive values, 2131558401 through 2131558428, one per field in
    * declaration order.
    */
   public static final int abc_action_bar_title_item = 2131558401;

   public static final int abc_action_bar_up_container = 2131558402;

   public static final int abc_action_menu_item_layout = 2131558403;

   public static final int abc_action_menu_layout = 2131558404;

   public static final int abc_action_mode_bar = 2131558405;

   public static final int abc_action_mode_close_item_material = 2131558406;

   public static final int abc_activity_chooser_view = 2131558407;

   public static final int abc_activity_chooser_view_list_item = 2131558408;

   public static final int abc_alert_dialog_button_bar_material = 2131558409;

   public static final int abc_alert_dialog_material = 2131558410;

   public static final int abc_alert_dialog_title_material = 2131558411;

   public static final int abc_cascading_menu_item_layout = 2131558412;

   public static final int abc_dialog_title_material = 2131558413;

   public static final int abc_expanded_menu_layout = 2131558414;

   public static final int abc_list_menu_item_checkbox = 2131558415;

   public static final int abc_list_menu_item_icon = 2131558416;

   public static final int abc_list_menu_item_layout = 2131558417;

   public static final int abc_list_menu_item_radio = 2131558418;

   public static final int abc_popup_menu_header_item_layout = 2131558419;

   public static final int abc_popup_menu_item_layout = 2131558420;

   public static final int abc_screen_content_include = 2131558421;

   public static final int abc_screen_simple = 2131558422;

   public static final int abc_screen_simple_overlay_action_mode = 2131558423;

   public static final int abc_screen_toolbar = 2131558424;

   public static final int abc_search_dropdown_item_icons_2line = 2131558425;

   public static final int abc_search_view = 2131558426;

   public static final int abc_select_dialog_material = 2131558427;

   public static final int abc_tooltip = 2131558428;

   /**
    * After abc_tooltip the values jump, to 2131559503 here. The notification_ and select_dialog_
    * runs have gaps such as 2131559504 to 2131559511, so adding one to a value does not reliably
    * give the next field.
    */
   public static final int notification_action = 2131559503;

   public static final int notification_action_tombstone = 2131559504;

   public static final int notification_template_custom_big = 2131559511;

   public static final int notification_template_icon_group = 2131559512;

   public static final int notification_template_part_chronometer = 2131559516;

   public static final int notification_template_part_time = 2131559517;

   public static final int select_dialog_item_material = 2131559774;

   public static final int select_dialog_multichoice_material = 2131559775;

   public static final int select_dialog_singlechoice_material = 2131559776;

   public static final int support_simple_spinner_dropdown_item = 2131559830;

   static {
      // Assigns activity_gramit once during class initialization, as a blank static final
      // requires.
      activity_gramit = 2131558576;
   }
}
