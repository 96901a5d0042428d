package com.ixmero.ipayou;

public final class BuildConfig {}
