package com.ixmero.parentingtime;

public final class BuildConfig {
}
