/*
 * Sets up the process on start. It forces light mode, initialises the preferences store and
 * logging, and publishes the instance through shared. It then prepares device discovery,
 * dependency injection and the stored language, in that order. setupLanguage writes a language
 * only when none is stored yet.
 */
package com.mitenor.casttv

import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DIALService
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.mitenor.casttv.common.CTPreferencesUtils
import com.mitenor.casttv.common.Language
import com.mitenor.casttv.di.appModule
import com.google.android.gms.ads.ez.EzApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : EzApplication() {
    companion object {
        lateinit var shared: App
    }
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        CTPreferencesUtils.init(this)
        val configuration = LogConfiguration.Builder().tag("SSApp").build()
        XLog.init(configuration, AndroidPrinter())
        // Assigned before the setup steps, so code they trigger can read App.shared; reading it
        // before this line throws because it is lateinit.
        shared = this
        setupDiscovery()
        setupKoin()
        setupLanguage()
    }
    private fun setupDiscovery(){
        DIALService.registerApp("Levak")
        DiscoveryManager.init(applicationContext)
        val discoveryManager = DiscoveryManager.getInstance()
        discoveryManager.registerDefaultDeviceTypes()
        discoveryManager.pairingLevel = DiscoveryManager.PairingLevel.ON
    }
    private fun setupKoin() {
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }

    private fun setupLanguage() {
        if (TextUtils.isEmpty(CTPreferencesUtils.getString("language_config"))) {
            val deviceLanguage = resources.configuration.locale.language
            // Counts the entries whose code equals the device language, so any count above zero
            // means the language is supported. For example, a device set to "fr" stores "fr" if
            // such an entry exists, and otherwise "en" is stored.
            val language = Language.listLanguage.count { it.code == deviceLanguage }
            if (language > 0) {
                CTPreferencesUtils.putString("language_config", deviceLanguage)
            } else {
                CTPreferencesUtils.putString("language_config", "en")
            }
        }
    }

}
