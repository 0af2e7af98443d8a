package com.welsalia.tpsq.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** item_photo has item_video's views (its duration hidden). */
class ItemPhotoBindingImpl(bindingComponent: DataBindingComponent?, view: View) : ItemVideoBindingImpl(bindingComponent, view)
