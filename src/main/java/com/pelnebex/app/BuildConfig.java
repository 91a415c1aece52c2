package com.pelnebex.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelnebex.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "liveFull";
  public static final int VERSION_CODE = 2040153;
  public static final String VERSION_NAME = "3.2.6";
  public static final String MARKET_API_BASE_URL = "https://api.example/api/v1/";
  public static final String FLAVOR_phase = "live";
  public static final String FLAVOR_mode = "full";
}
