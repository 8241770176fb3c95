package com.solnerex.simulator;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solnerex.simulator";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "inland";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "0.1.0";
}
