package com.utils.library.ads;

public final class R {
  public static final class anim {
    public static final int slide_down_animation=0x7f040014;

    public static final int slide_up_animation=0x7f040018;
  }
  public static final class attr {
    public static final int adSize=0x7f010000;

    public static final int adSizes=0x7f010001;

    public static final int adUnitId=0x7f010002;

    public static final int animation=0x7f010013;

    public static final int banner_type=0x7f010012;

    public static final int cameraBearing=0x7f010004;

    public static final int cameraTargetLat=0x7f010005;

    public static final int cameraTargetLng=0x7f010006;

    public static final int cameraTilt=0x7f010007;

    public static final int cameraZoom=0x7f010008;

    public static final int canShowMR=0x7f010015;

    public static final int mapType=0x7f010003;

    public static final int placementType=0x7f010014;

    public static final int test_mode=0x7f010011;

    public static final int uiCompass=0x7f010009;

    public static final int uiRotateGestures=0x7f01000a;

    public static final int uiScrollGestures=0x7f01000b;

    public static final int uiTiltGestures=0x7f01000c;

    public static final int uiZoomControls=0x7f01000d;

    public static final int uiZoomGestures=0x7f01000e;

    public static final int useViewLifecycle=0x7f01000f;

    public static final int zOrderOnTop=0x7f010010;
  }
  public static final class color {
    public static final int common_action_bar_splitter=0x7f060009;

    public static final int common_signin_btn_dark_text_default=0x7f060000;

    public static final int common_signin_btn_dark_text_disabled=0x7f060002;

    public static final int common_signin_btn_dark_text_focused=0x7f060003;

    public static final int common_signin_btn_dark_text_pressed=0x7f060001;

    public static final int common_signin_btn_default_background=0x7f060008;

    public static final int common_signin_btn_light_text_default=0x7f060004;

    public static final int common_signin_btn_light_text_disabled=0x7f060006;

    public static final int common_signin_btn_light_text_focused=0x7f060007;

    public static final int common_signin_btn_light_text_pressed=0x7f060005;

    public static final int common_signin_btn_text_dark=0x7f06001b;

    public static final int common_signin_btn_text_light=0x7f06001c;
  }
  public static final class drawable {
    public static final int common_signin_btn_icon_dark=0x7f020007;

    public static final int common_signin_btn_icon_disabled_dark=0x7f020008;

    public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020009;

    public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000a;

    public static final int common_signin_btn_icon_disabled_light=0x7f02000b;

    public static final int common_signin_btn_icon_focus_dark=0x7f02000c;

    public static final int common_signin_btn_icon_focus_light=0x7f02000d;

    public static final int common_signin_btn_icon_light=0x7f02000e;

    public static final int common_signin_btn_icon_normal_dark=0x7f02000f;

    public static final int common_signin_btn_icon_normal_light=0x7f020010;

    public static final int common_signin_btn_icon_pressed_dark=0x7f020011;

    public static final int common_signin_btn_icon_pressed_light=0x7f020012;

    public static final int common_signin_btn_text_dark=0x7f020013;

    public static final int common_signin_btn_text_disabled_dark=0x7f020014;

    public static final int common_signin_btn_text_disabled_focus_dark=0x7f020015;

    public static final int common_signin_btn_text_disabled_focus_light=0x7f020016;

    public static final int common_signin_btn_text_disabled_light=0x7f020017;

    public static final int common_signin_btn_text_focus_dark=0x7f020018;

    public static final int common_signin_btn_text_focus_light=0x7f020019;

    public static final int common_signin_btn_text_light=0x7f02001a;

    public static final int common_signin_btn_text_normal_dark=0x7f02001b;

    public static final int common_signin_btn_text_normal_light=0x7f02001c;

    public static final int common_signin_btn_text_pressed_dark=0x7f02001d;

    public static final int common_signin_btn_text_pressed_light=0x7f02001e;

    public static final int ic_launcher=0x7f020020;

    public static final int ic_plusone_medium_off_client=0x7f020021;

    public static final int ic_plusone_small_off_client=0x7f020022;

    public static final int ic_plusone_standard_off_client=0x7f020023;

    public static final int ic_plusone_tall_off_client=0x7f020024;

    public static final int splash1=0x7f020033;

    public static final int star=0x7f020034;
  }
  public static final class id {
    public static final int hybrid=0x7f070004;

    public static final int none=0x7f070000;

    public static final int normal=0x7f070001;

    public static final int satellite=0x7f070002;

    public static final int terrain=0x7f070003;
  }
  public static final class integer {
    public static final int google_play_services_version=0x7f090000;
  }
  public static final class layout {
    public static final int splash=0x7f030008;
  }
  public static final class string {
    public static final int auth_client_needs_enabling_title=0x7f080015;

    public static final int auth_client_needs_installation_title=0x7f080016;

    public static final int auth_client_needs_update_title=0x7f080017;

    public static final int auth_client_play_services_err_notification_msg=0x7f080018;

    public static final int auth_client_requested_by_msg=0x7f080019;

    public static final int auth_client_using_bad_version_title=0x7f080014;

    public static final int common_google_play_services_enable_button=0x7f080006;

    public static final int common_google_play_services_enable_text=0x7f080005;

    public static final int common_google_play_services_enable_title=0x7f080004;

    public static final int common_google_play_services_install_button=0x7f080003;

    public static final int common_google_play_services_install_text_phone=0x7f080001;

    public static final int common_google_play_services_install_text_tablet=0x7f080002;

    public static final int common_google_play_services_install_title=0x7f080000;

    public static final int common_google_play_services_invalid_account_text=0x7f08000c;

    public static final int common_google_play_services_invalid_account_title=0x7f08000b;

    public static final int common_google_play_services_network_error_text=0x7f08000a;

    public static final int common_google_play_services_network_error_title=0x7f080009;

    public static final int common_google_play_services_unknown_issue=0x7f08000d;

    public static final int common_google_play_services_unsupported_date_text=0x7f080010;

    public static final int common_google_play_services_unsupported_text=0x7f08000f;

    public static final int common_google_play_services_unsupported_title=0x7f08000e;

    public static final int common_google_play_services_update_button=0x7f080011;

    public static final int common_google_play_services_update_text=0x7f080008;

    public static final int common_google_play_services_update_title=0x7f080007;

    public static final int common_signin_button_text=0x7f080012;

    public static final int common_signin_button_text_long=0x7f080013;

    public static final int google_play_url=0x7f08001c;

    public static final int negative=0x7f08001b;

    public static final int packagename=0x7f08001e;

    public static final int positive=0x7f08001a;

    public static final int rateUs_text=0x7f08001d;
  }
  public static final class style {
    public static final int DialogAnimation=0x7f0a0000;
  }
  public static final class styleable {
    /**
     * Attributes that can be used with a AdView.
     * @see #AdView_test_mode
     * @see #AdView_banner_type
     * @see #AdView_animation
     * @see #AdView_placementType
     * @see #AdView_canShowMR
     */
    public static final int[] AdView={
      0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
      0x7f010015
    };

    /**
     * <p>This symbol is the offset where the {@link #banner_type}
     * attribute's value can be found.
     */
    public static final int AdView_banner_type=1;

    /**
     * <p>This symbol is the offset where the {@link #canShowMR}
     * attribute's value can be found.
     */
    public static final int AdView_canShowMR=4;

    /**
     * <p>This symbol is the offset where the {@link #animation}
     * attribute's value can be found.
     */
    public static final int AdView_animation=2;

    /**
     * <p>This symbol is the offset where the {@link #placementType}
     * attribute's value can be found.
     */
    public static final int AdView_placementType=3;

    /**
     * <p>This symbol is the offset where the {@link #test_mode}
     * attribute's value can be found.
     */
    public static final int AdView_test_mode=0;

    /**
     * Attributes that can be used with an AdsAttrs.
     * @see #AdsAttrs_adSize
     * @see #AdsAttrs_adSizes
     * @see #AdsAttrs_adUnitId
     */
    public static final int[] AdsAttrs={
      0x7f010000, 0x7f010001, 0x7f010002
    };

    /**
     * <p>This symbol is the offset where the {@link #adSize}
     * attribute's value can be found.
     */
    public static final int AdsAttrs_adSize=0;

    /**
     * <p>This symbol is the offset where the {@link #adSizes}
     * attribute's value can be found.
     */
    public static final int AdsAttrs_adSizes=1;

    /**
     * <p>This symbol is the offset where the {@link #adUnitId}
     * attribute's value can be found.
     */
    public static final int AdsAttrs_adUnitId=2;

    /**
     * Attributes that can be used with a MapAttrs.
     * @see #MapAttrs_mapType
     * @see #MapAttrs_cameraBearing
     * @see #MapAttrs_cameraTargetLat
     * @see #MapAttrs_cameraTargetLng
     * @see #MapAttrs_cameraTilt
     * @see #MapAttrs_cameraZoom
     * @see #MapAttrs_uiCompass
     * @see #MapAttrs_uiRotateGestures
     * @see #MapAttrs_uiScrollGestures
     * @see #MapAttrs_uiTiltGestures
     * @see #MapAttrs_uiZoomControls
     * @see #MapAttrs_uiZoomGestures
     * @see #MapAttrs_useViewLifecycle
     * @see #MapAttrs_zOrderOnTop
     */
    public static final int[] MapAttrs={
      0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
      0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
      0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
      0x7f01000f, 0x7f010010
    };

    /**
     * <p>This symbol is the offset where the {@link #cameraBearing}
     * attribute's value can be found.
     */
    public static final int MapAttrs_cameraBearing=1;

    /**
     * <p>This symbol is the offset where the {@link #cameraTargetLat}
     * attribute's value can be found.
     */
    public static final int MapAttrs_cameraTargetLat=2;

    /**
     * <p>This symbol is the offset where the {@link #cameraTargetLng}
     * attribute's value can be found.
     */
    public static final int MapAttrs_cameraTargetLng=3;

    /**
     * <p>This symbol is the offset where the {@link #cameraTilt}
     * attribute's value can be found.
     */
    public static final int MapAttrs_cameraTilt=4;

    /**
     * <p>This symbol is the offset where the {@link #cameraZoom}
     * attribute's value can be found.
     */
    public static final int MapAttrs_cameraZoom=5;

    /**
     * <p>This symbol is the offset where the {@link #mapType}
     * attribute's value can be found.
     */
    public static final int MapAttrs_mapType=0;

    /**
     * <p>This symbol is the offset where the {@link #uiCompass}
     * attribute's value can be found.
     */
    public static final int MapAttrs_uiCompass=6;

    /**
     * <p>This symbol is the offset where the {@link #uiRotateGestures}
     * attribute's value can be found.
     */
    public static final int MapAttrs_uiRotateGestures=7;

    /**
     * <p>This symbol is the offset where the {@link #uiScrollGestures}
     * attribute's value can be found.
     */
    public static final int MapAttrs_uiScrollGestures=8;

    /**
     * <p>This symbol is the offset where the {@link #uiTiltGestures}
     * attribute's value can be found.
     */
    public static final int MapAttrs_uiTiltGestures=9;

    /**
     * <p>This symbol is the offset where the {@link #uiZoomControls}
     * attribute's value can be found.
     */
    public static final int MapAttrs_uiZoomControls=10;

    /**
     * <p>This symbol is the offset where the {@link #uiZoomGestures}
     * attribute's value can be found.
     */
    public static final int MapAttrs_uiZoomGestures=11;

    /**
     * <p>This symbol is the offset where the {@link #useViewLifecycle}
     * attribute's value can be found.
     */
    public static final int MapAttrs_useViewLifecycle=12;

    /**
     * <p>This symbol is the offset where the {@link #zOrderOnTop}
     * attribute's value can be found.
     */
    public static final int MapAttrs_zOrderOnTop=13;
  }
}
