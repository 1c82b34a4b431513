/*
 * Static facade that forwards every ad call from the game to one shared AdvertisementAbstract held
 * in a static field. The constructor installs an FBAdvertisement, so it must run before any static
 * method is used; until then each forwarded call hits a null field and throws
 * NullPointerException. Building another Advertisement replaces the shared backend for all
 * callers.
 */
package org.cocos2dx.javascript.Ads;

import org.cocos2dx.javascript.AppActivity;

public class Advertisement {


    /**
     * Shared by the static and instance methods alike; null until the constructor runs.
     */
    public static AdvertisementAbstract advertisementAbstract;

    /**
     * Each construction discards the previous backend and builds a fresh FBAdvertisement for the
     * given activity.
     */
    public Advertisement(AppActivity activity) {
        advertisementAbstract = new FBAdvertisement(activity);
    }

    public static boolean checkVideoReady()
    {
        return advertisementAbstract.checkVideoReady();
    }

    public static void closeBannerAd() {
        advertisementAbstract.closeBannerAd();
    }

    public static void destroyAd() {
        advertisementAbstract.destroyAd();
    }

    public static void loadInterstitial() {
        advertisementAbstract.loadInterstitial();
    }

    public static void loadRewardedVideoAd() {
        advertisementAbstract.loadRewardedVideoAd();
    }

    public static void showBannerAd() {
        advertisementAbstract.showBannerAd();
    }

    public static void showInterstitial() {
        advertisementAbstract.showInterstitial();
    }

    public static void showVideoReward(String functionCallName) {
        advertisementAbstract.showVideoReward(functionCallName);
    }

    public void destroyVideo() {
        advertisementAbstract.destroyVideo();
    }

    public void pauseVideo() {
        advertisementAbstract.pauseVideo();
    }

    public void resumeVideo() {
        advertisementAbstract.resumeVideo();
    }
}
