/*
 * Maps layout resource names to integer ids in the same two styles as DrawableIds: literal
 * initializers that callers inline at compile time, and blank finals set in the static block and
 * read at run time. The numbers are written in decimal, rise strictly in declaration order from
 * 2131361792 to 2131361844, and no value repeats.
 */
package app.res;

public final class LayoutIds {
    /**
     * Blank final whose value, 2131361792, is given in the static block; as the lowest value in
     * the file it precedes abc_action_bar_up_container's 2131361793.
     */
    public static final int abc_action_bar_title_item;

    /**
     * Consecutive fields differ by one where no gap intervenes, as with 2131361792 for
     * abc_action_bar_title_item and 2131361793 here; in the hex form DrawableIds uses, this value
     * reads 0x7f0a0001.
     */
    public static final int abc_action_bar_up_container = 2131361793;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 2131361796;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = 2131361798;
    public static final int abc_activity_chooser_view_list_item = 2131361799;
    public static final int abc_alert_dialog_button_bar_material = 2131361800;
    public static final int abc_alert_dialog_material = 2131361801;
    public static final int abc_alert_dialog_title_material = 2131361802;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 2131361812;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = 2131361818;
    public static final int abc_tooltip;
    /**
     * Gap in the numbering: abc_tooltip holds 2131361819 and this field 2131361825, so ids cannot
     * be derived from one another by counting fields.
     */
    public static final int custom_dialog = 2131361825;
    public static final int notification_action = 2131361826;
    public static final int notification_action_tombstone = 2131361827;
    public static final int notification_template_custom_big = 2131361834;
    public static final int notification_template_icon_group = 2131361835;
    public static final int notification_template_part_chronometer = 2131361839;
    public static final int notification_template_part_time = 2131361840;
    public static final int select_dialog_item_material = 2131361841;
    public static final int select_dialog_multichoice_material = 2131361842;
    public static final int select_dialog_singlechoice_material = 2131361843;
    public static final int support_simple_spinner_dropdown_item;

    static {
        // Gives each blank final above its value exactly once, as the compiler demands, ending
        // with support_simple_spinner_dropdown_item at 2131361844, the highest layout id.
        abc_action_bar_title_item = 2131361792;
        abc_action_menu_item_layout = 2131361794;
        abc_action_menu_layout = 2131361795;
        abc_action_mode_close_item_material = 2131361797;
        abc_cascading_menu_item_layout = 2131361803;
        abc_dialog_title_material = 2131361804;
        abc_expanded_menu_layout = 2131361805;
        abc_list_menu_item_checkbox = 2131361806;
        abc_list_menu_item_icon = 2131361807;
        abc_list_menu_item_layout = 2131361808;
        abc_list_menu_item_radio = 2131361809;
        abc_popup_menu_header_item_layout = 2131361810;
        abc_popup_menu_item_layout = 2131361811;
        abc_screen_simple = 2131361813;
        abc_screen_simple_overlay_action_mode = 2131361814;
        abc_screen_toolbar = 2131361815;
        abc_search_dropdown_item_icons_2line = 2131361816;
        abc_search_view = 2131361817;
        abc_tooltip = 2131361819;
        support_simple_spinner_dropdown_item = 2131361844;
    }
}
