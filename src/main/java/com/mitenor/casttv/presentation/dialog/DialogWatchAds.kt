/*
 * A dialog fragment offering two ways forward: watch a rewarded ad to earn a casting turn, or open
 * the premium screen. onCreateView inflates the binding and clears the window background.
 * onViewCreated then sizes the root to 80% of the screen width, sets the title and wires both
 * buttons. Either button dismisses the fragment, and onDismiss hides the soft keyboard before the
 * default dismissal handling runs. The isCast flag passed to the constructor chooses the title
 * text.
 */
package com.mitenor.casttv.presentation.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTUtils
import com.mitenor.casttv.common.KeyboardUtils
import com.mitenor.casttv.common.extension.displayMetrics
import com.mitenor.casttv.databinding.DialogWatchAdsBinding
import com.mitenor.casttv.presentation.main.PremiumActivity
import com.google.android.gms.ads.ez.AdFactoryListener
import com.google.android.gms.ads.ez.RewardedAdUtils

class DialogWatchAds(val isCast: Boolean) : DialogFragment() {

    private lateinit var binding: DialogWatchAdsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWatchAdsBinding.inflate(LayoutInflater.from(context))
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        val params = binding.root.layoutParams

        // Worked example: on a 1080-pixel-wide display the root becomes (1080 * 0.8).toInt() = 864
        // pixels wide.
        params.width = (requireActivity().displayMetrics.widthPixels * 0.8).toInt()
        // When isCast is false the title from the layout is kept.
        if (isCast) {
            binding.tvTitle.text = if (isCast) context?.resources?.getText(R.string.cast_tv) else context?.resources?.getText(R.string.screen_mirroring)
        }
    }

    private fun initListener() {

        binding.btnWatchAds.setOnClickListener {
            // Only the reward callback acts: each earned reward calls CTUtils.plusCastingTurn,
            // while load errors and successful loads are ignored.
            RewardedAdUtils
                .getInstance(context as Activity?)
                .setAdListener(object : AdFactoryListener() {
                    override fun onEarnedReward() {
                        super.onEarnedReward()
                        CTUtils.plusCastingTurn()
                    }

                    override fun onError() {}

                    override fun onLoaded() {}
                })
                .showAds()
            // The fragment is dismissed right after showAds is called, without waiting for any ad
            // callback.
            dismiss()
        }

        binding.btnJoinPremium.setOnClickListener {
            dismiss()
            // context is read after dismiss; if the fragment no longer has one, the premium screen
            // is not opened.
            context?.let{
                it.startActivity(Intent(it, PremiumActivity::class.java), null)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Both keyboard helpers receive the host activity, which may be null, before the default
        // dismissal handling runs.
        KeyboardUtils.hideSoftKeyboardToggleSoft(activity)
        KeyboardUtils.hideSoftKeyboard(activity)
        super.onDismiss(dialog)
    }

}
