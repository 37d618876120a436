/*
 * Runs a one-time onboarding pager and records when it has been finished. If PresKey.FIRST_INTRO
 * is set, initView skips straight to MainActivity. Otherwise it gives the ViewPager2 an adapter
 * that builds one IntroFragment per entry of pages. The Next button set in initListener advances
 * the pager and, past the last page, sets the flag and opens MainActivity.
 */
package com.mitenor.casttv.presentation.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mitenor.casttv.R
import com.mitenor.casttv.common.CTPreferencesUtils
import com.mitenor.casttv.common.PresKey
import com.mitenor.casttv.databinding.ActivityIntroBinding
import com.mitenor.casttv.databinding.FragmentIntroBinding
import com.mitenor.casttv.presentation.base.BaseActivity
import com.mitenor.casttv.presentation.main.MainActivity

/**
 * The intro pages shown on first launch; Next moves through them and the last one opens
 * MainActivity. Once seen, later launches go straight on.
 */
class IntroActivity : BaseActivity<ActivityIntroBinding>() {
    /**
     * Each pair is an image resource and its caption string resource. The list order is the page
     * order, and its size is the page count.
     */
    private val pages = listOf(
        R.drawable.intro_1 to R.string.intro_1,
        R.drawable.intro_2 to R.string.intro_2,
        R.drawable.intro_3 to R.string.intro_3,
    )

    override fun viewBinding(): ActivityIntroBinding = ActivityIntroBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        // On a repeat launch the adapter is never set and the activity finishes at once.
        if (CTPreferencesUtils.getBoolean(PresKey.FIRST_INTRO)) {
            openMain()
            return
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = IntroFragment.newInstance(pages[position].first, pages[position].second)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.btnNext.setOnClickListener {
            // With three pages, Next on page 0 or 1 moves to page 1 or 2. On page 2, next is 3,
            // which is not below 3, so the intro ends.
            val next = binding.viewPager.currentItem + 1
            if (next < pages.size) {
                binding.viewPager.currentItem = next
            } else {
                // Saved only when the last page is passed, so leaving early shows the intro again
                // on the next launch.
                CTPreferencesUtils.putBoolean(PresKey.FIRST_INTRO, true)
                openMain()
            }
        }
    }

    private fun openMain() {
        startActivity<MainActivity>()
        finish()
    }
}

/**
 * Shows one intro page. Its image and caption come from the arguments Bundle, which the pager
 * keeps when it recreates the fragment.
 */
class IntroFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentIntroBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was made without newInstance.
        binding.ivIntro.setImageResource(requireArguments().getInt(IMAGE))
        binding.tvSubTitle.setText(requireArguments().getInt(TEXT))
        return binding.root
    }

    companion object {
        private const val IMAGE = "image"
        private const val TEXT = "text"

        fun newInstance(image: Int, text: Int) = IntroFragment().apply {
            arguments = Bundle().apply {
                putInt(IMAGE, image)
                putInt(TEXT, text)
            }
        }
    }
}
