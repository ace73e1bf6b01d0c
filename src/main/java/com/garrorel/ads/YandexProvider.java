/*
 * Wraps the Yandex Mobile Ads SDK behind the AdsProvider contract. The constructor sets user
 * consent and then initializes the SDK. getBannerView destroys any previous banner and builds a
 * sticky-size BannerAdView from the container width. After that, showBanner attaches the event
 * listener and reloadBanner sends the request, and both need a view to exist. preLoadInterstitial
 * uses a fresh loader on each call and keeps the loaded ad in a field, which showInterstitial
 * takes once.
 */
package com.garrorel.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrorel.base.utils.LogHelper;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public class YandexProvider extends AdsProvider {
    private static final int REFRESH_RATE = 35 * 1000;
    private static final String TAG = "YandexProvider";
    private static final String testBannerId = "R-M-DEMO-320x50";
    private static final String testInterstitialId = "R-M-DEMO-interstitial";

    /**
     * Replaced on each getBannerView call, and the old view is destroyed first.
     */
    BannerAdView bannerAdView;
    /**
     * At most one loaded ad. showInterstitial clears it, but a failed load leaves any earlier ad
     * in place.
     */
    InterstitialAd interstitialAd;

    public YandexProvider(Context context, String bannerId, String interstitialId) {
        super(context, bannerId, interstitialId);
        init();
    }

    public static int getScreenWidth() {
        // Uses the system resources, so the value is the whole display width in pixels,
        // independent of any context.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    @Override
    public View getBannerView(ViewGroup viewGroup) {
        // The old view is destroyed before being replaced. Any exception from destroy is printed
        // and ignored, so a new view is still created.
        if (bannerAdView != null) {
            try {
                bannerAdView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        bannerAdView = new BannerAdView(context);

        // getWidth returns 0 before the container is laid out, and the screen width is used in
        // that case.
        int adWidth = viewGroup.getWidth();
        if (adWidth == 0) {
            adWidth = getScreenWidth();
        }

        // Limit the banner width
        if (adWidth > 1330) {
            adWidth = 1300;
        }

        bannerAdView.setAdSize(BannerAdSize.stickySize(context, adWidth));
        // The unit id is read when the view is created, so ids changed later apply only to the
        // next view.
        bannerAdView.setAdUnitId(bannerId);
        return bannerAdView;
    }

    @Override
    public String getName() {
        return "Yandex " + MobileAds.getLibraryVersion();
    }

    @Override
    public void init() {
        InitializationListener initializationListener = new InitializationListener() {
            @Override
            public void onInitializationCompleted() {
                LogHelper.i(TAG, "onInitializationCompleted", getName());
            }
        };

        // Report that the user has given consent to personal data processing
        MobileAds.setUserConsent(true);
        MobileAds.initialize(context, initializationListener);
    }

    @Override
    public void preLoadInterstitial(OnLoadListener loadListener) {
        // A new loader is built on each call, and its listener is set before loadAd so the
        // callback cannot be missed.
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(context);
        interstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                LogHelper.i(TAG, "onAdLoaded");
                // Overwrites any ad loaded earlier.
                interstitialAd = ad;
                loadListener.onLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                LogHelper.i(TAG, "onAdFailedToLoad", adRequestError.getDescription());
                loadListener.onError();
            }
        });

// Creating an ad load request
        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(interstitialId).build();
        interstitialAdLoader.loadAd(adRequestConfiguration);
    }

    @Override
    public void reloadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Needs a view from getBannerView. Results reach a listener only if showBanner ran before
        // this.
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public void showBanner(OnLoadListener loadListener) {
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                LogHelper.i(TAG, "onAdLoaded");
                loadListener.onLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                LogHelper.e(TAG, "onAdFailedToLoad", adRequestError.toString());
                loadListener.onError();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
                // Logs the raw impression data, or null when the SDK gives none.
                LogHelper.w(TAG, "onImpression", impressionData != null ? impressionData.getRawData() : null);
            }
        });
    }

    @Override
    public boolean showInterstitial(Activity activity, OnInterstitialListener interstitialListener) {
        if (interstitialAd != null) {
            InterstitialAdEventListener interstitialAdEventListener = new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {
                    // Reported as a dismissal, so the caller goes on as if the ad had been closed.
                    interstitialListener.onDismiss();
                }

                @Override
                public void onAdDismissed() {
                    interstitialListener.onDismiss();
                }

                @Override
                public void onAdClicked() {
                    // A click is no dismissal: onAdDismissed reports the close once.
                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {
                    LogHelper.w(TAG, "onImpression inter", impressionData != null ? impressionData.getRawData() : null);
                }
            };

            // The field is cleared before show, so a second call during the show cannot reuse the
            // ad. Later calls return false until another preload succeeds.
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            ad.setAdEventListener(interstitialAdEventListener);
            ad.show(activity);

            return true;
        }
        // No loaded ad, so the caller can go on without one.
        return false;
    }
}
