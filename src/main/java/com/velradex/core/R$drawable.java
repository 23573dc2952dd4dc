/*
 * Holds integer identifiers for drawable resources, each one a constant that Android code passes
 * to resource lookups such as getDrawable or setImageResource instead of a file path. There is no
 * state or behavior beyond the constants: every field is a static final int set from a literal, so
 * Java inlines each value into any class that reads it. The values share the upper half 0x7f07 and
 * rise with the order of the fields. Because of the inlining, changing a number here only reaches
 * classes that are recompiled against it.
 */
package com.velradex.core;

/**
 * Final with a private constructor, so it serves only as a namespace for the constants. A
 * referencing class keeps its inlined copy of a value, so an edited value here and a stale one
 * elsewhere can silently point at different drawables.
 */
public final class R$drawable {
  /**
   * The lowest value in the class, 0x7f070007. The leading underscore is part of the name and does
   * not change how lookups treat it. In decimal, as it may appear in logs, it is 2130706432 +
   * 458752 + 7 = 2131165191.
   */
  public static final int _xpopup_shadow = 0x7f070007;

  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;

  public static final int abc_action_bar_item_background_material = 0x7f070009;

  public static final int abc_btn_borderless_material = 0x7f07000a;

  public static final int abc_btn_check_material = 0x7f07000b;

  public static final int abc_btn_check_material_anim = 0x7f07000c;

  /**
   * The numeric suffixes on this field and the next are part of the names, not offsets. The two
   * values, 0x7f07000d and 0x7f07000e, are simply consecutive entries.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;

  public static final int abc_btn_colored_material = 0x7f07000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070010;

  public static final int abc_btn_radio_material = 0x7f070011;

  public static final int abc_btn_radio_material_anim = 0x7f070012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;

  /**
   * This field and the next differ in value by one even though their suffixes differ by eleven. Do
   * not derive one id from another by reading numbers out of the names.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;

  public static final int abc_cab_background_internal_bg = 0x7f070017;

  public static final int abc_cab_background_top_material = 0x7f070018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;

  public static final int abc_control_background_material = 0x7f07001a;

  public static final int abc_dialog_material_background = 0x7f07001b;

  public static final int abc_edit_text_material = 0x7f07001c;

  public static final int abc_ic_ab_back_material = 0x7f07001d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;

  public static final int abc_ic_clear_material = 0x7f07001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;

  public static final int abc_ic_go_search_api_material = 0x7f070021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;

  public static final int abc_ic_menu_overflow_material = 0x7f070024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;

  public static final int abc_ic_search_api_material = 0x7f070028;

  public static final int abc_ic_voice_search_api_material = 0x7f070029;

  /**
   * The holo_dark and holo_light variants here, and in the list selector group below, are separate
   * ids. Code that picks a theme must choose between them explicitly, because no arithmetic maps
   * one to the other.
   */
  public static final int abc_item_background_holo_dark = 0x7f07002a;

  public static final int abc_item_background_holo_light = 0x7f07002b;

  public static final int abc_list_divider_material = 0x7f07002c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002d;

  public static final int abc_list_focused_holo = 0x7f07002e;

  public static final int abc_list_longpressed_holo = 0x7f07002f;

  public static final int abc_list_pressed_holo_dark = 0x7f070030;

  public static final int abc_list_pressed_holo_light = 0x7f070031;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070032;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070033;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070034;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070035;

  public static final int abc_list_selector_holo_dark = 0x7f070036;

  public static final int abc_list_selector_holo_light = 0x7f070037;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070038;

  public static final int abc_popup_background_mtrl_mult = 0x7f070039;

  public static final int abc_ratingbar_indicator_material = 0x7f07003a;

  public static final int abc_ratingbar_material = 0x7f07003b;

  public static final int abc_ratingbar_small_material = 0x7f07003c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070040;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070041;

  public static final int abc_seekbar_thumb_material = 0x7f070042;

  public static final int abc_seekbar_tick_mark_material = 0x7f070043;

  public static final int abc_seekbar_track_material = 0x7f070044;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070045;

  public static final int abc_spinner_textfield_background_material = 0x7f070046;

  public static final int abc_star_black_48dp = 0x7f070047;

  public static final int abc_star_half_black_48dp = 0x7f070048;

  public static final int abc_switch_thumb_material = 0x7f070049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;

  public static final int abc_tab_indicator_material = 0x7f07004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;

  public static final int abc_text_cursor_material = 0x7f07004d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07004e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070050;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070054;

  public static final int abc_textfield_search_material = 0x7f070055;

  /**
   * After this value, 0x7f070056, the next field jumps to 0x7f070059. Ids in this class are not
   * contiguous, so adding an offset to a known field can land on a value no field here holds.
   */
  public static final int abc_vector_test = 0x7f070056;

  /**
   * This field and the next are adjacent ids, 0x7f070059 and 0x7f07005a. A toggle that swaps
   * between them must still refer to each field by name, not compute one from the other.
   */
  public static final int avd_hide_password = 0x7f070059;

  public static final int avd_show_password = 0x7f07005a;

  /**
   * The brvah_ prefix is kept exactly as it stands. Each field is looked up purely by its numeric
   * value, so the prefix has no effect at run time.
   */
  public static final int brvah_sample_footer_loading = 0x7f070064;

  public static final int brvah_sample_footer_loading_progress = 0x7f070065;

  public static final int btn_checkbox_checked_mtrl = 0x7f070066;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070067;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070068;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070069;

  public static final int btn_radio_off_mtrl = 0x7f07006a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07006b;

  public static final int btn_radio_on_mtrl = 0x7f07006c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07006d;

  /**
   * Values jump from 0x7f07006d to 0x7f07007e here. That is another gap, so this block cannot be
   * indexed as an array starting from an earlier field.
   */
  public static final int design_bottom_navigation_item_background = 0x7f07007e;

  public static final int design_fab_background = 0x7f07007f;

  public static final int design_ic_visibility = 0x7f070080;

  public static final int design_ic_visibility_off = 0x7f070081;

  public static final int design_password_eye = 0x7f070082;

  public static final int design_snackbar_background = 0x7f070083;

  /**
   * Another jump, from 0x7f070083 to 0x7f0700b6, and the next field skips 0x7f0700b8. Iterating
   * ids by incrementing from this field would hit values not declared here.
   */
  public static final int ic_arrow_down_24dp = 0x7f0700b6;

  public static final int ic_clock_black_24dp = 0x7f0700b7;

  public static final int ic_keyboard_black_24dp = 0x7f0700b9;

  /**
   * A worked example of the id-to-decimal conversion: 0x7f0700bc is 2131165184 + 188 = 2131165372.
   * Matching a decimal id printed at run time means converting it this way and then finding the
   * field with that hex value.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0700bc;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700bd;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700be;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700bf;

  public static final int material_cursor_drawable = 0x7f0700cc;

  public static final int material_ic_calendar_black_24dp = 0x7f0700cd;

  public static final int material_ic_clear_black_24dp = 0x7f0700ce;

  public static final int material_ic_edit_black_24dp = 0x7f0700cf;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700d0;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0700d1;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0700d2;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700d3;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700d4;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700d5;

  public static final int mtrl_dialog_background = 0x7f0700d9;

  public static final int mtrl_dropdown_arrow = 0x7f0700da;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0700db;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0700dc;

  public static final int mtrl_ic_cancel = 0x7f0700dd;

  public static final int mtrl_ic_error = 0x7f0700de;

  public static final int mtrl_popupmenu_background = 0x7f0700df;

  public static final int mtrl_popupmenu_background_dark = 0x7f0700e0;

  public static final int mtrl_tabs_default_indicator = 0x7f0700e1;

  public static final int navigation_empty_icon = 0x7f0700e2;

  /**
   * The notification_ group runs over consecutive values from 0x7f0700e3 to 0x7f0700ed. Even so,
   * each one should be referenced by its field, because the numbers shift whenever the set of
   * entries changes.
   */
  public static final int notification_action_background = 0x7f0700e3;

  public static final int notification_bg = 0x7f0700e4;

  public static final int notification_bg_low = 0x7f0700e5;

  public static final int notification_bg_low_normal = 0x7f0700e6;

  public static final int notification_bg_low_pressed = 0x7f0700e7;

  public static final int notification_bg_normal = 0x7f0700e8;

  public static final int notification_bg_normal_pressed = 0x7f0700e9;

  public static final int notification_icon_background = 0x7f0700ea;

  public static final int notification_template_icon_bg = 0x7f0700eb;

  public static final int notification_template_icon_low_bg = 0x7f0700ec;

  public static final int notification_tile_bg = 0x7f0700ed;

  public static final int notify_panel_notification_icon_bg = 0x7f0700ee;

  /**
   * The values jump from 0x7f0700ee to 0x7f070140. Like the other gaps, this one means distance
   * between ids says nothing about how two drawables relate.
   */
  public static final int preference_list_divider_material = 0x7f070140;

  /**
   * The qmui_ fields that follow run without gaps from 0x7f070148 to 0x7f070168. Names with the
   * qmui_s_ prefix are distinct fields with their own ids, so qmui_switch_thumb and
   * qmui_s_switch_thumb cannot be swapped for each other.
   */
  public static final int qmui_divider = 0x7f070148;

  public static final int qmui_divider_bottom_bitmap = 0x7f070149;

  public static final int qmui_divider_top_bitmap = 0x7f07014a;

  public static final int qmui_icon_checkbox_checked = 0x7f07014b;

  public static final int qmui_icon_checkbox_normal = 0x7f07014c;

  public static final int qmui_icon_checkmark = 0x7f07014d;

  public static final int qmui_icon_chevron = 0x7f07014e;

  public static final int qmui_icon_notify_done = 0x7f07014f;

  public static final int qmui_icon_notify_error = 0x7f070150;

  public static final int qmui_icon_notify_info = 0x7f070151;

  public static final int qmui_icon_popup_close = 0x7f070152;

  public static final int qmui_icon_popup_close_with_bg = 0x7f070153;

  public static final int qmui_icon_pull_down = 0x7f070154;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f070155;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f070156;

  public static final int qmui_icon_scroll_bar = 0x7f070157;

  /**
   * The checked and normal switch icons are adjacent, 0x7f070158 and 0x7f070159. A state toggle
   * still has to name the right field rather than add or subtract one.
   */
  public static final int qmui_icon_switch_checked = 0x7f070158;

  public static final int qmui_icon_switch_normal = 0x7f070159;

  public static final int qmui_icon_tip_new = 0x7f07015a;

  public static final int qmui_icon_topbar_back = 0x7f07015b;

  public static final int qmui_popup_arrow_down = 0x7f07015c;

  public static final int qmui_popup_bg = 0x7f07015d;

  public static final int qmui_s_checkbox = 0x7f07015e;

  public static final int qmui_s_icon_switch = 0x7f07015f;

  public static final int qmui_s_list_item_bg_1 = 0x7f070160;

  public static final int qmui_s_list_item_bg_2 = 0x7f070161;

  public static final int qmui_s_switch_thumb = 0x7f070162;

  public static final int qmui_s_switch_track = 0x7f070163;

  /**
   * This field and its _checked partner are 0x7f070164 and 0x7f070165. The same holds for the
   * track pair below, whose partners are adjacent too.
   */
  public static final int qmui_switch_thumb = 0x7f070164;

  public static final int qmui_switch_thumb_checked = 0x7f070165;

  public static final int qmui_switch_track = 0x7f070166;

  public static final int qmui_switch_track_checked = 0x7f070167;

  public static final int qmui_tips_point = 0x7f070168;

  /**
   * After a gap from 0x7f070168, this value is 0x7f0701bf. The test_ prefix does not stop it from
   * being resolvable like any other field here.
   */
  public static final int test_custom_background = 0x7f0701bf;

  /**
   * The dark and light tooltip frames are 0x7f0701c1 and 0x7f0701c2, with 0x7f0701c0 skipped
   * before them.
   */
  public static final int tooltip_frame_dark = 0x7f0701c1;

  public static final int tooltip_frame_light = 0x7f0701c2;

  /**
   * The highest value in the class, 0x7f0701da, which is 2131165184 + 474 = 2131165658 in decimal.
   */
  public static final int utils_toast_bg = 0x7f0701da;

  /**
   * Blocks instantiation. Every member is static, so an instance would carry nothing, and the
   * class must not be subclassed or constructed.
   */
  private R$drawable() {}
}
