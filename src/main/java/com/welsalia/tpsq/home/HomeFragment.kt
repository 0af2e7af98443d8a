/*
 * Runs the home screen's casting flow: it watches the shared device info, ends mirroring through a
 * confirm dialog or a disconnect task, and handles two activity results. Request code 1005 shows a
 * permission dialog after a short delay and asks for screen capture on approval. Request code 1101
 * binds the recording service with the capture result, and its callback marks casting and opens
 * the home launcher. The deviceInfo callback is added in onActivityCreated and removed in
 * onDestroyView, so it fires only while the view exists.
 */
package com.welsalia.tpsq.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import cast.ScreeningRunnable
import com.welsalia.tpsq.R
import com.welsalia.tpsq.base.MYBaseFragment
import com.welsalia.tpsq.databinding.DialogCommonConfirmBinding
import com.welsalia.tpsq.databinding.FragmentHomeBinding
import com.pedro.rtspserver.RecordingConnection
import com.pedro.rtspserver.RecordingService
import dialog.DialogHelper
import dlna.ScreeningSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import app.home.ui.MirrorCloseOpener
import app.home.ui.MirrorDialogBinder
import app.home.ui.launchHomeLauncher
import mirror.MirrorStopCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.screen.PermissionDialogConfigurer
import screening.DisconnectTask
import app.screening.StartCastLambda
import app.screening.ScreeningManager
import statusbar.StatusBarHelper
import toast.ToastUtil

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {
    override val viewModel: HomeViewModel by viewModel()

    override fun isCastEnabled() = false

    override fun isImmersive() = true

    /**
     * Fires on any deviceInfo change. If the device is gone while casting is true, it stops
     * mirroring and runs the mirror close flow with true.
     */
    private val deviceInfoCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (ScreeningManager.deviceInfo.get() == null && viewModel.casting.value == true) {
                setProjecting(false)
                MirrorCloseOpener(this@HomeFragment).invoke(true)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        StatusBarHelper.adjust(requireActivity())

        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel

        // This registration pairs with the removal in onDestroyView. Without that removal, the
        // shared deviceInfo would keep a reference to this fragment after its view is gone.
        ScreeningManager.deviceInfo.addOnPropertyChangedCallback(deviceInfoCallback)
    }

    override fun onDestroyView() {
        ScreeningManager.deviceInfo.removeOnPropertyChangedCallback(deviceInfoCallback)
        super.onDestroyView()
    }

    /**
     * Passing true only shows the end-mirror confirm dialog. Passing false stops mirroring by
     * sending a stop to the current device's channel.
     */
    fun setProjecting(projecting: Boolean) {
        if (projecting) {
            DialogHelper.create<DialogCommonConfirmBinding> {
                layoutId = R.layout.dialog_common_confirm
                setWidthScale(0.9f)
                initData = EndMirrorConfirmInit(this@HomeFragment)
            }.show(this)
        } else {
            val application = requireActivity().application
            val callback = MirrorStopCallback(this)
            val session = ScreeningManager.getManager()
            val task = DisconnectTask(application, callback)
            // The channel is looked up in the session registry for its current device and is used
            // by both the direct send and the queued fallback.
            val channel = session.registry.lookup(session.device)
            // Queue the task when it can't be sent right away
            if (!session.trySend(ScreeningSession.STOP, channel, task)) {
                session.post(ScreeningRunnable(session, channel, task))
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Runs block only when casting is false or unset. During casting it shows the mirror
         * dialog, whose confirm ends mirroring and then runs block.
         */
        internal fun HomeFragment.runWhenNotRecording(block: () -> Unit) {
            if (viewModel.casting.value == true) {
                DialogHelper.create(MirrorDialogBinder(this, block))
                    .show(this)
            } else {
                block()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result is dropped for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1005 -> {
                launch(Dispatchers.Main) {
                    delay(700)
                    val activity = requireActivity()
                    // The dialog's call reports the user's choice: true requests screen capture
                    // from this fragment, and false shows a refusal toast.
                    DialogHelper.create(PermissionDialogConfigurer(
                        call = {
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
                // Without result data there is nothing to start recording with, so this case
                // returns quietly.
                val intent = data ?: return
                val application: Context = requireActivity().application
                // onRecordFinished runs whether or not recording started. Only success sets
                // casting and goes to the home launcher.
                val callback: (Boolean) -> Unit = { started ->
                    viewModel.onRecordFinished()
                    AppLogger.info("onActivityResult startRecord:$started")
                    if (started) {
                        // Setting casting to true is what later makes runWhenNotRecording show the
                        // mirror dialog and lets deviceInfoCallback react to device loss.
                        viewModel.casting.value = true
                        ToastUtil.show(this@HomeFragment, "正在投屏，请稍候")
                        launch { launchHomeLauncher() }
                    } else {
                        ToastUtil.showError(this@HomeFragment, "投屏失败")
                    }
                }
                // The connection is kept in RecordingService.connection and reused for unbinding.
                // BIND_AUTO_CREATE creates the service if it is not running.
                val connection = RecordingConnection(resultCode, intent, StartCastLambda(callback))
                RecordingService.connection = connection
                application.bindService(
                    Intent(application, RecordingService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }
}
