package com.ixmero.parentingtimeapi;

public final class BuildConfig {
}
