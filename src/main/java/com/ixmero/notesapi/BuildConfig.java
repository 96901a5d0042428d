package com.ixmero.notesapi;

public final class BuildConfig {
}
