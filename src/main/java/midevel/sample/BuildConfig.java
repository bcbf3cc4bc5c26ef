package midevel.sample;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String APPLICATION_ID = "midevel.sample";

  public static final String BUILD_TYPE = "debug";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "5.1.0.1.0";

  public static final String BUILD_TIME = "2024-04-16 09:19:50";
}
