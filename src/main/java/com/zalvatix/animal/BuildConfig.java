package com.zalvatix.animal;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
