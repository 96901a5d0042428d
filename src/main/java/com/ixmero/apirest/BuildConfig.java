package com.ixmero.apirest;

public final class BuildConfig {
}
