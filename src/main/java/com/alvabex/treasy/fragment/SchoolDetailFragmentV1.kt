/*
 * Shows a school's detail tab with four sections (opening majors, student-source provinces, recent
 * comments and an encyclopedia list), each a RecyclerView whose CommonAdapter is bound to a list
 * field of this fragment. initViews builds and attaches the adapters; initDatas then starts one
 * network request per section, and each success callback clears its list, refills it, calls
 * notifyDataSetChanged and shows or hides the section, while a failure hides it. Because those
 * callbacks use the lateinit adapter fields, initViews must run before initDatas. onResume
 * switches between the content container and an empty image based on VIP state, and tapping the
 * image starts the host activity's payment flow.
 */
package com.alvabex.treasy.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.gaokao.gkzynew.R
import com.alvabex.gaokao.databinding.FragSchoolDetailV1Binding
import com.alvabex.treasy.activity.NormalWebActivity
import com.alvabex.treasy.activity.SchoolCommentActivity
import com.alvabex.treasy.activity.SchoolDetailActivityV1
import com.alvabex.treasy.activity.SchoolallMajorActivity
import com.alvabex.treasy.base.BaseMVVMFragment
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.EncyclopediaBean
import com.alvabex.treasy.bean.SchoolCommentBean
import com.alvabex.treasy.bean.SchoolDetailBean
import com.alvabex.treasy.bean.SchoolDetailMajorBean
import com.alvabex.treasy.bean.StudentSourceBean
import com.alvabex.treasy.biz.Config
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.network.net.RetrofitRequest
import com.alvabex.treasy.util.GlideUtil
import com.alvabex.treasy.util.hide
import com.alvabex.treasy.util.show
import com.alvabex.treasy.weight.VerticalProgressBar
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 详情V1
 */
class SchoolDetailFragmentV1(private val schoolInfoBean: SchoolDetailBean,private val activity: SchoolDetailActivityV1) : BaseMVVMFragment<BaseViewModel, FragSchoolDetailV1Binding>() {
    /**
     * Assigned only in the init* methods; reading one before its method has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMajorAdapter: CommonAdapter<SchoolDetailMajorBean>
    private lateinit var mSchoolCommentAdapter: CommonAdapter<SchoolCommentBean>
    private lateinit var mEncyclopediaAdapter: CommonAdapter<EncyclopediaBean>
    private lateinit var mSourceAdapter: CommonAdapter<StudentSourceBean>

    /**
     * These vals are the same list instances handed to the adapters, so every update goes through
     * clear and addAll on them, followed by notifyDataSetChanged.
     */
    private val mMajorList = mutableListOf<SchoolDetailMajorBean>()
    private val mSchoolCommentList = mutableListOf<SchoolCommentBean>()
    private val mEncyclopediaList = mutableListOf<EncyclopediaBean>()
    private val mSourceList = mutableListOf<StudentSourceBean>()

    private var mPage = 1

    companion object {
        /**
         * JvmStatic lets Java callers write SchoolDetailFragmentV1.getInstance(...); it just
         * forwards both arguments to the constructor.
         */
        @JvmStatic
        fun getInstance(schoolInfoBean: SchoolDetailBean, activity: SchoolDetailActivityV1): SchoolDetailFragmentV1 = SchoolDetailFragmentV1(schoolInfoBean, activity)
    }

    /**
     * Inflated without the container, so the root is not attached here.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragSchoolDetailV1Binding = FragSchoolDetailV1Binding.inflate(inflater)

    override fun initViews() {
        // Pull-to-refresh is turned off; only a load-more listener is set later, in initDatas.
        binding.encyclopediaSrf.setEnableRefresh(false)
        initMajor()
        initSource()
        initSchoolComment()
        initEncyclopedia()
    }

    /**
     * Evaluated on every resume, so a VIP state change made while the user was on another screen
     * shows up when they come back.
     */
    override fun onResume() {
        if (UserBiz.getInstance().getUserVipState()) {
            binding.ivEmpty.visibility = View.GONE
            binding.clDefault.visibility = View.VISIBLE
        } else {
            binding.ivEmpty.visibility = View.VISIBLE
            binding.clDefault.visibility = View.GONE
        }
        super.onResume()
    }

    private fun initMajor() {
        mMajorAdapter = object : CommonAdapter<SchoolDetailMajorBean>(mContext, R.layout.rv_item_school_detail_major_v1, mMajorList) {
            override fun convert(holder: ViewHolder, dataBean: SchoolDetailMajorBean, position: Int) {
                try {
                    val spname: String = dataBean.getSpname()
                    val sg_name: String = dataBean.getSg_name()
                    val sp_info: String? = dataBean.getSp_info()
                    val id: Long = dataBean.getId()
                    val year = dataBean.getYear()

                    // spname and sg_name are joined with no separator, and sp_info is added after
                    // a comma only when non-empty: "A", "B", null gives "AB"; with sp_info "C" it
                    // gives "AB, C".
                    val majorName = buildString {
                        append(spname)
                        append(sg_name)
                        if (!sp_info.isNullOrEmpty()) {
                            append(", $sp_info")
                        }
                    }
                    // The minimum score and minimum section are shown through toString, so a null
                    // value would appear as the text null.
                    holder.setText(R.id.id_major_name, majorName)
                            .setText(R.id.id_tv_grade, dataBean.getMin().toString())
                            .setText(R.id.id_tv_pos, dataBean.getMin_section().toString())
                            .setText(R.id.id_tv_kemu, dataBean.getKemu())

                    // A debounced tap first fetches an H5 code, and only after that builds the
                    // detail URL and opens it.
                    holder.setOnClickListener(R.id.majorCl, object : ClickUtils.OnDebouncingClickListener() {
                        override fun onDebouncingClick(view: View?) {
                            RetrofitRequest.getH5Code(mContext, object : IResponseCallBack<BaseBean<String?>> {
                                override fun onSuccess(data: BaseBean<String?>?) {
                                    // If the response or its code is null, nothing opens.
                                    data?.data?.let {
                                        val province = UserBiz.getInstance().getUserInfoFromMMKV()?.province
                                        // The query carries the school sid, the major's name, id
                                        // and year, the fetched code and the user's province from
                                        // MMKV.
                                        val url = Config.TJMajorUrl + "?sid=" + schoolInfoBean.sid + "&spname=" + spname + "&code=" + it + "&province=" + province + "&spid=" + id + "&year=" + year
                                        LogUtils.e("url-------》》》", url)
                                        LogUtils.e("dataBean---》", dataBean.toString())
                                        NormalWebActivity.start(mContext, url, "专业详情")
                                    }
                                }

                                // On failure the tap has no visible effect.
                                override fun onFail(failuer: OkHttpException) {}
                            })
                        }
                    })
                } catch (e: Exception) {
                    // An exception here leaves the row with whatever fields were already set; it
                    // is only printed.
                    e.printStackTrace()
                }
            }
        }
        binding.majorRv.adapter = mMajorAdapter
    }

    private fun initSource() {
        mSourceAdapter = object : CommonAdapter<StudentSourceBean>(mContext, R.layout.rv_item_source, mSourceList) {
            override fun convert(holder: ViewHolder, dataBean: StudentSourceBean, position: Int) {
                try {
                    // total_num is shown as a float with a percent sign (12 becomes "12.0%"), and
                    // the same value sets the vertical progress bar.
                    holder.setText(R.id.province, dataBean.province)
                            .setText(R.id.total_num, "${dataBean.total_num.toFloat()}%")
                    holder.getView<VerticalProgressBar>(R.id.sourceProgress).setPercentage(dataBean.total_num.toFloat())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.sourceRv.adapter = mSourceAdapter
    }

    private fun initSchoolComment() {
        mSchoolCommentAdapter = object : CommonAdapter<SchoolCommentBean>(mContext, R.layout.rv_item_info_comment_v1, mSchoolCommentList) {
            override fun convert(holder: ViewHolder, dataBean: SchoolCommentBean, position: Int) {
                try {
                    val avatar = dataBean.getTouxiang()
                    // A blank avatar falls back to the school's logo.
                    val imgHead = if (avatar.isBlank()) schoolInfoBean.logo else dataBean.getTouxiang()
                    GlideUtil.load(mContext, imgHead, holder.getView<ImageView>(R.id.img_head))
                    val comprehensive_score = dataBean.getComprehensive_score()
                    // A blank score defaults to 5. Otherwise the text is parsed, so "4.5" shows
                    // "4.5分" and a 4.5 rating. Text that isn't a number throws, which the catch
                    // below handles, and the row is left partly bound.
                    val score = if (comprehensive_score.isBlank()) 5F else dataBean.getComprehensive_score().toFloat()
                    holder.setText(R.id.tv_name, dataBean.getNick_name())
                            .setText(R.id.tv_detail, dataBean.identity_name)
                            .setText(R.id.tv_comment_score, "${score}分")
                            .setText(R.id.commentTv, dataBean.getContent())
                            .setRating(R.id.ratb_pf, score)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.evaluateRv.adapter = mSchoolCommentAdapter
    }

    private fun initEncyclopedia() {
        mEncyclopediaAdapter = object : CommonAdapter<EncyclopediaBean>(mContext, R.layout.home_item_wiki_v1, mEncyclopediaList) {
            override fun convert(holder: ViewHolder, dataBean: EncyclopediaBean, position: Int) {
                try {
                    // The answer view is hidden when the answer is blank; the third line shows the
                    // browse and like counts.
                    holder.setText(R.id.id_tv_title, dataBean.getContent_1())
                            .setVisible(R.id.id_tv_content, dataBean.getAnswer().isNotBlank())
                            .setText(R.id.id_tv_content, dataBean.getAnswer())
                            .setText(R.id.id_tv_num, "${dataBean.getBrowse_num()}人 浏览过 ·  ${dataBean.getLike_num()}人 赞同")
                            .setOnClickListener(R.id.wikiCl, object : ClickUtils.OnDebouncingClickListener() {
                                override fun onDebouncingClick(view: View?) {
                                }
                            })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.encyclopediaRv.adapter = mEncyclopediaAdapter
    }


    /**
     * The four requests are started back to back and may finish in any order; each callback
     * touches only its own section's list and views.
     */
    override fun initDatas() {
        notifyMajorData()
        notifySource()
        notifySchoolComment()
        notifyEncyclopediaData()
        binding.encyclopediaSrf.setOnLoadMoreListener { notifyEncyclopediaData() }
        //宿舍
        val dormitory = schoolInfoBean.dormitory
        // The dormitory text and its title are shown or hidden together, depending on whether the
        // text is blank.
        if (dormitory.isNotBlank()) {
            binding.foodTv.show()
            binding.foodTvTitle.show()
            binding.foodTv.text = dormitory
        } else {
            binding.foodTv.hide()
            binding.foodTvTitle.hide()
        }
        //专业按钮
        binding.majorLookMore.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                // Opens the full major list for this school's sid.
                SchoolallMajorActivity.start(mContext, schoolInfoBean.sid)
            }
        })

        binding.evaluateLookMore.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                // Opens the full comment list, passing the school's sid and logo.
                SchoolCommentActivity.start(mContext, schoolInfoBean.sid, schoolInfoBean.logo)
            }
        })

        // Only non-VIP users see this image (see onResume); a tap hands off to the host activity's
        // goToPay.
        binding.ivEmpty.setOnClickListener {
            activity.goToPay(mContext, activity)
        }
    }

    private fun notifyMajorData() {
        // Queries the majors for this sid and the user's stored province, which may be null.
        RetrofitRequest.getSchoolDetailOpenMajor(mContext, schoolInfoBean.sid,
                UserBiz.getInstance().getUserInfoFromMMKV()?.province, object : IResponseCallBack<BaseBean<List<SchoolDetailMajorBean>?>?> {
            override fun onSuccess(data: BaseBean<List<SchoolDetailMajorBean>?>?) {
                // A null body or null list leaves the section's visibility unchanged.
                data?.let {
                    data.data?.let { datas ->
                        if (datas.isNotEmpty()) {
                            mMajorList.clear()
                            // Only the first 10 are kept. The "look more" button appears only when
                            // more than 10 come back: 12 shows 10 rows plus the button, exactly 10
                            // shows no button.
                            mMajorList.addAll(datas.take(10))
                            mMajorAdapter.notifyDataSetChanged()
                            if (datas.size <= 10) {
                                binding.majorLookMore.hide()
                            } else {
                                binding.majorLookMore.show()
                            }
                            binding.idLlMajor.show()
                        } else {
                            // An empty list hides the whole majors block.
                            binding.idLlMajor.hide()
                        }
                    }
                }
            }

            // A failed request hides the majors block.
            override fun onFail(failuer: OkHttpException) {
                binding.idLlMajor.hide()
            }
        })
    }

    private fun notifySource() {
        // Unlike majors and comments, every returned source entry is shown, with no cap and no
        // "look more" button.
        RetrofitRequest.getStudentSource(mContext, schoolInfoBean.sid, object : IResponseCallBack<BaseBean<List<StudentSourceBean>?>?> {
            override fun onSuccess(data: BaseBean<List<StudentSourceBean>?>?) {
                data?.let {
                    data.data?.let { datas ->
                        if (datas.isEmpty()) {
                            // An empty list hides the source block, just as a failed request does.
                            binding.sourceCl.hide()
                        } else {
                            binding.sourceCl.show()
                            mSourceList.clear()
                            mSourceList.addAll(datas)
                            mSourceAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onFail(failuer: OkHttpException) {
                binding.sourceCl.hide()
            }
        })
    }

    private fun notifySchoolComment() {
        // Only page 1 of the comments is requested.
        RetrofitRequest.getSchoolCommentBySid(mContext, schoolInfoBean.sid, 1, object : IResponseCallBack<BaseBean<List<SchoolCommentBean>?>?> {
            override fun onSuccess(data: BaseBean<List<SchoolCommentBean>?>?) {
                data?.let {
                    data.data?.let { datas ->
                        if (datas.isNotEmpty()) {
                            mSchoolCommentList.clear()
                            // Only the first 2 comments are shown. With 3 or more returned, the
                            // "look more" button is displayed; with 1 or 2 it is hidden.
                            mSchoolCommentList.addAll(datas.take(2))
                            mSchoolCommentAdapter.notifyDataSetChanged()
                            if (datas.size <= 2) {
                                binding.evaluateLookMore.hide()
                            } else {
                                binding.evaluateLookMore.show()
                            }
                            binding.evaluateCl.show()
                        } else {
                            // An empty list hides the comment block, just as a failed request
                            // does.
                            binding.evaluateCl.hide()
                        }
                    }
                }
            }

            override fun onFail(failuer: OkHttpException) {
                binding.evaluateCl.hide()
            }
        })
    }

    private fun notifyEncyclopediaData() {
    }
}
