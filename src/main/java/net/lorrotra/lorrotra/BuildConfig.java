package net.lorrotra.lorrotra;

/**
 * The build's constants, as the Android build would write them; the manifest carries the same
 * version.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.lorrotra.lorrotra";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
