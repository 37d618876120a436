/*
 * Shows one image full-screen beside a queue of thumbnails and casts the current image through a
 * local server. Two LiveData streams on the view model drive it: mediaQueue refills the thumbnail
 * list, and mediaPlaying updates the title, highlight and preview, then asks MyServer to serve the
 * file. mediaPlaying is also posted each time a thumbnail is tapped. The download dialog is shown
 * before each cast attempt and dismissed on connect, on error, or when showImage reports back.
 */
package com.mitenor.casttv.presentation.cast

import android.os.Bundle
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.mitenor.casttv.databinding.ActivityImageShowingBinding
import com.mitenor.casttv.presentation.adapter.ItemImageQueueAdapter
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.server.ConnectServerCallback
import com.mitenor.casttv.server.MyServer

class DisplayImageActivity : BaseActivity<ActivityImageShowingBinding>() {
    lateinit var adapter: ItemImageQueueAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // The adapter starts empty and is filled only when mediaQueue emits.
        adapter = ItemImageQueueAdapter(
            this@DisplayImageActivity,
            arrayListOf()
        ) {
            adapter.selectedImage = it.path.toString()
            loadImage(it.path.toString())
            // postValue hands the item to the mediaPlaying observer later on the main thread, and
            // that observer is what starts the cast; the click handler itself only refreshes the
            // selection and preview.
            viewModel.mediaPlaying.postValue(it)
            adapter.notifyDataSetChanged()
        }
        binding.rcvPhotos.adapter = adapter
    }

    override fun initData() {
        viewModel.mediaPlaying.observe(this) { model ->
            binding.tvTitle.text = model.mediaName
            adapter.selectedImage = model.path.toString()
            loadImage(model.path.toString())
            dialogDownloading.show()
            MyServer.setFileToCast(this@DisplayImageActivity,
                model.path,
                object : ConnectServerCallback {
                    override fun onConnectSuccess(mess: String?) {
                        dialogDownloading.dismiss()
                    }

                    override fun onStartSuccess(ip: String) {
                        // The media URL is the one the callback returns.
                        val data = getMediaInfo(
                            model.mediaName.toString(),
                            ip,
                            model.mediaType
                        )
                        try {
                            // Both callbacks close the dialog, so it is dismissed whether
                            // showImage succeeds or fails; the catch covers exceptions thrown
                            // synchronously by the call.
                            viewModel.showImage(data, {
                                dialogDownloading.dismiss()
                            }, {
                                dialogDownloading.dismiss()
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(error: String) {
                        dialogDownloading.dismiss()
                    }
                })
        }

        viewModel.mediaQueue.observe(this) { list ->
            adapter.setList(list)
            adapter.notifyDataSetChanged()
        }

    }

    private fun loadImage(path: String) {
        Glide.with(this).load(path).into(binding.ivPhoto)
    }

    override fun initListener() {
        binding.icBack.setOnClickListener {
            finish()
        }
    }

    override fun viewBinding(): ActivityImageShowingBinding {
        return ActivityImageShowingBinding.inflate(LayoutInflater.from(this))
    }
}
