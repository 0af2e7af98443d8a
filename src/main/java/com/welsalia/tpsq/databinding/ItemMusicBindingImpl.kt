package com.welsalia.tpsq.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** item_music has item_video's views (a music icon as thumbnail). */
class ItemMusicBindingImpl(bindingComponent: DataBindingComponent?, view: View) : ItemVideoBindingImpl(bindingComponent, view)
