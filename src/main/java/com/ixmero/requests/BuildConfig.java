package com.ixmero.requests;

public final class BuildConfig {
}
