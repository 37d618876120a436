/*
 * Shows a number-pad remote screen whose buttons each send one TvRemoteKey through the inherited
 * sendCommand. onCreateView inflates the binding and keeps it in a nullable field. onViewCreated
 * then runs setup, which attaches a click listener to each key and maps the volume and channel
 * rockers to up/down keys through one shared delegate interface. The back button pops the
 * navigation stack instead of sending a key. The binding is cleared in onDestroy.
 */
package com.bribelio.ezremotetv.ui.fragments.main.number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.bribelio.ezremotetv.databinding.FragmentMainNumberPadBinding
import com.bribelio.ezremotetv.tvcore.tvManager.TvRemoteKey
import com.bribelio.ezremotetv.ui.fragments.BaseFragment
import com.bribelio.ezremotetv.ui.fragments.main.components.VolumeButton

class MainNumberPadFragment: BaseFragment() {
    /**
     * Holds the inflated layout from onCreateView until onDestroy; it is nullable so setup and the
     * returned root pass through a null value instead of failing once it has been cleared.
     */
    private var viewBinding: FragmentMainNumberPadBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentMainNumberPadBinding.inflate(layoutInflater)
        // Makes the root take the system window insets into account when it lays out its content.
        viewBinding?.root?.fitsSystemWindows = true
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup depends on viewBinding already being set by onCreateView, which the fragment
        // lifecycle always runs before this; if the binding were null here, the let block would
        // skip all button wiring silently.
        setup()
    }

    private fun setup() {
        viewBinding?.let { binding ->
            binding.backButton.setOnClickListener {
                findNavController().popBackStack()
            }

            binding.powerButton.setOnClickListener {
                sendCommand(TvRemoteKey.POWER)
            }

            binding.key0Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_0)
            }

            binding.key1Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_1)
            }

            binding.key2Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_2)
            }

            binding.key3Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_3)
            }

            binding.key4Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_4)
            }

            binding.key5Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_5)
            }

            binding.key6Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_6)
            }

            binding.key7Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_7)
            }

            binding.key8Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_8)
            }

            binding.key9Button.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_9)
            }

            binding.infoButton.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_INFO)
            }

            binding.guideButton.setOnClickListener {
                sendCommand(TvRemoteKey.KEY_GUIDE)
            }

            binding.muteButton.setOnClickListener {
                sendCommand(TvRemoteKey.MUTE)
            }

            // The VolumeButton reports taps on its two halves through this delegate, so the upper
            // half raises the volume and the lower half lowers it.
            val volumeDelegate = object: VolumeButton.VolumeButtonDelegate {
                override fun upTapped() {
                    sendCommand(TvRemoteKey.VOLUME_UP)
                }

                override fun downTapped() {
                    sendCommand(TvRemoteKey.VOLUME_DOWN)
                }
            }

            binding.volumeButton.setDelegate(volumeDelegate)


            // The channel rocker reuses the VolumeButton component and its delegate interface,
            // sending CHANNEL_UP and CHANNEL_DOWN instead of volume keys.
            val channelDelegate = object: VolumeButton.VolumeButtonDelegate {
                override fun upTapped() {
                    sendCommand(TvRemoteKey.CHANNEL_UP)
                }

                override fun downTapped() {
                    sendCommand(TvRemoteKey.CHANNEL_DOWN)
                }
            }

            binding.channelButton.setDelegate(channelDelegate)

        }
    }

    override fun onDestroy() {
        // Dropping the reference lets the inflated views be released; after this the fragment
        // holds no binding.
        viewBinding = null
        super.onDestroy()
    }
}
