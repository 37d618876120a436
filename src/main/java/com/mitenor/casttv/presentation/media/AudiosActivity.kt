/*
 * Lists the device's audio files in a grid and casts the one tapped. initData loads audios and
 * pushes each emitted list into the adapter. A tap either sends the item and the full list to the
 * shared view model and opens the player, or opens a device-scan sheet that retries the tap.
 */
package com.mitenor.casttv.presentation.media

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isGone
import com.mitenor.casttv.databinding.ActivityAudioBinding
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.adapter.ItemAudioAdapter
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.presentation.bottomSheet.BottomSheetScanDevices
import com.mitenor.casttv.presentation.cast.MediaPlayingActivity
import com.mitenor.casttv.presentation.views.GridSpacingItemDecoration
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.intuit.sdp.R

class AudiosActivity : BaseActivity<ActivityAudioBinding>() {
    /**
     * This is assigned in initView, and the audiosData observer uses it, so initView has to run
     * before that observer fires.
     */
    private lateinit var adapter : ItemAudioAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        adapter = ItemAudioAdapter(this, arrayListOf(), ::onItemClickListener)
        binding.rcvAudios.adapter = adapter
        binding.rcvAudios.addItemDecoration(GridSpacingItemDecoration(3, resources.getDimensionPixelSize(R.dimen._8sdp), true))
    }

    override fun initData() {
        viewModel.loadAudios()
        viewModel.audiosData.observe(this){
            adapter.setList(it)
            adapter.notifyDataSetChanged()

        }
        viewModel.deviceConnection.observe(this){
            // When the connection value is true, the cast button is hidden.
            binding.ivCast.isGone = it
        }
    }

    override fun initListener() {
        binding.icBack.setOnClickListener { onBackPressed() }
        binding.ivCast.setOnClickListener {
            BottomSheetScanDevices().show(supportFragmentManager, "")
        }
    }

    fun onItemClickListener(model : RTMediaModel){
        // If showWatchAds() returns true, the tap ends here without casting or scanning.
        if (showWatchAds()) return
        viewModel.device?.also {
            model.path?.also {
                viewModel.mediaPlaying.postValue(model)
                // The queue is whatever audiosData holds at tap time, which is null if no list has
                // been emitted yet.
                viewModel.mediaQueue.postValue(viewModel.audiosData.value)
                showAdsCallback {
                    val intent = Intent(this, MediaPlayingActivity::class.java)
                    startActivity(intent)
                    Firebase.analytics.logEvent("cast_audio", null)
                }
                return
            }
        }
        // This runs when either the device or the item's path is null. The connected callback
        // re-enters this method with the same model, so both checks run again.
        BottomSheetScanDevices().apply {
            setConnected{onItemClickListener(model)}
        }.show(supportFragmentManager, "")
    }

    override fun viewBinding(): ActivityAudioBinding {
        return ActivityAudioBinding.inflate(LayoutInflater.from(this))
    }
}
