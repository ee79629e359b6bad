/*
 * Draws a filled slot in a multi-type list and pairs with VolunteerEmptyAdapter. A non-empty
 * schoolCode selects this delegate, so each item matches exactly one of the two. convert rebuilds
 * the major rows from zy_list on every bind, and every button captures the bound position.
 */
package com.alvabex.treasy.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.alvabex.treasy.bean.VolunteerFormItemBean
import com.alvabex.treasy.fragment.VolunteerFragment2
import com.gaokao.gkzynew.R
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * A filled slot of the volunteer form: school, major group, probability and its majors (in the
 * detailed mode also the open major rows, "待填"). Its buttons move the slot up or down, pick the
 * school's majors again, remove one major, or remove the school; the fragment does the work.
 */
class VolunteerDetailAdapter(private val fragment: VolunteerFragment2) :
    ItemViewDelegate<VolunteerFormItemBean.DataBean> {

    override fun getItemViewLayoutId(): Int = R.layout.item_volunteer_detail

    override fun isForViewType(item: VolunteerFormItemBean.DataBean, position: Int): Boolean =
        !item.schoolCode.isNullOrEmpty()

    override fun convert(holder: ViewHolder, t: VolunteerFormItemBean.DataBean, position: Int) {
        holder.setText(R.id.tv_vd_index, (position + 1).toString())
            .setText(R.id.tv_vd_school, t.schoolName ?: "")
            .setText(R.id.tv_vd_group, t.sg_name ?: "")
            .setText(R.id.tv_vd_probability, if (t.probability.isNullOrEmpty()) "" else "录取概率 ${t.probability}")
            .setVisible(R.id.tv_vd_group, !t.sg_name.isNullOrEmpty())

        // The mode is read on each bind, so a mode change shows once the list is rebound.
        val detailed = fragment.schoolListModel == 0
        val container = holder.getView<LinearLayout>(R.id.ll_vd_majors)
        // The holder may be recycled from another slot, so the rows from its last bind are cleared
        // first.
        container.removeAllViews()
        var number = 0
        for (major in t.zy_list) {
            val name = major.majorName ?: major.spname
            if (name.isNullOrEmpty() && !detailed) continue
            // number counts only the rows actually shown. For zy_list [A, open, B], detailed mode
            // gives 专业1 A, 专业2 待填, 专业3 B; otherwise it gives 专业1 A, 专业2 B.
            number++
            val row = LayoutInflater.from(container.context).inflate(R.layout.item_volunteer_major, container, false)
            val code = if (detailed && !major.tb_sp_code.isNullOrEmpty()) "（${major.tb_sp_code}）" else ""
            row.findViewById<TextView>(R.id.tv_vm_name).text =
                if (name.isNullOrEmpty()) "专业$number：待填" else "专业$number：$name$code"
            val del = row.findViewById<TextView>(R.id.tv_vm_del)
            if (name.isNullOrEmpty()) {
                // Rows are inflated fresh on each bind, so hiding delete here never carries over
                // to a filled major.
                del.visibility = android.view.View.GONE
            } else {
                del.setOnClickListener { fragment.deleteVolunteer(position, mutableListOf(major)) }
            }
            container.addView(row)
        }

        // Neighbour indexes are passed unchecked: the first slot's up passes -1 and the last
        // slot's down passes the item count, leaving the range to sortVolunteerForm.
        holder.setOnClickListener(R.id.tv_vd_up) { fragment.sortVolunteerForm(position, position - 1) }
            .setOnClickListener(R.id.tv_vd_down) { fragment.sortVolunteerForm(position, position + 1) }
            .setOnClickListener(R.id.tv_vd_change) { fragment.getRecDetail(t) }
            .setOnClickListener(R.id.tv_vd_delete) { fragment.deleteVolunteer(position) }
    }
}
