/*
 * Wraps the Google Mobile Ads SDK behind the AdsProvider contract so the manager can drive AdMob
 * banners and interstitials. The constructor initializes the SDK; getBannerView builds the AdView
 * that showBanner and reloadBanner then act on, so it must run before either of them.
 * Interstitials go through two steps: preLoadInterstitial stores a loaded ad in a field, and
 * showInterstitial uses that stored ad once. Both ads live in instance fields shared across these
 * calls.
 */
package com.garrorel.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garrorel.base.utils.LogHelper;

public class AdmobProvider extends AdsProvider {
    private static final String TAG = "AdmobProvider";
    private static final String testBannerId = "ca-app-pub-3940256099942544/6300978111";
    private static final String testInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    /**
     * Set only by getBannerView, and read by showBanner and reloadBanner.
     */
    private AdView adView;
    /**
     * Holds at most one loaded interstitial. A successful load sets it, and a failed load or a
     * show clears it, so each load serves one show.
     */
    private InterstitialAd interstitialAd;

    public AdmobProvider(Context context, String bannerId, String interstitialId) {
        super(context, bannerId, interstitialId);
        init();
    }

    @Override
    public View getBannerView(ViewGroup viewGroup) {
        // Each call builds a new AdView and overwrites the field, so later listener and load calls
        // reach only the newest view.
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(bannerId);
        return adView;
    }

    @Override
    public String getName() {
        return "AdMob " + MobileAds.getVersion();
    }

    @Override
    public void init() {
        // Use a separate WebView data directory for each process
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String processName = Application.getProcessName();
                // WebView throws IllegalStateException here if a WebView was already used in this
                // process. The exception is swallowed so init still reaches MobileAds.initialize.
                WebView.setDataDirectorySuffix(processName);
            } catch (IllegalStateException ignore) {
            }
        }

        // Initialization runs asynchronously and its callback only logs, so nothing in this class
        // waits for it to finish.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                LogHelper.i(TAG, "onInitializationComplete", getName());
            }
        });
    }

    @Override
    public void preLoadInterstitial(OnLoadListener loadListener) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, interstitialId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        loadListener.onError();
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The parameter shadows the field, so the outer instance has to be named
                        // explicitly to store the loaded ad.
                        AdmobProvider.this.interstitialAd = interstitialAd;
                        loadListener.onLoaded();
                    }
                });
    }

    @Override
    public void reloadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request goes to the view made by getBannerView. Its result reaches whatever listener
        // showBanner attached beforehand.
        adView.loadAd(adRequest);
    }

    @Override
    public void showBanner(OnLoadListener loadListener) {
        // This only attaches the listener; reloadBanner makes the request. Each failed load
        // reports onError once, each loaded banner onLoaded once.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                LogHelper.e(TAG, "onAdFailedToLoad", loadAdError.toString());
                loadListener.onError();
            }

            @Override
            public void onAdLoaded() {
                LogHelper.i(TAG, "onAdLoaded");
                loadListener.onLoaded();
            }
        });
    }

    @Override
    public boolean showInterstitial(Activity activity, OnInterstitialListener interstitialListener) {
        if (interstitialAd != null) {
            // Both a normal dismissal and a failure to show map to onDismiss, so the caller gets
            // one resume signal however the ad ends.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    interstitialListener.onDismiss();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    interstitialListener.onDismiss();
                }

                @Override
                public void onAdImpression() {
                }

                @Override
                public void onAdShowedFullScreenContent() {
                }
            });

            interstitialAd.show(activity);
            // Clearing the field right after show stops the same ad from being shown twice.
            // Further calls return false until another preload succeeds.
            interstitialAd = null;
            return true;
        }
        return false;
    }
}
