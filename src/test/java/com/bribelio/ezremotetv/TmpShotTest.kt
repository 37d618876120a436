package com.bribelio.ezremotetv

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bribelio.ezremotetv.databinding.*
import com.bribelio.ezremotetv.models.control_type.ControlType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TmpShotTest {
    fun shot(v: View, name: String, h: Int) {
        val c = v.context
        val frame = FrameLayout(c); frame.setBackgroundColor(0xFF171717.toInt()); frame.addView(v)
        val w = 720
        frame.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, w, h)
        val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        frame.draw(Canvas(b))
        File("target/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    @Test
    fun shots() {
        val c = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_EzRemoteTV)
        val i = LayoutInflater.from(c)
        val d = FragmentMainDirectionBinding.inflate(i)
        d.controlIndicator.bindData(ControlType.DIRECTION); d.topControlView.bindData(null)
        d.numberPadStack.visibility = View.GONE; d.touchpad.visibility = View.GONE
        (d.root.getChildAt(0) as android.widget.ScrollView).isVerticalScrollBarEnabled = false
        shot(d.root, "shot_direction", 2000)
        val n = FragmentMainNumberPadBinding.inflate(i)
        shot(n.root, "shot_numpad", 1400)
        val d2 = FragmentMainDirectionBinding.inflate(i)
        d2.controlIndicator.bindData(ControlType.NUMPAD); d2.directionPad.visibility = View.GONE; d2.touchpad.visibility = View.GONE
        shot(d2.root, "shot_direction_num", 1000)
        shot(i.inflate(R.layout.fragment_scan, null), "shot_scan", 600)
    }
}
