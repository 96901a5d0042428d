package com.ixmero.requestsapi;

public final class BuildConfig {
}
