/*
 * Shows a school's score-line rows in a list, but only to users whose VIP state is set; everyone
 * else sees a single image that opens the payment flow. Each time a VIP user resumes this screen,
 * two requests run in a chain. The first replaces the shared row list with its result. The second
 * starts only after the first ends, whether it succeeded or failed, and appends its rows behind.
 * The adapter reads that same list, so every change to it is followed by a data-set-changed
 * notice.
 */
package com.alvabex.treasy.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.gaokao.gkzynew.R
import com.alvabex.gaokao.databinding.FragFractionBarBinding
import com.alvabex.treasy.activity.SchoolDetailActivityV1
import com.alvabex.treasy.base.BaseMVVMFragment
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.SchoolDetailBean
import com.alvabex.treasy.bean.SchoolLineLimitBean
import com.alvabex.treasy.biz.Constants
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.network.net.RetrofitRequest
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class FractionBarFragment(
    //院校信息
    private val schoolInfoBean: SchoolDetailBean,
    private val activity: SchoolDetailActivityV1
) : BaseMVVMFragment<BaseViewModel, FragFractionBarBinding>() {

    companion object {
        @JvmStatic
        fun getInstance(schoolInfoBean: SchoolDetailBean, activity: SchoolDetailActivityV1): FractionBarFragment {
            return FractionBarFragment(schoolInfoBean, activity)
        }
    }

    //历年分数线
    private lateinit var mSchoolLineAdapter: CommonAdapter<SchoolLineLimitBean.DataBean>
    /**
     * Backing list handed to the adapter and changed in place by both request callbacks, so the
     * adapter always sees the current rows without being rebuilt.
     */
    private val mSchoolLineList: MutableList<SchoolLineLimitBean.DataBean> = ArrayList()

    private val mFlType = ""

    /**
     * A row whose year string equals this value shows the tv_yugu view; every other row hides it.
     */
    private val year: String = Constants.year

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragFractionBarBinding {
        return FragFractionBarBinding.inflate(inflater);
    }

    override fun initViews() {

        //历年分数线
        mSchoolLineAdapter = object : CommonAdapter<SchoolLineLimitBean.DataBean>(
            mContext,
            R.layout.rv_item_school_scores_v1,
            mSchoolLineList
        ) {
            override fun convert(holder: ViewHolder, dataBean: SchoolLineLimitBean.DataBean, position: Int) {
                holder.setText(R.id.year, dataBean.year)
                    .setText(R.id.school_name, dataBean.school_name)
                    .setText(R.id.local_batch_name, dataBean.local_batch_name)
                    .setText(R.id.kemu, dataBean.kemu)
                    .setText(R.id.min, dataBean.min.toString())
                    .setText(R.id.min_section, dataBean.min_section.toString())
                    .setText(R.id.tv_plan_num, "30")
                    .setVisible(R.id.tv_yugu, dataBean.year == year)
            }
        }

        binding.schoolLineRv.adapter = mSchoolLineAdapter
    }

    override fun onResume() {

        // Visibility is set again on every resume, so a change in the VIP state while the user was
        // away takes effect on return; the network request runs only on the VIP branch.
        if (UserBiz.getInstance().userVipState) {
            //付费用户
            binding.ivEmpty.visibility = View.GONE
            binding.cl1.visibility= View.VISIBLE
            binding.schoolLineRv.visibility= View.VISIBLE
            notifyScoreLine2023()
        } else {
            binding.ivEmpty.visibility = View.VISIBLE
            binding.cl1.visibility= View.GONE
            binding.schoolLineRv.visibility= View.GONE
        }

        super.onResume()
    }

    override fun initDatas() {
        // This image is visible only while the user is not VIP, and tapping it hands off to the
        // host activity's payment entry.
        binding.ivEmpty.setOnClickListener {
            activity.goToPay(mContext, activity)
        }
    }

    /**
     * 请求历年录取分数线
     */
    private fun notifyScoreLine2023() {

        // Sends the school's sid and the province from the stored user info; the safe call passes
        // null when no user info is stored.
        RetrofitRequest.getSchoolDetailScoreLine2023(
            mContext,
            schoolInfoBean.sid,
            UserBiz.getInstance().userInfoFromMMKV?.province,
            object : IResponseCallBack<BaseBean<List<SchoolLineLimitBean.DataBean>>> {
                override fun onSuccess(data: BaseBean<List<SchoolLineLimitBean.DataBean>>?) {
                    // Clear before adding so that repeated resumes do not stack duplicate rows,
                    // also when the answer holds no list.
                    mSchoolLineList.clear()
                    if (data != null && data.data != null) {
                        // The list was just cleared, so inserting at index 0 gives the same order
                        // as appending: these rows come first.
                        mSchoolLineList.addAll(0, data.data!!)
                    }
                    mSchoolLineAdapter.notifyDataSetChanged()
                    // The second request starts here, after this result is in the list, so its
                    // rows always land behind these.
                    notifyScoreLine()
                }

                override fun onFail(failuer: OkHttpException) {
                    LogUtils.e("Line2023-->${failuer.message}")
                    // On failure the old rows are still dropped and the second request still runs,
                    // so the list ends up holding only that request's rows.
                    mSchoolLineList.clear()
                    mSchoolLineAdapter.notifyDataSetChanged()
                    notifyScoreLine()
                }
            }
        )
    }

    /**
     * 请求历年录取分数线
     */
    fun notifyScoreLine() {


        RetrofitRequest.getSchoolDetailScoreLine(
            mContext,
            schoolInfoBean.sid,
            UserBiz.getInstance().userInfoFromMMKV?.province,
            mFlType,
            object : IResponseCallBack<BaseBean<SchoolLineLimitBean>> {

                override fun onSuccess(data: BaseBean<SchoolLineLimitBean>?) {

                    // If the response or its nested list is missing, nothing is changed or
                    // notified, and rows from the first request stay as they are.
                    if (null == data?.data) return
                    if (null == data.data!!.data) return

                    // Appends without clearing, relying on notifyScoreLine2023 having cleared the
                    // list first; calling this public method on its own would add its rows a
                    // second time.
                    mSchoolLineList.addAll(data.data!!.data!!)
                    mSchoolLineAdapter.notifyDataSetChanged()
                }

                override fun onFail(failuer: OkHttpException) {
                    LogUtils.e("${failuer.message}")
                }
            }
        )
    }
}
