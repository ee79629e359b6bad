/*
 * Runs the home tab. It fills the header with the cached user's province, score, subjects, batch
 * and rank, and shows the recommendation counts. It also shows a news strip filtered by category
 * and an enrollment-plan list, and each entry view opens its own screen. initDatas registers the
 * click listeners and calls initBottom, which builds the three adapters and starts the config and
 * first news requests. onResume then repeats the user, count, remaining-uses and claimed-counter
 * refreshes on every resume. The adapters hold references to newsList and mBottomList, so
 * callbacks clear and refill those lists in place and then notify.
 */
package com.alvabex.treasy.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.gaokao.gkzynew.R
import com.alvabex.gaokao.databinding.FragmentHomeV3Binding
import com.alvabex.treasy.activity.BatchActivity
import com.alvabex.treasy.activity.EditScoreActivityV2
import com.alvabex.treasy.activity.HomeScoreLineActivity
import com.alvabex.treasy.activity.NewsActivity
import com.alvabex.treasy.activity.NewsDetailActivity
import com.alvabex.treasy.activity.NormalWebActivity
import com.alvabex.treasy.activity.QueryPrecedenceActivity
import com.alvabex.treasy.activity.RankingActivity
import com.alvabex.treasy.activity.SchoolDetailActivityV1
import com.alvabex.treasy.activity.SchoolListActivityV1
import com.alvabex.treasy.activity.TabSchoolActivity
import com.alvabex.treasy.activity.SearchActivity
import com.alvabex.treasy.activity.SpecialSchoolListActivity
import com.alvabex.treasy.activity.TestAdmissionProbabilityActivity
import com.alvabex.treasy.activity.WechatGroupIntroduceActivity
import com.alvabex.treasy.base.BaseMVVMFragment
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.EnrPlanBean
import com.alvabex.treasy.bean.EventPostBean
import com.alvabex.treasy.bean.ExamVideoBean
import com.alvabex.treasy.bean.NewsBean
import com.alvabex.treasy.bean.OnlineCfgBean
import com.alvabex.treasy.bean.RecommendSchoolNumBean
import com.alvabex.treasy.bean.ResidueNumBean
import com.alvabex.treasy.bean.ShowExpertBean
import com.alvabex.treasy.bean.TagCateBean
import com.alvabex.treasy.bean.UserInfoBean
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.dialog.HomeGroupPop
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.network.net.RetrofitRequest
import com.alvabex.treasy.util.DensityUtils
import com.alvabex.treasy.util.FirstOpenChecker
import com.alvabex.treasy.util.GkAppUtils
import com.alvabex.treasy.util.GlideUtil
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import org.greenrobot.eventbus.EventBus

/**
 * Uses the plain BaseViewModel; every request in this class goes straight through RetrofitRequest,
 * with results applied in its callbacks.
 */
class HomeFragmentV3 : BaseMVVMFragment<BaseViewModel, FragmentHomeV3Binding>() {

    private var adapterCate: CommonAdapter<TagCateBean>? = null
    /**
     * Nothing in this class assigns batchType, category or wenType, so the three recommendation
     * entries always pass 0 for each.
     */
    private var batchType: Int = 0
    private var category: Int = 0
    private lateinit var mBottomAdapter: CommonAdapter<EnrPlanBean.ListBean>
    /**
     * Fixed at 1. It is sent as the recommendation type for the school-count request and the
     * TabSchoolActivity launches, and as the last label of the information-gathering calls.
     */
    private val recType: Int = 1
    private var mExamVideoList: MutableList<ExamVideoBean?> = mutableListOf()
    private var mEnrollmentPlanList: MutableList<EnrPlanBean.ListBean> = mutableListOf()
    private var mFractionBarList: MutableList<EnrPlanBean.ListBean> = mutableListOf()
    private var mBottomList: MutableList<EnrPlanBean.ListBean> = mutableListOf()
    /**
     * Chooses the type passed to SchoolDetailActivityV1 from a plan row: 1 while true, 2 when set
     * false from outside.
     */
    var bottomShow: Boolean = true
    /**
     * Set only when the online config has a non-blank v_url, and read by the popup's confirm
     * action.
     */
    var vUrl: String = ""
    private var homeVUrl = ""
    private var cateBeans: List<TagCateBean> = listOf()
    private var newsAdapter: CommonAdapter<NewsBean>? = null
    private var newsList: MutableList<NewsBean> = mutableListOf()
    /**
     * cateStr and cateInt must name the same tab. Here "热门资讯" is the first entry of cateBeans,
     * which maps to id 1.
     */
    private var cateStr = "热门资讯"
    private var cateInt = 1
    /**
     * Nothing in this class changes page, so every news request asks for page 1.
     */
    private var page = 1
    private var residueNum: Int = 0
    private var wenType: Int = 0

    companion object {
        @JvmStatic
        fun getInstance(): HomeFragmentV3 {
            return HomeFragmentV3()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeV3Binding {
        return FragmentHomeV3Binding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The order matters: a tab's position plus one becomes the category id sent to
        // getNewsList. initBottom hands this list to the tab adapter, so it has to be assigned
        // before initDatas runs.
        cateBeans = listOf(TagCateBean("热门资讯"), TagCateBean("宝藏大学"), TagCateBean("专业就业"), TagCateBean("院校招生"))
        startBlinking()

    }

    override fun initDatas() {
        // Despite its name, refreshBottom only caches the show_expert flag and changes no views.
        refreshBottom()
        // Must run before the item listener is set below. adapterCate is created inside
        // initBottom, and while it is null the safe call would skip the listener silently.
        initBottom()
        //解决重复点击的问题
        binding.tvLoc.setOnClickListener(EditScoreClickListener(mContext,duration))
        // Each of the three header views (province, score, score icon) gets its own
        // EditScoreClickListener instance, and every one of them opens EditScoreActivityV2.
        binding.homeScore.setOnClickListener(EditScoreClickListener(mContext,duration))
        binding.homeScoreIv.setOnClickListener(EditScoreClickListener(mContext,duration))
        binding.idHomeTopSearch.setOnClickListener(object : OnDebouncingClickListener(duration) {
            override fun onDebouncingClick(v: View?) {
                SearchActivity.start(mContext)
            }
        })
        binding.rlWechatGroup.setOnClickListener(object: OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                WechatGroupIntroduceActivity.start(mContext)
            }
        }   )
        binding.imgHomeWechatBack.setOnClickListener(object: OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                binding.rlWechatGroup.visibility = View.GONE
            }
        }   )
        binding.sprintLl.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                UserBiz.getInstance().informationGathering(mContext,"HomeFragment","1","冲刺",""+recType)
                // The fifth argument picks the tab: 0 here, 1 for the safe entry and 2 for the
                // guaranteed entry.
                TabSchoolActivity.start(mContext, category, wenType, batchType, 0, recType  ,residueNum)
            }

        })

        binding.safeLl.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {

                UserBiz.getInstance().informationGathering(mContext,"HomeFragment","1","稳妥",""+recType)
                TabSchoolActivity.start(mContext, category, wenType, batchType, 1, recType  ,residueNum)
            }

        })

        binding.ensureLl.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                UserBiz.getInstance().informationGathering(mContext,"HomeFragment","1","保底",""+recType)
                TabSchoolActivity.start(mContext, category, wenType, batchType, 2, recType  ,residueNum)
            }

        })
        binding.checkRank.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                QueryPrecedenceActivity.start(mContext)
            }
        })
        binding.provincialBatchLine.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                BatchActivity.start(mContext)
            }

        })
        binding.fractionBar.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                HomeScoreLineActivity.start(mContext)
            }
        })
        // Unlike its neighbours this has no debounce. It posts EventPostBean(8, "3") on the
        // default EventBus for whatever subscriber handles it.
        binding.llExpert.setOnClickListener { EventBus.getDefault().post(EventPostBean(8, "3")) }
        binding.findSchool.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                SchoolListActivityV1.start(mContext,"找大学")
            }
        })
        binding.tvAll.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                SpecialSchoolListActivity.start(mContext,0)
            }

        })

        binding.centerqw.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                // centerqw and tvAll both open SpecialSchoolListActivity with 0, while
                // centerSchool passes 1 and specialistSchool passes 2.
                SpecialSchoolListActivity.start(mContext,0)
            }
        })
        binding.centerSchool.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                SpecialSchoolListActivity.start(mContext,1)
            }

        })

        binding.specialistSchool.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                SpecialSchoolListActivity.start(mContext,2)
            }

        })
        binding.homeExclusiveRanking.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                RankingActivity.start(mContext)
            }
        })
        binding.admissionProbability.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                TestAdmissionProbabilityActivity.start(mContext)
            }

        })
        binding.enrollmentPlan.setOnClickListener(object :OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                SchoolListActivityV1.start(mContext,"招生计划",false,2)
            }
        })
        //新闻资讯 跳转
        binding.tvMore.setOnClickListener(object : OnDebouncingClickListener(duration){
            override fun onDebouncingClick(v: View?) {
                NewsActivity.start(mContext)
            }
        })
        // Selecting a tab updates cateStr and cateInt first. convert compares each tab's name with
        // cateStr, so those fields must be set before the notify below.
        adapterCate?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                //点亮类型item并选中类型
                val cateBean = cateBeans.get(position)
                cateStr = cateBean.name
                // Turns the position into a category id. For example, tapping "专业就业" at position 2
                // requests id 3.
                cateInt = position + 1
                getHomeNews(cateInt, page)
                // The tab highlight changes at once, but the news list only changes when the
                // request returns a non-empty result. On failure or an empty result the previous
                // category's items stay on screen.
                adapterCate?.notifyDataSetChanged()
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }

        })

    }
    /**
     * Slides ivMove horizontally from 0 to the screen width minus 82dp. For example, on a 1080 px
     * screen at density 3 it ends at 1080 − 246 = 834 px.
     */
    private fun startBlinking() {
        // 获取屏幕宽度
        val screenWidth = resources.displayMetrics.widthPixels

        // 创建动画对象
        val bordersAnimator = ObjectAnimator.ofFloat(binding.ivMove, "translationX", 0f, (screenWidth - DensityUtils.dp2px(82)).toFloat())
        // One pass takes 1500 ms. With the default restart mode, each repeat jumps back to 0 and
        // slides again.
        bordersAnimator.duration = 1500

        bordersAnimator.repeatCount = ValueAnimator.INFINITE
        // 开始动画
        bordersAnimator.start()
        return

    }

    /**
     * Nested rather than inner, so it holds only the context given to it and not the fragment.
     */
    class EditScoreClickListener(private val context: Context, duration: Long) : OnDebouncingClickListener(duration) {
        override fun onDebouncingClick(v: View?) {
            EditScoreActivityV2.start(context)
        }
    }

    /**
     * Shows a counter that grows with the time since the first call on this install. The first
     * call stores the "receivefirst" flag and the current time under "receiveNum" in SPUtils.
     */
    private fun receiveNum(){

        if( SPUtils.getInstance().getBoolean("receivefirst",true)){
            SPUtils.getInstance().put("receivefirst", false)
            SPUtils.getInstance().put("receiveNum", System.currentTimeMillis())
        }
        // If "receiveNum" is missing, the default is now, which makes the elapsed minutes 0.
        val start = SPUtils.getInstance().getLong("receiveNum",System.currentTimeMillis())
        val end = System.currentTimeMillis()
        // Integer division drops partial minutes, so 119 seconds count as 1 minute.
        val number = (end - start)/1000/60
        // Adds 6 per whole minute. After 90 minutes the label reads 90 × 6 + 64897 = 65437 "人已领取".
        val num = number*6+64897
        binding.tvReceiveNum.text = num.toString()+"人已领取"
    }


    /**
     * These run on every resume, so the header, counts and remaining uses reflect changes made on
     * other screens such as score editing. The three requests are independent and can finish in
     * any order.
     */
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
        refreshResidueNum()
        receiveNum()

    }

    /**
     * mBottomList is the adapter's backing list, so it is refilled in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    private fun updateBottom() {

        mBottomList.clear()
        mBottomList.addAll(mEnrollmentPlanList)
        mBottomAdapter.notifyDataSetChanged()
    }


    /**
     * Builds the category tabs, the vertical news list and the enrollment-plan list. Only then
     * does it request config and news, so the news callback always finds newsAdapter set.
     */
    private fun initBottom() {
        //热门资讯
        var layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCate.layoutManager = layoutManager
        // The adapter keeps the cateBeans list that exists at this moment. Reassigning cateBeans
        // later would not change the tabs shown.
        adapterCate = object : CommonAdapter<TagCateBean>(mContext, R.layout.item_hot_major_class, cateBeans){
            override fun convert(holder: ViewHolder, cateBean: TagCateBean, position: Int) {
                holder.setText(R.id.textTv, cateBean.name)
                val textTv = holder.getView<TextView>(R.id.textTv)
                val viewLine = holder.getView<View>(R.id.viewLine)
                if (cateBean.name == cateStr) {
                    viewLine.visibility = View.VISIBLE
                    textTv.setTypeface(null, Typeface.BOLD);
                } else {
                    viewLine.visibility = View.INVISIBLE
                    textTv.setTypeface(null, Typeface.NORMAL);
                }
            }

        }
        binding.rvCate.adapter = adapterCate
        // Each row shows the title, with publish_time in the source slot and source in tv_come.
        // Tapping a row opens NewsDetailActivity with that item's id.
        newsAdapter = object : CommonAdapter<NewsBean>(mContext, R.layout.item_news, newsList){
            override fun convert(holder: ViewHolder, dataBean: NewsBean, position: Int) {
                val image = holder.getView<ImageView>(R.id.iv_news)
                dataBean.run {
                    // "https:" is prepended as is, so only a cover value that starts with "//"
                    // forms a complete URL.
                    val imgUrl = "https:"+ this.cover
                    GlideUtil.loadCircular(mContext,imgUrl,image,8)
                    holder.setText(R.id.tv_news_title, this.title)
                        .setText(R.id.tv_news_source, this.publish_time)
                        .setText(R.id.tv_come, this.source.toString())
                    // A new listener is set on every bind, replacing the previous one, so a
                    // recycled row always opens the item it currently shows.
                    holder.itemView.setOnClickListener {
                        NewsDetailActivity.start(mContext,this.id)
                    }
                }
            }
        }
        binding.rvNews.adapter = newsAdapter
        // The same variable is reused for the second manager; the horizontal one stays with
        // rvCate.
        layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvNews.layoutManager = layoutManager

        // Lists enrollment plans for the user's province. It starts empty and is filled by
        // getEnrPlan after a valid user-info response.
        mBottomAdapter = object : CommonAdapter<EnrPlanBean.ListBean>(mContext, R.layout.rv_item_enr_plan_v1, mBottomList) {
            override fun convert(
                holder: ViewHolder,
                enrBean: EnrPlanBean.ListBean,
                position: Int
            ) {
                holder.setText(R.id.id_tv_title, enrBean.title)
                    .setText(R.id.id_tv_time, GkAppUtils.getDurationDate(enrBean.date))
                    .setText(R.id.item_location_tv, enrBean.province_name)
                holder.setOnClickListener(R.id.enrPlanCl, object : ClickUtils.OnDebouncingClickListener(duration){
                    override fun onDebouncingClick(v: View?) {
                        // bottomShow is read at tap time rather than bind time, so a later change
                        // to it applies to rows already on screen.
                        var type = if(bottomShow) 1 else 2
                        SchoolDetailActivityV1.start(mContext,enrBean.school_id,type)
                    }

                })
            }
        }

        binding.bottomRv.adapter = mBottomAdapter
        // Called last, so both callbacks find their adapters and lists in place.
        getConfig()
        getHomeNews(cateInt, page)
    }

    /**
     * Caches each online-config field in MMKV under fixed keys. It then decides whether to show
     * the group popup; failures are ignored and the previously cached values stay.
     */
    private fun getConfig(){
        RetrofitRequest.getOnLineCfg(context, object : IResponseCallBack<BaseBean<OnlineCfgBean>>{
            override fun onSuccess(baseBean: BaseBean<OnlineCfgBean>?) {
                baseBean?.run {
                    data?.run {
                        // Every field is written, even null ones, before the v_url check, so these
                        // keys always mirror the latest successful response.
                        MMKV.defaultMMKV().encode("link_url", data.link_url)
                        MMKV.defaultMMKV().encode("master_pay_bg", data.master_pay_bg)
                        MMKV.defaultMMKV().encode("vip_pay_false", data.vip_pay_false)
                        MMKV.defaultMMKV().encode("vip_pay_true", data.vip_pay_true)
                        MMKV.defaultMMKV().encode("vip_link_url", data.vip_link_url)
                        MMKV.defaultMMKV().encode("ic_bao_empty_img", data.ic_bao_empty_img)
                        MMKV.defaultMMKV().encode("ic_wen_empty_img", data.ic_wen_empty_img)
                        MMKV.defaultMMKV().encode("ic_chong_empty_img", data.ic_chong_empty_img)
                        MMKV.defaultMMKV().encode("vip_bg_dao", data.vip_bg_dao)
                        MMKV.defaultMMKV().encode("log_pay", data.vip_log_pay)
                        MMKV.defaultMMKV().encode("ic_my_volunteer_empty_img", data.ic_my_volunteer_empty_img)
                        MMKV.defaultMMKV().encode("ic_chong_pop", data.ic_chong_pop)
                        MMKV.defaultMMKV().encode("v_url",data.v_url)
                        MMKV.defaultMMKV().encode("wv_url",data.wv_url)
                        MMKV.defaultMMKV().encode("ce_v_url", data.ce_v_url)
                        // A null or blank v_url blanks both stored URLs and skips the popup. vUrl
                        // then keeps its earlier value, which is "" unless an earlier response set
                        // it.
                        if (data.v_url.isNullOrBlank()){
                            MMKV.defaultMMKV().encode("v_url","")
                            MMKV.defaultMMKV().encode("wv_url","")
                            // This return leaves onSuccess itself, because run is inline.
                            return
                        }
                        vUrl  = data.v_url
                        val img = data.live_bg
                        val text = data.live_text
                        MMKV.defaultMMKV().encode("v_url",vUrl)
                        MMKV.defaultMMKV().encode("wv_url",data.wv_url)

                        // The popup appears only when FirstOpenChecker.isFirstOpenOfDay returns
                        // true for the "HOME" key. live_bg and live_text are asserted non-null at
                        // this point.
                        if(FirstOpenChecker.isFirstOpenOfDay(mContext, "HOME")) {
                            // Back presses and outside touches do not close the popup, so it has
                            // to be closed from inside HomeGroupPop. Confirming opens vUrl in
                            // NormalWebActivity with type 20.
                            XPopup.Builder(mContext)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(HomeGroupPop(mContext, vUrl, img!!, text!!, object : HomeGroupPop.PopDialogInterface {
                                    override fun onConfirm() {

                                        NormalWebActivity.start(
                                            context,
                                            vUrl, "", 20
                                        )
                                    }
                                }))
                                .show()
                        }
                    }

                }
            }

            override fun onFail(failuer: OkHttpException?) {
            }


        })
    }

    /**
     * Reloads the user from the token. Only a usable profile replaces the MMKV copy, refreshes the
     * header and loads that province's plans.
     */
    private fun refreshUserInfo() {
        RetrofitRequest.getUserInfoByToken(mContext, object : IResponseCallBack<BaseBean<UserInfoBean>> {
            override fun onSuccess(baseBean: BaseBean<UserInfoBean>?) {
                // A profile counts as usable only with an id above 0 and a non-empty province. A
                // null data field, a zero id or an empty province leaves the cache and the header
                // unchanged.
                baseBean?.run {
                    if (data?.let { user ->
                            user.id > 0 && user.province.isNotEmpty()
                        } == true) {
                        UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(baseBean.data))
                        updateShowUserInfo()
                        // Must follow saveUserInfo, because getEnrPlan reads the province back
                        // from MMKV.
                        getEnrPlan()
                    }
                }
            }

            override fun onFail(failuer: OkHttpException) {
                LogUtils.e("getUserInfoByToken====" + failuer.emsg)
            }


        })
        // Starts right away instead of waiting for the user-info reply, so it uses the user id
        // cached before this refresh.
        refreshSchoolNum()
    }


    /**
     * Fetches the counts of reach, stable and guaranteed schools. It shows them on the three
     * entries and stores them in MMKV, and shows their sum as the total and as the progress value.
     */
    private fun refreshSchoolNum() {
        // With no cached user, ?.id gives null, and toString turns it into the string "null",
        // which is what gets sent.
        RetrofitRequest.getRecommendSchoolNum(mContext,
            UserBiz.getInstance().getUserInfoFromMMKV()?.id.toString()+"",
            recType,
            1, object : IResponseCallBack<BaseBean<RecommendSchoolNumBean>> {

                override fun onSuccess(baseBean: BaseBean<RecommendSchoolNumBean>?) {
                    baseBean?.run {
                        data?.run {
                            binding.sprintNum.text = this.chongci.toString()
                            binding.stableNum.text = this.wentuo.toString()
                            binding.guaranteedNum.text = this.baodi.toString()
                            // TabSchoolActivity's tabs show the same counts.
                            MMKV.defaultMMKV().encode("spf_user_cc_count", chongci)
                            MMKV.defaultMMKV().encode("spf_user_wt_count", wentuo)
                            MMKV.defaultMMKV().encode("spf_user_bd_count", baodi)
                            // For example, 3 + 5 + 2 makes the total text "10" and sets the
                            // progress to 10.
                            val totalNum: Int = chongci + wentuo + baodi
                            binding.schoolNum.text = totalNum.toString()
                            binding.homePro.setProgress(totalNum)
                        }

                    }
                }

                override fun onFail(failuer: OkHttpException) {
                    LogUtils.e("" + failuer.emsg)
                }

            }
        )
    }


    // 用本地缓存的用户信息刷新首页顶部的省份、分数、选科、批次和位次
    private fun updateShowUserInfo() {

        // Without a cached user nothing is updated, and the header keeps what it showed before.
        UserBiz.getInstance().getUserInfoFromMMKV()?.run {
            binding.tvLoc.text = this.province
            binding.homeScore.text = this.score.toString()
            // Subjects come from GkAppUtils.getSubjectJC, not from this user object, while the
            // rank gets the " 名" suffix.
            val subjectJC = GkAppUtils.getSubjectJC()
            binding.subjectTv.setText(subjectJC)
            binding.batchTv.text = this.batch
            binding.ranking.setText(this.rank.toString() + " 名")
        }

    }

    // 用户省份的院校招生计划，填入底部列表
    private fun getEnrPlan() {
        // Uses the province saved by refreshUserInfo just before this call.
        RetrofitRequest.getEnrPlanList(mContext, UserBiz.getInstance().getUserInfoFromMMKV()?.province, object : IResponseCallBack<BaseBean<EnrPlanBean>> {
            override fun onSuccess(baseBean: BaseBean<EnrPlanBean>?) {
                // A null data or list leaves both lists as they were. An empty list clears the
                // bottom list.
                baseBean?.data?.list?.let {
                    mEnrollmentPlanList.clear()
                    mEnrollmentPlanList.addAll(it)
                    updateBottom()
                }
            }

            override fun onFail(failuer: OkHttpException?) {
            }
        })
    }

    /**
     * Stores the show_expert status under "spf_show_expert" and does nothing else. Failures are
     * only logged.
     */
    private fun refreshBottom() {
        RetrofitRequest.showExpert(mContext,"show_expert", object : IResponseCallBack<BaseBean<ShowExpertBean>>{
            override fun onSuccess(t: BaseBean<ShowExpertBean>) {
                MMKV.defaultMMKV().encode("spf_show_expert", t.data.status)
            }

            override fun onFail(failuer: OkHttpException?) {
                LogUtils.e("错误" + failuer?.emsg)
            }

        })
    }

    private fun refreshResidueNum() {
        RetrofitRequest.getResidueNum(mContext, object : IResponseCallBack<BaseBean<ResidueNumBean>>{
            override fun onSuccess(baseBean: BaseBean<ResidueNumBean>?) {
                baseBean?.run {
                    data?.run {
                        // residueNum is passed to TabSchoolActivity by the three recommendation
                        // entries. On failure it keeps its last value, which is 0 until the first
                        // success.
                        residueNum = times
                    }
                }
            }

            override fun onFail(failuer: OkHttpException) {
            }

        })
    }

    /**
     * Loads one page of news for a category id and shows at most five items.
     */
    private fun getHomeNews(id: Int, page: Int) {
        RetrofitRequest.getNewsList(mContext, id, page, object : IResponseCallBack<BaseBean<List<NewsBean>>> {
            override fun onSuccess(baseBean: BaseBean<List<NewsBean>>?) {
                baseBean?.run {
                    // An empty result leaves the current items and skips the notify.
                    if (data.isNotEmpty()) {
                        newsList.clear()
                        // Twelve items keep indices 0 to 4; three items are all kept.
                        if(data.size > 5){
                            newsList.addAll(data.subList(0, 5))
                        }else{
                            newsList.addAll(data)
                        }
                        newsAdapter?.notifyDataSetChanged()
                    }
                }

            }

            override fun onFail(failuer: OkHttpException?) {
            }

        })
    }

}
