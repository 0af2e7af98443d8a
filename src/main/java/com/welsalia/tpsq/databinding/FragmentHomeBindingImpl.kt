/*
 * Binds the home screen layout to a HomeFragment page and a HomeViewModel, turning the casting
 * state and the connected device into view text, visibility and click handlers. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes just the view groups whose masks they hit. Device info
 * comes from the shared ScreeningManager.deviceInfo field, observed in slot 1, and the view
 * model's casting LiveData is observed in slot 0. Each clickable view gets a cached listener
 * holding the page; four of them gate a permission handler behind an optional interstitial ad.
 */
package com.welsalia.tpsq.databinding

import app.pay.AhzyAccountManager
import app.screen.AfterAdAction
import app.ads.interstitial.InterstitialAdHelper
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import adapter.ImageLoader
import com.welsalia.tpsq.BR
import com.welsalia.tpsq.device.DeviceFragment
import com.welsalia.tpsq.home.HomeFragment
import com.welsalia.tpsq.home.HomeViewModel
import com.welsalia.tpsq.vip.VipFragment
import com.welsalia.tpsq.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ykbjson.lib.screening.bean.DeviceInfo
import config.AdConfig
import dialog.DialogHelper
import app.home.ui.CameraPermissionHandler
import app.home.ui.HistoryPermissionHandler
import app.home.ui.MusicPermissionHandler
import app.home.ui.PhotoPermissionHandler
import app.home.ui.VideoPermissionHandler
import navigation.ActivityNavigator
import app.screen.PermissionDialogConfigurer
import app.screening.ScreeningManager

/**
 * Dirty bits: 1 = casting LiveData changed, 2 = device info changed, 4 = page set, 8 = view model
 * set, 16 = full rebind; 32, 64, 128 and 256 are only added inside executeBindings to record which
 * branch the device state took.
 */
class FragmentHomeBindingImpl : FragmentHomeBinding {

    /**
     * Listener instances are created once and reused on later rebinds; only the page they hold is
     * replaced through setValue.
     */
    private var mPageOnClickMusicAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickToDeviceAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    private var mPageOnClickVideoAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    private var mPageOnClickMirrorAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    private var mPageOnClickCloseMirrorAndroidViewViewOnClickListener: OnClickListenerImpl4? = null

    private var mPageOnClickPhotoAndroidViewViewOnClickListener: OnClickListenerImpl5? = null

    private var mPageOnClickHistoryAndroidViewViewOnClickListener: OnClickListenerImpl6? = null

    private var mPageToVipAndroidViewViewOnClickListener: OnClickListenerImpl7? = null

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private var mDirtyFlags: Long = -0x1

    /**
     * Views indexed 0 to 11 are the ones with binding expressions; their index is the slot that
     * mapBindings filled for them.
     */
    private val mboundView0: ScrollView
    private val mboundView1: TextView

    private val mboundView10: ImageView

    private val mboundView11: ImageView

    private val mboundView3: FrameLayout

    private val mboundView4: TextView

    private val mboundView5: ImageView

    private val mboundView6: TextView

    private val mboundView7: TextView

    private val mboundView8: ImageView

    private val mboundView9: ImageView

    /**
     * mapBindings scans root into 18 slots: 0 to 11 for bound views and 12 to 17 for the id-only
     * views listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds))

    /**
     * The 2 passed to the super constructor is the number of observed local fields, matching slots
     * 0 (casting) and 1 (device info) used in onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        variables: Array<Any?>
    ) : super(bindingComponent, root, 2, variables[13] as FrameLayout, variables[17] as FrameLayout, variables[2] as ImageView, variables[12] as LinearLayout, variables[14] as TextView, variables[15] as TextView, variables[16] as TextView) {
        // Each bound view has its tag cleared after mapBindings has used it to find the view, so
        // the tag is not left on the view.
        this.mboundView0 = variables[0] as ScrollView
        this.mboundView0.tag = null

        this.mboundView1 = variables[1] as TextView
        this.mboundView1.tag = null

        this.mboundView10 = variables[10] as ImageView
        this.mboundView10.tag = null

        this.mboundView11 = variables[11] as ImageView
        this.mboundView11.tag = null

        this.mboundView3 = variables[3] as FrameLayout
        this.mboundView3.tag = null

        this.mboundView4 = variables[4] as TextView
        this.mboundView4.tag = null

        this.mboundView5 = variables[5] as ImageView
        this.mboundView5.tag = null

        this.mboundView6 = variables[6] as TextView
        this.mboundView6.tag = null

        this.mboundView7 = variables[7] as TextView
        this.mboundView7.tag = null

        this.mboundView8 = variables[8] as ImageView
        this.mboundView8.tag = null

        this.mboundView9 = variables[9] as ImageView
        this.mboundView9.tag = null

        // toVip is a view the superclass holds from the slot array and also bound here, so its tag
        // is cleared the same way.
        this.toVip.tag = null

        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root)
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll()
    }

    /**
     * True while any dirty bit, including a branch bit, has not yet been consumed by
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) {
        this.mDirtyFlags != 0L
    }

    /**
     * Replaces all bits with 16 rather than ORing, because every mask checked in executeBindings
     * includes 16.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
            this.mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Returning false tells the caller this binding does not hold that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.page -> {
                page = variable as HomeFragment?
            }
            BR.viewModel -> {
                viewModel = variable as HomeViewModel?
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Setting the page marks bit 4, which rebuilds every click listener with the new page on the
     * next binding pass.
     */
    override fun setPage(page: HomeFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Marks bit 8, which makes the next pass re-register the casting LiveData of the new model and
     * recompute the mirroring views.
     */
    override fun setViewModel(viewModel: HomeViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returning true tells the framework the change marked this binding dirty and a rebind should
     * follow; false ignores it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // The local field id is the registration slot: 0 is the isMirroring LiveData and 1
                // is connectDeviceInfo.
                return onChangeViewModelCasting(observable as MutableLiveData<Boolean>, fieldId)
            }
            1 -> {
                return onChangeScreeningManagerDeviceInfo(observable as ObservableField<DeviceInfo?>, fieldId)
            }
        }
        return false
    }

    /**
     * Only field id 0, the whole-object change, counts; any other field id is ignored and leaves
     * the flags untouched.
     */
    private fun onChangeViewModelCasting(data: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Same rule as the casting handler: only field id 0 marks bit 2, the device-info bit.
     */
    private fun onChangeScreeningManagerDeviceInfo(data: ObservableField<DeviceInfo?>, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Runs on the framework's rebind; reads the fields once, then updates each view group whose
     * mask overlaps the dirty bits.
     */
    override fun executeBindings(): Unit {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val page = this.mPage
        val viewModel = this.mViewModel
        var deviceNotConnected = true
        val deviceConnected: Boolean
        val deviceName: String?
        val connectText: String?
        if ((dirtyFlags and 0x1bL) != 0L) {
            val connectDeviceInfo = ScreeningManager.deviceInfo
            // Registering slot 1 on each pass keeps the observer attached to the shared deviceInfo
            // field, so its changes reach onFieldChange.
            updateRegistration(1, connectDeviceInfo)
            val info = connectDeviceInfo.get()
            // 0x12 (device info or full rebind) is the only case where the device text and
            // visibility are written, so other cases skip computing them.
            if ((dirtyFlags and 0x12L) != 0L) {
                deviceConnected = info != null
                deviceName = info?.name
            } else {
                deviceConnected = false
                deviceName = null
            }
            if (info != null) {
                deviceNotConnected = false
            }
            // Records the device branch as bit 32 (connected) or 64 (not connected); bit 32 is
            // what later makes the pass read the casting value.
            dirtyFlags = dirtyFlags or (if (deviceNotConnected) 64L else 32L)
            // Bits 128 and 256 mirror 32 and 64 for the device-text pass; nothing later in this
            // method tests them.
            if ((dirtyFlags and 0x12L) != 0L) {
                dirtyFlags = dirtyFlags or (if (deviceNotConnected) 256L else 128L)
            }
            // Example: info is null on a full rebind (flags 16), so deviceNotConnected stays true
            // and the text becomes "点击连接"; with a device it becomes "开始共享".
            connectText = if ((dirtyFlags and 0x12L) != 0L) {
                if (deviceNotConnected) "点击连接" else "开始共享"
            } else {
                null
            }
        } else {
            // When no device-related bit is dirty, these defaults are never written to views,
            // because every view update that uses them is behind the same masks.
            deviceNotConnected = false
            deviceConnected = false
            connectText = null
            deviceName = null
        }

        // These stay null unless the page is set and bit 4 or 16 is dirty.
        var musicClick: OnClickListenerImpl? = null
        var toDeviceClick: OnClickListenerImpl1? = null
        var videoClick: OnClickListenerImpl2? = null
        var mirrorClick: OnClickListenerImpl3? = null
        var closeMirrorClick: OnClickListenerImpl4? = null
        var photoClick: OnClickListenerImpl5? = null
        var historyClick: OnClickListenerImpl6? = null
        var toVipClick: OnClickListenerImpl7? = null
        // 0x14 is page-set or full rebind; with a null page no listener is created and every click
        // target below receives null.
        if ((dirtyFlags and 0x14L) != 0L && page != null) {
            var musicListener = this.mPageOnClickMusicAndroidViewViewOnClickListener
            if (musicListener == null) {
                musicListener = OnClickListenerImpl()
                this.mPageOnClickMusicAndroidViewViewOnClickListener = musicListener
            }
            musicClick = musicListener.setValue(page)
            var toDeviceListener = this.mPageOnClickToDeviceAndroidViewViewOnClickListener
            if (toDeviceListener == null) {
                toDeviceListener = OnClickListenerImpl1()
                this.mPageOnClickToDeviceAndroidViewViewOnClickListener = toDeviceListener
            }
            toDeviceClick = toDeviceListener.setValue(page)
            var videoListener = this.mPageOnClickVideoAndroidViewViewOnClickListener
            if (videoListener == null) {
                videoListener = OnClickListenerImpl2()
                this.mPageOnClickVideoAndroidViewViewOnClickListener = videoListener
            }
            videoClick = videoListener.setValue(page)
            var mirrorListener = this.mPageOnClickMirrorAndroidViewViewOnClickListener
            if (mirrorListener == null) {
                mirrorListener = OnClickListenerImpl3()
                this.mPageOnClickMirrorAndroidViewViewOnClickListener = mirrorListener
            }
            mirrorClick = mirrorListener.setValue(page)
            var closeMirrorListener = this.mPageOnClickCloseMirrorAndroidViewViewOnClickListener
            if (closeMirrorListener == null) {
                closeMirrorListener = OnClickListenerImpl4()
                this.mPageOnClickCloseMirrorAndroidViewViewOnClickListener = closeMirrorListener
            }
            closeMirrorClick = closeMirrorListener.setValue(page)
            var photoListener = this.mPageOnClickPhotoAndroidViewViewOnClickListener
            if (photoListener == null) {
                photoListener = OnClickListenerImpl5()
                this.mPageOnClickPhotoAndroidViewViewOnClickListener = photoListener
            }
            photoClick = photoListener.setValue(page)
            var historyListener = this.mPageOnClickHistoryAndroidViewViewOnClickListener
            if (historyListener == null) {
                historyListener = OnClickListenerImpl6()
                this.mPageOnClickHistoryAndroidViewViewOnClickListener = historyListener
            }
            historyClick = historyListener.setValue(page)
            var toVipListener = this.mPageToVipAndroidViewViewOnClickListener
            if (toVipListener == null) {
                toVipListener = OnClickListenerImpl7()
                this.mPageToVipAndroidViewViewOnClickListener = toVipListener
            }
            toVipClick = toVipListener.setValue(page)
        }

        var isMirroringData: LiveData<Boolean>? = null
        var isMirroringValue: Boolean? = null
        var isMirroring = false
        // 0x19 covers casting change, view model change and full rebind; the registration follows
        // the current model's LiveData.
        if ((dirtyFlags and 0x19L) != 0L) {
            isMirroringData = viewModel?.casting
            // Slot 0 only receives LiveData updates when the binding has a lifecycle owner.
            updateLiveDataRegistration(0, isMirroringData)
            isMirroringValue = isMirroringData?.value
            // safeUnbox turns a null LiveData value into false, so mirroring is off until the
            // LiveData holds true.
            isMirroring = ViewDataBinding.safeUnbox(isMirroringValue)
        }
        var notMirroring = false
        // Bit 32 was set above only when a device is connected, so the casting value is read here
        // to decide the connect text.
        if ((dirtyFlags and 0x20L) != 0L) {
            if (viewModel != null) {
                isMirroringData = viewModel.casting
            }
            updateLiveDataRegistration(0, isMirroringData)
            // Falls back to the value read in the previous block when no LiveData is available.
            isMirroring = ViewDataBinding.safeUnbox(if (isMirroringData != null) isMirroringData.value else isMirroringValue)
            notMirroring = !isMirroring
        }
        // The connect text is shown while no device is connected, or while connected but not mirroring
        var showConnectText = false
        if ((dirtyFlags and 0x1bL) != 0L) {
            showConnectText = if (deviceNotConnected) true else notMirroring
        }

        // The welcome title and the VIP button's visibility are refreshed only on a full rebind,
        // so a change in AdConfig.isWelcome needs invalidateAll to show.
        if ((dirtyFlags and 0x10L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, "欢迎使用" + this.mboundView1.resources.getString(R.string.app_name))
            ImageLoader.bindVisible(this.toVip, AdConfig.isWelcome)
        }
        // Attaches the listeners built above; on the page-set path with a null page this attaches
        // nulls.
        if ((dirtyFlags and 0x14L) != 0L) {
            ImageLoader.bindClick(this.mboundView10, photoClick)
            ImageLoader.bindClick(this.mboundView11, historyClick)
            ImageLoader.bindClick(this.mboundView3, mirrorClick)
            ImageLoader.bindClick(this.mboundView5, closeMirrorClick)
            ImageLoader.bindClick(this.mboundView7, toDeviceClick)
            ImageLoader.bindClick(this.mboundView8, musicClick)
            ImageLoader.bindClick(this.mboundView9, videoClick)
            ImageLoader.bindClick(this.toVip, toVipClick)
        }
        // Example: device connected with name "TV" gives mboundView4 "开始共享", mboundView6 hidden,
        // mboundView7 showing "TV".
        if ((dirtyFlags and 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, connectText)
            ImageLoader.bindVisible(this.mboundView6, deviceNotConnected)
            TextViewBindingAdapter.setText(this.mboundView7, deviceName)
            ImageLoader.bindVisible(this.mboundView7, deviceConnected)
        }
        // Example: device connected and casting true gives notMirroring false, so mboundView4 is
        // hidden while mboundView5 is shown below.
        if ((dirtyFlags and 0x1bL) != 0L) {
            ImageLoader.bindVisible(this.mboundView4, showConnectText)
        }
        // mboundView5 carries the close-mirror click and is visible only while casting is true.
        if ((dirtyFlags and 0x19L) != 0L) {
            ImageLoader.bindVisible(this.mboundView5, isMirroring)
        }
    }

    /**
     * Music tile listener: runs the music permission handler with true, optionally after an
     * interstitial ad.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View?): Unit {
            // Requires setValue to have stored a non-null page before any click; a null page
            // throws here.
            val page = value!!
            val activity = page.requireActivity()

            // 初始化音乐处理器
            val musicHandler = MusicPermissionHandler(page)

            // 如果配置未禁用音乐相关的广告，则处理广告调用
            if (AdConfig.isSwitchOn("full_music_inter") && !AdConfig.isAdFree && !AhzyAccountManager.hasActiveStatus(activity)) {
                // When the switch is on and the user is neither ad-free nor active, an
                // interstitial is shown first and the handler runs when it closes or fails.
                // Otherwise the handler runs directly.
                InterstitialAdHelper.loadAd(activity, "AD_PLACEMENT_ID", AfterAdAction { musicHandler(true) })
            } else {
                // 直接执行musicHandler逻辑
                musicHandler.invoke(true)
            }
            // The click is reported to the analytics helper after the handler or ad request has
            // been started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Returns this listener for a non-null page and null otherwise, so a null page leaves the
         * view without this listener.
         */
        fun setValue(page: HomeFragment?): OnClickListenerImpl? {
            value = page
            return if (value == null) null else this
        }
    }

    /**
     * Device listener: opens DeviceFragment with need_result true and request code 1005, the same
     * request the mirror listener sends when it cannot start casting.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View?): Unit {
            val page = value!!
            val navigator = ActivityNavigator(page)
            navigator.putExtra("need_result", true)
            navigator.requestCode = 1005
            navigator.startFragment(DeviceFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(page: HomeFragment?): OnClickListenerImpl1? {
            value = page
            return if ((value == null)) null else this
        }
    }

    /**
     * Video tile listener: same ad gating as the music listener, keyed on its own switch name,
     * then runs VideoPermissionHandler with true.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View?): Unit {
            val page = value!!
            val activity = page.requireActivity()

            // 初始化视频处理器
            val videoHandler = VideoPermissionHandler(page)

            // 如果配置未禁用视频相关的广告，则处理广告调用
            if (AdConfig.isSwitchOn("full_video_inter") && !AdConfig.isAdFree && !AhzyAccountManager.hasActiveStatus(activity)) {
                InterstitialAdHelper.loadAd(activity, "AD_PLACEMENT_ID", AfterAdAction { videoHandler(true) })
            } else {
                // 直接执行videoHandler逻辑
                videoHandler.invoke(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(page: HomeFragment?): OnClickListenerImpl2? {
            value = page
            return if ((value == null)) null else this
        }
    }

    /**
     * Mirror listener: chooses between the casting permission dialog and the device picker
     * depending on the shared device info and the casting LiveData.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View?): Unit {
            val page = value!!
            // Example: a device is connected and casting.value is null, so != true holds and the
            // dialog opens; with no device, or casting already true, the device picker opens
            // instead.
            if (ScreeningManager.deviceInfo.get() != null && page.viewModel.casting.value != true) {
                // 已连接设备且未在投屏
                val activity = page.requireActivity()

                // 初始化投屏处理器
                val cameraHandler = CameraPermissionHandler(page)

                // 使用 DialogHelper 动态生成对话框
                DialogHelper.create(PermissionDialogConfigurer(cameraHandler)).show(activity)
            } else {
                // Same request as the device listener, so the page handles its result under the
                // same request code.
                val navigator = ActivityNavigator(page)
                navigator.putExtra("need_result", true)
                navigator.requestCode = 1005
                navigator.startFragment(DeviceFragment::class.java)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(page: HomeFragment?): OnClickListenerImpl3? {
            value = page
            return if ((value == null)) null else this
        }
    }

    /**
     * Close-mirror listener, attached to the view shown only while casting is true.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View?): Unit {
            // Closing mirroring only asks the page for the end-mirror dialog. The mirroring state
            // is not changed here.
            value!!.setProjecting(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(page: HomeFragment?): OnClickListenerImpl4? {
            value = page
            return if (value == null) null else this
        }
    }

    /**
     * Photo tile listener: same ad gating as the music listener with the photo switch key, then
     * PhotoPermissionHandler runs with true.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View?): Unit {
            val page = value!!
            val activity = page.requireActivity()

            // 初始化照片处理器
            val photoHandler = PhotoPermissionHandler(page)

            // 如果配置未禁用照片相关的广告，则处理广告调用
            if (AdConfig.isSwitchOn("full_photo_inter") && !AdConfig.isAdFree && !AhzyAccountManager.hasActiveStatus(activity)) {
                InterstitialAdHelper.loadAd(activity, "AD_PLACEMENT_ID", AfterAdAction { photoHandler(true) })
            } else {
                // 直接执行photoHandler逻辑
                photoHandler.invoke(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(page: HomeFragment?): OnClickListenerImpl5? {
            value = page
            return if ((value == null)) null else this
        }
    }

    /**
     * History tile listener: same ad gating with the history switch key, then
     * HistoryPermissionHandler runs with true.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View?): Unit {
            val page = value!!
            val activity = page.requireActivity()

            // 初始化历史记录处理器
            val historyHandler = HistoryPermissionHandler(page)

            // 如果配置未禁用历史记录相关的广告，则处理广告调用
            if (AdConfig.isSwitchOn("full_his_inter") && !AdConfig.isAdFree && !AhzyAccountManager.hasActiveStatus(activity)) {
                InterstitialAdHelper.loadAd(activity, "AD_PLACEMENT_ID", AfterAdAction { historyHandler(true) })
            } else {
                // 直接执行historyHandler逻辑
                historyHandler.invoke(true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(page: HomeFragment?): OnClickListenerImpl6? {
            value = page
            return if ((value == null)) null else this
        }
    }

    /**
     * VIP listener: opens VipFragment only for accounts without active status; for active accounts
     * the click only reaches analytics.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: HomeFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View?): Unit {
            val fragment = value!!
            // The navigator is built from the host activity here, unlike the other listeners,
            // which build it from the fragment.
            if (!AhzyAccountManager.hasActiveStatus(fragment.requireActivity())) {
                ActivityNavigator(fragment.requireActivity()).startFragment(VipFragment::class.java)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(page: HomeFragment?): OnClickListenerImpl7? {
            value = page
            return if ((value == null)) null else this
        }
    }

    /**
     * Static layout data shared by every instance of this binding.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps ids of views that have ids but no binding expressions to slots 12 to 17, which the
         * private constructor passes to the superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.top_layout, 12)
            sViewsWithIds.put(R.id.center_layout, 13)
            sViewsWithIds.put(R.id.tv_text_1, 14)
            sViewsWithIds.put(R.id.tv_text_2, 15)
            sViewsWithIds.put(R.id.tv_text_3, 16)
            sViewsWithIds.put(R.id.title_layout, 17)
        }
    }
}
