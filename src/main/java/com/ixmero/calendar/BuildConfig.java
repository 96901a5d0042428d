package com.ixmero.calendar;

public final class BuildConfig {
}
