/*
 * Exposes, under matching names, the int drawable ids held by R.drawable, one public static final
 * field per id, so other code can name a drawable through this class. Nothing here computes a
 * value: each field equals the R.drawable field whose name it shares. There are no methods and no
 * mutable state, and no field depends on another, so nothing needs to be called in any particular
 * order.
 */
package five.star.collection.music.player;

/**
 * Drawable resources.
 */
public final class DrawableResources {

  /**
   * The field name on the left is kept identical to the R.drawable name on the right. The compiler
   * checks only that the right-hand field exists, so a typo that happens to name another existing
   * drawable would still compile and hand callers the wrong id.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;

  /**
   * Long declarations wrap onto a second line purely for width; the wrapped form declares and
   * initializes a field exactly as the one-line form does.
   */
  public static final int abc_action_bar_item_background_material =
      R.drawable.abc_action_bar_item_background_material;

  public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;

  public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;

  /**
   * These two names differ only in their trailing digits, and each reads its own R.drawable field.
   * The pair is two unrelated ints with no arithmetic between them, so neither can be derived from
   * the other.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;

  public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;

  public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;

  public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;

  public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;

  public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;

  public static final int abc_btn_switch_to_on_mtrl_00001 =
      R.drawable.abc_btn_switch_to_on_mtrl_00001;

  public static final int abc_btn_switch_to_on_mtrl_00012 =
      R.drawable.abc_btn_switch_to_on_mtrl_00012;

  /**
   * Java runs static initializers in textual order when the class is first initialized. Because no
   * field here reads another, reordering or inserting fields changes where readers find them but
   * never any value.
   */
  public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;

  public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;

  public static final int abc_cab_background_top_mtrl_alpha =
      R.drawable.abc_cab_background_top_mtrl_alpha;

  public static final int abc_control_background_material = R.drawable.abc_control_background_material;

  public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;

  public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;

  public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;

  public static final int abc_ic_arrow_drop_right_black_24dp =
      R.drawable.abc_ic_arrow_drop_right_black_24dp;

  public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;

  public static final int abc_ic_commit_search_api_mtrl_alpha =
      R.drawable.abc_ic_commit_search_api_mtrl_alpha;

  public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;

  public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;

  public static final int abc_ic_menu_paste_mtrl_am_alpha =
      R.drawable.abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha =
      R.drawable.abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;

  public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;

  /**
   * Sizes and variants that share a stem, such as the three star sizes and the three half-star
   * sizes after them, are separate fields. Adding one variant to R.drawable does not add its
   * siblings here; each needs its own line.
   */
  public static final int abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;

  public static final int abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;

  public static final int abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp;

  public static final int abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;

  public static final int abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;

  public static final int abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp;

  public static final int abc_ic_voice_search_api_material =
      R.drawable.abc_ic_voice_search_api_material;

  public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;

  public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;

  public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;

  public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;

  public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;

  public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;

  public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;

  public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;

  /**
   * If an R.drawable entry used here is later removed, compilation of this class fails at the line
   * that reads it. Dropping a drawable therefore means deleting the matching field here and every
   * caller of it.
   */
  public static final int abc_list_selector_background_transition_holo_dark =
      R.drawable.abc_list_selector_background_transition_holo_dark;

  public static final int abc_list_selector_background_transition_holo_light =
      R.drawable.abc_list_selector_background_transition_holo_light;

  public static final int abc_list_selector_disabled_holo_dark =
      R.drawable.abc_list_selector_disabled_holo_dark;

  public static final int abc_list_selector_disabled_holo_light =
      R.drawable.abc_list_selector_disabled_holo_light;

  public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;

  public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;

  public static final int abc_menu_hardkey_panel_mtrl_mult =
      R.drawable.abc_menu_hardkey_panel_mtrl_mult;

  public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;

  public static final int abc_ratingbar_indicator_material =
      R.drawable.abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;

  public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;

  public static final int abc_scrubber_control_off_mtrl_alpha =
      R.drawable.abc_scrubber_control_off_mtrl_alpha;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 =
      R.drawable.abc_scrubber_control_to_pressed_mtrl_000;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 =
      R.drawable.abc_scrubber_control_to_pressed_mtrl_005;

  public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;

  public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;

  public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;

  public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;

  public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;

  public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;

  public static final int abc_spinner_textfield_background_material =
      R.drawable.abc_spinner_textfield_background_material;

  public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;

  public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;

  public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;

  public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;

  public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;

  public static final int abc_text_select_handle_left_mtrl_dark =
      R.drawable.abc_text_select_handle_left_mtrl_dark;

  public static final int abc_text_select_handle_left_mtrl_light =
      R.drawable.abc_text_select_handle_left_mtrl_light;

  public static final int abc_text_select_handle_middle_mtrl_dark =
      R.drawable.abc_text_select_handle_middle_mtrl_dark;

  public static final int abc_text_select_handle_middle_mtrl_light =
      R.drawable.abc_text_select_handle_middle_mtrl_light;

  public static final int abc_text_select_handle_right_mtrl_dark =
      R.drawable.abc_text_select_handle_right_mtrl_dark;

  public static final int abc_text_select_handle_right_mtrl_light =
      R.drawable.abc_text_select_handle_right_mtrl_light;

  public static final int abc_textfield_activated_mtrl_alpha =
      R.drawable.abc_textfield_activated_mtrl_alpha;

  public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;

  public static final int abc_textfield_search_activated_mtrl_alpha =
      R.drawable.abc_textfield_search_activated_mtrl_alpha;

  public static final int abc_textfield_search_default_mtrl_alpha =
      R.drawable.abc_textfield_search_default_mtrl_alpha;

  public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;

  /**
   * The value passes through with no check of range or sign. Whatever int R.drawable holds,
   * including zero or a negative number, is what callers get.
   */
  public static final int abc_vector_test = R.drawable.abc_vector_test;

  public static final int avd_hide_password = R.drawable.avd_hide_password;

  public static final int avd_show_password = R.drawable.avd_show_password;

  public static final int bg_white = R.drawable.bg_white;

  public static final int bgside = R.drawable.bgside;

  public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;

  /**
   * The dark and light, focused and normal, and icon and text variants in this group are
   * independent constants. The class does not choose between them by theme or state; the caller
   * must pick the field it needs.
   */
  public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;

  public static final int common_google_signin_btn_icon_dark_focused =
      R.drawable.common_google_signin_btn_icon_dark_focused;

  public static final int common_google_signin_btn_icon_dark_normal =
      R.drawable.common_google_signin_btn_icon_dark_normal;

  public static final int common_google_signin_btn_icon_dark_normal_background =
      R.drawable.common_google_signin_btn_icon_dark_normal_background;

  public static final int common_google_signin_btn_icon_disabled =
      R.drawable.common_google_signin_btn_icon_disabled;

  public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;

  public static final int common_google_signin_btn_icon_light_focused =
      R.drawable.common_google_signin_btn_icon_light_focused;

  public static final int common_google_signin_btn_icon_light_normal =
      R.drawable.common_google_signin_btn_icon_light_normal;

  public static final int common_google_signin_btn_icon_light_normal_background =
      R.drawable.common_google_signin_btn_icon_light_normal_background;

  public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;

  public static final int common_google_signin_btn_text_dark_focused =
      R.drawable.common_google_signin_btn_text_dark_focused;

  public static final int common_google_signin_btn_text_dark_normal =
      R.drawable.common_google_signin_btn_text_dark_normal;

  public static final int common_google_signin_btn_text_dark_normal_background =
      R.drawable.common_google_signin_btn_text_dark_normal_background;

  public static final int common_google_signin_btn_text_disabled =
      R.drawable.common_google_signin_btn_text_disabled;

  public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;

  public static final int common_google_signin_btn_text_light_focused =
      R.drawable.common_google_signin_btn_text_light_focused;

  public static final int common_google_signin_btn_text_light_normal =
      R.drawable.common_google_signin_btn_text_light_normal;

  public static final int common_google_signin_btn_text_light_normal_background =
      R.drawable.common_google_signin_btn_text_light_normal_background;

  /**
   * Fields follow alphabetical order by name. Placing a new field by that order keeps a repeated
   * name easy to spot, and a repeated field name in one class is a compile error in any case.
   */
  public static final int custom_equalizer_thumb = R.drawable.custom_equalizer_thumb;

  public static final int custom_thumb_src = R.drawable.custom_thumb_src;

  public static final int design_bottom_navigation_item_background =
      R.drawable.design_bottom_navigation_item_background;

  public static final int design_fab_background = R.drawable.design_fab_background;

  public static final int design_ic_visibility = R.drawable.design_ic_visibility;

  public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;

  public static final int design_password_eye = R.drawable.design_password_eye;

  public static final int design_snackbar_background = R.drawable.design_snackbar_background;

  public static final int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;

  public static final int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;

  public static final int graph_back_2 = R.drawable.graph_back_2;

  /**
   * Entries from here on follow the same one-to-one rule as those above: the name on each side of
   * the assignment must match, and there is one field per R.drawable entry this class exposes.
   */
  public static final int ic_addplaylist = R.drawable.ic_addplaylist;

  public static final int ic_addqueue_action = R.drawable.ic_addqueue_action;

  public static final int ic_addtoqueue_option = R.drawable.ic_addtoqueue_option;

  public static final int ic_ads_back = R.drawable.ic_ads_back;

  public static final int ic_ads_box = R.drawable.ic_ads_box;

  public static final int ic_back_action = R.drawable.ic_back_action;

  public static final int ic_borderfavorite_player = R.drawable.ic_borderfavorite_player;

  public static final int ic_close_action = R.drawable.ic_close_action;

  public static final int ic_defaultmusic = R.drawable.ic_defaultmusic;

  public static final int ic_defaultmusic_back = R.drawable.ic_defaultmusic_back;

  public static final int ic_defaultmusic_top = R.drawable.ic_defaultmusic_top;

  public static final int ic_defultrepeat_player = R.drawable.ic_defultrepeat_player;

  public static final int ic_defultshuffle_player = R.drawable.ic_defultshuffle_player;

  public static final int ic_done = R.drawable.ic_done;

  public static final int ic_edit_action = R.drawable.ic_edit_action;

  public static final int ic_edit_option = R.drawable.ic_edit_option;

  public static final int ic_equilizer_player = R.drawable.ic_equilizer_player;

  public static final int ic_expand_action = R.drawable.ic_expand_action;

  public static final int ic_favorite_nev = R.drawable.ic_favorite_nev;

  public static final int ic_favoritemain = R.drawable.ic_favoritemain;

  public static final int ic_favorites_option = R.drawable.ic_favorites_option;

  public static final int ic_fillfavorite_player = R.drawable.ic_fillfavorite_player;

  public static final int ic_folder_black_48dp = R.drawable.ic_folder_black_48dp;

  public static final int ic_folder_nev = R.drawable.ic_folder_nev;

  public static final int ic_foldermain = R.drawable.ic_foldermain;

  public static final int ic_home_nev = R.drawable.ic_home_nev;

  public static final int ic_library_nev = R.drawable.ic_library_nev;

  public static final int ic_menu_action = R.drawable.ic_menu_action;

  public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;

  public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;

  public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;

  public static final int ic_music_notify = R.drawable.ic_music_notify;

  public static final int ic_musicmain = R.drawable.ic_musicmain;

  public static final int ic_next_player = R.drawable.ic_next_player;

  /**
   * Names are used exactly as they appear in R.drawable, spelling included. Renaming the left side
   * alone breaks every caller that uses the old name, while renaming the right side alone breaks
   * this class unless R.drawable has the new name.
   */
  public static final int ic_no_internate = R.drawable.ic_no_internate;

  public static final int ic_pause_notif = R.drawable.ic_pause_notif;

  public static final int ic_pause_player = R.drawable.ic_pause_player;

  public static final int ic_pause_splayer = R.drawable.ic_pause_splayer;

  public static final int ic_play_notif = R.drawable.ic_play_notif;

  public static final int ic_play_notify = R.drawable.ic_play_notify;

  public static final int ic_play_option = R.drawable.ic_play_option;

  public static final int ic_play_player = R.drawable.ic_play_player;

  public static final int ic_play_splayer = R.drawable.ic_play_splayer;

  public static final int ic_playlist_nev = R.drawable.ic_playlist_nev;

  public static final int ic_playlists_option = R.drawable.ic_playlists_option;

  public static final int ic_plus = R.drawable.ic_plus;

  public static final int ic_pre_player = R.drawable.ic_pre_player;

  public static final int ic_queue_player = R.drawable.ic_queue_player;

  public static final int ic_queuemore_action = R.drawable.ic_queuemore_action;

  public static final int ic_recent_nev = R.drawable.ic_recent_nev;

  public static final int ic_recentmain = R.drawable.ic_recentmain;

  public static final int ic_repeat1_player = R.drawable.ic_repeat1_player;

  public static final int ic_repeat_player = R.drawable.ic_repeat_player;

  public static final int ic_replay_player = R.drawable.ic_replay_player;

  public static final int ic_replay_splayer = R.drawable.ic_replay_splayer;

  public static final int ic_save_queue = R.drawable.ic_save_queue;

  public static final int ic_search = R.drawable.ic_search;

  public static final int ic_search_action = R.drawable.ic_search_action;

  public static final int ic_setting_nev = R.drawable.ic_setting_nev;

  public static final int ic_share_option = R.drawable.ic_share_option;

  public static final int ic_shuffle_fab = R.drawable.ic_shuffle_fab;

  public static final int ic_shuffle_player = R.drawable.ic_shuffle_player;

  public static final int ic_skip_next_notif = R.drawable.ic_skip_next_notif;

  public static final int ic_skip_previous_notif = R.drawable.ic_skip_previous_notif;

  public static final int ic_splash_logo = R.drawable.ic_splash_logo;

  public static final int ic_trendingapps = R.drawable.ic_trendingapps;

  public static final int img_color = R.drawable.img_color;

  public static final int mtrl_snackbar_background = R.drawable.mtrl_snackbar_background;

  public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;

  public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;

  /**
   * The notification background fields come in normal, low and pressed combinations. Each is its
   * own id, so code that switches between states must reference the specific field for each state.
   */
  public static final int notification_action_background = R.drawable.notification_action_background;

  public static final int notification_bg = R.drawable.notification_bg;

  public static final int notification_bg_low = R.drawable.notification_bg_low;

  public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

  public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

  public static final int notification_bg_normal = R.drawable.notification_bg_normal;

  public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

  public static final int notification_icon_background = R.drawable.notification_icon_background;

  public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

  public static final int notification_template_icon_low_bg =
      R.drawable.notification_template_icon_low_bg;

  public static final int notification_tile_bg = R.drawable.notification_tile_bg;

  public static final int notify_panel_notification_icon_bg =
      R.drawable.notify_panel_notification_icon_bg;

  /**
   * Being final, the class cannot be extended, so no subclass can declare a field that hides one
   * of these names. Because no constructor is declared, the compiler supplies a public no-argument
   * one, but an instance carries no state and every value is reached through the class name.
   */
  public static final int ripple_greyoval = R.drawable.ripple_greyoval;

  public static final int ripple_greyrectangle = R.drawable.ripple_greyrectangle;

  public static final int ripple_whiteoval = R.drawable.ripple_whiteoval;

  public static final int seekbar_style = R.drawable.seekbar_style;

  public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;

  public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;

  /**
   * The last field closes the list. A new entry appended here rather than at its alphabetical
   * place still compiles and works the same, since field order affects no value.
   */
  public static final int vertical_gradient = R.drawable.vertical_gradient;
}
