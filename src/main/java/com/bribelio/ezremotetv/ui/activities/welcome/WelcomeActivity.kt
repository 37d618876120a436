/*
 * Runs a three-step onboarding flow in a ViewPager2. setupUI builds the steps from string and
 * drawable resources and gives them to WelcomePageAdapter together with a click handler. The
 * handler moves forward one page on every step except the last. On the last step it passes a block
 * to showAdsCallback, and that block opens RemoteTVActivity and finishes this activity. A
 * page-change callback shows or hides the native ad view for each page.
 */
package com.bribelio.ezremotetv.ui.activities.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.databinding.ActivityWelcomeBinding
import com.bribelio.ezremotetv.models.onboarding.OnboardingStep
import com.bribelio.ezremotetv.ui.activities.BaseActivity
import com.bribelio.ezremotetv.ui.activities.main.RemoteTVActivity
import com.bribelio.ezremotetv.ui.fragments.welcome.components.WelcomePageAdapter

class WelcomeActivity : BaseActivity() {

    /**
     * Nullable so onDestroy can release the view tree; every use goes through ?. so any late call
     * does nothing instead of crashing.
     */
    private var viewBinding: ActivityWelcomeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(viewBinding?.root)
        setupUI()
    }

    override fun onDestroy() {
        viewBinding = null
        super.onDestroy()
    }

    private fun setupUI() {
        val list =
            listOf(
                OnboardingStep(
                    id = 1,
                    title = getString(R.string.onboarding_title_1),
                    image = AppCompatResources.getDrawable(this, R.drawable.splash_background),
                    description = getString(R.string.onboarding_description_1),
                ),
                OnboardingStep(
                    id = 2,
                    title = getString(R.string.onboarding_title_2),
                    image = AppCompatResources.getDrawable(this, R.drawable.splash_background_2),
                    description = getString(R.string.onboarding_description_2),
                ),
                OnboardingStep(
                    id = 3,
                    title = getString(R.string.onboarding_title_3),
                    image = AppCompatResources.getDrawable(this, R.drawable.splash_background_3),
                    description = getString(R.string.onboarding_description_3),
                ),
            )
        viewBinding?.apply {
            viewPager.adapter =
                WelcomePageAdapter(
                    this@WelcomeActivity,
                    list,
                ) {
                    // The value from the adapter is compared against the last list entry. A match
                    // ends onboarding; otherwise the pager advances by one, for example from page
                    // 0 to page 1.
                    if (it == list.last()) {
                        showAdsCallback {
                            startActivity(Intent(this@WelcomeActivity, RemoteTVActivity::class.java))
                            // Finishing keeps Back on the remote screen from reopening onboarding.
                            finish()
                        }
                    } else {
                        viewPager.currentItem = viewPager.currentItem + 1
                    }
                }

            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Pages 0 and 2 show the native ad. Page 1 and any other position hide it with
                    // GONE, so it takes up no layout space.
                    when (position) {
                        0 -> nativeAd.visibility = View.VISIBLE
                        2 -> nativeAd.visibility = View.VISIBLE
                        else -> nativeAd.visibility = View.GONE
                    }
                }
            })
        }
    }
}
