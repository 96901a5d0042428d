package com.ixmero.notification;

public final class BuildConfig {
}
