package com.ixmero.feedapi;

public final class BuildConfig {
}
