/*
 * Paywall screen that first fills in default trial texts, then looks up three subscriptions by id
 * and reveals each one's view and price only when IAPUtils returns it. Tapping a card starts the
 * purchase for the matching id. A "purchase_success" message published on MySubject closes the
 * screen. Subscriptions that are not found leave their views as the layout defines them.
 */
package com.mitenor.casttv.presentation.main

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.mitenor.casttv.R
import com.mitenor.casttv.databinding.ActivityPremiumBinding
import com.mitenor.casttv.presentation.base.BaseActivity
import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.observer.MySubject

class PremiumActivity : BaseActivity<ActivityPremiumBinding>() {
    override fun initView() {
        window.statusBarColor = Color.WHITE
        binding.tvDayFree.text =
            getString(R.string.try_days_free, "3 " + getString(R.string.days))
        binding.tvPriceFree.text = getString(R.string.then_after_trial, "35$")
        // Each id here must match the one passed to callSubcriptions for the same card in
        // initData.
        val subProoVip =
            IAPUtils.getInstance().getSubcriptionById("premium_1")
        val subProoYear =
            IAPUtils.getInstance().getSubcriptionById("premium_2")
        val subProoForever =
            IAPUtils.getInstance().getSubcriptionById("premium_3")
        // premium_1 reveals lnPremium1 and fills tvPriceFree, while premium_2 and premium_3 reveal
        // their own cards and prices.
        if (subProoVip != null) {
            binding.lnPremium1.visibility = View.VISIBLE
            binding.tvPriceFree.text =
                getString(R.string.then_after_trial, subProoVip.price)
        }
        if (subProoYear != null) {
            binding.cardPremium2.visibility = View.VISIBLE
            binding.tvPrice1.text =(subProoYear.price)
        }
        if (subProoForever != null) {
            binding.cardPremium3.visibility = View.VISIBLE
            binding.tvPrice2.text =(subProoForever.price)
        }
    }

    override fun viewBinding(): ActivityPremiumBinding {
        return ActivityPremiumBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.cardPremium1.setOnClickListener {
            IAPUtils.getInstance().callSubcriptions(this, "premium_1")
        }
        binding.cardPremium2.setOnClickListener {
            IAPUtils.getInstance().callSubcriptions(this, "premium_2")
        }
        binding.cardPremium3.setOnClickListener {
            IAPUtils.getInstance().callSubcriptions(this, "premium_3")
        }
        // The observer is attached in initData, reacts only to "purchase_success" and ignores any
        // other message.
        MySubject.getInstance().attach {
            if(it == "purchase_success"){
                finish()
            }
        }
    }

    override fun initListener() {

    }

    /**
     * Reads a period string such as "P1M", taking character 1 as the count and character 2 as the
     * unit. "P1M" gives ["1", month, monthly], and "P3M" gives ["3", months]. Only one digit is
     * read: for "P12M" the unit character is '2', no branch matches, and the result is just ["1"].
     * Strings shorter than three characters throw StringIndexOutOfBoundsException.
     */
    private fun convertSubscriptionPeriod(subscriptionPeriod: String): MutableList<String> {
        // Mảng chứa kết quả
        val result = mutableListOf<String>()

        // Trích xuất số
        result.add(subscriptionPeriod[1].toString())
        when (subscriptionPeriod[2].toString()) {
            "D" -> {
                // A count of 1 adds both the singular and the adverb form, giving three entries,
                // while other counts add only the plural, giving two, so callers cannot rely on a
                // fixed size.
                if ("1" == subscriptionPeriod[1].toString()) {
                    result.add(getString(R.string.day))
                    result.add(getString(R.string.daily))
                } else {
                    result.add(getString(R.string.days))
                }
            }

            "W" -> {
                if ("1" == subscriptionPeriod[1].toString()) {
                    result.add(getString(R.string.week))
                    result.add(getString(R.string.weekly))
                } else {
                    result.add(getString(R.string.weeks))
                }
            }

            "M" -> {
                if ("1" == subscriptionPeriod[1].toString()) {
                    result.add(getString(R.string.month))
                    result.add(getString(R.string.monthly))
                } else {
                    result.add(getString(R.string.months))
                }
            }

            "Y" -> {
                if ("1" == subscriptionPeriod[1].toString()) {
                    result.add(getString(R.string.year))
                    result.add(getString(R.string.yearly))
                } else {
                    result.add(getString(R.string.years))
                }
            }

        }
        return result

    }

}
