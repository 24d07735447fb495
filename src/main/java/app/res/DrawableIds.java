/*
 * Holds integer identifiers for drawable resources as public static final int fields, one per
 * name, and nothing else. Two kinds of field are mixed. Those given a literal in their declaration
 * are compile-time constants that the compiler copies into every class that reads them. Blank
 * finals get their value in the static block at the end and are read from this class at run time,
 * which first forces its initialization. Every value shares the upper 16 bits 0x7f06, the values
 * rise strictly in declaration order, and no value is used twice.
 */
package app.res;

/**
 * Declared final and given nothing but static fields, so nothing is gained by subclassing it or
 * creating an instance; callers read the fields through the class name.
 */
public final class DrawableIds {

    /**
     * Blank final: with no initializer here, Java requires the static block to assign it exactly
     * once (0x7f060001 is the first assignment there), and a reader in another class fetches it at
     * run time instead of having the number compiled in.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    /**
     * A literal initializer makes this a constant variable, so callers compile 0x7f060002 straight
     * into their own code and may use it as a switch case label; if the number changes, every
     * class that reads it must be recompiled or it keeps the old value.
     */
    public static final int abc_action_bar_item_background_material = 0x7f060002;
    /**
     * Blank finals such as this one are not constant expressions, so they cannot serve as switch
     * case labels or annotation values; a new value set in the static block reaches callers
     * without recompiling them.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * Value order follows declaration order whichever way a field is set:
     * abc_btn_check_material_anim above gets 0x7f060005 in the static block, and this field takes
     * the next number, 0x7f060006.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060006;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060007;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f06000c;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000d;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000f;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 0x7f060013;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060017;
    public static final int abc_ic_clear_material = 0x7f060018;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 0x7f06001a;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 0x7f06001d;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 0x7f060021;
    public static final int abc_ic_star_black_16dp = 0x7f060022;
    public static final int abc_ic_star_black_36dp = 0x7f060023;
    public static final int abc_ic_star_black_48dp = 0x7f060024;
    public static final int abc_ic_star_half_black_16dp = 0x7f060025;
    public static final int abc_ic_star_half_black_36dp = 0x7f060026;
    public static final int abc_ic_star_half_black_48dp = 0x7f060027;
    public static final int abc_ic_voice_search_api_material = 0x7f060028;
    public static final int abc_item_background_holo_dark = 0x7f060029;
    public static final int abc_item_background_holo_light = 0x7f06002a;
    public static final int abc_list_divider_material = 0x7f06002b;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 0x7f06002d;
    public static final int abc_list_longpressed_holo = 0x7f06002e;
    public static final int abc_list_pressed_holo_dark = 0x7f06002f;
    public static final int abc_list_pressed_holo_light = 0x7f060030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f060031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f060032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f060033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f060034;
    public static final int abc_list_selector_holo_dark = 0x7f060035;
    public static final int abc_list_selector_holo_light = 0x7f060036;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f06003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f06003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f060040;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f060049;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int abc_vector_test = 0x7f060056;
    /**
     * The numbers are not contiguous: abc_vector_test holds 0x7f060056 and this one 0x7f060058, so
     * an id must never be computed by adding an offset to a neighbour's.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f060058;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f060059;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f06005a;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f06005b;
    public static final int btn_radio_off_mtrl = 0x7f06005c;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f06005d;
    public static final int btn_radio_on_mtrl = 0x7f06005e;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f06005f;
    /**
     * A larger step again, from 0x7f06005f to 0x7f06007a; from here on every field in the file is
     * initialized inline.
     */
    public static final int notification_action_background = 0x7f06007a;
    public static final int notification_bg = 0x7f06007b;
    public static final int notification_bg_low = 0x7f06007c;
    public static final int notification_bg_low_normal = 0x7f06007d;
    public static final int notification_bg_low_pressed = 0x7f06007e;
    public static final int notification_bg_normal = 0x7f06007f;
    public static final int notification_bg_normal_pressed = 0x7f060080;
    public static final int notification_icon_background = 0x7f060081;
    public static final int notification_template_icon_bg = 0x7f060082;
    public static final int notification_template_icon_low_bg = 0x7f060083;
    public static final int notification_tile_bg = 0x7f060084;
    public static final int notify_panel_notification_icon_bg = 0x7f060085;
    /**
     * 0x7f06008b on the next line is the highest value here; all of these values lie below every
     * id in LayoutIds and StringIds, so the three sets do not collide.
     */
    public static final int tooltip_frame_dark = 0x7f06008a;
    public static final int tooltip_frame_light = 0x7f06008b;

    static {
        // Assigns each blank final declared above, in the same order as the declarations; a field
        // added without an initializer and left out of this block, or assigned twice, stops the
        // class from compiling.
        abc_ab_share_pack_mtrl_alpha = 0x7f060001;
        abc_btn_borderless_material = 0x7f060003;
        abc_btn_check_material = 0x7f060004;
        abc_btn_check_material_anim = 0x7f060005;
        abc_btn_colored_material = 0x7f060008;
        abc_btn_default_mtrl_shape = 0x7f060009;
        abc_btn_radio_material = 0x7f06000a;
        abc_btn_radio_material_anim = 0x7f06000b;
        abc_cab_background_internal_bg = 0x7f060010;
        abc_cab_background_top_material = 0x7f060011;
        abc_cab_background_top_mtrl_alpha = 0x7f060012;
        abc_dialog_material_background = 0x7f060014;
        abc_edit_text_material = 0x7f060015;
        abc_ic_ab_back_material = 0x7f060016;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f060019;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f06001b;
        abc_ic_menu_cut_mtrl_alpha = 0x7f06001c;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001e;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f06001f;
        abc_ic_menu_share_mtrl_alpha = 0x7f060020;
        abc_list_divider_mtrl_alpha = 0x7f06002c;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f060037;
        abc_popup_background_mtrl_mult = 0x7f060038;
        abc_ratingbar_indicator_material = 0x7f060039;
        abc_ratingbar_material = 0x7f06003a;
        abc_ratingbar_small_material = 0x7f06003b;
        abc_seekbar_thumb_material = 0x7f060041;
        abc_seekbar_tick_mark_material = 0x7f060042;
        abc_seekbar_track_material = 0x7f060043;
        abc_spinner_mtrl_am_alpha = 0x7f060044;
        abc_spinner_textfield_background_material = 0x7f060045;
        abc_switch_thumb_material = 0x7f060046;
        abc_switch_track_mtrl_alpha = 0x7f060047;
        abc_tab_indicator_material = 0x7f060048;
        abc_text_cursor_material = 0x7f06004a;
        abc_text_select_handle_left_mtrl_dark = 0x7f06004b;
        abc_text_select_handle_left_mtrl_light = 0x7f06004c;
        abc_text_select_handle_middle_mtrl_dark = 0x7f06004d;
        abc_text_select_handle_middle_mtrl_light = 0x7f06004e;
        abc_text_select_handle_right_mtrl_dark = 0x7f06004f;
        abc_text_select_handle_right_mtrl_light = 0x7f060050;
        abc_textfield_activated_mtrl_alpha = 0x7f060051;
        abc_textfield_default_mtrl_alpha = 0x7f060052;
        abc_textfield_search_activated_mtrl_alpha = 0x7f060053;
        abc_textfield_search_default_mtrl_alpha = 0x7f060054;
        // Until this block completes, code that reads these fields during this class's own
        // initialization, through a circular class reference, sees 0 rather than the numbers
        // assigned here.
        abc_textfield_search_material = 0x7f060055;
    }
}
