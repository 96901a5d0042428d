package com.ixmero.common;

public final class BuildConfig  {

  public BuildConfig() {
  }
}
