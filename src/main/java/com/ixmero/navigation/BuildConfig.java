package com.ixmero.navigation;

public final class BuildConfig {
}
