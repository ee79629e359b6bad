/*
 * Shared callback for adding a major to the server's form. On success it shows the 已加入志愿表 toast,
 * then has VolunteerHelper reload the server form. On failure it only shows the error message, and
 * nothing is reloaded.
 */
package com.alvabex.treasy.activity

import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.util.VolunteerHelper
import com.blankj.utilcode.util.ToastUtils

/** Answer of a major sent to the server's form (SchoolProbabilityActivity.setAddVolunteer, and TabSchoolActivity's as AddSchoolItemCallback): a toast either way; once added, the phone's copy takes the server's form. */
class SetAddVolunteerCallBack : IResponseCallBack<BaseBean<Any>> {

    override fun onSuccess(data: BaseBean<Any>?) {
        ToastUtils.showShort("已加入志愿表")
        VolunteerHelper.getInstance(null).loadServerForm()
    }

    override fun onFail(failuer: OkHttpException?) {
        ToastUtils.showShort(failuer?.emsg)
    }
}
