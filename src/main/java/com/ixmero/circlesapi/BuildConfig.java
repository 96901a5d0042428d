package com.ixmero.circlesapi;

public final class BuildConfig  {

  public BuildConfig() {
  }
}
