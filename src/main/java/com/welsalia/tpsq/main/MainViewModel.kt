/*
 * View model for MainActivity, adding nothing to MYBaseViewModel.
 */
package com.welsalia.tpsq.main

import android.app.Application
import com.welsalia.tpsq.base.MYBaseViewModel

class MainViewModel(app: Application): MYBaseViewModel(app) {
}
