package com.ixmero.callsapi;

public final class BuildConfig {
}
