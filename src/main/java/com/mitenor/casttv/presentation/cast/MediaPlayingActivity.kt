/*
 * Drives a remote-playback screen: it hands a local file to MyServer, starts playing it on the
 * connected device through the view model's media controller, and mirrors the position, duration,
 * play state and mute state on screen. Choosing an item, including via next and previous, posts to
 * mediaPlaying. That observer serves the file, stops whatever is playing, then plays the new media
 * once the server reports its IP. A 200 ms polling timer keeps position and the seek bar current
 * until onDestroy cancels it and stops playback. Button and seek bar listeners send play, pause,
 * seek, mute and volume commands.
 */
package com.mitenor.casttv.presentation.cast

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.SeekBar
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTUtils
import com.mitenor.casttv.databinding.ActivityMediaPlayingBinding
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.presentation.dialog.DialogDownloading
import com.mitenor.casttv.server.ConnectServerCallback
import com.mitenor.casttv.server.MyServer

class MediaPlayingActivity : BaseActivity<ActivityMediaPlayingBinding>() {

    /**
     * Last playback position in milliseconds from the poll; rewind and fast-forward step from this
     * value.
     */
    var position = 0L

    /**
     * Media length in milliseconds, used as the divisor for seek bar percentages. It starts at 1
     * so the division is defined before a real duration arrives.
     */
    var duration = 1L


    /**
     * True while the user drags the seek bar, so polling does not move the thumb under their
     * finger.
     */
    private var seekBarOnTouch = false
    /**
     * Polls the receiver's playback position every 200 ms; onFinish restarts the timer, so it
     * keeps polling until onDestroy cancels it.
     */
    private val countProgressTime = object : CountDownTimer(200,200){
        override fun onTick(millisUntilFinished: Long) {
            // While dragging, the tick is skipped and no position request is sent.
            if (seekBarOnTouch) return
            viewModel.mediaController?.getPosition(object : MediaControl.PositionListener{
                override fun onSuccess(`object`: Long?) {
                    `object`?.let {
                        position = it
                        binding.txtRealtime.text = CTUtils.formatDurationLong(it)
                        // Converts milliseconds to a 0–100 percentage: position 30000 with
                        // duration 120000 gives 30000*100/120000 = 25.
                        if (duration>0) binding.seekbarController.setProgress((it*100/ duration).toInt(),true)
                    }
                }
                override fun onError(error: ServiceCommandError?) {
                }
            })
        }

        override fun onFinish() {
            start()
        }
    }

     /**
      * Tracks the receiver's mute state. The mute button sends its inverse and flips it only when
      * the call succeeds.
      */
     var isMute = false
    /**
     * Set only through updateButtonPlay; playStopMedia reads it to choose between pause and play.
     */
    private var isPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        CTUtils.minusCastingTurn()
        // The progress dialog is created here; the mediaPlaying observer shows it and the server
        // and playback callbacks dismiss it.
        dialogDownloading = DialogDownloading(this)
        dialogDownloading.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Reads the receiver's mute flag once and shows the matching icon and label. A null result
     * counts as not muted.
     */
    private fun getMuteState() {
        viewModel.volumeController?.getMute(object : VolumeControl.MuteListener {
            override fun onSuccess(`object`: Boolean?) {
                isMute = `object` == true
                binding.icMute.setImageResource(if (`object` == true) R.drawable.ic_sound else R.drawable.ic_mute)
                binding.txtMute.text = resources.getString(if (`object` == true) R.string.unmute else R.string.mute)
            }

            override fun onError(error: ServiceCommandError?) {
                Log.e("Error", "Mute")
            }
        })
    }
    /**
     * Keeps the icon and isPlaying in step, so play-state updates and play/pause responses leave
     * the toggle consistent.
     */
    private fun updateButtonPlay(isPlay: Boolean){
        if (isPlay){
            binding.icPlay.setImageResource(R.drawable.ic_play)
            isPlaying = true
        }else{
            binding.icPlay.setImageResource(R.drawable.ic_pause)
            isPlaying = false
        }
    }

    override fun initData() {
        // Runs for each posted item, including those from next and previous, and restarts the
        // whole serve-and-play sequence.
        viewModel.mediaPlaying.observe(this){
            dialogDownloading.show()
            // An empty name shows "Unknown TV"; a null name stays null because of the safe call.
            binding.tvTitle.setText(it.mediaName?.ifEmpty { "Unknown TV" })
            // The item's own duration is used until the receiver reports one.
            duration = it.duration
            MyServer.setFileToCast(this, it.path,object :ConnectServerCallback{
                override fun onConnectSuccess(mess: String) {
                    dialogDownloading.dismiss()
                }

                override fun onStartSuccess(ip: String) {
                    // The media info points at the local server's IP, so the receiver fetches the
                    // file from this device.
                    val media = getMediaInfo(it.mediaName.toString(),ip,it.mediaType)
                    try {
                        // The current media is stopped first, and playMedia runs in its callback.
                        // The dialog is dismissed on both the success and the failure callback of
                        // playMedia.
                        viewModel.stopMedia {
                            viewModel.playMedia(media, {
                                dialogDownloading.dismiss()
                            },{
                                dialogDownloading.dismiss()
                            })
                        }
                    }catch (e: java.lang.Exception){
                        e.printStackTrace()
                    }
                }

                override fun onError(error: String) {
                    dialogDownloading.dismiss()
                }

            })

        }
        viewModel.deviceConnection.observe(this){
            // The cast icon is hidden while a device is connected and shown otherwise.
            binding.ivCast.visibility = if (it) View.GONE else View.VISIBLE
        }
        // Asks the receiver for the duration once. Only a positive value replaces the field and
        // the label, so a zero or null reply keeps the item's duration.
        viewModel.mediaController?.getDuration(object : MediaControl.DurationListener {
            override fun onSuccess(`object`: Long?) {
                Log.e("Duration",`object`.toString())
                if (`object` !=null && `object` > 0) {
                    binding.txtDuration.text = CTUtils.formatDurationLong(`object`)
                    duration = `object`
                }
            }
            override fun onError(error: ServiceCommandError?) {
            }
        })
        viewModel.mediaPlayState.observe(this){
            when(it){
                MediaControl.PlayStateStatus.Unknown -> { }
                MediaControl.PlayStateStatus.Idle -> {}
                // Playing and Paused/Finished drive the toggle; the other states leave it
                // unchanged.
                MediaControl.PlayStateStatus.Playing -> {updateButtonPlay(true)}
                MediaControl.PlayStateStatus.Paused,
                MediaControl.PlayStateStatus.Finished ->{updateButtonPlay(false)}
                MediaControl.PlayStateStatus.Buffering -> {  }
                null -> {}
            }
        }

        // Starts the self-restarting position poll.
        countProgressTime.start()

        getMuteState()
    }

    /**
     * Sends pause if isPlaying is set, otherwise play. The icon changes only after the receiver
     * confirms.
     */
    private fun playStopMedia(){
        viewModel.mediaController?.let {
            if (isPlaying) {
                it.pause(object : ResponseListener<Any> {
                    override fun onSuccess(response: Any?) {
                        updateButtonPlay(false)
                    }
                    override fun onError(error: ServiceCommandError?) {
                        System.out.print("Error")
                    }
                })
            }else{
                it.play(object : ResponseListener<Any>{
                    override fun onSuccess(response: Any?) {
                        updateButtonPlay(true)
                    }

                    override fun onError(error: ServiceCommandError?) {
                        System.out.print("Error")
                    }

                })
            }
        }
    }

    /**
     * One timer field is shared by the volume-up and volume-down buttons; each press replaces it
     * with a new timer.
     */
    private lateinit var countTimeHolding : CountDownTimer
    override fun initListener() {
        binding.icBack.setOnClickListener { onBackPressed() }

        binding.layoutStop.setOnClickListener {
            viewModel.mediaController?.stop(null)
        }
        binding.icPlay.setOnClickListener { playStopMedia() }

        binding.icNext.setOnClickListener {
            viewModel.onNextMedia {
                Log.e("Media",it.toString())
                // Posting to mediaPlaying re-runs the serve-and-play observer for the next item.
                viewModel.mediaPlaying.postValue(it)
            }
        }

        binding.icPrevious.setOnClickListener {
            viewModel.onPreviousMedia {
                viewModel.mediaPlaying.postValue(it)
            }
        }

        binding.layoutMute.setOnClickListener {
            // Requests the opposite of the current state; isMute changes only in onSuccess.
            viewModel.volumeController?.setMute(!isMute,object : ResponseListener<Any>{
                override fun onSuccess(response: Any?) {
                    isMute = !isMute
                    binding.icMute.setImageResource(if (isMute) R.drawable.ic_sound else R.drawable.ic_mute)
                    binding.txtMute.text = resources.getString(if (isMute) R.string.unmute else R.string.mute)
                }
                override fun onError(error: ServiceCommandError?) {

                }

            })
        }

        binding.layoutQueue.setOnClickListener {  }

        binding.layoutMode.setOnClickListener {  }

        // While the button is held, the volume is stepped repeatedly
        binding.icUp.setOnTouchListener { v, event ->
            when(event.action and MotionEvent.ACTION_MASK){
                MotionEvent.ACTION_DOWN ->{
                      // Ticks about every 200 ms, and onFinish restarts it after 1 s, so volume
                      // keeps stepping until release or cancel.
                      countTimeHolding = object: CountDownTimer(1000,200){
                          override fun onTick(millisUntilFinished: Long) {
                              viewModel.volumeController?.volumeUp(null)
                          }
                          override fun onFinish() {
                              start()
                          }
                      }
                    countTimeHolding.start()
                }
                // Releasing or cancelling the touch stops the stepping.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    countTimeHolding.cancel()
                }
                else -> {}
            }
            // Returning true consumes the event so the UP and CANCEL events also reach this
            // listener.
            true
        }

        binding.icDown.setOnTouchListener { v, event ->
            when(event.action and MotionEvent.ACTION_MASK){
                MotionEvent.ACTION_DOWN ->{
                    // Same repeating timer as the up button, but it steps the volume down.
                    countTimeHolding = object: CountDownTimer(1000,200){
                        override fun onTick(millisUntilFinished: Long) {
                            viewModel.volumeController?.volumeDown(null)
                        }
                        override fun onFinish() {
                            start()
                        }
                    }
                    countTimeHolding.start()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    countTimeHolding.cancel()
                }
                else -> {}
            }
            true
        }

        binding.icRewind.setOnClickListener {
            // Steps back 15 s and clamps at zero: position 10000 gives -5000, which becomes 0.
            var target = position - 15000
            if (target<0) target = 0
            viewModel.mediaController?.seek(target,null)
        }

        binding.icFastForward.setOnClickListener {
            // Steps forward 15 s and clamps at the duration: position 110000 with duration 120000
            // gives 125000, which becomes 120000.
            var target = position + 15000
            if (target > duration) target = duration
            viewModel.mediaController?.seek(target,object : ResponseListener<Any>{
                override fun onSuccess(responses: Any) {
                    System.out.print("Success $responses")
                }
                override fun onError(error: ServiceCommandError) {
                    System.out.print("Error")
                }
            })
        }

        binding.seekbarController.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek; progress set by the poll has fromUser false and sends
                // nothing.
                if (fromUser){
                    // Maps the percentage back to milliseconds: progress 25 with duration 120000
                    // seeks to 30000. A seek is sent for every change during a drag.
                    viewModel.mediaController?.seek(duration*progress/100,null)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBarOnTouch = true
            }

            // Clearing the flag lets the poll update the seek bar again.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBarOnTouch = false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling and remote playback when the screen is destroyed.
        countProgressTime.cancel()
        // The stop callback is empty because nothing is updated after the screen is gone.
        viewModel.stopMedia {  }
    }

    override fun viewBinding(): ActivityMediaPlayingBinding = ActivityMediaPlayingBinding.inflate(LayoutInflater.from(this))
}
