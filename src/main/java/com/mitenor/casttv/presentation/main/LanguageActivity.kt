/*
 * Lets the user pick a display language from a list and apply it to the app. initView fills the
 * adapter from Language.listLanguage and preselects the code saved under "language_config", or
 * "en" when nothing is saved. The done button passes the adapter's selection to updateResources,
 * which changes the locale and saves the code, then starts MainActivity and closes this task's
 * stack.
 */
package com.mitenor.casttv.presentation.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import com.mitenor.casttv.common.CTPreferencesUtils
import com.mitenor.casttv.common.Language
import com.mitenor.casttv.common.extension.getHeightStatusBar
import com.mitenor.casttv.common.extension.launchActivity
import com.mitenor.casttv.databinding.ActivityLanguageBinding
import com.mitenor.casttv.presentation.adapter.LanguageAdapter
import com.mitenor.casttv.presentation.base.BaseActivity
import java.util.Locale

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    private lateinit var languageAdapter: LanguageAdapter

    /**
     * Read once, on first use; false when the extra or the intent itself is missing, and in that
     * case the back button also opens MainActivity.
     */
    private val fromSplash: Boolean by lazy { intent?.getBooleanExtra("FROM_SPLASH", false) ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        this.setStatusBarHomeTransparent()
        binding.container.setPadding(0, getHeightStatusBar(), 0, 0)
        languageAdapter = LanguageAdapter(this, Language.listLanguage.toMutableList())
        // updateResources writes this same key, so reopening the screen preselects the last
        // language applied.
        languageAdapter.languageSelected = CTPreferencesUtils.getString("language_config") ?: "en"
        binding.rcvData.adapter = languageAdapter
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.ivDone.setOnClickListener {
            showAdsCallback {
                updateResources(languageAdapter.languageSelected)
                activityLauncher.launch(Intent(this, MainActivity::class.java))
                // finishAffinity closes this activity and the ones below it in the task, so the
                // new MainActivity is left as the root with the changed locale.
                finishAffinity()
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
            if (!fromSplash) {
                showAdsCallback {
                    launchActivity<MainActivity>()
                }
            }
        }
    }

    private fun updateResources(language: String?) {
        // A null selection leaves both the locale and the stored preference unchanged.
        if (language != null) {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val res = resources
            val config = Configuration(res.configuration)
            config.locale = locale
            // Locale.setDefault changes the process-wide default, while this updates a copy of
            // this activity's resource configuration so strings load in the new language.
            res.updateConfiguration(config, res.displayMetrics)
            CTPreferencesUtils.putString("language_config", language)
        }
    }

    override fun viewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(LayoutInflater.from(this))
    }

}
