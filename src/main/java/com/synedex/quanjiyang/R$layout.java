/*
 * Holds named int constants in one flat table, with no methods and no state beyond those fixed
 * values. Each of the 611 fields is public static final and set from a literal, so every value is
 * a constant expression that Java folds into any class reading it. The values start at 0x7f0b0000
 * and rise by exactly one per declaration, ending at 0x7f0b0262, so no two fields share a value.
 * Nothing has to be called first: the table is usable once the class is loaded, and it cannot be
 * instantiated.
 */
package com.synedex.quanjiyang;

/**
 * Being final, with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so it serves purely as a namespace reached as R$layout.name. Every
 * member is a constant variable, so a class compiled against this one keeps its own copy of each
 * number it uses; editing a value here reaches those classes only after they are recompiled as
 * well.
 */
public final class R$layout {
  /**
   * Position zero of the sequence, and the common base 0x7f0b0000, which is 2,131,427,328 in
   * decimal. Every later constant equals this base plus its zero-based position in declaration
   * order, so the base fixes the whole range. Subtracting the base from any value gives the
   * position back; for example, 0x7f0b0051 minus the base leaves 81.
   */
  public static final int _xpopup_adapter_text = 0x7f0b0000;

  /**
   * The seventeen _xpopup_ entries fill positions 0 through 16, 0x7f0b0000 to 0x7f0b0010. Names
   * are declared in ascending character-code order, and these open the table because the
   * underscore, code 0x5F, is lower than the letter a, code 0x61.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0b0001;

  public static final int _xpopup_attach_impl_list = 0x7f0b0002;

  public static final int _xpopup_attach_popup_view = 0x7f0b0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0b0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0b0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0b0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0b0007;

  public static final int _xpopup_center_impl_list = 0x7f0b0008;

  public static final int _xpopup_center_impl_loading = 0x7f0b0009;

  public static final int _xpopup_center_popup_view = 0x7f0b000a;

  public static final int _xpopup_divider = 0x7f0b000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0b000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0b000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0b000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;

  public static final int _xpopup_position_popup_view = 0x7f0b0010;

  /**
   * The 28 abc_ entries take positions 17 through 44, 0x7f0b0011 to 0x7f0b002c. Every value is a
   * constant expression, so any of these can serve as a case label in a switch. Because the
   * consecutive numbering keeps them distinct, several can appear in one switch without a
   * duplicate-label compile error.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0011;

  public static final int abc_action_bar_up_container = 0x7f0b0012;

  public static final int abc_action_menu_item_layout = 0x7f0b0013;

  public static final int abc_action_menu_layout = 0x7f0b0014;

  public static final int abc_action_mode_bar = 0x7f0b0015;

  public static final int abc_action_mode_close_item_material = 0x7f0b0016;

  public static final int abc_activity_chooser_view = 0x7f0b0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0b0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0019;

  public static final int abc_alert_dialog_material = 0x7f0b001a;

  public static final int abc_alert_dialog_title_material = 0x7f0b001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0b001c;

  public static final int abc_dialog_title_material = 0x7f0b001d;

  public static final int abc_expanded_menu_layout = 0x7f0b001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0b001f;

  public static final int abc_list_menu_item_icon = 0x7f0b0020;

  public static final int abc_list_menu_item_layout = 0x7f0b0021;

  public static final int abc_list_menu_item_radio = 0x7f0b0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;

  public static final int abc_popup_menu_item_layout = 0x7f0b0024;

  public static final int abc_screen_content_include = 0x7f0b0025;

  public static final int abc_screen_simple = 0x7f0b0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;

  public static final int abc_screen_toolbar = 0x7f0b0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;

  public static final int abc_search_view = 0x7f0b002a;

  public static final int abc_select_dialog_material = 0x7f0b002b;

  public static final int abc_tooltip = 0x7f0b002c;

  /**
   * The 69 activity_ entries are the largest run before the ysf_ block: positions 45 through 113,
   * 0x7f0b002d to 0x7f0b0071. A value seen at run time maps back to its name by subtracting the
   * base. For example, 0x7f0b0071 leaves 113, the last of these, activity_web_view.
   */
  public static final int activity_about_us = 0x7f0b002d;

  public static final int activity_add_watch_device = 0x7f0b002e;

  public static final int activity_apply_refund = 0x7f0b002f;

  public static final int activity_apply_return_goods = 0x7f0b0030;

  public static final int activity_beta_active_alert = 0x7f0b0031;

  public static final int activity_bind_wechat = 0x7f0b0032;

  public static final int activity_body_fat_scale = 0x7f0b0033;

  public static final int activity_body_fat_scale_history = 0x7f0b0034;

  public static final int activity_coupon_detail = 0x7f0b0035;

  public static final int activity_coupon_packet = 0x7f0b0036;

  public static final int activity_coupon_strategy = 0x7f0b0037;

  public static final int activity_coupon_welfare_center = 0x7f0b0038;

  public static final int activity_create_goods_order = 0x7f0b0039;

  public static final int activity_create_integral_order = 0x7f0b003a;

  public static final int activity_create_order = 0x7f0b003b;

  public static final int activity_custom_service = 0x7f0b003c;

  public static final int activity_edit_pwd_rely_old_pwd = 0x7f0b003d;

  public static final int activity_edit_pwd_rely_smscode = 0x7f0b003e;

  public static final int activity_edit_receive_address = 0x7f0b003f;

  public static final int activity_endisable_service = 0x7f0b0040;

  public static final int activity_give_goods_detail = 0x7f0b0041;

  public static final int activity_give_packet = 0x7f0b0042;

  public static final int activity_goods_details = 0x7f0b0043;

  public static final int activity_goods_pay_result = 0x7f0b0044;

  public static final int activity_heart_rate_detail = 0x7f0b0045;

  public static final int activity_input_invite_code = 0x7f0b0046;

  public static final int activity_input_refund_iogistics = 0x7f0b0047;

  public static final int activity_input_sms_code = 0x7f0b0048;

  public static final int activity_integral_exchange_record = 0x7f0b0049;

  public static final int activity_integral_goods_detail = 0x7f0b004a;

  public static final int activity_integral_mall_main = 0x7f0b004b;

  public static final int activity_integral_pay_result = 0x7f0b004c;

  public static final int activity_invite_friend = 0x7f0b004d;

  public static final int activity_invite_user = 0x7f0b004e;

  public static final int activity_launch = 0x7f0b004f;

  public static final int activity_login_main = 0x7f0b0050;

  /**
   * Worked lookup: this is position 81. The activity_ run starts at 45, and 36 entries of that run
   * come before this one, so 45 plus 36 gives 81. Adding 81 to 0x7f0b0000 gives 0x7f0b0051, the
   * value assigned here.
   */
  public static final int activity_main = 0x7f0b0051;

  public static final int activity_my_heath_status = 0x7f0b0052;

  public static final int activity_my_invite_code = 0x7f0b0053;

  public static final int activity_my_vip_packet = 0x7f0b0054;

  public static final int activity_my_wallet = 0x7f0b0055;

  public static final int activity_near_blue_toothctivity = 0x7f0b0056;

  public static final int activity_new_goods_detail = 0x7f0b0057;

  public static final int activity_open_vip = 0x7f0b0058;

  public static final int activity_order_detail = 0x7f0b0059;

  public static final int activity_order_logistics_info = 0x7f0b005a;

  public static final int activity_order_main = 0x7f0b005b;

  public static final int activity_pay_restult = 0x7f0b005c;

  public static final int activity_phone_login = 0x7f0b005d;

  public static final int activity_protocol_tips = 0x7f0b005e;

  public static final int activity_pulse_connect = 0x7f0b005f;

  public static final int activity_pulse_main = 0x7f0b0060;

  public static final int activity_pulse_scan = 0x7f0b0061;

  public static final int activity_receive_address_list = 0x7f0b0062;

  public static final int activity_receive_vip_packet = 0x7f0b0063;

  public static final int activity_recharge = 0x7f0b0064;

  public static final int activity_recharge_record = 0x7f0b0065;

  public static final int activity_return_goods_detail = 0x7f0b0066;

  public static final int activity_return_logistics_info = 0x7f0b0067;

  public static final int activity_select_area = 0x7f0b0068;

  public static final int activity_select_logistics = 0x7f0b0069;

  public static final int activity_setting = 0x7f0b006a;

  public static final int activity_sleep_quality = 0x7f0b006b;

  public static final int activity_store_list = 0x7f0b006c;

  public static final int activity_user_agreement = 0x7f0b006d;

  public static final int activity_user_info = 0x7f0b006e;

  public static final int activity_user_qrcode = 0x7f0b006f;

  public static final int activity_vip_center = 0x7f0b0070;

  public static final int activity_web_view = 0x7f0b0071;

  /**
   * The single agentweb_ entry sits at position 114, 0x7f0b0072, directly after activity_web_view.
   * At the second character, g (0x67) is above the c (0x63) of activity_, so this name sorts after
   * that whole run.
   */
  public static final int agentweb_error_page = 0x7f0b0072;

  public static final int bluetooth_equipment_item_layout = 0x7f0b0073;

  public static final int body_details_list_layout = 0x7f0b0074;

  public static final int body_fat_blue_dialog_layout = 0x7f0b0075;

  public static final int brvah_quick_view_load_more = 0x7f0b0076;

  public static final int category_goods_item_layout = 0x7f0b0077;

  public static final int category_name_item_layout = 0x7f0b0078;

  public static final int common_goods_item = 0x7f0b0079;

  public static final int common_list_empty_layout = 0x7f0b007a;

  public static final int common_recommend_item_layout = 0x7f0b007b;

  public static final int create_order_open_vip_layout = 0x7f0b007c;

  public static final int custom_app_update_dialog_layout = 0x7f0b007d;

  public static final int custom_app_update_download_layout = 0x7f0b007e;

  public static final int custom_dialog = 0x7f0b007f;

  public static final int custom_marker_view_layout = 0x7f0b0080;

  public static final int default_add_layout = 0x7f0b0081;

  public static final int default_close_layout = 0x7f0b0082;

  /**
   * The 15 design_ entries run from position 131 to 145, 0x7f0b0083 to 0x7f0b0091. Since each
   * field is final, the compiler rejects any assignment to it outside its initialiser. The literal
   * written here is the only place a value can be changed.
   */
  public static final int design_bottom_navigation_item = 0x7f0b0083;

  public static final int design_bottom_sheet_dialog = 0x7f0b0084;

  public static final int design_layout_snackbar = 0x7f0b0085;

  public static final int design_layout_snackbar_include = 0x7f0b0086;

  public static final int design_layout_tab_icon = 0x7f0b0087;

  public static final int design_layout_tab_text = 0x7f0b0088;

  public static final int design_menu_item_action_area = 0x7f0b0089;

  public static final int design_navigation_item = 0x7f0b008a;

  public static final int design_navigation_item_header = 0x7f0b008b;

  public static final int design_navigation_item_separator = 0x7f0b008c;

  public static final int design_navigation_item_subheader = 0x7f0b008d;

  public static final int design_navigation_menu = 0x7f0b008e;

  public static final int design_navigation_menu_item = 0x7f0b008f;

  public static final int design_text_input_end_icon = 0x7f0b0090;

  public static final int design_text_input_start_icon = 0x7f0b0091;

  /**
   * Position 146, 0x7f0b0092. Here dev sorts above des and below dia, which places this single
   * name between design_text_input_start_icon at 145 and the dialog_ run at 147 and leaves no gap
   * in the sequence.
   */
  public static final int device_list_row_layout = 0x7f0b0092;

  /**
   * The 26 dialog_ entries occupy positions 147 through 172, 0x7f0b0093 to 0x7f0b00ac. Within
   * them, names that share a second word, such as goods_order_pay and goods_sku_select, are
   * ordered by the first character at which they differ.
   */
  public static final int dialog_black_vip_illustrate = 0x7f0b0093;

  public static final int dialog_bottom_list = 0x7f0b0094;

  public static final int dialog_bugly_up_app = 0x7f0b0095;

  public static final int dialog_custom_service_bottom = 0x7f0b0096;

  public static final int dialog_goods_order_pay = 0x7f0b0097;

  public static final int dialog_goods_sku_select = 0x7f0b0098;

  public static final int dialog_health_index_desc = 0x7f0b0099;

  public static final int dialog_integral_pay = 0x7f0b009a;

  public static final int dialog_limit_skulist = 0x7f0b009b;

  public static final int dialog_loading = 0x7f0b009c;

  public static final int dialog_open_gps = 0x7f0b009d;

  public static final int dialog_order_cancle_cause = 0x7f0b009e;

  public static final int dialog_order_refund_cause = 0x7f0b009f;

  public static final int dialog_order_to_receive = 0x7f0b00a0;

  public static final int dialog_paste = 0x7f0b00a1;

  public static final int dialog_pulse_common = 0x7f0b00a2;

  public static final int dialog_receive_address_list = 0x7f0b00a3;

  public static final int dialog_receive_coupon = 0x7f0b00a4;

  public static final int dialog_select_order_dispatch_type = 0x7f0b00a5;

  public static final int dialog_select_store = 0x7f0b00a6;

  public static final int dialog_select_vip_give = 0x7f0b00a7;

  public static final int dialog_share_goods = 0x7f0b00a8;

  public static final int dialog_verify_pay_pwd = 0x7f0b00a9;

  public static final int dialog_vip_pay = 0x7f0b00aa;

  public static final int dialog_wallet_recharge = 0x7f0b00ab;

  public static final int dialog_watch_permission = 0x7f0b00ac;

  /**
   * The eight dkplayer_ entries fill positions 173 to 180, 0x7f0b00ad to 0x7f0b00b4. Adding a name
   * inside a run like this while keeping the one-step pattern means every later constant, through
   * the last ysf_ entry, must move up by one. Leaving the later values as they are would give two
   * fields the same number.
   */
  public static final int dkplayer_layout_complete_view = 0x7f0b00ad;

  public static final int dkplayer_layout_error_view = 0x7f0b00ae;

  public static final int dkplayer_layout_gesture_control_view = 0x7f0b00af;

  public static final int dkplayer_layout_live_control_view = 0x7f0b00b0;

  public static final int dkplayer_layout_prepare_view = 0x7f0b00b1;

  public static final int dkplayer_layout_standard_controller = 0x7f0b00b2;

  public static final int dkplayer_layout_title_view = 0x7f0b00b3;

  public static final int dkplayer_layout_vod_control_view = 0x7f0b00b4;

  public static final int downloading_layout = 0x7f0b00b5;

  public static final int empty_category_goods_list = 0x7f0b00b6;

  public static final int empty_coupon_list = 0x7f0b00b7;

  public static final int expand_button = 0x7f0b00b8;

  /**
   * The 18 fragment_ entries take positions 185 through 202, 0x7f0b00b9 to 0x7f0b00ca. An int
   * computed elsewhere with the same value compares equal to one of these under ==, because
   * primitive ints compare by value. A constant here has no identity beyond its number.
   */
  public static final int fragment_after_sale_list = 0x7f0b00b9;

  public static final int fragment_category_goods_list = 0x7f0b00ba;

  public static final int fragment_give_packet = 0x7f0b00bb;

  public static final int fragment_give_packet_record = 0x7f0b00bc;

  public static final int fragment_home_goods_category_layout = 0x7f0b00bd;

  public static final int fragment_home_layout = 0x7f0b00be;

  public static final int fragment_integral_exchange_coupon = 0x7f0b00bf;

  public static final int fragment_integral_mall_coupon = 0x7f0b00c0;

  public static final int fragment_integral_mall_goods = 0x7f0b00c1;

  public static final int fragment_new_home = 0x7f0b00c2;

  public static final int fragment_new_mine = 0x7f0b00c3;

  public static final int fragment_order_list = 0x7f0b00c4;

  public static final int fragment_recommend_goods = 0x7f0b00c5;

  public static final int fragment_refund_goods_info = 0x7f0b00c6;

  public static final int fragment_shop_car_layout = 0x7f0b00c7;

  public static final int fragment_vip_interests_give = 0x7f0b00c8;

  public static final int fragment_welfare_center_coupon_list = 0x7f0b00c9;

  public static final int fragment_welfare_center_my_coupon = 0x7f0b00ca;

  public static final int give_packet_empty_layout = 0x7f0b00cb;

  public static final int give_packet_item = 0x7f0b00cc;

  public static final int give_packet_record_item = 0x7f0b00cd;

  /**
   * The four goods_detail_ entries sit at positions 206 to 209, 0x7f0b00ce to 0x7f0b00d1.
   * banner_item_layout comes before banner_video_item because i (0x69) is below v (0x76) at the
   * first character where they differ.
   */
  public static final int goods_detail_banner_item_layout = 0x7f0b00ce;

  public static final int goods_detail_banner_video_item = 0x7f0b00cf;

  public static final int goods_detail_coupon_layout = 0x7f0b00d0;

  public static final int goods_detail_open_vip_layout = 0x7f0b00d1;

  public static final int have_vip_top_layout = 0x7f0b00d2;

  public static final int health_state_layout = 0x7f0b00d3;

  public static final int heart_rate_item_layout = 0x7f0b00d4;

  /**
   * The seven home_ entries run from position 213 to 219, 0x7f0b00d5 to 0x7f0b00db. The four
   * shop_car names inside them are ordered expire_item, expire_title_item, low_stocks,
   * selling_item, which again follows character codes.
   */
  public static final int home_banner_item_layout = 0x7f0b00d5;

  public static final int home_preferential_volume_item = 0x7f0b00d6;

  public static final int home_shop_car_expire_item = 0x7f0b00d7;

  public static final int home_shop_car_expire_title_item = 0x7f0b00d8;

  public static final int home_shop_car_low_stocks = 0x7f0b00d9;

  public static final int home_shop_car_selling_item = 0x7f0b00da;

  public static final int home_top_category_item = 0x7f0b00db;

  public static final int hwpush_trans_activity = 0x7f0b00dc;

  public static final int image_frame = 0x7f0b00dd;

  public static final int include_bottom_bar_other = 0x7f0b00de;

  public static final int include_pickerview_topbar = 0x7f0b00df;

  /**
   * The 13 item_ entries occupy positions 224 to 236, 0x7f0b00e0 to 0x7f0b00ec. They start three
   * places after image_frame at 221 because include_bottom_bar_other and include_pickerview_topbar
   * take 222 and 223.
   */
  public static final int item_add_photo = 0x7f0b00e0;

  public static final int item_after_sale_list = 0x7f0b00e1;

  public static final int item_bottom_list = 0x7f0b00e2;

  public static final int item_home_activity_view = 0x7f0b00e3;

  public static final int item_home_nearby_store = 0x7f0b00e4;

  public static final int item_mine_service = 0x7f0b00e5;

  public static final int item_nearby_store_map = 0x7f0b00e6;

  public static final int item_order_goods_bean = 0x7f0b00e7;

  public static final int item_select_logistics_list = 0x7f0b00e8;

  public static final int item_share_goods_phone = 0x7f0b00e9;

  public static final int item_sku_view = 0x7f0b00ea;

  public static final int item_store_list = 0x7f0b00eb;

  public static final int item_user_equity = 0x7f0b00ec;

  /**
   * The three jpush_ entries fill positions 237 to 239, 0x7f0b00ed to 0x7f0b00ef. inapp_banner,
   * popwin_layout and webview_layout appear in the i, p, w order of their first letters after the
   * prefix.
   */
  public static final int jpush_inapp_banner = 0x7f0b00ed;

  public static final int jpush_popwin_layout = 0x7f0b00ee;

  public static final int jpush_webview_layout = 0x7f0b00ef;

  /**
   * The 24 layout_ entries span positions 240 through 263, 0x7f0b00f0 to 0x7f0b0107.
   * layout_basepickerview comes first because b is the lowest leading letter after the shared
   * prefix.
   */
  public static final int layout_basepickerview = 0x7f0b00f0;

  public static final int layout_bottom_pay_bar = 0x7f0b00f1;

  public static final int layout_coupon_detail = 0x7f0b00f2;

  public static final int layout_coupon_detail_goods_item = 0x7f0b00f3;

  public static final int layout_dispatch_type = 0x7f0b00f4;

  public static final int layout_goods_detail_dec = 0x7f0b00f5;

  public static final int layout_home_activity_view = 0x7f0b00f6;

  public static final int layout_integral_exchange_coupon_item = 0x7f0b00f7;

  public static final int layout_integral_mall_coupon_item = 0x7f0b00f8;

  public static final int layout_integral_mall_goods_item = 0x7f0b00f9;

  public static final int layout_limit_sku_child_list = 0x7f0b00fa;

  public static final int layout_limit_sku_list = 0x7f0b00fb;

  public static final int layout_logistics_goods_item = 0x7f0b00fc;

  public static final int layout_old_welfare_center_coupon_item = 0x7f0b00fd;

  public static final int layout_order_info = 0x7f0b00fe;

  public static final int layout_order_num = 0x7f0b00ff;

  /**
   * Position 256, 0x7f0b0100. The low part of the sequence passes from 0xff at layout_order_num to
   * 0x100 here. That is an ordinary carry inside the low 16 bits, which leaves the shared 0x7f0b
   * upper half alone, so the one-per-field step continues unbroken.
   */
  public static final int layout_receive_address = 0x7f0b0100;

  public static final int layout_receive_coupon_list = 0x7f0b0101;

  public static final int layout_receive_store = 0x7f0b0102;

  public static final int layout_select_dialog_receive_store = 0x7f0b0103;

  public static final int layout_service_float_view = 0x7f0b0104;

  public static final int layout_store_list_empty = 0x7f0b0105;

  public static final int layout_vip_center_banner = 0x7f0b0106;

  public static final int layout_welfare_center_coupon_item = 0x7f0b0107;

  /**
   * The 14 material_ entries take positions 264 to 277, 0x7f0b0108 to 0x7f0b0115.
   * mine_account_detail_item_layout at 278 then separates them from the mtrl_ run, since mi sorts
   * below mt.
   */
  public static final int material_chip_input_combo = 0x7f0b0108;

  public static final int material_clock_display = 0x7f0b0109;

  public static final int material_clock_display_divider = 0x7f0b010a;

  public static final int material_clock_period_toggle = 0x7f0b010b;

  public static final int material_clock_period_toggle_land = 0x7f0b010c;

  public static final int material_clockface_textview = 0x7f0b010d;

  public static final int material_clockface_view = 0x7f0b010e;

  public static final int material_radial_view_group = 0x7f0b010f;

  public static final int material_textinput_timepicker = 0x7f0b0110;

  public static final int material_time_chip = 0x7f0b0111;

  public static final int material_time_input = 0x7f0b0112;

  public static final int material_timepicker = 0x7f0b0113;

  public static final int material_timepicker_dialog = 0x7f0b0114;

  public static final int material_timepicker_textinput_display = 0x7f0b0115;

  public static final int mine_account_detail_item_layout = 0x7f0b0116;

  /**
   * The 28 mtrl_ entries run from position 279 to 306, 0x7f0b0117 to 0x7f0b0132. Every value in
   * the table is positive: the largest, 0x7f0b0262, is 2,131,427,938, still below
   * Integer.MAX_VALUE of 2,147,483,647. None of them therefore reads as negative when handled as a
   * signed int.
   */
  public static final int mtrl_alert_dialog = 0x7f0b0117;

  public static final int mtrl_alert_dialog_actions = 0x7f0b0118;

  public static final int mtrl_alert_dialog_title = 0x7f0b0119;

  public static final int mtrl_alert_select_dialog_item = 0x7f0b011a;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b011b;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b011c;

  public static final int mtrl_calendar_day = 0x7f0b011d;

  public static final int mtrl_calendar_day_of_week = 0x7f0b011e;

  public static final int mtrl_calendar_days_of_week = 0x7f0b011f;

  public static final int mtrl_calendar_horizontal = 0x7f0b0120;

  public static final int mtrl_calendar_month = 0x7f0b0121;

  public static final int mtrl_calendar_month_labeled = 0x7f0b0122;

  public static final int mtrl_calendar_month_navigation = 0x7f0b0123;

  public static final int mtrl_calendar_months = 0x7f0b0124;

  public static final int mtrl_calendar_vertical = 0x7f0b0125;

  public static final int mtrl_calendar_year = 0x7f0b0126;

  public static final int mtrl_layout_snackbar = 0x7f0b0127;

  public static final int mtrl_layout_snackbar_include = 0x7f0b0128;

  public static final int mtrl_picker_actions = 0x7f0b0129;

  public static final int mtrl_picker_dialog = 0x7f0b012a;

  public static final int mtrl_picker_fullscreen = 0x7f0b012b;

  public static final int mtrl_picker_header_dialog = 0x7f0b012c;

  public static final int mtrl_picker_header_fullscreen = 0x7f0b012d;

  public static final int mtrl_picker_header_selection_text = 0x7f0b012e;

  public static final int mtrl_picker_header_title_text = 0x7f0b012f;

  public static final int mtrl_picker_header_toggle = 0x7f0b0130;

  public static final int mtrl_picker_text_input_date = 0x7f0b0131;

  public static final int mtrl_picker_text_input_date_range = 0x7f0b0132;

  public static final int my_invite_user_item_layout = 0x7f0b0133;

  public static final int new_toast_custom = 0x7f0b0134;

  /**
   * The 15 notification_ entries span positions 309 to 323, 0x7f0b0135 to 0x7f0b0143.
   * notification_action comes before notification_action_tombstone because a name that is a prefix
   * of another sorts first.
   */
  public static final int notification_action = 0x7f0b0135;

  public static final int notification_action_tombstone = 0x7f0b0136;

  public static final int notification_media_action = 0x7f0b0137;

  public static final int notification_media_cancel_action = 0x7f0b0138;

  public static final int notification_template_big_media = 0x7f0b0139;

  public static final int notification_template_big_media_custom = 0x7f0b013a;

  public static final int notification_template_big_media_narrow = 0x7f0b013b;

  public static final int notification_template_big_media_narrow_custom = 0x7f0b013c;

  public static final int notification_template_custom_big = 0x7f0b013d;

  public static final int notification_template_icon_group = 0x7f0b013e;

  public static final int notification_template_lines_media = 0x7f0b013f;

  public static final int notification_template_media = 0x7f0b0140;

  public static final int notification_template_media_custom = 0x7f0b0141;

  public static final int notification_template_part_chronometer = 0x7f0b0142;

  public static final int notification_template_part_time = 0x7f0b0143;

  public static final int open_vip_card_layout = 0x7f0b0144;

  /**
   * The eight order_ entries take positions 325 to 332, 0x7f0b0145 to 0x7f0b014c.
   * open_vip_card_layout sits just before them at 324, since op sorts below or.
   */
  public static final int order_cancel_cause_item = 0x7f0b0145;

  public static final int order_detail_bottom_bar_wait_pay = 0x7f0b0146;

  public static final int order_detail_goods_item_layout = 0x7f0b0147;

  public static final int order_dispatch_type_item_layout = 0x7f0b0148;

  public static final int order_info_goods_item_layout = 0x7f0b0149;

  public static final int order_list_item_layout = 0x7f0b014a;

  public static final int order_logistics_info_item_layout = 0x7f0b014b;

  public static final int order_phots_item_layout = 0x7f0b014c;

  public static final int pager_navigator_layout = 0x7f0b014d;

  public static final int pager_navigator_layout_no_scroll = 0x7f0b014e;

  public static final int pickerview_options = 0x7f0b014f;

  public static final int pickerview_time = 0x7f0b0150;

  /**
   * The 24 picture_ entries occupy positions 337 through 360, 0x7f0b0151 to 0x7f0b0168.
   * picture_wind_base_dialog comes before picture_window_folder because the underscore after wind,
   * 0x5F, is lower than the o of window, 0x6F.
   */
  public static final int picture_activity_external_preview = 0x7f0b0151;

  public static final int picture_activity_video_play = 0x7f0b0152;

  public static final int picture_album_folder_item = 0x7f0b0153;

  public static final int picture_alert_dialog = 0x7f0b0154;

  public static final int picture_audio_dialog = 0x7f0b0155;

  public static final int picture_bottom_bar = 0x7f0b0156;

  public static final int picture_camera_view = 0x7f0b0157;

  public static final int picture_dialog_camera_selected = 0x7f0b0158;

  public static final int picture_empty = 0x7f0b0159;

  public static final int picture_image_grid_item = 0x7f0b015a;

  public static final int picture_image_preview = 0x7f0b015b;

  public static final int picture_item_camera = 0x7f0b015c;

  public static final int picture_new_bottom_bar = 0x7f0b015d;

  public static final int picture_new_title_bar = 0x7f0b015e;

  public static final int picture_play_audio = 0x7f0b015f;

  public static final int picture_preview = 0x7f0b0160;

  public static final int picture_prompt_dialog = 0x7f0b0161;

  public static final int picture_selector = 0x7f0b0162;

  public static final int picture_title_bar = 0x7f0b0163;

  public static final int picture_wechat_preview_gallery = 0x7f0b0164;

  public static final int picture_wechat_style_preview = 0x7f0b0165;

  public static final int picture_wechat_style_selector = 0x7f0b0166;

  public static final int picture_wind_base_dialog = 0x7f0b0167;

  public static final int picture_window_folder = 0x7f0b0168;

  /**
   * Sixteen preference entries, the bare name plus 15 with suffixes, run from position 361 to 376,
   * 0x7f0b0169 to 0x7f0b0178. The bare name comes first by the same rule that a prefix sorts ahead
   * of its extensions.
   */
  public static final int preference = 0x7f0b0169;

  public static final int preference_category = 0x7f0b016a;

  public static final int preference_category_material = 0x7f0b016b;

  public static final int preference_dialog_edittext = 0x7f0b016c;

  public static final int preference_dropdown = 0x7f0b016d;

  public static final int preference_dropdown_material = 0x7f0b016e;

  public static final int preference_information = 0x7f0b016f;

  public static final int preference_information_material = 0x7f0b0170;

  public static final int preference_list_fragment = 0x7f0b0171;

  public static final int preference_material = 0x7f0b0172;

  public static final int preference_recyclerview = 0x7f0b0173;

  public static final int preference_widget_checkbox = 0x7f0b0174;

  public static final int preference_widget_seekbar = 0x7f0b0175;

  public static final int preference_widget_seekbar_material = 0x7f0b0176;

  public static final int preference_widget_switch = 0x7f0b0177;

  public static final int preference_widget_switch_compat = 0x7f0b0178;

  /**
   * The three progress_view_ entries fill positions 377 to 379, 0x7f0b0179 to 0x7f0b017b, ordered
   * empty, error, loading. pulse_operate_dialog_layout follows at 380.
   */
  public static final int progress_view_empty = 0x7f0b0179;

  public static final int progress_view_error = 0x7f0b017a;

  public static final int progress_view_loading = 0x7f0b017b;

  public static final int pulse_operate_dialog_layout = 0x7f0b017c;

  /**
   * The four push_ entries take positions 381 to 384, 0x7f0b017d to 0x7f0b0180, with
   * push_notification ahead of its _large and _middle variants.
   */
  public static final int push_download_notification_layout = 0x7f0b017d;

  public static final int push_notification = 0x7f0b017e;

  public static final int push_notification_large = 0x7f0b017f;

  public static final int push_notification_middle = 0x7f0b0180;

  /**
   * The four qmui_ entries occupy positions 385 to 388, 0x7f0b0181 to 0x7f0b0184.
   * receive_address_dialog_item_layout follows at 389, 0x7f0b0185.
   */
  public static final int qmui_bottom_sheet_dialog = 0x7f0b0181;

  public static final int qmui_common_list_item = 0x7f0b0182;

  public static final int qmui_empty_view = 0x7f0b0183;

  public static final int qmui_group_list_section_layout = 0x7f0b0184;

  public static final int receive_address_dialog_item_layout = 0x7f0b0185;

  public static final int receive_address_item_layout = 0x7f0b0186;

  public static final int receive_vip_packet_item = 0x7f0b0187;

  public static final int recharge_amount_item_layout = 0x7f0b0188;

  public static final int recharge_record_item_layout = 0x7f0b0189;

  public static final int revice_vip_packet_store_empty = 0x7f0b018a;

  public static final int select_dialog_item_material = 0x7f0b018b;

  public static final int select_dialog_multichoice_material = 0x7f0b018c;

  public static final int select_dialog_singlechoice_material = 0x7f0b018d;

  public static final int select_store_item_layout = 0x7f0b018e;

  public static final int select_vip_give_item = 0x7f0b018f;

  public static final int shop_car_empty_layout = 0x7f0b0190;

  public static final int shop_car_open_vip_layout = 0x7f0b0191;

  public static final int shop_car_vip_layout = 0x7f0b0192;

  public static final int srl_classics_footer = 0x7f0b0193;

  public static final int srl_classics_header = 0x7f0b0194;

  public static final int support_simple_spinner_dropdown_item = 0x7f0b0195;

  /**
   * The nine test_ entries take positions 406 to 414, 0x7f0b0196 to 0x7f0b019e. They belong to the
   * same unbroken sequence as every other name, so they count toward the 611 constants and
   * removing one would shift every value after it.
   */
  public static final int test_action_chip = 0x7f0b0196;

  public static final int test_chip_zero_corner_radius = 0x7f0b0197;

  public static final int test_design_checkbox = 0x7f0b0198;

  public static final int test_design_radiobutton = 0x7f0b0199;

  public static final int test_reflow_chipgroup = 0x7f0b019a;

  public static final int test_toolbar = 0x7f0b019b;

  public static final int test_toolbar_custom_background = 0x7f0b019c;

  public static final int test_toolbar_elevation = 0x7f0b019d;

  public static final int test_toolbar_surface = 0x7f0b019e;

  /**
   * The five text_view_ entries fill positions 415 to 419, 0x7f0b019f to 0x7f0b01a3.
   * text_view_with_theme_line_height comes before text_view_without_line_height because the
   * underscore after with is below the o of without.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0b019f;

  public static final int text_view_with_line_height_from_layout = 0x7f0b01a0;

  public static final int text_view_with_line_height_from_style = 0x7f0b01a1;

  public static final int text_view_with_theme_line_height = 0x7f0b01a2;

  public static final int text_view_without_line_height = 0x7f0b01a3;

  /**
   * The seven ucrop_ entries span positions 420 to 426, 0x7f0b01a4 to 0x7f0b01aa. After them,
   * positions 427 to 439 hold the names starting with u, v and w, and then the ysf_ block begins.
   */
  public static final int ucrop_activity_photobox = 0x7f0b01a4;

  public static final int ucrop_aspect_ratio = 0x7f0b01a5;

  public static final int ucrop_controls = 0x7f0b01a6;

  public static final int ucrop_layout_rotate_wheel = 0x7f0b01a7;

  public static final int ucrop_layout_scale_wheel = 0x7f0b01a8;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0b01a9;

  public static final int ucrop_view = 0x7f0b01aa;

  public static final int user_address_empty_layout = 0x7f0b01ab;

  public static final int user_five_rights_item_layout = 0x7f0b01ac;

  public static final int user_vip_detail_card_layout = 0x7f0b01ad;

  public static final int utils_toast_view = 0x7f0b01ae;

  public static final int view_alertdialog = 0x7f0b01af;

  public static final int view_alertdialog_pay = 0x7f0b01b0;

  public static final int view_alertdialog_un_send = 0x7f0b01b1;

  public static final int view_common_title = 0x7f0b01b2;

  public static final int view_goods_detail_topbar = 0x7f0b01b3;

  public static final int vip_gift_item_layout = 0x7f0b01b4;

  public static final int vip_voucher_item = 0x7f0b01b5;

  public static final int wallet_banner_item_layout = 0x7f0b01b6;

  public static final int weight_history_layout = 0x7f0b01b7;

  /**
   * The ysf_ block is the largest in the table: 171 entries at positions 440 through 610,
   * 0x7f0b01b8 to 0x7f0b0262, about 28 percent of the 611 constants. Because it comes last, a name
   * added after its final entry can take the next value without shifting any existing one.
   */
  public static final int ysf_action_bar_right_custom_img_layout = 0x7f0b01b8;

  public static final int ysf_action_bar_right_picker_preview = 0x7f0b01b9;

  public static final int ysf_action_bar_right_text_menu = 0x7f0b01ba;

  public static final int ysf_actions_item_layout = 0x7f0b01bb;

  /**
   * The 13 ysf_activity_ entries take positions 444 to 456, 0x7f0b01bc to 0x7f0b01c8. lfile_picker
   * sorts between leave_msg_custom_field_menu and matisse because le is below lf, which is below
   * ma.
   */
  public static final int ysf_activity_browser = 0x7f0b01bc;

  public static final int ysf_activity_card_popup = 0x7f0b01bd;

  public static final int ysf_activity_file_download = 0x7f0b01be;

  public static final int ysf_activity_leave_message = 0x7f0b01bf;

  public static final int ysf_activity_leave_message_detail = 0x7f0b01c0;

  public static final int ysf_activity_leave_msg_custom_field_menu = 0x7f0b01c1;

  public static final int ysf_activity_lfile_picker = 0x7f0b01c2;

  public static final int ysf_activity_matisse = 0x7f0b01c3;

  public static final int ysf_activity_media_preview = 0x7f0b01c4;

  public static final int ysf_activity_url_image_preview_activity = 0x7f0b01c5;

  public static final int ysf_activity_watch_picture = 0x7f0b01c6;

  public static final int ysf_activity_work_sheet_detail = 0x7f0b01c7;

  public static final int ysf_activity_worksheet_list = 0x7f0b01c8;

  public static final int ysf_album_list_item = 0x7f0b01c9;

  public static final int ysf_bot_product_and_order_detail = 0x7f0b01ca;

  public static final int ysf_capture_video_activity = 0x7f0b01cb;

  /**
   * The 16 ysf_dialog_ entries run from position 460 to 475, 0x7f0b01cc to 0x7f0b01db.
   * ysf_dialog_base comes first because b is the lowest leading letter after that prefix.
   */
  public static final int ysf_dialog_base = 0x7f0b01cc;

  public static final int ysf_dialog_bot_product_detail = 0x7f0b01cd;

  public static final int ysf_dialog_category = 0x7f0b01ce;

  public static final int ysf_dialog_category_item = 0x7f0b01cf;

  public static final int ysf_dialog_content_double_btn = 0x7f0b01d0;

  public static final int ysf_dialog_content_item_list_item = 0x7f0b01d1;

  public static final int ysf_dialog_evaluation = 0x7f0b01d2;

  public static final int ysf_dialog_evaluation_bubble_remark = 0x7f0b01d3;

  public static final int ysf_dialog_input_evaluation = 0x7f0b01d4;

  public static final int ysf_dialog_product_and_order_list = 0x7f0b01d5;

  public static final int ysf_dialog_query_product = 0x7f0b01d6;

  public static final int ysf_dialog_query_product_list_item_view = 0x7f0b01d7;

  public static final int ysf_dialog_query_product_list_view = 0x7f0b01d8;

  public static final int ysf_dialog_query_product_tab = 0x7f0b01d9;

  public static final int ysf_dialog_work_sheet = 0x7f0b01da;

  public static final int ysf_dialog_work_sheet_custom_field = 0x7f0b01db;

  public static final int ysf_emoji_item = 0x7f0b01dc;

  public static final int ysf_emoji_layout = 0x7f0b01dd;

  public static final int ysf_evaluation_tag_item = 0x7f0b01de;

  public static final int ysf_file_emptyview = 0x7f0b01df;

  public static final int ysf_file_list_item = 0x7f0b01e0;

  public static final int ysf_fragment_media_selection = 0x7f0b01e1;

  public static final int ysf_fragment_preview_item = 0x7f0b01e2;

  public static final int ysf_fragment_translate = 0x7f0b01e3;

  public static final int ysf_holder_bubble_list = 0x7f0b01e4;

  public static final int ysf_holder_product_item = 0x7f0b01e5;

  public static final int ysf_include_divider = 0x7f0b01e6;

  public static final int ysf_include_video_progress_layout = 0x7f0b01e7;

  public static final int ysf_item_bot_product_list = 0x7f0b01e8;

  public static final int ysf_item_bot_product_list_view = 0x7f0b01e9;

  public static final int ysf_item_bubble_node = 0x7f0b01ea;

  public static final int ysf_item_loading_unloading_confirm = 0x7f0b01eb;

  public static final int ysf_item_recommend_change = 0x7f0b01ec;

  public static final int ysf_item_recommend_product = 0x7f0b01ed;

  public static final int ysf_item_tag = 0x7f0b01ee;

  public static final int ysf_item_user_work_sheet = 0x7f0b01ef;

  public static final int ysf_item_vh_leave_msg_local = 0x7f0b01f0;

  public static final int ysf_item_work_sheet_annex = 0x7f0b01f1;

  public static final int ysf_item_work_sheet_custom_field = 0x7f0b01f2;

  public static final int ysf_item_work_sheet_dialog = 0x7f0b01f3;

  public static final int ysf_item_work_sheet_record = 0x7f0b01f4;

  public static final int ysf_layout_msl_default_empty = 0x7f0b01f5;

  public static final int ysf_layout_msl_default_error = 0x7f0b01f6;

  public static final int ysf_layout_msl_default_loading = 0x7f0b01f7;

  public static final int ysf_layout_msl_default_no_network = 0x7f0b01f8;

  public static final int ysf_leave_msg_success_layout = 0x7f0b01f9;

  public static final int ysf_listview_refresh = 0x7f0b01fa;

  public static final int ysf_media_grid_content = 0x7f0b01fb;

  public static final int ysf_media_grid_item = 0x7f0b01fc;

  public static final int ysf_message_action_custom_layout = 0x7f0b01fd;

  public static final int ysf_message_activity = 0x7f0b01fe;

  public static final int ysf_message_activity_actions_layout = 0x7f0b01ff;

  public static final int ysf_message_activity_bottom_layout = 0x7f0b0200;

  public static final int ysf_message_activity_text_layout = 0x7f0b0201;

  public static final int ysf_message_fragment = 0x7f0b0202;

  /**
   * Position 515, 0x7f0b0203. Together with this bare ysf_message_item, the 43 names that extend
   * it fill positions 515 through 558, 0x7f0b0203 to 0x7f0b022e, the longest stretch of names
   * sharing that stem.
   */
  public static final int ysf_message_item = 0x7f0b0203;

  public static final int ysf_message_item_action_list = 0x7f0b0204;

  public static final int ysf_message_item_activity = 0x7f0b0205;

  public static final int ysf_message_item_audio = 0x7f0b0206;

  public static final int ysf_message_item_bot_button = 0x7f0b0207;

  public static final int ysf_message_item_bot_footer = 0x7f0b0208;

  public static final int ysf_message_item_bot_image = 0x7f0b0209;

  public static final int ysf_message_item_bot_list = 0x7f0b020a;

  public static final int ysf_message_item_bot_text = 0x7f0b020b;

  public static final int ysf_message_item_card_detail = 0x7f0b020c;

  public static final int ysf_message_item_card_image = 0x7f0b020d;

  public static final int ysf_message_item_card_layout = 0x7f0b020e;

  public static final int ysf_message_item_card_text = 0x7f0b020f;

  public static final int ysf_message_item_clickable_item = 0x7f0b0210;

  public static final int ysf_message_item_clickable_list = 0x7f0b0211;

  public static final int ysf_message_item_evaluation = 0x7f0b0212;

  public static final int ysf_message_item_file = 0x7f0b0213;

  public static final int ysf_message_item_form_notify = 0x7f0b0214;

  public static final int ysf_message_item_form_notify_item_image = 0x7f0b0215;

  public static final int ysf_message_item_form_notify_item_input = 0x7f0b0216;

  public static final int ysf_message_item_form_notify_item_title = 0x7f0b0217;

  public static final int ysf_message_item_form_request = 0x7f0b0218;

  public static final int ysf_message_item_form_request_item_image = 0x7f0b0219;

  public static final int ysf_message_item_form_request_item_text = 0x7f0b021a;

  public static final int ysf_message_item_goods = 0x7f0b021b;

  public static final int ysf_message_item_goods_inner = 0x7f0b021c;

  public static final int ysf_message_item_logistic = 0x7f0b021d;

  public static final int ysf_message_item_logistic_item = 0x7f0b021e;

  public static final int ysf_message_item_mix = 0x7f0b021f;

  public static final int ysf_message_item_mix_reply = 0x7f0b0220;

  public static final int ysf_message_item_notification = 0x7f0b0221;

  public static final int ysf_message_item_order_detail = 0x7f0b0222;

  public static final int ysf_message_item_order_status = 0x7f0b0223;

  public static final int ysf_message_item_picture = 0x7f0b0224;

  public static final int ysf_message_item_product = 0x7f0b0225;

  public static final int ysf_message_item_refund = 0x7f0b0226;

  public static final int ysf_message_item_robot_answer_clickable_item = 0x7f0b0227;

  public static final int ysf_message_item_robot_evaluation = 0x7f0b0228;

  public static final int ysf_message_item_separator = 0x7f0b0229;

  public static final int ysf_message_item_text = 0x7f0b022a;

  public static final int ysf_message_item_thumb_progress_bar_text = 0x7f0b022b;

  public static final int ysf_message_item_unknown = 0x7f0b022c;

  public static final int ysf_message_item_video = 0x7f0b022d;

  public static final int ysf_message_item_withdrawal_notify = 0x7f0b022e;

  public static final int ysf_message_quick_entry_item = 0x7f0b022f;

  public static final int ysf_message_quick_entry_layout = 0x7f0b0230;

  public static final int ysf_message_tv_mix_reply = 0x7f0b0231;

  public static final int ysf_message_vertical_quick_entry_item = 0x7f0b0232;

  public static final int ysf_msg_holder_event_base = 0x7f0b0233;

  public static final int ysf_msg_item_radio_btn = 0x7f0b0234;

  public static final int ysf_msg_view_holder_recommend_product = 0x7f0b0235;

  public static final int ysf_new_message_tip_layout = 0x7f0b0236;

  public static final int ysf_photo_capture_item = 0x7f0b0237;

  public static final int ysf_pick_image_activity = 0x7f0b0238;

  public static final int ysf_picker_album_activity = 0x7f0b0239;

  public static final int ysf_picker_image_folder_activity = 0x7f0b023a;

  public static final int ysf_picker_image_preview_activity = 0x7f0b023b;

  public static final int ysf_picker_images_fragment = 0x7f0b023c;

  public static final int ysf_picker_photo_grid_item = 0x7f0b023d;

  public static final int ysf_picker_photofolder_item = 0x7f0b023e;

  public static final int ysf_popup_save_video = 0x7f0b023f;

  public static final int ysf_popup_video_msg_item = 0x7f0b0240;

  public static final int ysf_popup_window_bot_list = 0x7f0b0241;

  public static final int ysf_popup_window_bot_list_header = 0x7f0b0242;

  public static final int ysf_popup_window_card_detail = 0x7f0b0243;

  public static final int ysf_popup_window_card_detail_group = 0x7f0b0244;

  public static final int ysf_popup_window_card_detail_item = 0x7f0b0245;

  public static final int ysf_popup_window_form = 0x7f0b0246;

  public static final int ysf_preview_image_from_camera_activity = 0x7f0b0247;

  public static final int ysf_preview_image_layout_multi_touch = 0x7f0b0248;

  public static final int ysf_product_tags_item = 0x7f0b0249;

  public static final int ysf_progress_dialog = 0x7f0b024a;

  public static final int ysf_ptr_footer = 0x7f0b024b;

  public static final int ysf_ptr_header = 0x7f0b024c;

  public static final int ysf_robot_evaluation_tag_item = 0x7f0b024d;

  public static final int ysf_screen_lock_layout = 0x7f0b024e;

  public static final int ysf_service_action_menu_item = 0x7f0b024f;

  public static final int ysf_service_action_menu_item_folded = 0x7f0b0250;

  public static final int ysf_sticker_picker_view = 0x7f0b0251;

  public static final int ysf_title_bar = 0x7f0b0252;

  public static final int ysf_title_bar_center = 0x7f0b0253;

  public static final int ysf_url_image_preview_item = 0x7f0b0254;

  public static final int ysf_view_holder_bubble_node = 0x7f0b0255;

  public static final int ysf_view_holder_card = 0x7f0b0256;

  public static final int ysf_view_holder_faq_list = 0x7f0b0257;

  public static final int ysf_view_holder_leave_msg_field_menu = 0x7f0b0258;

  public static final int ysf_view_holder_leave_msg_info = 0x7f0b0259;

  public static final int ysf_view_holder_order_list_goods = 0x7f0b025a;

  public static final int ysf_view_holder_order_list_order_header = 0x7f0b025b;

  public static final int ysf_view_video_start_icon = 0x7f0b025c;

  public static final int ysf_viewholder_leave_msg_local = 0x7f0b025d;

  public static final int ysf_viewholder_worksheet_submit_success = 0x7f0b025e;

  public static final int ysf_watch_media_download_progress_layout = 0x7f0b025f;

  public static final int ysf_watch_pic_and_video_item = 0x7f0b0260;

  public static final int ysf_watch_picture_activity = 0x7f0b0261;

  /**
   * Last constant, at position 610: the base 0x7f0b0000 plus 610 gives 0x7f0b0262. A new name
   * sorting after ysf_watch_video_activity could take 0x7f0b0263 without moving any other value.
   */
  public static final int ysf_watch_video_activity = 0x7f0b0262;

  /**
   * This private no-argument constructor replaces the public default one Java would otherwise add,
   * so no instance can be created from outside the class. All access goes through the static
   * fields.
   */
  private R$layout() {}
}
