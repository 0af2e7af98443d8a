package com.welsalia.common.plugin;

import android.app.Application;

import com.welsalia.common.data.bean.StoreAdvertisingAdIncome;
import com.welsalia.common.data.bean.StoreAdvertisingEventOp;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IStoreAdvertisingPlugin {
    /**
     * Scene passed to trackEvent and loadAd; null is accepted there.
     */
    enum AdvertisingType {
        Store,
        Feed
    }

    void init(@NotNull Application application, @NotNull String appKey);

    /**
     * 事件广告
     *
     * @param scene    场景
     * @param eventOp  事件
     * @param e        参数
     * @param callback 回调
     */
    @Nullable
    Object trackEvent(@Nullable AdvertisingType scene, @NotNull StoreAdvertisingEventOp eventOp, @Nullable Map<String, ? extends Object> e, @NotNull Function2<? super Boolean, ? super Long, Unit> callback, @NotNull Continuation<? super Unit> continuation);

    /**
     * Both the id and the scene may be null.
     */
    @Nullable
    Object loadAd(@Nullable Long id, @Nullable AdvertisingType scene, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object reportAdIncome(@NotNull StoreAdvertisingAdIncome storeAdvertisingAdIncome, @NotNull Continuation<? super Unit> continuation);

    /**
     * The value is in seconds.
     */
    void setTimeout(long timeoutSec);

    /**
     * 得到事件的动作
     */
    @NotNull
    List<StoreAdvertisingEventOp> getEventOps(@Nullable String key);

    void release();
}
