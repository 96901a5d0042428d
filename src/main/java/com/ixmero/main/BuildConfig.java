package com.ixmero.main;

public final class BuildConfig {
}
