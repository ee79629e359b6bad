/*
 * Gives the horizontal tab list its gaps, converting dp to pixels on every call through
 * DensityUtils.
 */
package com.alvabex.treasy.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvabex.treasy.util.DensityUtils

/** Spacing of the horizontal batch tabs: 16dp before the first, 24dp after each. */
class TitleItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view being removed reports NO_POSITION, -1, so it keeps only the right gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DensityUtils.dp2px(16)
        }
        outRect.right = DensityUtils.dp2px(24)
    }
}
