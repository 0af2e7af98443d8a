/*
 * Binds a MediaResourceEntity and a click listener to a media row: a thumbnail, name, size and
 * duration texts, and the `cast` button held by the base class. The setters only record bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the lock. It
 * rebinds the listener when bit 1 or 4 is set, and reloads the thumbnail and texts when bit 2 or 4
 * is set. No observable fields are registered, so changes inside the entity show only after
 * setViewModel or invalidateAll is called again.
 */
package com.welsalia.tpsq.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.welsalia.tpsq.BR
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import adapter.ImageLoader

import format.TextFormatter

/**
 * Dirty bits: 1 = click listener, 2 = viewModel, 4 = full refresh. item_photo and item_music share
 * this view structure (ItemPhotoBindingImpl, ItemMusicBindingImpl).
 */
open class ItemVideoBindingImpl : ItemVideoBinding {

    private var mDirtyFlags: Long = -1L

    @NonNull
    private val mboundView0: LinearLayout

    @NonNull
    private val mboundView1: QMUIRadiusImageView

    @NonNull
    private val mboundView2: TextView

    @NonNull
    private val mboundView3: TextView

    @NonNull
    private val mboundView4: TextView

    /** The layout's own thumbnail, shown while loading and when the file has no picture. */
    private val defaultThumb: Drawable?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds)
    )

    /**
     * Index 5 is the `cast` button, which is passed to the base class. The 0 declares that no
     * observable slots are used, which is why onFieldChange always returns false.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, view, 0, bindings[5] as QMUIRoundButton) {
        this.cast.tag = null

        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null

        this.mboundView1 = bindings[1] as QMUIRadiusImageView
        this.mboundView1.tag = null
        // Read before any Glide request replaces the image. This lets the placeholder and error
        // drawables restore the layout's original picture when a row is reused.
        this.defaultThumb = this.mboundView1.drawable

        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null

        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null

        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null

        this.setRootTag(view)

        this.invalidateAll()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val onItemClickListener: View.OnClickListener? = this.mOnItemClickListener
        val viewModel: MediaResourceEntity? = this.mViewModel
        // 5 means bit 1 or 4, and 6 means bit 2 or 4. Calling setOnItemClickListener alone leaves
        // flags 1, and 1 and 6 = 0, so the thumbnail is not reloaded.
        val listenerDirty: Long = dirtyFlags and 5L
        val viewModelDirty: Long = dirtyFlags and 6L
        var path: String? = null
        var displayName: String? = null
        var size = 0L
        var duration = 0L
        // With a null viewModel the locals keep a null path and name and zero size and duration.
        // These values are still pushed to the views below whenever bit 2 or 4 is set.
        if (viewModelDirty != 0L && viewModel != null) {
            displayName = viewModel.displayName
            size = viewModel.size
            path = viewModel.path
            duration = viewModel.duration
        }
        if (listenerDirty != 0L) {
            ImageLoader.bindClick(this.cast, onItemClickListener)
        }
        if (viewModelDirty != 0L) {
            // frameOf(0L) asks Glide for the frame at time zero when path is a video. Loading
            // asBitmap with CenterCrop fills the rounded image view.
            val options = RequestOptions.frameOf(0L).transform(CenterCrop()).placeholder(defaultThumb).error(defaultThumb)
            Glide.with(this.mboundView1.context).asBitmap().load(path).apply(options).into(this.mboundView1)
            TextViewBindingAdapter.setText(this.mboundView2, displayName)

            // Size and duration go through TextFormatter rather than being set as raw numbers.
            TextFormatter.setSize(this.mboundView3, size)

            TextFormatter.setDuration(this.mboundView4, duration)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 alone enables both the listener block and the viewModel block.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun setOnItemClickListener(@Nullable onItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = onItemClickListener
        synchronized(this) {
            // Bit 1 rebinds only the click listener. The thumbnail and texts are left as they are.
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        this.notifyPropertyChanged(BR.onItemClickListener)
        super.requestRebind()
    }

    override fun setVariable(
        variableId: Int,
        @Nullable variable: Any?
    ): Boolean {
        // Any other id returns false.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener(variable as View.OnClickListener?)
        } else {
            if (BR.viewModel != variableId) {
                return false
            }
            setViewModel(variable as MediaResourceEntity?)
        }
        return true
    }

    override fun setViewModel(@Nullable viewModel: MediaResourceEntity?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 2 reloads the thumbnail and texts but leaves the click listener untouched.
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        this.notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }

}
