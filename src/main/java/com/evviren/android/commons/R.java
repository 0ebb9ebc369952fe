package com.evviren.android.commons;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int alpha = 2130968631;
        public static final int font = 2130969174;
        public static final int fontProviderAuthority = 2130969176;
        public static final int fontProviderCerts = 2130969177;
        public static final int fontProviderFallbackQuery = 2130969178;
        public static final int fontProviderFetchStrategy = 2130969179;
        public static final int fontProviderFetchTimeout = 2130969180;
        public static final int fontProviderPackage = 2130969181;
        public static final int fontProviderQuery = 2130969182;
        public static final int fontProviderSystemFontFamily = 2130969183;
        public static final int fontStyle = 2130969184;
        public static final int fontVariationSettings = 2130969185;
        public static final int fontWeight = 2130969186;
        public static final int lStar = 2130969290;
        public static final int nestedScrollViewStyle = 2130969570;
        public static final int queryPatterns = 2130969648;
        public static final int shortcutMatchRequired = 2130969730;
        public static final int ttcIndex = 2130970015;
    }

    public static final class color {
        private color() {
        }

        public static final int androidx_core_ripple_material_light = 2131099677;
        public static final int androidx_core_secondary_text_default_material_light = 2131099678;
        public static final int call_notification_answer_color = 2131099702;
        public static final int call_notification_decline_color = 2131099703;
        public static final int notification_action_color_filter = 2131100483;
        public static final int notification_icon_bg_color = 2131100484;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 2131165293;
        public static final int compat_button_inset_vertical_material = 2131165294;
        public static final int compat_button_padding_horizontal_material = 2131165295;
        public static final int compat_button_padding_vertical_material = 2131165296;
        public static final int compat_control_corner_material = 2131165297;
        public static final int compat_notification_large_icon_max_height = 2131165298;
        public static final int compat_notification_large_icon_max_width = 2131165299;
        public static final int notification_action_icon_size = 2131166054;
        public static final int notification_action_text_size = 2131166055;
        public static final int notification_big_circle_margin = 2131166056;
        public static final int notification_content_margin_start = 2131166057;
        public static final int notification_large_icon_height = 2131166058;
        public static final int notification_large_icon_width = 2131166059;
        public static final int notification_main_column_padding_top = 2131166060;
        public static final int notification_media_narrow_margin = 2131166061;
        public static final int notification_right_icon_size = 2131166062;
        public static final int notification_right_side_padding_top = 2131166063;
        public static final int notification_small_icon_background_padding = 2131166064;
        public static final int notification_small_icon_size_as_large = 2131166065;
        public static final int notification_subtext_size = 2131166066;
        public static final int notification_top_pad = 2131166067;
        public static final int notification_top_pad_large_text = 2131166068;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_call_answer = 2131231076;
        public static final int ic_call_answer_low = 2131231077;
        public static final int ic_call_answer_video = 2131231078;
        public static final int ic_call_answer_video_low = 2131231079;
        public static final int ic_call_decline = 2131231080;
        public static final int ic_call_decline_low = 2131231081;
        public static final int notification_action_background = 2131231245;
        public static final int notification_bg = 2131231246;
        public static final int notification_bg_low = 2131231247;
        public static final int notification_bg_low_normal = 2131231248;
        public static final int notification_bg_low_pressed = 2131231249;
        public static final int notification_bg_normal = 2131231250;
        public static final int notification_bg_normal_pressed = 2131231251;
        public static final int notification_icon_background = 2131231252;
        public static final int notification_oversize_large_icon_bg = 2131231253;
        public static final int notification_template_icon_bg = 2131231254;
        public static final int notification_template_icon_low_bg = 2131231255;
        public static final int notification_tile_bg = 2131231256;
        public static final int notify_panel_notification_icon_bg = 2131231257;
    }

    public static final class id {
        private id() {
        }

        public static final int accessibility_action_clickable_span = 2131361807;
        public static final int accessibility_custom_action_0 = 2131361808;
        public static final int accessibility_custom_action_1 = 2131361809;
        public static final int accessibility_custom_action_10 = 2131361810;
        public static final int accessibility_custom_action_11 = 2131361811;
        public static final int accessibility_custom_action_12 = 2131361812;
        public static final int accessibility_custom_action_13 = 2131361813;
        public static final int accessibility_custom_action_14 = 2131361814;
        public static final int accessibility_custom_action_15 = 2131361815;
        public static final int accessibility_custom_action_16 = 2131361816;
        public static final int accessibility_custom_action_17 = 2131361817;
        public static final int accessibility_custom_action_18 = 2131361818;
        public static final int accessibility_custom_action_19 = 2131361819;
        public static final int accessibility_custom_action_2 = 2131361820;
        public static final int accessibility_custom_action_20 = 2131361821;
        public static final int accessibility_custom_action_21 = 2131361822;
        public static final int accessibility_custom_action_22 = 2131361823;
        public static final int accessibility_custom_action_23 = 2131361824;
        public static final int accessibility_custom_action_24 = 2131361825;
        public static final int accessibility_custom_action_25 = 2131361826;
        public static final int accessibility_custom_action_26 = 2131361827;
        public static final int accessibility_custom_action_27 = 2131361828;
        public static final int accessibility_custom_action_28 = 2131361829;
        public static final int accessibility_custom_action_29 = 2131361830;
        public static final int accessibility_custom_action_3 = 2131361831;
        public static final int accessibility_custom_action_30 = 2131361832;
        public static final int accessibility_custom_action_31 = 2131361833;
        public static final int accessibility_custom_action_4 = 2131361834;
        public static final int accessibility_custom_action_5 = 2131361835;
        public static final int accessibility_custom_action_6 = 2131361836;
        public static final int accessibility_custom_action_7 = 2131361837;
        public static final int accessibility_custom_action_8 = 2131361838;
        public static final int accessibility_custom_action_9 = 2131361839;
        public static final int action_container = 2131361852;
        public static final int action_divider = 2131361854;
        public static final int action_image = 2131361855;
        public static final int action_text = 2131361861;
        public static final int actions = 2131361862;
        public static final int async = 2131361887;
        public static final int blocking = 2131361901;
        public static final int chronometer = 2131362030;
        public static final int dialog_button = 2131362092;
        public static final int edit_text_id = 2131362120;
        public static final int forever = 2131362206;
        public static final int hide_ime_id = 2131362226;
        public static final int icon = 2131362239;
        public static final int icon_group = 2131362240;
        public static final int info = 2131362253;
        public static final int italic = 2131362259;
        public static final int line1 = 2131362278;
        public static final int line3 = 2131362279;
        public static final int normal = 2131362368;
        public static final int notification_background = 2131362370;
        public static final int notification_main_column = 2131362371;
        public static final int notification_main_column_container = 2131362372;
        public static final int report_drawn = 2131362443;
        public static final int right_icon = 2131362450;
        public static final int right_side = 2131362451;
        public static final int tag_accessibility_actions = 2131362548;
        public static final int tag_accessibility_clickable_spans = 2131362549;
        public static final int tag_accessibility_heading = 2131362550;
        public static final int tag_accessibility_pane_title = 2131362551;
        public static final int tag_compat_insets_dispatch = 2131362552;
        public static final int tag_on_apply_window_listener = 2131362553;
        public static final int tag_on_receive_content_listener = 2131362554;
        public static final int tag_on_receive_content_mime_types = 2131362555;
        public static final int tag_screen_reader_focusable = 2131362556;
        public static final int tag_state_description = 2131362557;
        public static final int tag_system_bar_state_monitor = 2131362558;
        public static final int tag_transition_group = 2131362559;
        public static final int tag_unhandled_key_event_manager = 2131362560;
        public static final int tag_unhandled_key_listeners = 2131362561;
        public static final int tag_window_insets_animation_callback = 2131362562;
        public static final int text = 2131362565;
        public static final int text2 = 2131362566;
        public static final int time = 2131362583;
        public static final int title = 2131362584;
        public static final int view_tree_disjoint_parent = 2131362617;
        public static final int view_tree_lifecycle_owner = 2131362618;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131362619;
        public static final int view_tree_saved_state_registry_owner = 2131362620;
        public static final int view_tree_view_model_store_owner = 2131362621;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 2131427401;
    }

    public static final class layout {
        private layout() {
        }

        public static final int custom_dialog = 2131558735;
        public static final int ime_base_split_test_activity = 2131559082;
        public static final int ime_secondary_split_test_activity = 2131559083;
        public static final int notification_action = 2131559154;
        public static final int notification_action_tombstone = 2131559155;
        public static final int notification_template_custom_big = 2131559162;
        public static final int notification_template_icon_group = 2131559163;
        public static final int notification_template_part_chronometer = 2131559167;
        public static final int notification_template_part_time = 2131559168;
    }

    public static final class string {
        private string() {
        }

        public static final int call_notification_answer_action = 2131886169;
        public static final int call_notification_answer_video_action = 2131886170;
        public static final int call_notification_decline_action = 2131886171;
        public static final int call_notification_hang_up_action = 2131886172;
        public static final int call_notification_incoming_text = 2131886173;
        public static final int call_notification_ongoing_text = 2131886174;
        public static final int call_notification_screening_text = 2131886175;
        public static final int status_bar_notification_info_overflow = 2131886793;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification = 2131952190;
        public static final int TextAppearance_Compat_Notification_Info = 2131952191;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131952193;
        public static final int TextAppearance_Compat_Notification_Time = 2131952196;
        public static final int TextAppearance_Compat_Notification_Title = 2131952198;
        public static final int Widget_Compat_NotificationActionContainer = 2131952594;
        public static final int Widget_Compat_NotificationActionText = 2131952595;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int Capability_queryPatterns = 0;
        public static final int Capability_shortcutMatchRequired = 1;
        public static final int[] Capability = { 2130969648, 2130969730 };
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968631, 2130969290 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969174, 2130969184, 2130969185, 2130969186, 2130970015 };
        public static final int FontFamilyProviderFallback_fontProviderQuery = 0;
        public static final int FontFamilyProviderFallback_fontProviderSystemFontFamily = 1;
        public static final int FontFamilyProviderFallback_fontVariationSettings = 2;
        public static final int[] FontFamilyProviderFallback = { 2130969182, 2130969183, 2130969185 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] FontFamily = { 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183 };
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int[] GradientColorItem = { 16843173, 16844052 };
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    }
}
