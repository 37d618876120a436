/*
 * Shows a two-column grid of videos loaded through the view model, and hides the cast button while
 * a device is connected. Tapping a video with a device and path stores it as the playing item and
 * the current list as the queue, then opens the player from an ad callback. Otherwise it opens the
 * device scanner and retries the tap after a connection. initView must create the adapter before
 * initData's observer fills it.
 */
package com.mitenor.casttv.presentation.media

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import com.mitenor.casttv.databinding.ActivityVideoBinding
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.adapter.ItemVideoAdapter
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.presentation.bottomSheet.BottomSheetScanDevices
import com.mitenor.casttv.presentation.cast.MediaPlayingActivity
import com.mitenor.casttv.presentation.views.GridSpacingItemDecoration
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class VideosActivity : BaseActivity<ActivityVideoBinding>() {
    private lateinit var adapter: ItemVideoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // The adapter starts empty; every videosData emission replaces its list and redraws all
        // items.
        adapter = ItemVideoAdapter(this, mutableListOf()) {
            onItemClickListener(it)
        }
        binding.rcvVideos.adapter = adapter
        binding.rcvVideos.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp),
                true
            )
        )
    }

    override fun initData() {
        viewModel.loadVideos()
        viewModel.videosData.observe(this) {
            adapter.setList(it)
            adapter.notifyDataSetChanged()
        }

        viewModel.deviceConnection.observe(this) {
            // The cast button shows only while deviceConnection is false: false gives VISIBLE,
            // true gives GONE.
            binding.ivCast.visibility =
                if (!it) {
                    VISIBLE
                } else GONE
        }
    }

    override fun initListener() {
        binding.icBack.setOnClickListener { onBackPressed() }
        binding.ivCast.setOnClickListener { _ ->
            BottomSheetScanDevices().show(supportFragmentManager, "")
        }
    }

    private fun onItemClickListener(model: RTMediaModel) {
        // When showWatchAds returns true, the tap is consumed and neither the player nor the
        // scanner opens.
        if (showWatchAds()) {
            return
        }
        when {
            // Without a connected device or a playable path, ask the user to connect first
            viewModel.device != null && model.path != null -> {
                viewModel.mediaPlaying.postValue(model)
                // The queue is the whole current video list, so the player gets every video, not
                // just the tapped one.
                viewModel.mediaQueue.postValue(viewModel.videosData.value)
                showAdsCallback {
                    val intent = Intent(this, MediaPlayingActivity::class.java)
                    startActivity(intent)
                    Firebase.analytics.logEvent("cast_video", null)
                }
            }

            else -> {
                BottomSheetScanDevices().apply {
                    setConnected {
                        // After the sheet reports a connection, the same model runs through this
                        // method again, so the ad check and the device/path test repeat.
                        onItemClickListener(model)
                    }
                }.show(supportFragmentManager, "")
            }
        }
    }

    override fun viewBinding(): ActivityVideoBinding =
        ActivityVideoBinding.inflate(LayoutInflater.from(this))
}
