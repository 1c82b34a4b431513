/*
 * Contract for an ad backend, letting Advertisement forward every call to one interchangeable
 * object. showVideoReward takes a caller-chosen string, and checkVideoReady reports whether a
 * rewarded video can be shown.
 */
package org.cocos2dx.javascript.Ads;

public abstract class AdvertisementAbstract {
    public abstract void loadInterstitial();
    public abstract void showInterstitial();
    public abstract void destroyAd();
    public abstract void showBannerAd();
    public abstract void closeBannerAd();
    public abstract void loadRewardedVideoAd();
    public abstract void showVideoReward(String functionCallName);
    public abstract void destroyVideo();
    public abstract boolean checkVideoReady();
    public abstract void pauseVideo();
    public abstract void resumeVideo();
}
