package com.ixmero.login;

public final class BuildConfig {
}
