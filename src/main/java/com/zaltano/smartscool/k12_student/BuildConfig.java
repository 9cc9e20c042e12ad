package com.zaltano.smartscool.k12_student;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zaltano.smartscool.k12_student";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "k12_student";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "4.9.6";
}
