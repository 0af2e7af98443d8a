/*
 * Maps each string resource name to the integer ID that the Android resource table gives it, so
 * code can pass a checked constant to a lookup such as Resources.getString instead of a bare
 * number. Every member is a static final int, with no methods and no state that changes. Each
 * value starts with 0x7f11: 0x7f is the application's own package byte and 0x11 is the resource
 * type byte, which leaves the low 16 bits as the entry index inside that type. Down the list,
 * values rise in the same order as the names sort. Nothing is computed at run time, so the numbers
 * must match the packaged resource table, or a lookup returns other text or throws
 * Resources.NotFoundException.
 */
package com.welsalia.topon;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it.
 * Editing a number here does not reach classes already compiled against the old value. This class
 * and the resource table must be rebuilt together with all code that uses them.
 */
public final class R$string {
    /**
     * The first field has entry index zero: 0x7f110000 splits into package 0x7f, type 0x11 and
     * entry 0x0000. The abc_ fields from here through 0x7f11001a take 27 indices, 0 to 26, with no
     * gap.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * The index continues straight on from the block above: abc_toolbar_collapse_description is
     * 0x1a, and 0x1a + 1 = 0x1b. Values follow the sorted position of a name, not its prefix.
     */
    public static final int androidx_startup = 0x7f11001b;
    /**
     * app_name resolves to entry 0x1c, index 28. Lookups through this ID return whichever variant
     * of the text matches the device configuration.
     */
    public static final int app_name = 0x7f11001c;
    public static final int appbar_scrolling_view_behavior = 0x7f11001d;
    public static final int bottom_sheet_behavior = 0x7f11001e;
    /**
     * The index jumps here from 0x1e to 0x20, and the next field jumps again to 0x22. Entries in
     * this class are not contiguous. Code must not get one ID by adding an offset to another. A
     * loop from the first value to the last would also hit numbers that no field here declares.
     */
    public static final int character_counter_content_description = 0x7f110020;
    public static final int character_counter_pattern = 0x7f110022;
    /**
     * The step from character_counter_pattern at 0x22 to this field at 0x5c is 34 to 92, a gap of
     * 58. That shows how far apart two neighbouring fields can be.
     */
    public static final int fab_transformation_scrim_behavior = 0x7f11005c;
    public static final int fab_transformation_sheet_behavior = 0x7f11005d;
    /**
     * hide_bottom_view_on_scroll_behavior sits at 0x5f, two above
     * fab_transformation_sheet_behavior at 0x5d. The next field then leaps to 0x190.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11005f;
    /**
     * The 40 ksad_ fields run unbroken from 0x7f110190 to 0x7f1101b7, which are indices 400 to
     * 439. Inside this block only, the field below any entry holds that entry's value plus one.
     */
    public static final int ksad_ad_default_username_normal = 0x7f110190;
    public static final int ksad_card_tips_interested = 0x7f110191;
    public static final int ksad_card_tips_pre = 0x7f110192;
    public static final int ksad_click_immediate = 0x7f110193;
    public static final int ksad_data_error_toast = 0x7f110194;
    public static final int ksad_deep_link_dialog_content = 0x7f110195;
    public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f110196;
    public static final int ksad_download_kwai_waiting = 0x7f110197;
    public static final int ksad_half_page_loading_error_tip = 0x7f110198;
    public static final int ksad_install_tips = 0x7f110199;
    public static final int ksad_launch_tips = 0x7f11019a;
    public static final int ksad_leave_persist = 0x7f11019b;
    public static final int ksad_left_slide_to_next = 0x7f11019c;
    public static final int ksad_live_end = 0x7f11019d;
    public static final int ksad_network_error_toast = 0x7f11019e;
    public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f11019f;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f1101a0;
    public static final int ksad_page_load_no_more_tip = 0x7f1101a1;
    public static final int ksad_page_loading_data_error_sub_title = 0x7f1101a2;
    public static final int ksad_page_loading_data_error_title = 0x7f1101a3;
    public static final int ksad_page_loading_error_retry = 0x7f1101a4;
    public static final int ksad_page_loading_network_error_sub_title = 0x7f1101a5;
    public static final int ksad_page_loading_network_error_title = 0x7f1101a6;
    public static final int ksad_request_install_content = 0x7f1101a7;
    public static final int ksad_request_install_nagative = 0x7f1101a8;
    public static final int ksad_request_install_positive = 0x7f1101a9;
    public static final int ksad_request_install_title = 0x7f1101aa;
    public static final int ksad_reward_playable_load_error_toast = 0x7f1101ab;
    public static final int ksad_reward_success_tip = 0x7f1101ac;
    public static final int ksad_right_slide_to_return = 0x7f1101ad;
    public static final int ksad_see_detail = 0x7f1101ae;
    public static final int ksad_skip_text = 0x7f1101af;
    public static final int ksad_splash_preload_tips_text = 0x7f1101b0;
    public static final int ksad_splash_rotate_combo_rotate_text = 0x7f1101b1;
    public static final int ksad_splash_shake_combo_action_text = 0x7f1101b2;
    public static final int ksad_splash_shake_combo_sub_text = 0x7f1101b3;
    public static final int ksad_splash_slide_combo_guide_text = 0x7f1101b4;
    public static final int ksad_splash_slide_combo_sub_text = 0x7f1101b5;
    public static final int ksad_splash_slide_guide_text = 0x7f1101b6;
    public static final int ksad_watch_continue = 0x7f1101b7;
    /**
     * After ksad_watch_continue at 0x1b7, the index starts again at 0x1be, a step of 7. The two
     * live_ fields then take 0x1be and 0x1bf.
     */
    public static final int live_in_loading = 0x7f1101be;
    public static final int live_in_loading_failed = 0x7f1101bf;
    /**
     * mtrl_chip_close_icon_content_description is entry 0x1e4, or 484. It stands alone, with no
     * field next to it in value.
     */
    public static final int mtrl_chip_close_icon_content_description = 0x7f1101e4;
    public static final int password_toggle_content_description = 0x7f110207;
    /**
     * The four path_ fields take the consecutive indices 0x208 to 0x20b. They come directly after
     * password_toggle_content_description at 0x207.
     */
    public static final int path_password_eye = 0x7f110208;
    public static final int path_password_eye_mask_strike_through = 0x7f110209;
    public static final int path_password_eye_mask_visible = 0x7f11020a;
    public static final int path_password_strike_through = 0x7f11020b;
    public static final int search_menu_title = 0x7f11020e;
    /**
     * status_bar_notification_info_overflow is at 0x26e, and the tt_ block starts at 0x271, a step
     * of 3. The ASCII digit 0 sorts before letters, which is why tt_00_00 comes first in the
     * block.
     */
    public static final int status_bar_notification_info_overflow = 0x7f11026e;
    /**
     * The tt_ block is the largest here: 171 fields from 0x7f110271 to 0x7f11031b, indices 625 to
     * 795, with no gap, since 795 - 625 + 1 = 171.
     */
    public static final int tt_00_00 = 0x7f110271;
    public static final int tt_ad = 0x7f110272;
    public static final int tt_ad_logo_txt = 0x7f110273;
    public static final int tt_agg_page_close = 0x7f110274;
    public static final int tt_app_name = 0x7f110275;
    public static final int tt_app_privacy_dialog_title = 0x7f110276;
    public static final int tt_appdownloader_button_cancel_download = 0x7f110277;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f110278;
    public static final int tt_appdownloader_button_start_now = 0x7f110279;
    /**
     * tt_appdownloader_download_percent is 0x7f11027a, index 634, which is nine places after the
     * block start at 625. The appdownloader fields stay consecutive through 0x2a7.
     */
    public static final int tt_appdownloader_download_percent = 0x7f11027a;
    public static final int tt_appdownloader_download_remaining = 0x7f11027b;
    public static final int tt_appdownloader_download_unknown_title = 0x7f11027c;
    public static final int tt_appdownloader_duration_hours = 0x7f11027d;
    public static final int tt_appdownloader_duration_minutes = 0x7f11027e;
    public static final int tt_appdownloader_duration_seconds = 0x7f11027f;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f110280;
    public static final int tt_appdownloader_label_cancel = 0x7f110281;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f110282;
    public static final int tt_appdownloader_label_ok = 0x7f110283;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f110284;
    public static final int tt_appdownloader_notification_download = 0x7f110285;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f110286;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f110287;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f110288;
    public static final int tt_appdownloader_notification_download_continue = 0x7f110289;
    public static final int tt_appdownloader_notification_download_delete = 0x7f11028a;
    public static final int tt_appdownloader_notification_download_failed = 0x7f11028b;
    public static final int tt_appdownloader_notification_download_install = 0x7f11028c;
    public static final int tt_appdownloader_notification_download_open = 0x7f11028d;
    public static final int tt_appdownloader_notification_download_pause = 0x7f11028e;
    public static final int tt_appdownloader_notification_download_restart = 0x7f11028f;
    public static final int tt_appdownloader_notification_download_resume = 0x7f110290;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f110291;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f110292;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f110293;
    public static final int tt_appdownloader_notification_downloading = 0x7f110294;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f110295;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f110296;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f110297;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f110298;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f110299;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f11029a;
    public static final int tt_appdownloader_notification_pausing = 0x7f11029b;
    public static final int tt_appdownloader_notification_prepare = 0x7f11029c;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f11029d;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f11029e;
    public static final int tt_appdownloader_notification_request_message = 0x7f11029f;
    public static final int tt_appdownloader_notification_request_title = 0x7f1102a0;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f1102a1;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f1102a2;
    public static final int tt_appdownloader_tip = 0x7f1102a3;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f1102a4;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f1102a5;
    public static final int tt_appdownloader_wifi_required_body = 0x7f1102a6;
    public static final int tt_appdownloader_wifi_required_title = 0x7f1102a7;
    /**
     * Worked example: 0x7f1102a8 splits into package 0x7f, type 0x11 and entry 0x02a8. That entry
     * is 2 * 256 + 10 * 16 + 8 = 680, which is 55 after 625, so it is the 56th tt_ field.
     */
    public static final int tt_application_detail = 0x7f1102a8;
    public static final int tt_auto_play_cancel_text = 0x7f1102a9;
    public static final int tt_cancel = 0x7f1102aa;
    public static final int tt_change_other = 0x7f1102ab;
    public static final int tt_click_replay = 0x7f1102ac;
    public static final int tt_comment_num = 0x7f1102ad;
    public static final int tt_comment_num_backup = 0x7f1102ae;
    public static final int tt_comment_score = 0x7f1102af;
    public static final int tt_common_download_app_detail = 0x7f1102b0;
    public static final int tt_common_download_app_privacy = 0x7f1102b1;
    public static final int tt_common_download_cancel = 0x7f1102b2;
    public static final int tt_confirm_download = 0x7f1102b3;
    public static final int tt_confirm_download_have_app_name = 0x7f1102b4;
    public static final int tt_dislike_comment_hint = 0x7f1102b5;
    public static final int tt_dislike_feedback_repeat = 0x7f1102b6;
    public static final int tt_dislike_feedback_success = 0x7f1102b7;
    public static final int tt_dislike_header_tv_back = 0x7f1102b8;
    public static final int tt_dislike_header_tv_title = 0x7f1102b9;
    public static final int tt_dislike_other_suggest = 0x7f1102ba;
    public static final int tt_dislike_other_suggest_out = 0x7f1102bb;
    public static final int tt_dislike_submit = 0x7f1102bc;
    public static final int tt_download = 0x7f1102bd;
    public static final int tt_download_finish = 0x7f1102be;
    public static final int tt_ecomm_page_reward_acquire = 0x7f1102bf;
    public static final int tt_ecomm_page_reward_slide_tip = 0x7f1102c0;
    public static final int tt_ecomm_page_reward_tip = 0x7f1102c1;
    public static final int tt_ensure_exit = 0x7f1102c2;
    public static final int tt_feedback = 0x7f1102c3;
    public static final int tt_full_screen_skip_tx = 0x7f1102c4;
    public static final int tt_image_download_apk = 0x7f1102c5;
    public static final int tt_install = 0x7f1102c6;
    public static final int tt_label_cancel = 0x7f1102c7;
    public static final int tt_label_ok = 0x7f1102c8;
    public static final int tt_live_back_btn = 0x7f1102c9;
    public static final int tt_live_fans_text = 0x7f1102ca;
    public static final int tt_live_feed_btn = 0x7f1102cb;
    public static final int tt_live_feed_logo = 0x7f1102cc;
    public static final int tt_live_finish = 0x7f1102cd;
    public static final int tt_live_full_reward_btn = 0x7f1102ce;
    public static final int tt_live_loading_btn = 0x7f1102cf;
    public static final int tt_live_loading_text = 0x7f1102d0;
    public static final int tt_live_watch_text = 0x7f1102d1;
    /**
     * tt_logo_cn and tt_logo_en are two separate entries, 0x2d2 and 0x2d3. Translations of one
     * name under locale qualifiers share a single ID, and the lookup picks among them from the
     * device configuration. Two separate fields always resolve to two separate entries.
     */
    public static final int tt_logo_cn = 0x7f1102d2;
    public static final int tt_logo_en = 0x7f1102d3;
    public static final int tt_mediation_format_adapter_name = 0x7f1102d4;
    public static final int tt_mediation_format_error_msg = 0x7f1102d5;
    public static final int tt_mediation_format_no_ad_error_msg = 0x7f1102d6;
    public static final int tt_mediation_format_setting_error_msg = 0x7f1102d7;
    public static final int tt_mediation_format_show_success_msg = 0x7f1102d8;
    public static final int tt_mediation_format_success_msg = 0x7f1102d9;
    /**
     * tt_mediation_label_cancel at 0x2da and tt_label_cancel at 0x2c7 are distinct IDs even though
     * the ends of their names match. Swapping one for the other compiles but fetches a different
     * entry.
     */
    public static final int tt_mediation_label_cancel = 0x7f1102da;
    public static final int tt_mediation_label_ok = 0x7f1102db;
    public static final int tt_mediation_permission_denied = 0x7f1102dc;
    public static final int tt_mediation_request_permission_descript_external_storage = 0x7f1102dd;
    public static final int tt_mediation_request_permission_descript_location = 0x7f1102de;
    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f1102df;
    public static final int tt_no_network = 0x7f1102e0;
    public static final int tt_open_app_detail_developer = 0x7f1102e1;
    public static final int tt_open_app_detail_privacy = 0x7f1102e2;
    public static final int tt_open_app_detail_privacy_list = 0x7f1102e3;
    public static final int tt_open_app_name = 0x7f1102e4;
    public static final int tt_open_app_version = 0x7f1102e5;
    public static final int tt_open_landing_page_app_name = 0x7f1102e6;
    public static final int tt_permission_denied = 0x7f1102e7;
    public static final int tt_permission_list = 0x7f1102e8;
    public static final int tt_privacy_back = 0x7f1102e9;
    public static final int tt_privacy_policy = 0x7f1102ea;
    public static final int tt_privacy_start_download = 0x7f1102eb;
    public static final int tt_quit = 0x7f1102ec;
    public static final int tt_request_permission_descript_external_storage = 0x7f1102ed;
    public static final int tt_request_permission_descript_location = 0x7f1102ee;
    public static final int tt_request_permission_descript_read_phone_state = 0x7f1102ef;
    public static final int tt_retain_tips_message = 0x7f1102f0;
    public static final int tt_reward_auto_jump_live = 0x7f1102f1;
    public static final int tt_reward_empty = 0x7f1102f2;
    public static final int tt_reward_feedback = 0x7f1102f3;
    /**
     * tt_reward_full_skip_count_down is entry 0x2f4, index 756. The value comes from where the
     * name falls in sorted order, so nothing about its meaning can be read from the number.
     */
    public static final int tt_reward_full_skip_count_down = 0x7f1102f4;
    public static final int tt_reward_live_dialog_btn_text = 0x7f1102f5;
    public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f1102f6;
    public static final int tt_reward_live_dialog_cancel_text = 0x7f1102f7;
    public static final int tt_reward_live_grant = 0x7f1102f8;
    public static final int tt_reward_screen_skip_tx = 0x7f1102f9;
    public static final int tt_reward_slip_up_lp_tip = 0x7f1102fa;
    public static final int tt_reward_slip_up_tip = 0x7f1102fb;
    public static final int tt_reward_slip_up_tip2 = 0x7f1102fc;
    public static final int tt_slide_up_3d = 0x7f1102fd;
    public static final int tt_splash_backup_ad_btn = 0x7f1102fe;
    public static final int tt_splash_backup_ad_title = 0x7f1102ff;
    public static final int tt_splash_brush_mask_hint = 0x7f110300;
    public static final int tt_splash_brush_mask_title = 0x7f110301;
    public static final int tt_splash_click_bar_text = 0x7f110302;
    public static final int tt_splash_default_click_shake = 0x7f110303;
    public static final int tt_splash_rock_desc = 0x7f110304;
    public static final int tt_splash_rock_text = 0x7f110305;
    public static final int tt_splash_rock_top = 0x7f110306;
    public static final int tt_splash_rock_top_text = 0x7f110307;
    public static final int tt_splash_skip_tv_text = 0x7f110308;
    public static final int tt_splash_wriggle_text = 0x7f110309;
    public static final int tt_splash_wriggle_top_text = 0x7f11030a;
    /**
     * The trailing 17 is part of the resource name and has no numeric role. This field is simply
     * entry 0x30b, index 779.
     */
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f11030b;
    public static final int tt_text_privacy_app_version = 0x7f11030c;
    public static final int tt_text_privacy_development = 0x7f11030d;
    public static final int tt_tip = 0x7f11030e;
    public static final int tt_unlike = 0x7f11030f;
    public static final int tt_video_bytesize = 0x7f110310;
    /**
     * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are three entries, 0x310 to
     * 0x312. Field names and resource names are case-sensitive, so each suffix keeps its own ID.
     */
    public static final int tt_video_bytesize_M = 0x7f110311;
    public static final int tt_video_bytesize_MB = 0x7f110312;
    public static final int tt_video_continue_play = 0x7f110313;
    public static final int tt_video_dial_phone = 0x7f110314;
    public static final int tt_video_dial_replay = 0x7f110315;
    public static final int tt_video_download_apk = 0x7f110316;
    public static final int tt_video_mobile_go_detail = 0x7f110317;
    public static final int tt_video_retry_des_txt = 0x7f110318;
    public static final int tt_video_without_wifi_tips = 0x7f110319;
    public static final int tt_web_title_default = 0x7f11031a;
    /**
     * The last entry, 0x7f11031b, is index 795, the highest value in this class. The numbers mean
     * something only against the packaged table, so callers should refer to these fields rather
     * than copying the values into other code.
     */
    public static final int tt_will_play = 0x7f11031b;
}
