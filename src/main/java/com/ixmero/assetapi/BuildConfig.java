package com.ixmero.assetapi;

public final class BuildConfig {
}
