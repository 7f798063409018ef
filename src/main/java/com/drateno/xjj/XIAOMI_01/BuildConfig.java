package com.drateno.xjj.XIAOMI_01;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
