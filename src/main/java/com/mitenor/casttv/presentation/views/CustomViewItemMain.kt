/*
 * A compound view that reads a name and an image resource from its ItemMain XML attributes,
 * inflates the item layout into itself and shows both. The init order matters: attributes are read
 * first, then initView binds the inflated layout, and only then can initData fill the bound views.
 */
package com.mitenor.casttv.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.mitenor.casttv.R
import com.mitenor.casttv.databinding.LayoutItemMainBinding

class CustomViewItemMain(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var name: String? = null
    var src: Int = 0

    lateinit var binding: LayoutItemMainBinding

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemMain)
        name = array.getString(R.styleable.ItemMain_name)
        // A missing src attribute yields 0, and that value is still passed to Glide.
        src = array.getResourceId(R.styleable.ItemMain_src, 0)

        initView()
        initData()
    }

    private fun initData() {
        Glide.with(context).load(src).into(binding.icItem)

        binding.txtName.text = name
    }

    private fun initView() {
        // Passing attachToRoot true adds the layout's views as children of this ConstraintLayout,
        // and bind then finds them there.
        binding = LayoutItemMainBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_item_main, this, true))

    }

}
