package com.ixmero.expenses;

public final class BuildConfig {
}
