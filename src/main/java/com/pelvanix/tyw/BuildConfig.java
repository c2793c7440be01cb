package com.pelvanix.tyw;

/** 
 * 用于调试
 */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
