package com.bx.yjm;

public final class R {
    public static final class anim {
        public static final int umeng_socialize_fade_in = 0x7f040000;
        public static final int umeng_socialize_fade_out = 0x7f040001;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f040002;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f040003;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f040004;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040005;
    }
    public static final class attr {
        /** attr for custom circle image view
         */
        public static final int civ_border_color = 0x7f010001;
        public static final int civ_border_overlay = 0x7f010002;
        public static final int civ_border_width = 0x7f010000;
        public static final int civ_fill_color = 0x7f010003;
        public static final int end_angle = 0x7f010009;
        public static final int iconPadding = 0x7f010011;
        public static final int init_position = 0x7f01000b;
        public static final int max = 0x7f010006;
        public static final int pointer_color = 0x7f01000e;
        public static final int pointer_halo_color = 0x7f01000f;
        public static final int pointer_size = 0x7f010005;
        public static final int show_text = 0x7f010007;
        public static final int start_angle = 0x7f010008;
        public static final int text_color = 0x7f010010;
        public static final int text_size = 0x7f01000a;
        public static final int wheel_active_color = 0x7f01000c;
        public static final int wheel_size = 0x7f010004;
        public static final int wheel_unactive_color = 0x7f01000d;
    }
    public static final class color {
        public static final int child_item_bg=0x7f050000;

        public static final int child_item_diveder=0x7f050001;

        public static final int city_item_bg=0x7f050002;

        public static final int city_item_pressed_bg=0x7f050003;

        public static final int clo_global_black=0x7f050004;

        public static final int clo_global_btn_checked_background=0x7f050005;

        public static final int clo_global_buyer_demand_background=0x7f050006;

        public static final int clo_global_buyer_demandintegrity_controls=0x7f050007;

        public static final int clo_global_gray_allbackground_layout=0x7f050008;

        public static final int clo_global_gray_border_allcontrols=0x7f050009;

        public static final int clo_global_gray_dividerbar_view=0x7f05000a;

        public static final int clo_global_gray_dividerline_view=0x7f05000b;

        public static final int clo_global_gray_goodsabstract_listview=0x7f05000c;

        public static final int clo_global_gray_goodsdetails_explain=0x7f05000d;

        public static final int clo_global_gray_goodsdetails_lable=0x7f05000e;

        public static final int clo_global_gray_goodsname_listview=0x7f05000f;

        public static final int clo_global_gray_hint_edittext=0x7f050010;

        public static final int clo_global_gray_square_background=0x7f050011;

        public static final int clo_global_orangr=0x7f050012;

        public static final int clo_global_red_price_textview=0x7f050013;

        public static final int clo_global_white=0x7f050014;

        public static final int clo_global_yellow_square_background=0x7f050015;

        public static final int clo_global_yellow_sunmit_button=0x7f050016;

        public static final int clo_global_yellow_title_background=0x7f050017;

        public static final int clo_global_yellow_title_text=0x7f050018;

        public static final int color_item=0x7f050037;

        public static final int district_item_bg=0x7f050019;

        public static final int district_item_pressed_bg=0x7f05001a;

        public static final int global_blue = 0x7f05001b;

        public static final int global_gray_org_selector=0x7f050038;

        public static final int global_org_selector=0x7f050039;

        public static final int point_color = 0x7f05001c;

        public static final int point_halo_color = 0x7f05001d;

        public static final int province_item_bg=0x7f05001e;

        public static final int province_item_pressed_bg=0x7f05001f;

        public static final int select_city_background=0x7f050020;

        public static final int select_city_list_background=0x7f050021;

        public static final int select_city_title_background=0x7f050022;

        public static final int select_city_title_font_color=0x7f050023;

        public static final int select_district_list_background=0x7f050024;

        public static final int select_province_list_background=0x7f050025;

        public static final int text_color = 0x7f050026;

        public static final int umeng_socialize_color_group = 0x7f050027;

        public static final int umeng_socialize_comments_bg = 0x7f050028;

        public static final int umeng_socialize_divider = 0x7f050029;

        public static final int umeng_socialize_edit_bg = 0x7f05002a;

        public static final int umeng_socialize_grid_divider_line = 0x7f05002b;

        public static final int umeng_socialize_list_item_bgcolor = 0x7f05002c;

        public static final int umeng_socialize_list_item_textcolor = 0x7f05002d;

        public static final int umeng_socialize_text_friends_list = 0x7f05002e;

        public static final int umeng_socialize_text_share_content = 0x7f05002f;

        public static final int umeng_socialize_text_time = 0x7f050030;

        public static final int umeng_socialize_text_title = 0x7f050031;

        public static final int umeng_socialize_text_ucenter = 0x7f050032;

        public static final int umeng_socialize_ucenter_bg = 0x7f050033;

        public static final int wheel_active_color = 0x7f050034;

        public static final int wheel_unactive_color = 0x7f050035;

        public static final int widget_background = 0x7f050036;
    }
    public static final class dimen {
        public static final int alphabet_size = 0x7f060000;

        public static final int buye_foot_mune=0x7f060001;

        public static final int buyer_banner=0x7f060002;

        public static final int buyer_goods_easyinfo=0x7f060003;

        public static final int buyer_goods_name=0x7f060004;

        public static final int buyer_goods_price=0x7f060005;

        public static final int buyer_name=0x7f060006;

        public static final int buyer_persion_centenr_iconsize=0x7f060007;

        public static final int buyer_person_center_background=0x7f060008;

        public static final int buyer_personcenter_img=0x7f060009;

        public static final int buyer_score=0x7f06000a;

        public static final int global_btn_authcode_text=0x7f06000b;

        public static final int global_btn_text=0x7f06000c;

        public static final int global_certification_img=0x7f06000d;

        public static final int global_certification_img2=0x7f06000e;

        public static final int global_certification_small=0x7f06000f;

        public static final int global_certification_small2=0x7f060010;

        public static final int global_divder=0x7f060011;

        public static final int global_head_img=0x7f060012;

        public static final int global_head_img_big=0x7f060013;

        public static final int global_img_text=0x7f060014;

        public static final int global_item_with_layout=0x7f060015;

        public static final int global_lable_font_size=0x7f060016;

        public static final int global_normalbar_heigh=0x7f060017;

        public static final int global_pic60=0x7f060018;

        public static final int global_regist_and_findpwd=0x7f060019;

        public static final int global_text_to_price=0x7f06001a;

        public static final int global_text_to_text=0x7f06001b;

        public static final int global_title_font_size=0x7f06001c;

        public static final int global_topbar_heigh=0x7f06001d;

        public static final int layout_dimen1=0x7f06001e;

        public static final int layout_dimen2=0x7f06001f;

        public static final int layout_dimen3=0x7f060020;

        public static final int layout_dimen4=0x7f060021;

        public static final int seller_goodsitem_iv=0x7f060022;

        public static final int small_img_size = 0x7f060023;

        public static final int text_size12 = 0x7f060024;

        public static final int text_size13 = 0x7f060025;

        public static final int text_size14 = 0x7f060026;

        public static final int text_size16 = 0x7f060027;

        public static final int text_size18 = 0x7f060028;

        public static final int text_size20 = 0x7f060029;

        public static final int umeng_socialize_pad_window_height = 0x7f06002a;

        public static final int umeng_socialize_pad_window_width = 0x7f06002b;
    }
    public static final class drawable {
        public static final int aboutyijimu=0x7f020000;

        public static final int add_image01=0x7f020001;

        public static final int add_image02=0x7f020002;

        public static final int addimage_layout_selected=0x7f020003;

        public static final int background_line = 0x7f020004;

        public static final int banner01=0x7f020005;

        public static final int banner011=0x7f020006;

        public static final int banner03=0x7f020007;

        public static final int blue_arrow_headway=0x7f020008;

        public static final int blue_textvew=0x7f020009;

        public static final int buyer_demand_message = 0x7f02000a;

        public static final int buyer_demand_message_num_background=0x7f02000b;

        public static final int buyer_demand_publish_edit_background=0x7f02000c;

        public static final int buyer_demand_search_edit_background=0x7f02000d;

        public static final int buyer_demand_status = 0x7f02000e;

        public static final int buyer_item_indicator_point=0x7f02000f;

        public static final int buyer_post_needs=0x7f020010;

        public static final int buyer_requirements_list=0x7f020011;

        public static final int buyer_search_good_company=0x7f020012;

        public static final int buyer_search_good_company2=0x7f020013;

        public static final int buyernormal_requirements_list=0x7f020014;

        public static final int circle=0x7f020015;

        public static final int city_dialog_background=0x7f020016;

        public static final int city_item_selector=0x7f020017;

        public static final int confirm=0x7f020018;

        public static final int confirm2=0x7f020019;

        public static final int d1 = 0x7f02001a;

        public static final int d2 = 0x7f02001b;

        public static final int ddd = 0x7f02001c;

        public static final int deleteselete=0x7f02001d;

        public static final int demand_category = 0x7f02001e;

        public static final int demand_category_down = 0x7f02001f;

        public static final int demand_message1=0x7f020020;

        public static final int demand_message2=0x7f020021;

        public static final int demand_phone = 0x7f020022;

        public static final int demand_search=0x7f020023;

        public static final int demand_status1 = 0x7f020024;

        public static final int demand_status2=0x7f020025;

        public static final int demand_time = 0x7f020026;

        public static final int district_item_selector = 0x7f020027;

        public static final int download_bar_color = 0x7f020028;

        public static final int favorites_gray=0x7f020029;

        public static final int gloal_applear_seletor = 0x7f02002a;

        public static final int global_add_image=0x7f02002b;

        public static final int global_add_need=0x7f02002c;

        public static final int global_arrow_down_deep=0x7f02002d;

        public static final int global_back_iv=0x7f02002e;

        public static final int global_background_gray=0x7f02002f;

        public static final int global_blue_whilt=0x7f020030;

        public static final int global_brodercolor=0x7f020031;

        public static final int global_btn2_background=0x7f020032;

        public static final int global_btn_background=0x7f020033;

        public static final int global_checkmark=0x7f020034;

        public static final int global_circle_background=0x7f020035;

        public static final int global_confirm_selector=0x7f020036;

        public static final int global_contact=0x7f020037;

        public static final int global_converter=0x7f020038;

        public static final int global_down=0x7f020039;

        public static final int global_gray_blank=0x7f02003a;

        public static final int global_gray_while=0x7f02003b;

        public static final int global_guide_1=0x7f02003c;

        public static final int global_guide_2=0x7f02003d;

        public static final int global_guide_3=0x7f02003e;

        public static final int global_guide_4=0x7f02003f;

        public static final int global_guide_5=0x7f020040;

        public static final int global_guide_page_point_normal=0x7f020041;

        public static final int global_guide_page_point_pressed=0x7f020042;

        public static final int global_guide_page_seletor=0x7f020043;

        public static final int global_guide_point_normal=0x7f020044;

        public static final int global_guide_point_pressed=0x7f020045;

        public static final int global_home = 0x7f020046;

        public static final int global_initpic=0x7f020047;

        public static final int global_message_center=0x7f020048;

        public static final int global_my_needs=0x7f020049;

        public static final int global_my_seek=0x7f02004a;

        public static final int global_new_commodity=0x7f02004b;

        public static final int global_nodata=0x7f02004c;

        public static final int global_normal_personal_center=0x7f02004d;

        public static final int global_order=0x7f02004e;

        public static final int global_organge_selector=0x7f02004f;

        public static final int global_personcenter_backgound=0x7f020050;

        public static final int global_position=0x7f020051;

        public static final int global_recommend=0x7f020052;

        public static final int global_red_contact=0x7f020053;

        public static final int global_red_point=0x7f020054;

        public static final int global_regist_agreement=0x7f020055;

        public static final int global_report=0x7f020056;

        public static final int global_report_gray=0x7f020057;

        public static final int global_service_categories=0x7f020058;

        public static final int global_shop=0x7f020059;

        public static final int global_shopping_cart=0x7f02005a;

        public static final int global_shopping_cart2=0x7f02005b;

        public static final int global_shoppingcart=0x7f02005c;

        public static final int global_system_settings=0x7f02005d;

        public static final int global_to_right=0x7f02005e;

        public static final int global_welocme=0x7f02005f;

        public static final int global_yellow_phone=0x7f020060;

        public static final int globalp_i_favorites=0x7f020061;

        public static final int globalp_i_message_center=0x7f020062;

        public static final int globalp_i_order=0x7f020063;

        public static final int globalthe_financial_center=0x7f020064;

        public static final int globao_favorites_blue=0x7f020065;

        public static final int golbal_guide_start_btn_background=0x7f020066;

        public static final int gold=0x7f020067;

        public static final int goods_details_background=0x7f020068;

        public static final int goods_test=0x7f020069;

        public static final int goodsdetailsinit=0x7f02006a;

        public static final int h1 = 0x7f02006b;

        public static final int haoping=0x7f02006c;

        public static final int humnum=0x7f02006d;

        public static final int initheadnew=0x7f02006e;

        public static final int keyword=0x7f02006f;

        public static final int layout_selected=0x7f020070;

        public static final int legalize=0x7f020071;

        public static final int loading=0x7f020072;

        public static final int logo=0x7f020073;

        public static final int more=0x7f020074;

        public static final int my_ratingbar=0x7f020075;

        public static final int mystar_seletor=0x7f020076;

        public static final int myviews=0x7f020077;

        public static final int normal_contact=0x7f020078;

        public static final int not_process_button = 0x7f020079;

        public static final int p_authenticate=0x7f02007a;

        public static final int p_shop_management=0x7f02007b;

        public static final int phone_contact=0x7f02007c;

        public static final int photo = 0x7f02007d;

        public static final int point_selector=0x7f02007e;

        public static final int positiongray=0x7f02007f;

        public static final int problem_process_button = 0x7f020080;

        public static final int process_button = 0x7f020081;

        public static final int province_item_selector = 0x7f020082;

        public static final int regist_agreement_normal = 0x7f020083;

        public static final int regist_agreement_press = 0x7f020084;

        public static final int regist_agreements_normal=0x7f020085;

        public static final int regist_agreements_press=0x7f020086;

        public static final int remove_btn_selected = 0x7f020087;

        public static final int sanjiao=0x7f020088;

        public static final int scrollbar_vertical_thumb=0x7f020089;

        public static final int scrollbar_vertical_track=0x7f02008a;

        public static final int seller1=0x7f02008b;

        public static final int seller2=0x7f02008c;

        public static final int seller3=0x7f02008d;

        public static final int seller4=0x7f02008e;

        public static final int seller5=0x7f02008f;

        public static final int seller6=0x7f020090;

        public static final int seller7=0x7f020091;

        public static final int seller_layout_selected=0x7f020092;

        public static final int service_part=0x7f020093;

        public static final int share=0x7f020094;

        public static final int star=0x7f020095;

        public static final int star2=0x7f020096;

        public static final int time=0x7f020097;

        public static final int to_right_white=0x7f020098;

        public static final int toast_bg=0x7f020099;

        public static final int ttt=0x7f02009a;

        public static final int ui_other_goods=0x7f02009b;

        public static final int umeng_socialize_action_back=0x7f02009c;

        public static final int umeng_socialize_action_back_normal=0x7f02009d;

        public static final int umeng_socialize_action_back_selected=0x7f02009e;

        public static final int umeng_socialize_at_button=0x7f02009f;

        public static final int umeng_socialize_at_normal=0x7f0200a0;

        public static final int umeng_socialize_at_selected=0x7f0200a1;

        public static final int umeng_socialize_bind_bg=0x7f0200a2;

        public static final int umeng_socialize_button_blue=0x7f0200a3;

        public static final int umeng_socialize_button_grey=0x7f0200a4;

        public static final int umeng_socialize_button_grey_blue=0x7f0200a5;

        public static final int umeng_socialize_button_login=0x7f0200a6;

        public static final int umeng_socialize_button_login_normal=0x7f0200a7;

        public static final int umeng_socialize_button_login_pressed=0x7f0200a8;

        public static final int umeng_socialize_button_red=0x7f0200a9;

        public static final int umeng_socialize_button_red_blue=0x7f0200aa;

        public static final int umeng_socialize_button_white=0x7f0200ab;

        public static final int umeng_socialize_button_white_blue=0x7f0200ac;

        public static final int umeng_socialize_default_avatar=0x7f0200ad;

        public static final int umeng_socialize_douban_off=0x7f0200ae;

        public static final int umeng_socialize_douban_on=0x7f0200af;

        public static final int umeng_socialize_facebook=0x7f0200b0;

        public static final int umeng_socialize_fetch_image=0x7f0200b1;

        public static final int umeng_socialize_follow_check=0x7f0200b2;

        public static final int umeng_socialize_follow_off=0x7f0200b3;

        public static final int umeng_socialize_follow_on=0x7f0200b4;

        public static final int umeng_socialize_google=0x7f0200b5;

        public static final int umeng_socialize_light_bar_bg=0x7f0200b6;

        public static final int umeng_socialize_light_bar_bg_pad=0x7f0200b7;

        public static final int umeng_socialize_location_ic=0x7f0200b8;

        public static final int umeng_socialize_location_off=0x7f0200b9;

        public static final int umeng_socialize_location_on=0x7f0200ba;

        public static final int umeng_socialize_nav_bar_bg=0x7f0200bb;

        public static final int umeng_socialize_nav_bar_bg_pad=0x7f0200bc;

        public static final int umeng_socialize_oauth_check=0x7f0200bd;

        public static final int umeng_socialize_oauth_check_off=0x7f0200be;

        public static final int umeng_socialize_oauth_check_on=0x7f0200bf;

        public static final int umeng_socialize_qq_off=0x7f0200c0;

        public static final int umeng_socialize_qq_on=0x7f0200c1;

        public static final int umeng_socialize_qzone_off=0x7f0200c2;

        public static final int umeng_socialize_qzone_on=0x7f0200c3;

        public static final int umeng_socialize_refersh=0x7f0200c4;

        public static final int umeng_socialize_renren_off=0x7f0200c5;

        public static final int umeng_socialize_renren_on=0x7f0200c6;

        public static final int umeng_socialize_search_icon=0x7f0200c7;

        public static final int umeng_socialize_shape_solid_black=0x7f0200c8;

        public static final int umeng_socialize_shape_solid_grey=0x7f0200c9;

        public static final int umeng_socialize_share_music=0x7f0200ca;

        public static final int umeng_socialize_share_pic=0x7f0200cb;

        public static final int umeng_socialize_share_to_button=0x7f0200cc;

        public static final int umeng_socialize_share_transparent_corner=0x7f0200cd;

        public static final int umeng_socialize_share_video=0x7f0200ce;

        public static final int umeng_socialize_shareboard_item_background=0x7f0200cf;

        public static final int umeng_socialize_sidebar_normal=0x7f0200d0;

        public static final int umeng_socialize_sidebar_selected=0x7f0200d1;

        public static final int umeng_socialize_sidebar_selector=0x7f0200d2;

        public static final int umeng_socialize_sina_off=0x7f0200d3;

        public static final int umeng_socialize_sina_on=0x7f0200d4;

        public static final int umeng_socialize_title_back_bt=0x7f0200d5;

        public static final int umeng_socialize_title_back_bt_normal=0x7f0200d6;

        public static final int umeng_socialize_title_back_bt_selected=0x7f0200d7;

        public static final int umeng_socialize_title_right_bt=0x7f0200d8;

        public static final int umeng_socialize_title_right_bt_normal=0x7f0200d9;

        public static final int umeng_socialize_title_right_bt_selected=0x7f0200da;

        public static final int umeng_socialize_title_tab_button_left=0x7f0200db;

        public static final int umeng_socialize_title_tab_button_right=0x7f0200dc;

        public static final int umeng_socialize_title_tab_left_normal=0x7f0200dd;

        public static final int umeng_socialize_title_tab_left_pressed=0x7f0200de;

        public static final int umeng_socialize_title_tab_right_normal=0x7f0200df;

        public static final int umeng_socialize_title_tab_right_pressed=0x7f0200e0;

        public static final int umeng_socialize_twitter=0x7f0200e1;

        public static final int umeng_socialize_tx_off=0x7f0200e2;

        public static final int umeng_socialize_tx_on=0x7f0200e3;

        public static final int umeng_socialize_wechat=0x7f0200e4;

        public static final int umeng_socialize_wechat_gray=0x7f0200e5;

        public static final int umeng_socialize_window_shadow_pad=0x7f0200e6;

        public static final int umeng_socialize_wxcircle=0x7f0200e7;

        public static final int umeng_socialize_wxcircle_gray=0x7f0200e8;

        public static final int umeng_socialize_x_button=0x7f0200e9;

        public static final int upload=0x7f0200ea;

        public static final int weixin=0x7f0200eb;

        public static final int whilt_chat=0x7f0200ec;

        public static final int xinlang=0x7f0200ed;

        public static final int xlistview_arrow=0x7f0200ee;

        public static final int xxxx=0x7f0200ef;

        public static final int y1=0x7f0200f0;

        public static final int yellow_chat = 0x7f0200f1;

        public static final int yellow_whilt = 0x7f0200f2;
    }
    public static final class id {
        public static final int DetaPage=0x7f0a0349;

        public static final int IV=0x7f0a01eb;

        public static final int IvBuyerPersionCenterHome=0x7f0a019f;

        public static final int IvBuyerPersionCenterHome2=0x7f0a01a4;

        public static final int IvBuyerPersionCenterHome3=0x7f0a01a7;

        public static final int IvBuyerPersionCenterHome4=0x7f0a01ae;

        public static final int IvBuyerPersionCenterHome5=0x7f0a01aa;

        public static final int IvBuyerPersionCenterHome56=0x7f0a01a2;

        public static final int IvBuyerPersionCenterHome7=0x7f0a01b3;

        public static final int IvBuyerPersionCenterHome78=0x7f0a03d5;

        public static final int IvBuyerPersionCenterHome8=0x7f0a01b8;

        public static final int LL=0x7f0a0226;

        public static final int LL1=0x7f0a0107;

        public static final int LvInvitedStore=0x7f0a0388;

        public static final int Mydiver=0x7f0a012b;

        public static final int RL1=0x7f0a006c;

        public static final int RL3=0x7f0a007e;

        public static final int RLH=0x7f0a01f8;

        public static final int StoreId=0x7f0a006a;

        public static final int StoreId2=0x7f0a0175;

        public static final int TEXT=0x7f0a022f;

        public static final int TvStages=0x7f0a036e;

        public static final int XlvGardList=0x7f0a0103;

        public static final int aboutUs=0x7f0a01a1;

        public static final int acAdress=0x7f0a0289;

        public static final int acIdCard=0x7f0a029e;

        public static final int acPhone=0x7f0a0286;

        public static final int acUserName=0x7f0a0283;

        public static final int action_settings=0x7f0a0461;

        public static final int activity1=0x7f0a0392;

        public static final int activityHUm=0x7f0a00e7;

        public static final int activityPrice=0x7f0a00ee;

        public static final int activityTime=0x7f0a00ea;

        public static final int adaptHum=0x7f0a01c1;

        public static final int adpType=0x7f0a005a;

        public static final int attui=0x7f0a02aa;

        public static final int baodan=0x7f0a0204;

        public static final int baoxianListView=0x7f0a0207;

        public static final int baoxianName=0x7f0a01f0;

        public static final int baoxianPrice=0x7f0a01f2;

        public static final int bar=0x7f0a00db;

        public static final int bigLable=0x7f0a018d;

        public static final int bottomRl=0x7f0a0161;

        public static final int btPersionInfoNext=0x7f0a0402;

        public static final int btn=0x7f0a031c;

        public static final int btnAddAddress=0x7f0a01f4;

        public static final int btnAddCover=0x7f0a03b9;

        public static final int btnAddFapiao=0x7f0a01fe;

        public static final int btnAddInvoice=0x7f0a0292;

        public static final int btnAddLogo=0x7f0a03bd;

        public static final int btnAddSecure=0x7f0a029c;

        public static final int btnApple=0x7f0a0084;

        public static final int btnBack=0x7f0a00a3;

        public static final int btnBuyerBindAlipayAutocode=0x7f0a0090;

        public static final int btnBuyerBindAlipaySure=0x7f0a0091;

        public static final int btnBuyerMenuFinsh=0x7f0a01b9;

        public static final int btnCancleLogo=0x7f0a03bf;

        public static final int btnClearCheck=0x7f0a00f7;

        public static final int btnCompanyFinish=0x7f0a03fa;

        public static final int btnCompanyImage=0x7f0a03f7;

        public static final int btnCompanyNext=0x7f0a03f5;

        public static final int btnCopy=0x7f0a0386;

        public static final int btnCoverCencel=0x7f0a03bb;

        public static final int btnCoverSave=0x7f0a03ba;

        public static final int btnDeldeteItem=0x7f0a016b;

        public static final int btnDemandMessage=0x7f0a00c2;

        public static final int btnDemandRemove=0x7f0a00c3;

        public static final int btnDismiss=0x7f0a00d7;

        public static final int btnEva=0x7f0a0227;

        public static final int btnFunction=0x7f0a00a5;

        public static final int btnGetAutoCode=0x7f0a02fe;

        public static final int btnGoAuth=0x7f0a03ad;

        public static final int btnGoodsDetailsBuy=0x7f0a0347;

        public static final int btnGoodsDetailsPutCart=0x7f0a0348;

        public static final int btnMakeAuth=0x7f0a03ac;

        public static final int btnNewRegistbtn=0x7f0a0197;

        public static final int btnNewlgoinbtn=0x7f0a0196;

        public static final int btnNo=0x7f0a0013;

        public static final int btnOrderCommit=0x7f0a020e;

        public static final int btnOverNo=0x7f0a0003;

        public static final int btnOverYes=0x7f0a0002;

        public static final int btnPassFind=0x7f0a0083;

        public static final int btnPay=0x7f0a0237;

        public static final int btnPersonalFinish=0x7f0a0406;

        public static final int btnPublish=0x7f0a026d;

        public static final int btnRelplaceFinish=0x7f0a02ff;

        public static final int btnRelplaceNext=0x7f0a0302;

        public static final int btnRemove=0x7f0a028a;

        public static final int btnSHARE=0x7f0a00a6;

        public static final int btnSave=0x7f0a028b;

        public static final int btnSaveLogo=0x7f0a03be;

        public static final int btnSearch=0x7f0a00d5;

        public static final int btnSellerAddDemand=0x7f0a03c6;

        public static final int btnSellerMenuFinsh=0x7f0a03d9;

        public static final int btnSellerPersonCenter=0x7f0a03c3;

        public static final int btnSend=0x7f0a02c9;

        public static final int btnShare=0x7f0a0387;

        public static final int btnStage=0x7f0a0249;

        public static final int btnStoreNext=0x7f0a040b;

        public static final int btnSubmit=0x7f0a031e;

        public static final int btnSure=0x7f0a00d9;

        public static final int btnSureBtn=0x7f0a000f;

        public static final int btnSureOrder=0x7f0a0228;

        public static final int btnYes=0x7f0a0012;

        public static final int btnZixun=0x7f0a0183;

        public static final int btn_cancel=0x7f0a039b;

        public static final int btn_pick_photo=0x7f0a039a;

        public static final int btn_take_photo=0x7f0a0399;

        public static final int btncommit=0x7f0a02ad;

        public static final int btnsecher=0x7f0a01bd;

        public static final int button5=0x7f0a03b5;

        public static final int button6=0x7f0a03b6;

        public static final int buyAction=0x7f0a0166;

        public static final int buyerMainPageItemImg=0x7f0a0054;

        public static final int buyerMainpageItem=0x7f0a005d;

        public static final int caocaocao=0x7f0a0135;

        public static final int capHead=0x7f0a02bf;

        public static final int cbBaoxian=0x7f0a01ef;

        public static final int cbBuy=0x7f0a00f6;

        public static final int cbCompany=0x7f0a00de;

        public static final int cbGaryChose=0x7f0a0214;

        public static final int cbItem1=0x7f0a02b1;

        public static final int cbItem2=0x7f0a02b2;

        public static final int cbItem3=0x7f0a02b3;

        public static final int cbJiaG8e=0x7f0a003d;

        public static final int cbJiaGe=0x7f0a0033;

        public static final int cbJiaGe2=0x7f0a001f;

        public static final int cbJiaGe3=0x7f0a0029;

        public static final int cbRegistAgreemnet=0x7f0a028c;

        public static final int cbRengzheng=0x7f0a027c;

        public static final int cbShaiXuan=0x7f0a003f;

        public static final int cbShaiXuan2=0x7f0a0021;

        public static final int cbShaiXuan3=0x7f0a002b;

        public static final int cbShaiXuan8=0x7f0a0035;

        public static final int cbXiaoLiang=0x7f0a0031;

        public static final int cbXiaoLiang2=0x7f0a001d;

        public static final int cbXiaoLiang3=0x7f0a0027;

        public static final int cbXiaoLiang8=0x7f0a003b;

        public static final int cbZongHe=0x7f0a0153;

        public static final int cbZu=0x7f0a00f5;

        public static final int ccr8=0x7f0a0202;

        public static final int ccrl12=0x7f0a0206;

        public static final int ccview10=0x7f0a0208;

        public static final int ccview11=0x7f0a0209;

        public static final int ccview13=0x7f0a020a;

        public static final int ccview9=0x7f0a0205;

        public static final int changeNum=0x7f0a0417;

        public static final int changePrice=0x7f0a0416;

        public static final int chaping=0x7f0a02a8;

        public static final int checkBox=0x7f0a0274;

        public static final int chosePart=0x7f0a0092;

        public static final int companyMail=0x7f0a03ee;

        public static final int content_frame=0x7f0a014e;

        public static final int cvActivity1=0x7f0a0393;

        public static final int dDDD=0x7f0a036a;

        public static final int dap=0x7f0a0057;

        public static final int das=0x7f0a0229;

        public static final int ddsb1=0x7f0a0139;

        public static final int ddsb14=0x7f0a013b;

        public static final int ddsb16=0x7f0a0145;

        public static final int ddsb2=0x7f0a013e;

        public static final int ddsb3=0x7f0a0143;

        public static final int ddsb5=0x7f0a0140;

        public static final int deleGoods=0x7f0a0163;

        public static final int delete=0x7f0a0304;

        public static final int dissColl=0x7f0a01e6;

        public static final int div=0x7f0a018c;

        public static final int div1=0x7f0a01f9;

        public static final int div2=0x7f0a022d;

        public static final int div5=0x7f0a0203;

        public static final int div7=0x7f0a020c;

        public static final int dive6=0x7f0a006f;

        public static final int diver1=0x7f0a0079;

        public static final int diver2=0x7f0a007a;

        public static final int diver3=0x7f0a007b;

        public static final int diver4=0x7f0a011a;

        public static final int diver5=0x7f0a011d;

        public static final int diver6=0x7f0a0121;

        public static final int diver7=0x7f0a012f;

        public static final int diver8=0x7f0a0247;

        public static final int diver89=0x7f0a011c;

        public static final int diverbar=0x7f0a037f;

        public static final int dpTime=0x7f0a0314;

        public static final int drawerLayout=0x7f0a014d;

        public static final int ecaContent=0x7f0a02f1;

        public static final int edit=0x7f0a02d3;

        public static final int editAll=0x7f0a015c;

        public static final int editShop=0x7f0a0170;

        public static final int editShop2=0x7f0a0176;

        public static final int editText=0x7f0a03c5;

        public static final int end=0x7f0a004c;

        public static final int endTime=0x7f0a01cb;

        public static final int ervice=0x7f0a00f4;

        public static final int et=0x7f0a02ae;

        public static final int et1=0x7f0a016d;

        public static final int et2=0x7f0a0172;

        public static final int etAppleResion=0x7f0a0080;

        public static final int etBuyerAlipayNum=0x7f0a008b;

        public static final int etBuyerAlipayPhone=0x7f0a008d;

        public static final int etBuyerBindAlipay=0x7f0a0088;

        public static final int etBuyerBindAlipayAutocode=0x7f0a008f;

        public static final int etBuyerRecommendMangmentAlipayNumb=0x7f0a0381;

        public static final int etBuyerRecommendMangmentAutoCode=0x7f0a0383;

        public static final int etBuyerRecommendMangmentMoney=0x7f0a0380;

        public static final int etBuyerRecommendMangmentPhone=0x7f0a0382;

        public static final int etCompanyAddress=0x7f0a03f1;

        public static final int etCompanyEmail=0x7f0a03ef;

        public static final int etCompanyName=0x7f0a03ed;

        public static final int etCompanyStroeName=0x7f0a03ec;

        public static final int etCompanyTel=0x7f0a03f4;

        public static final int etCompanyUserName=0x7f0a03f3;

        public static final int etContent=0x7f0a0265;

        public static final int etEndPrice=0x7f0a00f1;

        public static final int etFapiaoTitle=0x7f0a0296;

        public static final int etGard=0x7f0a0215;

        public static final int etLoginPassword=0x7f0a035f;

        public static final int etLoginUser=0x7f0a035d;

        public static final int etMessage=0x7f0a01fd;

        public static final int etMessagePhone=0x7f0a0460;

        public static final int etNewPass=0x7f0a000a;

        public static final int etNewPassConform=0x7f0a000e;

        public static final int etNewPhone=0x7f0a02fc;

        public static final int etNewPhoneAutoCode=0x7f0a02fd;

        public static final int etOldPass=0x7f0a0007;

        public static final int etOldPhone=0x7f0a0300;

        public static final int etOldPhoneAutoCode=0x7f0a0301;

        public static final int etPassFindAutoCode=0x7f0a0373;

        public static final int etPassFindPass=0x7f0a0375;

        public static final int etPassFindPassConform=0x7f0a0377;

        public static final int etPassFindPhone=0x7f0a02fb;

        public static final int etPassFindphone=0x7f0a0372;

        public static final int etPersionEmail=0x7f0a0401;

        public static final int etPersionIdCard=0x7f0a03ff;

        public static final int etPersionPhone=0x7f0a0400;

        public static final int etPersionStroeName=0x7f0a03fd;

        public static final int etPersionUserName=0x7f0a03fe;

        public static final int etPrice=0x7f0a03da;

        public static final int etRecomcode=0x7f0a03f9;

        public static final int etRegistAutoCode=0x7f0a038c;

        public static final int etRegistPass=0x7f0a038e;

        public static final int etRegistPassConform=0x7f0a038f;

        public static final int etRegistPhone=0x7f0a038a;

        public static final int etRegistUser=0x7f0a0389;

        public static final int etSearchDemand=0x7f0a0319;

        public static final int etSearchName=0x7f0a032c;

        public static final int etSecherContent=0x7f0a0151;

        public static final int etStartPrice=0x7f0a00ef;

        public static final int etxtDemandName=0x7f0a0257;

        public static final int evTime=0x7f0a02f0;

        public static final int evaPic=0x7f0a0127;

        public static final int evaPic1=0x7f0a0128;

        public static final int evaPic2=0x7f0a0129;

        public static final int evaPic3=0x7f0a012a;

        public static final int evaRating=0x7f0a02ee;

        public static final int evaText=0x7f0a02a9;

        public static final int evaUser=0x7f0a02ef;

        public static final int evalist=0x7f0a02c8;

        public static final int explain=0x7f0a0190;

        public static final int fenduanll2=0x7f0a010e;

        public static final int fenqi=0x7f0a010a;

        public static final int fenqicccdiver=0x7f0a010c;

        public static final int fenqidiv=0x7f0a0117;

        public static final int fenqill4=0x7f0a0118;

        public static final int fenqishow=0x7f0a010b;

        public static final int first=0x7f0a004b;

        public static final int fl1=0x7f0a0073;

        public static final int fl2=0x7f0a01e1;

        public static final int flBuyerPersioncenter=0x7f0a0194;

        public static final int flBuyerPersioncenter2=0x7f0a0198;

        public static final int flLoading=0x7f0a021f;

        public static final int fm=0x7f0a01d7;

        public static final int fm1=0x7f0a0155;

        public static final int frameLayout=0x7f0a01bc;

        public static final int gid=0x7f0a02d1;

        public static final int goods=0x7f0a0306;

        public static final int goodsCartNum=0x7f0a015b;

        public static final int goodsEva=0x7f0a0418;

        public static final int goodsId=0x7f0a0069;

        public static final int goodsImg=0x7f0a02a3;

        public static final int goodsListView=0x7f0a032e;

        public static final int goodsName=0x7f0a0210;

        public static final int goodsNmae=0x7f0a036d;

        public static final int goodsNum=0x7f0a0165;

        public static final int goodsPic=0x7f0a020f;

        public static final int goodsPrice=0x7f0a0164;

        public static final int goodsll2=0x7f0a0137;

        public static final int goodsllDemandPhoneMessage=0x7f0a0148;

        public static final int goodsv78=0x7f0a0147;

        public static final int gotoStore=0x7f0a016f;

        public static final int gotoStore2=0x7f0a0174;

        public static final int goumaixuzhi=0x7f0a017f;

        public static final int grayBack=0x7f0a015a;

        public static final int grid1=0x7f0a022a;

        public static final int grid2=0x7f0a022e;

        public static final int gridPhoto=0x7f0a0082;

        public static final int gtBuyerHead=0x7f0a01d6;

        public static final int gtloginHead=0x7f0a0085;

        public static final int haoping=0x7f0a02a6;

        public static final int headTotalPrice=0x7f0a0212;

        public static final int header=0x7f0a043b;

        public static final int hum1=0x7f0a0324;

        public static final int hum2=0x7f0a0325;

        public static final int hum3=0x7f0a0326;

        public static final int hum4=0x7f0a0327;

        public static final int hum5=0x7f0a0328;

        public static final int hum6=0x7f0a0329;

        public static final int ic=0x7f0a004e;

        public static final int ic1=0x7f0a0004;

        public static final int ic2=0x7f0a01ec;

        public static final int ic3=0x7f0a01ed;

        public static final int icBuyerPersonCenter=0x7f0a0193;

        public static final int icComb=0x7f0a0341;

        public static final int icEav=0x7f0a0342;

        public static final int icGardCenter=0x7f0a00f8;

        public static final int icGoodsDatailLable=0x7f0a0340;

        public static final int icRecommended=0x7f0a0177;

        public static final int ic_goods_details_bar=0x7f0a0331;

        public static final int icll1=0x7f0a03ae;

        public static final int icstore=0x7f0a0343;

        public static final int ig=0x7f0a02a5;

        public static final int ihead=0x7f0a0281;

        public static final int imageView=0x7f0a032d;

        public static final int imageView1=0x7f0a01be;

        public static final int imageView10=0x7f0a00d4;

        public static final int imageView11=0x7f0a01cf;

        public static final int imageView12=0x7f0a00cd;

        public static final int imageView13=0x7f0a02f5;

        public static final int imageView14=0x7f0a025a;

        public static final int imageView15=0x7f0a00d1;

        public static final int imageView16=0x7f0a0276;

        public static final int imageView17=0x7f0a02be;

        public static final int imageView18=0x7f0a02bb;

        public static final int imageView19=0x7f0a039c;

        public static final int imageView2=0x7f0a01c0;

        public static final int imageView20=0x7f0a039f;

        public static final int imageView3=0x7f0a035c;

        public static final int imageView4=0x7f0a035e;

        public static final int imageView5=0x7f0a0077;

        public static final int imageView6=0x7f0a00b6;

        public static final int imageView7=0x7f0a00b8;

        public static final int imageView8=0x7f0a032b;

        public static final int imageView9=0x7f0a00c9;

        public static final int img=0x7f0a0048;

        public static final int img2=0x7f0a01b6;

        public static final int imgDemandImage=0x7f0a00a7;

        public static final int imgGoodsPic=0x7f0a0071;

        public static final int include=0x7f0a00c5;

        public static final int include2=0x7f0a0252;

        public static final int include3=0x7f0a03e9;

        public static final int include4=0x7f0a027f;

        public static final int include5=0x7f0a03e7;

        public static final int iv=0x7f0a01f3;

        public static final int iv1=0x7f0a00e9;

        public static final int iv2=0x7f0a00ec;

        public static final int iv4=0x7f0a00e2;

        public static final int ivAdaptHum=0x7f0a01c2;

        public static final int ivAddDemand=0x7f0a0317;

        public static final int ivBanner=0x7f0a0053;

        public static final int ivBuyerFunction=0x7f0a01d3;

        public static final int ivBuyerGotoPersonCenter=0x7f0a019d;

        public static final int ivBuyerHeadImg=0x7f0a019a;

        public static final int ivBuyerMainpageItemCertification=0x7f0a0060;

        public static final int ivBuyerMainpageItemGold=0x7f0a0061;

        public static final int ivBuyerMainpageItemIndication=0x7f0a0062;

        public static final int ivBuyerNeeds=0x7f0a01dd;

        public static final int ivBuyerPersonCenterLocation=0x7f0a0239;

        public static final int ivBuyerRequirements=0x7f0a01de;

        public static final int ivBuyerSerch=0x7f0a01dc;

        public static final int ivBuyerTopBarHeadImg=0x7f0a01d1;

        public static final int ivChat=0x7f0a0182;

        public static final int ivClearHead=0x7f0a02f2;

        public static final int ivCover=0x7f0a03b8;

        public static final int ivDemandBack=0x7f0a0315;

        public static final int ivDemandPhone=0x7f0a02e9;

        public static final int ivDemandStatus=0x7f0a02e7;

        public static final int ivDetailsImg=0x7f0a0042;

        public static final int ivGoodsDetailsImg=0x7f0a01d8;

        public static final int ivGoodsDetailsStoreLogo=0x7f0a0130;

        public static final int ivGoodsDetailsStoreStar=0x7f0a0134;

        public static final int ivGoodsDetailsTelephone=0x7f0a012c;

        public static final int ivGotoSellerPersonCenter=0x7f0a03c9;

        public static final int ivGuideItem=0x7f0a034c;

        public static final int ivLogo=0x7f0a03bc;

        public static final int ivMessage=0x7f0a015d;

        public static final int ivPerson=0x7f0a00df;

        public static final int ivPhone=0x7f0a0184;

        public static final int ivPic=0x7f0a0095;

        public static final int ivProce=0x7f0a024a;

        public static final int ivProceName=0x7f0a024c;

        public static final int ivProcePrice=0x7f0a0250;

        public static final int ivPublishDemand=0x7f0a026e;

        public static final int ivSearchDemand=0x7f0a0318;

        public static final int ivSelectPersonalImage=0x7f0a0404;

        public static final int ivSellerHeadImg=0x7f0a03db;

        public static final int ivServher=0x7f0a0150;

        public static final int ivService=0x7f0a040e;

        public static final int ivTypeImg=0x7f0a00fc;

        public static final int jindian=0x7f0a014a;

        public static final int jubao=0x7f0a014b;

        public static final int keyword=0x7f0a01bf;

        public static final int keyword1=0x7f0a01d0;

        public static final int kongge=0x7f0a014c;

        public static final int kucun=0x7f0a033a;

        public static final int lable=0x7f0a018e;

        public static final int lgoinbtn=0x7f0a0360;

        public static final int line1=0x7f0a00e3;

        public static final int line12=0x7f0a00f0;

        public static final int line18=0x7f0a00e4;

        public static final int line2=0x7f0a01fa;

        public static final int line20=0x7f0a00e6;

        public static final int line4=0x7f0a00ed;

        public static final int line5=0x7f0a01f7;

        public static final int line6=0x7f0a00f2;

        public static final int linearLayout=0x7f0a03ea;

        public static final int linearLayout2=0x7f0a0158;

        public static final int listView=0x7f0a042d;

        public static final int listview=0x7f0a030e;

        public static final int ll=0x7f0a02cd;

        public static final int ll1=0x7f0a0075;

        public static final int ll1Service=0x7f0a00f3;

        public static final int ll2=0x7f0a002c;

        public static final int ll22=0x7f0a0018;

        public static final int ll23=0x7f0a0022;

        public static final int ll231=0x7f0a0234;

        public static final int ll2Service=0x7f0a00dd;

        public static final int ll3=0x7f0a0167;

        public static final int ll4=0x7f0a0036;

        public static final int ll5=0x7f0a0245;

        public static final int llAllOrder=0x7f0a023d;

        public static final int llBuyerServerAttitude=0x7f0a02ea;

        public static final int llCheckedItems=0x7f0a02b4;

        public static final int llCityItems=0x7f0a0394;

        public static final int llDemandPhoneMessage=0x7f0a00b4;

        public static final int llDemandStatus=0x7f0a009e;

        public static final int llGoodsDetailsFavourtStore=0x7f0a012d;

        public static final int llGoodsDetailsReportStore=0x7f0a012e;

        public static final int llGoodsinfoMark=0x7f0a0335;

        public static final int llGuide=0x7f0a0321;

        public static final int llInfo=0x7f0a0275;

        public static final int llLoading=0x7f0a015f;

        public static final int llLoginInfo=0x7f0a035b;

        public static final int llMessageCenter=0x7f0a023f;

        public static final int llMyCollect=0x7f0a023e;

        public static final int llNum=0x7f0a0213;

        public static final int llRadioItems=0x7f0a037d;

        public static final int llSellerAllOrder=0x7f0a03dd;

        public static final int llSellerFinancial=0x7f0a03de;

        public static final int llSellerMessage=0x7f0a03df;

        public static final int llZongHe=0x7f0a002e;

        public static final int llZongHe2=0x7f0a001a;

        public static final int llZongHe3=0x7f0a0024;

        public static final int llZongHe8=0x7f0a0038;

        public static final int llbottom=0x7f0a01db;

        public static final int llcompany=0x7f0a00dc;

        public static final int llfind=0x7f0a0005;

        public static final int llky=0x7f0a0059;

        public static final int llregist=0x7f0a0086;

        public static final int llrs=0x7f0a0056;

        public static final int lvAcAdressList=0x7f0a01f6;

        public static final int lvAddFapiao=0x7f0a01ff;

        public static final int lvBuyerGoodsListview=0x7f0a01df;

        public static final int lvBuyerGoodsListview2=0x7f0a01e2;

        public static final int lvCity=0x7f0a0396;

        public static final int lvCombNorms=0x7f0a0189;

        public static final int lvCombService=0x7f0a0188;

        public static final int lvDistrict=0x7f0a0397;

        public static final int lvProvince=0x7f0a0395;

        public static final int lvStoreAuth=0x7f0a03e8;

        public static final int lvUserAddress=0x7f0a0280;

        public static final int lvUserInvoice=0x7f0a0293;

        public static final int lvUserSecure=0x7f0a029d;

        public static final int mYallGoods=0x7f0a0138;

        public static final int mesagepic=0x7f0a0303;

        public static final int message=0x7f0a02ca;

        public static final int messageFlag=0x7f0a03d1;

        public static final int money=0x7f0a02a4;

        public static final int moneyBack=0x7f0a007f;

        public static final int myImageView=0x7f0a032f;

        public static final int myListView=0x7f0a015e;

        public static final int mygoodsDetali=0x7f0a034a;

        public static final int myrleva=0x7f0a0122;

        public static final int name=0x7f0a02cb;

        public static final int next=0x7f0a0043;

        public static final int nikiname=0x7f0a02f3;

        public static final int no=0x7f0a02af;

        public static final int notBtn=0x7f0a03c2;

        public static final int nuit=0x7f0a01f1;

        public static final int numUnit=0x7f0a018f;

        public static final int opAdd=0x7f0a016a;

        public static final int opJian=0x7f0a0168;

        public static final int opNums=0x7f0a0169;

        public static final int order=0x7f0a0246;

        public static final int orderId=0x7f0a0225;

        public static final int orderManger=0x7f0a021e;

        public static final int orderNum=0x7f0a027d;

        public static final int orderPrice=0x7f0a0223;

        public static final int orderTime=0x7f0a0224;

        public static final int orderflag=0x7f0a0221;

        public static final int other=0x7f0a024f;

        public static final int otherName=0x7f0a02c5;

        public static final int pariItemListView=0x7f0a00e5;

        public static final int part1=0x7f0a010f;

        public static final int part2=0x7f0a0111;

        public static final int part3=0x7f0a0113;

        public static final int part4=0x7f0a0115;

        public static final int partId=0x7f0a0094;

        public static final int partName=0x7f0a0093;

        public static final int partParent=0x7f0a0410;

        public static final int payResult=0x7f0a024e;

        public static final int payTotal=0x7f0a020d;

        public static final int pbClearHeading=0x7f0a0041;

        public static final int pbarDownload=0x7f0a0411;

        public static final int pengyouquan=0x7f0a0017;

        public static final int phone=0x7f0a006b;

        public static final int pic=0x7f0a0010;

        public static final int picker=0x7f0a0253;

        public static final int pop_layout=0x7f0a0398;

        public static final int position=0x7f0a01c3;

        public static final int price=0x7f0a02cc;

        public static final int priceUint=0x7f0a0345;

        public static final int progressBar=0x7f0a0049;

        public static final int progressBar2=0x7f0a0160;

        public static final int progressBar3=0x7f0a0159;

        public static final int progressBar4=0x7f0a0220;

        public static final int progressBar5=0x7f0a0330;

        public static final int progress_bar_parent=0x7f0a0446;

        public static final int qua=0x7f0a02ab;

        public static final int quxiao=0x7f0a01e8;

        public static final int rb=0x7f0a02d0;

        public static final int rbAddressChose=0x7f0a028d;

        public static final int rbAllOrder=0x7f0a021b;

        public static final int rbFapiao=0x7f0a0297;

        public static final int rbFapiaozehngzhi=0x7f0a0294;

        public static final int rbGoodsColl=0x7f0a01e3;

        public static final int rbGoodsSelector=0x7f0a0072;

        public static final int rbItem1=0x7f0a0379;

        public static final int rbItem2=0x7f0a037a;

        public static final int rbItem3=0x7f0a037b;

        public static final int rbNormalFapiao=0x7f0a0295;

        public static final int rbOrderPayNo=0x7f0a021c;

        public static final int rbOrderPayYes=0x7f0a021d;

        public static final int rbProce=0x7f0a024b;

        public static final int rbShopSelector=0x7f0a016c;

        public static final int rbShopSelector2=0x7f0a0171;

        public static final int rbStoreColl=0x7f0a01e4;

        public static final int rbtnDeductions=0x7f0a0270;

        public static final int rbtnDemandEnded=0x7f0a00a0;

        public static final int rbtnDemandOngoing=0x7f0a009f;

        public static final int rbtnRefund=0x7f0a0271;

        public static final int rbtnSecherGoods=0x7f0a01ba;

        public static final int rbtnSecherStore=0x7f0a01bb;

        public static final int redPoint1=0x7f0a01b1;

        public static final int redPoint2=0x7f0a01b5;

        public static final int registBtn=0x7f0a0391;

        public static final int registWEIXIN=0x7f0a0363;

        public static final int registXINLANG=0x7f0a0364;

        public static final int relativeLayout=0x7f0a0070;

        public static final int relativeLayout2=0x7f0a034e;

        public static final int relativeLayout3=0x7f0a018b;

        public static final int relativeLayout4=0x7f0a022c;

        public static final int relativeLayout5=0x7f0a02d8;

        public static final int resion=0x7f0a03c0;

        public static final int rgGuide=0x7f0a0323;

        public static final int rgHomeBanner=0x7f0a01d9;

        public static final int rgItems=0x7f0a037c;

        public static final int rid=0x7f0a02e8;

        public static final int rl=0x7f0a005c;

        public static final int rl0=0x7f0a02c4;

        public static final int rl1=0x7f0a002d;

        public static final int rl12=0x7f0a0019;

        public static final int rl15=0x7f0a020b;

        public static final int rl1Part=0x7f0a0344;

        public static final int rl2=0x7f0a007c;

        public static final int rl3=0x7f0a0032;

        public static final int rl31=0x7f0a0023;

        public static final int rl32=0x7f0a001e;

        public static final int rl33=0x7f0a0028;

        public static final int rl39=0x7f0a003c;

        public static final int rl4=0x7f0a003e;

        public static final int rl42=0x7f0a0020;

        public static final int rl43=0x7f0a002a;

        public static final int rl45=0x7f0a0415;

        public static final int rl48=0x7f0a0034;

        public static final int rl5=0x7f0a0284;

        public static final int rl6=0x7f0a0287;

        public static final int rl7=0x7f0a02bc;

        public static final int rl78=0x7f0a0367;

        public static final int rl8=0x7f0a0037;

        public static final int rl89=0x7f0a01fb;

        public static final int rlAddress=0x7f0a025c;

        public static final int rlBanner=0x7f0a01d5;

        public static final int rlBottom=0x7f0a01e5;

        public static final int rlBuyerPersionCenterHome=0x7f0a019e;

        public static final int rlBuyerPersionCenterIsSeller=0x7f0a01b2;

        public static final int rlBuyerPersionCenterMessageCenter=0x7f0a01ad;

        public static final int rlBuyerPersionCenterMyNeeds=0x7f0a01a9;

        public static final int rlBuyerPersionCenterSetting=0x7f0a01b7;

        public static final int rlBuyerPersionGoodsCart=0x7f0a01a6;

        public static final int rlBuyerPersionOrderCon=0x7f0a01a3;

        public static final int rlBuyerPersioncenterAboutUs=0x7f0a004f;

        public static final int rlBuyerPersioncenterAccountCon=0x7f0a0242;

        public static final int rlBuyerPersioncenterAgreement=0x7f0a0052;

        public static final int rlBuyerPersioncenterLableIntroduce=0x7f0a0050;

        public static final int rlBuyerPersioncenterMoneyCenter=0x7f0a0241;

        public static final int rlBuyerPersioncenterOpinionFeedback=0x7f0a0244;

        public static final int rlBuyerPersioncenterRecoCodeCon=0x7f0a0243;

        public static final int rlBuyerPersioncenterScore=0x7f0a0240;

        public static final int rlBuyerPersonCenterBack=0x7f0a0195;

        public static final int rlBuyerPersonCenterBack2=0x7f0a0199;

        public static final int rlCategory=0x7f0a025f;

        public static final int rlChoseCity=0x7f0a00e0;

        public static final int rlClearBuffer=0x7f0a0310;

        public static final int rlContent=0x7f0a0264;

        public static final int rlDemandAddress=0x7f0a00c8;

        public static final int rlDemandAddress1=0x7f0a01ce;

        public static final int rlDemandCategory=0x7f0a00d0;

        public static final int rlDemandContent=0x7f0a0261;

        public static final int rlDemandEndTime=0x7f0a0258;

        public static final int rlDemandFunction=0x7f0a00c1;

        public static final int rlDemandImage=0x7f0a00b1;

        public static final int rlDemandInfo=0x7f0a00b9;

        public static final int rlDemandName=0x7f0a0255;

        public static final int rlDemandPhone=0x7f0a0268;

        public static final int rlDemandPhoto=0x7f0a0266;

        public static final int rlDemandStatus=0x7f0a0074;

        public static final int rlDemandTime=0x7f0a00cc;

        public static final int rlEndTime=0x7f0a0259;

        public static final int rlInsurance=0x7f0a02c2;

        public static final int rlLeavMessage=0x7f0a00b5;

        public static final int rlLiuYan=0x7f0a0178;

        public static final int rlLoad=0x7f0a0359;

        public static final int rlLoading=0x7f0a0157;

        public static final int rlNoDemand=0x7f0a0047;

        public static final int rlPersionMessage=0x7f0a017a;

        public static final int rlPubsSet=0x7f0a030f;

        public static final int rlSeach=0x7f0a032a;

        public static final int rlSecherDemand=0x7f0a0316;

        public static final int rlSecherGoods=0x7f0a00c6;

        public static final int rlSecherStore=0x7f0a01cc;

        public static final int rlSelectPersonalImage=0x7f0a0403;

        public static final int rlSelleGotoBuyer=0x7f0a03d7;

        public static final int rlSellerCompanyStore=0x7f0a0407;

        public static final int rlSellerCompanyStoreName=0x7f0a03eb;

        public static final int rlSellerPersionCenterHome=0x7f0a03ca;

        public static final int rlSellerPersionCenterMessageCenter=0x7f0a03cf;

        public static final int rlSellerPersionCenterSetting=0x7f0a03d8;

        public static final int rlSellerPersionOrderCon=0x7f0a03cb;

        public static final int rlSellerPersionStore=0x7f0a0409;

        public static final int rlSellerPersionStoreName=0x7f0a03fc;

        public static final int rlSellerPersioncenterAboutUs=0x7f0a03e5;

        public static final int rlSellerPersioncenterAccountCon=0x7f0a03e2;

        public static final int rlSellerPersioncenterAgreement=0x7f0a03e4;

        public static final int rlSellerPersioncenterLableIntroduce=0x7f0a03e6;

        public static final int rlSellerPersioncenterMoneyCenter=0x7f0a03e0;

        public static final int rlSellerPersioncenterOpinionFeedback=0x7f0a03e3;

        public static final int rlSellerPersioncenterRecoCodeCon=0x7f0a03b0;

        public static final int rlSellerSearchDemand=0x7f0a03c4;

        public static final int rlSellerSellerCertification=0x7f0a03ce;

        public static final int rlSellerStoreManger=0x7f0a03d3;

        public static final int rlServiceAgreement=0x7f0a02c1;

        public static final int rlShangchuan=0x7f0a03d4;

        public static final int rlSystemMessage=0x7f0a017c;

        public static final int rlTle=0x7f0a00b7;

        public static final int rlUserServiceAgreement=0x7f0a02c0;

        public static final int rlVersionUpdate=0x7f0a0030;

        public static final int rlVersionUpdate2=0x7f0a001c;

        public static final int rlVersionUpdate3=0x7f0a0026;

        public static final int rlVersionUpdate7=0x7f0a003a;

        public static final int rlbtnStart=0x7f0a0320;

        public static final int rlcomm=0x7f0a03f8;

        public static final int rldsa=0x7f0a01e9;

        public static final int rleva=0x7f0a011e;

        public static final int rlhead=0x7f0a027e;

        public static final int rll=0x7f0a014f;

        public static final int rlll=0x7f0a0307;

        public static final int rlt=0x7f0a00d6;

        public static final int score=0x7f0a030b;

        public static final int scrollView=0x7f0a0254;

        public static final int search_text=0x7f0a042c;

        public static final int secher=0x7f0a0152;

        public static final int section=0x7f0a0429;

        public static final int selectAll=0x7f0a0162;

        public static final int sellerGard=0x7f0a03c8;

        public static final int sellerMessageNum=0x7f0a03d0;

        public static final int sellerName=0x7f0a03c7;

        public static final int sellerOrderNum=0x7f0a03cc;

        public static final int servicePart=0x7f0a01c5;

        public static final int shangjia=0x7f0a030c;

        public static final int shiyingshuren=0x7f0a033e;

        public static final int showEvaPic=0x7f0a0126;

        public static final int showcang=0x7f0a0149;

        public static final int sid=0x7f0a02d2;

        public static final int signText=0x7f0a0222;

        public static final int sl=0x7f0a0186;

        public static final int slideBar=0x7f0a042e;

        public static final int speed=0x7f0a02ac;

        public static final int stageId=0x7f0a024d;

        public static final int stageListView=0x7f0a0248;

        public static final int stageNow=0x7f0a007d;

        public static final int startTime=0x7f0a01ca;

        public static final int status=0x7f0a02ce;

        public static final int store=0x7f0a0068;

        public static final int storeId=0x7f0a006d;

        public static final int storeListView=0x7f0a0413;

        public static final int storeManger=0x7f0a03af;

        public static final int storeName=0x7f0a036b;

        public static final int storePicBack=0x7f0a0308;

        public static final int subChose=0x7f0a0273;

        public static final int sunPartId=0x7f0a01c6;

        public static final int surnBtn=0x7f0a03c1;

        public static final int syrs=0x7f0a0414;

        public static final int taocan=0x7f0a0365;

        public static final int telephone=0x7f0a0067;

        public static final int text=0x7f0a0179;

        public static final int text78=0x7f0a03f0;

        public static final int textLoading=0x7f0a035a;

        public static final int textVieew8=0x7f0a0263;

        public static final int textView=0x7f0a01a0;

        public static final int textView1=0x7f0a01e0;

        public static final int textView10=0x7f0a00ac;

        public static final int textView11=0x7f0a00ad;

        public static final int textView12=0x7f0a00ae;

        public static final int textView13=0x7f0a00af;

        public static final int textView14=0x7f0a00b0;

        public static final int textView15=0x7f0a03a1;

        public static final int textView16=0x7f0a00b3;

        public static final int textView17=0x7f0a03a3;

        public static final int textView18=0x7f0a00aa;

        public static final int textView19=0x7f0a00c7;

        public static final int textView191=0x7f0a01cd;

        public static final int textView2=0x7f0a01a5;

        public static final int textView20=0x7f0a039e;

        public static final int textView21=0x7f0a0269;

        public static final int textView22=0x7f0a03b1;

        public static final int textView23=0x7f0a03b2;

        public static final int textView24=0x7f0a03b3;

        public static final int textView25=0x7f0a03b4;

        public static final int textView26=0x7f0a03b7;

        public static final int textView27=0x7f0a02d4;

        public static final int textView28=0x7f0a02d5;

        public static final int textView29=0x7f0a02d6;

        public static final int textView3=0x7f0a01a8;

        public static final int textView30=0x7f0a02d7;

        public static final int textView31=0x7f0a02c3;

        public static final int textView32=0x7f0a02d9;

        public static final int textView33=0x7f0a02da;

        public static final int textView34=0x7f0a02db;

        public static final int textView35=0x7f0a02dc;

        public static final int textView36=0x7f0a02dd;

        public static final int textView37=0x7f0a02de;

        public static final int textView38=0x7f0a02df;

        public static final int textView39=0x7f0a02e0;

        public static final int textView4=0x7f0a026c;

        public static final int textView40=0x7f0a02e2;

        public static final int textView41=0x7f0a02e3;

        public static final int textView42=0x7f0a02e1;

        public static final int textView43=0x7f0a02e4;

        public static final int textView44=0x7f0a02e5;

        public static final int textView45=0x7f0a02e6;

        public static final int textView46=0x7f0a03a4;

        public static final int textView47=0x7f0a03a7;

        public static final int textView48=0x7f0a0311;

        public static final int textView49=0x7f0a0312;

        public static final int textView5=0x7f0a01ab;

        public static final int textView50=0x7f0a02f8;

        public static final int textView51=0x7f0a0278;

        public static final int textView52=0x7f0a0277;

        public static final int textView53=0x7f0a0279;

        public static final int textView54=0x7f0a02f4;

        public static final int textView55=0x7f0a009b;

        public static final int textView56=0x7f0a00fe;

        public static final int textView57=0x7f0a027a;

        public static final int textView58=0x7f0a027b;

        public static final int textView59=0x7f0a0282;

        public static final int textView6=0x7f0a0405;

        public static final int textView60=0x7f0a0285;

        public static final int textView61=0x7f0a0288;

        public static final int textView62=0x7f0a03cd;

        public static final int textView63=0x7f0a03a9;

        public static final int textView64=0x7f0a03d2;

        public static final int textView65=0x7f0a0097;

        public static final int textView66=0x7f0a034f;

        public static final int textView7=0x7f0a01b4;

        public static final int textView8=0x7f0a0051;

        public static final int textView87=0x7f0a03d6;

        public static final int textView9=0x7f0a00a9;

        public static final int textView99=0x7f0a0368;

        public static final int textques=0x7f0a01ea;

        public static final int textview100=0x7f0a004d;

        public static final int textview200=0x7f0a0185;

        public static final int time=0x7f0a01c8;

        public static final int title=0x7f0a042a;

        public static final int topbar=0x7f0a009d;

        public static final int topbarhead=0x7f0a02f6;

        public static final int tostore=0x7f0a01e7;

        public static final int total=0x7f0a0230;

        public static final int tv=0x7f0a0014;

        public static final int tv1=0x7f0a0000;

        public static final int tv2=0x7f0a0001;

        public static final int tv3=0x7f0a0120;

        public static final int tv4=0x7f0a01b0;

        public static final int tv5=0x7f0a01ac;

        public static final int tv56=0x7f0a03f2;

        public static final int tvAccount=0x7f0a02b7;

        public static final int tvAccountMoney=0x7f0a039d;

        public static final int tvActivityTime=0x7f0a01fc;

        public static final int tvAddressDefault=0x7f0a0290;

        public static final int tvAddressInfo=0x7f0a0291;

        public static final int tvAddressPhone=0x7f0a028f;

        public static final int tvAddressUserName=0x7f0a028e;

        public static final int tvAuthMoney=0x7f0a03a0;

        public static final int tvAuthName=0x7f0a03a8;

        public static final int tvAuthPrice=0x7f0a03aa;

        public static final int tvAuthSuccess=0x7f0a03ab;

        public static final int tvBill=0x7f0a0100;

        public static final int tvBuyerAlipayNum=0x7f0a008a;

        public static final int tvBuyerAlipayPhone=0x7f0a008c;

        public static final int tvBuyerBindAlipay=0x7f0a0087;

        public static final int tvBuyerGoodsCarStoreName=0x7f0a016e;

        public static final int tvBuyerGoodsCarStoreName2=0x7f0a0173;

        public static final int tvBuyerGoodsDetailsComboTotal=0x7f0a0108;

        public static final int tvBuyerGoodsDetailsLable=0x7f0a034b;

        public static final int tvBuyerGoodsDetailsStroeName=0x7f0a0131;

        public static final int tvBuyerGoodsDetailsStroegold=0x7f0a0132;

        public static final int tvBuyerGoodsDetailsStroegold2=0x7f0a0133;

        public static final int tvBuyerGoodsPrice=0x7f0a005e;

        public static final int tvBuyerGoodsPrice2=0x7f0a005f;

        public static final int tvBuyerItemAdapHum=0x7f0a0058;

        public static final int tvBuyerItemAdapType=0x7f0a005b;

        public static final int tvBuyerMainGoodsName=0x7f0a0055;

        public static final int tvBuyerMainGoodsName2=0x7f0a0063;

        public static final int tvBuyerMainRat=0x7f0a0064;

        public static final int tvBuyerNikeName=0x7f0a019b;

        public static final int tvBuyerPersonCenterAppName=0x7f0a0238;

        public static final int tvBuyerPersonCenterLocation=0x7f0a023a;

        public static final int tvBuyerRecommendMangmentTotal=0x7f0a037e;

        public static final int tvBuyerScore=0x7f0a019c;

        public static final int tvBuyerStoreEvaluation=0x7f0a0065;

        public static final int tvBuyerStoreScore=0x7f0a0066;

        public static final int tvBuyerTitle=0x7f0a00d8;

        public static final int tvCertification=0x7f0a002f;

        public static final int tvCity=0x7f0a00e1;

        public static final int tvCityItem=0x7f0a02b5;

        public static final int tvCombItem=0x7f0a018a;

        public static final int tvCompanyStore=0x7f0a0408;

        public static final int tvComprehensive=0x7f0a001b;

        public static final int tvDayDeal=0x7f0a03a5;

        public static final int tvDemandAddress=0x7f0a00ca;

        public static final int tvDemandCategory=0x7f0a00d3;

        public static final int tvDemandCategoryLable=0x7f0a00cf;

        public static final int tvDemandCategoryLable2=0x7f0a01c4;

        public static final int tvDemandCategoryLable3=0x7f0a01c7;

        public static final int tvDemandCategoryLable5=0x7f0a01c9;

        public static final int tvDemandTime=0x7f0a00ce;

        public static final int tvDistrictItem=0x7f0a031b;

        public static final int tvEndOrder=0x7f0a021a;

        public static final int tvEndTime=0x7f0a01af;

        public static final int tvExitDeal=0x7f0a03a6;

        public static final int tvGaradMoney=0x7f0a0217;

        public static final int tvGard=0x7f0a023c;

        public static final int tvGoodDetailsAudit=0x7f0a0334;

        public static final int tvGoodDetailsAuditing=0x7f0a0336;

        public static final int tvGoodsDeatailsCommenUserAndTime=0x7f0a0124;

        public static final int tvGoodsDeatailsCommentNumber=0x7f0a011f;

        public static final int tvGoodsDeatailsCommentStar=0x7f0a0123;

        public static final int tvGoodsDeatailsMostNewComment=0x7f0a0125;

        public static final int tvGoodsDetailsAdaptHum=0x7f0a033f;

        public static final int tvGoodsDetailsAttitude=0x7f0a02eb;

        public static final int tvGoodsDetailsCombPart1=0x7f0a0110;

        public static final int tvGoodsDetailsCombPart2=0x7f0a0112;

        public static final int tvGoodsDetailsCombPart3=0x7f0a0114;

        public static final int tvGoodsDetailsCombPart4=0x7f0a0116;

        public static final int tvGoodsDetailsCombThisPart=0x7f0a0119;

        public static final int tvGoodsDetailsCombTotal=0x7f0a0109;

        public static final int tvGoodsDetailsFocusHum=0x7f0a0146;

        public static final int tvGoodsDetailsGoodsNum=0x7f0a013c;

        public static final int tvGoodsDetailsInfo=0x7f0a0332;

        public static final int tvGoodsDetailsKucun=0x7f0a033b;

        public static final int tvGoodsDetailsNewGoodsNum=0x7f0a0141;

        public static final int tvGoodsDetailsQuality=0x7f0a02ec;

        public static final int tvGoodsDetailsQuality2=0x7f0a013f;

        public static final int tvGoodsDetailsReserve=0x7f0a033d;

        public static final int tvGoodsDetailsServiceAtitude2=0x7f0a013a;

        public static final int tvGoodsDetailsServiceType=0x7f0a0339;

        public static final int tvGoodsDetailsSpeed=0x7f0a02ed;

        public static final int tvGoodsDetailsSpeed2=0x7f0a0144;

        public static final int tvGoodsDetailsStoreType=0x7f0a0338;

        public static final int tvGoodsName=0x7f0a0096;

        public static final int tvGoodsNowPartprice=0x7f0a0346;

        public static final int tvGoodsSname=0x7f0a00fd;

        public static final int tvGoodsdName=0x7f0a0076;

        public static final int tvGoodsdetailsServicePart=0x7f0a033c;

        public static final int tvGoodsdetailsmounthPayNum=0x7f0a0337;

        public static final int tvHums=0x7f0a00e8;

        public static final int tvImg=0x7f0a01d4;

        public static final int tvIngOrder=0x7f0a0219;

        public static final int tvInvoiceDefault=0x7f0a029a;

        public static final int tvInvoiceInfo=0x7f0a029b;

        public static final int tvInvoiceName=0x7f0a0298;

        public static final int tvInvoiceType=0x7f0a0299;

        public static final int tvMessageContent=0x7f0a02fa;

        public static final int tvMessageTime=0x7f0a02f9;

        public static final int tvMoney=0x7f0a030a;

        public static final int tvMyGard=0x7f0a0216;

        public static final int tvMyRecommenderCode=0x7f0a0385;

        public static final int tvMyRecommenderCodeTime=0x7f0a00fb;

        public static final int tvName=0x7f0a02c6;

        public static final int tvNew=0x7f0a0025;

        public static final int tvNum=0x7f0a00ff;

        public static final int tvOrderNum=0x7f0a009a;

        public static final int tvPart=0x7f0a0371;

        public static final int tvPassFind=0x7f0a0362;

        public static final int tvPassFindAutoCode=0x7f0a008e;

        public static final int tvPassFindPass=0x7f0a0374;

        public static final int tvPassFindPassConform=0x7f0a0376;

        public static final int tvPersionStore=0x7f0a040a;

        public static final int tvPhoneNumber=0x7f0a02b8;

        public static final int tvPrice=0x7f0a02c7;

        public static final int tvProvinceItem=0x7f0a0378;

        public static final int tvRegistAutoCode=0x7f0a038b;

        public static final int tvRegistPass=0x7f0a038d;

        public static final int tvRegistPassConform=0x7f0a000d;

        public static final int tvRegistPhone=0x7f0a0009;

        public static final int tvRigist=0x7f0a0361;

        public static final int tvScore=0x7f0a0101;

        public static final int tvScoreType=0x7f0a0102;

        public static final int tvSecureDefault=0x7f0a02a1;

        public static final int tvSecureInfo=0x7f0a02a2;

        public static final int tvSecurePhone=0x7f0a02a0;

        public static final int tvSecureUserName=0x7f0a029f;

        public static final int tvService=0x7f0a040f;

        public static final int tvStageTime=0x7f0a0251;

        public static final int tvStoreName=0x7f0a006e;

        public static final int tvThirdPart=0x7f0a0235;

        public static final int tvThrem=0x7f0a0098;

        public static final int tvTime=0x7f0a00eb;

        public static final int tvTitle=0x7f0a00a4;

        public static final int tvTotal=0x7f0a0218;

        public static final int tvTotalMoney=0x7f0a03a2;

        public static final int tvUpdataContent=0x7f0a0011;

        public static final int tvUserAddress=0x7f0a02b9;

        public static final int tvUserInvoice=0x7f0a02ba;

        public static final int tvUserLable=0x7f0a0006;

        public static final int tvUserNikeName=0x7f0a023b;

        public static final int tvUserSecure=0x7f0a02bd;

        public static final int tvVIP=0x7f0a0039;

        public static final int tvbtnStart=0x7f0a0322;

        public static final int tvdcid=0x7f0a00d2;

        public static final int tvfenduanjine=0x7f0a010d;

        public static final int tvgardNum=0x7f0a00f9;

        public static final int tvgoumaxuzhi=0x7f0a0045;

        public static final int tvlable=0x7f0a0099;

        public static final int tvlocation=0x7f0a0078;

        public static final int tvsuContent=0x7f0a0412;

        public static final int txtAddress=0x7f0a025d;

        public static final int txtCategory=0x7f0a0260;

        public static final int txtDemandCategory=0x7f0a00ab;

        public static final int txtDemandCity=0x7f0a00bc;

        public static final int txtDemandContent=0x7f0a00be;

        public static final int txtDemandDate=0x7f0a00c0;

        public static final int txtDemandDayNum=0x7f0a00ba;

        public static final int txtDemandMessageNum=0x7f0a00c4;

        public static final int txtDemandName=0x7f0a00a8;

        public static final int txtDemandNum=0x7f0a00bb;

        public static final int txtDemandTimeLable=0x7f0a00cb;

        public static final int txtDemandTitle=0x7f0a00bd;

        public static final int txtDemandViewLable=0x7f0a00bf;

        public static final int txtDemandViews=0x7f0a00b2;

        public static final int txtLocationCity=0x7f0a01d2;

        public static final int txtNoDemand=0x7f0a009c;

        public static final int txtPhone=0x7f0a026a;

        public static final int txtRemovePhoto=0x7f0a026f;

        public static final int txtToastContent=0x7f0a034d;

        public static final int txtyyzz=0x7f0a03f6;

        public static final int umeng_socialize_alert_body=0x7f0a0431;

        public static final int umeng_socialize_alert_button=0x7f0a0433;

        public static final int umeng_socialize_alert_footer=0x7f0a0432;

        public static final int umeng_socialize_avatar_imv=0x7f0a0420;

        public static final int umeng_socialize_bind_cancel=0x7f0a043a;

        public static final int umeng_socialize_bind_douban=0x7f0a0438;

        public static final int umeng_socialize_bind_no_tip=0x7f0a0439;

        public static final int umeng_socialize_bind_qzone=0x7f0a0434;

        public static final int umeng_socialize_bind_renren=0x7f0a0437;

        public static final int umeng_socialize_bind_sina=0x7f0a0436;

        public static final int umeng_socialize_bind_tel=0x7f0a0435;

        public static final int umeng_socialize_first_area=0x7f0a043e;

        public static final int umeng_socialize_first_area_title=0x7f0a043d;

        public static final int umeng_socialize_follow=0x7f0a0443;

        public static final int umeng_socialize_follow_check=0x7f0a0444;

        public static final int umeng_socialize_follow_layout=0x7f0a044a;

        public static final int umeng_socialize_full_alert_dialog_divider=0x7f0a0441;

        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0a0422;

        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0a0424;

        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0a0423;

        public static final int umeng_socialize_line_serach=0x7f0a042b;

        public static final int umeng_socialize_list_fds=0x7f0a041d;

        public static final int umeng_socialize_list_fds_root=0x7f0a041f;

        public static final int umeng_socialize_list_progress=0x7f0a041e;

        public static final int umeng_socialize_list_recently_fds_root=0x7f0a041c;

        public static final int umeng_socialize_location_ic=0x7f0a044c;

        public static final int umeng_socialize_location_progressbar=0x7f0a044d;

        public static final int umeng_socialize_platforms_lv=0x7f0a0427;

        public static final int umeng_socialize_platforms_lv_second=0x7f0a0428;

        public static final int umeng_socialize_progress=0x7f0a042f;

        public static final int umeng_socialize_second_area=0x7f0a0440;

        public static final int umeng_socialize_second_area_title=0x7f0a043f;

        public static final int umeng_socialize_share_at=0x7f0a044e;

        public static final int umeng_socialize_share_bottom_area=0x7f0a0449;

        public static final int umeng_socialize_share_edittext=0x7f0a0453;

        public static final int umeng_socialize_share_image=0x7f0a044f;

        public static final int umeng_socialize_share_info=0x7f0a0426;

        public static final int umeng_socialize_share_location=0x7f0a044b;

        public static final int umeng_socialize_share_previewImg=0x7f0a0450;

        public static final int umeng_socialize_share_previewImg_progressbar=0x7f0a0452;

        public static final int umeng_socialize_share_previewImg_remove=0x7f0a0451;

        public static final int umeng_socialize_share_root=0x7f0a0447;

        public static final int umeng_socialize_share_titlebar=0x7f0a0448;

        public static final int umeng_socialize_share_word_num=0x7f0a0454;

        public static final int umeng_socialize_shareboard_image=0x7f0a0455;

        public static final int umeng_socialize_shareboard_pltform_name=0x7f0a0456;

        public static final int umeng_socialize_spinner_img=0x7f0a0457;

        public static final int umeng_socialize_spinner_txt=0x7f0a0458;

        public static final int umeng_socialize_switcher=0x7f0a041b;

        public static final int umeng_socialize_text_view=0x7f0a0421;

        public static final int umeng_socialize_tipinfo=0x7f0a0430;

        public static final int umeng_socialize_title=0x7f0a0425;

        public static final int umeng_socialize_title_bar_leftBt=0x7f0a0459;

        public static final int umeng_socialize_title_bar_middleTv=0x7f0a045a;

        public static final int umeng_socialize_title_bar_middle_tab=0x7f0a045b;

        public static final int umeng_socialize_title_bar_rightBt=0x7f0a045e;

        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0a045f;

        public static final int umeng_socialize_title_middle_left=0x7f0a045c;

        public static final int umeng_socialize_title_middle_right=0x7f0a045d;

        public static final int umeng_socialize_titlebar=0x7f0a0442;

        public static final int umeng_xp_ScrollView=0x7f0a043c;

        public static final int unit=0x7f0a0211;

        public static final int v1=0x7f0a0236;

        public static final int v5=0x7f0a0231;

        public static final int v6=0x7f0a0232;

        public static final int v7=0x7f0a0233;

        public static final int vDemandPhoneSpace=0x7f0a026b;

        public static final int vLoginInfoDivider=0x7f0a000c;

        public static final int vLoginInfoDivider1=0x7f0a0256;

        public static final int vLoginInfoDivider1_regist=0x7f0a0008;

        public static final int vLoginInfoDivider2=0x7f0a00a1;

        public static final int vLoginInfoDivider2_regist=0x7f0a000b;

        public static final int vLoginInfoDivider3=0x7f0a025b;

        public static final int vLoginInfoDivider3_regist=0x7f0a0089;

        public static final int vLoginInfoDivider4=0x7f0a025e;

        public static final int vLoginInfoDivider8=0x7f0a0262;

        public static final int vLoginInfoDivider9=0x7f0a0267;

        public static final int vLoginInfobar=0x7f0a0104;

        public static final int vLoginInfobar2=0x7f0a011b;

        public static final int vLoginInfobar3=0x7f0a022b;

        public static final int vLoginInfoborder=0x7f0a0105;

        public static final int vLoginInfoborder2=0x7f0a0106;

        public static final int vLoginInfoborder3=0x7f0a00fa;

        public static final int vLoginInfoborder4=0x7f0a00da;

        public static final int vfb=0x7f0a031d;

        public static final int vi=0x7f0a02b6;

        public static final int view=0x7f0a0081;

        public static final int view1=0x7f0a0154;

        public static final int view100=0x7f0a0333;

        public static final int view1002=0x7f0a0369;

        public static final int view1003=0x7f0a036c;

        public static final int view101=0x7f0a036f;

        public static final int view102=0x7f0a0370;

        public static final int view111=0x7f0a0142;

        public static final int view2=0x7f0a017b;

        public static final int view20=0x7f0a0309;

        public static final int view222=0x7f0a013d;

        public static final int view3=0x7f0a017d;

        public static final int view4=0x7f0a017e;

        public static final int view5=0x7f0a0180;

        public static final int view6=0x7f0a0200;

        public static final int view7=0x7f0a01f5;

        public static final int view78=0x7f0a0136;

        public static final int view8=0x7f0a0201;

        public static final int view9=0x7f0a01ee;

        public static final int view98=0x7f0a040c;

        public static final int view99=0x7f0a040d;

        public static final int vip=0x7f0a02cf;

        public static final int vlistDemand=0x7f0a0046;

        public static final int vp=0x7f0a004a;

        public static final int vpBuyerPage=0x7f0a01da;

        public static final int vpDemand=0x7f0a00a2;

        public static final int vpGoodsDetailsItem=0x7f0a0181;

        public static final int vpGuide=0x7f0a031f;

        public static final int vpImages=0x7f0a0040;

        public static final int vpMessagePage=0x7f0a02f7;

        public static final int vpRecoMangACode=0x7f0a0384;

        public static final int vpRefundDeductions=0x7f0a0272;

        public static final int vpRelplacePhone=0x7f0a0305;

        public static final int vpStoreInfo=0x7f0a03fb;

        public static final int vtwebPage=0x7f0a0419;

        public static final int watch=0x7f0a0390;

        public static final int webView=0x7f0a0445;

        public static final int weixinShare=0x7f0a0016;

        public static final int withdrawListView=0x7f0a0313;

        public static final int wuliao=0x7f0a0366;

        public static final int wvGoodsInfo2=0x7f0a0191;

        public static final int wvGoodsInfo3=0x7f0a0192;

        public static final int wvPage=0x7f0a041a;

        public static final int xiajia=0x7f0a030d;

        public static final int xingyudngji=0x7f0a03e1;

        public static final int xinlangShare=0x7f0a0015;

        public static final int xlistview=0x7f0a0156;

        public static final int xlistview_footer_content=0x7f0a0350;

        public static final int xlistview_footer_hint_textview=0x7f0a0352;

        public static final int xlistview_footer_progressbar=0x7f0a0351;

        public static final int xlistview_header_arrow=0x7f0a0357;

        public static final int xlistview_header_content=0x7f0a0353;

        public static final int xlistview_header_hint_textview=0x7f0a0355;

        public static final int xlistview_header_progressbar=0x7f0a0358;

        public static final int xlistview_header_text=0x7f0a0354;

        public static final int xlistview_header_time=0x7f0a0356;

        public static final int xlvDemandList=0x7f0a031a;

        public static final int xuzhi=0x7f0a0044;

        public static final int xuzhiTV=0x7f0a0187;

        public static final int yes=0x7f0a02b0;

        public static final int yue=0x7f0a03dc;

        public static final int zhongping=0x7f0a02a7;
    }
    public static final class layout {
        public static final int common_finish_all=0x7f030000;

        public static final int common_modify_pass=0x7f030001;

        public static final int common_pic_show=0x7f030002;

        public static final int common_software_updates=0x7f030003;

        public static final int dialog_share=0x7f030004;

        public static final int global_common_zonghe_popuwindow=0x7f030005;

        public static final int global_watch_images=0x7f030006;

        public static final int global_watch_images_item=0x7f030007;

        public static final int goumaixuzhi=0x7f030008;

        public static final int leave_message=0x7f030009;

        public static final int other_goods=0x7f03000a;

        public static final int picshow=0x7f03000b;

        public static final int picshowparet=0x7f03000c;

        public static final int sellerpage=0x7f03000d;

        public static final int text=0x7f03000e;

        public static final int ui_about_us=0x7f03000f;

        public static final int ui_banner=0x7f030010;

        public static final int ui_banner2=0x7f030011;

        public static final int ui_buyer__mainpage_item=0x7f030012;

        public static final int ui_buyer_applea=0x7f030013;

        public static final int ui_buyer_bind_alipay=0x7f030014;

        public static final int ui_buyer_chose_part=0x7f030015;

        public static final int ui_buyer_chose_part_item=0x7f030016;

        public static final int ui_buyer_deductions_item=0x7f030017;

        public static final int ui_buyer_deductions_view=0x7f030018;

        public static final int ui_buyer_demand=0x7f030019;

        public static final int ui_buyer_demand_info=0x7f03001a;

        public static final int ui_buyer_demand_item=0x7f03001b;

        public static final int ui_buyer_demand_search=0x7f03001c;

        public static final int ui_buyer_demand_view=0x7f03001d;

        public static final int ui_buyer_filtrate_secher=0x7f03001e;

        public static final int ui_buyer_gard_center=0x7f03001f;

        public static final int ui_buyer_gard_center_list_item1=0x7f030020;

        public static final int ui_buyer_gard_center_list_item2=0x7f030021;

        public static final int ui_buyer_gard_ceter_where=0x7f030022;

        public static final int ui_buyer_goods_details_combototal=0x7f030023;

        public static final int ui_buyer_goods_details_eva=0x7f030024;

        public static final int ui_buyer_goods_details_phone=0x7f030025;

        public static final int ui_buyer_goods_details_store=0x7f030026;

        public static final int ui_buyer_goods_secher_page=0x7f030027;

        public static final int ui_buyer_goodscar=0x7f030028;

        public static final int ui_buyer_goodscar_goodsitem=0x7f030029;

        public static final int ui_buyer_goodscar_shopname1=0x7f03002a;

        public static final int ui_buyer_goodscar_shopname2=0x7f03002b;

        public static final int ui_buyer_goodsdetails_info=0x7f03002c;

        public static final int ui_buyer_goodsdetails_info_item1=0x7f03002d;

        public static final int ui_buyer_goodsdetails_info_item1_item=0x7f03002e;

        public static final int ui_buyer_goodsdetails_info_item1_under=0x7f03002f;

        public static final int ui_buyer_goodsdetails_info_item1_under_item=0x7f030030;

        public static final int ui_buyer_goodsdetails_info_item2=0x7f030031;

        public static final int ui_buyer_goodsdetails_info_item3=0x7f030032;

        public static final int ui_buyer_main_page_slid=0x7f030033;

        public static final int ui_buyer_main_secher=0x7f030034;

        public static final int ui_buyer_mainbar=0x7f030035;

        public static final int ui_buyer_mainpage_item_02=0x7f030036;

        public static final int ui_buyer_mianpage=0x7f030037;

        public static final int ui_buyer_mianpage_frg1=0x7f030038;

        public static final int ui_buyer_mianpage_frg2=0x7f030039;

        public static final int ui_buyer_my_collect=0x7f03003a;

        public static final int ui_buyer_order=0x7f03003b;

        public static final int ui_buyer_order_baoxian_item=0x7f03003c;

        public static final int ui_buyer_order_buyerinfo=0x7f03003d;

        public static final int ui_buyer_order_chepue=0x7f03003e;

        public static final int ui_buyer_order_head=0x7f03003f;

        public static final int ui_buyer_order_manger=0x7f030040;

        public static final int ui_buyer_order_manger_item=0x7f030041;

        public static final int ui_buyer_part_dialog=0x7f030042;

        public static final int ui_buyer_pay=0x7f030043;

        public static final int ui_buyer_percenter_topbar=0x7f030044;

        public static final int ui_buyer_persion_center=0x7f030045;

        public static final int ui_buyer_process=0x7f030046;

        public static final int ui_buyer_process_item=0x7f030047;

        public static final int ui_buyer_publish_demand=0x7f030048;

        public static final int ui_buyer_publish_demand_item=0x7f030049;

        public static final int ui_buyer_refund_deuctions=0x7f03004a;

        public static final int ui_buyer_refund_item=0x7f03004b;

        public static final int ui_buyer_refund_view=0x7f03004c;

        public static final int ui_buyer_secher_sub_item=0x7f03004d;

        public static final int ui_buyer_selected_address_item=0x7f03004e;

        public static final int ui_buyer_selected_secure_item=0x7f03004f;

        public static final int ui_buyer_store_secher=0x7f030050;

        public static final int ui_buyer_store_secher_item=0x7f030051;

        public static final int ui_buyer_user_address=0x7f030052;

        public static final int ui_buyer_user_address_edit=0x7f030053;

        public static final int ui_buyer_user_address_item=0x7f030054;

        public static final int ui_buyer_user_invoice=0x7f030055;

        public static final int ui_buyer_user_invoice_edit=0x7f030056;

        public static final int ui_buyer_user_invoice_item=0x7f030057;

        public static final int ui_buyer_user_secure=0x7f030058;

        public static final int ui_buyer_user_secure_edit=0x7f030059;

        public static final int ui_buyer_user_secure_item=0x7f03005a;

        public static final int ui_buyser_do_eva=0x7f03005b;

        public static final int ui_change=0x7f03005c;

        public static final int ui_checked_item=0x7f03005d;

        public static final int ui_checked_item_dialog=0x7f03005e;

        public static final int ui_city_item=0x7f03005f;

        public static final int ui_common_account_mag=0x7f030060;

        public static final int ui_common_agreement_preview=0x7f030061;

        public static final int ui_common_chat=0x7f030062;

        public static final int ui_common_chat_item=0x7f030063;

        public static final int ui_common_chat_item_right=0x7f030064;

        public static final int ui_common_colloctgoods_item=0x7f030065;

        public static final int ui_common_deal_message=0x7f030066;

        public static final int ui_common_demand_item=0x7f030067;

        public static final int ui_common_demand_phone_item=0x7f030068;

        public static final int ui_common_eva=0x7f030069;

        public static final int ui_common_eva_item=0x7f03006a;

        public static final int ui_common_financial_center=0x7f03006b;

        public static final int ui_common_img_dialog=0x7f03006c;

        public static final int ui_common_insurance_agreement=0x7f03006d;

        public static final int ui_common_leave_item=0x7f03006e;

        public static final int ui_common_message=0x7f03006f;

        public static final int ui_common_message_info=0x7f030070;

        public static final int ui_common_message_item=0x7f030071;

        public static final int ui_common_new_phone=0x7f030072;

        public static final int ui_common_old_phone=0x7f030073;

        public static final int ui_common_percen_leave_message_item=0x7f030074;

        public static final int ui_common_relplace_phone=0x7f030075;

        public static final int ui_common_secher_chose=0x7f030076;

        public static final int ui_common_store_manger=0x7f030077;

        public static final int ui_common_store_manger_goodslist=0x7f030078;

        public static final int ui_common_system_set=0x7f030079;

        public static final int ui_common_wihtdraw=0x7f03007a;

        public static final int ui_common_withdraw_recode=0x7f03007b;

        public static final int ui_date_dialog=0x7f03007c;

        public static final int ui_delete=0x7f03007d;

        public static final int ui_demand_list=0x7f03007e;

        public static final int ui_district_item=0x7f03007f;

        public static final int ui_exitmoney=0x7f030080;

        public static final int ui_feedback=0x7f030081;

        public static final int ui_global_guide=0x7f030082;

        public static final int ui_global_guide_point=0x7f030083;

        public static final int ui_global_hum_number=0x7f030084;

        public static final int ui_global_search_header=0x7f030085;

        public static final int ui_global_topbar=0x7f030086;

        public static final int ui_global_welcome=0x7f030087;

        public static final int ui_goods_collect=0x7f030088;

        public static final int ui_goods_detail_img=0x7f030089;

        public static final int ui_goods_details=0x7f03008a;

        public static final int ui_goods_details_goosdetails=0x7f03008b;

        public static final int ui_guide_page=0x7f03008c;

        public static final int ui_know_dialog=0x7f03008d;

        public static final int ui_listview_footer=0x7f03008e;

        public static final int ui_listview_header=0x7f03008f;

        public static final int ui_loading=0x7f030090;

        public static final int ui_login=0x7f030091;

        public static final int ui_main=0x7f030092;

        public static final int ui_mypart_goods=0x7f030093;

        public static final int ui_oayresult=0x7f030094;

        public static final int ui_part=0x7f030095;

        public static final int ui_passfind=0x7f030096;

        public static final int ui_province_item=0x7f030097;

        public static final int ui_radio_item=0x7f030098;

        public static final int ui_radio_item_dialog=0x7f030099;

        public static final int ui_reco_goods=0x7f03009a;

        public static final int ui_reco_store=0x7f03009b;

        public static final int ui_recommended_mangement=0x7f03009c;

        public static final int ui_recommended_mangement_mycode=0x7f03009d;

        public static final int ui_recommended_mangement_mycode1=0x7f03009e;

        public static final int ui_recommended_mangement_mycode2=0x7f03009f;

        public static final int ui_recommended_mangement_mycode_item1=0x7f0300a0;

        public static final int ui_recommended_mangement_mycodeitem2=0x7f0300a1;

        public static final int ui_regist=0x7f0300a2;

        public static final int ui_secher_part_menu=0x7f0300a3;

        public static final int ui_select_city=0x7f0300a4;

        public static final int ui_select_district=0x7f0300a5;

        public static final int ui_select_photo=0x7f0300a6;

        public static final int ui_selle_financial_center=0x7f0300a7;

        public static final int ui_seller_auth_store_item=0x7f0300a8;

        public static final int ui_seller_certification2=0x7f0300a9;

        public static final int ui_seller_certification_money=0x7f0300aa;

        public static final int ui_seller_certification_money_item=0x7f0300ab;

        public static final int ui_seller_company_cover=0x7f0300ac;

        public static final int ui_seller_company_logo=0x7f0300ad;

        public static final int ui_seller_exitmoney_view=0x7f0300ae;

        public static final int ui_seller_main_page=0x7f0300af;

        public static final int ui_seller_main_pager_silde=0x7f0300b0;

        public static final int ui_seller_modify_price=0x7f0300b1;

        public static final int ui_seller_person_center=0x7f0300b2;

        public static final int ui_seller_store_auth=0x7f0300b3;

        public static final int ui_seller_store_company=0x7f0300b4;

        public static final int ui_seller_store_company_info=0x7f0300b5;

        public static final int ui_seller_store_info=0x7f0300b6;

        public static final int ui_seller_store_personal=0x7f0300b7;

        public static final int ui_seller_store_personal_info=0x7f0300b8;

        public static final int ui_seller_store_type=0x7f0300b9;

        public static final int ui_service_part=0x7f0300ba;

        public static final int ui_service_part_item=0x7f0300bb;

        public static final int ui_single_text=0x7f0300bc;

        public static final int ui_software_download_dialog=0x7f0300bd;

        public static final int ui_software_update_dialog=0x7f0300be;

        public static final int ui_store_collect=0x7f0300bf;

        public static final int ui_store_goods_item=0x7f0300c0;

        public static final int ui_toast=0x7f0300c1;

        public static final int ui_web_page=0x7f0300c2;

        public static final int umeng_bak_at_list=0x7f0300c3;

        public static final int umeng_bak_at_list_item=0x7f0300c4;

        public static final int umeng_bak_platform_item_simple=0x7f0300c5;

        public static final int umeng_bak_platform_selector_dialog=0x7f0300c6;

        public static final int umeng_socialize_at_item=0x7f0300c7;

        public static final int umeng_socialize_at_overlay=0x7f0300c8;

        public static final int umeng_socialize_at_view=0x7f0300c9;

        public static final int umeng_socialize_base_alert_dialog=0x7f0300ca;

        public static final int umeng_socialize_base_alert_dialog_button=0x7f0300cb;

        public static final int umeng_socialize_bind_select_dialog=0x7f0300cc;

        public static final int umeng_socialize_composer_header=0x7f0300cd;

        public static final int umeng_socialize_failed_load_page=0x7f0300ce;

        public static final int umeng_socialize_full_alert_dialog=0x7f0300cf;

        public static final int umeng_socialize_full_alert_dialog_item=0x7f0300d0;

        public static final int umeng_socialize_full_curtain=0x7f0300d1;

        public static final int umeng_socialize_oauth_dialog=0x7f0300d2;

        public static final int umeng_socialize_post_share=0x7f0300d3;

        public static final int umeng_socialize_shareboard_item=0x7f0300d4;

        public static final int umeng_socialize_simple_spinner_item=0x7f0300d5;

        public static final int umeng_socialize_titile_bar=0x7f0300d6;

        public static final int xlistview_footer=0x7f0300d7;

        public static final int xlistview_header=0x7f0300d8;

        public static final int zixun=0x7f0300d9;
    }
    public static final class menu {
        public static final int menu_ui_main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f070000;

        public static final int app_name=0x7f070001;

        public static final int buyer_mianpage_item_adap_hum=0x7f070002;

        public static final int buyer_mianpage_item_adap_type=0x7f070003;

        public static final int buyer_mianpage_item_money_sign=0x7f070004;

        public static final int buyer_persion_center_car=0x7f070005;

        public static final int buyer_persion_center_home=0x7f070006;

        public static final int buyer_persion_center_isseller=0x7f070007;

        public static final int buyer_persion_center_message=0x7f070008;

        public static final int buyer_persion_center_needs=0x7f070009;

        public static final int buyer_persion_center_order=0x7f07000a;

        public static final int buyer_persion_center_setting=0x7f07000b;

        public static final int buyer_score_tv=0x7f07000c;

        public static final int buyer_store_evaluation_ratio=0x7f07000d;

        public static final int buyer_store_score=0x7f07000e;

        public static final int buyler_city=0x7f07000f;

        public static final int city=0x7f070010;

        public static final int district=0x7f070011;

        public static final int global_agreemnet_text=0x7f070012;

        public static final int global_audit_tv=0x7f070013;

        public static final int global_getautocode_btn=0x7f070014;

        public static final int global_guide_start_lable=0x7f070015;

        public static final int global_hum_name=0x7f070016;

        public static final int global_login_btn=0x7f070017;

        public static final int global_login_findpwd=0x7f070018;

        public static final int global_login_name_hint=0x7f070019;

        public static final int global_login_name_lable=0x7f07001a;

        public static final int global_login_pwd_hint=0x7f07001b;

        public static final int global_login_pwd_lable=0x7f07001c;

        public static final int global_login_rigist=0x7f07001d;

        public static final int global_passfind_authcode=0x7f07001e;

        public static final int global_passfind_authcode_hint=0x7f07001f;

        public static final int global_passfind_btn=0x7f070020;

        public static final int global_passfind_newpass=0x7f070021;

        public static final int global_passfind_newpass_hint=0x7f070022;

        public static final int global_passfind_pass_conform=0x7f070023;

        public static final int global_passfind_pass_conform_hint=0x7f070024;

        public static final int global_passfind_phone=0x7f070025;

        public static final int global_passfind_phone_hint=0x7f070026;

        public static final int global_passfind_title=0x7f070027;

        public static final int global_regist_authcode=0x7f070028;

        public static final int global_regist_authcode_hint=0x7f070029;

        public static final int global_regist_btn=0x7f07002a;

        public static final int global_regist_pass=0x7f07002b;

        public static final int global_regist_pass_conform=0x7f07002c;

        public static final int global_regist_pass_conform_hint=0x7f07002d;

        public static final int global_regist_pass_hint=0x7f07002e;

        public static final int global_regist_phone=0x7f07002f;

        public static final int global_regist_phone_hint=0x7f070030;

        public static final int global_regist_title=0x7f070031;

        public static final int global_regist_username=0x7f070032;

        public static final int global_regist_username_hint=0x7f070033;

        public static final int global_thirdpartlogin=0x7f070034;

        public static final int global_topbar_tv=0x7f070035;

        public static final int province=0x7f070036;

        public static final int pull_to_refresh_pull_label=0x7f070037;

        public static final int pull_to_refresh_refreshing_label=0x7f070038;

        public static final int pull_to_refresh_release_label=0x7f070039;

        public static final int pull_to_refresh_tap_label=0x7f07003a;

        public static final int test_hum=0x7f07003b;

        public static final int test_num=0x7f07003c;

        public static final int test_text=0x7f07003d;

        public static final int umeng_example_home_btn_plus=0x7f07003e;

        public static final int umeng_socialize_back=0x7f07003f;

        public static final int umeng_socialize_cancel_btn_str=0x7f070040;

        public static final int umeng_socialize_comment=0x7f070041;

        public static final int umeng_socialize_comment_detail=0x7f070042;

        public static final int umeng_socialize_content_hint=0x7f070043;

        public static final int umeng_socialize_friends=0x7f070044;

        public static final int umeng_socialize_img_des=0x7f070045;

        public static final int umeng_socialize_login=0x7f070046;

        public static final int umeng_socialize_login_qq=0x7f070047;

        public static final int umeng_socialize_msg_hor=0x7f070048;

        public static final int umeng_socialize_msg_min=0x7f070049;

        public static final int umeng_socialize_msg_sec=0x7f07004a;

        public static final int umeng_socialize_near_At=0x7f07004b;

        public static final int umeng_socialize_network_break_alert=0x7f07004c;

        public static final int umeng_socialize_send=0x7f07004d;

        public static final int umeng_socialize_send_btn_str=0x7f07004e;

        public static final int umeng_socialize_share=0x7f07004f;

        public static final int umeng_socialize_share_content=0x7f070050;

        public static final int umeng_socialize_text_add_custom_platform=0x7f070051;

        public static final int umeng_socialize_text_authorize=0x7f070052;

        public static final int umeng_socialize_text_choose_account=0x7f070053;

        public static final int umeng_socialize_text_comment_hint=0x7f070054;

        public static final int umeng_socialize_text_douban_key=0x7f070055;

        public static final int umeng_socialize_text_friend_list=0x7f070056;

        public static final int umeng_socialize_text_loading_message=0x7f070057;

        public static final int umeng_socialize_text_login_fail=0x7f070058;

        public static final int umeng_socialize_text_qq_key=0x7f070059;

        public static final int umeng_socialize_text_qq_zone_key=0x7f07005a;

        public static final int umeng_socialize_text_renren_key=0x7f07005b;

        public static final int umeng_socialize_text_sina_key=0x7f07005c;

        public static final int umeng_socialize_text_tencent_key=0x7f07005d;

        public static final int umeng_socialize_text_tencent_no_connection=0x7f07005e;

        public static final int umeng_socialize_text_tencent_no_install=0x7f07005f;

        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f070060;

        public static final int umeng_socialize_text_tencent_version_no_match=0x7f070061;

        public static final int umeng_socialize_text_ucenter=0x7f070062;

        public static final int umeng_socialize_text_unauthorize=0x7f070063;

        public static final int umeng_socialize_text_visitor=0x7f070064;

        public static final int umeng_socialize_text_waitting=0x7f070065;

        public static final int umeng_socialize_text_waitting_message=0x7f070066;

        public static final int umeng_socialize_text_waitting_qq=0x7f070067;

        public static final int umeng_socialize_text_waitting_qzone=0x7f070068;

        public static final int umeng_socialize_text_waitting_redirect=0x7f070069;

        public static final int umeng_socialize_text_waitting_share=0x7f07006a;

        public static final int umeng_socialize_text_waitting_weixin=0x7f07006b;

        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f07006c;

        public static final int umeng_socialize_text_waitting_yixin=0x7f07006d;

        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f07006e;

        public static final int umeng_socialize_text_weixin_circle_key=0x7f07006f;

        public static final int umeng_socialize_text_weixin_key=0x7f070070;

        public static final int umeng_socialize_tip_blacklist=0x7f070071;

        public static final int umeng_socialize_tip_loginfailed=0x7f070072;

        public static final int umeng_socialize_ucenter_login_title_guide=0x7f070073;

        public static final int umeng_socialize_ucenter_login_title_platform=0x7f070074;

        public static final int weibosdk_demo_token_to_string_format_1=0x7f070075;

        public static final int xlistview_footer_hint_normal=0x7f070076;

        public static final int xlistview_footer_hint_ready=0x7f070077;

        public static final int xlistview_header_hint_loading=0x7f070078;

        public static final int xlistview_header_hint_normal=0x7f070079;

        public static final int xlistview_header_hint_ready=0x7f07007a;

        public static final int xlistview_header_last_time=0x7f07007b;
    }
    public static final class style {
        public static final int NoTitleActivityStyle=0x7f080000;

        public static final int Theme_UMDefault=0x7f080001;

        public static final int Theme_UMDialog=0x7f080002;

        public static final int buyer_buyerPersonCodeManag_org=0x7f080003;

        public static final int buyer_goods_item2_right=0x7f080004;

        public static final int buyer_main_title_bar_font_style=0x7f080005;

        public static final int buyer_mainpage_goods_easy_info=0x7f080006;

        public static final int buyer_mainpage_goods_price=0x7f080007;

        public static final int buyer_mainpage_goodsname=0x7f080008;

        public static final int buyer_name=0x7f080009;

        public static final int buyer_persion_centerlable=0x7f08000a;

        public static final int buyer_score=0x7f08000b;

        public static final int com_bx_qpay_theme=0x7f08000c;

        public static final int dialog_item_font=0x7f08000d;

        public static final int global_best_small_gray=0x7f08000e;

        public static final int global_editext16_gray_style=0x7f08000f;

        public static final int global_guide_page=0x7f080010;

        public static final int global_guide_page_goods_details_audit=0x7f080011;

        public static final int global_guide_page_goods_details_service_name=0x7f080012;

        public static final int global_lable1=0x7f080013;

        public static final int global_lable1_explain=0x7f080014;

        public static final int global_lable1_explain2=0x7f080015;

        public static final int global_lable1_explain3=0x7f080016;

        public static final int global_lable1_explain4=0x7f080017;

        public static final int global_main_title_bar_font_style=0x7f080018;

        public static final int global_main_title_bar_style=0x7f080019;

        public static final int global_money_big=0x7f08001a;

        public static final int global_money_big_big=0x7f08001b;

        public static final int global_money_small=0x7f08001c;

        public static final int global_money_small_small=0x7f08001d;

        public static final int global_personcenter_small_whilt=0x7f08001e;

        public static final int global_radio_labal=0x7f08001f;

        public static final int global_regist_and_findpwd_text_font=0x7f080020;

        public static final int global_regist_read_agreemnet=0x7f080021;

        public static final int global_text11_gray1=0x7f080022;

        public static final int global_text12_blank1=0x7f080023;

        public static final int global_text12_gray1=0x7f080024;

        public static final int global_text13_blank2=0x7f080025;

        public static final int global_text13_gray1=0x7f080026;

        public static final int global_text14_blank3=0x7f080027;

        public static final int global_text14_gray1=0x7f080028;

        public static final int global_text16_blank4=0x7f080029;

        public static final int global_text16_gray1=0x7f08002a;

        public static final int global_text18_blank5=0x7f08002b;

        public static final int global_text18_gray1=0x7f08002c;

        public static final int global_text18_gray6=0x7f08002d;

        public static final int golbal_authcode_lable_style=0x7f08002e;

        public static final int golbal_button_getauto_code=0x7f08002f;

        public static final int golbal_button_text_font=0x7f080030;

        public static final int golbal_guide_start_btn=0x7f080031;

        public static final int golbal_login_content_style=0x7f080032;

        public static final int golbal_login_lable_style=0x7f080033;

        public static final int roomRatingBar=0x7f080034;

        public static final int roomRatingBar2=0x7f080035;

        public static final int software_updata_content_style1=0x7f080036;

        public static final int umeng_socialize_action_bar_item_im=0x7f080037;

        public static final int umeng_socialize_action_bar_item_tv=0x7f080038;

        public static final int umeng_socialize_action_bar_itemlayout=0x7f080039;

        public static final int umeng_socialize_dialog_anim_fade=0x7f08003a;

        public static final int umeng_socialize_dialog_animations=0x7f08003b;

        public static final int umeng_socialize_divider=0x7f08003c;

        public static final int umeng_socialize_edit_padding=0x7f08003d;

        public static final int umeng_socialize_list_item=0x7f08003e;

        public static final int umeng_socialize_popup_dialog=0x7f08003f;

        public static final int umeng_socialize_popup_dialog_anim=0x7f080040;

        public static final int umeng_socialize_shareboard_animation=0x7f080041;
    }
    public static final class styleable {
        public static final int[] CircleImageView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        public static final int CircleImageView_civ_border_width = 0;
        public static final int CircleImageView_civ_border_color = 1;
        public static final int CircleImageView_civ_border_overlay = 2;
        public static final int CircleImageView_civ_fill_color = 3;

        public static final int[] HoloCircleSeekBar = {
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f, 0x7f010010
        };
        public static final int HoloCircleSeekBar_wheel_size = 0;
        public static final int HoloCircleSeekBar_pointer_size = 1;
        public static final int HoloCircleSeekBar_max = 2;
        public static final int HoloCircleSeekBar_show_text = 3;
        public static final int HoloCircleSeekBar_start_angle = 4;
        public static final int HoloCircleSeekBar_end_angle = 5;
        public static final int HoloCircleSeekBar_text_size = 6;
        public static final int HoloCircleSeekBar_init_position = 7;
        public static final int HoloCircleSeekBar_wheel_active_color = 8;
        public static final int HoloCircleSeekBar_wheel_unactive_color = 9;
        public static final int HoloCircleSeekBar_pointer_color = 10;
        public static final int HoloCircleSeekBar_pointer_halo_color = 11;
        public static final int HoloCircleSeekBar_text_color = 12;

        public static final int[] IconButton = {
            0x7f010011
        };
        public static final int IconButton_iconPadding = 0;
    }
}
