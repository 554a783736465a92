/*
 * A GridView that measures itself tall enough for every row, so that inside a scrolling parent it
 * shows all items instead of scrolling on its own.
 */
package cn.torrilia.app.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

class NoScrollGridView : GridView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is the largest value that fits the size bits of a MeasureSpec, and
        // AT_MOST lets the grid grow to the full height of its content.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
