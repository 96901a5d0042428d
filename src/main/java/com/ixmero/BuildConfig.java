package com.ixmero;

public final class BuildConfig {
}
