package com.solnerex.simulator;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class R {
  private R() { }

  public static final class color {
    private color() { }

    public static final int black = 0x7f050031;

    public static final int purple_200 = 0x7f050279;

    public static final int purple_500 = 0x7f05027a;

    public static final int purple_700 = 0x7f05027b;

    public static final int teal_200 = 0x7f050298;

    public static final int teal_700 = 0x7f050299;

    public static final int text_selector = 0x7f0502ae;

    public static final int white = 0x7f0502c1;
  }

  public static final class drawable {
    private drawable() { }

    public static final int bg_bottom_light = 0x7f07005e;

    public static final int bg_buy = 0x7f070068;

    public static final int bg_gradient = 0x7f07006d;

    public static final int bg_item_robot_selected = 0x7f070074;

    public static final int bg_item_robot_selector = 0x7f070075;

    public static final int bg_item_robot_unselect = 0x7f070076;

    public static final int bg_launch = 0x7f070077;

    public static final int bg_loading_shape = 0x7f070079;

    public static final int bg_main_b2 = 0x7f07007a;

    public static final int bg_main_b2_w = 0x7f07007b;

    public static final int bg_main_go2 = 0x7f07007c;

    public static final int bg_main_h1 = 0x7f07007d;

    public static final int btn_go_enable = 0x7f07008f;

    public static final int btn_go_selector = 0x7f070090;

    public static final int btn_go_unable = 0x7f070091;

    public static final int ic_b2_normal = 0x7f0700a9;

    public static final int ic_b2_selected = 0x7f0700aa;

    public static final int ic_b2_selector = 0x7f0700ab;

    public static final int ic_buy = 0x7f0700b5;

    public static final int ic_go2_normal = 0x7f0700bf;

    public static final int ic_go2_selected = 0x7f0700c0;

    public static final int ic_go2_selector = 0x7f0700c1;

    public static final int ic_h1_normal = 0x7f0700c3;

    public static final int ic_h1_selected = 0x7f0700c4;

    public static final int ic_h1_selector = 0x7f0700c5;

    public static final int ic_info = 0x7f0700c7;

    public static final int ic_launcher_foreground = 0x7f0700d0;

    public static final int ic_mine_setting = 0x7f0700d7;

    public static final int ic_setting = 0x7f0700f3;

    public static final int launch_logo = 0x7f07010f;

    public static final int left_bar = 0x7f070110;

    public static final int oval_edit_text = 0x7f070159;

    public static final int rtc_back = 0x7f07015d;

    public static final int web_bg_loading = 0x7f07016e;

    public static final int web_loading = 0x7f07016f;

    public static final int web_loading_1 = 0x7f070170;

    public static final int web_loading_2 = 0x7f070171;

    public static final int web_loading_3 = 0x7f070172;

    public static final int web_loading_b2_1 = 0x7f070173;

    public static final int web_loading_b2_2 = 0x7f070174;

    public static final int web_loading_b2_3 = 0x7f070175;

    public static final int web_loading_wheel_1 = 0x7f070176;

    public static final int web_loading_wheel_2 = 0x7f070177;

    public static final int web_loading_wheel_3 = 0x7f070178;
  }

  public static final class id {
    private id() { }

    public static final int about_head = 0x7f080019;

    public static final int app_name_tv = 0x7f080059;

    public static final int app_version = 0x7f08005a;

    public static final int app_version_tv = 0x7f08005b;

    public static final int back_iv = 0x7f080065;

    public static final int bgItem = 0x7f08006a;

    public static final int bgView = 0x7f08006b;

    public static final int go_btn = 0x7f0800ec;

    public static final int infoTv = 0x7f080102;

    public static final int item = 0x7f080106;

    public static final int loading = 0x7f08011a;

    public static final int loading_Cl = 0x7f08011b;

    public static final int loading_number = 0x7f08011d;

    public static final int logo_iv = 0x7f08011f;

    public static final int main_bg_iv = 0x7f08012c;

    public static final int name_cl = 0x7f080169;

    public static final int parent = 0x7f080187;

    public static final int recyclerView = 0x7f08019c;

    public static final int resource_version = 0x7f08019d;

    public static final int resource_version_tv = 0x7f08019e;

    public static final int robotIv = 0x7f0801a5;

    public static final int robotName = 0x7f0801a6;

    public static final int settingIv = 0x7f0801c2;

    public static final int text = 0x7f080203;

    public static final int text2 = 0x7f080204;

    public static final int title = 0x7f080214;

    public static final int toBuyTv = 0x7f080219;
  }

  public static final class layout {
    private layout() { }

    public static final int activity_about_app = 0x7f0b002d;

    public static final int activity_launch = 0x7f0b002e;

    public static final int activity_main = 0x7f0b002f;

    public static final int activity_web = 0x7f0b0030;

    public static final int item_robot_type = 0x7f0b0046;
  }

  public static final class mipmap {
    private mipmap() { }

    public static final int ic_launcher = 0x7f0c0000;

    public static final int ic_launcher_round = 0x7f0c0001;

    public static final int logo = 0x7f0c0002;
  }

  public static final class string {
    private string() { }

    public static final int appName = 0x7f0f0039;

    public static final int app_name = 0x7f0f003a;

    public static final int app_version = 0x7f0f003c;

    public static final int buy = 0x7f0f0044;

    public static final int buy_html = 0x7f0f0045;

    public static final int developing = 0x7f0f0058;

    public static final int info = 0x7f0f006c;

    public static final int intro_b2 = 0x7f0f006d;

    public static final int intro_b2_w = 0x7f0f006e;

    public static final int intro_h1 = 0x7f0f006f;

    public static final int resource_version = 0x7f0f00d8;

    public static final int select_robot = 0x7f0f00de;
  }

  public static final class style {
    private style() { }

    public static final int FinishFont = 0x7f100128;

    public static final int FinishTitle = 0x7f100129;

    public static final int FinishUnit = 0x7f10012a;

    public static final int FollowTag = 0x7f10012b;

    public static final int SettingItemText = 0x7f10018b;

    public static final int ShareFont = 0x7f1001be;

    public static final int ShareTabText = 0x7f1001bf;

    public static final int ShareTitle = 0x7f1001c0;

    public static final int ShareUnit = 0x7f1001c1;

    public static final int SpeechSwitchTextAppearance = 0x7f1001c3;

    public static final int SplashActivityTheme = 0x7f1001c4;

    public static final int Theme_GoDog = 0x7f100271;

    public static final int Widget_AppTheme_ButtonBar_Fullscreen = 0x7f10036b;

    public static final int bottom_tab_title_active = 0x7f10048b;
  }

  public static final class xml {
    private xml() { }

    public static final int backup_rules = 0x7f120000;

    public static final int data_extraction_rules = 0x7f120001;

    public static final int network_config = 0x7f120003;
  }
}
