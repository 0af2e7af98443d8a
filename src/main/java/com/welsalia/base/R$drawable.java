/*
 * Maps each drawable name the package refers to onto a fixed int resource id, so code can name a
 * drawable by a constant instead of looking it up by string. The class holds no state and has no
 * methods. Every member is a public static final int with a constant initializer, so Java copies
 * the number into each class that reads it when that class is compiled. A changed value here
 * therefore reaches a caller only after the caller is recompiled as well. Names run in ASCII order
 * and the ids rise with them, but the entry indexes jump in places, so no id can be worked out by
 * adding an offset to another.
 */
package com.welsalia.base;

/**
 * Holds the integer ids of drawable resources visible to com.welsalia.base. Every value shares the
 * high bytes 0x7f08: 0x7f is the app package id and 0x08 is the drawable type id. Only the low 16
 * bits differ, and they form the entry index. Code should pass these ids to resource APIs such as
 * getDrawable rather than treat them as counts or offsets.
 */
public final class R$drawable {
        /**
         * First of 79 abc_ entries whose indexes run without a gap from 0x0132 (306) to 0x0180
         * (384): 0x0180 minus 0x0132 is 0x4E, or 78, plus one for this first entry. Because the
         * top byte 0x7f is below 0x80, every id here is a positive int, so signed comparison sorts
         * them in the same order as their hex values.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080132;
        public static final int abc_action_bar_item_background_material = 0x7f080133;
        public static final int abc_btn_borderless_material = 0x7f080134;
        public static final int abc_btn_check_material = 0x7f080135;
        /**
         * The _anim entry gets its own index, 0x0136, right after the plain abc_btn_check_material
         * at 0x0135. The id does not encode which variant it is, so the caller must pick the field
         * it wants.
         */
        public static final int abc_btn_check_material_anim = 0x7f080136;
        /**
         * The numeric suffixes _000 and _015 exist only in the names. The ids 0x7f080137 and
         * 0x7f080138 differ by one, so the suffix number cannot be turned into an id offset.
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
         * Same rule as above: _00001 and _00012 map to the neighbouring indexes 0x013f and 0x0140,
         * not to anything derived from 1 or 12.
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
        public static final int abc_item_background_holo_dark = 0x7f080154;
        public static final int abc_item_background_holo_light = 0x7f080155;
        public static final int abc_list_divider_material = 0x7f080156;
        public static final int abc_list_divider_mtrl_alpha = 0x7f080157;
        public static final int abc_list_focused_holo = 0x7f080158;
        public static final int abc_list_longpressed_holo = 0x7f080159;
        public static final int abc_list_pressed_holo_dark = 0x7f08015a;
        public static final int abc_list_pressed_holo_light = 0x7f08015b;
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
        public static final int abc_text_select_handle_left_mtrl = 0x7f080178;
        public static final int abc_text_select_handle_middle_mtrl = 0x7f080179;
        public static final int abc_text_select_handle_right_mtrl = 0x7f08017a;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f08017b;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f08017c;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08017d;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08017e;
        public static final int abc_textfield_search_material = 0x7f08017f;
        /**
         * Last entry of the unbroken abc_ run. Adding one to an id stays on a named field only
         * inside runs like this one.
         */
        public static final int abc_vector_test = 0x7f080180;
        /**
         * The index jumps from 0x0180 to 0x0193 (403), skipping 18 indexes. A loop that counted
         * ids upward from abc_ab_share_pack_mtrl_alpha would reach values that have no field in
         * this class.
         */
        public static final int avd_hide_password = 0x7f080193;
        public static final int avd_show_password = 0x7f080194;
        /**
         * The btn_ entries fill 0x01ef to 0x01f7, except that 0x01f3 is skipped between the last
         * checkbox entry (0x01f2) and the first radio entry (0x01f4).
         */
        public static final int btn_checkbox_checked_mtrl = 0x7f0801ef;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801f0;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f0801f1;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801f2;
        /**
         * Resumes at 0x01f4 after the single skipped index 0x01f3.
         */
        public static final int btn_radio_off_mtrl = 0x7f0801f4;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801f5;
        public static final int btn_radio_on_mtrl = 0x7f0801f6;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801f7;
        /**
         * Five design_ entries run without a gap from 0x01fa to 0x01fe.
         */
        public static final int design_fab_background = 0x7f0801fa;
        public static final int design_ic_visibility = 0x7f0801fb;
        public static final int design_ic_visibility_off = 0x7f0801fc;
        public static final int design_password_eye = 0x7f0801fd;
        public static final int design_snackbar_background = 0x7f0801fe;
        /**
         * ic_clock_black_24dp is 0x0265 (613) and the next field, ic_keyboard_black_24dp, is
         * 0x0271 (625), so 11 indexes lie between them.
         */
        public static final int ic_clock_black_24dp = 0x7f080265;
        public static final int ic_keyboard_black_24dp = 0x7f080271;
        /**
         * Four ic_mtrl_ entries run without a gap from 0x0280 to 0x0283.
         */
        public static final int ic_mtrl_checked_circle = 0x7f080280;
        public static final int ic_mtrl_chip_checked_black = 0x7f080281;
        public static final int ic_mtrl_chip_checked_circle = 0x7f080282;
        public static final int ic_mtrl_chip_close_circle = 0x7f080283;
        /**
         * A wide jump: from 0x0283 (643) to 0x04c4 (1220), which skips 576 indexes. Only the low
         * 16 bits changed, so the package and type bytes are the same as before.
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
         * Starts at 0x04cf, so 0x04ce, between material_ic_menu_arrow_up_black_24dp (0x04cd) and
         * this entry, has no field.
         */
        public static final int mtrl_dialog_background = 0x7f0804cf;
        public static final int mtrl_dropdown_arrow = 0x7f0804d0;
        public static final int mtrl_ic_arrow_drop_down = 0x7f0804d1;
        public static final int mtrl_ic_arrow_drop_up = 0x7f0804d2;
        public static final int mtrl_ic_cancel = 0x7f0804d3;
        public static final int mtrl_ic_error = 0x7f0804d4;
        public static final int mtrl_navigation_bar_item_background = 0x7f0804d5;
        public static final int mtrl_popupmenu_background = 0x7f0804d6;
        /**
         * 0x04d7 is skipped between mtrl_popupmenu_background (0x04d6) and this entry (0x04d8).
         */
        public static final int mtrl_tabs_default_indicator = 0x7f0804d8;
        /**
         * 0x04d9 is skipped here as well, so consecutive fields in this stretch differ by two, not
         * one.
         */
        public static final int navigation_empty_icon = 0x7f0804da;
        public static final int notification_action_background = 0x7f0804db;
        public static final int notification_bg = 0x7f0804dc;
        public static final int notification_bg_low = 0x7f0804dd;
        public static final int notification_bg_low_normal = 0x7f0804de;
        public static final int notification_bg_low_pressed = 0x7f0804df;
        public static final int notification_bg_normal = 0x7f0804e0;
        public static final int notification_bg_normal_pressed = 0x7f0804e1;
        public static final int notification_icon_background = 0x7f0804e2;
        /**
         * 0x04e3 is skipped between notification_icon_background (0x04e2) and this entry (0x04e4).
         */
        public static final int notification_template_icon_bg = 0x7f0804e4;
        public static final int notification_template_icon_low_bg = 0x7f0804e5;
        public static final int notification_tile_bg = 0x7f0804e6;
        public static final int notify_panel_notification_icon_bg = 0x7f0804e7;
        /**
         * First of 33 qmui_ entries that run without a gap from 0x04e9 to 0x0509: 0x0509 minus
         * 0x04e9 is 0x20, or 32, plus one.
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
         * The order here follows ASCII. qmui_s_ comes after qmui_popup_ because 's' is greater
         * than 'p'. It comes before qmui_switch_ because '_' (0x5F) is less than 'w' (0x77).
         */
        public static final int qmui_s_checkbox = 0x7f0804ff;
        public static final int qmui_s_icon_switch = 0x7f080500;
        public static final int qmui_s_list_item_bg_1 = 0x7f080501;
        public static final int qmui_s_list_item_bg_2 = 0x7f080502;
        public static final int qmui_s_switch_thumb = 0x7f080503;
        public static final int qmui_s_switch_track = 0x7f080504;
        /**
         * qmui_switch_thumb (0x0505) and qmui_s_switch_thumb (0x0503) are separate ids with
         * near-identical names. Passing one where the other is meant still loads a drawable, with
         * no error to flag the mix-up.
         */
        public static final int qmui_switch_thumb = 0x7f080505;
        public static final int qmui_switch_thumb_checked = 0x7f080506;
        public static final int qmui_switch_track = 0x7f080507;
        public static final int qmui_switch_track_checked = 0x7f080508;
        public static final int qmui_tips_point = 0x7f080509;
        /**
         * Resumes at 0x050f after qmui_tips_point at 0x0509, which leaves five indexes without a
         * field.
         */
        public static final int test_custom_background = 0x7f08050f;
        public static final int test_level_drawable = 0x7f080510;
        /**
         * 0x0511 is skipped before this entry. The next field, tooltip_frame_light at 0x0513
         * (1299), holds the highest index in the class.
         */
        public static final int tooltip_frame_dark = 0x7f080512;
        public static final int tooltip_frame_light = 0x7f080513;
    }
