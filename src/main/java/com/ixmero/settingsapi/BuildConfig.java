package com.ixmero.settingsapi;

public final class BuildConfig {}
