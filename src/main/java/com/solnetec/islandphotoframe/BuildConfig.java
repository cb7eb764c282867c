package com.solnetec.islandphotoframe;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
