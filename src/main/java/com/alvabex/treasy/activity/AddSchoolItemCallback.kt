package com.alvabex.treasy.activity

import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.util.VolunteerHelper
import com.blankj.utilcode.util.ToastUtils

/** Answer of TabSchoolActivity.setAddVolunteer(schoolItem), the "推荐专业" list's add: a toast either way; once added, the phone's copy takes the server's form. */
class AddSchoolItemCallback : IResponseCallBack<BaseBean<Any>> {

    override fun onSuccess(data: BaseBean<Any>?) {
        ToastUtils.showShort("已加入志愿表")
        VolunteerHelper.getInstance(null).loadServerForm()
    }

    override fun onFail(failuer: OkHttpException?) {
        ToastUtils.showShort(failuer?.emsg)
    }
}
