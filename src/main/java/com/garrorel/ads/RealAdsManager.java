/*
 * Picks an ad provider and drives banner display into a container. The constructor builds both an
 * AdMob and a Yandex provider and chooses one by locale. The Yandex ids come from
 * SharedPreferences, falling back to string resources when no id is stored. The two-argument
 * showBanner empties the container, adds a fresh banner view, attaches a load listener and then
 * requests the ad. That listener updates the shared state: errorCounter, bannerIsShowing and
 * currentProvider. The hideBanners flag is set by hideBanner and cleared by the one-argument
 * showBanner, and it gates every later banner load.
 */
package com.garrorel.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.garrorel.animeradio.Prefs;
import com.garrorel.base.utils.LogHelper;
import com.garrorel.gameradio.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class RealAdsManager implements AdsManager {
    private static final String TAG = "AdsManager";
    private static final String YANDEX_BANNER_ID = "yandex_banner_id";
    private static final String YANDEX_INTERSTITIAL_ID = "yandex_interstitial_id";
    /**
     * 30 * 1000 = 30000 ms, the minimum gap between interstitials.
     */
    private static final int MINIMAL_INTERSTITIAL_TIME = 30 * 1000;

    /**
     * Time in milliseconds. Starting at 0 lets the first gap check pass, since the current time
     * minus 0 far exceeds 30000.
     */
    long lastInterstitialTime = 0;
    AtomicBoolean bannerIsShowing = new AtomicBoolean(false);
    AtomicBoolean hideBanners = new AtomicBoolean(false);
    /**
     * Banner and interstitial load failures add one each, and a loaded banner resets it to 0. Once
     * it is above 10, that is after 11 failures with no banner success in between, banner and
     * interstitial loads return early.
     */
    int errorCounter = 0;

    /**
     * Field initializers run before the constructor body, so prefs is ready when the constructor
     * reads the stored Yandex ids.
     */
    SharedPreferences prefs = Prefs.getPrefs();

    AdsProvider currentProvider;
    AdmobProvider admob;
    YandexProvider yandex;

    public RealAdsManager(Context context) {
        admob = new AdmobProvider(context, context.getString(R.string.admob_banner_id), context.getString(R.string.admob_interstitial_id));

        String yandexBannerId = prefs.getString(YANDEX_BANNER_ID, "");
        String yandexInterstitialId = prefs.getString(YANDEX_INTERSTITIAL_ID, "");

        yandex = new YandexProvider(context,
                TextUtils.isEmpty(yandexBannerId) ? context.getString(R.string.yandex_banner_id) : yandexBannerId,
                TextUtils.isEmpty(yandexInterstitialId) ? context.getString(R.string.yandex_interstitial_id) : yandexInterstitialId);

        // Yandex for Russian locale, AdMob otherwise
        currentProvider = getCurrentLocale(context).getLanguage().equalsIgnoreCase("ru") ? yandex : admob;
    }

    private void addView(ViewGroup container, View adView) {
        container.addView(adView);
    }

    /**
     * Matches by identity and removes only the first match. Returning right after the removal
     * means the shifted indexes never matter. If the view is absent, nothing changes.
     */
    private void removeView(ViewGroup container, View adView) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child == adView) {
                container.removeViewAt(i);
                return;
            }
        }
    }

    private boolean bannerIsShowing() {
        return bannerIsShowing.get();
    }

    Locale getCurrentLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and later expose a locale list, and only its first, preferred entry is used.
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            return context.getResources().getConfiguration().locale;
        }
    }

    @Override
    public void hideBanner(ViewGroup container) {
        LogHelper.i(TAG, "hideBanner");
        hideBanners.set(true);
        // Removes every child of the container, not only banner views.
        container.removeAllViews();
    }

    @Override
    public void setAlternativeId(String bannerId, String interstitialId) {
        // Ids are compared case-insensitively. Only when either one differs are the Yandex ids
        // replaced, persisted and bannerIsShowing reset. The banner view itself is not rebuilt, so
        // the new banner id takes effect at the next getBannerView.
        if (!yandex.bannerId.equalsIgnoreCase(bannerId)
                || !yandex.interstitialId.equalsIgnoreCase(interstitialId)) {
            yandex.bannerId = bannerId;
            yandex.interstitialId = interstitialId;
            prefs.edit().putString(YANDEX_BANNER_ID, bannerId).apply();
            prefs.edit().putString(YANDEX_INTERSTITIAL_ID, interstitialId).apply();
            bannerIsShowing.set(false);
        }
    }

    @Override
    public void showBanner(ViewGroup container) {
        // Only clears the hide flag. No banner is loaded here.
        hideBanners.set(false);
    }

    public void showBanner(final ViewGroup bannerContainer, AdsProvider provider) {
        LogHelper.i(TAG, "showBanner");

        if (hideBanners.get()) {
            LogHelper.i(TAG, "banners is hidden");
            bannerContainer.removeAllViews();
            return;
        }

        if (errorCounter > 10) {
            return;
        }

        if (bannerContainer.getVisibility() == View.VISIBLE && false) {
            LogHelper.i(TAG, "reloadBanner");
            return;
        }

        // Clearing first keeps a single banner in the container across repeated calls.
        bannerContainer.removeAllViews();

        LogHelper.i(TAG, "load new banner");

        // Make it visible
        bannerContainer.setVisibility(View.VISIBLE);

        // The provider's view must exist before its showBanner and reloadBanner run, because both
        // act on the view created here.
        addView(bannerContainer, provider.getBannerView(bannerContainer));

        // The listener is attached before the load request so the result cannot arrive with no
        // listener in place.
        provider.showBanner(new AdsProvider.OnLoadListener() {
            @Override
            public void onError() {
                LogHelper.e(TAG, "onError");
                errorCounter++;
                bannerIsShowing.set(false);
                if (provider == admob) {
                } else {
                }
            }

            @Override
            public void onLoaded() {
                LogHelper.i(TAG, "onLoaded");
                errorCounter = 0;
                bannerIsShowing.set(true);
                // currentProvider becomes whichever provider last loaded a banner successfully.
                currentProvider = provider;
            }
        });
        provider.reloadBanner();
    }

    private void preLoadInterstitial(AdsProvider provider) {
        if (errorCounter > 10) {
            return;
        }

        new AdsProvider.OnLoadListener() {
            @Override
            public void onError() {
                LogHelper.e(TAG, "onPreLoadInterstitial Error", provider.getName());
                // Interstitial failures count toward the same cap that also stops banner loads.
                errorCounter++;
                if (provider == admob) {
                } else {
                }
            }

            @Override
            public void onLoaded() {
                LogHelper.i(TAG, "onPreLoadInterstitial", provider.getName());
            }
        };
    }

    @Override
    public boolean showInterstitial(Activity activity, AdsProvider.OnInterstitialListener interstitialListener) {
        // Example: with the last interstitial at 100000 ms and now at 120000 ms, the gap is 20000
        // < 30000, so the call returns false.
        if (System.currentTimeMillis() - lastInterstitialTime < MINIMAL_INTERSTITIAL_TIME) {
            return false;
        }

        boolean shown = false;

        if (!shown) {
            return false;
        }
        lastInterstitialTime = System.currentTimeMillis();

        return shown;
    }
}
