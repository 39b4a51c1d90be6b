/*
 * Holds int codes that name clicks and actions, grouped loosely by feature. A receiver sees only
 * the number, so constants with equal values cannot be told apart. Java also rejects two equal
 * constants as case labels in the same switch, so a switch can name only one constant from each
 * equal pair.
 */
package com.ralrenor.utecPartner.values;

/**
 * <h1>ClickAction</h1>
 * <p>
 * This class is used for click action performed on screen
 * </p>
 *
 */

public class ClickAction {

  /**
   * Zero is a real code here, so an int field left at its default of 0 reads as an unfavourite
   * click.
   */
  public static final int UNFAVOURITE_HEART_CLICKED = 0;
  /**
   * Equals BOOKMARK_CLICK (208), so a receiver cannot tell these two apart.
   */
  public static final int CHECKBOX_NOT_SELECTED = 208;
  public static final int READ_MORE = 1;
  public static final int CHECKBOX = 17;
  public static final int EDIT_DETAILS = 18;
  public static final int VIEW_MORE = 19;

  public static final int CLICK_DROP_DOWN = 21;
  public static final int CLOSE_TAG = 23;
  public static final int DOCUMENT_SELECT = 25;

  public static final int SELECTED = 143;

  /**
   * LONG_PRESS and ROW_CLICKED are the only negative codes, so they cannot clash with any other
   * constant here.
   */
  public static final int LONG_PRESS = -2;
  public static final int ROW_CLICKED = -1;
  public static final int SERVICE_CLICKED = 701;

  /**
   * Store
   */
  public static final int CALL_STORE_CLICKED = 2;
  public static final int GET_DIRECTION_CLICKED = 5;

  public static final int CLEAR_IMAGE = 4;

  public static final int FEEDBACK = 7;

  public static final int EXPERT_POST_CARD_CLICK = 501;
  public static final int ARTICLE_POST_CARD_CLICK = 502;

  /**
   * Equals LEARN_VIDEO_CARD_SHARE_CLICK (302).
   */
  public static final int PROMO_CODE_APPLY = 302;

  // Materials
  public static final int MATERIAL_POST_CARD_CLICK = 503;

  public static final int DESIGN_LIBRARY_POST_CARD_CLICK = 504;

  // ask the expert
  public static final int VIEW_ASK_THE_EXPERT = 811;
  public static final int VIEW_ASK_THE_EXPERT_REQUEST = 812;

  // experience visualization
  public static final int SCHEDULE_VISIT_EXPERIENCE_VR = 3;

  // change section
  public static final int REQUEST_CHANGE = 401;

  // remove a profile as favourite
  public static final int REMOVE_FAVOURITE = 119;

  public static final int STORE_TYPE_CLICKED = 603;

  public static final int ADD_TAG_CLICK = 601;
  public static final int CLOSE_TAG_CLICK = 602;

  public static final int CARD_UBS_CLICKED = 310;
  public static final int BOOKMARK_CLICKED = 333;

  // slot clicked
  public static final int SLOT_CLICKED = 703;

  public static final int ATTACH_IMAGE = 6;

  /**
   * The three button-state codes are consecutive, 13 to 15.
   */
  public static final int TRUE_ENABLE_BUTTON_STATE = 13;
  public static final int FALSE_ENABLE_BUTTON_STATE = 14;
  public static final int TRUE_DISABLE_BUTTON_STATE = 15;

  public static final int VIEW_CONSTRUCTION_ADVISORY_SERVICE = 702;
  public static final int OPEN_CALENDAR_BOTTOMSHEET = 146;

  public static final int SELECTED_WITH_REWORK = 145;
  public static final int NOT_SELECTED = 144;

  /**
   * VIEW_DETAILS and VIEW_DETAILS_VISUALIZATION are both 102, so either name yields the same code.
   * The estimate, financial-assistance and value-added codes follow at 103, 104 and 107.
   */
  public static final int VIEW_DETAILS = 102;
  public static final int VIEW_DETAILS_VISUALIZATION = 102;
  public static final int VIEW_DETAILS_ESTIMATE = 103;
  public static final int VIEW_DETAILS_FINANCIAL_ASSISTANCE = 104;
  public static final int VIEW_VALUE_ADDED_SERVICE = 107;

  public static final int RETRY_IMAGE = 3000;

  public static final int CALL_ADVISOR = 101;

  public static final int SEE_MORE_CLICKED = 100;

  public static final int IMAGE_CLICK = 204;
  public static final int ITEM_ADDED = 205;
  public static final int ITEM_DELETED = 206;

  public static final int DIALOG_CLOSED_AND_OPEN_PROFILE_FRAGMENT = 207;

  public static final int MESSAGE_CUSTOMER = 201;
  public static final int PERMANENT_DELETE = 202;

  public static final int RESTORE_CUSTOMER = 203;
  public static final int OPEN_ARTICLES_IMAGES = 212;

  /**
   * Team actions use the consecutive codes 1020 to 1022.
   */
  public static final int MAKE_ADMIN = 1020;
  public static final int DELETE_TEAM_MEMBER = 1021;
  public static final int FRAME_TEAM_SETTINGS = 1022;
  /**
   * Enable Transfer Button click
   */
  public static final int ENABLE_TRANSFER_CLICKED = 2080;
  /**
   * Disable Transfer Button click
   */
  public static final int DISABLE_TRANSFER_CLICKED = 2081;
  public static final int CALL_CUSTOMER = 200;
  public static final int CALL_CLICK = 209;
  /**
   * PROMO_CODE_DETAIL and DOWNLOAD_BUTTON_CLICK are both 301, so a handler receiving 301 cannot
   * tell which was meant.
   */
  public static final int PROMO_CODE_DETAIL = 301;
  public static final int DOWNLOAD_BUTTON_CLICK = 301;
  public static final int DOWNLOAD_INVOICE = 219;
  public static final int DETAIL_CARD_CLICK = 9;
  /**
   * EXPERT
   */
  public static final int CALL_EXPERT = 2888;
  public static final int BOOKMARK_EXPERT = 2889;
  public static final int BOOKMARK_CLICK = 208;
  /**
   * FILTER CLICK LISTENER
   */
  public static final int FILTER_CLICK = 210;
  /**
   * EVENT
   */
  public static final int EVENT_SHARE = 2113;
  public static final int EVENT_INTEREST = 2112;
  public static final int BUTTON_ADD = 2993;
  public static final int BUTTON_IGNORE = 2992;
  public static final int EVENT_CARD_CLICK = 2994;
  public static final int VIEW_REPORT = 8;
  /**
   * The learn-card codes sit between 302 and 308. Of these, 302 also equals PROMO_CODE_APPLY and
   * 307 also equals REMOVE_FILTER_DATA.
   */
  public static final int LEARN_VIDEO_CARD_SHARE_CLICK = 302;
  public static final int LEARN_ARTICLE_CARD_SHARE_CLICK = 303;
  public static final int LEARN_VIDEO_PLAY_BUTTON_CLICK = 306;
  public static final int LEARN_CARD_CLICK = 304;
  public static final int LEARN_FAVORITE = 307;
  public static final int LEARN_LIKE = 308;
  public static final int VIDEO_POST_CARD_CLICK = 500;
  public static final int LIKE_CLICKED = 222;
  /**
   * Equals LEARN_FAVORITE (307), so a handler receiving 307 cannot tell a favourite from a filter
   * removal.
   */
  public static final int REMOVE_FILTER_DATA = 307;
}
