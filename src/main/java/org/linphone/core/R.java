package org.linphone.core;

public final class R {
    public static final class attr {

        public static final int alpha = midevel.sdk.R.attr.alpha;
        public static final int font = midevel.sdk.R.attr.font;
        public static final int fontProviderAuthority = midevel.sdk.R.attr.fontProviderAuthority;
        public static final int fontProviderCerts = midevel.sdk.R.attr.fontProviderCerts;
        public static final int fontProviderFetchStrategy = midevel.sdk.R.attr.fontProviderFetchStrategy;
        public static final int fontProviderFetchTimeout = midevel.sdk.R.attr.fontProviderFetchTimeout;
        public static final int fontProviderPackage = midevel.sdk.R.attr.fontProviderPackage;
        public static final int fontProviderQuery = midevel.sdk.R.attr.fontProviderQuery;
        public static final int fontStyle = midevel.sdk.R.attr.fontStyle;
        public static final int fontVariationSettings = midevel.sdk.R.attr.fontVariationSettings;
        public static final int fontWeight = midevel.sdk.R.attr.fontWeight;
        public static final int ttcIndex = midevel.sdk.R.attr.ttcIndex;

    }

    public static final class color {

        public static final int androidx_core_ripple_material_light = midevel.sdk.R.color.androidx_core_ripple_material_light;
        public static final int androidx_core_secondary_text_default_material_light = midevel.sdk.R.color.androidx_core_secondary_text_default_material_light;
        public static final int ripple_material_light = midevel.sdk.R.color.ripple_material_light;
        public static final int secondary_text_default_material_light = midevel.sdk.R.color.secondary_text_default_material_light;
        public static final int notification_action_color_filter = midevel.sdk.R.color.notification_action_color_filter;
        public static final int notification_icon_bg_color = midevel.sdk.R.color.notification_icon_bg_color;
    }

    public static final class drawable {

        public static final int notification_action_background = midevel.sdk.R.drawable.notification_action_background;
        public static final int notification_bg = midevel.sdk.R.drawable.notification_bg;
        public static final int notification_bg_low = midevel.sdk.R.drawable.notification_bg_low;
        public static final int notification_bg_low_normal = midevel.sdk.R.drawable.notification_bg_low_normal;
        public static final int notification_bg_low_pressed = midevel.sdk.R.drawable.notification_bg_low_pressed;
        public static final int notification_bg_normal = midevel.sdk.R.drawable.notification_bg_normal;
        public static final int notification_bg_normal_pressed = midevel.sdk.R.drawable.notification_bg_normal_pressed;
        public static final int notify_panel_notification_icon_bg = midevel.sdk.R.drawable.notify_panel_notification_icon_bg;
        public static final int notification_icon_background = midevel.sdk.R.drawable.notification_icon_background;
        public static final int notification_template_icon_bg = midevel.sdk.R.drawable.notification_template_icon_bg;
        public static final int notification_template_icon_low_bg = midevel.sdk.R.drawable.notification_template_icon_low_bg;
        public static final int notification_tile_bg = midevel.sdk.R.drawable.notification_tile_bg;
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = midevel.sdk.R.dimen.compat_button_inset_horizontal_material;
        public static final int compat_button_inset_vertical_material = midevel.sdk.R.dimen.compat_button_inset_vertical_material;
        public static final int compat_button_padding_horizontal_material = midevel.sdk.R.dimen.compat_button_padding_horizontal_material;
        public static final int compat_button_padding_vertical_material = midevel.sdk.R.dimen.compat_button_padding_vertical_material;
        public static final int compat_control_corner_material = midevel.sdk.R.dimen.compat_control_corner_material;
        public static final int compat_notification_large_icon_max_height = midevel.sdk.R.dimen.compat_notification_large_icon_max_height;
        public static final int compat_notification_large_icon_max_width = midevel.sdk.R.dimen.compat_notification_large_icon_max_width;
        public static final int notification_action_icon_size = midevel.sdk.R.dimen.notification_action_icon_size;
        public static final int notification_action_text_size = midevel.sdk.R.dimen.notification_action_text_size;
        public static final int notification_big_circle_margin = midevel.sdk.R.dimen.notification_big_circle_margin;
        public static final int notification_content_margin_start = midevel.sdk.R.dimen.notification_content_margin_start;
        public static final int notification_large_icon_height = midevel.sdk.R.dimen.notification_large_icon_height;
        public static final int notification_large_icon_width = midevel.sdk.R.dimen.notification_large_icon_width;
        public static final int notification_main_column_padding_top = midevel.sdk.R.dimen.notification_main_column_padding_top;
        public static final int notification_media_narrow_margin = midevel.sdk.R.dimen.notification_media_narrow_margin;
        public static final int notification_right_icon_size = midevel.sdk.R.dimen.notification_right_icon_size;
        public static final int notification_right_side_padding_top = midevel.sdk.R.dimen.notification_right_side_padding_top;
        public static final int notification_small_icon_background_padding = midevel.sdk.R.dimen.notification_small_icon_background_padding;
        public static final int notification_small_icon_size_as_large = midevel.sdk.R.dimen.notification_small_icon_size_as_large;
        public static final int notification_subtext_size = midevel.sdk.R.dimen.notification_subtext_size;
        public static final int notification_top_pad = midevel.sdk.R.dimen.notification_top_pad;
        public static final int notification_top_pad_large_text = midevel.sdk.R.dimen.notification_top_pad_large_text;
    }

    public static final class id {
        public static final int info = midevel.sdk.R.id.info;
        public static final int line1 = midevel.sdk.R.id.line1;
        public static final int line3 = midevel.sdk.R.id.line3;
        public static final int text = midevel.sdk.R.id.text;

        public static final int accessibility_action_clickable_span = midevel.sdk.R.id.accessibility_action_clickable_span;
        public static final int accessibility_custom_action_0 = midevel.sdk.R.id.accessibility_custom_action_0;
        public static final int accessibility_custom_action_1 = midevel.sdk.R.id.accessibility_custom_action_1;
        public static final int accessibility_custom_action_10 = midevel.sdk.R.id.accessibility_custom_action_10;
        public static final int accessibility_custom_action_11 = midevel.sdk.R.id.accessibility_custom_action_11;
        public static final int accessibility_custom_action_12 = midevel.sdk.R.id.accessibility_custom_action_12;
        public static final int accessibility_custom_action_13 = midevel.sdk.R.id.accessibility_custom_action_13;
        public static final int accessibility_custom_action_14 = midevel.sdk.R.id.accessibility_custom_action_14;
        public static final int accessibility_custom_action_15 = midevel.sdk.R.id.accessibility_custom_action_15;
        public static final int accessibility_custom_action_16 = midevel.sdk.R.id.accessibility_custom_action_16;
        public static final int accessibility_custom_action_17 = midevel.sdk.R.id.accessibility_custom_action_17;
        public static final int accessibility_custom_action_18 = midevel.sdk.R.id.accessibility_custom_action_18;
        public static final int accessibility_custom_action_19 = midevel.sdk.R.id.accessibility_custom_action_19;
        public static final int accessibility_custom_action_2 = midevel.sdk.R.id.accessibility_custom_action_2;
        public static final int accessibility_custom_action_20 = midevel.sdk.R.id.accessibility_custom_action_20;
        public static final int accessibility_custom_action_21 = midevel.sdk.R.id.accessibility_custom_action_21;
        public static final int accessibility_custom_action_22 = midevel.sdk.R.id.accessibility_custom_action_22;
        public static final int accessibility_custom_action_23 = midevel.sdk.R.id.accessibility_custom_action_23;
        public static final int accessibility_custom_action_24 = midevel.sdk.R.id.accessibility_custom_action_24;
        public static final int accessibility_custom_action_25 = midevel.sdk.R.id.accessibility_custom_action_25;
        public static final int accessibility_custom_action_26 = midevel.sdk.R.id.accessibility_custom_action_26;
        public static final int accessibility_custom_action_27 = midevel.sdk.R.id.accessibility_custom_action_27;
        public static final int accessibility_custom_action_28 = midevel.sdk.R.id.accessibility_custom_action_28;
        public static final int accessibility_custom_action_29 = midevel.sdk.R.id.accessibility_custom_action_29;
        public static final int accessibility_custom_action_3 = midevel.sdk.R.id.accessibility_custom_action_3;
        public static final int accessibility_custom_action_30 = midevel.sdk.R.id.accessibility_custom_action_30;
        public static final int accessibility_custom_action_31 = midevel.sdk.R.id.accessibility_custom_action_31;
        public static final int accessibility_custom_action_4 = midevel.sdk.R.id.accessibility_custom_action_4;
        public static final int accessibility_custom_action_5 = midevel.sdk.R.id.accessibility_custom_action_5;
        public static final int accessibility_custom_action_6 = midevel.sdk.R.id.accessibility_custom_action_6;
        public static final int accessibility_custom_action_7 = midevel.sdk.R.id.accessibility_custom_action_7;
        public static final int accessibility_custom_action_8 = midevel.sdk.R.id.accessibility_custom_action_8;
        public static final int accessibility_custom_action_9 = midevel.sdk.R.id.accessibility_custom_action_9;
        public static final int action_container = midevel.sdk.R.id.action_container;
        public static final int action_divider = midevel.sdk.R.id.action_divider;
        public static final int action_image = midevel.sdk.R.id.action_image;
        public static final int action_text = midevel.sdk.R.id.action_text;
        public static final int actions = midevel.sdk.R.id.actions;
        public static final int async = midevel.sdk.R.id.async;
        public static final int blocking = midevel.sdk.R.id.blocking;
        public static final int chronometer = midevel.sdk.R.id.chronometer;
        public static final int dialog_button = midevel.sdk.R.id.dialog_button;
        public static final int forever = midevel.sdk.R.id.forever;
        public static final int icon = midevel.sdk.R.id.icon;
        public static final int icon_group = midevel.sdk.R.id.icon_group;
        public static final int italic = midevel.sdk.R.id.italic;
        public static final int normal = midevel.sdk.R.id.normal;
        public static final int notification_background = midevel.sdk.R.id.notification_background;
        public static final int notification_main_column = midevel.sdk.R.id.notification_main_column;
        public static final int notification_main_column_container = midevel.sdk.R.id.notification_main_column_container;
        public static final int right_icon = midevel.sdk.R.id.right_icon;
        public static final int right_side = midevel.sdk.R.id.right_side;
        public static final int tag_accessibility_actions = midevel.sdk.R.id.tag_accessibility_actions;
        public static final int tag_accessibility_clickable_spans = midevel.sdk.R.id.tag_accessibility_clickable_spans;
        public static final int tag_accessibility_heading = midevel.sdk.R.id.tag_accessibility_heading;
        public static final int tag_accessibility_pane_title = midevel.sdk.R.id.tag_accessibility_pane_title;
        public static final int tag_screen_reader_focusable = midevel.sdk.R.id.tag_screen_reader_focusable;
        public static final int tag_transition_group = midevel.sdk.R.id.tag_transition_group;
        public static final int tag_unhandled_key_event_manager = midevel.sdk.R.id.tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners = midevel.sdk.R.id.tag_unhandled_key_listeners;
        public static final int text2 = midevel.sdk.R.id.text2;
        public static final int time = midevel.sdk.R.id.time;
        public static final int title = midevel.sdk.R.id.title;

    }

    public static final class integer {

        public static final int status_bar_notification_info_maxnum = midevel.sdk.R.integer.status_bar_notification_info_maxnum;
    }

    public static final class layout {

        public static final int custom_dialog = midevel.sdk.R.layout.custom_dialog;
        public static final int notification_action = midevel.sdk.R.layout.notification_action;
        public static final int notification_template_part_time = midevel.sdk.R.layout.notification_template_part_time;
        public static final int notification_action_tombstone = midevel.sdk.R.layout.notification_action_tombstone;
        public static final int notification_template_part_chronometer = midevel.sdk.R.layout.notification_template_part_chronometer;
        public static final int notification_template_icon_group = midevel.sdk.R.layout.notification_template_icon_group;
        public static final int notification_template_custom_big = midevel.sdk.R.layout.notification_template_custom_big;
    }

    public static final class string {

        public static final int linphone_sdk_version = midevel.sdk.R.string.linphone_sdk_version;

        public static final int linphone_sdk_branch = midevel.sdk.R.string.linphone_sdk_branch;

        public static final int status_bar_notification_info_overflow = midevel.sdk.R.string.status_bar_notification_info_overflow;

    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = midevel.sdk.R.style.TextAppearance_Compat_Notification;
        public static final int TextAppearance_Compat_Notification_Info = midevel.sdk.R.style.TextAppearance_Compat_Notification_Info;
        public static final int TextAppearance_Compat_Notification_Line2 = midevel.sdk.R.style.TextAppearance_Compat_Notification_Line2;
        public static final int TextAppearance_Compat_Notification_Time = midevel.sdk.R.style.TextAppearance_Compat_Notification_Time;
        public static final int TextAppearance_Compat_Notification_Title = midevel.sdk.R.style.TextAppearance_Compat_Notification_Title;
        public static final int Widget_Compat_NotificationActionContainer = midevel.sdk.R.style.Widget_Compat_NotificationActionContainer;
        public static final int Widget_Compat_NotificationActionText = midevel.sdk.R.style.Widget_Compat_NotificationActionText;

    }

    public static final class styleable {

        public static final int[] ColorStateListItem = midevel.sdk.R.styleable.ColorStateListItem;
        public static final int ColorStateListItem_alpha = midevel.sdk.R.styleable.ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha = midevel.sdk.R.styleable.ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_android_color = midevel.sdk.R.styleable.ColorStateListItem_android_color;
        public static final int[] FontFamily = midevel.sdk.R.styleable.FontFamily;
        public static final int FontFamily_fontProviderAuthority = midevel.sdk.R.styleable.FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts = midevel.sdk.R.styleable.FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy = midevel.sdk.R.styleable.FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout = midevel.sdk.R.styleable.FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage = midevel.sdk.R.styleable.FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery = midevel.sdk.R.styleable.FontFamily_fontProviderQuery;
        public static final int[] FontFamilyFont = midevel.sdk.R.styleable.FontFamilyFont;
        public static final int FontFamilyFont_android_font = midevel.sdk.R.styleable.FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle = midevel.sdk.R.styleable.FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings = midevel.sdk.R.styleable.FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight = midevel.sdk.R.styleable.FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex = midevel.sdk.R.styleable.FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_font = midevel.sdk.R.styleable.FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle = midevel.sdk.R.styleable.FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings = midevel.sdk.R.styleable.FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight = midevel.sdk.R.styleable.FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex = midevel.sdk.R.styleable.FontFamilyFont_ttcIndex;
        public static final int[] GradientColor = midevel.sdk.R.styleable.GradientColor;
        public static final int GradientColor_android_centerColor = midevel.sdk.R.styleable.GradientColor_android_centerColor;
        public static final int GradientColor_android_centerX = midevel.sdk.R.styleable.GradientColor_android_centerX;
        public static final int GradientColor_android_centerY = midevel.sdk.R.styleable.GradientColor_android_centerY;
        public static final int GradientColor_android_endColor = midevel.sdk.R.styleable.GradientColor_android_endColor;
        public static final int GradientColor_android_endX = midevel.sdk.R.styleable.GradientColor_android_endX;
        public static final int GradientColor_android_endY = midevel.sdk.R.styleable.GradientColor_android_endY;
        public static final int GradientColor_android_gradientRadius = midevel.sdk.R.styleable.GradientColor_android_gradientRadius;
        public static final int GradientColor_android_startColor = midevel.sdk.R.styleable.GradientColor_android_startColor;
        public static final int GradientColor_android_startX = midevel.sdk.R.styleable.GradientColor_android_startX;
        public static final int GradientColor_android_startY = midevel.sdk.R.styleable.GradientColor_android_startY;
        public static final int GradientColor_android_tileMode = midevel.sdk.R.styleable.GradientColor_android_tileMode;
        public static final int GradientColor_android_type = midevel.sdk.R.styleable.GradientColor_android_type;
        public static final int[] GradientColorItem = midevel.sdk.R.styleable.GradientColorItem;
        public static final int GradientColorItem_android_color = midevel.sdk.R.styleable.GradientColorItem_android_color;
        public static final int GradientColorItem_android_offset = midevel.sdk.R.styleable.GradientColorItem_android_offset;

    }
}
