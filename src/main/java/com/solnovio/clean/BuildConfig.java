package com.solnovio.clean;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.solnovio.clean";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 17;
    public static final String VERSION_NAME = "1.0.1.7";
}
