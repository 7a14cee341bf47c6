package com.syverix.car;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
