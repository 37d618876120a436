package com.bribelio.ezremotetv;

public final class R {

    public static final class anim {
        public static int default_enter_animation = 2130771992;
        public static int default_exit_animation = 2130771993;
        public static int default_pop_enter_animation = 2130771994;
        public static int default_pop_exit_anim = 2130771995;
        public static int default_pop_present_enter_animation = 2130771996;
        public static int default_pop_present_exit_animation = 2130771997;
        public static int default_present_enter_animation = 2130771998;
        public static int default_present_exit_animation = 2130771999;
        public static int fade_in = 2130772004;
        public static int fade_out = 2130772005;

        private anim() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903044;
        public static int com_google_android_gms_fonts_certs_dev = 2130903045;
        public static int com_google_android_gms_fonts_certs_prod = 2130903046;
        public static int preloaded_fonts = 2130903048;

        private array() {
        }
    }

    public static final class attr {
        public static int buttonType = 2130968781;
        public static int icon = 2130969274;
        public static int isNumber = 2130969308;
        public static int title = 2130969978;

        private attr() {
        }
    }

    public static final class color {
        public static int C00FF62 = 2131099648;
        public static int C171717 = 2131099649;
        public static int C347AFE = 2131099650;
        public static int C4EA5FC = 2131099651;
        public static int C929292 = 2131099652;
        public static int C939393 = 2131099653;
        public static int CC2C2C2 = 2131099654;
        public static int CFF3535 = 2131099655;
        public static int background = 2131099717;
        public static int black = 2131099723;
        public static int bottom_nav_color = 2131099724;
        public static int button = 2131099735;
        public static int gradient_end = 2131099850;
        public static int gradient_mid = 2131099851;
        public static int gradient_start = 2131099852;
        public static int list_item_background = 2131099882;
        public static int ripple_effect = 2131100625;
        public static int second_text = 2131100628;
        public static int subtitle_color = 2131100634;
        public static int tokenBlack05 = 2131100644;
        public static int tokenBlack08 = 2131100645;
        public static int tokenBlack10 = 2131100646;
        public static int tokenBlack100 = 2131100647;
        public static int tokenBlack20 = 2131100648;
        public static int tokenBlack30 = 2131100649;
        public static int tokenBlack40 = 2131100650;
        public static int tokenBlack50 = 2131100651;
        public static int tokenBlack60 = 2131100652;
        public static int tokenBlack70 = 2131100653;
        public static int tokenBlack80 = 2131100654;
        public static int tokenBlack90 = 2131100655;
        public static int white = 2131100725;

        private color() {
        }
    }

    public static final class drawable {
        public static int add = 2131230893;
        public static int app_bg = 2131230941;
        public static int cast_icon = 2131231127;
        public static int circle_button_shadow = 2131231132;
        public static int circle_gradient_border = 2131231133;
        public static int direction_button = 2131231160;
        public static int ic_arrow_down = 2131231209;
        public static int ic_arrow_down_gradient = 2131231210;
        public static int ic_arrow_up_gradient = 2131231212;
        public static int ic_back = 2131231218;
        public static int ic_back_gradient = 2131231219;
        public static int ic_base_check = 2131231222;
        public static int ic_channel_down = 2131231240;
        public static int ic_channel_up = 2131231241;
        public static int ic_circle = 2131231246;
        public static int ic_close = 2131231249;
        public static int ic_connect = 2131231252;
        public static int ic_disney = 2131231257;
        public static int ic_down = 2131231259;
        public static int ic_down_direction = 2131231260;
        public static int ic_dpad_switch = 2131231261;
        public static int ic_forward = 2131231262;
        public static int ic_home = 2131231298;
        public static int ic_house = 2131231299;
        public static int ic_info = 2131231302;
        public static int ic_keyboard = 2131231303;
        public static int ic_launcher = 2131231306;
        public static int ic_launcher_background = 2131231307;
        public static int ic_launcher_foreground = 2131231308;
        public static int ic_left = 2131231309;
        public static int ic_left_direction = 2131231310;
        public static int ic_max = 2131231324;
        public static int ic_media_equal = 2131231325;
        public static int ic_media_fast_forward = 2131231326;
        public static int ic_media_next = 2131231327;
        public static int ic_media_previous = 2131231332;
        public static int ic_mic = 2131231336;
        public static int ic_minus = 2131231337;
        public static int ic_minus_gradient = 2131231338;
        public static int ic_netflix = 2131231477;
        public static int ic_number_pad_switch = 2131231489;
        public static int ic_ok_button = 2131231490;
        public static int ic_pause = 2131231492;
        public static int ic_play = 2131231493;
        public static int ic_plus = 2131231494;
        public static int ic_power = 2131231495;
        public static int ic_prime = 2131231498;
        public static int ic_radio_selected = 2131231501;
        public static int ic_radio_unselected = 2131231502;
        public static int ic_remote_cast = 2131231505;
        public static int ic_remote_mute = 2131231506;
        public static int ic_remote_pause = 2131231507;
        public static int ic_remote_play = 2131231508;
        public static int ic_reset = 2131231510;
        public static int ic_return = 2131231511;
        public static int ic_rewind = 2131231512;
        public static int ic_right = 2131231513;
        public static int ic_right_direction = 2131231514;
        public static int ic_settings = 2131231519;
        public static int ic_settings_dpad = 2131231520;
        public static int ic_source = 2131231522;
        public static int ic_stop = 2131231524;
        public static int ic_touch = 2131231529;
        public static int ic_touch_switch = 2131231530;
        public static int ic_touchpad_settings = 2131231531;
        public static int ic_tv = 2131231532;
        public static int ic_unmute = 2131231535;
        public static int ic_up = 2131231536;
        public static int ic_up_direction = 2131231537;
        public static int ic_vertical_ellipsis = 2131231538;
        public static int ic_youtube = 2131231558;
        public static int netfix = 2131231802;
        public static int number_button_shadow = 2131231816;
        public static int oval_button_shadow = 2131231819;
        public static int play = 2131231820;
        public static int rectangle_button_shadow = 2131231864;
        public static int remote_tab_icon = 2131231865;
        public static int setting_tab_icon = 2131231869;
        public static int splash_background = 2131231870;
        public static int splash_background_2 = 2131231871;
        public static int splash_background_3 = 2131231872;
        public static int splash_icon = 2131231873;
        public static int splash_inset = 2131231874;
        public static int tick = 2131231877;
        public static int touchpad_bg = 2131231880;
        public static int tv_tab_icon = 2131232076;
        public static int volume_button_shadow = 2131232079;
        public static int youtube = 2131232081;

        private drawable() {
        }
    }

    public static final class font {
        public static int poppins_black = 2131296257;
        public static int poppins_black_italic = 2131296258;
        public static int poppins_bold = 2131296259;
        public static int poppins_bold_italic = 2131296260;
        public static int poppins_extra_bold = 2131296261;
        public static int poppins_extra_bold_italic = 2131296262;
        public static int poppins_extra_light = 2131296263;
        public static int poppins_extra_light_italic = 2131296264;
        public static int poppins_italic = 2131296265;
        public static int poppins_light = 2131296266;
        public static int poppins_light_italic = 2131296267;
        public static int poppins_medium = 2131296268;
        public static int poppins_medium_italic = 2131296269;
        public static int poppins_regular = 2131296270;
        public static int poppins_semi_bold = 2131296271;
        public static int poppins_semi_bold_italic = 2131296272;
        public static int poppins_thin = 2131296273;
        public static int poppins_thin_italic = 2131296274;

        private font() {
        }
    }

    public static final class id {
        public static int arrowImageView = 2131361991;
        public static int backButton = 2131362000;
        public static int back_button = 2131362001;
        public static int backgroundShadow = 2131362002;
        public static int bottom_view = 2131362020;
        public static int btn_back = 2131362030;
        public static int cardView = 2131362061;
        public static int card_premium_1 = 2131362063;
        public static int card_premium_2 = 2131362064;
        public static int card_premium_3 = 2131362065;
        public static int channel = 2131362090;
        public static int channelButton = 2131362091;
        public static int channelDownButton = 2131362092;
        public static int channelUpButton = 2131362093;
        public static int circleDPad = 2131362097;
        public static int containerView = 2131362115;
        public static int contentImageView = 2131362120;
        public static int continueButton = 2131362125;
        public static int controlContainerView = 2131362128;
        public static int controlIndicator = 2131362129;
        public static int descriptionTextView = 2131362157;
        public static int directionPad = 2131362168;
        public static int downButton = 2131362175;
        public static int downIcon = 2131362176;
        public static int dpadSwitch = 2131362177;
        public static int dpad_switch_container = 2131362178;
        public static int exitButton = 2131362209;
        public static int fastForwardButton = 2131362222;
        public static int firstColumn = 2131362228;
        public static int forward_button = 2131362241;
        public static int functionalStack = 2131362245;
        public static int guideButton = 2131362261;
        public static int header = 2131362263;
        public static int headerView = 2131362264;
        public static int home_button = 2131362272;
        public static int hostTextView = 2131362276;
        public static int iconImageView = 2131362348;
        public static int imageView = 2131362356;
        public static int infoButton = 2131362364;
        public static int iv_close = 2131362384;
        public static int key0Button = 2131362397;
        public static int key1Button = 2131362398;
        public static int key2Button = 2131362399;
        public static int key3Button = 2131362400;
        public static int key4Button = 2131362401;
        public static int key5Button = 2131362402;
        public static int key6Button = 2131362403;
        public static int key7Button = 2131362404;
        public static int key8Button = 2131362405;
        public static int key9Button = 2131362406;
        public static int keyMenuButton = 2131362407;
        public static int keyTVButton = 2131362408;
        public static int ln_premium_1 = 2131362437;
        public static int main = 2131362443;
        public static int mainDirectionFragment = 2131362444;
        public static int mainNumberPadFragment = 2131362445;
        public static int mainToNumberPad = 2131362446;
        public static int mainToScan = 2131362447;
        public static int mainToSettings = 2131362448;
        public static int media_view = 2131362634;
        public static int muteButton = 2131362729;
        public static int mute_button = 2131362730;
        public static int nativeAd = 2131362733;
        public static int nav_host_fragment = 2131362746;
        public static int netflix_button = 2131362755;
        public static int next_button = 2131362759;
        public static int numberPadStack = 2131362768;
        public static int numberPadSwitch = 2131362769;
        public static int numberPadView = 2131362770;
        public static int okButton = 2131362775;
        public static int pause_play_button = 2131362809;
        public static int powerButton = 2131362818;
        public static int previous_button = 2131362820;
        public static int recyclerView = 2131362839;
        public static int remoteFragment = 2131362840;
        public static int remoteLayoutSettingFragment = 2131362841;
        public static int remote_nav_graph = 2131362842;
        public static int returnButton = 2131362847;
        public static int rewindButton = 2131362854;
        public static int rewind_button = 2131362855;
        public static int rightArrowIcon = 2131362857;
        public static int scanFragment = 2131362870;
        public static int scanView = 2131362871;
        public static int secondColumn = 2131362889;
        public static int selectedIndicator = 2131362896;
        public static int setting_nav_graph = 2131362899;
        public static int settingsFragment = 2131362900;
        public static int settingsToRemoteLayout = 2131362901;
        public static int source_button = 2131362922;
        public static int switchButton = 2131362959;
        public static int switchText = 2131362960;
        public static int titleTextView = 2131363001;
        public static int topControlView = 2131363011;
        public static int topView = 2131363013;
        public static int touchPadSwitch = 2131363015;
        public static int touchpad = 2131363017;
        public static int tvImageView = 2131363031;
        public static int tvTextView = 2131363032;
        public static int tv_day_free = 2131363035;
        public static int tv_price_1 = 2131363043;
        public static int tv_price_2 = 2131363044;
        public static int tv_price_free = 2131363045;
        public static int tv_time_1 = 2131363048;
        public static int tv_time_2 = 2131363049;
        public static int tv_title = 2131363050;
        public static int upButton = 2131363067;
        public static int upIcon = 2131363068;
        public static int viewPager = 2131363073;
        public static int volume = 2131363084;
        public static int volumeButton = 2131363085;
        public static int volumeDownButton = 2131363086;
        public static int volumeUpButton = 2131363087;
        public static int youtube_button = 2131363102;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_fake_splash = 2131558429;
        public static int activity_premium = 2131558438;
        public static int activity_welcome = 2131558444;
        public static int control_indicator = 2131558475;
        public static int control_indicator_item = 2131558476;
        public static int direction_pad = 2131558502;
        public static int fragment_main_direction = 2131558505;
        public static int fragment_main_number_pad = 2131558506;
        public static int fragment_remote = 2131558507;
        public static int fragment_remote_layout_setting = 2131558508;
        public static int fragment_scan = 2131558509;
        public static int fragment_setting_container = 2131558510;
        public static int fragment_settings = 2131558511;
        public static int fragment_welcome = 2131558512;
        public static int fragment_welcome_page_item = 2131558513;
        public static int functional_button = 2131558514;
        public static int main_mid_control_view = 2131558545;
        public static int main_top_control_view = 2131558546;
        public static int main_top_header_view = 2131558547;
        public static int media_rewind_button = 2131558610;
        public static int number_button = 2131558697;
        public static int oval_functional_button = 2131558699;
        public static int rectangle_functional_button = 2131558700;
        public static int remote_layout_setting_header = 2131558701;
        public static int remote_layout_setting_navigation_item = 2131558702;
        public static int scan_tv_list_item_view = 2131558703;
        public static int setting_list_item_view = 2131558708;
        public static int touch_pad = 2131558710;
        public static int tv_app_item = 2131558711;
        public static int volume_button = 2131558712;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int remote_nav_graph = 2131820544;
        public static int setting_nav_graph = 2131820545;

        private navigation() {
        }
    }

    public static final class string {
        public static int alert_cancel_button = 2132017235;
        public static int alert_no_button = 2132017236;
        public static int alert_ok_button = 2132017237;
        public static int alert_yes_button = 2132017238;
        public static int app_name = 2132017241;
        public static int choose_a_tv = 2132017348;
        public static int connect_enter_code = 2132017372;
        public static int continue_button = 2132017379;
        public static int daily = 2132017383;
        public static int day = 2132017384;
        public static int days = 2132017385;
        public static int disconnect_alert_button = 2132017393;
        public static int disconnect_alert_title = 2132017394;
        public static int dpad_indicator = 2132017396;
        public static int feedback_alert_message = 2132017433;
        public static int feedback_setting_title = 2132017434;
        public static int full_access = 2132017435;
        public static int hello_blank_fragment = 2132017442;
        public static int month = 2132017627;
        public static int monthly = 2132017628;
        public static int months = 2132017629;
        public static int number_pad_indicator = 2132017738;
        public static int onboarding_description_1 = 2132017750;
        public static int onboarding_description_2 = 2132017751;
        public static int onboarding_description_3 = 2132017752;
        public static int onboarding_title_1 = 2132017753;
        public static int onboarding_title_2 = 2132017754;
        public static int onboarding_title_3 = 2132017755;
        public static int premium_1 = 2132017763;
        public static int premium_2 = 2132017764;
        public static int premium_3 = 2132017765;
        public static int premium_4 = 2132017766;
        public static int premium_6 = 2132017768;
        public static int privacy_policy_setting_title = 2132017769;
        public static int rate_and_review_setting_title = 2132017774;
        public static int remote_layout_navigation_title = 2132017778;
        public static int remote_layout_setting_title = 2132017779;
        public static int remote_tab_title = 2132017780;
        public static int scan_tv_description = 2132017788;
        public static int scan_tv_screen_title = 2132017789;
        public static int scan_tv_title = 2132017790;
        public static int setting_dpad_description = 2132017799;
        public static int setting_tab_title = 2132017800;
        public static int setting_touchpad_description = 2132017801;
        public static int settings_screen_title = 2132017803;
        public static int share_setting_title = 2132017804;
        public static int start_free_trial = 2132017808;
        public static int terms_setting_title = 2132017818;
        public static int then_after_trial = 2132017819;
        public static int touch_pad_indicator = 2132017822;
        public static int try_days_free = 2132017823;
        public static int tv_tab_title = 2132017975;
        public static int waiting_connection_alert_title = 2132017987;
        public static int week = 2132018000;
        public static int weekly = 2132018001;
        public static int weeks = 2132018002;
        public static int year = 2132018005;
        public static int yearly = 2132018006;
        public static int years = 2132018007;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_EzRemoteTV = 2132083359;

        private style() {
        }
    }

    public static final class styleable {
        public static int FunctionalButton_icon;
        public static int MainTopHeaderView_title;
        public static int NumberButton_isNumber;
        public static int NumberButton_title = 1;
        public static int OvalFunctionalButton_icon;
        public static int RectangleFunctionalButton_icon;
        public static int VolumeButton_buttonType;
        public static int[] FunctionalButton = {2130969274};
        public static int[] MainTopHeaderView = {2130969978};
        public static int[] NumberButton = {2130969308, 2130969978};
        public static int[] OvalFunctionalButton = {2130969274};
        public static int[] RectangleFunctionalButton = {2130969274};
        public static int[] VolumeButton = {2130968781};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213762;

        private xml() {
        }
    }

    private R() {
    }
}
