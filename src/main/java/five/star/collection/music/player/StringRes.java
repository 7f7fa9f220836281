/*
 * Declares 121 int constants, one per string name, whose values rise by one in declaration order
 * from 2131689472 for APP_AD to 2131689592 for the last entry, so each value is unique within the
 * class.
 */
package five.star.collection.music.player;

/**
 * Every field is a static final int set from a literal, which Java treats as a compile-time
 * constant and inlines into any class that reads it; a change here reaches those classes only when
 * they are recompiled.
 */
public final class StringRes {
    /**
     * The names appear in character-code order, capital letters first, then the underscore, then
     * lower case, and the values follow the same order: APP_AD through Year take 2131689472 to
     * 2131689478.
     */
    public static final int APP_AD = 2131689472;
    public static final int AdsByText = 2131689473;
    public static final int BANNER_AD_PUB_ID = 2131689474;
    public static final int BANNER_TYPE = 2131689475;
    public static final int Day = 2131689476;
    public static final int Month = 2131689477;
    public static final int Year = 2131689478;
    /**
     * _0_selected gets 2131689479, one past Year's 2131689478; a name starting with an underscore
     * is a legal Java identifier, so it needs no escaping.
     */
    public static final int _0_selected = 2131689479;
    /**
     * The 39 names beginning with abc_ hold the unbroken run 2131689480 to 2131689518, and
     * 2131689518 - 2131689480 + 1 = 39 confirms no value is skipped inside the group.
     */
    public static final int abc_action_bar_home_description = 2131689480;
    public static final int abc_action_bar_up_description = 2131689481;
    public static final int abc_action_menu_overflow_description = 2131689482;
    public static final int abc_action_mode_done = 2131689483;
    public static final int abc_activity_chooser_view_see_all = 2131689484;
    public static final int abc_activitychooserview_choose_application = 2131689485;
    public static final int abc_capital_off = 2131689486;
    public static final int abc_capital_on = 2131689487;
    public static final int abc_font_family_body_1_material = 2131689488;
    public static final int abc_font_family_body_2_material = 2131689489;
    public static final int abc_font_family_button_material = 2131689490;
    public static final int abc_font_family_caption_material = 2131689491;
    public static final int abc_font_family_display_1_material = 2131689492;
    public static final int abc_font_family_display_2_material = 2131689493;
    public static final int abc_font_family_display_3_material = 2131689494;
    public static final int abc_font_family_display_4_material = 2131689495;
    public static final int abc_font_family_headline_material = 2131689496;
    public static final int abc_font_family_menu_material = 2131689497;
    public static final int abc_font_family_subhead_material = 2131689498;
    public static final int abc_font_family_title_material = 2131689499;
    /**
     * Within that run, the nine abc_menu_..._shortcut_label names hold 2131689500 to 2131689508 in
     * alphabetical order of their middle word, alt through sym.
     */
    public static final int abc_menu_alt_shortcut_label = 2131689500;
    public static final int abc_menu_ctrl_shortcut_label = 2131689501;
    public static final int abc_menu_delete_shortcut_label = 2131689502;
    public static final int abc_menu_enter_shortcut_label = 2131689503;
    public static final int abc_menu_function_shortcut_label = 2131689504;
    public static final int abc_menu_meta_shortcut_label = 2131689505;
    public static final int abc_menu_shift_shortcut_label = 2131689506;
    public static final int abc_menu_space_shortcut_label = 2131689507;
    public static final int abc_menu_sym_shortcut_label = 2131689508;
    public static final int abc_prepend_shortcut_label = 2131689509;
    public static final int abc_search_hint = 2131689510;
    public static final int abc_searchview_description_clear = 2131689511;
    public static final int abc_searchview_description_query = 2131689512;
    public static final int abc_searchview_description_search = 2131689513;
    public static final int abc_searchview_description_submit = 2131689514;
    public static final int abc_searchview_description_voice = 2131689515;
    public static final int abc_shareactionprovider_share_with = 2131689516;
    public static final int abc_shareactionprovider_share_with_application = 2131689517;
    public static final int abc_toolbar_collapse_description = 2131689518;
    /**
     * action_settings at 2131689519 follows the last abc_ value by one, and the later lower-case
     * names continue the same sequence without a gap.
     */
    public static final int action_settings = 2131689519;
    public static final int app_name = 2131689520;
    public static final int appbar_scrolling_view_behavior = 2131689521;
    public static final int bottom_sheet_behavior = 2131689522;
    public static final int character_counter_content_description = 2131689523;
    public static final int character_counter_pattern = 2131689524;
    public static final int choose_theme_color = 2131689525;
    public static final int clear = 2131689526;
    /**
     * Fifteen common_google_play_services_ names take 2131689527 through 2131689541, followed
     * directly by the three other common_ names at 2131689542 to 2131689544.
     */
    public static final int common_google_play_services_enable_button = 2131689527;
    public static final int common_google_play_services_enable_text = 2131689528;
    public static final int common_google_play_services_enable_title = 2131689529;
    public static final int common_google_play_services_install_button = 2131689530;
    public static final int common_google_play_services_install_text = 2131689531;
    public static final int common_google_play_services_install_title = 2131689532;
    public static final int common_google_play_services_notification_channel_name = 2131689533;
    public static final int common_google_play_services_notification_ticker = 2131689534;
    public static final int common_google_play_services_unknown_issue = 2131689535;
    public static final int common_google_play_services_unsupported_text = 2131689536;
    public static final int common_google_play_services_update_button = 2131689537;
    public static final int common_google_play_services_update_text = 2131689538;
    public static final int common_google_play_services_update_title = 2131689539;
    public static final int common_google_play_services_updating_text = 2131689540;
    public static final int common_google_play_services_wear_update_text = 2131689541;
    public static final int common_open_on_phone = 2131689542;
    public static final int common_signin_button_text = 2131689543;
    public static final int common_signin_button_text_long = 2131689544;
    /**
     * Names such as default_web_client_id, google_api_key and project_id are held only as int
     * values here; the class contains no string text, so reading one of these fields never yields
     * the key itself.
     */
    public static final int default_web_client_id = 2131689545;
    public static final int fab_transformation_scrim_behavior = 2131689546;
    public static final int fab_transformation_sheet_behavior = 2131689547;
    public static final int favorites = 2131689548;
    public static final int firebase_database_url = 2131689549;
    public static final int folders = 2131689550;
    public static final int gcm_defaultSenderId = 2131689551;
    public static final int google_api_key = 2131689552;
    public static final int google_app_id = 2131689553;
    public static final int google_crash_reporting_api_key = 2131689554;
    public static final int google_storage_bucket = 2131689555;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689556;
    /**
     * Because each field is a compile-time constant, it can serve as a case label when switching
     * on an int, for example case StringRes.more_apps.
     */
    public static final int more_apps = 2131689557;
    public static final int mtrl_chip_close_icon_content_description = 2131689558;
    public static final int music_library = 2131689559;
    public static final int navigation_drawer_close = 2131689560;
    public static final int navigation_drawer_open = 2131689561;
    public static final int new_playlist = 2131689562;
    public static final int no_favourites = 2131689563;
    public static final int no_folders_available = 2131689564;
    public static final int no_music_available = 2131689565;
    public static final int no_playlist_available = 2131689566;
    public static final int no_songs_found = 2131689567;
    public static final int password_toggle_content_description = 2131689568;
    /**
     * The four path_password_ names hold 2131689569 to 2131689572 and come after
     * password_toggle_content_description at 2131689568 because s comes before t at the third
     * letter.
     */
    public static final int path_password_eye = 2131689569;
    public static final int path_password_eye_mask_strike_through = 2131689570;
    public static final int path_password_eye_mask_visible = 2131689571;
    public static final int path_password_strike_through = 2131689572;
    public static final int playlists = 2131689573;
    public static final int privacy_policy = 2131689574;
    public static final int privacy_url = 2131689575;
    public static final int project_id = 2131689576;
    public static final int rate_us = 2131689577;
    public static final int recents_songs = 2131689578;
    public static final int runtime_permission_msg = 2131689579;
    /**
     * s1 through s7 hold 2131689580 to 2131689586; save follows at 2131689587 since each digit
     * sorts before the letter a.
     */
    public static final int s1 = 2131689580;
    public static final int s2 = 2131689581;
    public static final int s3 = 2131689582;
    public static final int s4 = 2131689583;
    public static final int s5 = 2131689584;
    public static final int s6 = 2131689585;
    public static final int s7 = 2131689586;
    public static final int save = 2131689587;
    public static final int search_menu_title = 2131689588;
    public static final int search_music = 2131689589;
    public static final int set_theme_color = 2131689590;
    public static final int show_all = 2131689591;
    /**
     * status_bar_notification_info_overflow takes the final value 2131689592; it shares a prefix
     * with IntegerRes.status_bar_notification_info_maxnum, a different int at 2131361807, so the
     * two are not interchangeable.
     */
    public static final int status_bar_notification_info_overflow = 2131689592;
}
