/*
 * Shows the premium purchase screen. It fills in prices for up to three subscription products
 * looked up by id, starts a purchase when a card is tapped, and closes either on the close button
 * or on a purchase-success message. onCreate inflates the binding before initView and initData,
 * and both of them use it.
 */
package com.bribelio.ezremotetv.ui.activities

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.google.android.gms.ads.ez.IAPUtils
import com.google.android.gms.ads.ez.observer.MySubject
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.databinding.ActivityPremiumBinding

class PremiumActivity : BaseActivity() {
    lateinit var binding: ActivityPremiumBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initView()
        initData()
    }

    fun initView() {
        window.statusBarColor = Color.WHITE
        // These texts are placeholders; the trial price is replaced below when the premium_1
        // product is found.
        binding.tvDayFree.text = getString(R.string.try_days_free, "3 ${getString(R.string.days)}")
        binding.tvPriceFree.text = getString(R.string.then_after_trial, "35$")
        // Each block is made visible only when its product lookup returns non-null. Otherwise its
        // views keep the visibility set in the layout.
        IAPUtils.getInstance().getSubcriptionById("premium_1")?.let {
            binding.lnPremium1.visibility = View.VISIBLE
            binding.tvPriceFree.text = getString(R.string.then_after_trial, it.price)
        }

        IAPUtils.getInstance().getSubcriptionById("premium_2")?.let {
            binding.cardPremium2.visibility = View.VISIBLE
            // Shows the store price followed by a slash and the localized month word, and the
            // yearly card below works the same way.
            binding.tvPrice1.text = "${it.price}/${getString(R.string.month)}"
        }

        IAPUtils.getInstance().getSubcriptionById("premium_3")?.let {
            binding.cardPremium3.visibility = View.VISIBLE
            binding.tvPrice2.text = "${it.price}/${getString(R.string.year)}"
        }
    }


    fun initData() {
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

        // Any message other than "purchase_success" is ignored, so the screen stays open after
        // other events.
        MySubject.getInstance().attach {
            if (it == "purchase_success") {
                finish()
            }
        }
    }
}
