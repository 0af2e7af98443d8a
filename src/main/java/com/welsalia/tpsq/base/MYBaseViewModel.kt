/*
 * A view-model base that MYBaseFragment requires, adding nothing to AhzyViewModel.
 */
package com.welsalia.tpsq.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
