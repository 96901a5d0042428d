package com.ixmero.asset;

public final class BuildConfig {
}
