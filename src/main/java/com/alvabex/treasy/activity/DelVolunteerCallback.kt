/*
 * Toasts how a request to delete a volunteer entry ended: a fixed removal message on success,
 * otherwise the failure's own message.
 */
package com.alvabex.treasy.activity

import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.blankj.utilcode.util.ToastUtils

/** Answer of TabSchoolActivity.setDelVolunteer, a major removed from the server's form: a toast either way. */
class DelVolunteerCallback : IResponseCallBack<BaseBean<Any>> {

    override fun onSuccess(data: BaseBean<Any>?) {
        ToastUtils.showShort("已从志愿表删除")
    }

    override fun onFail(failuer: OkHttpException?) {
        // A null failure passes null on to the toast.
        ToastUtils.showShort(failuer?.emsg)
    }
}
