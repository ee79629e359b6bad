/*
 * Response handler for the add-to-form request. It never reads the returned body: success always
 * shows the same fixed message, and failure shows the exception's message, or null when the
 * exception itself is null.
 */
package com.alvabex.treasy.activity

import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.blankj.utilcode.util.ToastUtils

/** Answer of TabSchoolActivity.setAddVolunteer(school, major, year): a toast either way. */
class AddVolunteerCallback : IResponseCallBack<BaseBean<Any>> {

    override fun onSuccess(data: BaseBean<Any>?) {
        ToastUtils.showShort("已加入志愿表")
    }

    override fun onFail(failuer: OkHttpException?) {
        ToastUtils.showShort(failuer?.emsg)
    }
}
