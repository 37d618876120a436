/*
 * Menu screen that hides the premium entry for premium users and sends taps to the premium screen,
 * the language screen, a feedback dialog or a rating sheet. Views are inflated through
 * viewBinding, and the handlers are wired in initListener.
 */
package com.mitenor.casttv.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.mitenor.casttv.databinding.ActivityMenuBinding
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.presentation.bottomSheet.RatingBottomSheet
import com.mitenor.casttv.presentation.dialog.DialogFeedback
import com.google.android.gms.ads.ez.IAPUtils

class MenuActivity : BaseActivity<ActivityMenuBinding>(
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
    }

    override fun initView() {
        // Premium status is read only here, at view setup, and nothing else in this class changes
        // the entry's visibility afterwards.
        binding.layoutPremium.visibility =if (IAPUtils.getInstance().isPremium()) View.GONE else View.VISIBLE


    }

    override fun initListener() {
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
        binding.layoutPremium.setOnClickListener {
            startActivity<PremiumActivity>()
        }
        binding.language.setOnClickListener {
            // The language screen starts only from the block passed to showAdsCallback, so opening
            // it depends on that helper calling the block.
            showAdsCallback {
                startActivity<LanguageActivity>()
            }
        }
        binding.feedback.setOnClickListener {
            DialogFeedback().show(supportFragmentManager, DialogFeedback::class.java.name)
        }
        binding.rate.setOnClickListener {
            RatingBottomSheet {

            }.show(supportFragmentManager, "")
        }
        binding.help.setOnClickListener{

        }
        binding.setting.setOnClickListener{

        }
        binding.moreApps.setOnClickListener{

        }

    }

    override fun viewBinding(): ActivityMenuBinding {
        return ActivityMenuBinding.inflate(LayoutInflater.from(this))
    }


}
