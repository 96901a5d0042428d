package com.ixmero.eventsapi;

public final class BuildConfig {
}
