package ua.com.selmelio.web.page.parsing;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int alpha = 0x7f040037;

    public static final int font = 0x7f040256;

    public static final int fontProviderAuthority = 0x7f040258;

    public static final int fontProviderCerts = 0x7f040259;

    public static final int fontProviderFetchStrategy = 0x7f04025b;

    public static final int fontProviderFetchTimeout = 0x7f04025c;

    public static final int fontProviderPackage = 0x7f04025d;

    public static final int fontProviderQuery = 0x7f04025e;

    public static final int fontStyle = 0x7f040260;

    public static final int fontVariationSettings = 0x7f040261;

    public static final int fontWeight = 0x7f040262;

    public static final int ttcIndex = 0x7f04059f;

    private attr() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f060343;

    public static final int notification_icon_bg_color = 0x7f060344;

    public static final int ripple_material_light = 0x7f060351;

    public static final int secondary_text_default_material_light = 0x7f060353;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f07006d;

    public static final int compat_button_inset_vertical_material = 0x7f07006e;

    public static final int compat_button_padding_horizontal_material = 0x7f07006f;

    public static final int compat_button_padding_vertical_material = 0x7f070070;

    public static final int compat_control_corner_material = 0x7f070071;

    public static final int compat_notification_large_icon_max_height = 0x7f070072;

    public static final int compat_notification_large_icon_max_width = 0x7f070073;

    public static final int notification_action_icon_size = 0x7f070366;

    public static final int notification_action_text_size = 0x7f070367;

    public static final int notification_big_circle_margin = 0x7f070368;

    public static final int notification_content_margin_start = 0x7f070369;

    public static final int notification_large_icon_height = 0x7f07036a;

    public static final int notification_large_icon_width = 0x7f07036b;

    public static final int notification_main_column_padding_top = 0x7f07036c;

    public static final int notification_media_narrow_margin = 0x7f07036d;

    public static final int notification_right_icon_size = 0x7f07036e;

    public static final int notification_right_side_padding_top = 0x7f07036f;

    public static final int notification_small_icon_background_padding = 0x7f070370;

    public static final int notification_small_icon_size_as_large = 0x7f070371;

    public static final int notification_subtext_size = 0x7f070372;

    public static final int notification_top_pad = 0x7f070373;

    public static final int notification_top_pad_large_text = 0x7f070374;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f08020d;

    public static final int notification_bg = 0x7f08020e;

    public static final int notification_bg_low = 0x7f08020f;

    public static final int notification_bg_low_normal = 0x7f080210;

    public static final int notification_bg_low_pressed = 0x7f080211;

    public static final int notification_bg_normal = 0x7f080212;

    public static final int notification_bg_normal_pressed = 0x7f080213;

    public static final int notification_icon_background = 0x7f080214;

    public static final int notification_template_icon_bg = 0x7f080216;

    public static final int notification_template_icon_low_bg = 0x7f080217;

    public static final int notification_tile_bg = 0x7f080218;

    public static final int notify_panel_notification_icon_bg = 0x7f080219;

    private drawable() {
    }
  }

  public static final class id {
    public static final int accessibility_action_clickable_span = 0x7f0a000f;

    public static final int accessibility_custom_action_0 = 0x7f0a0010;

    public static final int accessibility_custom_action_1 = 0x7f0a0011;

    public static final int accessibility_custom_action_10 = 0x7f0a0012;

    public static final int accessibility_custom_action_11 = 0x7f0a0013;

    public static final int accessibility_custom_action_12 = 0x7f0a0014;

    public static final int accessibility_custom_action_13 = 0x7f0a0015;

    public static final int accessibility_custom_action_14 = 0x7f0a0016;

    public static final int accessibility_custom_action_15 = 0x7f0a0017;

    public static final int accessibility_custom_action_16 = 0x7f0a0018;

    public static final int accessibility_custom_action_17 = 0x7f0a0019;

    public static final int accessibility_custom_action_18 = 0x7f0a001a;

    public static final int accessibility_custom_action_19 = 0x7f0a001b;

    public static final int accessibility_custom_action_2 = 0x7f0a001c;

    public static final int accessibility_custom_action_20 = 0x7f0a001d;

    public static final int accessibility_custom_action_21 = 0x7f0a001e;

    public static final int accessibility_custom_action_22 = 0x7f0a001f;

    public static final int accessibility_custom_action_23 = 0x7f0a0020;

    public static final int accessibility_custom_action_24 = 0x7f0a0021;

    public static final int accessibility_custom_action_25 = 0x7f0a0022;

    public static final int accessibility_custom_action_26 = 0x7f0a0023;

    public static final int accessibility_custom_action_27 = 0x7f0a0024;

    public static final int accessibility_custom_action_28 = 0x7f0a0025;

    public static final int accessibility_custom_action_29 = 0x7f0a0026;

    public static final int accessibility_custom_action_3 = 0x7f0a0027;

    public static final int accessibility_custom_action_30 = 0x7f0a0028;

    public static final int accessibility_custom_action_31 = 0x7f0a0029;

    public static final int accessibility_custom_action_4 = 0x7f0a002a;

    public static final int accessibility_custom_action_5 = 0x7f0a002b;

    public static final int accessibility_custom_action_6 = 0x7f0a002c;

    public static final int accessibility_custom_action_7 = 0x7f0a002d;

    public static final int accessibility_custom_action_8 = 0x7f0a002e;

    public static final int accessibility_custom_action_9 = 0x7f0a002f;

    public static final int action_container = 0x7f0a003c;

    public static final int action_divider = 0x7f0a003e;

    public static final int action_image = 0x7f0a003f;

    public static final int action_text = 0x7f0a0045;

    public static final int actions = 0x7f0a0046;

    public static final int async = 0x7f0a005f;

    public static final int blocking = 0x7f0a006d;

    public static final int chronometer = 0x7f0a00ee;

    public static final int dataBinding = 0x7f0a011b;

    public static final int dialog_button = 0x7f0a012c;

    public static final int forever = 0x7f0a019e;

    public static final int icon = 0x7f0a01bf;

    public static final int icon_group = 0x7f0a01c0;

    public static final int info = 0x7f0a01cd;

    public static final int italic = 0x7f0a01d3;

    public static final int js_loader = 0x7f0a01d7;

    public static final int line1 = 0x7f0a01e6;

    public static final int line3 = 0x7f0a01e7;

    public static final int normal = 0x7f0a0240;

    public static final int notification_background = 0x7f0a0242;

    public static final int notification_main_column = 0x7f0a0243;

    public static final int notification_main_column_container = 0x7f0a0244;

    public static final int onAttachStateChangeListener = 0x7f0a024a;

    public static final int onDateChanged = 0x7f0a024b;

    public static final int on_url_or_progress_changed_impl = 0x7f0a0250;

    public static final int right_icon = 0x7f0a0292;

    public static final int right_side = 0x7f0a0293;

    public static final int tag_accessibility_actions = 0x7f0a02f4;

    public static final int tag_accessibility_clickable_spans = 0x7f0a02f5;

    public static final int tag_accessibility_heading = 0x7f0a02f6;

    public static final int tag_accessibility_pane_title = 0x7f0a02f7;

    public static final int tag_screen_reader_focusable = 0x7f0a02fc;

    public static final int tag_transition_group = 0x7f0a02ff;

    public static final int tag_unhandled_key_event_manager = 0x7f0a0300;

    public static final int tag_unhandled_key_listeners = 0x7f0a0301;

    public static final int text = 0x7f0a0305;

    public static final int text2 = 0x7f0a0306;

    public static final int textWatcher = 0x7f0a030c;

    public static final int time = 0x7f0a0317;

    public static final int title = 0x7f0a0318;

    public static final int view_tree_lifecycle_owner = 0x7f0a033a;

    public static final int view_tree_view_model_store_owner = 0x7f0a033d;

    public static final int web_chrome_client = 0x7f0a0340;

    private id() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0b0049;

    private integer() {
    }
  }

  public static final class layout {
    public static final int custom_dialog = 0x7f0d014f;

    public static final int notification_action = 0x7f0d02f2;

    public static final int notification_action_tombstone = 0x7f0d02f3;

    public static final int notification_template_custom_big = 0x7f0d02fa;

    public static final int notification_template_icon_group = 0x7f0d02fb;

    public static final int notification_template_part_chronometer = 0x7f0d02ff;

    public static final int notification_template_part_time = 0x7f0d0300;

    private layout() {
    }
  }

  public static final class string {
    public static final int androidx_startup = 0x7f120031;

    public static final int status_bar_notification_info_overflow = 0x7f1202c9;

    private string() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f13023e;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f13023f;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f130241;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f130244;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f130246;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f1303d2;

    public static final int Widget_Compat_NotificationActionText = 0x7f1303d3;

    private style() {
    }
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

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

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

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

    public static final int[] ColorStateListItem = new int[] {
        0x010101a5,
        0x0101031f,
        0x01010647,
        0x7f040037,
        0x7f0402ca
    };

    public static final int[] FontFamily = new int[] {
        0x7f040258,
        0x7f040259,
        0x7f04025a,
        0x7f04025b,
        0x7f04025c,
        0x7f04025d,
        0x7f04025e,
        0x7f04025f
    };

    public static final int[] FontFamilyFont = new int[] {
        0x01010532,
        0x01010533,
        0x0101053f,
        0x0101056f,
        0x01010570,
        0x7f040256,
        0x7f040260,
        0x7f040261,
        0x7f040262,
        0x7f04059f
    };

    public static final int[] GradientColor = new int[] {
        0x0101019d,
        0x0101019e,
        0x010101a1,
        0x010101a2,
        0x010101a3,
        0x010101a4,
        0x01010201,
        0x0101020b,
        0x01010510,
        0x01010511,
        0x01010512,
        0x01010513
    };

    public static final int[] GradientColorItem = new int[] {
        0x010101a5,
        0x01010514
    };

    private styleable() {
    }
  }
}
