/*
 * Shows one school's admission material in three sections: two brochure lists and an enrollment
 * plan table for a chosen year, all visible only to VIP users. initViews binds each RecyclerView
 * adapter to a mutable list, and initDatas starts the network requests whose callbacks refill
 * those lists in place and notify the adapters. Both onResume and the callbacks set section
 * visibility from the VIP state and whether a list has rows. The plan response also fills
 * mPlanYearList, which feeds the year picker; picking a year stores year and yearPosition and
 * requests the plan again. The lateinit adapters must be assigned before any callback reaches
 * notifyDataSetChanged.
 */
package com.alvabex.treasy.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.gaokao.gkzynew.R
import com.alvabex.gaokao.databinding.FragEnrollmentPlanBinding
import com.alvabex.treasy.activity.ArticleDetailActivity
import com.alvabex.treasy.activity.BrochureActivity
import com.alvabex.treasy.activity.NormalWebActivity
import com.alvabex.treasy.activity.SchoolDetailActivityV1
import com.alvabex.treasy.base.BaseMVVMFragment
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.RecruitBrochureBean
import com.alvabex.treasy.bean.SchoolDetailBean
import com.alvabex.treasy.bean.SchoolEnrollmentPlanBean
import com.alvabex.treasy.biz.Constants
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.network.net.RetrofitRequest
import com.alvabex.treasy.util.hide
import com.alvabex.treasy.util.show
import com.alvabex.treasy.util.showPopup
import com.alvabex.treasy.weight.SelectBottomListPop
import com.lxj.xpopup.interfaces.OnSelectListener
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * schoolInfoBean supplies the sid for every request and the name used as a page title; activity
 * supplies goToPay for the ivEmpty tap.
 */
class EnrollmentPlanFragment(
    val schoolInfoBean: SchoolDetailBean, private val activity: SchoolDetailActivityV1
) : BaseMVVMFragment<BaseViewModel, FragEnrollmentPlanBinding>() {
    private lateinit var mBrochureAdapter: CommonAdapter<RecruitBrochureBean>
    private lateinit var mBrochureKxAdapter: CommonAdapter<RecruitBrochureBean>
    private lateinit var mPlanAdapter: CommonAdapter<SchoolEnrollmentPlanBean.DataBean>
    /**
     * Index of the chosen year in mPlanYearList, passed to the picker as its preselected row; it
     * starts at 0 whatever Constants.year is.
     */
    private var yearPosition: Int = 0
    /**
     * These lists are the adapters' own backing data, so they are changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private val mBrochureList: MutableList<RecruitBrochureBean> = mutableListOf()
    private val mBrochureKxList: MutableList<RecruitBrochureBean> = mutableListOf()
    private val mPlanList: MutableList<SchoolEnrollmentPlanBean.DataBean> = mutableListOf()
    private val mPlanYearList: MutableList<String> = mutableListOf()

    /**
     * Year sent with the plan request; it starts from Constants.year and is replaced by the text
     * of the picked row.
     */
    private var year: String = Constants.year

    companion object {
        @JvmStatic
        fun getInstance(
            schoolInfoBean: SchoolDetailBean, activity: SchoolDetailActivityV1
        ): EnrollmentPlanFragment {
            return EnrollmentPlanFragment(schoolInfoBean, activity)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragEnrollmentPlanBinding {
        // Inflated without the container, so the root gets no layout params from a parent.
        return FragEnrollmentPlanBinding.inflate(inflater)
    }

    override fun initViews() {
        initBrochure()
        initPlan()
    }

    private fun initPlan() {
        mPlanAdapter = object :
            CommonAdapter<SchoolEnrollmentPlanBean.DataBean>(mContext, R.layout.rv_item_plan, mPlanList) {
            override fun convert(
                holder: ViewHolder,
                dataBean: SchoolEnrollmentPlanBean.DataBean,
                position: Int
            ) {
                // Tuition goes through toString while the other fields are set as they are.
                holder.setText(R.id.spname, dataBean.spname)
                    .setText(R.id.kemu, dataBean.kemu).setText(R.id.num, dataBean.num)
                    .setText(R.id.length, dataBean.length).setText(R.id.tuition, dataBean.tuition.toString())
                val spcode: String? = dataBean.spcode
                // A null, empty or "0" code hides the code view; for example "080901" is shown as
                // "代码：080901" and "0" shows nothing.
                if (spcode.isNullOrEmpty() || spcode == "0") {
                    holder.setVisible(R.id.spcode, false)
                } else {
                    holder.setVisible(R.id.spcode, true)
                    holder.setText(R.id.spcode, "代码：" + spcode)

                }

            }
        }
        binding.planRv.adapter = mPlanAdapter
    }

    private fun initBrochure() {
        mBrochureAdapter = object : CommonAdapter<RecruitBrochureBean>(
            mContext, R.layout.rv_item_recruie_brochure_v1, mBrochureList
        ) {
            override fun convert(holder: ViewHolder, dataBean: RecruitBrochureBean, position: Int) {
                holder.setText(R.id.tv_jianzhang, dataBean.title)
                // The listener is rebound on every bind and reads datas[position], the item at the
                // position captured when this row was bound.
                holder.setOnClickListener(R.id.jianzhangCl, object : ClickUtils.OnDebouncingClickListener(duration) {
                    override fun onDebouncingClick(view: View) {
                        // An item with a url opens a web page titled with the school name, or with
                        // the item title when the name is empty; an item without a url opens the
                        // article screen by its sid.
                        if (datas[position].url != null) {
                            if (schoolInfoBean.name.length > 0) {
                                NormalWebActivity.start(mContext, datas[position].url, "" + schoolInfoBean.name)
                            } else {
                                NormalWebActivity.start(mContext, datas[position].url, "" + datas[position].title)
                            }
                        } else ArticleDetailActivity.start(mContext, "" + datas[position].sid)
                    }
                })

            }

        }
        binding.brochureRv.adapter = mBrochureAdapter
        // Same behaviour as the first adapter, but over mBrochureKxList and shown in zixunRv.
        mBrochureKxAdapter = object : CommonAdapter<RecruitBrochureBean>(
            mContext, R.layout.rv_item_recruie_brochure_v1, mBrochureKxList
        ) {
            override fun convert(holder: ViewHolder, dataBean: RecruitBrochureBean, position: Int) {
                holder.setText(R.id.tv_jianzhang, dataBean.title)
                holder.setOnClickListener(R.id.jianzhangCl, object : ClickUtils.OnDebouncingClickListener(duration) {
                    override fun onDebouncingClick(view: View) {
                        if (datas[position].url != null) {
                            if (schoolInfoBean.name.length > 0) {
                                NormalWebActivity.start(mContext, datas[position].url, "" + schoolInfoBean.name)
                            } else {
                                NormalWebActivity.start(mContext, datas[position].url, "" + datas[position].title)
                            }
                        } else ArticleDetailActivity.start(mContext, "" + datas[position].sid)
                    }
                })

            }

        }
        binding.zixunRv.adapter = mBrochureKxAdapter
    }

    /**
     * Runs on every resume, so returning from payment updates the view. Non-VIP users see only
     * ivEmpty, which opens payment when tapped; VIP users see the sections that hold rows.
     */
    override fun onResume() {
        if (UserBiz.getInstance().userVipState) {
            binding.ivEmpty.visibility = View.GONE
            binding.brochureCl.visibility = if (mBrochureList.isEmpty()) View.GONE else View.VISIBLE
            binding.ziXunCl.visibility = if (mBrochureKxList.isEmpty()) View.GONE else View.VISIBLE
            binding.planCl.visibility = if (mPlanList.isEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.ivEmpty.visibility = View.VISIBLE
            binding.brochureCl.visibility = View.GONE
            binding.ziXunCl.visibility = View.GONE
            binding.planCl.visibility = View.GONE
        }
        // These visibilities use the lists as they are now, so a section whose request has not
        // returned stays hidden until its callback shows it.
        super.onResume()

    }

    override fun initDatas() {
        notifyBrochure()
        notifyDetailZsjh()
        binding.selYear.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(duration) {
            override fun onDebouncingClick(view: View) {
                // The picker shows mPlanYearList, which stays empty until the first plan response
                // with a body arrives.
                mContext.showPopup().asCustom(SelectBottomListPop(
                    mContext,
                    "",
                    mPlanYearList,
                    yearPosition,
                    OnSelectListener { position, text ->
                        year = text
                        yearPosition = position
                        binding.yearTv.text = "$year 年"
                        // Requests the plan again for the new year; the table keeps its old rows
                        // unless the new response has data.
                        notifyDetailZsjh()
                    })).show()
            }

        })
        binding.brochureLookMore.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(duration) {
            override fun onDebouncingClick(view: View) {
                // Both "more" links open the same screen for this school and differ only in the
                // last argument, 1 here and 2 for zixunMore.
                BrochureActivity.start(
                    mContext, schoolInfoBean.sid, schoolInfoBean.name, 1
                )
            }

        })
        binding.zixunMore.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(duration) {
            override fun onDebouncingClick(view: View) {
                BrochureActivity.start(
                    mContext, schoolInfoBean.sid, schoolInfoBean.name, 2
                )
            }

        })
        binding.ivEmpty.setOnClickListener {
            // Non-VIP users see ivEmpty, so this tap is their way into payment; onResume then
            // redraws the sections on return.
            activity.goToPay(mContext, activity)
        }
    }

    private fun notifyDetailZsjh() {
        // The province comes from the stored user info and is null when none is stored.
        RetrofitRequest.getSchoolDetailZsjh(mContext, schoolInfoBean.sid,
            UserBiz.getInstance().getUserInfoFromMMKV()?.province,
            year,
            object : IResponseCallBack<BaseBean<SchoolEnrollmentPlanBean>> {
                override fun onSuccess(data: BaseBean<SchoolEnrollmentPlanBean>?) {
                    data?.data?.let {
                        // An empty plan hides the section but leaves mPlanList and the adapter
                        // holding any earlier rows.
                        if (it.data.isEmpty())
                            binding.planCl.hide()
                        else {
                            // Rows are loaded for every user, but the section is made visible only
                            // for VIP users.
                            if (UserBiz.getInstance().userVipState) binding.planCl.show()
                            mPlanList.clear()
                            mPlanList.addAll(it.data)
                            mPlanAdapter.notifyDataSetChanged()
                        }
                        // The year list is replaced on every response that has a body, even when
                        // that year's plan is empty.
                        mPlanYearList.clear()
                        mPlanYearList.addAll(it.f1)
                    }
                }

                // A failed request hides the section and leaves all lists as they were.
                override fun onFail(failuer: OkHttpException) {
                    binding.planCl.hide()
                }

            })

    }

    private fun notifyBrochure() {
        RetrofitRequest.getRecruitBrochureList(mContext, schoolInfoBean.sid,
            object : IResponseCallBack<BaseBean<List<RecruitBrochureBean>>> {
                override fun onSuccess(data: BaseBean<List<RecruitBrochureBean>>?) {
                    data?.data?.let {
                        if (it.isEmpty())
                            binding.brochureCl.hide()
                        else {
                            // Only the first three items are kept, and they are added without
                            // clearing the list first.
                            mBrochureList.addAll(it.take(3))
                            mBrochureAdapter.notifyDataSetChanged()
                            // The "more" link depends on the full response size: 7 items shows 3
                            // rows with no link, while 12 items shows 3 rows and the link.
                            if (it.size < 10)
                                binding.brochureLookMore.hide()
                            else binding.brochureLookMore.show()
                            // As with the plan, rows load for everyone and the section is shown
                            // only for VIP users.
                            if (UserBiz.getInstance().userVipState) binding.brochureCl.show()
                        }
                    }
                }

                override fun onFail(failuer: OkHttpException) {
                    binding.brochureCl.hide()
                }

            })
        // Second list, same steps as above: the first three items go into mBrochureKxList, and
        // zixunMore shows only for 10 or more items.
        RetrofitRequest.getRecruitBrochureKxList(mContext, schoolInfoBean.sid,
            object : IResponseCallBack<BaseBean<List<RecruitBrochureBean>>> {
                override fun onSuccess(data: BaseBean<List<RecruitBrochureBean>>?) {
                    data?.data?.let {
                        if (it.isEmpty())
                            binding.ziXunCl.hide()
                        else {
                            mBrochureKxList.addAll(it.take(3))
                            mBrochureKxAdapter.notifyDataSetChanged()
                            if (it.size < 10)
                                binding.zixunMore.hide()
                            else binding.zixunMore.show()
                            if (UserBiz.getInstance().userVipState) binding.ziXunCl.show()
                        }
                    }
                }

                // On failure this section is hidden on its own; the other brochure request is not
                // affected.
                override fun onFail(failuer: OkHttpException) {
                    binding.ziXunCl.hide()
                }

            })
    }
}
