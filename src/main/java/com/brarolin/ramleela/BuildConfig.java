package com.brarolin.ramleela;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
