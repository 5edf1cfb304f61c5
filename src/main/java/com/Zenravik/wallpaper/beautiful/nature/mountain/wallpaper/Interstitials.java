/*
 * Wraps AdMob, Facebook and Unity interstitials behind one set of static state, and picks the
 * network by comparing adType with three type strings read from SharedPreferences "loose".
 * loadAndShow fills the first ad set and shows it once it loads. preload fills the second set,
 * which isPreloadReady checks and showPreloaded displays. Both display paths add to daily
 * "backstreet" counts, and with a nonzero countdownMillis they start tabs and wait for
 * onCountdownResult to call showAd. Call setAdType and loadSettings first, since dash and
 * emptyString stay null until loadSettings runs.
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

public class Interstitials {

    /**
     * These three strings, read from prefs, are compared with adType in every branch that picks a
     * network.
     */
    private static String typeAdmob;
    private static String typeUnity;
    private static String typeFacebook;
    public static String preloadKey;
    public static String loadKey;
    /**
     * Set by loadAndShow and preload. It is the activity that ads and tabs are shown from, and its
     * class name is compared with the caller's in isPreloadReady and showPreloaded.
     */
    private static Activity adActivity;
    private static Activity currentActivity;
    public static String shownKey;
    private static SharedPreferences prefs;
    private static Context toastContext;
    private static Context appContext;
    private static String adType;
    private static String errorSuffix;
    private static String bluesDefault;
    /**
     * Counts loadAndShow and preload calls since loadSettings reset it. isPreloadReady only reads
     * whether it is zero.
     */
    private static int loadCount;
    /**
     * Request code for the tabs activity. onCountdownResult ignores any result whose code differs
     * from it.
     */
    private static int requestCode;
    private static String dash;
    private static String emptyString;
    private static com.facebook.ads.InterstitialAd facebookAd;
    private static com.facebook.ads.InterstitialAd facebookAdAlt;
    private static InterstitialAd admobAd;
    public static InterstitialAd admobAdAlt;
    private static AdRequest adRequest;
    /**
     * Unity ids for loadAndShow. The Alt pair below holds the ids for preload, and each pair is
     * reset to "" at the start of its own load call.
     */
    public static String unityPlacement = "";
    public static String unityPlacementAlt = "";
    public static String unityGameId = "";
    public static String unityGameIdAlt = "";
    public static String lastKey;
    private static String pendingKey;
    /**
     * True after showLoaded and false after showPreloaded. showAd uses it to pick the first or the
     * second ad set.
     */
    private static boolean loadAndShowFlow;

    /**
     * Lowercases the type, but the three type strings are compared as they are stored in prefs, so
     * a stored value with capitals never matches. A null type throws NullPointerException.
     */
    public static void setAdType(String type) {
    	adType = type.toLowerCase();
    }
        public static void loadSettings(Activity application_context){
    		if(typeFacebook == null) {
                prefs = application_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
        		loadCount = 0;
        		emptyString = "";
                errorSuffix = prefs.getString("vicinity", emptyString);
                bluesDefault = prefs.getString("gowns", emptyString);
                typeFacebook = prefs.getString("bone", emptyString);
                typeAdmob = prefs.getString("visions", emptyString);
                typeUnity = prefs.getString("taxi", emptyString);
                requestCode = Integer.parseInt(prefs.getString("blues", bluesDefault));
                dash = "-";
    		}
        }
        /**
         * Today's "backstreet" count for slot, which goes up each time a display is started through
         * showPreloaded or showLoaded. java.sql.Date prints yyyy-mm-dd, and removing the dashes
         * gives the key "backstreet"+yyyymmdd+slot. A new key starts each local day, so the count
         * restarts at 0.
         */
        public static long showsToday(Activity app_context,String slot) {
            Date date = new Date(System.currentTimeMillis());
            String inputStr = "backstreet" + date.toString().replace(dash,emptyString) + slot;
            prefs = app_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
            return prefs.getLong(inputStr, 0);
        }
        /**
         * Same key scheme as showsToday with the "zebra" prefix. It reads the count that the
         * click, leave-application and Unity finish callbacks add to.
         */
        public static long clicksToday(Activity app_context,String slot) {
            Date date = new Date(System.currentTimeMillis());
            String inputStr = "zebra" + date.toString().replace(dash,emptyString) + slot;
            prefs = app_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
            return prefs.getLong(inputStr, 0);
        }
        /**
         * Frequency gate, called once per ad request. The lifetime counter "blades"+adid goes up
         * on every call, even when false is returned, and no date is in its key. It returns true
         * once the counter passes skipCalls, then on every interval-th call after that, while
         * "thor"+adid stays below showLimit. Example: skipCalls 2, interval 3 gives calls 3, 6, 9 →
         * adjustnum 0, 3, 6 → true. Calls 4 and 5 give 1 and 2 → false. An interval of 0 throws
         * ArithmeticException, and a null Long throws on unboxing.
         */
        public static Boolean isDue(Activity application_context,String adid,Long skipCalls,Long interval,Long showLimit) {
    		Boolean due = false;
    		Long tmpCount = 0L;
            SharedPreferences.Editor editor;
            String inputStr = "blades"+adid;
            prefs = application_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
            tmpCount = Long.valueOf(prefs.getLong(inputStr, 0));
            tmpCount = tmpCount + 1L;
            editor = prefs.edit();
            editor.putLong(inputStr, tmpCount);
            editor.apply();
            inputStr = "thor"+adid;
            prefs = application_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
            Long tmpTotalCount = prefs.getLong(inputStr, 0);
            Long adjustnum = tmpCount - skipCalls - 1L;
            if((tmpCount > skipCalls) && (adjustnum % interval == 0) && (tmpTotalCount < showLimit)) {
            	due = true;
            }
    		return due;
    	}
    	/**
    	 * Loads an ad for the showLoaded flow (admobAd, facebookAd, or the Unity placement in
    	 * unityPlacement). Facebook and Unity show as soon as they are ready. AdMob goes through
    	 * showLoaded() when it loads.
    	 */
    	public static void loadAndShow(final String adid, final Activity application_context,
    			final Long countdownMillis,final String slotKey) {
            prefs = application_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
    		try {
    			adActivity = application_context;
    			toastContext = application_context;
    			// The click callbacks read loadKey when they fire, not when the ad is created.
    			// Because it is static, a later call here changes the key that earlier ads count
    			// under.
    			loadKey = slotKey;
    			lastKey = slotKey;
    			// A nonzero loadCount is what lets isPreloadReady report anything other than false.
    			loadCount = loadCount + 1;
    			// A null adType throws NullPointerException here, and the catch at the end only
    			// prints and optionally toasts it.
    			if(adType.equals(typeAdmob)) {
                    admobAd = new InterstitialAd(application_context);
                    admobAd.setAdUnitId(adid);
    				adRequest = new AdRequest.Builder().build();
                    admobAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if(admobAd != null) {
                                // Counts the display and, with a nonzero countdownMillis, sends it
                                // through the tabs screen before the ad is shown.
                                showLoaded(adActivity,countdownMillis,slotKey);
    		    	        }
                        }
                        @Override
						public void onAdFailedToLoad(int errorCode) {
                    	    // Always printed. The toast only appears when the "maintains" flag is
                    	    // true, which is the rule for every toast in this class.
                    	    System.out.println(errorCode + errorSuffix);
                            if (prefs.getBoolean("maintains", false)) {
                                Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                            }
                        }
                        @Override
						public void onAdLeftApplication() {
                        	// The slot count and the "sadaiappan" total go through one editor, so
                        	// a single apply writes both. The date is taken when the callback
                        	// fires, so a click after midnight counts toward the new day.
                        	long tmpZebraCount = 0,tmpZebraTotal = 0;
                            SharedPreferences.Editor editor = prefs.edit();
                        	Date date = new Date(System.currentTimeMillis());
                            String inputStr = "zebra"+date.toString().replace(dash,emptyString)+loadKey;
                            tmpZebraCount = prefs.getLong(inputStr, 0);
                            editor.putLong(inputStr, tmpZebraCount + 1L);
                            inputStr = "zebra"+date.toString().replace(dash,emptyString)+prefs.getString("sadaiappan", emptyString);
                            tmpZebraTotal = prefs.getLong(inputStr, 0);
                            editor.putLong(inputStr, tmpZebraTotal + 1L);
                            editor.apply();
                            prefs = adActivity.getSharedPreferences("loose", Context.MODE_PRIVATE);
                        }
                        @Override
						public void onAdClosed() {
                        }
                        @Override
						public void onAdOpened() {
                        }

                    });
                    admobAd.loadAd(adRequest);
    			}
    			else if(adType.equals(typeFacebook)) {
                    // adid is passed straight through as the Facebook placement id.
                    facebookAd = new com.facebook.ads.InterstitialAd(application_context, adid);
                    facebookAd.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                        	System.out.println(adError.getErrorMessage());
    		    	        if (prefs.getBoolean("maintains", false)) {
    		    	            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
    		    	        }
                        }
                        @Override
                        public void onAdLoaded(Ad ad) {
                            if(facebookAd != null) {
    		    	            	// Shows at once, without going through showLoaded, so this path
    		    	            	// writes no "backstreet" count and no "soho" value.
    		    	            	facebookAd.show();
    		    	        }
                        }
                        @Override
                        public void onAdClicked(Ad ad) {
                        	long tmpZebraCount = 0,tmpZebraTotal = 0;
                            SharedPreferences.Editor editor = prefs.edit();
                        	Date date = new Date(System.currentTimeMillis());
                            String inputStr = "zebra"+date.toString().replace(dash,emptyString)+loadKey;
                            tmpZebraCount = prefs.getLong(inputStr, 0);
                            editor.putLong(inputStr, tmpZebraCount + 1L);
                            inputStr = "zebra"+date.toString().replace(dash,emptyString)+prefs.getString("sadaiappan", emptyString);
                            tmpZebraTotal = prefs.getLong(inputStr, 0);
                            editor.putLong(inputStr, tmpZebraTotal + 1L);
                            editor.apply();
                            prefs = adActivity.getSharedPreferences("loose", Context.MODE_PRIVATE);
                        }
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                        }
                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    });
                    facebookAd.loadAd();
    			}
    			else if(adType.equals(typeUnity)) {
                        // adid holds "gameId#placementId"
                        String[] inputParts = adid.split("#");
                        unityGameId = "";
                        unityPlacement = "";
                        // Any id without exactly one "#" leaves both ids empty and only shows the
                        // "monetary" text when "maintains" is set.
                        if (inputParts.length == 2) {
                            unityGameId = inputParts[0];
                            unityPlacement = inputParts[1];
                            // If the placement is already ready, neither initialize nor show runs
                            // here, so this call displays nothing for Unity.
                            if(!UnityAds.isReady(unityPlacement)) {
                                UnityAds.initialize(adActivity, unityGameId, new IUnityAdsListener() {
                                    @Override
                                    public void onUnityAdsReady(String placementId) {
                                        // Compares against the static unityPlacement when the
                                        // event arrives, so readiness of any other placement is
                                        // ignored and a later loadAndShow call changes which
                                        // placement shows.
                                        if(placementId.equals(unityPlacement)) {
                                            UnityAds.show(adActivity, unityPlacement);
                                        }
                                    }
                                    @Override
                                    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                                        System.out.println(message);
                                        if (prefs.getBoolean("maintains", false)) {
                                            Toast.makeText(toastContext, message, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                    @Override
                                    public void onUnityAdsStart(String placementId) {
                                    }

                                    @Override
                                    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                                        // COMPLETED and ERROR both add one to the "zebra" counts
                                        // under loadKey. SKIPPED adds nothing.
                                        if ((result == UnityAds.FinishState.COMPLETED)) {
                                        	// Success
                                        	long tmpZebraCount = 0,tmpZebraTotal = 0;
                                            SharedPreferences.Editor editor = prefs.edit();
                                        	Date date = new Date(System.currentTimeMillis());
                                            String inputStr = "zebra"+date.toString().replace(dash,emptyString)+loadKey;
                                            tmpZebraCount = prefs.getLong(inputStr, 0);
                                            editor.putLong(inputStr, tmpZebraCount + 1L);
                                            inputStr = "zebra"+date.toString().replace(dash,emptyString)+prefs.getString("sadaiappan", emptyString);
                                            tmpZebraTotal = prefs.getLong(inputStr, 0);
                                            editor.putLong(inputStr, tmpZebraTotal + 1L);
                                            editor.apply();
                                            prefs = adActivity.getSharedPreferences("loose", Context.MODE_PRIVATE);
                                        }
                                        else if(result == UnityAds.FinishState.SKIPPED) {
                                        	// Skipped views are not counted
                                        }
                                        else if(result == UnityAds.FinishState.ERROR) {
                                        	// Failed
                                        	long tmpZebraCount = 0,tmpZebraTotal = 0;
                                            SharedPreferences.Editor editor = prefs.edit();
                                        	Date date = new Date(System.currentTimeMillis());
                                            String inputStr = "zebra"+date.toString().replace(dash,emptyString)+loadKey;
                                            tmpZebraCount = prefs.getLong(inputStr, 0);
                                            editor.putLong(inputStr, tmpZebraCount + 1L);
                                            inputStr = "zebra"+date.toString().replace(dash,emptyString)+prefs.getString("sadaiappan", emptyString);
                                            tmpZebraTotal = prefs.getLong(inputStr, 0);
                                            editor.putLong(inputStr, tmpZebraTotal + 1L);
                                            editor.apply();
                                            prefs = adActivity.getSharedPreferences("loose", Context.MODE_PRIVATE);
                                        }
                                    }
                                }, prefs.getBoolean("maintains", false));
                            }
                        }
                        else {
                            if (prefs.getBoolean("maintains", false)) {
                                Toast.makeText(toastContext, prefs.getString("monetary", emptyString), Toast.LENGTH_LONG).show();
                            }
                        }
                	}
            }
    		catch (Exception ex) {
		        System.out.println(ex.getMessage());
		        if (prefs.getBoolean("maintains", false)) {
		            Toast.makeText(toastContext, ex.getMessage(), Toast.LENGTH_LONG).show();
		        }
    		}
    	}
		/**
		 * Preloads the second ad set (admobAdAlt, facebookAdAlt, and the Unity placement in
		 * unityPlacementAlt) without showing it. Showing happens later through showPreloaded and
		 * showAd.
		 */
		public static void preload(String adid, final Activity application_context,final String slotKey) {
	        prefs = application_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
			try {
				adActivity = application_context;
				toastContext = application_context;
				// preloadKey is the key the AdMob and Facebook click callbacks in this flow count
				// under.
				preloadKey = slotKey;
				lastKey = preloadKey;
				loadCount = loadCount + 1;
				// Unlike loadAndShow, no listener shows the ad on load in any of the three
				// branches, so nothing appears until showPreloaded or showAd runs.
				if(adType.equals(typeAdmob)) {
					admobAdAlt = new InterstitialAd(application_context);
					admobAdAlt.setAdUnitId(adid);
					adRequest = new AdRequest.Builder().build();
					// onAdLoaded does nothing here. Readiness is checked later by isPreloadReady.
					admobAdAlt.setAdListener(new AdListener() {
                    @Override
					public void onAdFailedToLoad(int errorCode) {
                		 Log.e("terror",errorCode + errorSuffix);
                        if (prefs.getBoolean("maintains", false)) {
                            Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
					public void onAdLeftApplication() {
                    	long tmpZebraCount = 0,tmpZebraTotal = 0;
                        SharedPreferences.Editor editor = prefs.edit();
                    	Date date = new Date(System.currentTimeMillis());
                        // Counts under preloadKey as it is read at callback time, so a later
                        // preload call moves this ad's clicks to the new slot.
                        String inputStr = "zebra"+date.toString().replace(dash,emptyString)+preloadKey;
                        tmpZebraCount = prefs.getLong(inputStr, 0);
                        editor.putLong(inputStr, tmpZebraCount + 1L);
                        inputStr = "zebra"+date.toString().replace(dash,emptyString)+prefs.getString("sadaiappan", emptyString);
                        tmpZebraTotal = prefs.getLong(inputStr, 0);
                        editor.putLong(inputStr, tmpZebraTotal + 1L);
                        editor.apply();
                        prefs = adActivity.getSharedPreferences("loose", Context.MODE_PRIVATE);
                    }
                        @Override
                        public void onAdLoaded() {
                        }
                        @Override
						public void onAdClosed() {
                        }
                        @Override
						public void onAdOpened() {
                        }

                    });
                    admobAdAlt.loadAd(adRequest);
				}
				else if(adType.equals(typeFacebook)) {
                    facebookAdAlt = new com.facebook.ads.InterstitialAd(application_context, adid);
                    facebookAdAlt.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                        	Log.e("terror",adError.getErrorMessage() + errorSuffix);
                        	if (prefs.getBoolean("maintains", false)) {
		                            Toast.makeText(toastContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        	}
                        }
                        @Override
                        public void onAdLoaded(Ad ad) {
                        }
                        @Override
                        public void onAdClicked(Ad ad) {
                        	long tmpZebraCount = 0,tmpZebraTotal = 0;
                            SharedPreferences.Editor editor = prefs.edit();
                        	Date date = new Date(System.currentTimeMillis());
                            String inputStr = "zebra"+date.toString().replace(dash,emptyString)+preloadKey;
                            tmpZebraCount = prefs.getLong(inputStr, 0);
                            editor.putLong(inputStr, tmpZebraCount + 1L);
                            inputStr = "zebra"+date.toString().replace(dash,emptyString)+prefs.getString("sadaiappan", emptyString);
                            tmpZebraTotal = prefs.getLong(inputStr, 0);
                            editor.putLong(inputStr, tmpZebraTotal + 1L);
                            editor.apply();
                            prefs = adActivity.getSharedPreferences("loose", Context.MODE_PRIVATE);
                        }
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                        }
                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    });
                    facebookAdAlt.loadAd();
				}
				else if(adType.equals(typeUnity)) {
    				// adid holds "gameId#placementId"
    				String[] inputParts = adid.split("#");
    				unityGameIdAlt = "";
    				unityPlacementAlt = "";
                    if(inputParts.length == 2){
                    	unityGameIdAlt = inputParts[0];
                    	unityPlacementAlt = inputParts[1];
                        // As in loadAndShow, a placement that is already ready skips initialize.
                        // That is harmless here because this flow never shows on load.
                        if(!UnityAds.isReady(unityPlacementAlt)) {
                            UnityAds.initialize(adActivity, unityGameIdAlt, new IUnityAdsListener() {
                                // Left empty, so readiness is only observed later through
                                // UnityAds.isReady in isPreloadReady.
                                @Override
                                public void onUnityAdsReady(String placementId) {
                                }
                                @Override
                                public void onUnityAdsStart(String arg0) {
                                }

                                @Override
                                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String arg1) {
                                    System.out.println(arg1);
		                            if (prefs.getBoolean("maintains", false)) {
		                                Toast.makeText(toastContext, arg1, Toast.LENGTH_LONG).show();
		                            }
                                }

                                @Override
                                public void onUnityAdsFinish(String arg0, UnityAds.FinishState result) {
                                    if ((result == UnityAds.FinishState.COMPLETED)) {
                                    	// Success
                                    	long tmpZebraCount = 0,tmpZebraTotal = 0;
                                        SharedPreferences.Editor editor = prefs.edit();
                                    	Date date = new Date(System.currentTimeMillis());
                                        // Unity finishes in the preload flow count under loadKey,
                                        // not preloadKey as the AdMob and Facebook callbacks above
                                        // do.
                                        String inputStr = "zebra"+date.toString().replace(dash,emptyString)+loadKey;
                                        tmpZebraCount = prefs.getLong(inputStr, 0);
                                        editor.putLong(inputStr, tmpZebraCount + 1L);
                                        inputStr = "zebra"+date.toString().replace(dash,emptyString)+prefs.getString("sadaiappan", emptyString);
                                        tmpZebraTotal = prefs.getLong(inputStr, 0);
                                        editor.putLong(inputStr, tmpZebraTotal + 1L);
                                        editor.apply();
                                        prefs = adActivity.getSharedPreferences("loose", Context.MODE_PRIVATE);
                                    }
                                    else if(result == UnityAds.FinishState.SKIPPED) {
                                    	// Skipped views are not counted
                                    }
                                    else if(result == UnityAds.FinishState.ERROR) {
                                    	// Failed
                                    	long tmpZebraCount = 0,tmpZebraTotal = 0;
                                        SharedPreferences.Editor editor = prefs.edit();
                                    	Date date = new Date(System.currentTimeMillis());
                                        String inputStr = "zebra"+date.toString().replace(dash,emptyString)+loadKey;
                                        tmpZebraCount = prefs.getLong(inputStr, 0);
                                        editor.putLong(inputStr, tmpZebraCount + 1L);
                                        inputStr = "zebra"+date.toString().replace(dash,emptyString)+prefs.getString("sadaiappan", emptyString);
                                        tmpZebraTotal = prefs.getLong(inputStr, 0);
                                        editor.putLong(inputStr, tmpZebraTotal + 1L);
                                        editor.apply();
                                        prefs = adActivity.getSharedPreferences("loose", Context.MODE_PRIVATE);
                                    }
                                }
                            }, prefs.getBoolean("maintains", false));
                        }
                    }
                	}
                	else {
                        if (prefs.getBoolean("maintains", false)) {
                            // Reads the same "loose" store through toastContext instead of prefs.
                            Toast.makeText(toastContext, toastContext.getSharedPreferences("loose", Context.MODE_PRIVATE).getString("monetary", emptyString), Toast.LENGTH_LONG).show();
                        }
                	}
            }
    		catch (Exception ex) {
		        System.out.println(ex.getMessage());
		        // The message is both printed and logged with errorSuffix, then toasted only when
		        // "maintains" is set.
		        Log.e("terror", ex.getMessage() + errorSuffix);
		        if (prefs.getBoolean("maintains", false)) {
		            Toast.makeText(toastContext, ex.getMessage(), Toast.LENGTH_LONG).show();
		        }
    		}
    	}
        /**
         * True only when the ad loaded by preload is ready and the caller is the same activity
         * class that loaded it. A null activity on either side, or a loadCount of 0, gives false.
         */
        public static boolean isPreloadReady(Activity application_context) {
    		boolean ready = false;
    		if(adActivity == null) {
    			return false;
    		}
    		else if(application_context == null) {
    			return false;
    		}
            prefs = application_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
    		// Compares class names, not instances, so a new instance of the activity class that
    		// loaded the ad still passes.
    		if(!adActivity.getLocalClassName().equals(application_context.getLocalClassName())) {
    			return false;
    		}
    		else {
        		try {
        			// loadCount is only zero before any load call after loadSettings, so a failed
        			// load still lets the network check below run.
        			if(loadCount == 0) {
        				ready = false;
        			}
        			else {
        				if(adType.equals(typeAdmob)) {
        					if(admobAdAlt == null) {
        	        			return false;
        		        	}
        					// Readiness comes from the SDK's own loaded flag on the second ad set,
        					// which onAdLoaded in preload leaves untouched.
        					ready = admobAdAlt.isLoaded();
        				}
        				else if(adType.equals(typeFacebook)) {
                        	if(facebookAdAlt == null) {
                                return false;
        	            	}
        					ready = facebookAdAlt.isAdLoaded();
        				}
        				else if(adType.equals(typeUnity)) {
    	        	      	unityGameId = "";
    				        unityPlacement = "";
    	                	// Unity readiness is checked for the preload placement in
    	                	// unityPlacementAlt. The loadAndShow ids in unityGameId and
    	                	// unityPlacement are cleared as a side effect.
    	                	ready = UnityAds.isReady(unityPlacementAlt);
        				}
        				else {
                            // An adType that matches no network leaves ready false and only shows
                            // the "monetary" text.
                            if (prefs.getBoolean("maintains", false)) {
                                Toast.makeText(appContext, prefs.getString("monetary", emptyString), Toast.LENGTH_LONG).show();
                            }
        				}
        			}
        		}
        		catch (Exception ex) {
        			// Any exception from an SDK check counts as not ready.
        			ready = false;
        		    Log.e("terror", ex.getMessage() + errorSuffix);
        		    if (prefs.getBoolean("maintains", false)) {
        		        Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
        		    }
        		}
    		}
    		return ready;
        }
        /**
         * Display path for ads loaded by preload. loadAndShowFlow is set to false, so showAd picks
         * admobAdAlt, facebookAdAlt or unityPlacementAlt. adActivity must already be set by
         * loadAndShow or preload. If it is not, the NullPointerException is caught and only logged.
         */
        public static void showPreloaded(Activity application_context,long countdownMillis,String currentkey) {
            prefs = application_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
            loadAndShowFlow = false;
    		try {
    			// currentActivity and appContext are set before the class check, so toasts in this
    			// method and in showAd use this caller's application context.
    			currentActivity = application_context;
            	appContext = application_context.getApplicationContext();
    			if(adActivity.getLocalClassName().equals(currentActivity.getLocalClassName())) {
                    shownKey = currentkey;
    	    			long tmpValue = 0;
	                    SharedPreferences.Editor editor = prefs.edit();
	                	Date date = new Date(System.currentTimeMillis());
	                    // Both counts are written before the countdown or the show, so a display
	                    // that tabs cancels, or a null ad in showAd, is still counted. The second
	                    // key adds the same display to the "sadaiappan" total.
	                    String inputStr = "backstreet"+date.toString().replace(dash,emptyString)+currentkey;
	                    tmpValue = prefs.getLong(inputStr, 0);
	                    editor.putLong(inputStr, tmpValue + 1L);
	                    inputStr = "backstreet"+date.toString().replace(dash,emptyString)+prefs.getString("sadaiappan", emptyString);
	                    tmpValue = prefs.getLong(inputStr, 0);
	                    editor.putLong(inputStr, tmpValue + 1L);
	                    editor.apply();
                	prefs = application_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
	    			// A nonzero countdownMillis goes through the tabs screen first. The ad is shown
	    			// only if onCountdownResult later gets RESULT_OK with the matching requestCode.
	    			if(countdownMillis != 0) {
                        Intent intent = new Intent(appContext, tabs.class);
                        // The countdown length goes to tabs as "eligible", and the "amar" string
                        // as "amar".
                        intent.putExtra("eligible", countdownMillis);
                        intent.putExtra("amar", prefs.getString("amar", emptyString));
	    				// The result returns to currentActivity, and the ad appears only if that
	    				// activity passes it on to onCountdownResult.
	    				currentActivity.startActivityForResult(intent, requestCode);
	    			}
	    			else {
	    				showAd();
	    			}
    		    }
    		    else {
                    // When the classes differ, nothing is counted or shown, and only the "privacy"
                    // text is toasted.
                    if (prefs.getBoolean("maintains", false)) {
                        Toast.makeText(appContext, prefs.getString("privacy", emptyString), Toast.LENGTH_LONG).show();
                    }
    		    }
            }
    		catch (Exception ex) {
    		    Log.e("terror", ex.getMessage() + errorSuffix);
    		    if (prefs.getBoolean("maintains", false)) {
    		        Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
    		    }
    		}
        }
        
        /**
         * Display path for ads loaded by loadAndShow. loadAndShowFlow is set to true. The tabs
         * screen is started from adActivity, not from the caller.
         */
        public static void showLoaded(Activity application_context,long countdownMillis,String currentkey) {
            prefs = application_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
    			loadAndShowFlow = true;
    		try {
                // Unlike showPreloaded, there is no activity class check, so the count is always
                // written and the show is always attempted.
                shownKey = currentkey;
    	    			long tmpValue = 0;
	                    SharedPreferences.Editor editor = prefs.edit();
	                	Date date = new Date(System.currentTimeMillis());
	                    String inputStr = "backstreet"+date.toString().replace(dash,emptyString)+currentkey;
	                    tmpValue = prefs.getLong(inputStr, 0);
	                    editor.putLong(inputStr, tmpValue + 1L);
	                    inputStr = "backstreet"+date.toString().replace(dash,emptyString)+prefs.getString("sadaiappan", emptyString);
	                    tmpValue = prefs.getLong(inputStr, 0);
	                    editor.putLong(inputStr, tmpValue + 1L);
	                    editor.apply();
                	prefs = application_context.getSharedPreferences("loose", Context.MODE_PRIVATE);
	    			// With zero delay showAd runs at once and "soho" gets the "mithun" value
	    			// directly.
	    			if(countdownMillis != 0) {
	    				String key = prefs.getString("wrap", emptyString);
                        // With a delay, "soho" gets the "wrap" value now. showAd overwrites it
                        // with "mithun" just before showing.
                        prefs.edit().putString("soho",key).apply();
                        Intent intent = new Intent(toastContext, tabs.class);
                        intent.putExtra("eligible", countdownMillis);
                        intent.putExtra("amar", prefs.getString("amar", emptyString));
	    				// Started from adActivity, so the result returns there and must reach
	    				// onCountdownResult for the ad to show.
	    				adActivity.startActivityForResult(intent, requestCode);
	    			}
	    			else {
	    				showAd();
	    			}
            }
    		catch (Exception ex) {
    			if (prefs.getBoolean("maintains", false)) {
		            Toast.makeText(toastContext, ex.getMessage(), Toast.LENGTH_LONG).show();
		        }
    		}
    	}
        
        /**
         * A null adType does nothing. AdMob ads are only dropped by nulling their fields, while
         * Facebook ads are destroyed but keep their field references. Unity holds nothing to
         * release.
         */
        public static void release(Activity application_context) {
    		try {
    			if(adType != null) {
	    			if(adType.equals(typeAdmob)) {
				    	if(admobAdAlt != null) {
                            admobAdAlt = null;
                        }
				    	if(admobAd != null) {
                            admobAd = null;
                        }
	    			}
	    			else if(adType.equals(typeFacebook)) {
                        if (facebookAdAlt != null) {
                            facebookAdAlt.destroy();
                        }
                        if(facebookAd != null) {
                            facebookAd.destroy();
		        }
	    			}
	    			else if(adType.equals(typeUnity)) {
                        // nothing to release for Unity
	    			}
	    			else {
                        if (prefs.getBoolean("maintains", false)) {
                            Toast.makeText(application_context, prefs.getString("monetary", emptyString), Toast.LENGTH_LONG).show();
                        }
	    			}
    			}
    		}
    		catch (Exception ex) {
		    Log.e("terror", ex.getMessage());
                if (prefs.getBoolean("maintains", false)) {
                    Toast.makeText(application_context, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
    		}
    	}
 
    	/**
    	 * Only RESULT_OK with a matching request code calls showAd. Any other result drops the ad,
    	 * although showPreloaded or showLoaded has already counted the display.
    	 */
    	static void onCountdownResult(int requestCodereceived, int resultCode,Intent data) {
    		if (requestCodereceived == requestCode)
		    {
		        if (resultCode == Activity.RESULT_OK)
		        {
		    		showAd();
		        }
		        else
		        {
		            /* Failure */
		            
		        }
		    }
    	}
    	/**
    	 * Shows the ad picked by loadAndShowFlow. It writes "soho" only right before a show call,
    	 * so a null ad leaves "soho" unchanged. Unity is shown without a readiness check.
    	 */
    	static void showAd() {
    		try {
                // Read once before the branch, then written to "soho" just before whichever show
                // call runs.
                String inputStr = prefs.getString("mithun", emptyString);
	    	    if(adType.equals(typeAdmob)) {
	                if(loadAndShowFlow) {
				        if(admobAd != null) {
	                        prefs.edit().putString("soho",inputStr).apply();
				    		admobAd.show();
				    	}
	    		    }
	                else {
                        if (admobAdAlt != null) {
                            prefs.edit().putString("soho", inputStr).apply();
                            admobAdAlt.show();
                        }
	                }
	    	    }
	    	    else if(adType.equals(typeFacebook)) {
                    if(loadAndShowFlow) {
                        if(facebookAd != null) {
                            prefs.edit().putString("soho",inputStr).apply();
                            facebookAd.show();
                        }
	    		    }
	                else {
                        if (facebookAdAlt != null) {
                            prefs.edit().putString("soho", inputStr).apply();
                            facebookAdAlt.show();
                        }
	                }
	    	    }
	    	    else if(adType.equals(typeUnity)) {
	                if(loadAndShowFlow) {
	                    prefs.edit().putString("soho",inputStr).apply();
	            	    // Unity shows from adActivity, whichever activity called the display
	            	    // method.
	            	    UnityAds.show(adActivity, unityPlacement);
	    		    }
	                else {
		                prefs.edit().putString("soho",inputStr).apply();
		        	    UnityAds.show(adActivity, unityPlacementAlt);
	                }
	    	    }
	    	    else {
                    // An unknown adType shows nothing and only toasts the "monetary" text when
                    // "maintains" is set.
                    if (prefs.getBoolean("maintains", false)) {
                        Toast.makeText(appContext, prefs.getString("monetary", emptyString), Toast.LENGTH_LONG).show();
                    }
	    	    }
	    	}
	    	catch (Exception ex) {
		    // Failures from show calls are logged without errorSuffix, then toasted when
		    // "maintains" is set.
		    Log.e("terror", ex.getMessage());
                if (prefs.getBoolean("maintains", false)) {
                    Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
	    	}
    	}
}
