package com.welsalia.tpsq.home.music.preview

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.tpsq.base.MYBaseViewModel
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity

class MusicPreviewViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * Without a "media_resource" extra every field below is null.
     */
    val mediaResource: MediaResourceEntity? = bundle.getParcelable("media_resource")
    val title: String? = mediaResource?.displayName
    val path: String? = mediaResource?.path
    val duration:Long? = mediaResource?.duration

    /** The local player plays (true) or is paused. */
    val isPlaying = MutableLiveData(false)
    val progress = MutableLiveData(0)

    /** This track was cast to the TV: the seek bar follows and seeks the TV. */
    var isCast = false
}
