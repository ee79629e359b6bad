/*
 * Binds each hot-major row with its name, yearly salary and rank, and sends a tap to either the
 * detail page or the summary page. The rank label and colour follow the adapter position, not any
 * field of the bean. The VIP check runs when the row is tapped, so a user who becomes VIP while
 * the list is open gets the detail page on the next tap.
 */
package com.alvabex.treasy.fragment

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.gaokao.gkzynew.R
import com.alvabex.treasy.activity.MajorDetailNewActivity
import com.alvabex.treasy.activity.MajorEmptyActivity
import com.alvabex.treasy.bean.ProvinceHotBean
import com.alvabex.treasy.biz.UserBiz
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Hot-major ranking list. The rank comes from the adapter position, so the list order must already
 * be the ranking.
 */
class HotMajorAdapter(
    context: Context,
    datas: List<ProvinceHotBean.HotMajorBean>
) : CommonAdapter<ProvinceHotBean.HotMajorBean>(context, R.layout.item_home_hot_major, datas) {
    override fun convert(
        holder: ViewHolder,
        dataBean: ProvinceHotBean.HotMajorBean,
        position: Int
    ) {

        var tvId = holder.getView<TextView>(R.id.tv_id)
        // The salary is shown as given, with 万 appended. For example, 12.5 shows "平均年薪：12.5万".
        holder.setText(R.id.lineitem_name, dataBean.major_name)
            .setText(
                R.id.id_tv_info,
                "平均年薪：" + dataBean.average_salary_year + "万"
            )
        // Same rank colouring as the hot-school list. Position 0 to 2 are coloured, and later rows
        // show position + 1 in grey.
        when (position) {
            // Every branch sets both text and colour, because a recycled row keeps the previous
            // row's values.
            0 -> {
                tvId.text = "1"
                tvId.setTextColor(Color.parseColor("#FF1D1D"))
            }
            1 -> {
                tvId.text = "2"
                tvId.setTextColor(Color.parseColor("#FF6918"))
            }
            2 -> {
                tvId.setTextColor(Color.parseColor("#FFA113"))
                tvId.text = "3"
            }
            else -> {

                // For example, position 3 shows "4".
                tvId.text = (position + 1).toString()
                tvId.setTextColor(Color.parseColor("#9C9FAC"))
            }
        }
        holder.itemView.setOnClickListener {
            // VIP users go to the major detail page. Non-VIP users get MajorEmptyActivity, built
            // only from the summary fields of this row.
            if (UserBiz.getInstance().userVipState) {//付费用户
                //跳转详情页面
                if (dataBean.jobui_id != 0) {
                    // Passes jobui_id as decimal text; an id of 0 skips the page and shows a toast
                    // instead.
                    MajorDetailNewActivity.start(mContext, dataBean.jobui_id.toString())
                } else {
                    ToastUtils.showShort("无该专业详细数据")
                }
            } else {
                // Non-VIP taps never check jobui_id; the summary page gets year_length as text
                // plus the row's name, code, degree and salary fields.
                MajorEmptyActivity.start(
                    mContext,
                    dataBean.major_name,
                    dataBean.sp_code,
                    dataBean.year_length.toString(),
                    dataBean.academic_degree,
                    dataBean.average_salary
                )
            }
        }
    }


}
