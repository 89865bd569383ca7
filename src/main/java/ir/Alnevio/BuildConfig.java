package ir.Alnevio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ir.ucan";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "original";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "0.14.3";
  public static final String stream_install = "Android Original UCan Install";
  public static final String stream_open = "Android Original UCan Open";
}
