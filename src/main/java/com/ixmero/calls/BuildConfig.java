package com.ixmero.calls;

public final class BuildConfig {
}
