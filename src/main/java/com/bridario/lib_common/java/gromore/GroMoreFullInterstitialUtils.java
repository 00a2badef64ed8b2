/*
 * Offers a shared instance whose onDestroy callers can call when a screen ends; it holds no ad, so
 * that call does nothing.
 */
package com.bridario.lib_common.java.gromore;

/**
 * The GroMore full-screen interstitial ad. None is loaded here, so there is nothing to free.
 */
public class GroMoreFullInterstitialUtils {
    private static final GroMoreFullInterstitialUtils INSTANCE = new GroMoreFullInterstitialUtils();

    public static GroMoreFullInterstitialUtils getInstance() {
        return INSTANCE;
    }

    public void onDestroy() {
    }
}
