package com.huawei.android.hms;

public final class R {
    public static final class color {
        public static final int upsdk_black = 2131034112;
        public static final int upsdk_blue_text_007dff = 2131034113;
        public static final int upsdk_category_button_select_pressed = 2131034114;
        public static final int upsdk_category_button_select_stroke = 2131034115;
        public static final int upsdk_white = 2131034116;
    }
    public static final class dimen {
        public static final int upsdk_dialog_content_size = 2131099648;
        public static final int upsdk_dialog_subtitle_size = 2131099649;
    }
    public static final class drawable {
        public static final int hms_game_buoy_icon_normal = 2130837642;
        public static final int hms_game_buoy_red_dot = 2130837643;
        public static final int hms_game_icon = 2130837644;
        public static final int ic_launcher = 2130837645;
        public static final int ic_launcher_round = 2130837646;
        public static final int upsdk_btn_emphasis_normal_layer = 2130837791;
        public static final int upsdk_cancel_normal = 2130837792;
        public static final int upsdk_cancel_pressed = 2130837793;
        public static final int upsdk_third_download_bg = 2130837794;
        public static final int upsdk_update_all_button = 2130837795;
    }
    public static final class id {
        public static final int action = 2131230837;
        public static final int appsize_textview = 2131230848;
        public static final int btn_agreement = 2131230746;
        public static final int btn_checkpay = 2131230741;
        public static final int btn_deletetoken = 2131230743;
        public static final int btn_forcesignin = 2131230736;
        public static final int btn_game = 2131230721;
        public static final int btn_getpushstatus = 2131230747;
        public static final int btn_gettoken = 2131230742;
        public static final int btn_hide = 2131230729;
        public static final int btn_iap = 2131230722;
        public static final int btn_id = 2131230723;
        public static final int btn_login = 2131230727;
        public static final int btn_pay = 2131230739;
        public static final int btn_push = 2131230725;
        public static final int btn_saveplayer = 2131230732;
        public static final int btn_sendmsg = 2131230750;
        public static final int btn_setnofify = 2131230745;
        public static final int btn_setnormal = 2131230744;
        public static final int btn_show = 2131230728;
        public static final int btn_signin = 2131230735;
        public static final int btn_signout = 2131230737;
        public static final int btn_sns = 2131230724;
        public static final int btn_uifriend = 2131230749;
        public static final int btn_uimsg = 2131230748;
        public static final int cancel_imageview = 2131230840;
        public static final int content_layout = 2131230849;
        public static final int content_textview = 2131230850;
        public static final int divider = 2131230842;
        public static final int download_info_progress = 2131230802;
        public static final int et_amount = 2131230740;
        public static final int et_content = 2131230751;
        public static final int half_hide_small_icon = 2131230804;
        public static final int hms_message_text = 2131230799;
        public static final int hms_progress_bar = 2131230801;
        public static final int hms_progress_text = 2131230800;
        public static final int layout_commom = 2131230720;
        public static final int layout_first = 2131230726;
        public static final int layout_second = 2131230730;
        public static final int layout_third = 2131230731;
        public static final int login_notice_view = 2131230806;
        public static final int name = 2131230851;
        public static final int name_layout = 2131230843;
        public static final int name_textview = 2131230844;
        public static final int size = 2131230853;
        public static final int size_layout = 2131230847;
        public static final int small_icon = 2131230805;
        public static final int small_window_layout = 2131230803;
        public static final int sv_log = 2131230733;
        public static final int third_app_dl_progress_text = 2131230838;
        public static final int third_app_dl_progressbar = 2131230841;
        public static final int third_app_warn_text = 2131230839;
        public static final int top_notice_bg = 2131230807;
        public static final int top_notice_text = 2131230808;
        public static final int tv_log = 2131230734;
        public static final int version = 2131230852;
        public static final int version_layout = 2131230845;
        public static final int version_textview = 2131230846;
    }
    public static final class layout {
        public static final int activity_game = 2130903040;
        public static final int activity_hwid = 2130903041;
        public static final int activity_main = 2130903042;
        public static final int activity_pay = 2130903043;
        public static final int activity_push = 2130903044;
        public static final int activity_sns = 2130903045;
        public static final int hms_download_progress = 2130903048;
        public static final int hms_game_buoy_window_small = 2130903049;
        public static final int hms_game_top_async_login = 2130903050;
        public static final int upsdk_app_dl_progress_dialog = 2130903059;
        public static final int upsdk_ota_update_view = 2130903060;
    }
    public static final class string {
        public static final int app_name = 2130968623;
        public static final int connect_server_fail_prompt_toast = 2130968576;
        public static final int getting_message_fail_prompt_toast = 2130968577;
        public static final int hms_abort = 2130968578;
        public static final int hms_abort_message = 2130968579;
        public static final int hms_bindfaildlg_message = 2130968580;
        public static final int hms_bindfaildlg_title = 2130968620;
        public static final int hms_cancel = 2130968581;
        public static final int hms_check_failure = 2130968582;
        public static final int hms_check_no_update = 2130968583;
        public static final int hms_checking = 2130968584;
        public static final int hms_confirm = 2130968585;
        public static final int hms_download_failure = 2130968586;
        public static final int hms_download_no_space = 2130968587;
        public static final int hms_download_retry = 2130968588;
        public static final int hms_downloading = 2130968589;
        public static final int hms_downloading_loading = 2130968590;
        public static final int hms_downloading_new = 2130968591;
        public static final int hms_game_floatwindow_click_fail_toast = 2130968621;
        public static final int hms_game_login_notice = 2130968622;
        public static final int hms_gamebox_name = 2130968592;
        public static final int hms_install = 2130968593;
        public static final int hms_install_message = 2130968594;
        public static final int hms_retry = 2130968595;
        public static final int hms_update = 2130968596;
        public static final int hms_update_message = 2130968597;
        public static final int hms_update_message_new = 2130968598;
        public static final int hms_update_title = 2130968599;
        public static final int no_available_network_prompt_toast = 2130968600;
        public static final int third_app_dl_cancel_download_prompt_ex = 2130968601;
        public static final int third_app_dl_install_failed = 2130968602;
        public static final int third_app_dl_sure_cancel_download = 2130968603;
        public static final int upsdk_app_dl_installing = 2130968604;
        public static final int upsdk_app_download_info_new = 2130968605;
        public static final int upsdk_app_size = 2130968606;
        public static final int upsdk_app_version = 2130968607;
        public static final int upsdk_cancel = 2130968608;
        public static final int upsdk_checking_update_prompt = 2130968609;
        public static final int upsdk_choice_update = 2130968610;
        public static final int upsdk_detail = 2130968611;
        public static final int upsdk_install = 2130968612;
        public static final int upsdk_ota_app_name = 2130968613;
        public static final int upsdk_ota_cancel = 2130968614;
        public static final int upsdk_ota_force_cancel_new = 2130968615;
        public static final int upsdk_ota_notify_updatebtn = 2130968616;
        public static final int upsdk_ota_title = 2130968617;
        public static final int upsdk_update_check_no_new_version = 2130968618;
        public static final int upsdk_updating = 2130968619;
    }
    public static final class style {
        public static final int upsdkDlDialog = 2131165184;
    }
}
