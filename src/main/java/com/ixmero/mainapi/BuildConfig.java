package com.ixmero.mainapi;

public final class BuildConfig {
}
