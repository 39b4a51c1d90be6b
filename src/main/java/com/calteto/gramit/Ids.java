/*
 * Groups int identifiers under names. All but gramit_layer are compile-time constants. In
 * declaration order the values strictly rise, so no two fields share a value, and that order
 * matches the ASCII order of the names.
 */
package com.calteto.gramit;

public final class Ids {
   /**
    * gramit_layer has no initializer and is assigned in the static block, so it is not a
    * compile-time constant. Other classes read it at run time, and that first read triggers
    * initialization of Ids. It also cannot serve as a switch case label. Its value sorts between
    * forever and group_divider, where its name would sort.
    */
   public static final int gramit_layer;

   /**
    * Each field with an initializer is a constant variable, so javac copies its value into every
    * class that uses it. After a value here changes, every user must be recompiled or it keeps the
    * old number. Reading such a field does not trigger initialization of Ids.
    */
   public static final int action_bar = 2131361913;

   public static final int action_bar_activity_content = 2131361914;

   public static final int action_bar_container = 2131361915;

   public static final int action_bar_root = 2131361916;

   public static final int action_bar_spinner = 2131361917;

   public static final int action_bar_subtitle = 2131361918;

   public static final int action_bar_title = 2131361919;

   /**
    * The values skip numbers: action_bar_title is 2131361919 and action_container is 2131361922,
    * so adding one to a value does not reliably give the next field.
    */
   public static final int action_container = 2131361922;

   public static final int action_context_bar = 2131361923;

   public static final int action_divider = 2131361924;

   public static final int action_image = 2131361925;

   public static final int action_menu_divider = 2131361926;

   public static final int action_menu_presenter = 2131361927;

   public static final int action_mode_bar = 2131361928;

   public static final int action_mode_bar_stub = 2131361929;

   public static final int action_mode_close_button = 2131361930;

   public static final int action_text = 2131361931;

   public static final int actions = 2131361932;

   public static final int activity_chooser_view_content = 2131361933;

   public static final int add = 2131361934;

   /**
    * The gap here is wider still: add is 2131361934 and alertTitle is 2131362041, so the values
    * cannot be treated as a dense index range.
    */
   public static final int alertTitle = 2131362041;

   public static final int async = 2131362182;

   public static final int blocking = 2131362302;

   public static final int bottom = 2131362327;

   public static final int buttonPanel = 2131362462;

   public static final int checkbox = 2131362706;

   public static final int chronometer = 2131362736;

   public static final int content = 2131362945;

   public static final int contentPanel = 2131362949;

   public static final int custom = 2131363065;

   public static final int customPanel = 2131363066;

   public static final int decor_content_parent = 2131363173;

   public static final int default_activity_button = 2131363174;

   public static final int edit_query = 2131363545;

   public static final int end = 2131363614;

   public static final int expand_activities_button = 2131363794;

   public static final int expanded_menu = 2131363804;

   public static final int forever = 2131364190;

   public static final int group_divider = 2131364309;

   public static final int home = 2131364387;

   public static final int icon = 2131364455;

   public static final int icon_group = 2131364472;

   public static final int image = 2131364514;

   public static final int info = 2131364792;

   public static final int italic = 2131364879;

   public static final int left = 2131365170;

   public static final int line1 = 2131365219;

   public static final int line3 = 2131365221;

   public static final int listMode = 2131365300;

   public static final int list_item = 2131365303;

   public static final int message = 2131365621;

   public static final int multiply = 2131365715;

   public static final int none = 2131365831;

   public static final int normal = 2131365832;

   public static final int notification_background = 2131365856;

   public static final int notification_main_column = 2131365859;

   public static final int notification_main_column_container = 2131365860;

   public static final int parentPanel = 2131366014;

   public static final int progress_circular = 2131366440;

   public static final int progress_horizontal = 2131366444;

   public static final int radio = 2131366545;

   public static final int right = 2131366983;

   public static final int right_icon = 2131366988;

   public static final int right_side = 2131366989;

   public static final int screen = 2131367350;

   public static final int scrollIndicatorDown = 2131367357;

   public static final int scrollIndicatorUp = 2131367358;

   public static final int scrollView = 2131367359;

   public static final int search_badge = 2131367375;

   public static final int search_bar = 2131367376;

   public static final int search_button = 2131367377;

   public static final int search_close_btn = 2131367379;

   public static final int search_edit_frame = 2131367380;

   public static final int search_go_btn = 2131367381;

   public static final int search_mag_icon = 2131367384;

   public static final int search_plate = 2131367385;

   public static final int search_src_text = 2131367389;

   public static final int search_voice_btn = 2131367397;

   public static final int select_dialog_listview = 2131367457;

   public static final int shortcut = 2131367651;

   public static final int spacer = 2131367816;

   public static final int split_action_bar = 2131367848;

   public static final int src_atop = 2131367860;

   public static final int src_in = 2131367861;

   public static final int src_over = 2131367862;

   public static final int start = 2131367908;

   public static final int submenuarrow = 2131368007;

   public static final int submit_area = 2131368009;

   public static final int tabMode = 2131368055;

   public static final int tag_transition_group = 2131368070;

   public static final int tag_unhandled_key_event_manager = 2131368071;

   public static final int tag_unhandled_key_listeners = 2131368072;

   public static final int text = 2131368132;

   public static final int text2 = 2131368137;

   public static final int textSpacerNoButtons = 2131368152;

   public static final int textSpacerNoTitle = 2131368153;

   public static final int time = 2131368325;

   public static final int title = 2131368360;

   public static final int titleDividerNoCustom = 2131368362;

   public static final int title_template = 2131368396;

   public static final int top = 2131368494;

   public static final int topPanel = 2131368496;

   public static final int uniform = 2131369314;

   public static final int up = 2131369326;

   public static final int wrap_content = 2131369806;

   static {
      // Assigns gramit_layer once during class initialization. A blank static final must be
      // definitely assigned here or the class does not compile.
      gramit_layer = 2131364283;
   }
}
