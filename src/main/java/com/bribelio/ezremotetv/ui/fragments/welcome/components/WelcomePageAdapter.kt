/*
 * Supplies a ViewPager2 with one WelcomePageItem page per onboarding step, in list order. The
 * steps and callback are public so that a recreated page can find its step by id and rebind its
 * continue action.
 */
package com.bribelio.ezremotetv.ui.fragments.welcome.components

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bribelio.ezremotetv.models.onboarding.OnboardingStep
import com.bribelio.ezremotetv.ui.fragments.welcome.WelcomePageItem

class WelcomePageAdapter(
    private val fragmentActivity: FragmentActivity,
    val onboardingSteps: List<OnboardingStep>,
    val onClickContinue: (OnboardingStep) -> Unit
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return onboardingSteps.size
    }

    override fun createFragment(position: Int): Fragment {
        val step = onboardingSteps[position]
        // The lambda captures this position's step, so each page's continue button reports its own
        // step.
        return WelcomePageItem.newInstance(step) {
            onClickContinue(step)
        }
    }
}
