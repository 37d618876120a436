/*
 * Builds a TV remote screen that maps each button, pad and gesture to a TvRemoteKey passed to
 * sendCommand, or to a TvApp passed to launchApp. The top control view mirrors the device held by
 * RemoteTvManager.instance. onCreateView must set viewBinding before onViewCreated runs the setup
 * steps, because every step reads the binding through safe calls and does nothing when it is null.
 * The scan button either offers a disconnect dialog when a device is present, or opens
 * ScanDeviceActivity, whose OK result rebinds the top view. A ControlIndicator chooses which one
 * of the direction pad, number pad and touchpad is shown.
 */
package com.bribelio.ezremotetv.ui.fragments.main.direction

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.databinding.FragmentMainDirectionBinding
import com.bribelio.ezremotetv.models.control_type.ControlType
import com.bribelio.ezremotetv.tvcore.tvManager.RemoteTvManager
import com.bribelio.ezremotetv.tvcore.tvManager.TvApp
import com.bribelio.ezremotetv.tvcore.tvManager.TvRemoteKey
import com.bribelio.ezremotetv.ui.fragments.BaseFragment
import com.bribelio.ezremotetv.ui.fragments.main.components.CircleDPad
import com.bribelio.ezremotetv.ui.fragments.main.components.ControlIndicator
import com.bribelio.ezremotetv.ui.fragments.main.components.MainTopControlView
import com.bribelio.ezremotetv.ui.fragments.main.components.TouchPad
import com.bribelio.ezremotetv.ui.fragments.main.components.VolumeButton
import com.bribelio.ezremotetv.ui.fragments.scan.ScanDeviceActivity

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MainDirectionFragment  : BaseFragment(){
    /**
     * Set in onCreateView and cleared in onDestroy. Every access goes through a safe call, so
     * listeners and flow updates that arrive after it is cleared are dropped rather than crashing.
     */
    var viewBinding : FragmentMainDirectionBinding? = null

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment is created; registering later, for example inside a click handler,
     * throws.
     */
    private val scanDeviceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The result data is ignored: on RESULT_OK the current device is read back from
            // RemoteTvManager.instance. A cancelled scan leaves the top view as it was.
            viewBinding?.topControlView?.bindData(RemoteTvManager.instance.device)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentMainDirectionBinding.inflate(layoutInflater)
        // Lets the root view take padding for system window insets, so its content is kept clear
        // of the system bars.
        viewBinding?.root?.setFitsSystemWindows(true)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI binds the current device synchronously through setupTopControlView, so the top
        // view is filled before setupBinding's first flow emission arrives.
        setupUI()
        setupBinding()
    }

    private fun setupBinding(){
        // Scoped to viewLifecycleOwner so the collection is cancelled when the fragment's view is
        // destroyed, instead of outliving it.
        viewLifecycleOwner.lifecycleScope.launch {
            RemoteTvManager.instance.deviceFlow.collect { model ->
                viewBinding?.topControlView?.bindData(model)
            }
        }
    }

    override fun onDestroy() {
        // Only these two delegates are detached before the binding is dropped. After this, the top
        // control view and touchpad no longer hold the anonymous objects that capture this
        // fragment.
        viewBinding?.topControlView?.setDelegate(null)
        viewBinding?.touchpad?.setDelegate(null)
        viewBinding = null
        super.onDestroy()
    }

    private fun setupUI(){
        handleControlView()
        setupTopControlView()
        setupMediaView()
        setupFunctionalButtons()
        setupNumberPad()
        setupIndicator()
    }

    private fun setupMediaView(){
        viewBinding?.also {
            it.previousButton.setOnClickListener {
                sendCommand(TvRemoteKey.PREVIOUS)
            }
            it.rewindButton.setOnClickListener {
                sendCommand(TvRemoteKey.REWIND)
            }
            it.pausePlayButton.setOnClickListener {
                // One key serves both play and pause; the fragment keeps no playback state to
                // choose between them.
                sendCommand(TvRemoteKey.PLAY)
            }
            it.forwardButton.setOnClickListener {
                sendCommand(TvRemoteKey.FAST_FORWARD)
            }
            it.nextButton.setOnClickListener {
                sendCommand(TvRemoteKey.NEXT)
            }
        }
    }

    private fun setupIndicator(){
        viewBinding?.also { binding ->
            binding.controlIndicator.setDelegate(object : ControlIndicator.ControlIndicatorDelegate {
                // For each selection exactly one of the three panels is made visible. For example,
                // NUMPAD shows numberPadStack and sets directionPad and touchpad to GONE; a
                // ControlType other than these three would hide all of them.
                override fun didSelectControlType(controlType : ControlType) {
                    binding.controlIndicator.bindData(controlType)
                    binding.numberPadStack.visibility = if (controlType == ControlType.NUMPAD) {
                        View.VISIBLE
                    } else{
                        View.GONE
                    }
                    binding.directionPad.visibility = if (controlType == ControlType.DIRECTION) {
                        View.VISIBLE
                    } else{
                        View.GONE
                    }
                    binding.touchpad.visibility = if (controlType == ControlType.TOUCH) {
                        View.VISIBLE
                    } else{
                        View.GONE
                    }
                }
            })
            // The initial state is set directly, without calling didSelectControlType.
            // directionPad keeps its layout visibility while the other two panels are hidden,
            // matching what selecting DIRECTION would produce.
            binding.controlIndicator.bindData(ControlType.DIRECTION)
            binding.numberPadStack.visibility = View.GONE
            binding.touchpad.visibility = View.GONE
        }
    }

    private fun setupNumberPad(){
        viewBinding?.also {
            // Digit buttons map one-to-one onto KEY_0 through KEY_9.
            it.key0Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_0)
            }
            it.key1Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_1)
            }
            it.key2Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_2)
            }
            it.key3Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_3)
            }
            it.key4Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_4)
            }
            it.key5Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_5)
            }
            it.key6Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_6)
            }
            it.key7Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_7)
            }
            it.key8Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_8)
            }
            it.key9Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_9)
            }
            it.keyTVButton.setOnClickListener {

            }
            it.keyMenuButton.setOnClickListener {

            }
        }
    }

    private fun setupTopControlView(){
        viewBinding?.also { binding ->
            binding.topControlView.setDelegate(object :
                MainTopControlView.MainTopControlViewDelegate {
                override fun powerTapped() {
                    sendCommand(TvRemoteKey.POWER)
                }

                override fun backTapped() {
                    // Finishing the host activity happens only inside the block handed to
                    // showAdsCallback, not right away.
                    showAdsCallback {
                        requireActivity().finish()
                    }
                }

                override fun scanTapped() {
                    // The branch depends only on whether a device is currently held: a device
                    // leads to the disconnect dialog, and null leads to the scan screen.
                    RemoteTvManager.instance.device?.let {
                        // already connected
                        showAdsCallback {
                            showDisconnectAlert(binding.root.context)
                        }
                    } ?: run {
                        // not connected yet
                        activity?.runOnUiThread {
                            // Runs through activity?.runOnUiThread, so if the fragment is detached
                            // and activity is null, nothing is launched.
                            scanDeviceLauncher.launch(
                                Intent(context, ScanDeviceActivity::class.java)
                            )
                        }
                    }
                }
            })

            // The initial bind may pass null when no device is connected yet; later changes come
            // from deviceFlow and the scan result.
            binding.topControlView.bindData(RemoteTvManager.instance.device)
        }
    }

    private fun setupFunctionalButtons(){
        viewBinding?.also {
            it.volumeButton.setDelegate(object: VolumeButton.VolumeButtonDelegate {
                override fun upTapped() {
                    sendCommand(TvRemoteKey.VOLUME_UP)
                }

                override fun downTapped() {
                    sendCommand(TvRemoteKey.VOLUME_DOWN)
                }
            })
            // The volume delegate type is reused for the channel rocker, with up and down mapped
            // to the channel keys.
            it.channelButton.setDelegate(object: VolumeButton.VolumeButtonDelegate {
                override fun upTapped() {
                    sendCommand(TvRemoteKey.CHANNEL_UP)
                }

                override fun downTapped() {
                    sendCommand(TvRemoteKey.CHANNEL_DOWN)
                }
            })
            it.sourceButton.setOnClickListener {
                sendCommand(TvRemoteKey.INPUT)
            }
            it.homeButton.setOnClickListener {
                sendCommand(TvRemoteKey.HOME)
            }
            it.muteButton.setOnClickListener {
                sendCommand(TvRemoteKey.MUTE)
            }
            it.backButton.setOnClickListener {
                sendCommand(TvRemoteKey.BACK)
            }
            it.youtubeButton.setOnClickListener {
                // App shortcuts go through launchApp with a TvApp value, not through a remote key.
                launchApp(TvApp.YOUTUBE)
            }
            it.netflixButton.setOnClickListener {
                launchApp(TvApp.NETFLIX)
            }
        }
    }

    private fun handleControlView(){
        viewBinding?.also { binding ->
            binding.touchpad.setDelegate(object : TouchPad.TouchPadDelegate {
                // Tap and long press send the same OK key; the four swipes map to the matching
                // arrow keys.
                override fun onTap() {
                    sendCommand(TvRemoteKey.OK)
                }

                override fun onLongPress() {
                    sendCommand(TvRemoteKey.OK)
                }

                override fun onSwipeLeft() {
                    sendCommand(TvRemoteKey.LEFT)
                }

                override fun onSwipeRight() {
                    sendCommand(TvRemoteKey.RIGHT)
                }

                override fun onSwipeUp() {
                    sendCommand(TvRemoteKey.UP)
                }

                override fun onSwipeDown() {
                    sendCommand(TvRemoteKey.DOWN)
                }
            })

            binding.okButton.setOnClickListener {
                // Shows a short toast on every tap, before the OK key is sent.
                Toast.makeText(context, "OK Tap", Toast.LENGTH_SHORT).show()
                sendCommand(TvRemoteKey.OK)
            }

            // The circular pad sends the same four direction keys as the touchpad swipes, so both
            // control modes drive the TV the same way.
            binding.circleDPad.setDelegate(object : CircleDPad.CircleDPadDelegate{
                override fun leftTapped() {
                    sendCommand(TvRemoteKey.LEFT)
                }

                override fun upTapped() {
                    sendCommand(TvRemoteKey.UP)
                }

                override fun rightTapped() {
                    sendCommand(TvRemoteKey.RIGHT)
                }

                override fun downTapped() {
                    sendCommand(TvRemoteKey.DOWN)
                }
            })
        }
    }

    private fun showDisconnectAlert(context: Context){
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.disconnect_alert_title))
        // Cancel only closes the dialog; the connection is left untouched.
        builder.setNegativeButton(R.string.alert_cancel_button) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        // Confirming calls disconnect on the shared manager first, then closes the dialog.
        builder.setPositiveButton(R.string.disconnect_alert_button) { dialogInterface, _ ->
            RemoteTvManager.instance.disconnect()
            dialogInterface.dismiss()
        }
        builder.show()
    }
}
