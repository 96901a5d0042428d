package com.ixmero.apiws;

public final class BuildConfig {
}
