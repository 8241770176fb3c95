package com.solnerex.provider;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131034161;
        public static final int follow_selector = 2131034236;
        public static final int purple_200 = 2131034745;
        public static final int purple_500 = 2131034746;
        public static final int purple_700 = 2131034747;
        public static final int teal_200 = 2131034776;
        public static final int teal_700 = 2131034777;
        public static final int total_duration_bar = 2131034806;
        public static final int white = 2131034817;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_btn_login = 2131165280;
        public static final int bg_btn_unenable = 2131165286;
        public static final int bg_common = 2131165289;
        public static final int bg_expand_selector = 2131165291;
        public static final int bg_first = 2131165292;
        public static final int bg_line_up_down_selector = 2131165304;
        public static final int bg_upgrade_app = 2131165312;
        public static final int bg_white_corners_15 = 2131165315;
        public static final int bg_white_corners_8 = 2131165316;
        public static final int btn_enable_selector = 2131165326;
        public static final int btn_gradient_13 = 2131165330;
        public static final int btn_gradient_17 = 2131165331;
        public static final int btn_gradient_27 = 2131165332;
        public static final int btn_gradient_7 = 2131165333;
        public static final int check_pop_selector = 2131165340;
        public static final int follow_bottom_6 = 2131165347;
        public static final int ic_arrow_down = 2131165349;
        public static final int ic_arrow_right = 2131165350;
        public static final int ic_arrow_right_bg = 2131165351;
        public static final int ic_avatar_default = 2131165352;
        public static final int ic_ble_device_dark = 2131165361;
        public static final int ic_ble_share = 2131165362;
        public static final int ic_ble_share_1 = 2131165363;
        public static final int ic_camera = 2131165366;
        public static final int ic_check_selector = 2131165368;
        public static final int ic_launcher_background = 2131165391;
        public static final int ic_launcher_foreground = 2131165392;
        public static final int ic_line_down = 2131165393;
        public static final int ic_line_up = 2131165394;
        public static final int ic_menu_close = 2131165398;
        public static final int ic_more_b_right = 2131165400;
        public static final int ic_more_w_down = 2131165403;
        public static final int ic_notice_remind = 2131165408;
        public static final int ic_pop_add = 2131165412;
        public static final int ic_pop_ask = 2131165413;
        public static final int ic_pop_checked = 2131165414;
        public static final int ic_pop_logout = 2131165416;
        public static final int ic_pop_success = 2131165417;
        public static final int ic_pop_tip = 2131165418;
        public static final int ic_pop_unbind = 2131165421;
        public static final int ic_pop_unchecked = 2131165422;
        public static final int ic_pop_warning = 2131165423;
        public static final int ic_pop_wrong = 2131165424;
        public static final int ic_training_contiue = 2131165442;
        public static final int ic_training_finish = 2131165443;
        public static final int item_expand_blue = 2131165449;
        public static final int item_expand_blue_top = 2131165450;
        public static final int item_expand_dark = 2131165451;
        public static final int item_expand_white = 2131165452;
        public static final int item_gradient_light_6 = 2131165453;
        public static final int item_gradient_white = 2131165454;
        public static final int left_total_bar = 2131165457;
        public static final int login_check_checked = 2131165479;
        public static final int login_check_unchecked = 2131165480;
        public static final int login_ic_account = 2131165481;
        public static final int login_ic_password = 2131165482;
        public static final int main_bg = 2131165491;
    }

    public static final class id {
        private id() {}

        public static final int bgView = 2131230827;
        public static final int topIconIv = 2131231262;
        public static final int tv_cancel = 2131231279;
        public static final int tv_confirm = 2131231280;
        public static final int tv_content = 2131231281;
        public static final int tv_title = 2131231289;
    }

    public static final class layout {
        private layout() {}

        public static final int pop_common_confirm = 2131427471;
        public static final int pop_no_cancel_confirm = 2131427474;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131492864;
        public static final int ic_launcher_round = 2131492865;
    }

    public static final class string {
        private string() {}

        public static final int already_new_version = 2131689527;
        public static final int copy_success = 2131689556;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme_AppBarOverlay = 2131755023;
        public static final int MineFunctionArrow = 2131755360;
        public static final int MineFunctionArrow_Black = 2131755361;
        public static final int MineFunctionRelative = 2131755362;
        public static final int MineFunctionText = 2131755363;
        public static final int MineFunctionText_Click = 2131755364;
        public static final int Password = 2131755369;
        public static final int Theme_SolnerexCommunity = 2131755707;
    }
}
