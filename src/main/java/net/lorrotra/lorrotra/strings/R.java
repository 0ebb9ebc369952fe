package net.lorrotra.lorrotra.strings;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int _continue = 2131886080;

    public static final int about_lorrotraNet = 2131886109;

    public static final int about_lorrotra_text = 2131886110;

    public static final int account_deleting = 2131886111;

    public static final int account_deleting_confirm = 2131886112;

    public static final int add_new_shop = 2131886113;

    public static final int add_parcel_description_hint = 2131886114;

    public static final int add_parcel_label = 2131886115;

    public static final int ads_limitation_label = 2131886120;

    public static final int advertising = 2131886121;

    public static final int all_couriers = 2131886122;

    public static final int all_statuses = 2131886123;

    public static final int all_statuses_label = 2131886124;

    public static final int all_statuses_label_short = 2131886125;

    public static final int already_registered = 2131886126;

    public static final int annualy = 2131886130;

    public static final int app_name = 2131886132;

    public static final int app_theme = 2131886133;

    public static final int archive = 2131886135;

    public static final int archive_handed_parcels = 2131886136;

    public static final int archive_short = 2131886137;

    public static final int auth_label = 2131886138;

    public static final int auto_detect = 2131886139;

    public static final int auto_import_status_active = 2131886140;

    public static final int auto_import_status_disconnected = 2131886141;

    public static final int auto_import_status_error = 2131886142;

    public static final int auto_import_status_manual = 2131886143;

    public static final int auto_monitoring = 2131886144;

    public static final int auto_theme = 2131886145;

    public static final int auto_theme_short = 2131886146;

    public static final int auto_tracking_wait_label_shops = 2131886147;

    public static final int await_label = 2131886149;

    public static final int back_to_free_trial = 2131886150;

    public static final int back_up_label = 2131886151;

    public static final int backup_parcel_template = 2131886152;

    public static final int barcode = 2131886153;

    public static final int barcode_scan = 2131886154;

    public static final int billed_annualy = 2131886155;

    public static final int billed_every_n_months = 2131886156;

    public static final int billed_monthly = 2131886157;

    public static final int billed_weekly = 2131886158;

    public static final int bottom_parcels_label = 2131886159;

    public static final int bottom_settings_label = 2131886160;

    public static final int buy_for = 2131886167;

    public static final int buy_subscription_label = 2131886168;

    public static final int camera_error_general = 2131886176;

    public static final int cancelled = 2131886177;

    public static final int cb_paywall_deal_description = 2131886178;

    public static final int cb_paywall_description = 2131886179;

    public static final int cb_paywall_enable_trial = 2131886180;

    public static final int cb_paywall_trial_description = 2131886181;

    public static final int cb_paywall_trial_description_2 = 2131886182;

    public static final int cb_paywall_trial_enabled = 2131886183;

    public static final int cb_subscription_info = 2131886184;

    public static final int change_courier = 2131886185;

    public static final int change_courier_label = 2131886186;

    public static final int change_password = 2131886187;

    public static final int channel_id = 2131886188;

    public static final int checkpoints_translation = 2131886192;

    public static final int close = 2131886194;

    public static final int confirm_label = 2131886241;

    public static final int consolidation_info = 2131886242;

    public static final int consolidation_popup_description = 2131886243;

    public static final int consolidation_popup_subtitle = 2131886244;

    public static final int consolidation_popup_title = 2131886245;

    public static final int continue_with_apple = 2131886246;

    public static final int continue_with_facebook = 2131886247;

    public static final int continue_with_google = 2131886248;

    public static final int courier_search_error_label = 2131886250;

    public static final int couriers_label = 2131886251;

    public static final int dark_mode = 2131886253;

    public static final int dark_theme = 2131886254;

    public static final int dark_theme_always = 2131886255;

    public static final int dark_theme_auto = 2131886256;

    public static final int data_is_secure = 2131886257;

    public static final int data_is_secure_desc = 2131886258;

    public static final int deal_less_than = 2131886259;

    public static final int deal_off = 2131886260;

    public static final int del_parcel_template = 2131886266;

    public static final int delete_label = 2131886267;

    public static final int delete_parcel_label = 2131886268;

    public static final int delivered_label = 2131886269;

    public static final int delivered_label_pl = 2131886270;

    public static final int delivery_at_label = 2131886271;

    public static final int delivery_time = 2131886272;

    public static final int description_label = 2131886273;

    public static final int deselect_all = 2131886274;

    public static final int dismiss_label = 2131886275;

    public static final int do_shop_request = 2131886276;

    public static final int edit = 2131886278;

    public static final int edit_parcel_number_label = 2131886279;

    public static final int empty_list = 2131886280;

    public static final int empty_new_parcels = 2131886281;

    public static final int empty_parcels_await = 2131886282;

    public static final int empty_parcels_delivered = 2131886283;

    public static final int empty_parcels_from_search = 2131886284;

    public static final int empty_parcels_general = 2131886285;

    public static final int empty_parcels_on_way = 2131886286;

    public static final int empty_parcels_sending = 2131886287;

    public static final int enter_track_number = 2131886288;

    public static final int enter_tracking_number = 2131886289;

    public static final int error_add_parcel = 2131886291;

    public static final int error_connect = 2131886292;

    public static final int error_define_courier = 2131886293;

    public static final int error_general = 2131886294;

    public static final int error_load_couriers = 2131886296;

    public static final int error_subscription = 2131886297;

    public static final int error_unknown = 2131886298;

    public static final int estimated_delivery_time = 2131886299;

    public static final int estimated_delivery_time_tip = 2131886300;

    public static final int exception_label = 2131886301;

    public static final int extra_track_numbers_label = 2131886355;

    public static final int field_required = 2131886365;

    public static final int free_for_n_days = 2131886374;

    public static final int free_trial = 2131886375;

    public static final int free_version = 2131886376;

    public static final int free_version_limitation_label = 2131886377;

    public static final int full_free_access_for_n_days_then = 2131886378;

    public static final int g_template = 2131886379;

    public static final int gmail_import_adv_1_desc = 2131886387;

    public static final int gmail_import_adv_1_title = 2131886388;

    public static final int gmail_import_adv_2_desc = 2131886389;

    public static final int gmail_import_adv_2_title = 2131886390;

    public static final int gmail_import_signin = 2131886391;

    public static final int gmail_import_title = 2131886392;

    public static final int gmail_scopes = 2131886393;

    public static final int go_to_settings = 2131886394;

    public static final int grab_this_deal = 2131886400;

    public static final int how_the_trial_works = 2131886402;

    public static final int import_your_orders = 2131886404;

    public static final int in_archive_label = 2131886405;

    public static final int kg_empty = 2131886409;

    public static final int kg_template = 2131886410;

    public static final int learn_more = 2131886411;

    public static final int lifetime = 2131886412;

    public static final int light_theme = 2131886413;

    public static final int loading = 2131886415;

    public static final int loading_general = 2131886416;

    public static final int loading_parcel_courier_label = 2131886417;

    public static final int locale = 2131886418;

    public static final int log_in = 2131886419;

    public static final int log_out = 2131886420;

    public static final int log_out_approve = 2131886421;

    public static final int login = 2131886422;

    public static final int login_into_acc = 2131886423;

    public static final int logout_question = 2131886424;

    public static final int make_subscription = 2131886498;

    public static final int many_couriers_detected = 2131886499;

    public static final int mark_as_delivered = 2131886500;

    public static final int mark_as_delivered_confirm = 2131886501;

    public static final int mark_as_not_delivered = 2131886502;

    public static final int mark_as_not_delivered_confirm = 2131886503;

    public static final int maybe_later = 2131886526;

    public static final int monitor_parcels = 2131886529;

    public static final int month_label = 2131886530;

    public static final int monthly = 2131886531;

    public static final int monthly_1 = 2131886532;

    public static final int monthly_n = 2131886533;

    public static final int move_label = 2131886534;

    public static final int move_parcel_to_archive_template = 2131886535;

    public static final int move_to_archive_label = 2131886536;

    public static final int new_label = 2131886603;

    public static final int new_onboarding_map_description = 2131886604;

    public static final int new_onboarding_map_note = 2131886605;

    public static final int new_onboarding_map_title = 2131886606;

    public static final int new_onboarding_push_description = 2131886607;

    public static final int new_onboarding_push_title = 2131886608;

    public static final int new_parcel_found = 2131886609;

    public static final int new_parcel_label = 2131886610;

    public static final int new_parcels_not_found = 2131886611;

    public static final int no = 2131886612;

    public static final int no_parcels_in_archive = 2131886613;

    public static final int no_payment_now = 2131886614;

    public static final int notifications = 2131886616;

    public static final int oauth_error = 2131886620;

    public static final int ob_parcel_description = 2131886621;

    public static final int ob_parcel_lost_order_description = 2131886622;

    public static final int ob_parcel_lost_order_title = 2131886623;

    public static final int ob_parcel_title = 2131886624;

    public static final int off = 2131886625;

    public static final int offer_expires_timer = 2131886626;

    public static final int on_way_label = 2131886636;

    public static final int onboarding_auto_import = 2131886637;

    public static final int onboarding_auto_import_desc = 2131886638;

    public static final int onboarding_couriers_description = 2131886639;

    public static final int onboarding_couriers_title = 2131886640;

    public static final int onboarding_description = 2131886641;

    public static final int onboarding_first_step_title = 2131886642;

    public static final int onboarding_get_started_label = 2131886643;

    public static final int onboarding_next_label = 2131886644;

    public static final int onboarding_notification_description = 2131886645;

    public static final int onboarding_notification_title = 2131886646;

    public static final int onboarding_review_1 = 2131886647;

    public static final int onboarding_review_1_author = 2131886648;

    public static final int onboarding_review_2 = 2131886649;

    public static final int onboarding_review_2_author = 2131886650;

    public static final int onboarding_review_3 = 2131886651;

    public static final int onboarding_review_3_author = 2131886652;

    public static final int onboarding_review_4 = 2131886653;

    public static final int onboarding_review_4_author = 2131886654;

    public static final int onboarding_skip_label = 2131886655;

    public static final int onboarding_statuses_description = 2131886656;

    public static final int onboarding_statuses_title = 2131886657;

    public static final int onboarding_step_1_desc = 2131886658;

    public static final int onboarding_step_1_title = 2131886659;

    public static final int onboarding_step_2_desc = 2131886660;

    public static final int onboarding_step_2_title = 2131886661;

    public static final int onboarding_step_3_desc = 2131886662;

    public static final int onboarding_step_3_title = 2131886663;

    public static final int onboarding_step_4_desc = 2131886664;

    public static final int onboarding_step_4_title = 2131886665;

    public static final int one_update_per_hour = 2131886666;

    public static final int only_for_you = 2131886667;

    public static final int only_main_statues = 2131886668;

    public static final int open_inbox = 2131886669;

    public static final int or = 2131886670;

    public static final int or_capitalized = 2131886671;

    public static final int out_for_delivery_label = 2131886672;

    public static final int package_is_found = 2131886673;

    public static final int package_token = 2131886674;

    public static final int paid_auto_import_desc = 2131886675;

    public static final int paid_auto_import_title = 2131886676;

    public static final int parcel_add_label = 2131886677;

    public static final int parcel_description = 2131886678;

    public static final int parcel_number = 2131886679;

    public static final int parcel_number_error_label = 2131886680;

    public static final int parcel_status_label = 2131886681;

    public static final int parcel_way_duration_label = 2131886682;

    public static final int parcel_weight_label = 2131886683;

    public static final int parcels_auto_refresh_limitation_label = 2131886684;

    public static final int parcels_details = 2131886685;

    public static final int parcels_from_shop = 2131886686;

    public static final int parcels_import = 2131886687;

    public static final int parcels_number_limitation_label = 2131886688;

    public static final int parcels_sort = 2131886689;

    public static final int parcels_sort_add = 2131886690;

    public static final int parcels_sort_alphabet = 2131886691;

    public static final int parcels_sort_estimated_date = 2131886692;

    public static final int parcels_sort_status = 2131886693;

    public static final int part_of_consolidated_parcel = 2131886694;

    public static final int password = 2131886695;

    public static final int paste_track_number = 2131886697;

    public static final int payed_version = 2131886703;

    public static final int paywall_auto_updates = 2131886704;

    public static final int paywall_unlimited_shipments = 2131886705;

    public static final int pending_label = 2131886706;

    public static final int per_lifetime = 2131886707;

    public static final int per_month = 2131886708;

    public static final int per_week = 2131886709;

    public static final int per_year = 2131886710;

    public static final int phone_number = 2131886711;

    public static final int phone_number_tip = 2131886712;

    public static final int phone_number_tip_parcel = 2131886713;

    public static final int popup_desc = 2131886714;

    public static final int popup_install = 2131886715;

    public static final int popup_installs = 2131886716;

    public static final int popup_installs_label = 2131886717;

    public static final int popup_payout = 2131886718;

    public static final int popup_reviews = 2131886719;

    public static final int popup_signup = 2131886720;

    public static final int popup_title = 2131886721;

    public static final int privacy_policy_url = 2131886727;

    public static final int probably_parcel_not_send = 2131886728;

    public static final int purchase_action = 2131886730;

    public static final int push_limitation_label = 2131886731;

    public static final int rate_button_text = 2131886734;

    public static final int rate_main_text = 2131886735;

    public static final int rate_popup_desc = 2131886736;

    public static final int rate_popup_help_us = 2131886737;

    public static final int rate_popup_no_thank = 2131886738;

    public static final int rate_popup_tell = 2131886739;

    public static final int rate_popup_title = 2131886740;

    public static final int rate_secondary_text = 2131886741;

    public static final int recall_later = 2131886742;

    public static final int recipient_country = 2131886743;

    public static final int recipient_country_title = 2131886744;

    public static final int remove_all_parcels_question = 2131886745;

    public static final int repeat_password = 2131886746;

    public static final int restore_label = 2131886747;

    public static final int restore_parcel_label = 2131886748;

    public static final int restore_password = 2131886749;

    public static final int restore_password_button = 2131886750;

    public static final int restore_password_label = 2131886751;

    public static final int restore_subscription = 2131886752;

    public static final int search_label = 2131886760;

    public static final int search_parcel_label = 2131886762;

    public static final int select_all = 2131886766;

    public static final int select_courier_manually_label = 2131886767;

    public static final int sender = 2131886769;

    public static final int sending_label = 2131886770;

    public static final int settings = 2131886771;

    public static final int settings_autoupdate = 2131886772;

    public static final int settings_push_notifications = 2131886773;

    public static final int settings_show_ad = 2131886774;

    public static final int sevendeals_ads_label = 2131886775;

    public static final int shop_url = 2131886776;

    public static final int sign_up = 2131886779;

    public static final int signin_label = 2131886780;

    public static final int signup_label = 2131886781;

    public static final int smarty_ads_label = 2131886782;

    public static final int start_free_trial = 2131886787;

    public static final int start_now = 2131886788;

    public static final int start_tracking_label = 2131886789;

    public static final int subscription = 2131886794;

    public static final int subscription_banner_desc = 2131886795;

    public static final int subscription_banner_settings_desc = 2131886796;

    public static final int subscription_banner_settings_title = 2131886797;

    public static final int subscription_banner_title = 2131886798;

    public static final int subscription_not_found = 2131886801;

    public static final int subscription_process_cancelled = 2131886802;

    public static final int subscription_restored = 2131886803;

    public static final int suitable_couriers = 2131886804;

    public static final int support = 2131886805;

    public static final int sync_parcels_label = 2131886807;

    public static final int sync_parcels_tip = 2131886808;

    public static final int tech_support = 2131886810;

    public static final int terms_and_policy_agreement = 2131886812;

    public static final int terms_of_use_url = 2131886813;

    public static final int thanks_for_request = 2131886815;

    public static final int theme = 2131886816;

    public static final int then = 2131886817;

    public static final int timeline_step_1_title = 2131886818;

    public static final int timeline_step_2_desc = 2131886819;

    public static final int timeline_step_2_title = 2131886820;

    public static final int timeline_step_3_desc = 2131886821;

    public static final int timeline_step_3_title = 2131886822;

    public static final int timeline_step_4_desc = 2131886823;

    public static final int timeline_step_4_title = 2131886824;

    public static final int to_archive_label = 2131886825;

    public static final int toolbar_title = 2131886826;

    public static final int track = 2131886829;

    public static final int track_clipboard_description = 2131886830;

    public static final int track_clipboard_title = 2131886831;

    public static final int track_instantly = 2131886832;

    public static final int track_it_all_the_way_home = 2131886833;

    public static final int track_label = 2131886834;

    public static final int track_number = 2131886835;

    public static final int track_number_copied = 2131886836;

    public static final int track_numbers_search = 2131886837;

    public static final int track_numbers_search_tip = 2131886838;

    public static final int track_parcels = 2131886839;

    public static final int trial_tip = 2131886840;

    public static final int try_for_free = 2131886841;

    public static final int try_free = 2131886842;

    public static final int unknown_location = 2131886843;

    public static final int unlimited_access = 2131886844;

    public static final int up_to = 2131886845;

    public static final int updated = 2131886846;

    public static final int upgrade_label = 2131886847;

    public static final int use_terms = 2131886848;

    public static final int use_terms_url = 2131886849;

    public static final int view_all_plans = 2131886850;

    public static final int view_consolidated_parcel = 2131886851;

    public static final int waiting_days_template = 2131886852;

    public static final int we_will_add_store = 2131886854;

    public static final int weekly = 2131886855;

    public static final int what_will_you_get = 2131886856;

    public static final int widget_setting_alpha = 2131886857;

    public static final int widget_setting_apply = 2131886858;

    public static final int widget_setting_colors = 2131886859;

    public static final int widget_setting_list_is_empty = 2131886860;

    public static final int widget_setting_theme = 2131886861;

    public static final int widget_setting_wallpaper = 2131886862;

    public static final int without_ad = 2131886863;

    public static final int year_label = 2131886864;

    public static final int yearly = 2131886865;

    public static final int yes = 2131886866;
  }

  public static final class plurals {
    private plurals() {}

    public static final int days_on_way_plurals = 2131755012;

    public static final int waiting_days_plurals = 2131755016;
  }

  public static final class array {
    private array() {}

    public static final int settings_array = 2130903049;

    public static final int statuses = 2130903050;
  }
}
