// Stand-in for the Unity Ads SDK (an ad service): no network, nothing drawn. A placement the app
// has asked about with isReady() becomes ready on initialize(), which the listener is told on
// the main looper; show() logs the placement, then reports start and a completed finish.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    public enum UnityAdsError { }

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    private static final Set<String> asked = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    public static synchronized boolean isReady(String placementId) {
        asked.add(placementId);
        return ready.contains(placementId);
    }

    public static void initialize(Activity activity, String gameId, final IUnityAdsListener adsListener, boolean testMode) {
        listener = adsListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Set<String> now;
                synchronized (UnityAds.class) {
                    now = new HashSet<>(asked);
                    now.removeAll(ready);
                    ready.addAll(now);
                }
                for (String placementId : now) {
                    adsListener.onUnityAdsReady(placementId);
                }
            }
        });
    }

    public static void show(Activity activity, String placementId) {
        Log.i("Unity", "interstitial shown: " + placementId);
        if (listener != null) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
