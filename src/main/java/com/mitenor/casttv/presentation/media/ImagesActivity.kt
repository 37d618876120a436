/*
 * Shows the device's images in a grid and sends a tapped image to the display screen. initView
 * must create the adapter before initData's observer writes lists into it. A tap with a device and
 * a path set stores the image and the whole image list in the shared view model before starting
 * the display screen. Without either one, a scan sheet opens and retries the tap when it reports a
 * connection.
 */
package com.mitenor.casttv.presentation.media

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isGone
import com.mitenor.casttv.databinding.ActivityImagesBinding
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.adapter.ItemImageAdapter
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.presentation.bottomSheet.BottomSheetScanDevices
import com.mitenor.casttv.presentation.cast.DisplayImageActivity
import com.mitenor.casttv.presentation.views.GridSpacingItemDecoration
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.intuit.sdp.R

class ImagesActivity : BaseActivity<ActivityImagesBinding>() {
    private lateinit var adapter : ItemImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initView() {
        adapter = ItemImageAdapter(this, arrayListOf(), ::onItemClickListener)
        binding.rcvImages.adapter = adapter
        binding.rcvImages.addItemDecoration(GridSpacingItemDecoration(3, resources.getDimensionPixelSize(R.dimen._8sdp), true))
    }

    override fun initData() {
        viewModel.loadImages()
        // Each emission replaces the adapter's list and redraws every cell. For example, a new
        // 20-image list rebuilds all 20 items.
        viewModel.imagesData.observe(this){
            adapter.setList(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.deviceConnection.observe(this){
            // When the connection value is true, the cast button is hidden; when it is false, the
            // button is shown.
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
        // If showWatchAds() returns true, nothing else happens for this tap.
        if (showWatchAds()) return
        viewModel.device?.also {
            model.path?.also {
                viewModel.mediaPlaying.postValue(model)
                viewModel.mediaPlaying.postValue(model)

                // The queue takes imagesData's value at tap time, which is null before the first
                // load emits.
                viewModel.mediaQueue.postValue(viewModel.imagesData.value)
                showAdsCallback {
                    val intent = Intent(this, DisplayImageActivity::class.java)
                    startActivity(intent)
                    Firebase.analytics.logEvent("cast_image", null)
                }
                return
            }
        }
        // This is reached when the device or the path is null. setConnected calls this method
        // again with the same model, so both checks run again after connecting.
        BottomSheetScanDevices().apply {
            setConnected{onItemClickListener(model)}
        }.show(supportFragmentManager, "")
    }

    override fun viewBinding(): ActivityImagesBinding {
        return ActivityImagesBinding.inflate(LayoutInflater.from(this))
    }
}
