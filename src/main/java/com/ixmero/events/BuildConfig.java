package com.ixmero.events;

public final class BuildConfig {
}
