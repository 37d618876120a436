/*
 * Checks which language is stored in preferences at startup. A French device language is kept, a
 * German one falls back to English, and a choice stored later survives another App.onCreate. The
 * application starts Koin for each test, so it has to be stopped after each test and before
 * onCreate runs again.
 */
package com.mitenor.casttv

import com.mitenor.casttv.common.CTPreferencesUtils
import com.mitenor.casttv.common.PresKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    @Config(qualifiers = "fr")
    fun firstLaunchKeepsASupportedDeviceLanguage() {
        assertEquals("fr", CTPreferencesUtils.getString(PresKey.LANGUAGE_KEY))
    }

    @Test
    @Config(qualifiers = "de")
    fun otherDeviceLanguageFallsBackToEnglishAndAStoredChoiceIsKept() {
        assertEquals("en", CTPreferencesUtils.getString(PresKey.LANGUAGE_KEY))
        CTPreferencesUtils.putString(PresKey.LANGUAGE_KEY, "ja")
        // Koin cannot be started again while it is running, so it is stopped before the
        // application's onCreate repeats its startup.
        stopKoin()
        (RuntimeEnvironment.getApplication() as App).onCreate()
        assertEquals("ja", CTPreferencesUtils.getString(PresKey.LANGUAGE_KEY))
    }
}
