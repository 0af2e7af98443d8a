/*
 * Holds no state of its own; the guide layout receives it as its viewModel binding variable.
 */
package com.welsalia.tpsq.splash.welcome

import android.app.Application
import com.welsalia.tpsq.base.MYBaseViewModel

class WelcomeViewModel(app: Application) : MYBaseViewModel(app)
