package com.garreza.sexygirls.AsianSexy20;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
