/*
 * Inflates the device list item through its generated view binding under the app theme, then reads
 * a string and an id through R, which shows that layouts, ids and strings resolve in the test
 * build. The plain Application is used, so none of the app's startup code runs.
 */
package com.mitenor.casttv

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.mitenor.casttv.databinding.ItemDeviceBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcePipelineTest {
    @Test
    fun bindingInflatesLayoutAndHandWrittenRReadsStrings() {
        // The theme wrapper lets the layout's theme attributes resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CastToTV3)
        val binding = ItemDeviceBinding.inflate(LayoutInflater.from(context))
        binding.name.text = context.getString(R.string.cast_tv)
        assertEquals("Cast TV", binding.name.text.toString())
        assertEquals(R.id.ic_router, binding.icRouter.id)
    }
}
