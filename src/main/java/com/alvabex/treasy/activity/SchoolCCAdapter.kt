/*
 * Binds one SchoolCCBean into a row of the 冲/稳/保 list. The summary lines are built from the bean
 * and skip empty parts. Every major of every group gets its own inflated row, and
 * TabSchoolActivity wires up that row's add button. Rows are recycled, so each bind clears the
 * major box first.
 */
package com.alvabex.treasy.activity

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alvabex.treasy.bean.SchoolCCBean
import com.alvabex.treasy.util.GlideUtil
import com.gaokao.gkzynew.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * A school of the 冲/稳/保 list: logo, name, nature/985/211, city and code, its latest admission
 * line, its major groups and their majors, each with TabSchoolActivity.bindAddButton's 加入志愿 / 已加入 button.
 * A tap (set by TabSchoolActivity) opens the school's probability page.
 */
class SchoolCCAdapter(context: Context, datas: MutableList<SchoolCCBean>) :
    CommonAdapter<SchoolCCBean>(context, R.layout.gp_item_school_cc, datas) {

    override fun convert(holder: ViewHolder, school: SchoolCCBean, position: Int) {
        GlideUtil.loadCircular(mContext, school.logo, holder.getView<ImageView>(R.id.iv_gs_logo), 40)
        // Empty or null tags drop out: nature 公办, 985 set and 211 null give "公办 · 985".
        val tags = listOf(school.nature_name, school.f985, school.f211).filter { !it.isNullOrEmpty() }
        // A blank code drops the whole 院校代码 part, so a school with only a city shows just the
        // city.
        val place = listOf(school.city, if (school.code.isNullOrEmpty()) null else "院校代码 ${school.code}")
            .filter { !it.isNullOrEmpty() }
        // the first history entry of type "1" is left out, as on the probability page
        val last = school.schools_last?.firstOrNull { it.type != "1" }
        val groups = school.zy_groups ?: emptyList()
        // The group line names every group and counts all of their majors: groups with 3 and 2
        // majors end in "共5个专业". The last-line view is hidden when no history entry qualifies.
        holder.setText(R.id.tv_gs_name, school.name ?: "")
            .setText(R.id.tv_gs_tags, tags.joinToString(" · "))
            .setText(R.id.tv_gs_place, place.joinToString(" · "))
            .setText(R.id.tv_gs_last, if (last == null) "" else "${last.year}年最低分 ${last.min} · 位次 ${last.min_section}")
            .setText(R.id.tv_gs_groups, groups.joinToString("、") { it.sg_name ?: "" } +
                    " · 共${groups.sumOf { it.zy_list?.size ?: 0 }}个专业")
            .setVisible(R.id.tv_gs_last, last != null)
        val box = holder.getView<LinearLayout>(R.id.ll_gs_majors)
        // Without this, a recycled row would keep the major rows of the school it showed before.
        box.removeAllViews()
        for (major in groups.flatMap { it.zy_list ?: emptyList() }) {
            val row = LayoutInflater.from(mContext).inflate(R.layout.item_volunteer_major, box, false)
            row.findViewById<TextView>(R.id.tv_vm_name).text = "${major.spname}（${major.sg_name}）录取概率 ${major.probability}%"
            // Outside TabSchoolActivity the button keeps its 加入志愿 text but gets no handler.
            val add = row.findViewById<TextView>(R.id.tv_vm_del)!!
            add.text = "加入志愿"
            (mContext as? TabSchoolActivity)?.bindAddButton(add, school, major)
            box.addView(row)
        }
    }
}
