/*
 * Holds the ad unit id in a public static field that is not final.
 */
package com.dorrefen.getautolikes;

public class AdConfig {
    /** Google's test interstitial unit. */
    public static String adUnitId = "ca-app-pub-3940256099942544/1033173712";
}
