/*
 * Maps each drawable name to a fixed int resource ID in the 0x7f08xxxx range, with one public
 * static final constant per name on a final holder class. Nothing is computed at run time. Android
 * resource APIs such as Resources.getDrawable(int) take IDs of this form and look them up in the
 * app's packaged resource table. The fields run in ASCII name order and the values rise with them,
 * so no two fields share a value. The values skip indices in places, so no ID may be derived from
 * another by arithmetic. The class holds no mutable state and needs no call order.
 */
package com.welsalia.common;

/**
 * The class is final and holds only static int fields, so it is never subclassed and needs no
 * instance; read the fields through the class name. Java treats each initialized static final int
 * as a constant variable. A class that uses one keeps its own copy of the number instead of
 * reading this field, so a change here reaches that class only when it is built again. Because the
 * values are constants, they can also serve as switch case labels.
 */
public final class R$drawable {
    /**
     * Android packs a resource ID as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. For 0x7f080132 that gives package 0x7f, type 0x08 and entry 0x0132 = 306. In decimal
     * the value is 0x7f08 × 65536 + 306 = 2,131,230,720 + 306 = 2,131,231,026. A high byte of 0x7f
     * keeps every value here below Integer.MAX_VALUE, so all of them are positive ints.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080132;
    public static final int abc_action_bar_item_background_material = 0x7f080133;
    public static final int abc_btn_borderless_material = 0x7f080134;
    public static final int abc_btn_check_material = 0x7f080135;
    public static final int abc_btn_check_material_anim = 0x7f080136;
    /**
     * The digits in a name are not an offset. The suffixes _000 and _015 sit on adjacent values
     * 0x137 and 0x138, one apart rather than fifteen, because the values only follow the sorted
     * order of the names.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080137;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080138;
    public static final int abc_btn_colored_material = 0x7f080139;
    public static final int abc_btn_default_mtrl_shape = 0x7f08013a;
    public static final int abc_btn_radio_material = 0x7f08013b;
    public static final int abc_btn_radio_material_anim = 0x7f08013c;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08013d;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08013e;
    /**
     * The same holds here: the suffixes _00001 and _00012 map to 0x13f and 0x140. A caller that
     * picks a frame from its number needs an explicit lookup, not a computed offset.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08013f;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080140;
    public static final int abc_cab_background_internal_bg = 0x7f080141;
    public static final int abc_cab_background_top_material = 0x7f080142;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080143;
    public static final int abc_control_background_material = 0x7f080144;
    public static final int abc_dialog_material_background = 0x7f080145;
    public static final int abc_edit_text_material = 0x7f080146;
    public static final int abc_ic_ab_back_material = 0x7f080147;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080148;
    public static final int abc_ic_clear_material = 0x7f080149;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08014a;
    public static final int abc_ic_go_search_api_material = 0x7f08014b;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08014c;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08014d;
    public static final int abc_ic_menu_overflow_material = 0x7f08014e;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08014f;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080150;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080151;
    public static final int abc_ic_search_api_material = 0x7f080152;
    public static final int abc_ic_voice_search_api_material = 0x7f080153;
    /**
     * A _dark / _light pair lands on consecutive values (0x154, 0x155) only because "dark" sorts
     * before "light". That adjacency comes from the spelling, not from any theme rule, so do not
     * toggle between the two by adding or subtracting one.
     */
    public static final int abc_item_background_holo_dark = 0x7f080154;
    public static final int abc_item_background_holo_light = 0x7f080155;
    public static final int abc_list_divider_material = 0x7f080156;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080157;
    public static final int abc_list_focused_holo = 0x7f080158;
    public static final int abc_list_longpressed_holo = 0x7f080159;
    public static final int abc_list_pressed_holo_dark = 0x7f08015a;
    public static final int abc_list_pressed_holo_light = 0x7f08015b;
    /**
     * This pair follows the same pattern, at 0x15c and 0x15d. The longer shared prefix places it
     * after the plain background entries, because "background_transition" sorts before "disabled".
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08015c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08015d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08015e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08015f;
    public static final int abc_list_selector_holo_dark = 0x7f080160;
    public static final int abc_list_selector_holo_light = 0x7f080161;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080162;
    public static final int abc_popup_background_mtrl_mult = 0x7f080163;
    public static final int abc_ratingbar_indicator_material = 0x7f080164;
    public static final int abc_ratingbar_material = 0x7f080165;
    public static final int abc_ratingbar_small_material = 0x7f080166;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080167;
    /**
     * The suffixes _000 and _005 again differ by one in value (0x168, 0x169), not by five. The
     * frame number in the name has no arithmetic meaning.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080168;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080169;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08016a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08016b;
    public static final int abc_seekbar_thumb_material = 0x7f08016c;
    public static final int abc_seekbar_tick_mark_material = 0x7f08016d;
    public static final int abc_seekbar_track_material = 0x7f08016e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08016f;
    public static final int abc_spinner_textfield_background_material = 0x7f080170;
    public static final int abc_star_black_48dp = 0x7f080171;
    public static final int abc_star_half_black_48dp = 0x7f080172;
    public static final int abc_switch_thumb_material = 0x7f080173;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080174;
    public static final int abc_tab_indicator_material = 0x7f080175;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080176;
    public static final int abc_text_cursor_material = 0x7f080177;
    /**
     * The values for left, middle and right rise in that order (0x178, 0x179, 0x17a) only because
     * those words happen to sort that way. Renaming one side would reorder the values.
     */
    public static final int abc_text_select_handle_left_mtrl = 0x7f080178;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080179;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08017a;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08017b;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08017c;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08017d;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08017e;
    public static final int abc_textfield_search_material = 0x7f08017f;
    /**
     * This is the last abc_ entry, at index 0x180 = 384. The abc_ run spans 306 to 384, which is
     * 384 − 306 + 1 = 79 values with none skipped, matching its 79 fields.
     */
    public static final int abc_vector_test = 0x7f080180;
    /**
     * The ahzy_ run starts at 0x181 = 385, directly after the last abc_ value. It ends at 0x191 =
     * 401, which gives 17 fields on 17 consecutive values.
     */
    public static final int ahzy_arrow_right = 0x7f080181;
    public static final int ahzy_complaint_alipay = 0x7f080182;
    public static final int ahzy_complaint_black_cat = 0x7f080183;
    public static final int ahzy_complaint_customer = 0x7f080184;
    public static final int ahzy_complaint_pop_bg = 0x7f080185;
    public static final int ahzy_complaint_wepay = 0x7f080186;
    public static final int ahzy_good_comment_bg = 0x7f080187;
    public static final int ahzy_shortcut_uninstall = 0x7f080188;
    public static final int ahzy_shortcut_uninstall_pic = 0x7f080189;
    /**
     * The unsuffixed name sorts before power1 because it is a prefix of it. That yields power =
     * 0x18a and power1 to power4 = 0x18b to 0x18e, so here powerN equals power + N for N from 1 to
     * 4. This holds only as a side effect of the ordering.
     */
    public static final int ahzy_vip_service_power = 0x7f08018a;
    public static final int ahzy_vip_service_power1 = 0x7f08018b;
    public static final int ahzy_vip_service_power2 = 0x7f08018c;
    public static final int ahzy_vip_service_power3 = 0x7f08018d;
    public static final int ahzy_vip_service_power4 = 0x7f08018e;
    public static final int ahzy_vip_service_qa_pic1 = 0x7f08018f;
    public static final int ahzy_vip_service_qa_pic2 = 0x7f080190;
    public static final int ahzy_vip_service_tab_indicator = 0x7f080191;
    /**
     * No field in this class uses index 0x192, so the values jump from 0x191 to 0x193 between the
     * ahzy_ and avd_ names. This is one reason no value may be computed from a neighbour in
     * another prefix group.
     */
    public static final int avd_hide_password = 0x7f080193;
    public static final int avd_show_password = 0x7f080194;
    /**
     * The bd_ run covers 0x195 to 0x1eb, or 405 to 491 in decimal. That is 491 − 405 + 1 = 87
     * consecutive values for its 87 fields.
     */
    public static final int bd_bg_app_icon = 0x7f080195;
    public static final int bd_bg_black_round_rectangle = 0x7f080196;
    public static final int bd_bg_blur_white = 0x7f080197;
    public static final int bd_bg_hot_recommendation = 0x7f080198;
    public static final int bd_bg_red_circle = 0x7f080199;
    public static final int bd_bg_red_rect = 0x7f08019a;
    public static final int bd_bg_red_ribbon_circle = 0x7f08019b;
    public static final int bd_bg_red_ribbon_rect = 0x7f08019c;
    public static final int bd_bg_round_corner_blue = 0x7f08019d;
    public static final int bd_bg_square_round_corner_blue = 0x7f08019e;
    public static final int bd_ic_arrow_up = 0x7f08019f;
    public static final int bd_ic_black_arrow_left = 0x7f0801a0;
    public static final int bd_ic_black_cross = 0x7f0801a1;
    public static final int bd_ic_black_three_points = 0x7f0801a2;
    public static final int bd_ic_blue_no_ad = 0x7f0801a3;
    public static final int bd_ic_fallback = 0x7f0801a4;
    public static final int bd_ic_fallback_gray = 0x7f0801a5;
    public static final int bd_ic_gift_box = 0x7f0801a6;
    public static final int bd_ic_gift_ribbon = 0x7f0801a7;
    /**
     * Names that read as related need not be close: gold_star is at 0x1a8 and half_gold_star at
     * 0x1b9, 17 apart. Sorting compares "gold" with "half" first, so the second name lands among
     * the h-words.
     */
    public static final int bd_ic_gold_star = 0x7f0801a8;
    public static final int bd_ic_gray_ad = 0x7f0801a9;
    public static final int bd_ic_gray_ad_logo = 0x7f0801aa;
    public static final int bd_ic_gray_bqt_logo = 0x7f0801ab;
    public static final int bd_ic_gray_complaints = 0x7f0801ac;
    public static final int bd_ic_gray_cross = 0x7f0801ad;
    public static final int bd_ic_gray_cross_black_round = 0x7f0801ae;
    public static final int bd_ic_gray_cross_white_oval = 0x7f0801af;
    public static final int bd_ic_gray_left_quot = 0x7f0801b0;
    public static final int bd_ic_gray_logo = 0x7f0801b1;
    public static final int bd_ic_gray_low_quality = 0x7f0801b2;
    public static final int bd_ic_gray_repeat = 0x7f0801b3;
    public static final int bd_ic_gray_right_quot = 0x7f0801b4;
    /**
     * The gray star is at 0x1b5, 13 values from the gold star at 0x1a8. The colour word comes
     * first in the name, so the sort groups these by colour, not by shape.
     */
    public static final int bd_ic_gray_star = 0x7f0801b5;
    public static final int bd_ic_gray_unlike = 0x7f0801b6;
    public static final int bd_ic_guide_circle = 0x7f0801b7;
    public static final int bd_ic_guide_finger = 0x7f0801b8;
    public static final int bd_ic_half_gold_star = 0x7f0801b9;
    public static final int bd_ic_light_gray_cross = 0x7f0801ba;
    public static final int bd_ic_orange_cross = 0x7f0801bb;
    public static final int bd_ic_slide_arrow_duplicate = 0x7f0801bc;
    public static final int bd_ic_slide_arrow_point = 0x7f0801bd;
    public static final int bd_ic_stars = 0x7f0801be;
    public static final int bd_ic_twist_phone = 0x7f0801bf;
    public static final int bd_ic_video_play = 0x7f0801c0;
    public static final int bd_ic_white_ad_gray_bg = 0x7f0801c1;
    public static final int bd_ic_white_ad_logo = 0x7f0801c2;
    public static final int bd_ic_white_ad_logo_gray_bg = 0x7f0801c3;
    public static final int bd_ic_white_answer_error = 0x7f0801c4;
    public static final int bd_ic_white_answer_right = 0x7f0801c5;
    public static final int bd_ic_white_apo = 0x7f0801c6;
    public static final int bd_ic_white_arrow_left = 0x7f0801c7;
    public static final int bd_ic_white_arrow_right = 0x7f0801c8;
    public static final int bd_ic_white_bqt_gray_bg = 0x7f0801c9;
    public static final int bd_ic_white_bqt_logo = 0x7f0801ca;
    public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f0801cb;
    public static final int bd_ic_white_comments = 0x7f0801cc;
    public static final int bd_ic_white_cross = 0x7f0801cd;
    public static final int bd_ic_white_cross_circle_shadow = 0x7f0801ce;
    public static final int bd_ic_white_cross_dark_round = 0x7f0801cf;
    public static final int bd_ic_white_cross_in_circle = 0x7f0801d0;
    public static final int bd_ic_white_dl = 0x7f0801d1;
    public static final int bd_ic_white_finger_shadow = 0x7f0801d2;
    public static final int bd_ic_white_fullscreen_shrink = 0x7f0801d3;
    public static final int bd_ic_white_fullscreen_stretch = 0x7f0801d4;
    public static final int bd_ic_white_link = 0x7f0801d5;
    public static final int bd_ic_white_logo = 0x7f0801d6;
    public static final int bd_ic_white_logo_gray_bg = 0x7f0801d7;
    public static final int bd_ic_white_pause = 0x7f0801d8;
    public static final int bd_ic_white_pause_gray_round = 0x7f0801d9;
    public static final int bd_ic_white_play = 0x7f0801da;
    public static final int bd_ic_white_replay = 0x7f0801db;
    public static final int bd_ic_white_replay_gray_round = 0x7f0801dc;
    public static final int bd_ic_white_shake_gesture = 0x7f0801dd;
    /**
     * The six speed entries hold consecutive values 0x1de to 0x1e3, so speed150 = speed075 + 3.
     * That order relies on three-digit zero padding: an unpadded "75" would sort after "200",
     * since '7' > '2', and shift the run. Map a playback rate to its ID explicitly.
     */
    public static final int bd_ic_white_speed075 = 0x7f0801de;
    public static final int bd_ic_white_speed100 = 0x7f0801df;
    public static final int bd_ic_white_speed125 = 0x7f0801e0;
    public static final int bd_ic_white_speed150 = 0x7f0801e1;
    public static final int bd_ic_white_speed175 = 0x7f0801e2;
    public static final int bd_ic_white_speed200 = 0x7f0801e3;
    public static final int bd_ic_white_three_points = 0x7f0801e4;
    public static final int bd_ic_white_voice = 0x7f0801e5;
    public static final int bd_ic_white_voice_mute = 0x7f0801e6;
    public static final int bd_ic_yellow_dl_black_bg = 0x7f0801e7;
    public static final int bd_ic_yellow_lp_black_bg = 0x7f0801e8;
    public static final int bd_progress_bar_horizontal_blue = 0x7f0801e9;
    public static final int bd_rsp_big_red_heart = 0x7f0801ea;
    public static final int bd_rsp_small_red_heart = 0x7f0801eb;
    /**
     * The bg_ pair takes 0x1ec and 0x1ed, directly after the last bd_ value 0x1eb = 491, because
     * "bd_" sorts before "bg_".
     */
    public static final int bg_round_blue = 0x7f0801ec;
    public static final int bg_round_white = 0x7f0801ed;
    /**
     * No field in this class uses index 0x1ee, so the btn_ run starts at 0x1ef = 495, not at the
     * next number after bg_round_white.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0801ef;
    /**
     * The two animation names are four apart (0x1f0 and 0x1f2), not adjacent. The order depends on
     * "checked_to" sorting before "unchecked", while the plain unchecked entry sits between them
     * at 0x1f1.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801f0;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0801f1;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801f2;
    public static final int btn_pricacy_policy_enter_bg = 0x7f0801f3;
    public static final int btn_radio_off_mtrl = 0x7f0801f4;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801f5;
    public static final int btn_radio_on_mtrl = 0x7f0801f6;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801f7;
    /**
     * The two update button entries are consecutive at 0x1f8 and 0x1f9, with "cancel" before "now"
     * by spelling.
     */
    public static final int btn_update_cancel_bg = 0x7f0801f8;
    public static final int btn_update_now_bg = 0x7f0801f9;
    /**
     * The design_ run spans 0x1fa to 0x1fe, or 506 to 510, which is five fields on five
     * consecutive values.
     */
    public static final int design_fab_background = 0x7f0801fa;
    public static final int design_ic_visibility = 0x7f0801fb;
    public static final int design_ic_visibility_off = 0x7f0801fc;
    public static final int design_password_eye = 0x7f0801fd;
    public static final int design_snackbar_background = 0x7f0801fe;
    /**
     * The values jump from 0x1fe = 510 to 0x250 = 592. That leaves 592 − 510 − 1 = 81 indices that
     * no field here uses.
     */
    public static final int gdt_ic_express_pause = 0x7f080250;
    public static final int gdt_ic_express_play = 0x7f080251;
    /**
     * The ic_ names are spaced unevenly: 0x25d, then 0x265 and 0x266, then 0x270. Within this
     * prefix, neighbouring names tell nothing about how far apart their values are.
     */
    public static final int ic_back_close = 0x7f08025d;
    public static final int ic_clock_black_24dp = 0x7f080265;
    public static final int ic_close = 0x7f080266;
    public static final int ic_huawei = 0x7f080270;
    public static final int ic_keyboard_black_24dp = 0x7f080271;
    public static final int ic_login_agree_select = 0x7f080273;
    public static final int ic_login_agree_unselect = 0x7f080274;
    /**
     * The three ic_m3_chip entries are consecutive (0x275 to 0x277). The next name with an ic_m
     * prefix is at 0x280, nine values on.
     */
    public static final int ic_m3_chip_check = 0x7f080275;
    public static final int ic_m3_chip_checked_circle = 0x7f080276;
    public static final int ic_m3_chip_close = 0x7f080277;
    public static final int ic_mtrl_checked_circle = 0x7f080280;
    public static final int ic_mtrl_chip_checked_black = 0x7f080281;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080282;
    public static final int ic_mtrl_chip_close_circle = 0x7f080283;
    public static final int ic_qq = 0x7f080286;
    /**
     * This sits at 0x288 = 648 and is the only ic_stat_ name. Code that looks for it must use the
     * field, not a position within the ic_ group.
     */
    public static final int ic_stat_bd_notif_download = 0x7f080288;
    public static final int ic_wechat = 0x7f080295;
    /**
     * The ksad_ run is the largest: 0x3c5 to 0x4b9, or 965 to 1209, which is 1209 − 965 + 1 = 245
     * consecutive values for 245 fields. It follows a jump from the last ic_ value, 0x295 = 661,
     * leaving 965 − 661 − 1 = 303 indices unused here.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f0803c5;
    public static final int ksad_ad_dislike_gray = 0x7f0803c6;
    public static final int ksad_ad_hand = 0x7f0803c7;
    public static final int ksad_ad_icon = 0x7f0803c8;
    public static final int ksad_ad_live_end = 0x7f0803c9;
    public static final int ksad_api_default_app_icon = 0x7f0803ca;
    public static final int ksad_arrow_left = 0x7f0803cb;
    public static final int ksad_author_circle = 0x7f0803cc;
    public static final int ksad_author_icon_bg = 0x7f0803cd;
    public static final int ksad_button_bg = 0x7f0803ce;
    public static final int ksad_click_wave_bg = 0x7f0803cf;
    public static final int ksad_close_bg = 0x7f0803d0;
    public static final int ksad_compliance_view_bg = 0x7f0803d1;
    public static final int ksad_compliance_white_bg = 0x7f0803d2;
    public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0803d3;
    public static final int ksad_coupon_dialog_bg = 0x7f0803d4;
    public static final int ksad_default_app_icon = 0x7f0803d5;
    public static final int ksad_download_progress_mask_bg = 0x7f0803d6;
    public static final int ksad_draw_bottom_bg = 0x7f0803d7;
    public static final int ksad_draw_card_close = 0x7f0803d8;
    public static final int ksad_draw_card_white_bg = 0x7f0803d9;
    public static final int ksad_draw_concert_light_bg = 0x7f0803da;
    public static final int ksad_draw_convert_light_press = 0x7f0803db;
    public static final int ksad_draw_convert_light_unpress = 0x7f0803dc;
    public static final int ksad_draw_convert_normal_bg = 0x7f0803dd;
    public static final int ksad_draw_download_progress = 0x7f0803de;
    public static final int ksad_draw_follow_arrow_down = 0x7f0803df;
    public static final int ksad_draw_follow_btn_bg = 0x7f0803e0;
    public static final int ksad_draw_live_actionbar_shop_bg = 0x7f0803e1;
    public static final int ksad_draw_live_bottom_base_bg = 0x7f0803e2;
    public static final int ksad_draw_live_button_bg = 0x7f0803e3;
    public static final int ksad_feed_actionbar_before_bg = 0x7f0803e4;
    public static final int ksad_feed_actionbar_cover_bg = 0x7f0803e5;
    public static final int ksad_feed_actionbar_cover_normal = 0x7f0803e6;
    public static final int ksad_feed_actionbar_cover_pressed = 0x7f0803e7;
    public static final int ksad_feed_actionbar_h5_cover = 0x7f0803e8;
    public static final int ksad_feed_app_download_before_bg = 0x7f0803e9;
    public static final int ksad_feed_app_h5_before_bg = 0x7f0803ea;
    public static final int ksad_feed_biserial_bg = 0x7f0803eb;
    public static final int ksad_feed_download_progress = 0x7f0803ec;
    public static final int ksad_feed_download_progress_novel = 0x7f0803ed;
    public static final int ksad_feed_immerse_image_bg = 0x7f0803ee;
    public static final int ksad_feed_immerse_video_bg = 0x7f0803ef;
    public static final int ksad_feed_novel_bg = 0x7f0803f0;
    public static final int ksad_feed_novel_bottom_bg = 0x7f0803f1;
    public static final int ksad_feed_shake_bg = 0x7f0803f2;
    public static final int ksad_feed_webview_bg = 0x7f0803f3;
    public static final int ksad_ic_arrow_right = 0x7f0803f4;
    public static final int ksad_ic_arrow_right_main_color = 0x7f0803f5;
    public static final int ksad_ic_clock = 0x7f0803f6;
    public static final int ksad_ic_clock_grey = 0x7f0803f7;
    public static final int ksad_ic_default_user_avatar = 0x7f0803f8;
    public static final int ksad_ic_fire = 0x7f0803f9;
    public static final int ksad_ic_reflux_recommend = 0x7f0803fa;
    public static final int ksad_ic_rotate_line = 0x7f0803fb;
    public static final int ksad_ic_rotate_phone = 0x7f0803fc;
    public static final int ksad_ic_shake_combo_hand = 0x7f0803fd;
    public static final int ksad_ic_shake_hand = 0x7f0803fe;
    public static final int ksad_ic_shake_phone = 0x7f0803ff;
    public static final int ksad_icon_auto_close = 0x7f080400;
    public static final int ksad_image_player_sweep1 = 0x7f080401;
    public static final int ksad_image_player_sweep2 = 0x7f080402;
    public static final int ksad_install_dialog_bg = 0x7f080403;
    public static final int ksad_install_tips_bg = 0x7f080404;
    public static final int ksad_install_tips_bottom_bg = 0x7f080405;
    public static final int ksad_install_tips_btn_install_bg = 0x7f080406;
    public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f080407;
    public static final int ksad_install_tips_ic_close = 0x7f080408;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f080409;
    public static final int ksad_interstitial_btn_bg = 0x7f08040a;
    public static final int ksad_interstitial_btn_voice = 0x7f08040b;
    public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f08040c;
    public static final int ksad_interstitial_close = 0x7f08040d;
    public static final int ksad_interstitial_intercept_dialog_bg = 0x7f08040e;
    public static final int ksad_interstitial_left_arrow = 0x7f08040f;
    public static final int ksad_interstitial_left_slide_bg = 0x7f080410;
    public static final int ksad_interstitial_mute = 0x7f080411;
    public static final int ksad_interstitial_playable_timer_bg = 0x7f080412;
    public static final int ksad_interstitial_right_arrow = 0x7f080413;
    public static final int ksad_interstitial_right_slide_bg = 0x7f080414;
    public static final int ksad_interstitial_toast_bg = 0x7f080415;
    public static final int ksad_interstitial_toast_logo = 0x7f080416;
    public static final int ksad_interstitial_unmute = 0x7f080417;
    public static final int ksad_interstitial_video_play = 0x7f080418;
    public static final int ksad_jinniu_light_sweep = 0x7f080419;
    /**
     * The doubled prefix is part of the identifier. A text search for "ksad_reward" will not match
     * these three names, and they sort among the k-words, after jinniu, rather than with the other
     * reward entries.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 0x7f08041a;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f08041b;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f08041c;
    public static final int ksad_live_icon_corner_badge_bg = 0x7f08041d;
    public static final int ksad_live_top_back = 0x7f08041e;
    public static final int ksad_logo_bg_big_radius = 0x7f08041f;
    public static final int ksad_logo_gray = 0x7f080420;
    public static final int ksad_logo_white = 0x7f080421;
    public static final int ksad_main_color_card_bg = 0x7f080422;
    public static final int ksad_message_toast_2_bg = 0x7f080423;
    public static final int ksad_message_toast_bg = 0x7f080424;
    public static final int ksad_native_rotate_alpha_phone = 0x7f080425;
    public static final int ksad_native_rotate_circle = 0x7f080426;
    public static final int ksad_native_rotate_line = 0x7f080427;
    public static final int ksad_native_rotate_phone = 0x7f080428;
    public static final int ksad_native_video_duration_bg = 0x7f080429;
    public static final int ksad_navi_back_selector = 0x7f08042a;
    public static final int ksad_navi_close_selector = 0x7f08042b;
    /**
     * Each _pressed name sorts right after its base name, so back/back_pressed take 0x42c and
     * 0x42d, and close/close_pressed take 0x42e and 0x42f. The +1 relation holds only while no
     * other name sorts between the two.
     */
    public static final int ksad_navigation_back = 0x7f08042c;
    public static final int ksad_navigation_back_pressed = 0x7f08042d;
    public static final int ksad_navigation_close = 0x7f08042e;
    public static final int ksad_navigation_close_pressed = 0x7f08042f;
    /**
     * In the _checked / _unchecked pair, "checked" sorts first, giving 0x430 and 0x431. Callers
     * that choose by state should branch on the state, not on the parity of the value.
     */
    public static final int ksad_notification_control_btn_bg_checked = 0x7f080430;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080431;
    public static final int ksad_notification_default_icon = 0x7f080432;
    public static final int ksad_notification_install_bg = 0x7f080433;
    public static final int ksad_notification_progress = 0x7f080434;
    public static final int ksad_notification_small_icon = 0x7f080435;
    public static final int ksad_page_close = 0x7f080436;
    public static final int ksad_photo_video_play_icon_2 = 0x7f080437;
    public static final int ksad_play_again_dialog_img = 0x7f080438;
    public static final int ksad_play_again_dialog_img_bg = 0x7f080439;
    public static final int ksad_playable_pre_tips_bg = 0x7f08043a;
    public static final int ksad_reward_apk_stars_divider = 0x7f08043b;
    public static final int ksad_reward_apk_tags_divider = 0x7f08043c;
    public static final int ksad_reward_call_bg = 0x7f08043d;
    public static final int ksad_reward_card_bg = 0x7f08043e;
    public static final int ksad_reward_card_close = 0x7f08043f;
    public static final int ksad_reward_card_tag_bg = 0x7f080440;
    public static final int ksad_reward_card_tag_white_bg = 0x7f080441;
    public static final int ksad_reward_deep_task_icon_bg = 0x7f080442;
    public static final int ksad_reward_deep_task_view_bg = 0x7f080443;
    public static final int ksad_reward_follow_add = 0x7f080444;
    public static final int ksad_reward_follow_arrow_down = 0x7f080445;
    public static final int ksad_reward_gift = 0x7f080446;
    public static final int ksad_reward_install_btn_bg = 0x7f080447;
    public static final int ksad_reward_jinniu_close = 0x7f080448;
    public static final int ksad_reward_live_action_bottom_bg = 0x7f080449;
    public static final int ksad_reward_live_app_download_bg = 0x7f08044a;
    public static final int ksad_reward_live_download_progress = 0x7f08044b;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f08044c;
    public static final int ksad_reward_live_end_bottom_bg = 0x7f08044d;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f08044e;
    public static final int ksad_reward_open_land_page_time_bg = 0x7f08044f;
    public static final int ksad_reward_order_card_coupon_divider = 0x7f080450;
    public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080451;
    public static final int ksad_reward_origrin_live_button_bg = 0x7f080452;
    public static final int ksad_reward_preview_bottom_bg = 0x7f080453;
    public static final int ksad_reward_preview_close = 0x7f080454;
    public static final int ksad_reward_preview_top_gift = 0x7f080455;
    public static final int ksad_reward_preview_topbar_progress = 0x7f080456;
    public static final int ksad_reward_red_right_arrow = 0x7f080457;
    public static final int ksad_reward_reflux_recommand = 0x7f080458;
    public static final int ksad_reward_reflux_title_close = 0x7f080459;
    public static final int ksad_reward_step_big_icon_forground = 0x7f08045a;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f08045b;
    public static final int ksad_reward_step_icon_checked = 0x7f08045c;
    public static final int ksad_reward_task_dialog_bg = 0x7f08045d;
    public static final int ksad_sdk_logo = 0x7f08045e;
    public static final int ksad_seconed_confirm_bg = 0x7f08045f;
    public static final int ksad_seekbar_btn_slider = 0x7f080460;
    public static final int ksad_seekbar_btn_slider_gray = 0x7f080461;
    public static final int ksad_shake_center_bg = 0x7f080462;
    public static final int ksad_shake_layout_bg = 0x7f080463;
    public static final int ksad_shake_tips_bg = 0x7f080464;
    public static final int ksad_shake_tips_icon_bg = 0x7f080465;
    public static final int ksad_skip_view_bg = 0x7f080466;
    public static final int ksad_slide_hand = 0x7f080467;
    public static final int ksad_slide_hand_bg = 0x7f080468;
    public static final int ksad_slide_square_bg_shape = 0x7f080469;
    public static final int ksad_splash_actionbar_bg = 0x7f08046a;
    public static final int ksad_splash_base_arrows = 0x7f08046b;
    public static final int ksad_splash_bg_slide = 0x7f08046c;
    public static final int ksad_splash_default_bgimg = 0x7f08046d;
    public static final int ksad_splash_default_icon = 0x7f08046e;
    public static final int ksad_splash_down_highlight_arrow = 0x7f08046f;
    public static final int ksad_splash_endcard_btn_bg = 0x7f080470;
    public static final int ksad_splash_endcard_close = 0x7f080471;
    public static final int ksad_splash_endcard_close_bg = 0x7f080472;
    public static final int ksad_splash_endcard_giftbox = 0x7f080473;
    public static final int ksad_splash_endcard_title = 0x7f080474;
    public static final int ksad_splash_float_white_bg = 0x7f080475;
    public static final int ksad_splash_hand = 0x7f080476;
    /**
     * The four corner variants lb, lt, rb and rt sort by letter into 0x477 to 0x47a. The order is
     * alphabetical, not a fixed geometric sequence such as clockwise.
     */
    public static final int ksad_splash_hand_lb = 0x7f080477;
    public static final int ksad_splash_hand_lt = 0x7f080478;
    public static final int ksad_splash_hand_rb = 0x7f080479;
    public static final int ksad_splash_hand_rt = 0x7f08047a;
    public static final int ksad_splash_left_highlight_arrow = 0x7f08047b;
    public static final int ksad_splash_logo = 0x7f08047c;
    public static final int ksad_splash_logo_bg = 0x7f08047d;
    /**
     * Mute and unmute pairs are far apart: mute / mute_pressed are 0x47e and 0x47f, while unmute /
     * unmute_pressed are 0x48e and 0x48f. Each pair sits 16 values from the other, so switching
     * between them means picking a field, not flipping a bit.
     */
    public static final int ksad_splash_mute = 0x7f08047e;
    public static final int ksad_splash_mute_pressed = 0x7f08047f;
    public static final int ksad_splash_right_highlight_arrow = 0x7f080480;
    public static final int ksad_splash_rotate_combo_left_arrow = 0x7f080481;
    public static final int ksad_splash_rotate_combo_phone = 0x7f080482;
    public static final int ksad_splash_rotate_combo_right_arrow = 0x7f080483;
    public static final int ksad_splash_rotate_type_two = 0x7f080484;
    public static final int ksad_splash_shake_combo_border = 0x7f080485;
    public static final int ksad_splash_shake_combo_button = 0x7f080486;
    public static final int ksad_splash_side_bg = 0x7f080487;
    public static final int ksad_splash_slide_animation_hand = 0x7f080488;
    public static final int ksad_splash_slide_round_bg = 0x7f080489;
    public static final int ksad_splash_slide_round_white_bg = 0x7f08048a;
    public static final int ksad_splash_slide_square_bg = 0x7f08048b;
    public static final int ksad_splash_slide_tag = 0x7f08048c;
    public static final int ksad_splash_sound_selector = 0x7f08048d;
    public static final int ksad_splash_unmute = 0x7f08048e;
    public static final int ksad_splash_unmute_pressed = 0x7f08048f;
    public static final int ksad_splash_up_highlight_arrow = 0x7f080490;
    public static final int ksad_splash_vplus_close = 0x7f080491;
    public static final int ksad_split_mini_video_close_btn = 0x7f080492;
    public static final int ksad_star_checked = 0x7f080493;
    public static final int ksad_star_half = 0x7f080494;
    public static final int ksad_star_unchecked = 0x7f080495;
    public static final int ksad_tips_card_bg = 0x7f080496;
    public static final int ksad_toast_corner_bg = 0x7f080497;
    public static final int ksad_toast_text = 0x7f080498;
    public static final int ksad_video_actionbar_app_progress = 0x7f080499;
    public static final int ksad_video_actionbar_cover_bg = 0x7f08049a;
    public static final int ksad_video_actionbar_cover_normal = 0x7f08049b;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f08049c;
    public static final int ksad_video_actionbar_h5_bg = 0x7f08049d;
    /**
     * The sizes 12, 16 and 20 map to consecutive values 0x49e to 0x4a0. This happens only because
     * the two-digit numbers sort in numeric order.
     */
    public static final int ksad_video_app_12_bg = 0x7f08049e;
    public static final int ksad_video_app_16_bg = 0x7f08049f;
    public static final int ksad_video_app_20_bg = 0x7f0804a0;
    public static final int ksad_video_btn_bg = 0x7f0804a1;
    public static final int ksad_video_closedialog_bg = 0x7f0804a2;
    public static final int ksad_video_install_bg = 0x7f0804a3;
    /**
     * The suffixes 165 and 176 map to adjacent values 0x4a4 and 0x4a5, so the gap of 11 in the
     * names has no counterpart in the IDs.
     */
    public static final int ksad_video_play_165 = 0x7f0804a4;
    public static final int ksad_video_play_176 = 0x7f0804a5;
    public static final int ksad_video_player_back_btn = 0x7f0804a6;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0804a7;
    public static final int ksad_video_player_fullscreen_btn = 0x7f0804a8;
    public static final int ksad_video_player_pause_btn = 0x7f0804a9;
    public static final int ksad_video_player_pause_center = 0x7f0804aa;
    public static final int ksad_video_player_play_btn = 0x7f0804ab;
    public static final int ksad_video_progress = 0x7f0804ac;
    public static final int ksad_video_progress_normal = 0x7f0804ad;
    public static final int ksad_video_reward_deep_task_icon = 0x7f0804ae;
    public static final int ksad_video_reward_icon = 0x7f0804af;
    public static final int ksad_video_skip_icon = 0x7f0804b0;
    /**
     * Here close, open and selector sort into 0x4b1, 0x4b2 and 0x4b3, which places the selector
     * value right after the two states it shares its prefix with.
     */
    public static final int ksad_video_sound_close = 0x7f0804b1;
    public static final int ksad_video_sound_open = 0x7f0804b2;
    public static final int ksad_video_sound_selector = 0x7f0804b3;
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0804b4;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0804b5;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0804b6;
    public static final int ksad_web_reward_task_img = 0x7f0804b7;
    public static final int ksad_web_reward_task_text_bg = 0x7f0804b8;
    public static final int ksad_web_tip_bar_close_button = 0x7f0804b9;
    /**
     * The live_ pair takes 0x4ba and 0x4bb, directly after the last ksad_ value 0x4b9 = 1209.
     */
    public static final int live_loading_anim = 0x7f0804ba;
    public static final int live_loading_background = 0x7f0804bb;
    /**
     * The m3_ run of eight values spans 0x4bc to 0x4c3. It comes before material_ because '3'
     * (0x33) sorts before 'a' (0x61) in ASCII.
     */
    public static final int m3_appbar_background = 0x7f0804bc;
    public static final int m3_popupmenu_background_overlay = 0x7f0804bd;
    public static final int m3_radiobutton_ripple = 0x7f0804be;
    public static final int m3_selection_control_ripple = 0x7f0804bf;
    public static final int m3_tabs_background = 0x7f0804c0;
    public static final int m3_tabs_line_indicator = 0x7f0804c1;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0804c2;
    public static final int m3_tabs_transparent_background = 0x7f0804c3;
    /**
     * The material_ run has ten values, 0x4c4 to 0x4cd, or 1220 to 1229, with none skipped.
     */
    public static final int material_cursor_drawable = 0x7f0804c4;
    public static final int material_ic_calendar_black_24dp = 0x7f0804c5;
    public static final int material_ic_clear_black_24dp = 0x7f0804c6;
    public static final int material_ic_edit_black_24dp = 0x7f0804c7;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0804c8;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0804c9;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0804ca;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0804cb;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0804cc;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0804cd;
    /**
     * No field in this class uses index 0x4ce, so the mtrl_ run covers 0x4cf to 0x4d8, or 1231 to
     * 1240, which is ten values.
     */
    public static final int mtrl_dialog_background = 0x7f0804cf;
    public static final int mtrl_dropdown_arrow = 0x7f0804d0;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0804d1;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0804d2;
    public static final int mtrl_ic_cancel = 0x7f0804d3;
    public static final int mtrl_ic_error = 0x7f0804d4;
    public static final int mtrl_navigation_bar_item_background = 0x7f0804d5;
    public static final int mtrl_popupmenu_background = 0x7f0804d6;
    public static final int mtrl_popupmenu_background_overlay = 0x7f0804d7;
    public static final int mtrl_tabs_default_indicator = 0x7f0804d8;
    /**
     * This value is 0x4da = 1242, one index past a value that no field here uses (0x4d9).
     */
    public static final int navigation_empty_icon = 0x7f0804da;
    /**
     * The notification_ run spans 0x4db to 0x4e2 and then resumes at 0x4e4 after index 0x4e3,
     * which no field here uses. Counting across that jump would be off by one.
     */
    public static final int notification_action_background = 0x7f0804db;
    public static final int notification_bg = 0x7f0804dc;
    public static final int notification_bg_low = 0x7f0804dd;
    public static final int notification_bg_low_normal = 0x7f0804de;
    public static final int notification_bg_low_pressed = 0x7f0804df;
    public static final int notification_bg_normal = 0x7f0804e0;
    public static final int notification_bg_normal_pressed = 0x7f0804e1;
    public static final int notification_icon_background = 0x7f0804e2;
    public static final int notification_template_icon_bg = 0x7f0804e4;
    public static final int notification_template_icon_low_bg = 0x7f0804e5;
    public static final int notification_tile_bg = 0x7f0804e6;
    /**
     * This comes after every notification_ name because the sort compares "notifi" with "notify",
     * and 'i' precedes 'y'.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f0804e7;
    /**
     * This sits at 0x4e8 = 1256, between the notification names and the qmui_ run. The digits in
     * the name are part of the identifier only.
     */
    public static final int public_fff_fff_16_bg = 0x7f0804e8;
    /**
     * The qmui_ run spans 0x4e9 to 0x509, or 1257 to 1289, which is 1289 − 1257 + 1 = 33
     * consecutive values for 33 fields.
     */
    public static final int qmui_divider = 0x7f0804e9;
    public static final int qmui_divider_bottom_bitmap = 0x7f0804ea;
    public static final int qmui_divider_top_bitmap = 0x7f0804eb;
    public static final int qmui_icon_checkbox_checked = 0x7f0804ec;
    public static final int qmui_icon_checkbox_normal = 0x7f0804ed;
    public static final int qmui_icon_checkmark = 0x7f0804ee;
    public static final int qmui_icon_chevron = 0x7f0804ef;
    public static final int qmui_icon_notify_done = 0x7f0804f0;
    public static final int qmui_icon_notify_error = 0x7f0804f1;
    public static final int qmui_icon_notify_info = 0x7f0804f2;
    public static final int qmui_icon_popup_close = 0x7f0804f3;
    public static final int qmui_icon_popup_close_with_bg = 0x7f0804f4;
    public static final int qmui_icon_pull_down = 0x7f0804f5;
    public static final int qmui_icon_quick_action_more_arrow_left = 0x7f0804f6;
    public static final int qmui_icon_quick_action_more_arrow_right = 0x7f0804f7;
    public static final int qmui_icon_scroll_bar = 0x7f0804f8;
    public static final int qmui_icon_switch_checked = 0x7f0804f9;
    public static final int qmui_icon_switch_normal = 0x7f0804fa;
    public static final int qmui_icon_tip_new = 0x7f0804fb;
    public static final int qmui_icon_topbar_back = 0x7f0804fc;
    public static final int qmui_popup_arrow_down = 0x7f0804fd;
    public static final int qmui_popup_bg = 0x7f0804fe;
    /**
     * The qmui_s_ names, 0x4ff to 0x504, sort after every qmui_popup entry and before the plain
     * qmui_switch ones. This is because "s_" (s then underscore) sorts before "sw" (s then w).
     */
    public static final int qmui_s_checkbox = 0x7f0804ff;
    public static final int qmui_s_icon_switch = 0x7f080500;
    public static final int qmui_s_list_item_bg_1 = 0x7f080501;
    public static final int qmui_s_list_item_bg_2 = 0x7f080502;
    public static final int qmui_s_switch_thumb = 0x7f080503;
    public static final int qmui_s_switch_track = 0x7f080504;
    /**
     * The four entries are thumb, thumb_checked, track, track_checked at 0x505 to 0x508. Each
     * _checked variant is its base value + 1 only because nothing else sorts between them.
     */
    public static final int qmui_switch_thumb = 0x7f080505;
    public static final int qmui_switch_thumb_checked = 0x7f080506;
    public static final int qmui_switch_track = 0x7f080507;
    public static final int qmui_switch_track_checked = 0x7f080508;
    public static final int qmui_tips_point = 0x7f080509;
    /**
     * The test_ pair starts at 0x50f = 1295. Five indices before it (0x50a to 0x50e) are used by
     * no field in this class.
     */
    public static final int test_custom_background = 0x7f08050f;
    public static final int test_level_drawable = 0x7f080510;
    /**
     * The tooltip pair is 0x512 and 0x513, with "dark" before "light" by spelling, after index
     * 0x511, which no field here uses.
     */
    public static final int tooltip_frame_dark = 0x7f080512;
    public static final int tooltip_frame_light = 0x7f080513;
    /**
     * The tt_ run covers 0x514 to 0x5a8, or 1300 to 1448, which is 1448 − 1300 + 1 = 149
     * consecutive values for 149 fields.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f080514;
    public static final int tt_ad_logo = 0x7f080515;
    public static final int tt_ad_logo_backup = 0x7f080516;
    public static final int tt_ad_logo_new = 0x7f080517;
    public static final int tt_ad_logo_small = 0x7f080518;
    public static final int tt_ad_skip_btn_bg = 0x7f080519;
    /**
     * The tt_adapter_ names come after tt_ad_skip_btn_bg because "tt_ad_" sorts before "tt_ada":
     * '_' (0x5f) is below 'a' (0x61).
     */
    public static final int tt_adapter_baidu_logo = 0x7f08051a;
    public static final int tt_adapter_gdt_logo = 0x7f08051b;
    public static final int tt_adapter_ks_logo = 0x7f08051c;
    public static final int tt_adl_action_bg = 0x7f08051d;
    public static final int tt_adl_action_new_bg = 0x7f08051e;
    public static final int tt_adl_download_progress_bar_horizontal = 0x7f08051f;
    public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f080520;
    public static final int tt_adl_install_action_bg = 0x7f080521;
    public static final int tt_app_detail_back_btn = 0x7f080522;
    public static final int tt_app_detail_black = 0x7f080523;
    public static final int tt_app_detail_info = 0x7f080524;
    /**
     * The tt_appdownloader_ names come after tt_app_detail_info for the same reason: the
     * underscore after "app" sorts below 'd'.
     */
    public static final int tt_appdownloader_action_bg = 0x7f080525;
    public static final int tt_appdownloader_action_new_bg = 0x7f080526;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080527;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f080528;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080529;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08052a;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08052b;
    public static final int tt_arrow_down = 0x7f08052c;
    public static final int tt_arrow_left = 0x7f08052d;
    public static final int tt_arrow_right = 0x7f08052e;
    public static final int tt_arrow_up = 0x7f08052f;
    public static final int tt_back_video = 0x7f080530;
    public static final int tt_baidu_logo = 0x7f080531;
    public static final int tt_blue_hand = 0x7f080532;
    public static final int tt_browser_progress_style = 0x7f080533;
    public static final int tt_close_btn = 0x7f080534;
    public static final int tt_close_move_details_normal = 0x7f080535;
    public static final int tt_copy_privacy_url_btn = 0x7f080536;
    public static final int tt_coupon_bg = 0x7f080537;
    /**
     * The four dislike icons fill 0x538 to 0x53b in the order plain, 2, inter_night, night. The
     * digit '2' sorts before '_', so icon2 precedes the underscored variants.
     */
    public static final int tt_dislike_icon = 0x7f080538;
    public static final int tt_dislike_icon2 = 0x7f080539;
    public static final int tt_dislike_icon_inter_night = 0x7f08053a;
    public static final int tt_dislike_icon_night = 0x7f08053b;
    public static final int tt_download_btn_bg = 0x7f08053c;
    public static final int tt_download_dialog_btn_bg = 0x7f08053d;
    public static final int tt_ecomm_page_backup_img = 0x7f08053e;
    public static final int tt_ecomm_page_btn_bg = 0x7f08053f;
    public static final int tt_ecomm_page_line = 0x7f080540;
    public static final int tt_enlarge_video = 0x7f080541;
    public static final int tt_forward_video = 0x7f080542;
    public static final int tt_gdt_logo = 0x7f080543;
    public static final int tt_ic_back_light = 0x7f080544;
    public static final int tt_ic_top_again_bg = 0x7f080545;
    public static final int tt_ic_top_arrow_right = 0x7f080546;
    public static final int tt_icon_live_video = 0x7f080547;
    public static final int tt_im_fs_handle = 0x7f080548;
    public static final int tt_im_fs_tip = 0x7f080549;
    public static final int tt_ks_logo = 0x7f08054a;
    public static final int tt_live_ad_loading_btn_status = 0x7f08054b;
    public static final int tt_live_ad_status_icon = 0x7f08054c;
    public static final int tt_live_avatar_bg = 0x7f08054d;
    public static final int tt_live_feed_status_icon = 0x7f08054e;
    public static final int tt_live_icon_red = 0x7f08054f;
    public static final int tt_live_loading = 0x7f080550;
    public static final int tt_live_video_loading_progress = 0x7f080551;
    public static final int tt_lu_backup_img = 0x7f080552;
    /**
     * The value tt_mute = 0x553 and tt_unmute = 0x5a0 are 0x5a0 − 0x553 = 77 apart. A mute toggle
     * has to name both fields.
     */
    public static final int tt_mute = 0x7f080553;
    public static final int tt_new_pause_video = 0x7f080554;
    public static final int tt_new_play_video = 0x7f080555;
    public static final int tt_normalscreen_loading = 0x7f080556;
    public static final int tt_open_app_detail_download_btn_bg = 0x7f080557;
    public static final int tt_open_app_detail_list_item = 0x7f080558;
    public static final int tt_play_movebar_textpage = 0x7f080559;
    public static final int tt_playable_btn_bk = 0x7f08055a;
    public static final int tt_playable_game_icon = 0x7f08055b;
    /**
     * The empty and full star entries are adjacent (0x55c and 0x55d), with "empty" before "full"
     * by spelling.
     */
    public static final int tt_ratingbar_empty_star2 = 0x7f08055c;
    public static final int tt_ratingbar_full_star2 = 0x7f08055d;
    public static final int tt_refreshing_video_textpage = 0x7f08055e;
    public static final int tt_refreshing_video_textpage_normal = 0x7f08055f;
    public static final int tt_refreshing_video_textpage_pressed = 0x7f080560;
    public static final int tt_retain_gift = 0x7f080561;
    public static final int tt_reward_again_gift = 0x7f080562;
    public static final int tt_reward_auth_gold_icon = 0x7f080563;
    public static final int tt_reward_box_time_bg = 0x7f080564;
    public static final int tt_reward_browse_multi_icon = 0x7f080565;
    public static final int tt_reward_chest_box = 0x7f080566;
    public static final int tt_reward_chest_btn_bg = 0x7f080567;
    public static final int tt_reward_chest_gift2 = 0x7f080568;
    public static final int tt_reward_chest_gift_open2 = 0x7f080569;
    public static final int tt_reward_chest_tip = 0x7f08056a;
    public static final int tt_reward_coin = 0x7f08056b;
    public static final int tt_reward_dislike_icon = 0x7f08056c;
    public static final int tt_reward_full_feedback = 0x7f08056d;
    public static final int tt_reward_full_mute = 0x7f08056e;
    public static final int tt_reward_full_unmute = 0x7f08056f;
    public static final int tt_right_arrow = 0x7f080570;
    public static final int tt_saas_close = 0x7f080571;
    public static final int tt_shadow_fullscreen_top = 0x7f080572;
    public static final int tt_shop_page_red_bag = 0x7f080573;
    public static final int tt_shop_page_return = 0x7f080574;
    public static final int tt_shrink_fullscreen = 0x7f080575;
    public static final int tt_shrink_video = 0x7f080576;
    public static final int tt_skip_btn = 0x7f080577;
    public static final int tt_splash_ad_backup_bg = 0x7f080578;
    public static final int tt_splash_ad_backup_btn_bg = 0x7f080579;
    public static final int tt_splash_arrow = 0x7f08057a;
    public static final int tt_splash_card_btn_bg = 0x7f08057b;
    public static final int tt_splash_card_close = 0x7f08057c;
    public static final int tt_splash_card_feedback_bg = 0x7f08057d;
    public static final int tt_splash_card_shake = 0x7f08057e;
    public static final int tt_splash_click_bar_go = 0x7f08057f;
    /**
     * The unsuffixed hand sorts before hand2 and hand3, giving 0x580, 0x581 and 0x582. No entry is
     * named hand1.
     */
    public static final int tt_splash_hand = 0x7f080580;
    public static final int tt_splash_hand2 = 0x7f080581;
    public static final int tt_splash_hand3 = 0x7f080582;
    public static final int tt_splash_mute = 0x7f080583;
    public static final int tt_splash_rock = 0x7f080584;
    public static final int tt_splash_shake_hand = 0x7f080585;
    public static final int tt_splash_slide_right_bg = 0x7f080586;
    public static final int tt_splash_slide_right_circle = 0x7f080587;
    /**
     * The slide_up_10 name sorts before slide_up_arrow because '1' (0x31) is below 'a' (0x61), so
     * it takes 0x588 ahead of the other slide_up entries.
     */
    public static final int tt_splash_slide_up_10 = 0x7f080588;
    public static final int tt_splash_slide_up_arrow = 0x7f080589;
    public static final int tt_splash_slide_up_bg = 0x7f08058a;
    public static final int tt_splash_slide_up_circle = 0x7f08058b;
    public static final int tt_splash_slide_up_finger = 0x7f08058c;
    public static final int tt_splash_twist = 0x7f08058d;
    public static final int tt_splash_unlock_btn_bg = 0x7f08058e;
    public static final int tt_splash_unlock_icon_empty = 0x7f08058f;
    public static final int tt_splash_unlock_image_arrow = 0x7f080590;
    public static final int tt_splash_unlock_image_go = 0x7f080591;
    public static final int tt_splash_unmute = 0x7f080592;
    public static final int tt_star = 0x7f080593;
    public static final int tt_star_empty_bg = 0x7f080594;
    public static final int tt_star_full_bg = 0x7f080595;
    public static final int tt_star_thick = 0x7f080596;
    public static final int tt_stop_movebar_textpage = 0x7f080597;
    public static final int tt_suggestion_logo = 0x7f080598;
    public static final int tt_tooltip_people = 0x7f080599;
    public static final int tt_ugen_back = 0x7f08059a;
    public static final int tt_ugen_close = 0x7f08059b;
    public static final int tt_ugen_logo = 0x7f08059c;
    public static final int tt_ugen_muted = 0x7f08059d;
    public static final int tt_ugen_rating_star = 0x7f08059e;
    public static final int tt_ugen_unmuted = 0x7f08059f;
    public static final int tt_unmute = 0x7f0805a0;
    public static final int tt_user = 0x7f0805a1;
    public static final int tt_video_close_drawable = 0x7f0805a2;
    public static final int tt_video_loading_progress_bar = 0x7f0805a3;
    public static final int tt_white_hand = 0x7f0805a4;
    public static final int tt_white_righterbackicon_titlebar = 0x7f0805a5;
    public static final int tt_white_slide_up = 0x7f0805a6;
    public static final int tt_wriggle_union = 0x7f0805a7;
    public static final int tt_wriggle_union_white = 0x7f0805a8;
    /**
     * The ttdownloader_ run, 0x5a9 to 0x5b3, or 11 values, follows the whole tt_ run because "tt_"
     * sorts before "ttd".
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0805a9;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0805aa;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f0805ab;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f0805ac;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f0805ad;
    public static final int ttdownloader_bg_transparent = 0x7f0805ae;
    public static final int ttdownloader_bg_white_corner = 0x7f0805af;
    public static final int ttdownloader_dash_line = 0x7f0805b0;
    public static final int ttdownloader_icon_back_arrow = 0x7f0805b1;
    public static final int ttdownloader_icon_download = 0x7f0805b2;
    public static final int ttdownloader_icon_yes = 0x7f0805b3;
    /**
     * This is the highest value, 0x5b4 = 1460, which is 2,131,230,720 + 1460 = 2,131,232,180 in
     * decimal. So every field here lies between 2,131,231,026 and 2,131,232,180.
     */
    public static final int update_top = 0x7f0805b4;
}
