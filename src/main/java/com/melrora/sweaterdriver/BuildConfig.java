package com.melrora.sweaterdriver;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.melrora.sweaterdriver";
   public static final String BASE_API_URL = "https://backend.service.example/";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = Boolean.parseBoolean("false");
   public static final boolean IS_PRODUCTION = true;
   public static final int VERSION_CODE = 45;
   public static final String VERSION_NAME = "3.16.1";
}
