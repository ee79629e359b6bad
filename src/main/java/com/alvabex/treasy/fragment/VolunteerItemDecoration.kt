/*
 * Adds vertical room at the two ends of the slot list and leaves every inner slot with no extra
 * offset.
 */
package com.alvabex.treasy.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvabex.treasy.util.DensityUtils

/** Spacing of the volunteer form's slots: room above the first and below the last. */
class VolunteerItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.top = DensityUtils.dp2px(6)
        }
        // With a single slot, position 0 is also the last, so it gets both gaps.
        if (position == state.itemCount - 1) {
            outRect.bottom = DensityUtils.dp2px(12)
        }
    }
}
