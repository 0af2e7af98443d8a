package com.welsalia.tpsq.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity

/** A list of photos, videos or music (from the media store or the cast history). */
abstract class MYBaseListViewModel(app: Application) : BaseListViewModel<MediaResourceEntity>(app)
