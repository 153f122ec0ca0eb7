package com.cynelio.superstar.huawei;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
