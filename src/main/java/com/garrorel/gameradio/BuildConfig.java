package com.garrorel.gameradio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garrorel.gameradio";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleplay";
  public static final int VERSION_CODE = 320;
  public static final String VERSION_NAME = "4.22.1 GP";
  public static final String APP_URL = "https://play.google.com/store/apps/details?id=";
  public static final String MORE_APPS_URL = "https://play.google.com/store/apps/developer?id=Sample+Developer";
  public static final boolean GOOGLEPLAY_VERSION = true;
}
