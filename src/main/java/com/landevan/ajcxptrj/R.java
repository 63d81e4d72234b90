package com.landevan.ajcxptrj;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int c_hint = 2131034154;
        public static int c_main = 2131034155;
        public static int color1 = 2131034162;
        public static int color2 = 2131034163;
        public static int color_main = 2131034164;
        public static int page_bg = 2131034866;
        public static int sel_main_tab_act = 2131034881;
        public static int sel_main_tab_no = 2131034882;
        public static int transparent = 2131034891;
        public static int white = 2131034892;

        private color() {
        }
    }

    public static final class drawable {
        public static int banner = 2131165305;
        public static int bg_case_item = 2131165306;
        public static int bg_dialog_agree = 2131165307;
        public static int bg_dialog_layout = 2131165308;
        public static int bg_fire_number = 2131165309;
        public static int bg_free_btn = 2131165310;
        public static int bg_free_center = 2131165311;
        public static int bg_free_input = 2131165312;
        public static int bg_free_top = 2131165313;
        public static int bg_free_ys_title = 2131165314;
        public static int bg_guide = 2131165315;
        public static int bg_history_more = 2131165316;
        public static int bg_input_title_lay = 2131165317;
        public static int bg_item_chat = 2131165318;
        public static int bg_la_btn = 2131165319;
        public static int bg_la_item_btn = 2131165320;
        public static int bg_la_item_txt = 2131165321;
        public static int bg_login_btn = 2131165322;
        public static int bg_login_lay = 2131165323;
        public static int bg_me_item = 2131165324;
        public static int bg_phone_input_layout = 2131165325;
        public static int bg_pt1_lay = 2131165326;
        public static int bg_wxts = 2131165327;
        public static int ic_aq = 2131165341;
        public static int ic_arrow_back_black = 2131165342;
        public static int ic_arrow_right = 2131165344;
        public static int ic_clone = 2131165353;
        public static int ic_del = 2131165354;
        public static int ic_fire = 2131165355;
        public static int ic_history_more = 2131165356;
        public static int ic_home_icon = 2131165357;
        public static int ic_main_history_act = 2131165362;
        public static int ic_main_history_no = 2131165363;
        public static int ic_main_home_act = 2131165364;
        public static int ic_main_home_no = 2131165365;
        public static int ic_main_mine_act = 2131165366;
        public static int ic_main_mine_no = 2131165367;
        public static int ic_me_next = 2131165368;
        public static int ic_phone = 2131165373;
        public static int ic_pt1 = 2131165374;
        public static int ic_pt2 = 2131165375;
        public static int ic_px1 = 2131165376;
        public static int ic_px2 = 2131165377;
        public static int ic_px3 = 2131165378;
        public static int ic_sel_agree_act = 2131165380;
        public static int ic_sel_agree_no = 2131165381;
        public static int img_app_name = 2131165382;
        public static int img_dp = 2131165383;
        public static int sel_main_history = 2131165456;
        public static int sel_main_home = 2131165457;
        public static int sel_main_mine = 2131165458;
        public static int sel_main_tab = 2131165459;

        private drawable() {
        }
    }

    public static final class id {
        public static int IdLlMore = 2131230731;
        public static int IdRv = 2131230732;
        public static int btn_agree = 2131230816;
        public static int btn_disagree = 2131230817;
        public static int companyName = 2131230837;
        public static int idB1 = 2131230923;
        public static int idB2 = 2131230924;
        public static int idB3 = 2131230925;
        public static int idBNV = 2131230926;
        public static int idBanner = 2131230927;
        public static int idBottomLL = 2131230928;
        public static int idBtn = 2131230929;
        public static int idCv = 2131230930;
        public static int idEtCode = 2131230931;
        public static int idEtPhone = 2131230932;
        public static int idFLContainer = 2131230933;
        public static int idIv = 2131230934;
        public static int idIvCheck = 2131230935;
        public static int idIvCheck2 = 2131230936;
        public static int idIvClone = 2131230937;
        public static int idIvIcon = 2131230938;
        public static int idIvIndex = 2131230939;
        public static int idLl = 2131230940;
        public static int idLlAbout = 2131230941;
        public static int idLlExit = 2131230942;
        public static int idLlKF = 2131230943;
        public static int idLlLay = 2131230944;
        public static int idLlLogin = 2131230945;
        public static int idLlYHXY = 2131230946;
        public static int idLlYS = 2131230947;
        public static int idLlZXZH = 2131230948;
        public static int idLoginCheckTv = 2131230949;
        public static int idNSV = 2131230950;
        public static int idRlOne = 2131230951;
        public static int idRlTwo = 2131230952;
        public static int idRv = 2131230953;
        public static int idSentCode = 2131230954;
        public static int idTitle = 2131230955;
        public static int idTitleOne = 2131230956;
        public static int idTv = 2131230957;
        public static int idTvC = 2131230958;
        public static int idTvContent = 2131230959;
        public static int idTvDel = 2131230960;
        public static int idTvHot = 2131230961;
        public static int idTvIndex = 2131230962;
        public static int idTvInput = 2131230963;
        public static int idTvName = 2131230964;
        public static int idTvNum = 2131230965;
        public static int idTvS = 2131230966;
        public static int idTvTitle = 2131230967;
        public static int idWv = 2131230968;
        public static int idZHId = 2131230969;
        public static int idZHPhone = 2131230970;
        public static int id_bottom_ll = 2131230971;
        public static int main = 2131231002;
        public static int nav_history = 2131231061;
        public static int nav_home = 2131231062;
        public static int nav_mine = 2131231063;
        public static int phoneLogin = 2131231107;
        public static int recordNumber = 2131231117;
        public static int text_content = 2131231203;
        public static int title = 2131231214;
        public static int toolbar = 2131231218;
        public static int tvTest = 2131231230;
        public static int webview_container = 2131231243;

        private id() {
        }
    }

    public static final class layout {
        public static int act_about = 2131427356;
        public static int act_article = 2131427357;
        public static int act_case_studies_default = 2131427358;
        public static int act_device = 2131427359;
        public static int act_free_phone = 2131427360;
        public static int act_free_phone_home = 2131427361;
        public static int act_guide = 2131427362;
        public static int act_la = 2131427363;
        public static int act_login = 2131427364;
        public static int act_main = 2131427365;
        public static int act_normal_web = 2131427366;
        public static int act_normal_web2 = 2131427367;
        public static int act_zxzh = 2131427368;
        public static int dialog_history_more = 2131427387;
        public static int dialog_terms_and_privacy = 2131427388;
        public static int frag_history = 2131427389;
        public static int frag_home = 2131427390;
        public static int frag_me = 2131427391;
        public static int item_article = 2131427394;
        public static int item_article_history = 2131427395;
        public static int item_case_stu = 2131427396;
        public static int item_categories = 2131427397;
        public static int item_categories2 = 2131427398;
        public static int item_la_layout = 2131427399;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_navigation_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    private R() {
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int login_resend_code = 2131755069;
        public static int login_resend_code_time = 2131755070;
        public static int menu_main_history = 2131755109;
        public static int menu_main_home = 2131755110;
        public static int menu_main_mine = 2131755111;
        public static int privacy_bottom_exit = 2131755179;
        public static int privacy_bottom_ok = 2131755180;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Android_falv = 2131820620;
        public static int Theme_Android_falv = 2131821070;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
