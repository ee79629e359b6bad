/*
 * Constructed per dialog with the fragment, which here only supplies a context, the fetched school
 * list and the slot being edited. The slot's probability, index and batch name are carried over to
 * every new entry, and nothing else is kept between calls.
 */
package com.alvabex.treasy.fragment

import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.SchoolCCBean
import com.alvabex.treasy.bean.SchoolCCBean.ZyGroupsBean.ZyListBean
import com.alvabex.treasy.bean.VolunteerFormItemBean
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.util.VolunteerHelper
import com.alvabex.treasy.weight.SelectMajorDialogTwo
import com.blankj.utilcode.util.ToastUtils

/**
 * The majors ticked in SelectMajorDialogTwo for a filled slot of the volunteer form become that
 * slot's majors: the stored entry is replaced by the school (data's first school) with the ticked
 * majors, in the same batch and slot, through VolunteerHelper's own add rules. More majors than the
 * province allows per entry are refused. The fragment rebuilds its list when the dialog closes.
 */
class OnSelectProvinceListener(
    private val fragment: VolunteerFragment2,
    private val data: BaseBean<List<SchoolCCBean>>,
    private val dataBean: VolunteerFormItemBean.DataBean
) : SelectMajorDialogTwo.IOnSelectProvinceListener {

    override fun onSelectProvince(majors: List<ZyListBean>) {
        val school = data.data?.firstOrNull() ?: return
        val config = UserBiz.getInstance().getProvinceConfig(UserBiz.getInstance().userInfoFromMMKV?.province)
        // With volunteer_type 3 the limit counts per major group: ticks in groups A, A and B give
        // 2, checked against major_count; otherwise every tick counts, so the same three give 3.
        val perEntry = if (config.volunteer_type == 3) {
            majors.groupBy { it.sg_name }.values.maxOfOrNull { it.size } ?: 0
        } else {
            majors.size
        }
        if (perEntry > config.major_count) {
            ToastUtils.showShort("该院校专业已填满")
            return
        }
        val helper = VolunteerHelper.getInstance(fragment.requireContext())
        // Deleting first leaves the slot holding only the new ticks, one entry per major.
        helper.delSchool(dataBean)
        for (major in majors) {
            helper.addSchool(school, major, dataBean.probability, 0, dataBean.index, dataBean.batch_name, 0)
        }
    }
}
