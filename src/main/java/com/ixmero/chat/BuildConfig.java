package com.ixmero.chat;

public final class BuildConfig {
}
