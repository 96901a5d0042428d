package com.ixmero.calendarapi;

public final class BuildConfig {
}
