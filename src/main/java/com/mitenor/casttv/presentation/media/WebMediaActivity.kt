/*
 * Runs an in-app WebView browser that opens on YouTube, collects playable videos from the pages it
 * loads and lets the user cast one to a connected device. MyWebViewClient fills the shared videos
 * list from two sources: resource requests whose extension maps to a video MIME type go through
 * addVideo, and YouTube page URLs go through processUrlYoutube, which runs YouTubeExtractor and
 * keeps up to three streams. The list is cleared when a page starts and when a new YouTube page is
 * processed. The list button hands it to WebVideoBottomSheet, and the picked entry goes to
 * castVideo, which needs a connected device and otherwise opens the device scanner first.
 */
package com.mitenor.casttv.presentation.media

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Window
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.Intent

import androidx.lifecycle.lifecycleScope

import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile

import com.connectsdk.device.ConnectableDevice
import com.mitenor.casttv.R
import com.mitenor.casttv.common.extension.getHeightStatusBar
import com.mitenor.casttv.databinding.ActivityWebMediaBinding
import com.mitenor.casttv.model.RTMediaModel
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.presentation.bottomSheet.BottomSheetScanDevices
import com.mitenor.casttv.presentation.bottomSheet.WebVideoBottomSheet
import com.mitenor.casttv.presentation.cast.MediaPlayingActivity
import com.mitenor.casttv.presentation.dialog.DialogDownloading
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.io.FilenameUtils

class WebMediaActivity : BaseActivity<ActivityWebMediaBinding>() {
    /**
     * Filled by readAdServers with one line per raw entry, each starting with ":::::". It is
     * lateinit, so reading it before initData has called readAdServers throws.
     */
    private lateinit var adservers: StringBuilder
    /**
     * URL of the last YouTube page seen by onLoadResource. It is empty until then, and
     * processUrlYoutube compares against it to skip a page it already handled.
     */
    private var latestPath: String = ""

    override fun initView() {
        setStatusBarHomeTransparent(this)
        binding.container.setPadding(0, getHeightStatusBar(this), 0, 0)

        // Back and forward start disabled and are set from the WebView history in onPageFinished.
        binding.buttonBack.isEnabled = false
        binding.buttonForward.isEnabled = false

        dialogDownloading = DialogDownloading(this)
        dialogDownloading.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Stays disabled until a YouTube extraction returns at least one stream.
        binding.buttonListVideo.isEnabled = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        // The ad server list is built before the first page loads.
        readAdServers()
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.domStorageEnabled = true

            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true

            // The client is set before loadUrl, so the first page already goes through its request
            // and resource hooks.
            webViewClient = MyWebViewClient()
            loadUrl("https://youtube.com")
        }
    }

    override fun initListener() {
        binding.icBack.setOnClickListener {
            finish()
        }
        binding.buttonBack.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
        binding.buttonForward.setOnClickListener {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }
        }
        binding.buttonHome.setOnClickListener {
            binding.webView.loadUrl("https://youtube.com")
        }
        binding.buttonReload.setOnClickListener {
            binding.webView.reload()
        }
        binding.buttonListVideo.setOnClickListener {
            // The sheet gets the live list, and the entry the user picks is passed to castVideo.
            val bottomSheet = WebVideoBottomSheet(videos) { model ->
                castVideo(model)
            }
            bottomSheet.show(supportFragmentManager, WebVideoBottomSheet::class.java.name)
        }

        binding.icCast.setOnClickListener {
            // With a device present the cast icon disconnects it; without one it opens the
            // scanner.
            val device = viewModel.device
            if (device != null) {
                showDialogDisconnect(device)
            } else {
                BottomSheetScanDevices().show(supportFragmentManager, "")
            }
        }
    }

    private fun castVideo(model: RTMediaModel) {

        // Casting needs both a connected device and a stream URL. Otherwise the scanner opens, and
        // once a device connects castVideo is called again with the same model, so the check runs
        // again.
        if (viewModel.device != null && model.path != null) {
            // The model is stored in the view model before the ad callback starts
            // MediaPlayingActivity.
            viewModel.mediaPlaying.postValue(model)
            showAdsCallback {
                val intent = Intent(this@WebMediaActivity, MediaPlayingActivity::class.java)
                startActivity(intent)
                Firebase.analytics.logEvent("cast_youtube", null)
            }
        } else {
            BottomSheetScanDevices().apply {
                this.setConnected {
                    castVideo(model)
                }
                show(supportFragmentManager, "")
            }
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Clearing at page start limits the list to videos found on the current page.
            videos.clear()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            with(binding.webView) {
                // Updated after each load so the buttons match whether the WebView has history in
                // that direction.
                binding.buttonBack.isEnabled = canGoBack()
                binding.buttonForward.isEnabled = canGoForward()
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest
        ): WebResourceResponse? {
            val url = request.url.toString()
            val extention = MimeTypeMap.getFileExtensionFromUrl(url)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extention)
            Log.e("Web URL", url)
            if (mimeType != null) {
                if (mimeType.startsWith("video/")) {
                    Log.e("Video File", url)
                    addVideo(url)
                }
            }

            // The request is never replaced; this hook only watches URLs and returns the default
            // response.
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * This checks the page URL from view.url, not the resource URL in urlStr. Every resource
         * load on a YouTube page other than the mobile home page reaches processUrlYoutube, which
         * ignores URLs it has already handled.
         */
        override fun onLoadResource(view: WebView?, urlStr: String?) {
            super.onLoadResource(view, urlStr)
            // This is the page URL, so every resource on one page passes the same value.
            val url = view?.url
            if (url != null) {
                if (url.contains("youtube.com")) {
                    if (url.substringAfter("://").trimEnd('/') != "m.youtube.com") {
                        processUrlYoutube(url)
                    }
                    // The field is set after the call, so processUrlYoutube still sees the
                    // previous page's URL. Setting it first would make every call return early.
                    latestPath = url

                }
            }
        }

    }

    // The WebView adds to it from its own thread while the screen reads and clears it.
    private val videos = CopyOnWriteArrayList<RTMediaModel>()

    private fun processUrlYoutube(url: String) {
        if (url == latestPath) return

        // Clearing here drops entries from the previous YouTube page before this page's streams
        // are added.
        videos.clear()

        // Extraction is started in lifecycleScope, so it is tied to this activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            val extractor = object : YouTubeExtractor(this@WebMediaActivity) {
                override fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, vMeta: VideoMeta?) {
                    if (ytFiles != null) {
                        // The list button is enabled only when the extractor returned any stream;
                        // a null result disables it below.
                        binding.buttonListVideo.isEnabled = ytFiles.size() != 0 && ytFiles.size()>0
                        asList(ytFiles)?.toMutableList()?.let {
                            // Offer the two highest mp4 streams and the highest webm stream that carry audio
                            val audioList = it.filter { e-> e?.format?.audioBitrate!! > 0 }

                            // With mp4 heights 360, 720 and 1080, the sort gives 1080 first and
                            // 720 second, and both are added.
                            val resMp4List = audioList.filter { e-> e?.format?.ext == "mp4" }.sortedByDescending { fmt -> fmt?.format?.height }
                            if (resMp4List.isNotEmpty()) {
                                resMp4List[0]?.let { file -> addYoutubeVideo(file, vMeta?.title ?: "", vMeta?.thumbUrl ?: "") }
                            }
                            // The second mp4 stream is added only when there are at least two.
                            if (resMp4List.size > 1) {
                                resMp4List[1]?.let { file -> addYoutubeVideo(file, vMeta?.title ?: "", vMeta?.thumbUrl ?: "") }
                            }

                            // Only the tallest webm stream with audio is added.
                            val resWebmList = audioList.filter { e-> e?.format?.ext == "webm" }.sortedByDescending { fmt -> fmt?.format?.height }
                            if (resWebmList.isNotEmpty()) {
                                resWebmList[0]?.let { file -> addYoutubeVideo(file, vMeta?.title ?: "", vMeta?.thumbUrl ?: "") }
                            }
                        }
                    } else {
                        binding.buttonListVideo.isEnabled = false
                    }
                }

            }
            extractor.extract(url)
        }

    }

    /**
     * Copies values in index order, which follows ascending keys. It returns null for a null array
     * and an empty list for an empty one.
     */
    fun <C> asList(sparseArray: SparseArray<C>?): List<C?>? {
        if (sparseArray == null) {
            return null
        }
        val arrayList = ArrayList<C?>(sparseArray.size())
        for (i in 0 until sparseArray.size()) {
            arrayList.add(sparseArray.valueAt(i))
        }
        return arrayList
    }

    /**
     * The entry's path is the stream URL and its type is the stream extension, such as "mp4" or
     * "webm". Title and thumbnail come from the caller, which passes "" when metadata is missing.
     */
    fun addYoutubeVideo(model: YtFile, name: String, thumbnail: String) {
        videos.add(
            RTMediaModel(mediaName = name, path = model.url, thumbnals = thumbnail, type = model.format.ext)
        )
    }

    private fun addVideo(url: String) {
        val uri = Uri.parse(url)
        // For the path "/a/clip.mp4" the name is "clip" and the type is "mp4".
        val name = FilenameUtils.getBaseName(uri.encodedPath)
        val ext = FilenameUtils.getExtension(uri.encodedPath)
        videos.add(RTMediaModel(mediaName = name, path = url, type = ext))
    }



    private fun showDialogDisconnect(device: ConnectableDevice) {
        viewModel.device?.disconnect()
    }

    private fun readAdServers() {
        adservers = StringBuilder()
        // The raw resource is read line by line until readLine returns null.
        val inputStream = resources.openRawResource(R.raw.adblockserverlist)
        val reader = BufferedReader(InputStreamReader(inputStream))
        var line: String?
        try {
            while (reader.readLine().also { line = it } != null) {
                // A line "abc" is stored as ":::::abc" followed by a newline. A line that already
                // starts with ":::::" is kept as it is.
                if (line?.startsWith(":::::") == true) {
                    adservers.append(line)
                } else {
                    adservers.append(":::::$line")
                }
                adservers.append("\n")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // The reader is closed even after an IOException, and lines read before the error stay
            // in the buffer.
            reader.close()
        }
    }

    /**
     * Back steps through WebView history first and closes the screen only when there is none left.
     */
    override fun onBackPressed() {
        when {
            binding.webView.canGoBack() -> binding.webView.goBack()
            else -> finish()
        }
    }

    override fun viewBinding(): ActivityWebMediaBinding =
        ActivityWebMediaBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
}
