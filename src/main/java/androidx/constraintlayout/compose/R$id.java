/*
 * Holds int resource ID constants as static final fields, used as view tag keys and accessibility
 * action IDs. Nothing here computes a value, so every ID must be referenced by its field name.
 */
package androidx.constraintlayout.compose;

public final class R$id {
    /**
     * The 32 accessibility_custom_action IDs are consecutive, but they are numbered in the string
     * order of their names, not by numeric suffix. For example, _0 is 2131361828, _1 is
     * 2131361829, _10 is 2131361830, and _2 only comes after _19 at 2131361840. The ID for action
     * n therefore cannot be found by adding n to the _0 value.
     */
    public static final int accessibility_custom_action_0 = 2131361828;
    public static final int accessibility_custom_action_1 = 2131361829;
    public static final int accessibility_custom_action_10 = 2131361830;
    public static final int accessibility_custom_action_11 = 2131361831;
    public static final int accessibility_custom_action_12 = 2131361832;
    public static final int accessibility_custom_action_13 = 2131361833;
    public static final int accessibility_custom_action_14 = 2131361834;
    public static final int accessibility_custom_action_15 = 2131361835;
    public static final int accessibility_custom_action_16 = 2131361836;
    public static final int accessibility_custom_action_17 = 2131361837;
    public static final int accessibility_custom_action_18 = 2131361838;
    public static final int accessibility_custom_action_19 = 2131361839;
    public static final int accessibility_custom_action_2 = 2131361840;
    public static final int accessibility_custom_action_20 = 2131361841;
    public static final int accessibility_custom_action_21 = 2131361842;
    public static final int accessibility_custom_action_22 = 2131361843;
    public static final int accessibility_custom_action_23 = 2131361844;
    public static final int accessibility_custom_action_24 = 2131361845;
    public static final int accessibility_custom_action_25 = 2131361846;
    public static final int accessibility_custom_action_26 = 2131361847;
    public static final int accessibility_custom_action_27 = 2131361848;
    public static final int accessibility_custom_action_28 = 2131361849;
    public static final int accessibility_custom_action_29 = 2131361850;
    public static final int accessibility_custom_action_3 = 2131361851;
    public static final int accessibility_custom_action_30 = 2131361852;
    public static final int accessibility_custom_action_31 = 2131361853;
    public static final int accessibility_custom_action_4 = 2131361854;
    public static final int accessibility_custom_action_5 = 2131361855;
    public static final int accessibility_custom_action_6 = 2131361856;
    public static final int accessibility_custom_action_7 = 2131361857;
    public static final int accessibility_custom_action_8 = 2131361858;
    public static final int accessibility_custom_action_9 = 2131361859;
    /**
     * The remaining tag IDs are not adjacent to each other or to the action block, so none of them
     * can be derived from a neighbour.
     */
    public static final int androidx_compose_ui_view_composition_context = 2131361922;
    public static final int compose_view_saveable_id_tag = 2131362396;
    public static final int hide_in_inspector_tag = 2131363137;
    public static final int inspection_slot_table_set = 2131363257;
    public static final int wrapped_composition_tag = 2131365865;

    /**
     * A private constructor keeps the class from being instantiated, so its constants are reached
     * only statically.
     */
    private R$id() {
    }
}
