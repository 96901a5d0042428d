package com.ixmero.chatapi;

public final class BuildConfig {
}
