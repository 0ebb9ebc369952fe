package utils.web;

public final class R {
  private R() {
  }

  /**
   * Outer class for the attribute type resources.
   */
  public static final class attr {
    private attr() {
    }

    public static final int alpha = 2130968631;

    public static final int font = 2130969174;

    public static final int fontProviderAuthority = 2130969176;

    public static final int fontProviderCerts = 2130969177;

    public static final int fontProviderFetchStrategy = 2130969179;

    public static final int fontProviderFetchTimeout = 2130969180;

    public static final int fontProviderPackage = 2130969181;

    public static final int fontProviderQuery = 2130969182;

    public static final int fontStyle = 2130969184;

    public static final int fontVariationSettings = 2130969185;

    public static final int fontWeight = 2130969186;

    public static final int ttcIndex = 2130970015;
  }

  /**
   * Outer class for the color type resources.
   */
  public static final class color {
    private color() {
    }

    public static final int notification_action_color_filter = 2131100483;

    public static final int notification_icon_bg_color = 2131100484;

    public static final int ripple_material_light = 2131100497;

    public static final int secondary_text_default_material_light = 2131100499;
  }

  /**
   * Outer class for the dimen type resources.
   */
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

  /**
   * Outer class for the drawable type resources.
   */
  public static final class drawable {
    private drawable() {
    }

    public static final int notification_action_background = 2131231245;

    public static final int notification_bg = 2131231246;

    public static final int notification_bg_low = 2131231247;

    public static final int notification_bg_low_normal = 2131231248;

    public static final int notification_bg_low_pressed = 2131231249;

    public static final int notification_bg_normal = 2131231250;

    public static final int notification_bg_normal_pressed = 2131231251;

    public static final int notification_icon_background = 2131231252;

    public static final int notification_template_icon_bg = 2131231254;

    public static final int notification_template_icon_low_bg = 2131231255;

    public static final int notification_tile_bg = 2131231256;

    public static final int notify_panel_notification_icon_bg = 2131231257;
  }

  /**
   * Outer class for the id type resources.
   */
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

    public static final int dataBinding = 2131362075;

    public static final int dialog_button = 2131362092;

    public static final int forever = 2131362206;

    public static final int icon = 2131362239;

    public static final int icon_group = 2131362240;

    public static final int info = 2131362253;

    public static final int italic = 2131362259;

    public static final int js_loader = 2131362263;

    public static final int line1 = 2131362278;

    public static final int line3 = 2131362279;

    public static final int normal = 2131362368;

    public static final int notification_background = 2131362370;

    public static final int notification_main_column = 2131362371;

    public static final int notification_main_column_container = 2131362372;

    public static final int onAttachStateChangeListener = 2131362378;

    public static final int onDateChanged = 2131362379;

    public static final int on_url_or_progress_changed_impl = 2131362384;

    public static final int right_icon = 2131362450;

    public static final int right_side = 2131362451;

    public static final int tag_accessibility_actions = 2131362548;

    public static final int tag_accessibility_clickable_spans = 2131362549;

    public static final int tag_accessibility_heading = 2131362550;

    public static final int tag_accessibility_pane_title = 2131362551;

    public static final int tag_screen_reader_focusable = 2131362556;

    public static final int tag_transition_group = 2131362559;

    public static final int tag_unhandled_key_event_manager = 2131362560;

    public static final int tag_unhandled_key_listeners = 2131362561;

    public static final int text = 2131362565;

    public static final int text2 = 2131362566;

    public static final int textWatcher = 2131362572;

    public static final int time = 2131362583;

    public static final int title = 2131362584;

    public static final int view_tree_lifecycle_owner = 2131362618;

    public static final int view_tree_view_model_store_owner = 2131362621;

    public static final int web_chrome_client = 2131362624;
  }

  /**
   * Outer class for the integer type resources.
   */
  public static final class integer {
    private integer() {
    }

    public static final int status_bar_notification_info_maxnum = 2131427401;
  }

  /**
   * Outer class for the layout type resources.
   */
  public static final class layout {
    private layout() {
    }

    public static final int custom_dialog = 2131558735;

    public static final int notification_action = 2131559154;

    public static final int notification_action_tombstone = 2131559155;

    public static final int notification_template_custom_big = 2131559162;

    public static final int notification_template_icon_group = 2131559163;

    public static final int notification_template_part_chronometer = 2131559167;

    public static final int notification_template_part_time = 2131559168;
  }

  /**
   * Outer class for the string type resources.
   */
  public static final class string {
    private string() {
    }

    public static final int androidx_startup = 2131886129;

    public static final int status_bar_notification_info_overflow = 2131886793;
  }

  /**
   * Outer class for the style type resources.
   */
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

  /**
   * Outer class for the styleable type resources.
   */
  public static final class styleable {
    private styleable() {
    }

    /**
     * Attributes that can be used with a ColorStateListItem.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #ColorStateListItem_alpha alpha}</code></td><td></td></tr>
     * <tr><td><code>{@link #ColorStateListItem_android_alpha android:alpha}</code></td><td></td></tr>
     * <tr><td><code>{@link #ColorStateListItem_android_color android:color}</code></td><td></td></tr>
     * <tr><td><code>{@link #ColorStateListItem_android_lStar android:lStar}</code></td><td></td></tr>
     * <tr><td><code>{@link #ColorStateListItem_lStar lStar}</code></td><td></td></tr>
     * </table>
     * @see #ColorStateListItem_alpha
     * @see #ColorStateListItem_android_alpha
     * @see #ColorStateListItem_android_color
     * @see #ColorStateListItem_android_lStar
     * @see #ColorStateListItem_lStar
     */
    public static final int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f040037, 0x7f0402ca
    };

    /**
     * Attribute to alpha component of this color. Overrides android:color.
     */
    public static final int ColorStateListItem_alpha = 3;

    /**
     * Attribute to alpha component of this color. Overrides android:color.
     */
    public static final int ColorStateListItem_android_alpha = 1;

    /**
     * Attribute to base color for this state.
     */
    public static final int ColorStateListItem_android_color = 0;

    /**
     * Attribute to perceptual luminance of the color in the range 0 to 100.
     */
    public static final int ColorStateListItem_android_lStar = 2;

    /**
     * Attribute to perceptual luminance of the color in the range 0 to 100. Overrides android:lStar.
     */
    public static final int ColorStateListItem_lStar = 4;

    /**
     * Attributes that can be used with a FontFamily.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderAuthority fontProviderAuthority}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderCerts fontProviderCerts}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderFallbackQuery fontProviderFallbackQuery}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderFetchStrategy fontProviderFetchStrategy}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderFetchTimeout fontProviderFetchTimeout}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderPackage fontProviderPackage}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderQuery fontProviderQuery}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamily_fontProviderSystemFontFamily fontProviderSystemFontFamily}</code></td><td></td></tr>
     * </table>
     * @see #FontFamily_fontProviderAuthority
     * @see #FontFamily_fontProviderCerts
     * @see #FontFamily_fontProviderFallbackQuery
     * @see #FontFamily_fontProviderFetchStrategy
     * @see #FontFamily_fontProviderFetchTimeout
     * @see #FontFamily_fontProviderPackage
     * @see #FontFamily_fontProviderQuery
     * @see #FontFamily_fontProviderSystemFontFamily
     */
    public static final int[] FontFamily = {
      0x7f040258, 0x7f040259, 0x7f04025a, 0x7f04025b,
      0x7f04025c, 0x7f04025d, 0x7f04025e, 0x7f04025f
    };

    /**
     * Attribute to identify the provider authority.
     */
    public static final int FontFamily_fontProviderAuthority = 0;

    /**
     * Attribute to the list of providers' signatures.
     */
    public static final int FontFamily_fontProviderCerts = 1;

    /**
     * Attribute to the support library fallback query, including optional width and italic.
     */
    public static final int FontFamily_fontProviderFallbackQuery = 2;

    /**
     * Attribute to the fetch strategy. Either blocking or async. Default is blocking.
     */
    public static final int FontFamily_fontProviderFetchStrategy = 3;

    /**
     * Attribute to fetch timeout.
     */
    public static final int FontFamily_fontProviderFetchTimeout = 4;

    /**
     * Attribute to the provider package.
     */
    public static final int FontFamily_fontProviderPackage = 5;

    /**
     * Attribute to the provider query, including optional width and italic.
     */
    public static final int FontFamily_fontProviderQuery = 6;

    /**
     * The default system font family to fallback to if the provider does not support a font.
     */
    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    /**
     * Attributes that can be used with a FontFamilyFont.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #FontFamilyFont_android_font android:font}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_android_fontStyle android:fontStyle}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_android_fontVariationSettings android:fontVariationSettings}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_android_fontWeight android:fontWeight}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_android_ttcIndex android:ttcIndex}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_font font}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_fontStyle fontStyle}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_fontVariationSettings fontVariationSettings}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_fontWeight fontWeight}</code></td><td></td></tr>
     * <tr><td><code>{@link #FontFamilyFont_ttcIndex ttcIndex}</code></td><td></td></tr>
     * </table>
     * @see #FontFamilyFont_android_font
     * @see #FontFamilyFont_android_fontStyle
     * @see #FontFamilyFont_android_fontVariationSettings
     * @see #FontFamilyFont_android_fontWeight
     * @see #FontFamilyFont_android_ttcIndex
     * @see #FontFamilyFont_font
     * @see #FontFamilyFont_fontStyle
     * @see #FontFamilyFont_fontVariationSettings
     * @see #FontFamilyFont_fontWeight
     * @see #FontFamilyFont_ttcIndex
     */
    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f040256, 0x7f040260, 0x7f040261,
      0x7f040262, 0x7f04059f
    };

    /**
     * The reference to the font file to be used to create the typeface.
     */
    public static final int FontFamilyFont_android_font = 0;

    /**
     * Attribute to describe the weight of the font.
     */
    public static final int FontFamilyFont_android_fontWeight = 1;

    /**
     * Attribute to describe the style of the font.
     */
    public static final int FontFamilyFont_android_fontStyle = 2;

    /**
     * The TrueType file index if reference is a TrueType Collection.
     */
    public static final int FontFamilyFont_android_ttcIndex = 3;

    /**
     * The variation settings.
     */
    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    /**
     * The reference to the font file to be used to create the typeface. Overrides android:font.
     */
    public static final int FontFamilyFont_font = 5;

    /**
     * Attribute to describe the style of the font. Overrides android:fontStyle.
     */
    public static final int FontFamilyFont_fontStyle = 6;

    /**
     * The variation settings. Overrides android:fontVariationSettings.
     */
    public static final int FontFamilyFont_fontVariationSettings = 7;

    /**
     * Attribute to describe the weight of the font. Overrides android:fontWeight.
     */
    public static final int FontFamilyFont_fontWeight = 8;

    /**
     * The TrueType file index if reference is a TrueType Collection. Overrides android:ttcIndex.
     */
    public static final int FontFamilyFont_ttcIndex = 9;

    /**
     * Attributes that can be used with a GradientColor.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #GradientColor_android_centerColor android:centerColor}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColor_android_centerX android:centerX}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColor_android_centerY android:centerY}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColor_android_endColor android:endColor}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColor_android_endX android:endX}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColor_android_endY android:endY}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColor_android_gradientRadius android:gradientRadius}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColor_android_startColor android:startColor}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColor_android_startX android:startX}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColor_android_startY android:startY}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColor_android_tileMode android:tileMode}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColor_android_type android:type}</code></td><td></td></tr>
     * </table>
     * @see #GradientColor_android_centerColor
     * @see #GradientColor_android_centerX
     * @see #GradientColor_android_centerY
     * @see #GradientColor_android_endColor
     * @see #GradientColor_android_endX
     * @see #GradientColor_android_endY
     * @see #GradientColor_android_gradientRadius
     * @see #GradientColor_android_startColor
     * @see #GradientColor_android_startX
     * @see #GradientColor_android_startY
     * @see #GradientColor_android_tileMode
     * @see #GradientColor_android_type
     */
    public static final int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
      0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    /**
     * Start color of the gradient.
     */
    public static final int GradientColor_android_startColor = 0;

    /**
     * End color of the gradient.
     */
    public static final int GradientColor_android_endColor = 1;

    /**
     * Type of gradient. The default type is linear.
     */
    public static final int GradientColor_android_type = 2;

    /**
     * X coordinate of the center of the radial gradient.
     */
    public static final int GradientColor_android_centerX = 3;

    /**
     * Y coordinate of the center of the radial gradient.
     */
    public static final int GradientColor_android_centerY = 4;

    /**
     * Radius of the gradient, used only with radial gradient.
     */
    public static final int GradientColor_android_gradientRadius = 5;

    /**
     * Tile mode of the gradient color.
     * May be one of the following constant values:
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
     * <tr><td><code>disabled</code></td><td>-1</td><td></td></tr>
     * <tr><td><code>clamp</code></td><td>0</td><td></td></tr>
     * <tr><td><code>repeat</code></td><td>1</td><td></td></tr>
     * <tr><td><code>mirror</code></td><td>2</td><td></td></tr>
     * </table>
     */
    public static final int GradientColor_android_tileMode = 6;

    /**
     * Center color of the gradient.
     */
    public static final int GradientColor_android_centerColor = 7;

    /**
     * Start X coordinate of the linear gradient.
     */
    public static final int GradientColor_android_startX = 8;

    /**
     * Start Y coordinate of the linear gradient.
     */
    public static final int GradientColor_android_startY = 9;

    /**
     * End X coordinate of the linear gradient.
     */
    public static final int GradientColor_android_endX = 10;

    /**
     * End Y coordinate of the linear gradient.
     */
    public static final int GradientColor_android_endY = 11;

    /**
     * Attributes that can be used with a GradientColorItem.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #GradientColorItem_android_color android:color}</code></td><td></td></tr>
     * <tr><td><code>{@link #GradientColorItem_android_offset android:offset}</code></td><td></td></tr>
     * </table>
     * @see #GradientColorItem_android_color
     * @see #GradientColorItem_android_offset
     */
    public static final int[] GradientColorItem = {
      0x010101a5, 0x01010514
    };

    /**
     * <code>android:color</code> specifies the color of this item in the
     *   color gradient.
     */
    public static final int GradientColorItem_android_color = 0;

    /**
     * <code>android:offset</code> denotes the position of this
     *   color along the gradient.
     */
    public static final int GradientColorItem_android_offset = 1;
  }
}
