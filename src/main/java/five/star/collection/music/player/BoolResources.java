/*
 * Holds five int constants, 2131034112 through 2131034116, rising by one in name order; every
 * field is an int, not a boolean.
 */
package five.star.collection.music.player;

/**
 * The app's BoolResources.
 */
public final class BoolResources {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int isAdVisible = 2131034115;
    public static final int mtrl_btn_textappearance_all_caps = 2131034116;
}
