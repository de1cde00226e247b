package ixnobex.news.app.cn;

public final class R {

    public static final class anim {
        public static int rotate = 2130772030;
        public static int shake_animation = 2130772031;

        private anim() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static int bigSize = 2130968673;
        public static int circleColor = 2130968761;
        public static int circleRadius = 2130968762;
        public static int cpCancelTextColor = 2130968878;
        public static int cpCancelTextSize = 2130968879;
        public static int cpClearTextIcon = 2130968880;
        public static int cpEmptyIcon = 2130968881;
        public static int cpEmptyIconHeight = 2130968882;
        public static int cpEmptyIconWidth = 2130968883;
        public static int cpEmptyText = 2130968884;
        public static int cpEmptyTextColor = 2130968885;
        public static int cpEmptyTextSize = 2130968886;
        public static int cpGridItemBackground = 2130968887;
        public static int cpGridItemSpace = 2130968888;
        public static int cpIndexBarNormalTextColor = 2130968889;
        public static int cpIndexBarSelectedTextColor = 2130968890;
        public static int cpIndexBarTextSize = 2130968891;
        public static int cpListItemHeight = 2130968892;
        public static int cpListItemTextColor = 2130968893;
        public static int cpListItemTextSize = 2130968894;
        public static int cpOverlayBackground = 2130968895;
        public static int cpOverlayHeight = 2130968896;
        public static int cpOverlayTextColor = 2130968897;
        public static int cpOverlayTextSize = 2130968898;
        public static int cpOverlayWidth = 2130968899;
        public static int cpSearchCursorDrawable = 2130968900;
        public static int cpSearchHintText = 2130968901;
        public static int cpSearchHintTextColor = 2130968902;
        public static int cpSearchTextColor = 2130968903;
        public static int cpSearchTextSize = 2130968904;
        public static int cpSectionBackground = 2130968905;
        public static int cpSectionHeight = 2130968906;
        public static int cpSectionTextColor = 2130968907;
        public static int cpSectionTextSize = 2130968908;
        public static int defaultPosition = 2130968927;
        public static int fullscreenBackgroundColor = 2130969073;
        public static int fullscreenTextColor = 2130969074;
        public static int lineColor = 2130969263;
        public static int lineWidth = 2130969266;
        public static int smallSize = 2130969503;
        public static int standerSize = 2130969520;
        public static int textFontColor = 2130969636;
        public static int totalCount = 2130969698;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int black2 = 2131099682;
        public static int black3 = 2131099683;
        public static int black_overlay = 2131099684;
        public static int delete = 2131099699;
        public static int gold = 2131099747;
        public static int gray = 2131099748;
        public static int gray1 = 2131099749;
        public static int gray2 = 2131099750;
        public static int gray3 = 2131099751;
        public static int gray4 = 2131099752;
        public static int gray5 = 2131099753;
        public static int gray9 = 2131099754;
        public static int light_blue_600 = 2131099765;
        public static int light_blue_900 = 2131099766;
        public static int light_blue_A200 = 2131099767;
        public static int light_blue_A400 = 2131099768;
        public static int line = 2131099769;
        public static int menu_gray = 2131100185;
        public static int menu_green = 2131100186;
        public static int purple_100 = 2131100249;
        public static int purple_200 = 2131100250;
        public static int purple_300 = 2131100251;
        public static int purple_500 = 2131100252;
        public static int purple_700 = 2131100253;
        public static int teal_200 = 2131100268;
        public static int teal_700 = 2131100269;
        public static int white = 2131100349;
        public static int wx_head_default = 2131100350;
        public static int wx_head_selected = 2131100351;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
        public static int appbar_padding = 2131165268;
        public static int appbar_padding_top = 2131165269;
        public static int author_dialog = 2131165271;
        public static int fab_margin = 2131165336;
        public static int fab_marginb = 2131165337;
        public static int lr_margin = 2131165359;
        public static int settingtextsize = 2131165764;
        public static int sp_big1 = 2131165765;
        public static int sp_big2 = 2131165766;
        public static int sp_big3 = 2131165767;
        public static int sp_big4 = 2131165768;
        public static int sp_big5 = 2131165769;
        public static int sp_big6 = 2131165770;
        public static int sp_small = 2131165771;
        public static int sp_stander = 2131165772;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int appname = 2131230805;
        public static int bg1 = 2131230895;
        public static int bg2 = 2131230896;
        public static int bg3 = 2131230897;
        public static int bg4 = 2131230898;
        public static int bga_sbl_shadow = 2131230901;
        public static int biz_video_list_play_icon_big = 2131230902;
        public static int btn_confirm_color = 2131230907;
        public static int btn_negative_color = 2131230908;
        public static int circle_background = 2131230913;
        public static int close = 2131230914;
        public static int close_icon = 2131230915;
        public static int collect = 2131230916;
        public static int collect1 = 2131230917;
        public static int collected = 2131230918;
        public static int collected1 = 2131230919;
        public static int custom_divider = 2131230920;
        public static int custom_tab_indicator = 2131230921;
        public static int drag = 2131230927;
        public static int flyme_back_drawable = 2131230929;
        public static int flyme_thumb_drawable = 2131230930;
        public static int font = 2131230931;
        public static int font1 = 2131230932;
        public static int font2 = 2131230933;
        public static int hds_icon_search = 2131230936;
        public static int ic_check_circle_white_24dp = 2131230937;
        public static int ic_clear_white_24dp = 2131230938;
        public static int ic_done_white_24dp = 2131230940;
        public static int ic_error_outline_white_24dp = 2131230941;
        public static int ic_hot = 2131230942;
        public static int ic_play_arrow_white_24dp = 2131230951;
        public static int input = 2131230953;
        public static int ios_back_drawable = 2131230954;
        public static int ios_thumb = 2131230955;
        public static int ios_thumb_disable = 2131230956;
        public static int ios_thumb_selector = 2131230957;
        public static int loadfailed = 2131230961;
        public static int manghe = 2131230971;
        public static int miui_back_drawable = 2131230982;
        public static int miui_thumb_drawable = 2131230983;
        public static int mob_adicon_2x = 2131230984;
        public static int my_ripple_drawable = 2131230995;
        public static int mysetting = 2131230996;
        public static int navigation = 2131230997;
        public static int new_bg_logo = 2131230999;
        public static int nocollect = 2131231000;
        public static int nodata = 2131231001;
        public static int nonet = 2131231002;
        public static int nonet1 = 2131231003;
        public static int phone = 2131231016;
        public static int play = 2131231017;
        public static int progress_rote = 2131231018;
        public static int right = 2131231019;
        public static int right1 = 2131231020;
        public static int right2 = 2131231021;
        public static int right3 = 2131231022;
        public static int rldownload_square_bg_gray = 2131231023;
        public static int round = 2131231024;
        public static int setting = 2131231025;
        public static int setting1 = 2131231026;
        public static int setting12 = 2131231027;
        public static int setting2 = 2131231028;
        public static int setting3 = 2131231029;
        public static int setting4 = 2131231030;
        public static int setting5 = 2131231031;
        public static int setting6 = 2131231032;
        public static int setting7 = 2131231033;
        public static int setting8 = 2131231034;
        public static int shape_font_select_gray = 2131231038;
        public static int shape_font_select_red = 2131231039;
        public static int shape_font_select_white = 2131231040;
        public static int splash_jrkb = 2131231041;
        public static int splash_jrkb1 = 2131231042;
        public static int sucai1 = 2131231043;
        public static int text_delete = 2131231046;
        public static int text_ring = 2131231047;
        public static int textview2_bg = 2131231048;
        public static int textview_selector = 2131231049;
        public static int toast_bg = 2131231050;
        public static int ws_btn_agree_normal = 2131231242;
        public static int ws_btn_agree_pressed = 2131231243;
        public static int ws_btn_disagree_normal = 2131231244;
        public static int ws_btn_disagree_pressed = 2131231245;
        public static int ws_popup_bg = 2131231246;
        public static int wx = 2131231247;

        private drawable() {
        }
    }

    public static final class font {
        public static int aguafina_script = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static int Agree = 2131361793;
        public static int CacheSize = 2131361797;
        public static int Duration = 2131361798;
        public static int Linepass1 = 2131361800;
        public static int Linepass2 = 2131361801;
        public static int RewardActivity = 2131361804;
        public static int adLayout = 2131361869;
        public static int adLayout1 = 2131361870;
        public static int ad_position = 2131361872;
        public static int ad_position1 = 2131361873;
        public static int adposition2 = 2131361877;
        public static int adsRl = 2131361878;
        public static int appBar = 2131361888;
        public static int app_name = 2131361889;
        public static int app_ver = 2131361890;
        public static int backimage = 2131361903;
        public static int banner = 2131361904;
        public static int banner2 = 2131361905;
        public static int bottomAd = 2131361913;
        public static int bottom_00first_text = 2131361914;
        public static int bottom_container_PitLocation = 2131361915;
        public static int bottom_container_adlogo = 2131361916;
        public static int bottom_container_adlogo1 = 2131361917;
        public static int bottom_container_adlogo2 = 2131361918;
        public static int bottom_container_mislike = 2131361919;
        public static int bottom_container_mislike2 = 2131361920;
        public static int bottom_first_text = 2131361921;
        public static int bottom_first_text1 = 2131361922;
        public static int bottom_first_text2 = 2131361923;
        public static int bottom_info_container = 2131361924;
        public static int bottom_second_text = 2131361926;
        public static int bottom_second_text1 = 2131361927;
        public static int bottom_second_text2 = 2131361928;
        public static int bottomads = 2131361929;
        public static int btn = 2131361934;
        public static int btn_icon = 2131361936;
        public static int btn_text = 2131361937;
        public static int bus_img = 2131361938;
        public static int buslayout = 2131361939;
        public static int busniess = 2131361940;
        public static int category = 2131361950;
        public static int ccc = 2131361951;
        public static int check_Updates = 2131361958;
        public static int city = 2131361968;
        public static int clear_Cache = 2131361969;
        public static int collect = 2131361976;
        public static int collectText = 2131361977;
        public static int collectlist = 2131361978;
        public static int constraintLayout = 2131361983;
        public static int contentTextView = 2131361987;
        public static int content_layout = 2131361988;
        public static int cpu_video_container = 2131361996;
        public static int desc = 2131362011;
        public static int disAgree = 2131362020;
        public static int divider = 2131362026;
        public static int download = 2131362027;
        public static int download_container = 2131362028;
        public static int err = 2131362051;
        public static int exitTee = 2131362052;
        public static int fab = 2131362056;
        public static int facas = 2131362057;
        public static int feedback = 2131362059;
        public static int flashpoint = 2131362066;
        public static int fontSetting = 2131362069;
        public static int fontSize = 2131362070;
        public static int fontset = 2131362071;
        public static int fsv_font_size = 2131362075;
        public static int gocollect = 2131362081;
        public static int gohome = 2131362082;
        public static int hotop = 2131362096;
        public static int hotvideo = 2131362097;
        public static int icon = 2131362098;
        public static int imageLayout = 2131362104;
        public static int image_cc = 2131362105;
        public static int image_left = 2131362106;
        public static int image_mid = 2131362107;
        public static int image_right = 2131362108;
        public static int intTee = 2131362115;
        public static int iv_move = 2131362126;
        public static int liwu = 2131362146;
        public static int ll_cpu = 2131362147;
        public static int loadImg = 2131362149;
        public static int load_err_constraint = 2131362150;
        public static int loadfailed = 2131362151;
        public static int loading = 2131362152;
        public static int loadingLayout = 2131362153;
        public static int loadingSuccess = 2131362154;
        public static int loadingSuccess1 = 2131362155;
        public static int loadingText = 2131362156;
        public static int loadmore = 2131362157;
        public static int logo = 2131362159;
        public static int lv = 2131362160;
        public static int minMax = 2131362187;
        public static int mob_adIcon_2x = 2131362189;
        public static int mode = 2131362190;
        public static int morebus = 2131362197;
        public static int native_list_view = 2131362223;
        public static int nested_container = 2131362231;
        public static int newversion = 2131362235;
        public static int nodata = 2131362238;
        public static int nowtemp = 2131362247;
        public static int num = 2131362248;
        public static int oneText = 2131362252;
        public static int oneWeek = 2131362253;
        public static int openBaoxiang = 2131362254;
        public static int pass1 = 2131362264;
        public static int pass11 = 2131362265;
        public static int pass2 = 2131362266;
        public static int pass22 = 2131362267;
        public static int pass3 = 2131362268;
        public static int pass33 = 2131362269;
        public static int pass4 = 2131362270;
        public static int pass44 = 2131362271;
        public static int permission = 2131362277;
        public static int phone = 2131362279;
        public static int phoneEmail = 2131362280;
        public static int privacy = 2131362285;
        public static int privacy_Agreement = 2131362286;
        public static int progressBar = 2131362289;
        public static int progress_bar = 2131362290;
        public static int publisher = 2131362293;
        public static int qiandao = 2131362294;
        public static int random = 2131362300;
        public static int recyclerView = 2131362303;
        public static int recycler_item_sb = 2131362304;
        public static int refreshText = 2131362305;
        public static int reload = 2131362306;
        public static int reloadClick = 2131362307;
        public static int rename = 2131362308;
        public static int rv_list = 2131362316;
        public static int saveSetting = 2131362317;
        public static int sb = 2131362321;
        public static int sb_ios = 2131362322;
        public static int score = 2131362324;
        public static int search = 2131362331;
        public static int searchView = 2131362332;
        public static int section_label = 2131362343;
        public static int setting = 2131362347;
        public static int share_url = 2131362348;
        public static int sort = 2131362365;
        public static int submitFeedBack = 2131362389;
        public static int tabbar = 2131362395;
        public static int tabs = 2131362396;
        public static int text = 2131362414;
        public static int textView = 2131362421;
        public static int textView1 = 2131362422;
        public static int textView2 = 2131362423;
        public static int textView3 = 2131362424;
        public static int text_cpu_item = 2131362425;
        public static int threeDay = 2131362435;
        public static int threeText = 2131362436;
        public static int threeWeek = 2131362437;
        public static int threeminmax = 2131362438;
        public static int threepic_container = 2131362439;
        public static int threepic_container2 = 2131362440;
        public static int tipText = 2131362443;
        public static int title = 2131362444;
        public static int titleTextView = 2131362446;
        public static int top = 2131362450;
        public static int top_text_view = 2131362452;
        public static int topview = 2131362453;
        public static int tv_name = 2131362499;
        public static int twoDay = 2131362502;
        public static int twoText = 2131362503;
        public static int twoWeek = 2131362504;
        public static int twominmax = 2131362505;
        public static int user_Agreement = 2131362511;
        public static int version = 2131362512;
        public static int video_container = 2131362514;
        public static int video_img = 2131362515;
        public static int video_view = 2131362516;
        public static int view_pager = 2131362518;
        public static int webView = 2131362526;
        public static int web_view = 2131362527;
        public static int wx = 2131362535;

        private id() {
        }
    }

    public static final class layout {
        public static int actionbar = 2131558428;
        public static int activity_channel = 2131558429;
        public static int activity_city = 2131558430;
        public static int activity_collection = 2131558431;
        public static int activity_details = 2131558432;
        public static int activity_exit_pass = 2131558433;
        public static int activity_feed_back = 2131558434;
        public static int activity_font_setting = 2131558435;
        public static int activity_main = 2131558436;
        public static int activity_main_tee_mode = 2131558437;
        public static int activity_reward = 2131558438;
        public static int activity_search = 2131558439;
        public static int activity_setting_pass = 2131558440;
        public static int activity_settings = 2131558441;
        public static int activity_sp = 2131558442;
        public static int activity_teenage_mode = 2131558443;
        public static int activity_web_view = 2131558444;
        public static int activity_web_view_listview = 2131558445;
        public static int author_dialog = 2131558446;
        public static int bus_item = 2131558448;
        public static int busniess = 2131558449;
        public static int cpu_aggregation_list_item = 2131558450;
        public static int cpu_item_combox = 2131558451;
        public static int cpu_item_download = 2131558452;
        public static int cpu_item_onepic = 2131558453;
        public static int cpu_item_threepics = 2131558454;
        public static int cpu_item_video2 = 2131558455;
        public static int cpu_list = 2131558456;
        public static int cpu_tips = 2131558457;
        public static int csjad_layout = 2131558458;
        public static int drag_list_item = 2131558475;
        public static int err_layout = 2131558476;
        public static int fragment_blank = 2131558477;
        public static int fragment_main = 2131558478;
        public static int hotvideoitem = 2131558479;
        public static int item_footer_layout = 2131558480;
        public static int loading_layout = 2131558482;
        public static int no_data_layout = 2131558530;
        public static int tips_layout = 2131558567;
        public static int toast_clickable = 2131558568;
        public static int toast_text = 2131558569;
        public static int today_books = 2131558570;
        public static int today_business_card = 2131558571;
        public static int today_flashpoint = 2131558572;
        public static int today_goods = 2131558573;
        public static int today_hot = 2131558574;
        public static int today_hot_video = 2131558575;
        public static int today_layout = 2131558576;
        public static int today_music = 2131558577;
        public static int today_single = 2131558578;
        public static int today_weather = 2131558579;
        public static int video_layout = 2131558589;
        public static int webview_listview = 2131558597;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_adlogo_fe = 2131689472;
        public static int ic_launcher = 2131689473;
        public static int ic_launcher2 = 2131689474;
        public static int ic_launcher_round = 2131689475;

        private mipmap() {
        }
    }

    public static final class string {
        public static int UMENG_APPKEY = 2131886080;
        public static int acquiescence = 2131886108;
        public static int app_name = 2131886110;
        public static int appsid = 2131886112;
        public static int baidu = 2131886113;
        public static int douyin = 2131886121;
        public static int dummy_button = 2131886122;
        public static int dummy_content = 2131886123;
        public static int float_color = 2131886128;
        public static int http_data_explain_error = 2131886130;
        public static int http_network_error = 2131886131;
        public static int http_request_cancel = 2131886132;
        public static int http_response_error = 2131886133;
        public static int http_response_null_body = 2131886134;
        public static int http_server_error = 2131886135;
        public static int http_server_out_time = 2131886136;
        public static int http_token_error = 2131886137;
        public static int http_unknown_error = 2131886138;
        public static int huawei = 2131886139;
        public static int huaweiads = 2131886140;
        public static int load_err = 2131886147;
        public static int oppo = 2131886231;
        public static int oppoads = 2131886232;
        public static int tab_text_1 = 2131886240;
        public static int tab_text_2 = 2131886241;
        public static int tab_text_3 = 2131886242;
        public static int tab_text_4 = 2131886243;
        public static int tab_text_5 = 2131886244;
        public static int tab_text_6 = 2131886245;
        public static int tab_text_7 = 2131886246;
        public static int tab_text_8 = 2131886247;
        public static int tencent = 2131886248;
        public static int title_activity_fullscreen = 2131886252;
        public static int vivo = 2131886424;
        public static int vivoads = 2131886425;
        public static int xiaomi = 2131886426;
        public static int xiaomiads = 2131886427;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131951625;
        public static int AppTheme_Slide = 2131951626;
        public static int AppTheme_Slide_Animation = 2131951627;
        public static int CircleStyle = 2131951898;
        public static int MyTabTextApp = 2131951933;
        public static int MyViewStyle = 2131951934;
        public static int Myprogerss = 2131951935;
        public static int SwitchButtonStyle = 2131952005;
        public static int SwitchButtonStyleMD = 2131952006;
        public static int ThemeOverlay_MyApplication_FullscreenContainer = 2131952331;
        public static int Theme_MyApplication = 2131952228;
        public static int Theme_MyApplication1 = 2131952233;
        public static int Theme_MyApplication_AppBarOverlay = 2131952229;
        public static int Theme_MyApplication_Fullscreen = 2131952230;
        public static int Theme_MyApplication_NoActionBar = 2131952231;
        public static int Theme_MyApplication_PopupOverlay = 2131952232;
        public static int Widget_Theme_MyApplication_ActionBar_Fullscreen = 2131952680;
        public static int Widget_Theme_MyApplication_ButtonBar_Fullscreen = 2131952681;
        public static int myFloat = 2131952689;
        public static int roundedCornerStyle = 2131952691;
        public static int roundedCornerStyleTopBottomLeft = 2131952692;
        public static int roundedCornerStyleTopBottomRight = 2131952693;

        private style() {
        }
    }

    public static final class styleable {
        public static int FontSizeView_bigSize = 0;
        public static int FontSizeView_circleColor = 1;
        public static int FontSizeView_circleRadius = 2;
        public static int FontSizeView_defaultPosition = 3;
        public static int FontSizeView_lineColor = 4;
        public static int FontSizeView_lineWidth = 5;
        public static int FontSizeView_smallSize = 6;
        public static int FontSizeView_standerSize = 7;
        public static int FontSizeView_textFontColor = 8;
        public static int FontSizeView_totalCount = 9;
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int[] FontSizeView = {2130968673, 2130968761, 2130968762, 2130968927, 2130969263, 2130969266, 2130969503, 2130969520, 2130969636, 2130969698};
        public static int[] FullscreenAttrs = {2130969073, 2130969074};

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132082689;
        public static int gdt_file_path = 2132082690;
        public static int network_security_config = 2132082691;

        private xml() {
        }
    }

    private R() {
    }
}
