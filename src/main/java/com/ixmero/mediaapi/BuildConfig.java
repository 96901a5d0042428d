package com.ixmero.mediaapi;

public final class BuildConfig {
}
