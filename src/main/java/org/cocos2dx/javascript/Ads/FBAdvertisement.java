/*
 * Runs interstitial and rewarded video ads through com.facebook.ads types and reports rewarded
 * results back to Cocos2d-x JavaScript. The constructor creates both ads, attaches an anonymous
 * listener to the interstitial, hands this object to the rewarded ad, and starts loading both.
 * showVideoReward stores a JavaScript snippet, and onRewardedVideoCompleted or onError evaluates
 * it on the GL thread and then clears it. Closing a video schedules a reload five seconds later
 * through the Handler, and destroyVideo nulls the rewarded ad and cancels pending reloads.
 */
package org.cocos2dx.javascript.Ads;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.a_2;
import com.facebook.ads.b;
import com.facebook.ads.f;
import com.facebook.ads.i;
import com.facebook.ads.k;
import com.facebook.ads.m;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Common.CheckInternetStatus;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class FBAdvertisement extends AdvertisementAbstract implements m {

    private f interstitialAd;
    private k rewardedVideoAd;

    /**
     * Pending JavaScript snippet for the current rewarded video. The empty string means nothing is
     * pending, and it is reset after each evaluation.
     */
    private String functionCallName = "";

    /**
     * Static, so constructing a second instance changes the activity used by every instance's
     * runOnUiThread and runOnGLThread calls.
     */
    private static AppActivity activity;

    private boolean isWaitingForLoadingVideo = false;

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so delayed reloads run on
     * that thread.
     */
    private Handler handler = new Handler();

    public FBAdvertisement(AppActivity activity) {
        FBAdvertisement.activity = activity;

        interstitialAd = new f(activity, "INTERSTITIAL_PLACEMENT_ID");
        rewardedVideoAd = new k(activity, "REWARDED_VIDEO_PLACEMENT_ID");

        interstitialAd.a(new i() {
            @Override
            public void a(a_2 ad) {
                // Interstitial ad displayed callback
                Log.e("My Log", "Interstitial ad displayed.");
            }

            @Override
            public void b(a_2 ad) {
                // Interstitial dismissed callback
                Log.e("My Log", "Interstitial ad dismissed.");
                // Reloading on dismissal lets the next showInterstitial find a fresh ad.
                FBAdvertisement.this.loadInterstitial();
            }

            @Override
            public void onError(a_2 ad, b adError) {
                // Ad error callback
                Log.e("My Log", "Interstitial ad failed to load: " + adError.a());
            }

            @Override
            public void onAdLoaded(a_2 ad) {
            }

            @Override
            public void onAdClicked(a_2 ad) {
            }

            @Override
            public void onLoggingImpression(a_2 ad) {
            }
        });

        // The interstitial is loaded here, and this object is passed to the rewarded ad before its
        // a() call.
        loadInterstitial();
        rewardedVideoAd.a(this);
        rewardedVideoAd.a();
    }

    @Override
    public void loadInterstitial() {
        interstitialAd.a();
    }

    @Override
    public void showInterstitial() {
        // When the field is null or d() is false, nothing is shown and a load is requested
        // instead, so the caller must try again later.
        if (interstitialAd != null && interstitialAd.d()) {
            // When b() is true, the code logs "expired" and reloads rather than showing.
            if ( interstitialAd.b() ) {
                Log.e("My log", "expired");

                loadInterstitial();
            } else {
                Log.e("My log", "done");

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.e();
                    }
                });
            }
        }
        else {
            Log.e("My log", "null");

            loadInterstitial();
        }
    }

    @Override
    public void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.c();
        }
    }

    @Override
    public void showBannerAd() {
    }

    @Override
    public void closeBannerAd() {

    }

    @Override
    public void loadRewardedVideoAd() {
        // When offline, no reload is scheduled, so a later close or explicit call is needed to
        // retry.
        if ( ! CheckInternetStatus.isOnline() ) {
            Log.e("My Log", "no internet");
            return;
        }

        Log.e("My Log", "reward video loaded");

        // Reload the rewarded video after a short delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("My Log", "handler run");
                rewardedVideoAd.a();
            }
        }, 5000);
    }

    @Override
    public void showVideoReward(String functionCallName) {
        // Stored before posting so that a later completion or error callback can read it. A second
        // call before either callback overwrites the first snippet.
        this.functionCallName = functionCallName;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardedVideoAd.c();
            }
        });
    }

    @Override
    public void destroyVideo() {
        if ( rewardedVideoAd != null ) {
            rewardedVideoAd.d();
            // After this, checkVideoReady returns false and no scheduled reload runs.
            rewardedVideoAd = null;
            handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public boolean checkVideoReady() {

        // Ready only when the field is non-null, e() is true and b() is false. After destroyVideo,
        // for example, the null check yields false.
        if ( rewardedVideoAd != null && rewardedVideoAd.e() ) {
            if ( rewardedVideoAd.b() ) {
                Log.e("My Log", "video expired");

                return false;
            } else {
                return true;
            }
        }

        Log.e("My Log", "video null");

        return false;
    }

    @Override
    public void onAdLoaded(a_2 ad) {
        // The identity check skips the log for any ad other than the rewarded one.
        if (ad == rewardedVideoAd) {
            //Rewarded Video is Fetched
            Log.e("My Log", "reward video ad is loaded and ready to be displayed!");
        }
    }

    @Override
    public void onAdClicked(a_2 ad) {
        Log.e("My Log", "reward video ad clicked!");
    }

    @Override
    public void onLoggingImpression(a_2 ad) {
        Log.e("My Log", "reward video ad impression logged!");
    }

    @Override
    public void onRewardedVideoCompleted() {

        //Rewards are given here by running the pending JS callback
        Log.e("My Log", "video rewarded completed");

        // The string is empty when no snippet was stored or when it was already consumed.
        if(!"".equals(functionCallName)) {
            // The evalString call runs on the GL thread, and the field is cleared there after
            // evaluation.
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("My Log", functionCallName);
                    Cocos2dxJavascriptJavaBridge.evalString(functionCallName);
                    Log.e("My Log", "done video onRewardedVideoCompleted");
                    functionCallName = "";
                }
            });
        }
    }

    @Override
    public void onError(a_2 ad, b adError) {
        if (ad == rewardedVideoAd) {
            //Error Listener for Rewarded Video
            Log.e("My Log", "reward video ad failed to load: " + adError.b() + " " + adError.a());

            // The same snippet runs on a load failure, so the JavaScript side gets its callback
            // whether or not the video played.
            if(!"".equals(functionCallName)) {
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(functionCallName);
                        Log.e("My Log", "done video onError");
                        functionCallName = "";
                    }
                });
            }
        }
    }

    @Override
    public void onRewardedVideoClosed() {
        Log.e("My Log", "video rewarded closed");

        // Every close leads into the delayed, connectivity-checked reload path.
        loadRewardedVideoAd();
    }
}
