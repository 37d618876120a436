/*
 * Header that shows a title read once from its title XML attribute at inflation.
 */
package com.bribelio.ezremotetv.ui.fragments.main.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribelio.ezremotetv.R

class MainTopHeaderView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    init {
        inflate(context, R.layout.main_top_header_view, this)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.MainTopHeaderView)
        // getString returns null when the attribute is absent, which leaves the text empty.
        // recycle then releases the TypedArray.
        val title = ta.getString(R.styleable.MainTopHeaderView_title)
        val titleTextView = this.findViewById<TextView>(R.id.titleTextView)
        titleTextView.text = title
        ta.recycle()
    }

}
