/*
 * Response handler for usage statistics requests. The returned body is ignored on success, and
 * failures are only logged under the tag appStatistics.
 */
package com.alvabex.treasy.activity

import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.blankj.utilcode.util.LogUtils

/** Answer of a usage count sent to the server: nothing to show; a failure is logged. */
class AppStatisticsCallback : IResponseCallBack<BaseBean<Any>> {

    override fun onSuccess(data: BaseBean<Any>?) {
    }

    override fun onFail(failuer: OkHttpException?) {
        LogUtils.e("appStatistics", failuer?.emsg)
    }
}
