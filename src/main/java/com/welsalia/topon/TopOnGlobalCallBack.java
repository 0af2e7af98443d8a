package com.welsalia.topon;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives ad lifecycle events for every ad type. The ecpm info argument is nullable, so
 * implementations must check it before reading it. The load start and the two failure callbacks
 * carry no ecpm info; the failures carry an error message, which may itself be null.
 */
public interface TopOnGlobalCallBack {

    /**
     * Tells each callback which ad format raised the event.
     */
    enum AdType {
        BANNER,
        NATIVE,
        SPLASH,
        INTERSTITIAL,
        REWARD,
    }

    /**
     * 开始加载广告
     *
     * @param adType   广告类型
     * @param adUnitId 广告位id
     */
    void onAdLoadStart(@NotNull AdType adType, @NotNull String adUnitId);

    /**
     * 成功拉取广告
     *
     * @param adType        广告类型
     * @param adUnitId      广告位id
     * @param ecpmInfo 拉取到的广告信息
     */
    void onAdLoaded(@NotNull AdType adType, @NotNull String adUnitId, @Nullable MediationAdEcpmInfo ecpmInfo);

    /**
     * 成功展示广告
     *
     * @param adType        广告类型
     * @param adUnitId      广告位id
     * @param ecpmInfo 拉取到的广告信息
     */
    void onAdShown(@NotNull AdType adType, @NotNull String adUnitId, @Nullable MediationAdEcpmInfo ecpmInfo);

    /**
     * 广告点击
     *
     * @param adType        广告类型
     * @param adUnitId      广告位id
     * @param ecpmInfo 拉取到的广告信息
     */
    void onAdClicked(@NotNull AdType adType, @NotNull String adUnitId, @Nullable MediationAdEcpmInfo ecpmInfo);

    /**
     * 广告关闭
     *
     * @param adType        广告类型
     * @param adUnitId      广告位id
     * @param ecpmInfo 拉取到的广告信息
     */
    void onAdClosed(@NotNull AdType adType, @NotNull String adUnitId, @Nullable MediationAdEcpmInfo ecpmInfo);

    /**
     * 激励广告达成
     *
     * @param adType        广告类型
     * @param adUnitId      广告位id
     * @param ecpmInfo 拉取到的广告信息
     */
    void onAdRewarded(@NotNull AdType adType, @NotNull String adUnitId, @Nullable MediationAdEcpmInfo ecpmInfo);


    /**
     * 加载失败
     *
     * @param adType   广告类型
     * @param adUnitId 广告位id
     */
    void onAdLoadFailed(@NotNull AdType adType, @NotNull String adUnitId, @Nullable String errMsg);

    /**
     * 展示失败
     *
     * @param adType   广告类型
     * @param adUnitId 广告位id
     */
    void onAdShowFailed(@NotNull AdType adType, @NotNull String adUnitId, @Nullable String errMsg);
}
