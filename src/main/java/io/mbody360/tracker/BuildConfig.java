package io.mbody360.tracker;

/** The build's constants, as the Android Gradle plugin would write them for this build type. */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "io.mbody360.tracker";
  public static final boolean FULLSCREEN_SPLASH_LOGO = false;
  public static final boolean IS_DFH_BUILD = false;
  public static final boolean IS_RELEASE = false;
  public static final String VIMEO_API_KEY = "";

  private BuildConfig() {
  }
}
