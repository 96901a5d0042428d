package com.ixmero.media;

public final class BuildConfig {
}
