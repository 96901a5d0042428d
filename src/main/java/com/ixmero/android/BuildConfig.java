package com.ixmero.android;

public final class BuildConfig {
}
