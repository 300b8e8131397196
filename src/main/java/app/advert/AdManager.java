/*
 * Counts ad shows and clicks in static fields that are loaded once from SafeWifiPrefs when the
 * class initializes. After that the fields are the live values, and each increment is written
 * back. Limits come from getAdConfig, which decodes and parses the remote config again on every
 * call. showAd and showNativeAd use takeCached to pull an unexpired ad of the wanted kind out of
 * an AdPosition cache. They then display it, record the show, and call PositionKt.load so the
 * position can refill.
 */
package app.advert;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.ResultKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.easy.wifi.Safe.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.renrera.valor.sfwf.advert.data.ComConfig;

import app.network.AdLifecycleHelper;
import app.network.SafeWifiPrefs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;

import loaded.LoadedAd;

import result.Results;

import kotlin.text.Charsets;

/**
 * Keeps the daily ad show and click counters, persisted in SafeWifiPrefs, reads the ad config
 * from the remote key-value store, and shows the ads the positions have cached.
 */
public final class AdManager {
    public static final Gson parser;
    public static final AdManager INSTANCE;
    /**
     * Epoch milliseconds of the last abnormal-limit event, as read from prefs; with the default 0,
     * isRecentlyAbnormal reports false for any realistic current clock.
     */
    public static long abnormalLimitTime;
    /**
     * Daily counters; in this class they only grow, through recordClick and recordShow, and
     * isLimitReached compares them with the config limits.
     */
    public static int clickCount;
    public static int showCount;
    public static String lastOpenDay = SafeWifiPrefs.getString("safe_wifi_last_open_day");

    static {
        INSTANCE = new AdManager();
        // Typed getters with 0 defaults, so a first run with no stored values starts both counts
        // and the abnormal time at zero.
        SharedPreferences spf = SafeWifiPrefs.prefs;
        clickCount = spf.getInt("safe_wifi_ad_daily_click_count", 0);
        showCount = spf.getInt("safe_wifi_ad_daily_show_count", 0);
        abnormalLimitTime = spf.getLong("safe_wifi_last_abnormal_limit_time", 0L);
        parser = new Gson();
    }

    public static void recordClick(AdPosition position) {
        // The field is bumped before the write so isLimitReached sees the new count at once;
        // apply() writes in the background, so a process kill right after may lose this increment
        // on disk.
        int i = clickCount + 1;
        clickCount = i;
        SharedPreferences.Editor edit = SafeWifiPrefs.prefs.edit();
        edit.putInt("safe_wifi_ad_daily_click_count", i);
        edit.apply();
        // The log call goes through getAdConfig, so every click also decodes and parses the config
        // once.
        AdLifecycleHelper.logDebug(position.name(), "ad click times:" + clickCount + '/' + getAdConfig().getClickLimit());
    }

    /**
     * Called by showAd only when the interstitial actually reached the screen, and by showNativeAd
     * when the card is attached to its container.
     */
    public static void recordShow(AdPosition position) {
        int i = showCount + 1;
        showCount = i;
        SharedPreferences.Editor edit = SafeWifiPrefs.prefs.edit();
        edit.putInt("safe_wifi_ad_daily_show_count", i);
        edit.apply();
        AdLifecycleHelper.logDebug(position.name(), "ad show times:" + showCount + '/' + getAdConfig().getShowLimit());
    }

    /**
     * Decodes and parses the config on every call, with no caching. The remote value must be
     * Base64 (NO_WRAP). Any exception, such as bad Base64 or bad JSON, ends in the
     * default config below.
     */
    public static ComConfig getAdConfig() {
        Object comConfig;
        try {
            Gson mapper = parser;
            // Firebase Remote Config returns an empty string when the key has no value, which
            // selects the bundled fallback below.
            String raw = FirebaseRemoteConfig.getInstance().getString("sw_advert");
            // An empty remote value falls back to the bundled Base64 config
            byte[] bytes = Base64.decode(true ^ (raw.length() == 0) ? raw : "ewogICJzaG93TGltaXQiOiAzMCwKICAiY2xpY2tMaW1pdCI6IDUsCiAgImNhY2hlc1RpbWUiOiAzMDAwLAogICJjbGlja09ubHkiOiB0cnVlLAogICJyYWRpY2FsTW9kZSI6IHsKICAgICJMb2FkaW5nSSI6IHRydWUsCiAgICAiVnBuQ29ubmVjdEkiOiB0cnVlLAogICAgIlZwblJlc3VsdE4iOiB0cnVlLAogICAgIlZwbk4iOiB0cnVlLAogICAgIk5ldEluZm9JIjogdHJ1ZSwKICAgICJOZXR3b3JrVGVzdEkiOiB0cnVlLAogICAgIldpZmlDb25uZWN0SSI6IHRydWUsCiAgICAiV2lmaU4iOiB0cnVlLAogICAgIldpZmlSZXN1bHROIjogdHJ1ZSwKICAgICJQYXNzd29yZE4iOiB0cnVlLAogICAgIkVudGVySSI6IHRydWUsCiAgICAiQmFja0kiOiB0cnVlCiAgfSwKICAiYXVkaXRNb2RlIjogewogICAgIkxvYWRpbmdJIjogdHJ1ZSwKICAgICJWcG5Db25uZWN0SSI6IHRydWUsCiAgICAiVnBuUmVzdWx0TiI6IHRydWUsCiAgICAiVnBuTiI6IHRydWUsCiAgICAiTmV0SW5mb0kiOiB0cnVlLAogICAgIk5ldHdvcmtUZXN0SSI6IHRydWUsCiAgICAiV2lmaUNvbm5lY3RJIjogdHJ1ZSwKICAgICJXaWZpTiI6IHRydWUsCiAgICAiV2lmaVJlc3VsdE4iOiB0cnVlLAogICAgIlBhc3N3b3JkTiI6IHRydWUsCiAgICAiRW50ZXJJIjogZmFsc2UsCiAgICAiQmFja0kiOiBmYWxzZQogIH0sCiAgIkxvYWRpbmdJIjogWwogICAgewogICAgICAiaWQiOiAiY2EtYXBwLXB1Yi04MTA5ODg5NzY5NjU2MDExLzExMTEyMTg3MjYiLAogICAgICAidHlwZSI6ICJpIiwKICAgICAgInBsYXRmb3JtIjogImFkbW9iIiwKICAgICAgInByaW9yaXR5IjogMQogICAgfQogIF0sCiAgIlZwbkNvbm5lY3RJIjogWwogICAgewogICAgICAiaWQiOiAiY2EtYXBwLXB1Yi04MTA5ODg5NzY5NjU2MDExLzUzNjA2MzY2ODYiLAogICAgICAidHlwZSI6ICJpIiwKICAgICAgInBsYXRmb3JtIjogImFkbW9iIiwKICAgICAgInByaW9yaXR5IjogMgogICAgfQogIF0sCiAgIlZwblJlc3VsdE4iOiBbCiAgICB7CiAgICAgICJpZCI6ICJjYS1hcHAtcHViLTgxMDk4ODk3Njk2NTYwMTEvNjE2ODEwNDI4NCIsCiAgICAgICJ0eXBlIjogIm4iLAogICAgICAicGxhdGZvcm0iOiAiYWRtb2IiLAogICAgICAicHJpb3JpdHkiOiAyCiAgICB9CiAgXSwKICAiVnBuTiI6IFsKICAgIHsKICAgICAgImlkIjogImNhLWFwcC1wdWItODEwOTg4OTc2OTY1NjAxMS8zMjQ5NDc4NjY0IiwKICAgICAgInR5cGUiOiAibiIsCiAgICAgICJwbGF0Zm9ybSI6ICJhZG1vYiIsCiAgICAgICJwcmlvcml0eSI6IDIKICAgIH0KICBdLAogICJOZXRJbmZvSSI6IFsKICAgIHsKICAgICAgImlkIjogImNhLWFwcC1wdWItODEwOTg4OTc2OTY1NjAxMS8zNTQxOTQwOTQ4IiwKICAgICAgInR5cGUiOiAiaSIsCiAgICAgICJwbGF0Zm9ybSI6ICJhZG1vYiIsCiAgICAgICJwcmlvcml0eSI6IDEKICAgIH0KICBdLAogICJOZXR3b3JrVGVzdEkiOiBbCiAgICB7CiAgICAgICJpZCI6ICJjYS1hcHAtcHViLTgxMDk4ODk3Njk2NTYwMTEvNTY4NDA3MDMxMiIsCiAgICAgICJ0eXBlIjogImkiLAogICAgICAicGxhdGZvcm0iOiAiYWRtb2IiLAogICAgICAicHJpb3JpdHkiOiAyCiAgICB9CiAgXSwKICAiV2lmaUNvbm5lY3RJIjogWwogICAgewogICAgICAiaWQiOiAiY2EtYXBwLXB1Yi04MTA5ODg5NzY5NjU2MDExLzEyNTM4NzA3MTAiLAogICAgICAidHlwZSI6ICJpIiwKICAgICAgInBsYXRmb3JtIjogImFkbW9iIiwKICAgICAgInByaW9yaXR5IjogMgogICAgfQogIF0sCiAgIldpZmlOIjogWwogICAgewogICAgICAiaWQiOiAiY2EtYXBwLXB1Yi04MTA5ODg5NzY5NjU2MDExLzcyODk2MTQyNjYiLAogICAgICAidHlwZSI6ICJuIiwKICAgICAgInBsYXRmb3JtIjogImFkbW9iIiwKICAgICAgInByaW9yaXR5IjogMgogICAgfQogIF0sCiAgIldpZmlSZXN1bHROIjogWwogICAgewogICAgICAiaWQiOiAiY2EtYXBwLXB1Yi04MTA5ODg5NzY5NjU2MDExLzQxNzk0MTY5NTQiLAogICAgICAidHlwZSI6ICJuIiwKICAgICAgInBsYXRmb3JtIjogImFkbW9iIiwKICAgICAgInByaW9yaXR5IjogMgogICAgfQogIF0sCiAgIlBhc3N3b3JkTiI6IFsKICAgIHsKICAgICAgImlkIjogImNhLWFwcC1wdWItODEwOTg4OTc2OTY1NjAxMS81NDQ0Mzk3MTYzIiwKICAgICAgInR5cGUiOiAibiIsCiAgICAgICJwbGF0Zm9ybSI6ICJhZG1vYiIsCiAgICAgICJwcmlvcml0eSI6IDIKICAgIH0KICBdLAogICJFbnRlckkiOiBbCiAgICB7CiAgICAgICJpZCI6ICJjYS1hcHAtcHViLTgxMDk4ODk3Njk2NTYwMTEvNTAwMTU0NDAzNiIsCiAgICAgICJ0eXBlIjogImkiLAogICAgICAicGxhdGZvcm0iOiAiYWRtb2IiLAogICAgICAicHJpb3JpdHkiOiAyCiAgICB9CiAgXSwKICAiQmFja0kiOiBbCiAgICB7CiAgICAgICJpZCI6ICJjYS1hcHAtcHViLTgxMDk4ODk3Njk2NTYwMTEvNzEwMTkxMjAwNSIsCiAgICAgICJ0eXBlIjogImkiLAogICAgICAicGxhdGZvcm0iOiAiYWRtb2IiLAogICAgICAicHJpb3JpdHkiOiAyCiAgICB9CiAgXQp9", Base64.NO_WRAP);
            String json = new String(bytes, Charsets.UTF_8);
            // Gson fills ComConfig fields by matching JSON keys, so keys absent from the JSON
            // leave those fields at their defaults.
            comConfig = mapper.fromJson(json, ComConfig.class);
        } catch (Throwable th) {
            // createFailure wraps the throwable as a Kotlin Result failure in the same Object
            // slot, which lets exceptionOrNull below tell a failure from a parsed config.
            comConfig = ResultKt.createFailure(th);
        }
        // A failed parse yields a config with default values
        return (ComConfig) (Results.exceptionOrNull(comConfig) != null ? new ComConfig() : comConfig);
    }

    public static boolean isLimitReached() {
        // Either limit alone is enough: with a show limit of 20 and a click limit of 4, showCount
        // 20 or clickCount 4 returns true. The second getAdConfig call is skipped when the show
        // side is already true.
        return showCount >= getAdConfig().getShowLimit() || clickCount >= getAdConfig().getClickLimit();
    }

    // True within 48 hours of the last abnormal-limit time
    public static boolean isRecentlyAbnormal() {
        // A future abnormalLimitTime gives a negative difference, and that also counts as recent.
        return System.currentTimeMillis() - abnormalLimitTime <= 172800000L;
    }

    /**
     * Shows the position's cached interstitial, then runs action once the ad is dismissed (or fails
     * to show); with none cached, runs action at once. A null action only shows the ad. A used ad
     * leaves the cache, and the position loads the next one.
     */
    public static void showAd(Activity activity, final AdPosition position, final Function0<?> action) {
        // The ad leaves the cache before it is shown, so a second call can never display the same
        // interstitial again.
        final InterstitialAd ad = (InterstitialAd) takeCached(position, InterstitialAd.class);
        if (ad == null) {
            if (action != null) action.invoke();
            return;
        }
        // The callback is attached before show() so every event of this display reaches it.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // The show is counted only when the ad really appeared; a failed show goes to
                // next() without touching the counter.
                recordShow(position);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                next();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                next();
            }

            // Shared by the dismiss and failure paths: the caller's action runs first, then the
            // position starts loading a replacement.
            private void next() {
                if (action != null) action.invoke();
                PositionKt.load(position);
            }
        });
        ad.show(activity);
    }

    /**
     * Shows the position's cached native ad in container, as the layoutRes card, and destroys it
     * with the lifecycle. With none cached the container stays as it is.
     */
    public static void showNativeAd(Lifecycle lifecycle, AdPosition position, LayoutInflater inflater, ViewGroup container, int layoutRes) {
        final NativeAd ad = (NativeAd) takeCached(position, NativeAd.class);
        if (ad == null) return;
        // attachToRoot is false so the card gets the container's layout params but is only added
        // after removeAllViews clears the old card. The layout's root must be a NativeAdView with
        // ad_headline, ad_body and ad_call_to_action TextViews, or the casts and setText calls
        // fail.
        NativeAdView view = (NativeAdView) inflater.inflate(layoutRes, container, false);
        ((TextView) view.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) view.findViewById(R.id.ad_body)).setText(ad.getBody());
        TextView callToAction = view.findViewById(R.id.ad_call_to_action);
        callToAction.setText(ad.getCallToAction());
        // Registers the button as the ad's click target. setNativeAd then binds the ad to the
        // already-filled view.
        view.setCallToActionView(callToAction);
        view.setNativeAd(ad);
        container.removeAllViews();
        container.addView(view);
        // Counted at attach time, whether or not the card is on screen yet.
        recordShow(position);
        // The observer keeps the ad alive until the lifecycle reaches ON_DESTROY, then releases
        // it.
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) ad.destroy();
        });
        PositionKt.load(position);
    }

    /** Takes the first unexpired cached ad of the given kind out of the position's cache. */
    private static Object takeCached(AdPosition position, Class<?> kind) {
        // removeExpired returns position.caches itself, so removing from that list mid-loop is
        // only sound because the method returns right after the removal; entries are checked in
        // list order.
        for (LoadedAd loaded : position.removeExpired()) {
            if (kind.isInstance(loaded.ad)) {
                position.caches.remove(loaded);
                return loaded.ad;
            }
        }
        return null;
    }
}
