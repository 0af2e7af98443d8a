package com.welsalia.tpsq.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import cast.ScreeningRunnable
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.FragmentHomeBinding
import com.pedro.rtspserver.RecordingService
import dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.AppLogger
import app.home.ui.HomeLauncherCoroutine
import app.home.ui.MirrorDialogBinder
import mirror.MirrorStopCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.screen.PermissionDialogConfigurer
import screening.DisconnectTask
import screening.RtspUrlCallback
import app.screening.ScreeningManager
import statusbar.StatusBarHelper
import toast.ToastUtil

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {
    override fun getViewModel(): HomeViewModel {
        return viewModelLazy.value
    }

    override fun isCastEnabled() = false

    override fun isImmersive() = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarHelper.adjust(requireActivity())

        super.onActivityCreated(savedInstanceState)

        getBinding().lifecycleOwner = this
        getBinding().page = this
        getBinding().viewModel = getViewModel()

        // Ends projection when the device info is cleared while casting is still true.
        ScreeningManager.deviceInfo.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (ScreeningManager.deviceInfo.get() == null && getViewModel().casting.value == true)
                        setProjecting(false)
                }
            }
        )
    }

    /**
     * true shows the end-mirror dialog. false sends a DisconnectTask on the current session's
     * device channel, with MirrorStopCallback reporting back to this fragment.
     */
    fun setProjecting(projecting: Boolean) {
        if (projecting) {
            DialogHelper.bind {
                // dialog layout resource
                s = 2131558482
                o(0.9f)
                r = EndMirrorAction(this@HomeFragment)
            }.show(this)
        } else {
            val application = requireActivity().application
            val callback = MirrorStopCallback(this)
            val session = ScreeningManager.getSession()
            val task = DisconnectTask(application, callback)
            val channel = session.registry.lookup(session.device)
            // Queue the task when it can't be sent right away
            if (!session.trySend(3, channel, task)) {
                session.post(ScreeningRunnable(session, channel, task))
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Runs block only when casting is false or unset. During casting it shows the mirror
         * dialog and block is not run.
         */
        internal fun HomeFragment.runWhenNotRecording(block: () -> Unit) {
            if (getViewModel().casting.value == true) {
                DialogHelper.bind(MirrorDialogBinder(fragment = this))
                    .show(this)
            } else {
                block()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1005 -> {
                // Runs on the main dispatcher so the dialog is shown from the UI thread, after a
                // 700 ms wait.
                launch(Dispatchers.Main) {
                    delay(700)
                    val activity = requireActivity()
                    DialogHelper.bind(PermissionDialogConfigurer(
                        callback = {
                            if (it) {
                                ScreeningManager.requestScreenCapture(this@HomeFragment)
                            } else {
                                ToastUtil.show(this@HomeFragment, "您已拒绝该权限")
                            }
                        }
                    )
                    ).show(activity)
                }
            }

            1101 -> {
                // A missing result Intent stops here without starting recording.
                val intent = data ?: return
                val application: Context = requireActivity().application
                // onRecordFinished runs whether or not recording started. Only success sets
                // casting and launches HomeLauncherCoroutine.
                val callback: (Boolean) -> Unit = { started ->
                    getViewModel().onRecordFinished()
                    AppLogger.log("onActivityResult startRecord:$started")
                    if (started) {
                        getViewModel().casting.value = true
                        ToastUtil.show(this@HomeFragment, "正在投屏，请稍候")
                        launch(block = HomeLauncherCoroutine(this@HomeFragment))
                    } else {
                        ToastUtil.showError(this@HomeFragment, "投屏失败")
                    }
                }
                // The connection is kept in RecordingService.d and reused for binding.
                // BIND_AUTO_CREATE creates the service if it is not running.
                RecordingService.d = com.pedro.rtspserver.a_2(resultCode, intent, RtspUrlCallback(callback))
                application.bindService(
                    Intent(application, RecordingService::class.java),
                    RecordingService.d!!,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    private val viewModelLazy: Lazy<HomeViewModel> = viewModel()
}
