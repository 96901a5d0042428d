package com.ixmero.loginapi;

public final class BuildConfig {
}
