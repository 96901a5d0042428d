package com.ixmero.ipayouapi;

public final class BuildConfig {
}
