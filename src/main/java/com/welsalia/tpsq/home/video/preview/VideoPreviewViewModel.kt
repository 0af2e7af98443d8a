/*
 * Reads the Parcelable under "media_resource" from the arguments and exposes its display name and
 * path, both null when absent.
 */
package com.welsalia.tpsq.home.video.preview

import android.app.Application
import android.os.Bundle
import com.welsalia.tpsq.base.MYBaseViewModel
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity

class VideoPreviewViewModel(app: Application, bundle: Bundle) :
    MYBaseViewModel(app) {

    val mediaResource: MediaResourceEntity? = bundle.getParcelable("media_resource")

    val title = mediaResource?.displayName
    val path = mediaResource?.path

}
