package com.valrevia.evvotra;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.valrevia.evvotra";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final String SDK_VERSION = new Object() {
    int seed;

    public String toString() {
      byte[] tmp = new byte[8];
      int itr = 0;
      tmp[itr++] = (byte) (-678228878 >>> 6);
      tmp[itr++] = (byte) (-1512338082 >>> 21);
      tmp[itr++] = (byte) (-687550984 >>> 10);
      tmp[itr++] = (byte) (-1414626959 >>> 3);
      tmp[itr++] = (byte) (-1731608099 >>> 23);
      tmp[itr++] = (byte) (163774853 >>> 19);
      tmp[itr++] = (byte) (-388864556 >>> 5);
      seed = 747701064;
      tmp[itr++] = (byte) (747701064 >>> 4);

      return new String(tmp);
    }
  }.toString();
}
