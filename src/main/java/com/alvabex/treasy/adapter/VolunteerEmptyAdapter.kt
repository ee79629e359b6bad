/*
 * Draws an unfilled slot in the same multi-type list as VolunteerDetailAdapter, and is chosen when
 * schoolCode is null or empty. Its add button hands the slot index and the fragment's zyb_pc to
 * TabSchoolActivity.
 */
package com.alvabex.treasy.adapter

import com.alvabex.treasy.activity.TabSchoolActivity
import com.alvabex.treasy.bean.VolunteerFormItemBean
import com.alvabex.treasy.fragment.VolunteerFragment2
import com.gaokao.gkzynew.R
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

/** An unfilled slot of the volunteer form: its number and "添加院校", which opens the recommendations for that slot. */
class VolunteerEmptyAdapter(private val fragment: VolunteerFragment2) :
    ItemViewDelegate<VolunteerFormItemBean.DataBean> {

    override fun getItemViewLayoutId(): Int = R.layout.item_volunteer_empty

    override fun isForViewType(item: VolunteerFormItemBean.DataBean, position: Int): Boolean =
        item.schoolCode.isNullOrEmpty()

    override fun convert(holder: ViewHolder, t: VolunteerFormItemBean.DataBean, position: Int) {
        // The shown number is 1-based from the adapter position, matching the filled slots, while
        // the launch passes the 0-based position.
        holder.setText(R.id.tv_ve_index, (position + 1).toString())
        holder.setOnClickListener(R.id.tv_ve_add) {
            TabSchoolActivity.start(fragment.requireContext(), position, fragment.zyb_pc)
        }
    }
}
