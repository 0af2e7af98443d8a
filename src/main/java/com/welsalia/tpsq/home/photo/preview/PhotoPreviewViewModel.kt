/*
 * Reads the MediaResourceEntity from the "media_resource" argument. Its title and path are null
 * when that argument is absent.
 */
package com.welsalia.tpsq.home.photo.preview

import android.app.Application
import android.os.Bundle
import com.welsalia.tpsq.base.MYBaseViewModel
import com.welsalia.tpsq.data.db.entity.MediaResourceEntity

class PhotoPreviewViewModel(app: Application,bundle: Bundle) : MYBaseViewModel(app) {
    val mediaResource = bundle.getParcelable<MediaResourceEntity?>("media_resource")
    val mediaTitle=mediaResource?.displayName
    val mediaPath=mediaResource?.path
}
