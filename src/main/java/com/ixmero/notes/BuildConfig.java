package com.ixmero.notes;

public final class BuildConfig {
}
