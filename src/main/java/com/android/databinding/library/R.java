package com.android.databinding.library;

public final class R {

  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 2130903271;
    public static final int fontProviderAuthority = 2130903273;
    public static final int fontProviderCerts = 2130903274;
    public static final int fontProviderFetchStrategy = 2130903275;
    public static final int fontProviderFetchTimeout = 2130903276;
    public static final int fontProviderPackage = 2130903277;
    public static final int fontProviderQuery = 2130903278;
    public static final int fontStyle = 2130903279;
    public static final int fontWeight = 2130903281;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2130968576;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131034234;
    public static final int notification_icon_bg_color = 2131034235;
    public static final int ripple_material_light = 2131034253;
    public static final int secondary_text_default_material_light = 2131034257;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131100486;
    public static final int compat_button_inset_vertical_material = 2131100487;
    public static final int compat_button_padding_horizontal_material = 2131100488;
    public static final int compat_button_padding_vertical_material = 2131100489;
    public static final int compat_control_corner_material = 2131100490;
    public static final int notification_action_icon_size = 2131100600;
    public static final int notification_action_text_size = 2131100601;
    public static final int notification_big_circle_margin = 2131100602;
    public static final int notification_content_margin_start = 2131100603;
    public static final int notification_large_icon_height = 2131100604;
    public static final int notification_large_icon_width = 2131100605;
    public static final int notification_main_column_padding_top = 2131100606;
    public static final int notification_media_narrow_margin = 2131100607;
    public static final int notification_right_icon_size = 2131100608;
    public static final int notification_right_side_padding_top = 2131100609;
    public static final int notification_small_icon_background_padding = 2131100610;
    public static final int notification_small_icon_size_as_large = 2131100611;
    public static final int notification_subtext_size = 2131100612;
    public static final int notification_top_pad = 2131100613;
    public static final int notification_top_pad_large_text = 2131100614;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131165396;
    public static final int notification_bg = 2131165397;
    public static final int notification_bg_low = 2131165398;
    public static final int notification_bg_low_normal = 2131165399;
    public static final int notification_bg_low_pressed = 2131165400;
    public static final int notification_bg_normal = 2131165401;
    public static final int notification_bg_normal_pressed = 2131165402;
    public static final int notification_icon_background = 2131165403;
    public static final int notification_template_icon_bg = 2131165404;
    public static final int notification_template_icon_low_bg = 2131165405;
    public static final int notification_tile_bg = 2131165406;
    public static final int notify_panel_notification_icon_bg = 2131165407;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 2131296270;
    public static final int action_divider = 2131296272;
    public static final int action_image = 2131296273;
    public static final int action_text = 2131296279;
    public static final int actions = 2131296280;
    public static final int async = 2131296293;
    public static final int blocking = 2131296297;
    public static final int chronometer = 2131296334;
    public static final int dataBinding = 2131296350;
    public static final int forever = 2131296426;
    public static final int icon = 2131296447;
    public static final int icon_group = 2131296448;
    public static final int info = 2131296463;
    public static final int italic = 2131296465;
    public static final int line1 = 2131296519;
    public static final int line3 = 2131296520;
    public static final int normal = 2131296594;
    public static final int notification_background = 2131296595;
    public static final int notification_main_column = 2131296596;
    public static final int notification_main_column_container = 2131296597;
    public static final int right_icon = 2131296625;
    public static final int right_side = 2131296626;
    public static final int text = 2131296691;
    public static final int text2 = 2131296692;
    public static final int time = 2131296704;
    public static final int title = 2131296706;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131361807;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131492962;
    public static final int notification_action_tombstone = 2131492963;
    public static final int notification_template_custom_big = 2131492970;
    public static final int notification_template_icon_group = 2131492971;
    public static final int notification_template_part_chronometer = 2131492975;
    public static final int notification_template_part_time = 2131492976;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2131755268;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131820822;
    public static final int TextAppearance_Compat_Notification_Info = 2131820823;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820825;
    public static final int TextAppearance_Compat_Notification_Time = 2131820828;
    public static final int TextAppearance_Compat_Notification_Title = 2131820830;
    public static final int Widget_Compat_NotificationActionContainer = 2131820999;
    public static final int Widget_Compat_NotificationActionText = 2131821000;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = {
      2130903273, 2130903274, 2130903275, 2130903276, 2130903277,
      2130903278
    };

    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 16844143, 16844144,
      2130903271, 2130903279, 2130903280, 2130903281, 2130903585
    };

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
  }
}
