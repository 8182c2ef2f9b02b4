package com.elmetia.jaldatec;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.elmetia.jaldatec";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "developmentLive";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean IS_FABRIC_ENABLE = false;
  public static final String BASE_URL = "https://api.service.example/v1/";
}
