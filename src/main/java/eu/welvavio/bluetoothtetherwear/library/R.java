package eu.welvavio.bluetoothtetherwear.library;

public final class R {

    public static final class attr {
        public static final int cameraBearing = 2130771978;
        public static final int cameraTargetLat = 2130771979;
        public static final int cameraTargetLng = 2130771980;
        public static final int cameraTilt = 2130771981;
        public static final int cameraZoom = 2130771982;
        public static final int mapType = 2130771977;
        public static final int uiCompass = 2130771983;
        public static final int uiRotateGestures = 2130771984;
        public static final int uiScrollGestures = 2130771985;
        public static final int uiTiltGestures = 2130771986;
        public static final int uiZoomControls = 2130771987;
        public static final int uiZoomGestures = 2130771988;
        public static final int useViewLifecycle = 2130771989;
        public static final int zOrderOnTop = 2130771990;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2130968578;
        public static final int common_signin_btn_dark_text_default = 2130968579;
        public static final int common_signin_btn_dark_text_disabled = 2130968580;
        public static final int common_signin_btn_dark_text_focused = 2130968581;
        public static final int common_signin_btn_dark_text_pressed = 2130968582;
        public static final int common_signin_btn_default_background = 2130968583;
        public static final int common_signin_btn_light_text_default = 2130968584;
        public static final int common_signin_btn_light_text_disabled = 2130968585;
        public static final int common_signin_btn_light_text_focused = 2130968586;
        public static final int common_signin_btn_light_text_pressed = 2130968587;
        public static final int common_signin_btn_text_dark = 2130968603;
        public static final int common_signin_btn_text_light = 2130968604;
    }

    public static final class drawable {
        public static final int common_signin_btn_icon_dark = 2130837511;
        public static final int common_signin_btn_icon_disabled_dark = 2130837512;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837513;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837514;
        public static final int common_signin_btn_icon_disabled_light = 2130837515;
        public static final int common_signin_btn_icon_focus_dark = 2130837516;
        public static final int common_signin_btn_icon_focus_light = 2130837517;
        public static final int common_signin_btn_icon_light = 2130837518;
        public static final int common_signin_btn_icon_normal_dark = 2130837519;
        public static final int common_signin_btn_icon_normal_light = 2130837520;
        public static final int common_signin_btn_icon_pressed_dark = 2130837521;
        public static final int common_signin_btn_icon_pressed_light = 2130837522;
        public static final int common_signin_btn_text_dark = 2130837523;
        public static final int common_signin_btn_text_disabled_dark = 2130837524;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837525;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837526;
        public static final int common_signin_btn_text_disabled_light = 2130837527;
        public static final int common_signin_btn_text_focus_dark = 2130837528;
        public static final int common_signin_btn_text_focus_light = 2130837529;
        public static final int common_signin_btn_text_light = 2130837530;
        public static final int common_signin_btn_text_normal_dark = 2130837531;
        public static final int common_signin_btn_text_normal_light = 2130837532;
        public static final int common_signin_btn_text_pressed_dark = 2130837533;
        public static final int common_signin_btn_text_pressed_light = 2130837534;
        public static final int ic_plusone_medium_off_client = 2130837625;
        public static final int ic_plusone_small_off_client = 2130837626;
        public static final int ic_plusone_standard_off_client = 2130837627;
        public static final int ic_plusone_tall_off_client = 2130837628;
        public static final int powered_by_google_dark = 2130837629;
        public static final int powered_by_google_light = 2130837630;
    }

    public static final class id {
        public static final int hybrid = 2131034121;
        public static final int none = 2131034117;
        public static final int normal = 2131034118;
        public static final int satellite = 2131034119;
        public static final int terrain = 2131034120;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class string {
        public static final int auth_client_needs_enabling_title = 2131230748;
        public static final int auth_client_needs_installation_title = 2131230749;
        public static final int auth_client_needs_update_title = 2131230750;
        public static final int auth_client_play_services_err_notification_msg = 2131230751;
        public static final int auth_client_requested_by_msg = 2131230752;
        public static final int auth_client_using_bad_version_title = 2131230753;
        public static final int common_google_play_services_enable_button = 2131230722;
        public static final int common_google_play_services_enable_text = 2131230723;
        public static final int common_google_play_services_enable_title = 2131230724;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131230725;
        public static final int common_google_play_services_install_button = 2131230726;
        public static final int common_google_play_services_install_text_phone = 2131230727;
        public static final int common_google_play_services_install_text_tablet = 2131230728;
        public static final int common_google_play_services_install_title = 2131230729;
        public static final int common_google_play_services_invalid_account_text = 2131230730;
        public static final int common_google_play_services_invalid_account_title = 2131230731;
        public static final int common_google_play_services_needs_enabling_title = 2131230732;
        public static final int common_google_play_services_network_error_text = 2131230733;
        public static final int common_google_play_services_network_error_title = 2131230734;
        public static final int common_google_play_services_notification_needs_installation_title = 2131230735;
        public static final int common_google_play_services_notification_needs_update_title = 2131230736;
        public static final int common_google_play_services_notification_ticker = 2131230737;
        public static final int common_google_play_services_unknown_issue = 2131230738;
        public static final int common_google_play_services_unsupported_date_text = 2131230739;
        public static final int common_google_play_services_unsupported_text = 2131230740;
        public static final int common_google_play_services_unsupported_title = 2131230741;
        public static final int common_google_play_services_update_button = 2131230742;
        public static final int common_google_play_services_update_text = 2131230743;
        public static final int common_google_play_services_update_title = 2131230744;
        public static final int common_signin_button_text = 2131230745;
        public static final int common_signin_button_text_long = 2131230746;
    }

    public static final class styleable {
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] MapAttrs = {R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};
    }
}
