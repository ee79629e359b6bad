/*
 * Binds each school of a province's hot list to a row showing its logo, its name, a line joining
 * level and nature with a middle dot, a coloured rank and a click that opens the school's detail
 * page. CommonAdapter inflates the item layout and calls convert for every row it shows, handing
 * over the bean and its adapter position. No state is kept between calls, so each bind must set
 * every view of the row again, which is why every rank branch sets both text and colour.
 */
package com.alvabex.treasy.fragment

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.gaokao.gkzynew.R
import com.alvabex.treasy.activity.SchoolDetailActivityV1
import com.alvabex.treasy.bean.ProvinceHotBean
import com.alvabex.treasy.util.GlideUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Hot-school ranking list. The rank is taken from the adapter position, so the list order must
 * already be the ranking.
 */
class HotSchoolAdapter(
    context: Context,
    datas: List<ProvinceHotBean.HotSchoolBean>
) : CommonAdapter<ProvinceHotBean.HotSchoolBean>(context, R.layout.item_home_hot_school, datas) {
    override fun convert(
        holder: ViewHolder,
        dataBean: ProvinceHotBean.HotSchoolBean,
        position: Int
    ) {

        var tvId = holder.getView<TextView>(R.id.tv_id)
        val img_logo = holder.getView<ImageView>(R.id.img_logo)
        GlideUtil.loadCircular(mContext, dataBean.logo, img_logo, 30)
        holder.setText(R.id.lineitem_name, dataBean.name)
            .setText(R.id.id_tv_info, dataBean.level_name + " · " + dataBean.nature_name)
        // The top three ranks get their own colours. From the fourth on, the rank is position + 1
        // in grey, e.g. position 3 shows "4".
        when (position) {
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

                tvId.text = (position + 1).toString()
                tvId.setTextColor(Color.parseColor("#9C9FAC"))
            }
        }
        // The listener is set again on every bind, so a recycled row always opens the sid of the
        // bean it now shows rather than the one it held before.
        holder.itemView.setOnClickListener {

            // Opens the school detail page by sid, with no VIP check.
            SchoolDetailActivityV1.start(mContext, dataBean.sid)

        }
    }


}
