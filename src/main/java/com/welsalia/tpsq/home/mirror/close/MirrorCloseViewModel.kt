/*
 * View model that adds nothing to its base class.
 */
package com.welsalia.tpsq.home.mirror.close

import android.app.Application
import com.welsalia.tpsq.base.MYBaseViewModel

class MirrorCloseViewModel(app:Application):MYBaseViewModel(app)
