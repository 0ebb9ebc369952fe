package com.evviren.sign.in_.with.google.button;

public final class R {


  public static final class color {
    private color() {
    }
    public static final int vector_tint_color = 0x7f060362;
    public static final int vector_tint_theme_color = 0x7f060363;
  }

  public static final class drawable {
    private drawable() {
    }
    public static final int ic_google = 0x7f080187;
  }

  public static final class font {
    private font() {}

    public static final int roboto_medium = 0x7f090001;
  }

  public static final class id {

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

    public static final int androidx_compose_ui_view_composition_context = 0x7f0a0054;

    public static final int compose_prefetch_scheduler = 0x7f0a0104;

    public static final int compose_view_saveable_id_tag = 0x7f0a0105;

    public static final int consume_window_insets_tag = 0x7f0a010b;

    public static final int hide_graphics_layer_in_inspector_tag = 0x7f0a01b1;

    public static final int hide_in_inspector_tag = 0x7f0a01b3;

    public static final int inspection_slot_table_set = 0x7f0a01cf;

    public static final int view_tree_lifecycle_owner = 0x7f0a033a;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a033c;

    public static final int wrapped_composition_tag = 0x7f0a034d;
    private id() {}
  }

  public static final class string {
    private string() {}

    public static final int autofill = 0x7f120044;

    public static final int close_drawer = 0x7f120073;

    public static final int close_sheet = 0x7f120074;

    public static final int default_error_message = 0x7f1200b5;

    public static final int default_popup_window_title = 0x7f1200b8;

    public static final int dropdown_menu = 0x7f1200c5;

    public static final int in_progress = 0x7f120146;

    public static final int indeterminate = 0x7f120147;

    public static final int mc2_snackbar_pane_title = 0x7f1201bf;

    public static final int navigation_menu = 0x7f12020a;

    public static final int not_selected = 0x7f120217;

    public static final int range_end = 0x7f12028c;

    public static final int range_start = 0x7f12028d;

    public static final int selected = 0x7f1202b0;

    public static final int snackbar_pane_title = 0x7f1202c2;

    public static final int state_empty = 0x7f1202c6;

    public static final int state_off = 0x7f1202c7;

    public static final int state_on = 0x7f1202c8;

    public static final int switch_role = 0x7f1202d6;

    public static final int tab = 0x7f1202d9;

    public static final int template_percent = 0x7f1202db;

    public static final int tooltip_description = 0x7f1202eb;

    public static final int tooltip_label = 0x7f1202ec;
  }

  public static final class style {
    private style() {}

    public static final int DialogWindowTheme = 0x7f130136;

    public static final int FloatingDialogWindowTheme = 0x7f13015e;
  }

  private R() {}
}
