package com.ixmero.settings;

public final class BuildConfig {
}
