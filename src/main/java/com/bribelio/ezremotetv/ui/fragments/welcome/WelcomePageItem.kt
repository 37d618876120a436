/*
 * Renders one onboarding page inside a ViewPager2, showing a step's title, description and image
 * and a continue button. newInstance sets the step and callback as plain fields. These fields are
 * gone when the system recreates the fragment, so onViewCreated rebuilds them from the step id in
 * the arguments, using the WelcomePageAdapter of the activity's viewPager. setupUI then fills the
 * views and wires the button.
 */
package com.bribelio.ezremotetv.ui.fragments.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bribelio.ezremotetv.R
import com.bribelio.ezremotetv.databinding.FragmentWelcomePageItemBinding
import com.bribelio.ezremotetv.models.onboarding.OnboardingStep
import com.bribelio.ezremotetv.ui.fragments.welcome.components.WelcomePageAdapter

class WelcomePageItem() : Fragment() {

    companion object {
        /**
         * Key under which the step id is stored in the fragment's arguments.
         */
        private const val STEP_ID = "step_id"

        /**
         * Step and callback are set as fields and the step's id is put in the Bundle, so a
         * fragment recreated by the system takes both back from the pager's adapter.
         */
        fun newInstance(step: OnboardingStep, onClickContinue: () -> Unit): WelcomePageItem {
            val args = Bundle()
            args.putInt(STEP_ID, step.id)
            val fragment = WelcomePageItem()
            fragment.arguments = args
            fragment.step = step
            fragment.onClickContinue = onClickContinue
            return fragment
        }
    }

    private var viewBinding: FragmentWelcomePageItemBinding? = null
    private var step: OnboardingStep? = null
    private var onClickContinue: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater and no parent; the pager attaches the
        // returned root.
        viewBinding = FragmentWelcomePageItemBinding.inflate(layoutInflater).apply {
            root.fitsSystemWindows = true
        }
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step is null here only when the fields were not set, such as after recreation. If no
        // adapter is found or no step has the saved id, step stays null: the views receive null
        // values and the button does nothing.
        if (step == null) {
            (requireActivity().findViewById<ViewPager2>(R.id.viewPager)?.adapter as? WelcomePageAdapter)?.let { adapter ->
                step = adapter.onboardingSteps.firstOrNull { it.id == requireArguments().getInt(STEP_ID) }
                // The rebuilt callback reads step when the button is clicked and forwards it to
                // the adapter's callback.
                onClickContinue = { step?.let(adapter.onClickContinue) }
            }
        }
        setupUI()
    }

    override fun onDestroy() {
        viewBinding = null
        super.onDestroy()
    }

    private fun setupUI() {
        // Does nothing if the binding is null.
        viewBinding?.run {
            this.titleTextView.text = step?.title
            this.descriptionTextView.text = step?.description
            this.imageView.setImageDrawable(step?.image)

            this.continueButton.setOnClickListener {
                this@WelcomePageItem.onClickContinue?.invoke()
            }
        }
    }
}
