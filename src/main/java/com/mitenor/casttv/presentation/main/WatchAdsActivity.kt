/*
 * Screen that lets the user watch a rewarded ad for an extra casting turn or go to the premium
 * screen. The content is padded below a transparent status bar.
 */
package com.mitenor.casttv.presentation.main

import android.view.LayoutInflater
import com.mitenor.casttv.common.CTUtils
import com.mitenor.casttv.common.extension.getHeightStatusBar
import com.mitenor.casttv.databinding.ActivityWatchAdsBinding
import com.mitenor.casttv.presentation.base.BaseActivity
import com.google.android.gms.ads.ez.AdFactoryListener
import com.google.android.gms.ads.ez.RewardedAdUtils

class WatchAdsActivity : BaseActivity<ActivityWatchAdsBinding>() {
    override fun initView() {
        setStatusBarHomeTransparent(this)
        // The status bar is made transparent, so padding by its height keeps the container from
        // drawing under it.
        binding.container.setPadding(0,  this.getHeightStatusBar(),0,0)
    }

    override fun viewBinding(): ActivityWatchAdsBinding {
        return ActivityWatchAdsBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener{
            finish()
        }
        binding.btnWatchAds.setOnClickListener{
            // A fresh listener is set on each tap before showAds, and only onEarnedReward acts;
            // load errors produce no feedback here and the screen stays open after a reward.
            RewardedAdUtils.getInstance(this).setAdListener(object : AdFactoryListener() {
                override fun onLoaded() {}
                override fun onError() {}
                override fun onEarnedReward() {
                    // AdFactoryListener's own handling runs first, then CTUtils adds one casting
                    // turn.
                    super.onEarnedReward()
                    CTUtils.plusCastingTurn()
                }
            }).showAds()
        }
        binding.btnJoinPremium.setOnClickListener{
            startActivity<PremiumActivity>()
        }
    }
}
