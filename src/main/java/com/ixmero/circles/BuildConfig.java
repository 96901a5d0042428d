package com.ixmero.circles;

public final class BuildConfig {
}
