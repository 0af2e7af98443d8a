/*
 * Holds a fixed table of named int constants, one per drawable name, with no methods and no state
 * that ever changes. Callers read the fields directly by name. Each field is a static final int
 * set from a literal, so the Java compiler copies its value into any class that reads it. A value
 * changed here therefore reaches those classes only after they are recompiled too. Code that kept
 * an old copy would go on using the old number without any error.
 */
package com.bytedance.gromore;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor, so it gets the
 * default one. Every member is static, so reading a value never needs an instance. Every field is
 * public, so code in any package can read it.
 */
public final class R$drawable {
    /**
     * The fields are listed in alphabetical order of name, and each value is strictly greater than
     * the one above it, from 2131231026 here to 2131232179 on the last field. So no two fields
     * share a value, and a value maps back to exactly one name. All values are positive and well
     * below the int maximum of 2147483647; the whole span covers 1153 numbers. A new field must
     * keep its value distinct from every other one here, or two names would become
     * indistinguishable by value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231026;
    public static final int abc_action_bar_item_background_material = 2131231027;
    public static final int abc_btn_borderless_material = 2131231028;
    public static final int abc_btn_check_material = 2131231029;
    /**
     * The values are not contiguous. abc_btn_check_material above is 2131231029, but this field is
     * 2131231031, a step of 2 rather than 1. Code must not derive one constant from another by
     * adding an offset; each one has to be read by its own name.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231031;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231032;
    public static final int abc_btn_colored_material = 2131231033;
    public static final int abc_btn_default_mtrl_shape = 2131231034;
    public static final int abc_btn_radio_material = 2131231035;
    /**
     * The same gap of 2 appears here: abc_btn_radio_material is 2131231035 and this field is
     * 2131231037, so the radio and check groups line up in shape but not in exact numbers.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231037;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231038;
    /**
     * Suffixes such as 00001 and 00012 are plain parts of the names, not numbers the code computes
     * with. The two fields still get the next two values in sequence, 2131231039 and 2131231040.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231039;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231040;
    public static final int abc_cab_background_internal_bg = 2131231041;
    public static final int abc_cab_background_top_material = 2131231042;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231043;
    public static final int abc_control_background_material = 2131231044;
    public static final int abc_dialog_material_background = 2131231045;
    public static final int abc_edit_text_material = 2131231046;
    public static final int abc_ic_ab_back_material = 2131231047;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231048;
    public static final int abc_ic_clear_material = 2131231049;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231050;
    public static final int abc_ic_go_search_api_material = 2131231051;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231052;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231053;
    public static final int abc_ic_menu_overflow_material = 2131231054;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231055;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231056;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231057;
    public static final int abc_ic_search_api_material = 2131231058;
    public static final int abc_ic_voice_search_api_material = 2131231059;
    public static final int abc_item_background_holo_dark = 2131231060;
    public static final int abc_item_background_holo_light = 2131231061;
    public static final int abc_list_divider_material = 2131231062;
    public static final int abc_list_divider_mtrl_alpha = 2131231063;
    public static final int abc_list_focused_holo = 2131231064;
    public static final int abc_list_longpressed_holo = 2131231065;
    public static final int abc_list_pressed_holo_dark = 2131231066;
    public static final int abc_list_pressed_holo_light = 2131231067;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231068;
    public static final int abc_list_selector_background_transition_holo_light = 2131231069;
    public static final int abc_list_selector_disabled_holo_dark = 2131231070;
    public static final int abc_list_selector_disabled_holo_light = 2131231071;
    public static final int abc_list_selector_holo_dark = 2131231072;
    public static final int abc_list_selector_holo_light = 2131231073;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231074;
    public static final int abc_popup_background_mtrl_mult = 2131231075;
    public static final int abc_ratingbar_indicator_material = 2131231076;
    public static final int abc_ratingbar_material = 2131231077;
    public static final int abc_ratingbar_small_material = 2131231078;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231079;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231080;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231081;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231082;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231083;
    public static final int abc_seekbar_thumb_material = 2131231084;
    public static final int abc_seekbar_tick_mark_material = 2131231085;
    public static final int abc_seekbar_track_material = 2131231086;
    public static final int abc_spinner_mtrl_am_alpha = 2131231087;
    public static final int abc_spinner_textfield_background_material = 2131231088;
    /**
     * Another break in the sequence: the field above holds 2131231088 and this one holds
     * 2131231091, a step of 3, so these values cannot be counted through in a loop.
     */
    public static final int abc_switch_thumb_material = 2131231091;
    public static final int abc_switch_track_mtrl_alpha = 2131231092;
    public static final int abc_tab_indicator_material = 2131231093;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231094;
    public static final int abc_text_cursor_material = 2131231095;
    /**
     * The step here is 4, from abc_text_cursor_material at 2131231095 to 2131231099. The four
     * textfield fields that follow are consecutive again, through 2131231103.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131231099;
    public static final int abc_textfield_default_mtrl_alpha = 2131231100;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231101;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231102;
    public static final int abc_textfield_search_material = 2131231103;
    public static final int abc_vector_test = 2131231104;
    /**
     * The two bg_round fields hold adjacent values, 2131231212 and 2131231213. They sit 108 above
     * abc_vector_test at 2131231104.
     */
    public static final int bg_round_blue = 2131231212;
    public static final int bg_round_white = 2131231213;
    /**
     * The largest jump in the table falls here: from bg_round_white at 2131231213 to
     * live_loading_anim at 2131231930, a difference of 717. It is still strictly ascending, so the
     * order rule above holds.
     */
    public static final int live_loading_anim = 2131231930;
    public static final int live_loading_background = 2131231931;
    /**
     * The notification fields run consecutively from 2131231963 to 2131231970. After that,
     * notification_template_icon_bg skips one value to 2131231972.
     */
    public static final int notification_action_background = 2131231963;
    public static final int notification_bg = 2131231964;
    public static final int notification_bg_low = 2131231965;
    public static final int notification_bg_low_normal = 2131231966;
    public static final int notification_bg_low_pressed = 2131231967;
    public static final int notification_bg_normal = 2131231968;
    public static final int notification_bg_normal_pressed = 2131231969;
    public static final int notification_icon_background = 2131231970;
    public static final int notification_template_icon_bg = 2131231972;
    public static final int notification_template_icon_low_bg = 2131231973;
    public static final int notification_tile_bg = 2131231974;
    public static final int notify_panel_notification_icon_bg = 2131231975;
    /**
     * The dark and light tooltip frames are separate constants with adjacent values, 2131232018
     * and 2131232019. Nothing in this class chooses between them, so any choice of theme is made
     * by the code that reads them.
     */
    public static final int tooltip_frame_dark = 2131232018;
    public static final int tooltip_frame_light = 2131232019;
    /**
     * The tt_ fields start at 2131232020, one above tooltip_frame_light. Alphabetical order keeps
     * them after the tooltip fields and before the ttdownloader fields, since tt_ sorts ahead of
     * ttdownloader_.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131232020;
    public static final int tt_ad_logo = 2131232021;
    public static final int tt_ad_logo_backup = 2131232022;
    public static final int tt_ad_logo_new = 2131232023;
    public static final int tt_ad_logo_small = 2131232024;
    public static final int tt_ad_skip_btn_bg = 2131232025;
    public static final int tt_adapter_baidu_logo = 2131232026;
    public static final int tt_adapter_gdt_logo = 2131232027;
    public static final int tt_adapter_ks_logo = 2131232028;
    public static final int tt_adl_action_bg = 2131232029;
    public static final int tt_adl_action_new_bg = 2131232030;
    public static final int tt_adl_download_progress_bar_horizontal = 2131232031;
    public static final int tt_adl_download_progress_bar_horizontal_new = 2131232032;
    public static final int tt_adl_install_action_bg = 2131232033;
    public static final int tt_app_detail_back_btn = 2131232034;
    public static final int tt_app_detail_black = 2131232035;
    public static final int tt_app_detail_info = 2131232036;
    public static final int tt_appdownloader_action_bg = 2131232037;
    public static final int tt_appdownloader_action_new_bg = 2131232038;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131232039;
    public static final int tt_appdownloader_detail_download_success_bg = 2131232040;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131232041;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131232042;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131232043;
    public static final int tt_arrow_down = 2131232044;
    public static final int tt_arrow_left = 2131232045;
    public static final int tt_arrow_right = 2131232046;
    public static final int tt_arrow_up = 2131232047;
    public static final int tt_back_video = 2131232048;
    /**
     * The sequence breaks once more: tt_back_video is 2131232048 and tt_blue_hand is 2131232050.
     * Code that iterates by value would land on a number that no field here holds.
     */
    public static final int tt_blue_hand = 2131232050;
    public static final int tt_browser_progress_style = 2131232051;
    public static final int tt_close_btn = 2131232052;
    public static final int tt_close_move_details_normal = 2131232053;
    public static final int tt_copy_privacy_url_btn = 2131232054;
    public static final int tt_coupon_bg = 2131232055;
    public static final int tt_dislike_icon = 2131232056;
    public static final int tt_dislike_icon2 = 2131232057;
    /**
     * Day and night variants, such as tt_dislike_icon and tt_dislike_icon_night, are independent
     * fields with their own values. Renaming or removing one does not affect its partner.
     */
    public static final int tt_dislike_icon_inter_night = 2131232058;
    public static final int tt_dislike_icon_night = 2131232059;
    public static final int tt_download_btn_bg = 2131232060;
    public static final int tt_download_dialog_btn_bg = 2131232061;
    public static final int tt_ecomm_page_backup_img = 2131232062;
    public static final int tt_ecomm_page_btn_bg = 2131232063;
    public static final int tt_ecomm_page_line = 2131232064;
    public static final int tt_enlarge_video = 2131232065;
    public static final int tt_forward_video = 2131232066;
    /**
     * Here tt_forward_video at 2131232066 is followed by 2131232068, another step of 2.
     */
    public static final int tt_ic_back_light = 2131232068;
    public static final int tt_ic_top_again_bg = 2131232069;
    public static final int tt_ic_top_arrow_right = 2131232070;
    public static final int tt_icon_live_video = 2131232071;
    public static final int tt_im_fs_handle = 2131232072;
    public static final int tt_im_fs_tip = 2131232073;
    /**
     * tt_im_fs_tip at 2131232073 is followed by this field at 2131232075. This is the last gap
     * among the tt_ fields shown.
     */
    public static final int tt_live_ad_loading_btn_status = 2131232075;
    public static final int tt_live_ad_status_icon = 2131232076;
    public static final int tt_live_avatar_bg = 2131232077;
    public static final int tt_live_feed_status_icon = 2131232078;
    public static final int tt_live_icon_red = 2131232079;
    public static final int tt_live_loading = 2131232080;
    public static final int tt_live_video_loading_progress = 2131232081;
    public static final int tt_lu_backup_img = 2131232082;
    public static final int tt_mute = 2131232083;
    public static final int tt_new_pause_video = 2131232084;
    public static final int tt_new_play_video = 2131232085;
    public static final int tt_normalscreen_loading = 2131232086;
    public static final int tt_open_app_detail_download_btn_bg = 2131232087;
    public static final int tt_open_app_detail_list_item = 2131232088;
    public static final int tt_play_movebar_textpage = 2131232089;
    public static final int tt_playable_btn_bk = 2131232090;
    public static final int tt_playable_game_icon = 2131232091;
    /**
     * Names ending in 2, such as tt_ratingbar_empty_star2, are distinct identifiers. They do not
     * mean a value computed from a first version; each holds its own literal, like 2131232092
     * here.
     */
    public static final int tt_ratingbar_empty_star2 = 2131232092;
    public static final int tt_ratingbar_full_star2 = 2131232093;
    public static final int tt_refreshing_video_textpage = 2131232094;
    public static final int tt_refreshing_video_textpage_normal = 2131232095;
    public static final int tt_refreshing_video_textpage_pressed = 2131232096;
    public static final int tt_retain_gift = 2131232097;
    public static final int tt_reward_again_gift = 2131232098;
    public static final int tt_reward_auth_gold_icon = 2131232099;
    public static final int tt_reward_box_time_bg = 2131232100;
    public static final int tt_reward_browse_multi_icon = 2131232101;
    public static final int tt_reward_chest_box = 2131232102;
    public static final int tt_reward_chest_btn_bg = 2131232103;
    public static final int tt_reward_chest_gift2 = 2131232104;
    public static final int tt_reward_chest_gift_open2 = 2131232105;
    public static final int tt_reward_chest_tip = 2131232106;
    public static final int tt_reward_coin = 2131232107;
    public static final int tt_reward_dislike_icon = 2131232108;
    public static final int tt_reward_full_feedback = 2131232109;
    public static final int tt_reward_full_mute = 2131232110;
    public static final int tt_reward_full_unmute = 2131232111;
    public static final int tt_right_arrow = 2131232112;
    /**
     * From tt_live_ad_loading_btn_status at 2131232075 onward, the tt_ values rise by exactly 1
     * per field, through tt_wriggle_union_white at 2131232168.
     */
    public static final int tt_saas_close = 2131232113;
    public static final int tt_shadow_fullscreen_top = 2131232114;
    public static final int tt_shop_page_red_bag = 2131232115;
    public static final int tt_shop_page_return = 2131232116;
    public static final int tt_shrink_fullscreen = 2131232117;
    public static final int tt_shrink_video = 2131232118;
    public static final int tt_skip_btn = 2131232119;
    public static final int tt_splash_ad_backup_bg = 2131232120;
    public static final int tt_splash_ad_backup_btn_bg = 2131232121;
    public static final int tt_splash_arrow = 2131232122;
    public static final int tt_splash_card_btn_bg = 2131232123;
    public static final int tt_splash_card_close = 2131232124;
    public static final int tt_splash_card_feedback_bg = 2131232125;
    public static final int tt_splash_card_shake = 2131232126;
    public static final int tt_splash_click_bar_go = 2131232127;
    public static final int tt_splash_hand = 2131232128;
    public static final int tt_splash_hand2 = 2131232129;
    public static final int tt_splash_hand3 = 2131232130;
    public static final int tt_splash_mute = 2131232131;
    public static final int tt_splash_rock = 2131232132;
    public static final int tt_splash_shake_hand = 2131232133;
    public static final int tt_splash_slide_right_bg = 2131232134;
    public static final int tt_splash_slide_right_circle = 2131232135;
    public static final int tt_splash_slide_up_10 = 2131232136;
    public static final int tt_splash_slide_up_arrow = 2131232137;
    public static final int tt_splash_slide_up_bg = 2131232138;
    public static final int tt_splash_slide_up_circle = 2131232139;
    public static final int tt_splash_slide_up_finger = 2131232140;
    public static final int tt_splash_twist = 2131232141;
    public static final int tt_splash_unlock_btn_bg = 2131232142;
    public static final int tt_splash_unlock_icon_empty = 2131232143;
    public static final int tt_splash_unlock_image_arrow = 2131232144;
    public static final int tt_splash_unlock_image_go = 2131232145;
    public static final int tt_splash_unmute = 2131232146;
    /**
     * tt_star, tt_star_empty_bg, tt_star_full_bg and tt_star_thick are four separate constants,
     * 2131232147 to 2131232150. A reader chooses one by name; no field here combines them.
     */
    public static final int tt_star = 2131232147;
    public static final int tt_star_empty_bg = 2131232148;
    public static final int tt_star_full_bg = 2131232149;
    public static final int tt_star_thick = 2131232150;
    public static final int tt_stop_movebar_textpage = 2131232151;
    public static final int tt_suggestion_logo = 2131232152;
    public static final int tt_tooltip_people = 2131232153;
    public static final int tt_ugen_back = 2131232154;
    public static final int tt_ugen_close = 2131232155;
    public static final int tt_ugen_logo = 2131232156;
    public static final int tt_ugen_muted = 2131232157;
    public static final int tt_ugen_rating_star = 2131232158;
    public static final int tt_ugen_unmuted = 2131232159;
    public static final int tt_unmute = 2131232160;
    public static final int tt_user = 2131232161;
    public static final int tt_video_close_drawable = 2131232162;
    public static final int tt_video_loading_progress_bar = 2131232163;
    public static final int tt_white_hand = 2131232164;
    public static final int tt_white_righterbackicon_titlebar = 2131232165;
    public static final int tt_white_slide_up = 2131232166;
    public static final int tt_wriggle_union = 2131232167;
    public static final int tt_wriggle_union_white = 2131232168;
    /**
     * The ttdownloader fields take the eleven consecutive values from 2131232169 to 2131232179,
     * directly after tt_wriggle_union_white. Adding a field between two existing names without
     * renumbering would break the strictly ascending order the rest of the table keeps.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131232169;
    public static final int ttdownloader_bg_appinfo_dialog = 2131232170;
    public static final int ttdownloader_bg_button_blue_corner = 2131232171;
    public static final int ttdownloader_bg_kllk_btn1 = 2131232172;
    public static final int ttdownloader_bg_kllk_btn2 = 2131232173;
    public static final int ttdownloader_bg_transparent = 2131232174;
    public static final int ttdownloader_bg_white_corner = 2131232175;
    public static final int ttdownloader_dash_line = 2131232176;
    public static final int ttdownloader_icon_back_arrow = 2131232177;
    public static final int ttdownloader_icon_download = 2131232178;
    /**
     * This is the highest value in the class, 2131232179. Any new field placed after it in name
     * order needs a larger value to keep the order intact.
     */
    public static final int ttdownloader_icon_yes = 2131232179;
}
