/*
 * Adds nothing to MYBaseViewModel and exists so HistoryTabFragment can obtain it through
 * viewModel().
 */
package com.welsalia.tpsq.history

import android.app.Application
import com.welsalia.tpsq.base.MYBaseViewModel

class HistoryTabViewModel(app: Application) : MYBaseViewModel(app)
