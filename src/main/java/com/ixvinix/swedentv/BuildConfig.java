package com.ixvinix.swedentv;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
