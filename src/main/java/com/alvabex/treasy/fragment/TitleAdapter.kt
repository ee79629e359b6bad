/*
 * Binds each batch tab of the volunteer form to its title and a filled-to-total count, restyling
 * both on every bind because recycled rows keep their last look. Selection lives in each bean's
 * isSelect, so changing the selected tab means updating the beans and rebinding.
 */
package com.alvabex.treasy.fragment

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvabex.treasy.bean.VolunteerTitleBean
import com.gaokao.gkzynew.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/** A batch tab of the volunteer form: its name and "filled/slots"; the selected tab is blue and underlined. */
class TitleAdapter(context: Context, datas: MutableList<VolunteerTitleBean>) :
    CommonAdapter<VolunteerTitleBean>(context, R.layout.gp_item_volunteer_title, datas) {

    override fun convert(holder: ViewHolder, bean: VolunteerTitleBean, position: Int) {
        // One colour serves both texts so they always match.
        val color = ContextCompat.getColor(mContext, if (bean.isSelect) R.color.blue else R.color.FF333333)
        val title = holder.getView<TextView>(R.id.tv_gt_title)
        title.text = bean.title
        title.setTextColor(color)
        title.typeface = if (bean.isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.setText(R.id.tv_gt_count, "${bean.num}/${bean.total}")
            .setVisible(R.id.v_gt_line, bean.isSelect)
        holder.getView<TextView>(R.id.tv_gt_count).setTextColor(color)
    }
}
