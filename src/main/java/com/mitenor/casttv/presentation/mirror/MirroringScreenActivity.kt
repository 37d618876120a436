/*
 * A menu screen that offers two mirroring paths: one button calls openScreenMirror, and the other
 * runs an ad callback and then hands off to MirroringBrowserScreenActivity.start, which handles
 * permission and capture consent before the browser mirroring screen opens.
 */
package com.mitenor.casttv.presentation.mirror

import android.view.LayoutInflater
import com.mitenor.casttv.databinding.ActivityMirroringBinding
import com.mitenor.casttv.presentation.base.BaseActivity

class MirroringScreenActivity : BaseActivity<ActivityMirroringBinding>() {


    override fun initView() {}

    override fun initData() {}

    override fun initListener() {
        binding.icBack.setOnClickListener {
            finish()
        }
        binding.btnMirroring.setOnClickListener {
            openScreenMirror()
        }
        binding.btnBrowserMirroring.setOnClickListener {
            showAdsCallback {
                MirroringBrowserScreenActivity.start(this@MirroringScreenActivity)
            }

        }
    }

    override fun viewBinding(): ActivityMirroringBinding {
        return ActivityMirroringBinding.inflate(
            LayoutInflater.from(this)
        )
    }
}
