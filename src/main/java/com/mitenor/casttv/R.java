package com.mitenor.casttv;

public final class R {
    private R() {}

    public static final class anim {
        public static int fade_in = 2130772004;
        public static int fade_out = 2130772005;
        public static int pull_in_left = 2130772028;
        public static int pull_in_right = 2130772029;
        public static int push_out_left = 2130772030;
        public static int push_out_right = 2130772031;
        public static int slide_in = 2130772032;
        public static int slide_out = 2130772033;

        private anim() {}
    }

    public static final class array {
        public static int gplus_colors = 2130903047;

        private array() {}
    }

    public static final class attr {
        public static int cast_des = 2130968846;
        public static int cast_name = 2130968847;
        public static int cast_note = 2130968848;
        public static int cast_src = 2130968849;
        public static int name = 2130969597;
        public static int src = 2130969804;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131099723;
        public static int colorError = 2131099767;
        public static int color_background = 2131099786;
        public static int color_text_default = 2131099787;
        public static int gplus_color_1 = 2131099846;
        public static int gplus_color_2 = 2131099847;
        public static int gplus_color_3 = 2131099848;
        public static int gplus_color_4 = 2131099849;
        public static int purple_200 = 2131100622;
        public static int purple_500 = 2131100623;
        public static int purple_700 = 2131100624;
        public static int teal_200 = 2131100641;
        public static int teal_700 = 2131100642;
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
        public static int tokenWhite10 = 2131100656;
        public static int tokenWhite100 = 2131100657;
        public static int tokenWhite20 = 2131100658;
        public static int tokenWhite30 = 2131100659;
        public static int tokenWhite40 = 2131100660;
        public static int tokenWhite50 = 2131100661;
        public static int tokenWhite60 = 2131100662;
        public static int tokenWhite70 = 2131100663;
        public static int tokenWhite80 = 2131100664;
        public static int tokenWhite90 = 2131100665;
        public static int tool_bar_color = 2131100666;
        public static int white = 2131100725;

        private color() {}
    }

    public static final class dimen {
        public static int button_square_size = 2131165974;

        private dimen() {}
    }

    public static final class drawable {
        public static int background = 2131231032;
        public static int background_button_gradient = 2131231038;
        public static int background_button_gradient_radius_16 = 2131231039;
        public static int background_chip = 2131231040;
        public static int background_circle = 2131231041;
        public static int background_group = 2131231042;
        public static int background_item = 2131231043;
        public static int background_item_category = 2131231044;
        public static int banner = 2131231045;
        public static int bg_header = 2131231051;
        public static int bg_language_selected = 2131231052;
        public static int bg_language_unselect = 2131231053;
        public static int bg_round_primary = 2131231055;
        public static int bottom_sheet_background = 2131231059;
        public static int button_join_bg = 2131231070;
        public static int button_rectangle_background = 2131231071;
        public static int button_square_background = 2131231072;
        public static int button_square_grey_background = 2131231073;
        public static int button_watch_ads_bg = 2131231074;
        public static int click_item_file = 2131231134;
        public static int drawable_checkbox = 2131231161;
        public static int emoji_lovely = 2131231162;
        public static int emoji_smile = 2131231163;
        public static int es = 2131231164;
        public static int fr = 2131231165;
        public static int gift = 2131231166;
        public static int hi = 2131231169;
        public static int ic_arrow_right = 2131231211;
        public static int ic_audio = 2131231213;
        public static int ic_audio_1 = 2131231214;
        public static int ic_audio_thumb = 2131231215;
        public static int ic_back = 2131231218;
        public static int ic_backward_15_seconds = 2131231220;
        public static int ic_base_back = 2131231221;
        public static int ic_base_check = 2131231222;
        public static int ic_base_close = 2131231223;
        public static int ic_bi_star_fill = 2131231224;
        public static int ic_bookmark = 2131231225;
        public static int ic_browser_1 = 2131231226;
        public static int ic_cast = 2131231233;
        public static int ic_cast_controller = 2131231234;
        public static int ic_cast_play = 2131231235;
        public static int ic_cast_stop = 2131231236;
        public static int ic_cast_tv = 2131231237;
        public static int ic_cast_web = 2131231238;
        public static int ic_cast_white = 2131231239;
        public static int ic_checkbox_checked = 2131231242;
        public static int ic_checkbox_unchecked = 2131231243;
        public static int ic_chrome_cast = 2131231245;
        public static int ic_close = 2131231249;
        public static int ic_comment = 2131231251;
        public static int ic_copy = 2131231253;
        public static int ic_device = 2131231254;
        public static int ic_done = 2131231258;
        public static int ic_down = 2131231259;
        public static int ic_help = 2131231295;
        public static int ic_help_round = 2131231296;
        public static int ic_history = 2131231297;
        public static int ic_image = 2131231300;
        public static int ic_image_1 = 2131231301;
        public static int ic_language = 2131231305;
        public static int ic_launcher_background = 2131231307;
        public static int ic_launcher_foreground = 2131231308;
        public static int ic_load = 2131231311;
        public static int ic_loading_dot = 2131231312;
        public static int ic_loading_dot_selected = 2131231313;
        public static int ic_loading_phone = 2131231314;
        public static int ic_loading_phone_connected = 2131231315;
        public static int ic_loading_tv = 2131231316;
        public static int ic_loading_tv_selected = 2131231317;
        public static int ic_loading_wifi = 2131231318;
        public static int ic_loading_wifi_selected = 2131231319;
        public static int ic_logo = 2131231320;
        public static int ic_menu = 2131231335;
        public static int ic_mirror = 2131231339;
        public static int ic_mirror_1 = 2131231340;
        public static int ic_mirror_cast = 2131231341;
        public static int ic_more_app = 2131231342;
        public static int ic_mute = 2131231476;
        public static int ic_next = 2131231478;
        public static int ic_nextward_15_seconds = 2131231479;
        public static int ic_notification_exit_24dp = 2131231480;
        public static int ic_notification_small_24dp = 2131231481;
        public static int ic_notification_small_anim0_24dp = 2131231482;
        public static int ic_notification_small_anim1_24dp = 2131231483;
        public static int ic_notification_small_anim2_24dp = 2131231484;
        public static int ic_notification_small_anim3_24dp = 2131231485;
        public static int ic_notification_small_anim_24dp = 2131231486;
        public static int ic_notification_start_24dp = 2131231487;
        public static int ic_notification_stop_24dp = 2131231488;
        public static int ic_other_cast = 2131231491;
        public static int ic_pause = 2131231492;
        public static int ic_play = 2131231493;
        public static int ic_premium = 2131231496;
        public static int ic_previous = 2131231497;
        public static int ic_question = 2131231499;
        public static int ic_queue = 2131231500;
        public static int ic_rate = 2131231503;
        public static int ic_remote = 2131231504;
        public static int ic_repeat_mode = 2131231509;
        public static int ic_seekbar_controller = 2131231516;
        public static int ic_setting = 2131231517;
        public static int ic_setting_1 = 2131231518;
        public static int ic_sound = 2131231521;
        public static int ic_star = 2131231523;
        public static int ic_tile_default_24dp = 2131231526;
        public static int ic_tile_start_24dp = 2131231527;
        public static int ic_tile_stop_24dp = 2131231528;
        public static int ic_tv_cast = 2131231533;
        public static int ic_up = 2131231536;
        public static int ic_video = 2131231539;
        public static int ic_video_1 = 2131231540;
        public static int ic_video_play = 2131231541;
        public static int ic_volumehigh = 2131231550;
        public static int ic_web_back = 2131231551;
        public static int ic_web_forward = 2131231552;
        public static int ic_web_home = 2131231553;
        public static int ic_web_media = 2131231554;
        public static int ic_web_reload = 2131231555;
        public static int ic_wifi_bigger = 2131231556;
        public static int ic_wifi_small = 2131231557;
        public static int ic_youtube = 2131231558;
        public static int icon_app = 2131231559;
        public static int id = 2131231560;
        public static int intro_1 = 2131231573;
        public static int intro_2 = 2131231574;
        public static int intro_3 = 2131231575;
        public static int item_audio = 2131231576;
        public static int item_image = 2131231577;
        public static int item_video = 2131231578;
        public static int item_youtube = 2131231579;
        public static int jp = 2131231580;
        public static int kr = 2131231581;
        public static int pt = 2131231821;
        public static int radius_dialog_10 = 2131231863;
        public static int ru = 2131231866;
        public static int sa = 2131231867;
        public static int seekbar_drawable_progress = 2131231868;
        public static int thumbnails = 2131231876;
        public static int tr = 2131231881;
        public static int tv = 2131232075;
        public static int us = 2131232077;
        public static int vn = 2131232078;

        private drawable() {}
    }

    public static final class font {
        public static int jost_medium = 2131296256;
        public static int poppins_bold = 2131296259;
        public static int poppins_light = 2131296266;
        public static int poppins_medium = 2131296268;
        public static int poppins_regular = 2131296270;
        public static int poppins_semi_bold = 2131296271;
        public static int roboto_bold = 2131296275;
        public static int roboto_medium = 2131296276;
        public static int roboto_regular = 2131296278;
        public static int svn_gilroy_bold = 2131296279;
        public static int svn_gilroy_light = 2131296280;
        public static int svn_gilroy_medium = 2131296281;
        public static int svn_gilroy_regular = 2131296282;

        private font() {}
    }

    public static final class id {
        public static int ads = 2131361913;
        public static int ads_native = 2131361914;
        public static int banner = 2131362005;
        public static int btn_browser_mirroring = 2131362031;
        public static int btn_cancel = 2131362032;
        public static int btn_join_premium = 2131362033;
        public static int btn_menu = 2131362034;
        public static int btn_mirroring = 2131362035;
        public static int btn_next = 2131362036;
        public static int btn_no = 2131362037;
        public static int btn_start = 2131362038;
        public static int btn_submit = 2131362039;
        public static int btn_watch_ads = 2131362040;
        public static int btn_yes = 2131362041;
        public static int button_back = 2131362048;
        public static int button_forward = 2131362049;
        public static int button_good = 2131362050;
        public static int button_home = 2131362051;
        public static int button_list_video = 2131362052;
        public static int button_not_really = 2131362053;
        public static int button_ok = 2131362054;
        public static int button_reload = 2131362056;
        public static int card_one = 2131362062;
        public static int card_premium_1 = 2131362063;
        public static int card_premium_2 = 2131362064;
        public static int card_premium_3 = 2131362065;
        public static int card_top = 2131362066;
        public static int circularProgressBar = 2131362099;
        public static int container = 2131362114;
        public static int content_layout = 2131362122;
        public static int content_view = 2131362123;
        public static int control_layout = 2131362130;
        public static int ctr_browser = 2131362138;
        public static int ctr_cast = 2131362139;
        public static int ctr_mirror = 2131362140;
        public static int ctr_remote = 2131362141;
        public static int ctr_toolbar = 2131362142;
        public static int description = 2131362156;
        public static int dot_1 = 2131362174;
        public static int edt_cast_from = 2131362195;
        public static int edt_cast_to = 2131362196;
        public static int edt_other_helpful = 2131362197;
        public static int feedback = 2131362223;
        public static int help = 2131362266;
        public static int ic = 2131362323;
        public static int ic_back = 2131362324;
        public static int ic_cast = 2131362325;
        public static int ic_dot_2 = 2131362326;
        public static int ic_down = 2131362327;
        public static int ic_fast_forward = 2131362328;
        public static int ic_item = 2131362329;
        public static int ic_language = 2131362330;
        public static int ic_mode = 2131362331;
        public static int ic_mute = 2131362332;
        public static int ic_next = 2131362333;
        public static int ic_phone = 2131362334;
        public static int ic_play = 2131362335;
        public static int ic_premium = 2131362336;
        public static int ic_previous = 2131362337;
        public static int ic_queue = 2131362338;
        public static int ic_rescan = 2131362339;
        public static int ic_rewind = 2131362340;
        public static int ic_router = 2131362341;
        public static int ic_stop = 2131362342;
        public static int ic_tv = 2131362343;
        public static int ic_up = 2131362344;
        public static int ic_volume = 2131362345;
        public static int ic_wifi = 2131362346;
        public static int indicator = 2131362361;
        public static int indicator_view = 2131362362;
        public static int info = 2131362363;
        public static int ip_view = 2131362372;
        public static int item_audios = 2131362376;
        public static int item_images = 2131362377;
        public static int item_videos = 2131362379;
        public static int item_youtube = 2131362380;
        public static int iv_back = 2131362381;
        public static int iv_background = 2131362382;
        public static int iv_cast = 2131362383;
        public static int iv_close = 2131362384;
        public static int iv_done = 2131362385;
        public static int iv_emoji = 2131362386;
        public static int iv_flag = 2131362387;
        public static int iv_gift = 2131362388;
        public static int iv_help = 2131362389;
        public static int iv_intro = 2131362390;
        public static int iv_photo = 2131362392;
        public static int iv_thumb = 2131362393;
        public static int iv_video = 2131362394;
        public static int language = 2131362410;
        public static int layout_mode = 2131362412;
        public static int layout_mute = 2131362413;
        public static int layout_premium = 2131362414;
        public static int layout_queue = 2131362415;
        public static int layout_stop = 2131362416;
        public static int layout_title = 2131362417;
        public static int layout_volume = 2131362418;
        public static int ll_resolution = 2131362435;
        public static int ln_center = 2131362436;
        public static int ln_premium_1 = 2131362437;
        public static int more_apps = 2131362646;
        public static int name = 2131362731;
        public static int name_device = 2131362732;
        public static int rate = 2131362828;
        public static int rcv_audios = 2131362830;
        public static int rcv_data = 2131362831;
        public static int rcv_device = 2131362832;
        public static int rcv_images = 2131362833;
        public static int rcv_item = 2131362834;
        public static int rcv_photos = 2131362835;
        public static int rcv_videos = 2131362836;
        public static int rd_checked = 2131362837;
        public static int section_one = 2131362890;
        public static int seekbar_controller = 2131362893;
        public static int setting = 2131362898;
        public static int step_1 = 2131362949;
        public static int step_2 = 2131362950;
        public static int step_3 = 2131362951;
        public static int tool_bar = 2131363006;
        public static int tv_bottom = 2131363033;
        public static int tv_choose_connect = 2131363034;
        public static int tv_day_free = 2131363035;
        public static int tv_des = 2131363036;
        public static int tv_duration = 2131363037;
        public static int tv_file_name = 2131363038;
        public static int tv_file_type = 2131363039;
        public static int tv_ip = 2131363040;
        public static int tv_language = 2131363041;
        public static int tv_mirroring_content = 2131363042;
        public static int tv_price_1 = 2131363043;
        public static int tv_price_2 = 2131363044;
        public static int tv_price_free = 2131363045;
        public static int tv_resolution = 2131363046;
        public static int tv_sub_title = 2131363047;
        public static int tv_time_1 = 2131363048;
        public static int tv_time_2 = 2131363049;
        public static int tv_title = 2131363050;
        public static int tv_want_watch = 2131363051;
        public static int txt_cast_to = 2131363052;
        public static int txt_content = 2131363053;
        public static int txt_duration = 2131363054;
        public static int txt_mute = 2131363055;
        public static int txt_name = 2131363056;
        public static int txt_realtime = 2131363057;
        public static int txt_state_wifi = 2131363058;
        public static int txt_title = 2131363059;
        public static int txt_value_volume = 2131363060;
        public static int txt_volume = 2131363061;
        public static int viewpager = 2131363081;
        public static int webView = 2131363089;

        private id() {}
    }

    public static final class layout {
        public static int activity_audio = 2131558428;
        public static int activity_image_showing = 2131558430;
        public static int activity_images = 2131558431;
        public static int activity_intro = 2131558432;
        public static int activity_language = 2131558433;
        public static int activity_main = 2131558434;
        public static int activity_media_playing = 2131558435;
        public static int activity_menu = 2131558436;
        public static int activity_mirroring = 2131558437;
        public static int activity_premium = 2131558438;
        public static int activity_splash = 2131558439;
        public static int activity_video = 2131558440;
        public static int activity_watch_ads = 2131558441;
        public static int activity_web_media = 2131558442;
        public static int activity_web_mirroring = 2131558443;
        public static int bottom_sheet_rating = 2131558463;
        public static int bottom_sheet_scan_devices = 2131558464;
        public static int bottom_sheet_thanks = 2131558465;
        public static int bottom_sheet_web_item = 2131558466;
        public static int dialog_disconnect_device = 2131558494;
        public static int dialog_downloading = 2131558495;
        public static int dialog_feedback = 2131558496;
        public static int dialog_loading = 2131558498;
        public static int dialog_scan_devices = 2131558499;
        public static int dialog_watch_ads = 2131558500;
        public static int direct_mirror = 2131558501;
        public static int fragment_intro = 2131558504;
        public static int item_audio = 2131558530;
        public static int item_device = 2131558531;
        public static int item_image = 2131558532;
        public static int item_image_queue = 2131558533;
        public static int item_language = 2131558534;
        public static int item_video = 2131558536;
        public static int item_web_media = 2131558537;
        public static int layout_item_main = 2131558538;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {}
    }

    public static final class raw {
        public static int adblockserverlist = 2131951616;

        private raw() {}
    }

    public static final class string {
        public static int action_contain_ads = 2132017179;
        public static int app_name = 2132017241;
        public static int audios = 2132017278;
        public static int cancel = 2132017295;
        public static int cast_from = 2132017314;
        public static int cast_to = 2132017334;
        public static int cast_to_tv = 2132017335;
        public static int cast_tv = 2132017343;
        public static int choose_connect = 2132017349;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017353;
        public static int connecting_to = 2132017378;
        public static int daily = 2132017383;
        public static int day = 2132017384;
        public static int days = 2132017385;
        public static int device_worked = 2132017391;
        public static int disconnect = 2132017392;
        public static int downloading = 2132017395;
        public static int empty_content = 2132017415;
        public static int enjoy_the_app = 2132017416;
        public static int error_exit = 2132017418;
        public static int error_invalid_media_projection = 2132017420;
        public static int error_ip_address_not_found = 2132017421;
        public static int error_port_in_use = 2132017422;
        public static int error_title = 2132017423;
        public static int error_wrong_image_format = 2132017424;
        public static int feedback = 2132017432;
        public static int full_access = 2132017435;
        public static int gcm_defaultSenderId = 2132017436;
        public static int good = 2132017437;
        public static int google_api_key = 2132017438;
        public static int google_app_id = 2132017439;
        public static int google_crash_reporting_api_key = 2132017440;
        public static int google_storage_bucket = 2132017441;
        public static int help = 2132017443;
        public static int hint_cast_from = 2132017445;
        public static int hint_cast_to = 2132017446;
        public static int hint_other_helpful = 2132017447;
        public static int images = 2132017469;
        public static int intro_1 = 2132017473;
        public static int intro_2 = 2132017474;
        public static int intro_3 = 2132017475;
        public static int intro_4 = 2132017476;
        public static int join_premium = 2132017478;
        public static int language = 2132017479;
        public static int language_0 = 2132017480;
        public static int language_1 = 2132017481;
        public static int language_10 = 2132017482;
        public static int language_11 = 2132017483;
        public static int language_2 = 2132017484;
        public static int language_3 = 2132017485;
        public static int language_4 = 2132017486;
        public static int language_5 = 2132017487;
        public static int language_6 = 2132017488;
        public static int language_7 = 2132017489;
        public static int language_8 = 2132017490;
        public static int language_9 = 2132017491;
        public static int menu = 2132017620;
        public static int mirror_step_1 = 2132017621;
        public static int mirror_step_2 = 2132017622;
        public static int mirroring = 2132017623;
        public static int mirroring_content = 2132017624;
        public static int mirroring_web_browser = 2132017625;
        public static int mode = 2132017626;
        public static int month = 2132017627;
        public static int monthly = 2132017628;
        public static int months = 2132017629;
        public static int more_apps = 2132017630;
        public static int mute = 2132017718;
        public static int no = 2132017725;
        public static int not_really = 2132017726;
        public static int notification_exit = 2132017728;
        public static int notification_press_start = 2132017729;
        public static int notification_press_stop = 2132017730;
        public static int notification_ready_to_stream = 2132017731;
        public static int notification_start = 2132017732;
        public static int notification_stop = 2132017733;
        public static int notification_stream = 2132017734;
        public static int ok = 2132017748;
        public static int play_video_to_tv = 2132017761;
        public static int premium = 2132017762;
        public static int premium_1 = 2132017763;
        public static int premium_2 = 2132017764;
        public static int premium_3 = 2132017765;
        public static int premium_4 = 2132017766;
        public static int premium_5 = 2132017767;
        public static int premium_6 = 2132017768;
        public static int project_id = 2132017770;
        public static int queue = 2132017771;
        public static int rate_string = 2132017775;
        public static int rate_thanks = 2132017776;
        public static int rate_us = 2132017777;
        public static int screen_mirroring = 2132017791;
        public static int screen_mirroring_des = 2132017792;
        public static int select_resolution = 2132017797;
        public static int settings = 2132017802;
        public static int smart_tv = 2132017807;
        public static int start_free_trial = 2132017808;
        public static int start_mirroring = 2132017809;
        public static int stop = 2132017811;
        public static int stop_mirroring = 2132017812;
        public static int submit = 2132017813;
        public static int supported_devices = 2132017814;
        public static int then_after_trial = 2132017819;
        public static int try_days_free = 2132017823;
        public static int txt_browser = 2132017976;
        public static int txt_done = 2132017977;
        public static int txt_mirror = 2132017978;
        public static int txt_next = 2132017979;
        public static int txt_remote = 2132017980;
        public static int txt_skip = 2132017981;
        public static int txt_start = 2132017982;
        public static int unmute = 2132017983;
        public static int upgrade_to_premium = 2132017984;
        public static int videos = 2132017985;
        public static int volume = 2132017986;
        public static int want_watch_ads = 2132017988;
        public static int watch_ads = 2132017989;
        public static int watch_ads_content = 2132017990;
        public static int watch_ads_dialog_content = 2132017991;
        public static int watch_ads_title = 2132017992;
        public static int web_browser = 2132017994;
        public static int web_browser_cast = 2132017995;
        public static int web_browser_cast_sub = 2132017996;
        public static int web_browser_step_1 = 2132017997;
        public static int web_browser_step_2 = 2132017998;
        public static int web_browser_step_3 = 2132017999;
        public static int week = 2132018000;
        public static int weekly = 2132018001;
        public static int weeks = 2132018002;
        public static int where_cast_to = 2132018003;
        public static int wifi_connected = 2132018004;
        public static int year = 2132018005;
        public static int yearly = 2132018006;
        public static int years = 2132018007;
        public static int yes = 2132018008;
        public static int youtube = 2132018009;

        private string() {}
    }

    public static final class style {
        public static int CustomBottomSheetDialogTheme = 2132083017;
        public static int CustomBottomSheetStyle = 2132083018;
        public static int DialogStyle = 2132083020;
        public static int StyleDialog = 2132083189;
        public static int Theme_CastToTV3 = 2132083352;
        public static int WindowTransition = 2132083945;

        private style() {}
    }

    public static final class styleable {
        public static int ItemCastMain_cast_des = 0;
        public static int ItemCastMain_cast_name = 1;
        public static int ItemCastMain_cast_note = 2;
        public static int ItemCastMain_cast_src = 3;
        public static int ItemMain_name = 0;
        public static int ItemMain_src = 1;
        public static int[] ItemCastMain = {2130968846, 2130968847, 2130968848, 2130968849};
        public static int[] ItemMain = {2130969597, 2130969804};

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213762;
        public static int network_security_config = 2132213764;
        public static int provider_paths = 2132213765;

        private xml() {}
    }
}
