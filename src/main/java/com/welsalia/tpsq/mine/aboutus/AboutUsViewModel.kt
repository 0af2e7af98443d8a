/*
 * Holds no state of its own; the about page gets it through Koin's viewModel delegate.
 */
package com.welsalia.tpsq.mine.aboutus

import android.app.Application
import com.welsalia.tpsq.base.MYBaseViewModel

class AboutUsViewModel(app: Application) : MYBaseViewModel(app)
