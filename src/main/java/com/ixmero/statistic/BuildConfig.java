package com.ixmero.statistic;

public final class BuildConfig {}
