/*
 * Binds one SchoolItem into a recommended-major row, joining optional parts so that empty ones
 * leave no stray separators or brackets. A tap on the add button must first pass ButtonDelayUtil's
 * click check, then the VIP check. Only then is the item handed to the hosting TabSchoolActivity.
 */
package com.alvabex.treasy.activity

import android.content.Context
import com.alvabex.treasy.bean.SchoolItem
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.util.ButtonDelayUtil
import com.gaokao.gkzynew.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * A major of the "推荐专业" list: school, major, group and batch, admission probability, plan and
 * last year's line. "加入志愿" (VIP only, as in the school list) adds the major to the volunteer
 * form on the server through TabSchoolActivity.setAddVolunteer.
 */
class SchoolItemAdapter(context: Context, datas: MutableList<SchoolItem>) :
    CommonAdapter<SchoolItem>(context, R.layout.gp_item_school_major, datas) {

    override fun convert(holder: ViewHolder, item: SchoolItem, position: Int) {
        // A detail of 中外合作 shows as "（中外合作）" after the major name; an empty detail adds nothing.
        val detail = if (item.spdetail.isNullOrEmpty()) "" else "（${item.spdetail}）"
        val group = listOf(item.sg_name, item.local_batch_name).filter { !it.isNullOrEmpty() }
        // The subjects fall back to 不限 when sg_infos is null.
        holder.setText(R.id.tv_gm_school, item.name ?: "")
            .setText(R.id.tv_gm_probability, if (item.probability.isNullOrEmpty()) "" else "录取概率 ${item.probability}%")
            .setText(R.id.tv_gm_major, (item.spname ?: "") + detail)
            .setText(R.id.tv_gm_group, group.joinToString(" · "))
            .setText(R.id.tv_gm_plan, "${item.year}年计划 ${item.num}人 · ${item.source_year}年最低分 ${item.min} · 位次 ${item.min_section}")
            .setText(R.id.tv_gm_fee, "学制 ${item.length} · 学费 ${item.tuition}元 · 选科 ${item.sg_infos ?: "不限"}")
            .setOnClickListener(R.id.tv_gm_add) {
                // The tap goes on only when isFastClick returns true; otherwise it is dropped.
                if (!ButtonDelayUtil.isFastClick()) {
                    return@setOnClickListener
                }
                if (!UserBiz.getInstance().userVipState) {
                    // Non-VIP users get the purchase page instead, and the item is not added.
                    Vip2Activity.start(mContext, "稳冲保-加入志愿")
                    return@setOnClickListener
                }
                (mContext as? TabSchoolActivity)?.setAddVolunteer(item)
            }
    }
}
