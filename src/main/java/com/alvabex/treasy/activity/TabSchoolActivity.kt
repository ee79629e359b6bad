/*
 * Lists recommended schools in three tiers (type 0, 1, 2, one tab each), lets the user filter them
 * and add majors to a volunteer form, and offers a VIP purchase; full results are shown only to
 * logged-in VIP users. initViews reads intent extras and calls requestData, which builds tabs and
 * adapters and then calls reRecyclerData. getYxlxData takes a filter choice, updates the shared
 * filter fields and reloads. reRecyclerData and addRecyclerData append into schools, and
 * getSchoolItemList rebuilds schoolItems from it on every change. Unfiltered first pages are
 * cached in MMKV per tier, and setInformation leads non-VIP users into goToPay, whose success path
 * clears those caches and reloads.
 */
package com.alvabex.treasy.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.gaokao.gkzynew.R
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.alvabex.gaokao.databinding.ActivityTabSchoolBinding
import com.alvabex.treasy.base.BaseMVVMActivity
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.CareerBean
import com.alvabex.treasy.bean.EventPostBean
import com.alvabex.treasy.bean.MajorBean
import com.alvabex.treasy.bean.ProvinceConfigBean
import com.alvabex.treasy.bean.SchoolCCBean
import com.alvabex.treasy.bean.SchoolCCBean.ZyGroupsBean
import com.alvabex.treasy.bean.SchoolCCBean.ZyGroupsBean.ZyListBean
import com.alvabex.treasy.bean.SchoolItem
import com.alvabex.treasy.bean.SelctScreenBean
import com.alvabex.treasy.bean.VipPlanInfo
import com.alvabex.treasy.bean.VolunteerFormItemBean
import com.alvabex.treasy.biz.Config
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.network.net.RetrofitRequest
import com.alvabex.treasy.util.ButtonDelayUtil
import com.alvabex.treasy.util.ClickLayoutUtils
import com.alvabex.treasy.util.DensityUtils
import com.alvabex.treasy.util.GkAppUtils
import com.alvabex.treasy.util.VolunteerHelper
import com.alvabex.treasy.weight.CommonTabPopupWindow
import com.alvabex.treasy.weight.LoginListener
import com.alvabex.treasy.weight.loadingmanage.LoadingAndRetryManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mb.pay.alipay.AliPay
import com.mb.pay.alipay.AliPayImpl
import com.mb.pay.callback.IPayCallback
import com.mb.pay.wxpay.WXPay
import com.mb.pay.wxpay.WXPayImpl
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.tencent.mmkv.MMKV
import com.youth.banner.util.LogUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import org.greenrobot.eventbus.EventBus

/**
 * Registered as its own OnLoadMoreListener in onResume, and as a LoginListener whose loginResult
 * re-runs the login/VIP overlay logic.
 */
class TabSchoolActivity : BaseMVVMActivity<BaseViewModel, ActivityTabSchoolBinding>()
    , OnLoadMoreListener, LoginListener {

    /**
     * Created in initViews around idContentLayout. List loads call showContent or showEmpty on it,
     * and the ?. calls skip it while it is still null.
     */
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null
    /**
     * Adapter over schools for the tier list. initTabsAndList creates a new one every time the
     * tabs are rebuilt.
     */
    private var mSchoolAdapter: CommonAdapter<SchoolCCBean>? = null
    var mAreaPopupTimeAdapter: CommonAdapter<SchoolCCBean.SchoolsLastBean>? = null
    /**
     * Adapter over schoolItems, the per-major rows built by getSchoolItemList.
     */
    private var mMajorAdapter: CommonAdapter<SchoolItem>? = null

    /**
     * Counts printed on the three tier tabs. initViews fills them from the ccNum, wtNum and bdNum
     * extras. initTabsAndList always overwrites them from spf_user_cc_count, spf_user_wt_count and
     * spf_user_bd_count in MMKV before drawing the tabs, so the extras never reach the screen.
     */
    private var ccFS = 0
    private var wtFS = 0
    private var bdFS = 0
    /**
     * Selected tier and tab position. reRecyclerData treats 3 as a no-op and throws
     * IllegalStateException for anything outside 0..3, and setInformation maps 0, 1 and 2 to the
     * labels 冲, 稳 and 保.
     */
    var type = 0 // 0可冲刺 1较稳妥 2稳保底
    /**
     * List mode. 1 shows fsSmart with the school-type and city filters, 2 shows fsMajorSmart with
     * the hot-major filters, and 3 uses the hot-career filters. The left and right filter buttons
     * choose their popup from this value.
     */
    var tuijian_type = 1
    /**
     * Volunteer form id from the intent, 0 when absent. It is passed to SchoolProbabilityActivity
     * and to the volunteer add and delete requests.
     */
    var volunteerId = 0

    /**
     * Schools accumulated across pages. reRecyclerData clears it, reData and addRecyclerData
     * append to it, and it is the only source for schoolItems.
     */
    private val schools = mutableListOf<SchoolCCBean>()
    /**
     * One row per major, derived from schools. getSchoolItemList rebuilds it from scratch, so
     * anything written to it directly is lost on the next load.
     */
    var schoolItems = mutableListOf<SchoolItem>()

    //分页页码
    private var listPage = 1

    //省份
    private var mProvince = ""

    /**
     * Request flag from the rec_type extra. initViews reads it with a default of 0, so the
     * initializer 1 is always replaced.
     */
    private var rec_type = 1
    var residue_num = 0
    /**
     * Insert position handed to VolunteerHelper.addSchool. setVolunteer resets it to -1 after the
     * first add, so only that add uses the position from the intent.
     */
    var zyb_position = -1
    /**
     * Batch name from the zyb_pc extra, passed together with zyb_position on every add.
     */
    var zyb_pc = ""

    /**
     * Six filter labels: 0 and 1 for school mode (type, city), 2 and 3 for hot major and its
     * child, 4 and 5 for hot career and its child. initViews adds them in this order, and
     * getYxlxData and the mode buttons read and overwrite them by index.
     */
    private val topString: ArrayList<String> = ArrayList()

    var isReData = true
    /**
     * Set when the login overlay is tapped. Whenever it is true and the user is now a logged-in
     * VIP, onResume hides the overlay and reloads the list.
     */
    private var goLogin = false // 登录返回后刷新页面的标记

    var zyListBean: List<ZyListBean> = ArrayList()
    var lastsBean: List<SchoolCCBean.SchoolsLastBean> = ArrayList()

    /**
     * Level and channel for buyVip, taken from the plan chosen in getVipList. Until that request
     * returns, goToPay sends level 0 and channel 1.
     */
    private var vipLevel = 0
    private var payType = 1 // 1微信 2支付宝
    var tmpVipPlanInfo: VipPlanInfo? = null

    /**
     * Loading popup built on first access. reData and getSchoolItemList dismiss it after each
     * load.
     */
    private val mDialog: LoadingPopupView by lazy {
        XPopup.Builder(this).asLoading("数据匹配中...")
    }

    var vUrl: String? = MMKV.defaultMMKV().decodeString("vip_link_url")

    override fun getViewBinding() = ActivityTabSchoolBinding.inflate(layoutInflater)

    /**
     * Reads the launch extras, fills the score header and starts the first load. The retry manager
     * is generated before requestData so that the synchronous cache path of the first load reaches
     * showContent. The filter labels and popup lists are filled afterwards, which is enough
     * because they are read only when a filter or mode button is tapped.
     */
    override fun initViews() {
        type = intent.getIntExtra("type", 0)
        volunteerId = intent.getIntExtra("volunteerId", 0)
        rec_type = intent.getIntExtra("rec_type", 0)
        residue_num = intent.getIntExtra("residue_num", 0)
        zyb_position = intent.getIntExtra("zyb_position", -1)
        zyb_pc = intent.getStringExtra("zyb_pc") ?: ""
        ccFS = intent.getIntExtra("ccNum", 0)
        wtFS = intent.getIntExtra("wtNum", 0)
        bdFS = intent.getIntExtra("bdNum", 0)
        // Payment spinner. goToPay shows it, and the payment outcome handlers dismiss it.
        payDialog = XPopup.Builder(this).asLoading("正在支付中...")
        if (zyb_pc == null) {
            zyb_pc = ""
        }

        // Enlarges the back button's touch area by 30dp converted to pixels.
        ClickUtils.expandClickArea(binding.idIvBack, DensityUtils.dp2px(30))

        //显示批次，科目，分数，名次
        val userInfoFromMMKV = UserBiz.getInstance().userInfoFromMMKV
        // The user info may be null; the string templates then print the text null instead of
        // failing.
        binding.idTvZyPici.text = "${userInfoFromMMKV?.batch}"
        binding.tvXuanke.text = GkAppUtils.getSubjectJC()
        binding.idTvZyFenshu.text = "${userInfoFromMMKV?.score}分" //总分
        binding.idTvZyWeici.text = "${userInfoFromMMKV?.rank}名"

        mLoadingAndRetryManager = LoadingAndRetryManager.generate(binding.idContentLayout, LoadingRetryListener())

        requestData()

        topString.add("院校类型")
        topString.add("城市")
        topString.add("热门专业")
        topString.add("全部")
        topString.add("热门职业")
        topString.add("全部")

        // Both popup lists start with 全部, which getYxlxData treats as clearing the filter.
        getSelectScreenList()

        getCityList()
    }

    /**
     * Wires the filter and mode buttons. Each gated button acts only for a logged-in VIP user. A
     * logged-out user is sent to LoginActivityV2 with 1, and a logged-in non-VIP user goes to
     * setInformation(type), which starts a purchase.
     */
    override fun initEvents() {
        binding.idLlSelectLeft.setOnClickListener {
            //左下拉
            if (UserBiz.getInstance().userVipState && MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                // The left button opens popup 1 (school type), 3 (hot major) or 5 (hot career),
                // depending on tuijian_type.
                if (1 == tuijian_type) {
                    showPartShadow(binding.idLlSelectLeft, 1)
                } else if (2 == tuijian_type) {
                    if (UserBiz.getInstance().userVipState) {
                        showPartShadow(binding.idLlSelectLeft, 3)
                    } else {
                        setInformation(type);
                    }
                } else if (3 == tuijian_type) {
                    if (UserBiz.getInstance().userVipState) {
                        showPartShadow(binding.idLlSelectLeft, 5)
                    } else {
                        setInformation(type);
                    }
                }
            } else {
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                    LoginActivityV2.start(this, 1);
                    return@setOnClickListener;
                }

                if (!UserBiz.getInstance().userVipState) {
                    setInformation(type);
                }
            }
        }

        binding.idLlSelectRight.setOnClickListener {
            //右下拉
            if (UserBiz.getInstance().userVipState && MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                // The right button opens popup 2 (city), 4 (major child) or 6 (career child). The
                // child popups require a parent choice first, because their lists are filled by
                // getMajorChildData and getMCareerChildData only after one is made; choosing 全部 as
                // parent also leaves the name empty and keeps this popup closed.
                if (1 == tuijian_type) {
                    showPartShadow(binding.idLlSelectRight, 2)
                } else if (2 == tuijian_type) {
                    if ("" == mMajor) {
                        Toast.makeText(this, "请先选择热门专业", Toast.LENGTH_SHORT).show();
                    } else {
                        showPartShadow(binding.idLlSelectRight, 4);
                    }
                } else if (3 == tuijian_type) {
                    if ("" == mCareer) {
                        Toast.makeText(this, "请先选择热门职业", Toast.LENGTH_SHORT).show();
                    } else {
                        showPartShadow(binding.idLlSelectRight, 6)
                    }
                }
            } else {
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                    LoginActivityV2.start(this, 1);
                    return@setOnClickListener;
                }

                if (!UserBiz.getInstance().userVipState) {
                    setInformation(type);
                }
            }
        }

        // Opens the career child popup directly, with no login, VIP or parent check.
        binding.idLlSelectMajor.setOnClickListener {
            showPartShadow(binding.idLlSelectMajor, 6);
        }

        // Switches to school mode. tuijian_type is set before reTabLayout because the rebuilt tabs
        // reload through reRecyclerData with the current mode. The labels come back from
        // topString[0] and [1], so earlier school-type and city choices reappear.
        binding.idTvTuijianYx.setOnClickListener {
            if (UserBiz.getInstance().userVipState && MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                this.tuijian_type = 1
                reTabLayout()
                binding.tlSelect.visibility = View.VISIBLE
                binding.tvTriangleLeft.text = topString[0];
                binding.tvTriangleRight.text = topString[1];
                binding.idTvTuijianYx.setBackgroundResource(R.drawable.shape_0673ff_27);
                binding.idTvTuijianYx.setTextColor(getColor(R.color.white));
                binding.idTvTuijianZhuany.setTextColor(getColor(R.color._1f1f25));
                binding.idTvTuijianZhuany.setBackgroundResource(R.color.trans);
                binding.idTvTuijianYx.setTypeface(null, Typeface.BOLD);
                binding.idTvTuijianZhuany.setTypeface(null, Typeface.NORMAL);
                binding.idLlSlect.visibility = View.VISIBLE
                binding.fsSmart.visibility = View.VISIBLE
                binding.fsMajorSmart.visibility = View.GONE
            } else {
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                    LoginActivityV2.start(this, 1);
                    return@setOnClickListener;
                }

                if (!UserBiz.getInstance().userVipState) {
                    setInformation(type);
                }
            }
        }

        binding.idTvTuijianZhuany.setOnClickListener {
            if (UserBiz.getInstance().userVipState && MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                // Switches to major mode and resets the tier to 0, so the rebuilt tabs select the
                // first tab and reload that tier. getMajorData adds 全部 at once, so the hot-major
                // list is fetched only on the first switch.
                this.tuijian_type = 2
                this.type = 0
                reTabLayout()
                binding.tvTriangleLeft.text = topString[2];
                binding.tvTriangleRight.text = topString[3];
                binding.idTvTuijianZhuany.setBackgroundResource(R.drawable.shape_0673ff_27);
                binding.idTvTuijianZhuany.setTextColor(getColor(R.color.white));
                binding.idTvTuijianYx.setBackgroundResource(R.color.trans);
                binding.idTvTuijianYx.setTextColor(getColor(R.color._1f1f25));
                binding.idTvTuijianZhuany.setTypeface(null, Typeface.BOLD);
                binding.idTvTuijianYx.setTypeface(null, Typeface.NORMAL);

                binding.idLlSlect.visibility = View.GONE;
                binding.fsSmart.visibility = View.GONE
                binding.fsMajorSmart.visibility = View.VISIBLE
                if (mMajorList.size == 0) {
                    getMajorData();
                }
            } else {
                if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                    LoginActivityV2.start(this, 1);
                    return@setOnClickListener;
                }

                if (!UserBiz.getInstance().userVipState) {
                    setInformation(type);
                }
            }
        }

        binding.myZy.setOnClickListener {
            VolunteerActivity.start(this)
        }

        binding.idTvZj.setOnClickListener {
            ExpertConsultationActivity.start(this)
        }

    }

    /**
     * Runs before super.onResume. For a logged-in VIP user it enables load-more on both lists and,
     * after a login started from the overlay, hides the overlay and reloads with the current
     * filters. A logged-in non-VIP user gets the VIP overlay again, and a logged-out user is left
     * as is.
     */
    override fun onResume() {
        if (UserBiz.getInstance().userVipState && MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
            binding.fsSmart.setOnLoadMoreListener(this)
            binding.fsSmart.setEnableLoadMore(true)
            binding.fsMajorSmart.setOnLoadMoreListener(this)
            binding.fsMajorSmart.setEnableLoadMore(true)

            if (goLogin) {
                setListState(false);
                reRecyclerData(mSort, mProvince, type, tuijian_type, type_name);
            }
        } else {
            if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                setListState(true)
            }
        }
        super.onResume()
    }


    /**
     * Bound only for VIP users in onResume, but the state is checked again here. listPage is
     * advanced first. A non-VIP user only has the spinner stopped and is sent into the purchase
     * flow.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        listPage++
        if (UserBiz.getInstance().userVipState && MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
            addRecyclerData(mSort, mProvince, type)
        } else {
            fsSmartFinish();
            setInformation(type);
        }
    }

    /**
     * A successful login re-runs the overlay logic: a non-VIP user now sees the VIP banner, and a
     * VIP user sees no overlay.
     */
    override fun loginResult(isLogin: Boolean) {
        if (isLogin) {
            setListState(true)
        }
    }


    /**
     * Shared by initViews and reTabLayout. It builds tabs, adapters and the first page, then sets
     * the volunteer form title.
     */
    private fun requestData() {
        initTabsAndList();

        reZYBNum();
    }

    //更新志愿表标题
    fun reZYBNum() {
        binding.idTvZybNum.text = "我的志愿"
    }

    //院校类型筛选列表
    private val schoolScreenList: MutableList<String> = ArrayList()

    //获取筛选条件全部院校
    private fun getSelectScreenList() {
        // Fills schoolScreenList for popup 1: 全部 first, then every type_name from the server in
        // order. On failure only 全部 remains.
        schoolScreenList.add("全部")
        RetrofitRequest.getSelectScreenList(
            this,
            object : IResponseCallBack<BaseBean<SelctScreenBean?>> {
                override fun onSuccess(bean: BaseBean<SelctScreenBean?>) {
                    val data = bean.data!!.type_name
                    for (i in data.indices) {
                        schoolScreenList.add(data[i])
                    }
                }

                override fun onFail(failuer: OkHttpException) {}
            })
    }

    //城市
    private val cityList: MutableList<String> = ArrayList()

    /**
     * Fills cityList for popup 2 from the local Config.PROVINCE_SELECT_SUB JSON, without a network
     * call. It holds 全部, then the province of every entry whose isShow is true, in JSON order. The
     * chosen entry becomes mProvince.
     */
    private fun getCityList() {
        cityList.add("全部");
        val list = GsonUtils.fromJson<List<ProvinceConfigBean>>(
            Config.PROVINCE_SELECT_SUB,
            object : TypeToken<List<ProvinceConfigBean>>() {}.type
        )
        for (a in list.indices) {
            if (list[a].isShow) {
                cityList.add(list[a].province);
            }
        }
    }

    /**
     * Set by setVolunteer to the major's probability followed by a percent sign (72 becomes 72%)
     * and passed to addSchool.
     */
    var probability: String? = null
    var mMajor = "";//热门专业名称
    var mMajorChild = "";//热门专业子名称
    var mCareer = "";//热门职业名称
    var mCareerChild = "";//热门职业子名称

    /**
     * Builds the three tier tabs and both adapters, then loads page 1. The tabs are added and the
     * tab for type is selected before the listener is registered, so building them does not fire
     * onTabSelected; the explicit reRecyclerData at the end does the single first load. Each call
     * also replaces both adapters and the item click listener.
     */
    private fun initTabsAndList() {
        // Tab counts always come from MMKV, replacing the intent values.
        ccFS = MMKV.defaultMMKV().decodeInt("spf_user_cc_count", 0)
        wtFS = MMKV.defaultMMKV().decodeInt("spf_user_wt_count", 0)
        bdFS = MMKV.defaultMMKV().decodeInt("spf_user_bd_count", 0)


        // Only the tab matching type is styled as selected. For any other type no tabs are added,
        // getTabAt returns null and nothing is selected.
        when (type) {
            0 -> {
                setTabUi("可冲刺 ", ccFS, true)
                setTabUi("较稳妥 ", wtFS, false)
                setTabUi("稳保底 ", bdFS, false)
            }
            1 -> {
                setTabUi("可冲刺 ", ccFS, false)
                setTabUi("较稳妥 ", wtFS, true)
                setTabUi("稳保底 ", bdFS, false)
            }
            2 -> {
                setTabUi("可冲刺 ", ccFS, false)
                setTabUi("较稳妥 ", wtFS, false)
                setTabUi("稳保底 ", bdFS, true)
            }
        }

        binding.tlSelect.getTabAt(type)?.select()
        binding.tlSelect
            .addOnTabSelectedListener(object : OnTabSelectedListener {
                // Switching tabs keeps every filter and reloads page 1 for the new tier, then
                // paints the tab blue with the underline background.
                override fun onTabSelected(tab: Tab) {
                    type = tab.position
                    reRecyclerData(mSort, mProvince, type, tuijian_type, type_name);
                    val titleView = tab.customView
                        ?.findViewById<TextView>(com.mb.pay.R.id.title)
                    val titleNum = tab.customView
                        ?.findViewById<TextView>(R.id.title_num)
                    val titleIn = tab.customView
                        ?.findViewById<TextView>(R.id.title_in)
                    titleView?.setTextColor(resources.getColor(R.color.ff096efe))
                    titleNum?.setTextColor(resources.getColor(R.color.ff096efe))
                    titleIn?.background = resources.getDrawable(R.drawable.sel_sch_tab_item_in_bg)
                }

                // Restores the gray text and clears the underline background of the tab being
                // left.
                override fun onTabUnselected(tab: Tab) {
                    val titleView = tab.customView
                        ?.findViewById<TextView>(com.mb.pay.R.id.title)
                    val titleNum = tab.customView
                        ?.findViewById<TextView>(R.id.title_num)
                    val titleIn = tab.customView
                        ?.findViewById<TextView>(R.id.title_in)
                    titleView?.setTextColor(resources.getColor(R.color.FF333333))
                    titleNum?.setTextColor(resources.getColor(R.color.FF333333))
                    titleIn?.background = resources.getDrawable(R.color.trans)
                }

                override fun onTabReselected(tab: Tab) {}
            })
        mSchoolAdapter = SchoolCCAdapter(this, schools)
        mMajorAdapter = SchoolItemAdapter(this, schoolItems)
        mSchoolAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                // position is used directly as an index into schools; an empty list opens nothing.
                if (schools.isNotEmpty()) {
                    SchoolProbabilityActivity.start(this@TabSchoolActivity, schools[position], volunteerId)
                }
                ClickLayoutUtils.clickLayoutAlpha(view)
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return false
            }
        })

        // Each list gets its own vertical layout manager. Only the list inside the visible refresh
        // layout is seen.
        binding.idRvSchoolList.layoutManager = LinearLayoutManager(this)
        binding.idRvMajorList.layoutManager = LinearLayoutManager(this)

        binding.idRvMajorList.adapter = mMajorAdapter
        binding.idRvSchoolList.adapter = mSchoolAdapter

        reRecyclerData(mSort, mProvince, type, tuijian_type, type_name);

    }

    /**
     * Rebuilds the tabs after a mode change. Tabs and listeners are removed first; otherwise
     * requestData would append three more tabs, and the old listener would also reload on every
     * tab change.
     */
    private fun reTabLayout() {
        binding.tlSelect.removeAllTabs()
        binding.tlSelect.clearOnTabSelectedListeners()
        requestData()
    }

    /**
     * Inflates one tab view that shows the name and count. The count becomes text by string
     * concatenation, so 0 shows as 0. A selected tab gets #ff0673ff text and the underline
     * background, and the others keep the layout's default look.
     */
    private fun setTabUi(name: String, count: Int, isSelected: Boolean) {
        val tab = binding.tlSelect.newTab();
        val inflate = layoutInflater.inflate(R.layout.shchool_tab_item_layout, null);
        val title = inflate.findViewById<TextView>(com.mb.pay.R.id.title);
        title.text = name;
        val titleNum = inflate.findViewById<TextView>(R.id.title_num);
        titleNum.text = "" + count;
        tab.customView = inflate;
        if (isSelected) {
            val titleIn = inflate.findViewById<TextView>(R.id.title_in);
            title.setTextColor(Color.parseColor("#ff0673ff"));
            titleNum.setTextColor(Color.parseColor("#ff0673ff"));
            titleIn.background = resources.getDrawable(R.drawable.sel_sch_tab_item_in_bg);
        }
        binding.tlSelect.addTab(tab);
    }

    //从志愿表删除
    fun setDelVolunteer(schoolCCBean: SchoolCCBean, zyListBean: ZyListBean) {
        // Asks the server to remove one major from volunteer form volunteerId. The major is
        // identified by school id (converted with toInt), the school's group name, and the major
        // name and code.
        RetrofitRequest.getVolunteerSubDelete(
            this, volunteerId, schoolCCBean.sid.toInt(), schoolCCBean.sg_name,
            zyListBean.spname, zyListBean.spcode,
            DelVolunteerCallback()
        )
    }

    /**
     * @param schoolCCBean
     * @param zyListBean
     * @param source_year
     */
    fun setAddVolunteer(
        schoolCCBean: SchoolCCBean,
        zyListBean: ZyListBean,
        source_year: String
    ) {
        // Sends a major from a school card to the volunteer edit request. Group name, scores and
        // fees come from the major bean and city comes from the school. min and min_section are
        // turned into strings, and the caller supplies source_year.
        RetrofitRequest.getVolunteerEdit(
            this, volunteerId, schoolCCBean.sid.toInt(), zyListBean.sg_name,
            zyListBean.spname, zyListBean.spcode, zyListBean.probability,
            zyListBean.num, zyListBean.min.toString() + "", zyListBean.min_section.toString() + "",
            zyListBean.length, zyListBean.tuition, schoolCCBean.city, source_year,
            zyListBean.tb_sn_code, zyListBean.year, zyListBean.job_id, zyListBean.local_batch_name,
            zyListBean.sg_infos,
            AddVolunteerCallback()
        )

    }

    /**
     * @param schoolItem 添加到志愿表
     */
    fun setAddVolunteer(schoolItem: SchoolItem) {
        // Same edit request for a flattened row, where every field, including source_year, is
        // already on the SchoolItem. min becomes a string and min_section is passed as stored.
        RetrofitRequest.getVolunteerEdit(
            this,
            volunteerId,
            schoolItem.sid.toInt(), schoolItem.sg_name,
            schoolItem.spname,
            schoolItem.spcode,
            schoolItem.probability,
            schoolItem.num,
            schoolItem.min.toString() + "",
            schoolItem.min_section,
            schoolItem.length,
            schoolItem.tuition,
            schoolItem.city,
            schoolItem.source_year,
            schoolItem.tb_sn_code,
            schoolItem.year,
            schoolItem.job_id,
            schoolItem.local_batch_name,
            schoolItem.sg_infos,
            AddSchoolItemCallback()
        )
    }

    /**
     * Popup type of the last filter choice. It is sent only with schoolCC requests, not with
     * schoolWT or schoolBD.
     */
    private var popType = 1
    private var type_name = "" //院校类型

    /**
     * Applies a filter chosen in popup type2 (1 school type, 2 city, 3 hot major, 4 major child, 5
     * hot career, 6 career child) and reloads from page 1. For 1, 2, 3 and 5, the name 全部 clears
     * the filter and restores the default label; for example, type2 2 with 全部 empties mProvince
     * and sets the right label to 城市. A parent choice in 3 or 5 also resets the child label to 全部
     * and fetches the child list for that name.
     */
    fun getYxlxData(name: String, type2: Int) {
        popType = type2
        if (1 == type2) {
            if ("全部" == name) {
                type_name = "";
                topString[0] = "院校类型";
            } else {
                type_name = name;
                topString[0] = name;
            }
            binding.tvTriangleLeft.text = topString[0];

            reRecyclerData(mSort, mProvince, type, tuijian_type, type_name);
        } else if (2 == type2) {
            if ("全部" == name) {
                mProvince = "";
                topString[1] = "城市";
            } else {
                mProvince = name;
                topString[1] = name;
            }
            binding.tvTriangleRight.text = topString[1];
            reRecyclerData(mSort, mProvince, type, tuijian_type, type_name);
        } else if (3 == type2) {
            if ("全部" == name) {
                mMajor = "";
                topString[2] = "热门专业";
            } else {
                mMajor = name;
                topString[2] = name;
            }
            binding.tvTriangleLeft.text = topString[2];
            topString[3] = "全部";
            binding.tvTriangleRight.text = topString[3];
            reRecyclerData(mSort, mProvince, type, tuijian_type, type_name);
            getMajorChildData(name);
        } else if (4 == type2) {
            // A major child choice changes only topString[3] and the right label; no request field
            // takes the name.
            topString[3] = name;
            binding.tvTriangleRight.text = topString[3];
            reRecyclerData(mSort, mProvince, type, tuijian_type, type_name);
        } else if (5 == type2) {
            if ("全部" == name) {
                mCareer = "";
                topString[4] = "热门专业";
            } else {
                mCareer = name;
                topString[4] = name;
            }
            binding.tvTriangleLeft.text = topString[4];
            topString[5] = "全部";
            binding.tvTriangleRight.text = topString[5];
            reRecyclerData(mSort, mProvince, type, tuijian_type, type_name);
            getMCareerChildData(name);
        } else if (6 == type2) {
            // A career child choice replaces mCareer itself, so the request carries the child name
            // instead of the parent.
            mCareer = name;
            topString[5] = name;
            binding.tvTriangleRight.text = topString[5];
            reRecyclerData(mSort, mProvince, type, tuijian_type, type_name);
        }

    }

    /**
     * Sort order sent with every list request; it never changes.
     */
    private val mSort = "综合排序" //排序

    /**
     * Resets paging and reloads page 1 for one tier. The parameters shadow the fields of the same
     * names and are what the branches read; callers pass the fields. Both lists are cleared and
     * notified first, so old rows are gone while the request runs. Every request failure shows a
     * toast followed by the empty view.
     */
    private fun reRecyclerData(
        mSort: String,
        mProvince: String,
        type: Int,
        tuijian_type: Int,
        type_name: String
    ) {
        listPage = 1
        schools?.clear()
        schoolItems?.clear();
        mMajorAdapter?.notifyDataSetChanged()
        mSchoolAdapter?.notifyDataSetChanged()
        // Only the refresh layout for the current mode stays visible.
        if (tuijian_type == 1) {
            binding.fsSmart.visibility = View.VISIBLE
            binding.fsMajorSmart.visibility = View.GONE
        } else {
            binding.fsSmart.visibility = View.GONE
            binding.fsMajorSmart.visibility = View.VISIBLE
        }
        when (type) {
            0 -> {
                /*          0可冲刺  1较稳妥  2稳保底*/
                setListState(true)

                // The MMKV cache is used only for unfiltered school mode: tuijian_type 1 with no
                // city and no school type. The major and career filters are not part of this
                // condition. Stored JSON is shown without a request, and an empty value means page
                // 1 is fetched.
                if (tuijian_type == 1 && TextUtils.isEmpty(mProvince) && TextUtils.isEmpty(type_name)) {
                    val decodeString = MMKV.defaultMMKV().decodeString("spf_user_cc", "")
                    if (!TextUtils.isEmpty(decodeString)) {
                        val list = GsonUtils.fromJson<List<SchoolCCBean>>(
                            decodeString,
                            object : TypeToken<List<SchoolCCBean>>() {}.type
                        )
                        reData(list);
                    } else {
                        RetrofitRequest.schoolCC(
                            this, 1, mSort, mProvince,
                            tuijian_type, rec_type, mMajor, mCareer, type_name,
                            popType,
                            object : IResponseCallBack<BaseBean<List<SchoolCCBean>?>> {
                                override fun onSuccess(bean: BaseBean<List<SchoolCCBean>?>) {
                                    // The response list is stored under spf_user_cc before it is
                                    // displayed. Later unfiltered visits to this tier skip the
                                    // network until onPaySuccess empties the key.
                                    MMKV.defaultMMKV()
                                        .encode(
                                            "spf_user_cc",
                                            GsonUtils.toJson(bean.data)
                                        )

                                    reData(bean.data!!);
                                }

                                override fun onFail(failuer: OkHttpException) {
                                    ToastUtils.showShort("onFail$failuer")
                                    mLoadingAndRetryManager?.showEmpty();
                                }
                            })
                    }
                } else {
                    //有筛选条件时不读缓存
                    RetrofitRequest.schoolCC(
                        this, 1, mSort, mProvince,
                        tuijian_type, rec_type, mMajor, mCareer, type_name,
                        popType,
                        object : IResponseCallBack<BaseBean<List<SchoolCCBean>?>> {
                            // A filtered result is displayed but never written to the cache, so it
                            // cannot replace the unfiltered list.
                            override fun onSuccess(bean: BaseBean<List<SchoolCCBean>?>) {
                                reData(bean.data!!);

                            }

                            override fun onFail(failuer: OkHttpException) {
                                ToastUtils.showShort("onFail$failuer")
                                mLoadingAndRetryManager?.showEmpty();
                            }
                        })
                }

            }
            1 -> {
                setListState(true);

                if (tuijian_type == 1 && TextUtils.isEmpty(mProvince) && TextUtils.isEmpty(type_name)) {
                    val decodeString = MMKV.defaultMMKV().decodeString("spf_user_wt", "")
                    if (!TextUtils.isEmpty(decodeString)) {
                        val list = GsonUtils.fromJson<List<SchoolCCBean>>(
                            decodeString,
                            object : TypeToken<List<SchoolCCBean>>() {}.type
                        )
                        reData(list);
                    } else {
                        // Here the response is shown first and then stored under spf_user_wt.
                        // schoolWT takes no major, career or popType arguments.
                        RetrofitRequest.schoolWT(
                            this, 1, mSort, mProvince,
                            tuijian_type, rec_type, type_name,
                            object : IResponseCallBack<BaseBean<List<SchoolCCBean>?>> {
                                override fun onSuccess(bean: BaseBean<List<SchoolCCBean>?>) {
                                    reData(bean.data!!);

                                    MMKV.defaultMMKV()
                                        .encode(
                                            "spf_user_wt",
                                            GsonUtils.toJson(bean.data)
                                        )
                                }

                                override fun onFail(failuer: OkHttpException) {
                                    ToastUtils.showShort("onFail$failuer")
                                    mLoadingAndRetryManager?.showEmpty();
                                }
                            })
                    }
                } else {
                    //有筛选条件时不读缓存
                    RetrofitRequest.schoolWT(
                        this, 1, mSort, mProvince,
                        tuijian_type, rec_type, type_name,
                        object : IResponseCallBack<BaseBean<List<SchoolCCBean>?>> {
                            override fun onSuccess(bean: BaseBean<List<SchoolCCBean>?>) {


                                reData(bean.data!!);
                            }

                            override fun onFail(failuer: OkHttpException) {
                                ToastUtils.showShort("onFail$failuer")
                                mLoadingAndRetryManager?.showEmpty();
                            }
                        })
                }


            }
            2 -> {
                setListState(true);

                if (tuijian_type == 1 && TextUtils.isEmpty(mProvince) && TextUtils.isEmpty(type_name)) {
                    val decodeString = MMKV.defaultMMKV().decodeString("spf_user_bd", "")
                    if (!TextUtils.isEmpty(decodeString)) {
                        val list = GsonUtils.fromJson<List<SchoolCCBean>>(
                            decodeString,
                            object : TypeToken<List<SchoolCCBean>>() {}.type
                        )
                        reData(list);
                    } else {
                        RetrofitRequest.schoolBD(
                            this, 1, mSort, mProvince,
                            tuijian_type, rec_type, type_name,
                            object : IResponseCallBack<BaseBean<List<SchoolCCBean>?>> {
                                // This branch displays the response without writing it to
                                // spf_user_bd.
                                override fun onSuccess(bean: BaseBean<List<SchoolCCBean>?>) {
                                    reData(bean.data!!);

                                }

                                override fun onFail(failuer: OkHttpException) {
                                    ToastUtils.showShort("onFail$failuer")
                                    mLoadingAndRetryManager?.showEmpty();
                                }
                            })
                    }
                } else {
                    //有筛选条件时不读缓存
                    RetrofitRequest.schoolBD(
                        this, 1, mSort, mProvince,
                        tuijian_type, rec_type, type_name,
                        object : IResponseCallBack<BaseBean<List<SchoolCCBean>?>> {
                            override fun onSuccess(bean: BaseBean<List<SchoolCCBean>?>) {

                                reData(bean.data!!);

                            }

                            override fun onFail(failuer: OkHttpException) {
                                ToastUtils.showShort("onFail$failuer")
                                mLoadingAndRetryManager?.showEmpty();
                            }
                        })
                }
            }
            // Tier 3 loads nothing and leaves the lists cleared; any other value throws.
            3 -> {
            }
            else -> throw IllegalStateException("Unexpected value: $type")

        }
    }

    /**
     * Shows a first-page result. An empty list clears both lists, shows the no-data layout in
     * place of the school list and hides the overlay. Otherwise a logged-in VIP user gets every
     * school and anyone else only the first one (20 schools give 1); then the per-major rows are
     * rebuilt and the content view is shown. The list is appended, so this depends on
     * reRecyclerData having cleared schools.
     */
    private fun reData(data: List<SchoolCCBean>) {
        if (data.isEmpty()) {
            //没有数据的界面
            schools?.clear()
            schoolItems?.clear();
            mMajorAdapter?.notifyDataSetChanged()
            mSchoolAdapter?.notifyDataSetChanged()

            binding.llNoDataZj.visibility = View.VISIBLE;
            binding.idRvSchoolList.visibility = View.GONE;
            setListState(false);
            mDialog.dismiss();
        } else {
            //显示数据的界面
            if (UserBiz.getInstance().userVipState && MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                schools.addAll(data)
                getSchoolItemList();
            } else {
                if (data.isNotEmpty()) {
                    schools.addAll(data.subList(0, 1))
                    getSchoolItemList();
                }
            }
            binding.llNoDataZj.visibility = View.GONE;
            binding.idRvSchoolList.visibility = View.VISIBLE;
            mMajorAdapter?.notifyDataSetChanged()
            mSchoolAdapter?.notifyDataSetChanged()
            mLoadingAndRetryManager?.showContent();
            mDialog.dismiss();
        }
    }

    //设置是否显示非会员，未登录的状态图
    private fun setListState(show_Data_List: Boolean) {
        // Shows or hides the idNoLl overlay. With true, a logged-out user gets the login banner,
        // whose tap starts login and sets goLogin. A logged-in non-VIP user gets the VIP banner
        // and triggers getVipList so a plan is ready for goToPay; a tap starts the purchase. A VIP
        // user gets no overlay, and false always hides it. In every case the content view is shown
        // again 500 ms later through a Handler on the current thread's looper.
        Handler().postDelayed({
            mLoadingAndRetryManager?.showContent()
        }, 500)
        if (show_Data_List) {
            if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                //显示未登录 隐藏 会员
                binding.idNoLogin.visibility = View.GONE
                binding.idNoLl.visibility = View.VISIBLE

                binding.idNoImg.visibility = View.GONE
                binding.idNoTv.visibility = View.GONE
                binding.idNoLlBg.setBackgroundResource(R.drawable.ic_tab_school_login)
                binding.idNoLlBg.setOnClickListener {
                    UserBiz.getInstance().userLogin(this@TabSchoolActivity)
                    goLogin = true;
                }
                return;
            }
            binding.idNoLl.visibility = View.GONE

            if (!UserBiz.getInstance().userVipState) {
                //显示vip 隐藏 无
                binding.idNoLl.visibility = View.VISIBLE
                binding.idNoLogin.visibility = View.GONE
                getVipList();
                binding.idNoImg.visibility = View.GONE
                binding.idNoTv.visibility = View.GONE
                binding.idNoLlBg.setBackgroundResource(R.drawable.ic_tab_school_vip)
                binding.idNoLlBg.setOnClickListener {
                    setInformation(type);
                }
                return;
            }

        } else {
            binding.idNoLl.visibility = View.GONE

        }
    }

    //设置是否显示非会员，未登录的状态图
    private fun seZytListState(show_Data_List: Boolean) {
        // Applies the same overlay rules and delayed showContent as setListState to the same
        // views.
        Handler().postDelayed({
            mLoadingAndRetryManager?.showContent()
        }, 500)
        if (show_Data_List) {
            if (!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                //显示未登录 隐藏 会员
                binding.idNoLogin.visibility = View.GONE
                binding.idNoLl.visibility = View.VISIBLE

                binding.idNoImg.visibility = View.GONE
                binding.idNoTv.visibility = View.GONE
                binding.idNoLlBg.setBackgroundResource(R.drawable.ic_tab_school_login)
                binding.idNoLlBg.setOnClickListener {
                    UserBiz.getInstance().userLogin(this@TabSchoolActivity)
                    goLogin = true;
                }
                return;
            }
            binding.idNoLl.visibility = View.GONE

            if (!UserBiz.getInstance().userVipState) {
                //显示vip 隐藏 无
                binding.idNoLl.visibility = View.VISIBLE
                binding.idNoLogin.visibility = View.GONE
                getVipList();
                binding.idNoImg.visibility = View.GONE
                binding.idNoTv.visibility = View.GONE
                binding.idNoLlBg.setBackgroundResource(R.drawable.ic_tab_school_vip)
                binding.idNoLlBg.setOnClickListener {
                    setInformation(type);
                }
                return;
            }

        } else {
            binding.idNoLl.visibility = View.GONE
        }
    }


    /**
     * Appends page listPage for the current tier with the current filters, then rebuilds the
     * per-major rows. Success and failure both stop the load-more spinner. Tier 0 always sends its
     * request, while tiers 1 and 2 send one only when userVipState is true.
     */
    private fun addRecyclerData(mSort: String, mProvince: String, type: Int) {
        if (tuijian_type == 1) {
            binding.fsSmart.visibility = View.VISIBLE
            binding.fsMajorSmart.visibility = View.GONE
        } else {
            binding.fsSmart.visibility = View.GONE
            binding.fsMajorSmart.visibility = View.VISIBLE
        }
        when (type) {
            0 -> {
                RetrofitRequest.schoolCC(
                    this, listPage, mSort, mProvince,
                    tuijian_type, rec_type, mMajor, mCareer, type_name,
                    popType,
                    object : IResponseCallBack<BaseBean<List<SchoolCCBean>?>> {
                        override fun onSuccess(bean: BaseBean<List<SchoolCCBean>?>) {
                            schools.addAll(bean.data!!)
                            getSchoolItemList();
                            mMajorAdapter?.notifyDataSetChanged()
                            mSchoolAdapter?.notifyDataSetChanged()

                            fsSmartFinish();
                        }

                        override fun onFail(failuer: OkHttpException) {
                            ToastUtils.showShort("onFail$failuer")
                            fsSmartFinish();
                        }
                    })
            }
            1 -> {
                if (UserBiz.getInstance().userVipState) {
                    RetrofitRequest.schoolWT(
                        this, listPage, mSort, mProvince,
                        tuijian_type, rec_type, type_name,
                        object : IResponseCallBack<BaseBean<List<SchoolCCBean>?>> {
                            override fun onSuccess(bean: BaseBean<List<SchoolCCBean>?>) {
                                schools.addAll(bean.data!!)
                                getSchoolItemList();
                                mMajorAdapter?.notifyDataSetChanged()
                                mSchoolAdapter?.notifyDataSetChanged()

                                fsSmartFinish();
                            }

                            override fun onFail(failuer: OkHttpException) {
                                ToastUtils.showShort("onFail$failuer")
                                fsSmartFinish();
                            }
                        })
                }
            }
            2 -> {
                if (UserBiz.getInstance().userVipState) {
                    RetrofitRequest.schoolBD(
                        this, listPage, mSort, mProvince,
                        tuijian_type, rec_type, type_name,
                        object : IResponseCallBack<BaseBean<List<SchoolCCBean>?>> {
                            override fun onSuccess(bean: BaseBean<List<SchoolCCBean>?>) {
                                schools.addAll(bean.data!!)
                                getSchoolItemList();
                                mMajorAdapter?.notifyDataSetChanged()
                                mSchoolAdapter?.notifyDataSetChanged()

                                fsSmartFinish();
                            }

                            override fun onFail(failuer: OkHttpException) {
                                ToastUtils.showShort("onFail$failuer")
                                fsSmartFinish();
                            }
                        })
                }
            }
        }
    }


    /**
     * Stops the load-more animation on both refresh layouts, since either may be the one that
     * started it.
     */
    fun fsSmartFinish() {
        if (binding.fsSmart != null) {
            binding.fsSmart.finishLoadMore();
        }
        if (binding.fsMajorSmart != null) {
            binding.fsMajorSmart.finishLoadMore();
        }
    }

    /**
     * Flattens schools into one SchoolItem per major across every group of every school; for
     * example, 2 schools with 2 groups of 3 majors each give 12 rows. Null or empty f211, f985 and
     * spdetail become empty strings, and min_section becomes a string. schoolItems is cleared and
     * refilled in full each time, so after several pages all earlier pages are regenerated too.
     * runOnUiThread runs the block at once on the main thread and posts it from any other thread.
     */
    private fun getSchoolItemList() {
        //将院校下各专业组的专业展开为列表
        this.runOnUiThread(Runnable {
            var schoolItemList = schools.flatMap { school ->
                school.zy_groups.flatMap { group ->
                    group.zy_list.map { major ->
                        val f211 =
                            if (school.f211 == null || school.f211.isEmpty()) "" else school.f211
                        val f985 =
                            if (school.f985 == null || school.f985.isEmpty()) "" else school.f985
                        val spdetail =
                            if (major.spdetail == null || major.spdetail.isEmpty()) "" else major.spdetail
                        SchoolItem(
                            school.sid,
                            school.name,
                            school.logo,
                            school.code,
                            school.city,
                            school.province,
                            f211,
                            f985,
                            school.nature_name,
                            major.spname, //          专业名
                            major.tb_sn_code,
                            spdetail,
                            major.probability,
                            major.length, //         学制
                            major.tuition, //         学费
                            major.sg_name, //          专业组组名
                            major.year,
                            major.source_year,
                            major.sg_infos,
                            major.num,
                            major.min,
                            major.job_id,
                            major.local_batch_name, //          批次
                            major.min_section.toString(),
                            major.lasts, major.spcode

                        )
                    }
                }
            }
            this.schoolItems.clear()
            // A logged-in VIP user gets every row; anyone else gets at most the first one.
            if (UserBiz.getInstance().userVipState && MMKV.defaultMMKV()
                    .decodeBool("SPF_IS_LOGIN", false)
            ) {
                this.schoolItems.addAll(schoolItemList)
                mMajorAdapter?.notifyDataSetChanged()
            } else {
                if (schoolItemList.size > 1) {
                    this.schoolItems.addAll(schoolItemList.subList(0, 1))
                    mMajorAdapter?.notifyDataSetChanged()
                } else {
                    this.schoolItems.addAll(schoolItemList)
                    mMajorAdapter?.notifyDataSetChanged()
                }
            }

            mDialog.dismiss();
        })

    }


    //判断是否已加入志愿并设置加入/删除的点击事件
    private var userVolunteerInfoBean: VolunteerFormItemBean? = null

    /**
     * Sets the add button's label and click action for one major of a school card. is_rev becomes
     * an Int, 0 when null, and is forwarded as mcwbType. With no form data the label is left as
     * set elsewhere. Otherwise the form is searched for the same school name with the same major
     * name, code and group name to choose between 已加入 and 加入志愿. On click, the label text decides
     * the action: 加入志愿 adds after the capacity checks, and anything else deletes.
     */
    fun bindAddButton(
        idLlAddZy: TextView,
        mSchoolCCBean: SchoolCCBean,
        major: ZyGroupsBean.ZyListBean
    ) {
        val is_rev: Int = if (mSchoolCCBean.is_rev != null) {
            mSchoolCCBean.is_rev.toInt()
        } else {
            0
        }
        // Kept in the field so the matching loop below can read it; refreshed on every call.
        userVolunteerInfoBean =
            VolunteerHelper.getInstance(this@TabSchoolActivity).userVolunteerInfoBean

        if (userVolunteerInfoBean?.data == null) {
            idLlAddZy.setOnClickListener {
                // Proceeds only when ButtonDelayUtil.isFastClick() returns true; otherwise the tap
                // is ignored.
                if (!ButtonDelayUtil.isFastClick()) {
                    return@setOnClickListener
                }
                if (!UserBiz.getInstance().getUserVipState()) {
                    // Non-VIP users are sent to Vip2Activity with a source label, and the form is
                    // not touched.
                    Vip2Activity.start(this, "稳冲保-加入志愿")
                    return@setOnClickListener
                }

                // The form is parsed again from VolunteerHelper's JSON on each tap, so the checks
                // see adds made since the button was bound.
                var volunteerBean =
                    GsonUtils.fromJson(
                        VolunteerHelper.getInstance(this).userVolunteerInfo,
                        VolunteerFormItemBean::class.java
                    )
                // When the stored form JSON parses to null, the major is added at once with no
                // capacity check.
                if (volunteerBean == null) {
                    idLlAddZy.text = "已加入"
                    setVolunteer(2, mSchoolCCBean, major, is_rev)
                } else {
                    if (idLlAddZy.text == "加入志愿") {
                        val provinceConfig = UserBiz.getInstance()
                            .getProvinceConfig(UserBiz.getInstance().userInfoFromMMKV?.province)
                        // volunteer_type 2: each form entry counts as one slot of its batch.
                        // capacity is the num of the last batch config whose name matches, or 0
                        // when none does. For example, 45 entries in a batch with num 45 block the
                        // add, and a batch missing from the config blocks every add.
                        if (provinceConfig.volunteer_type == 2) {
                            val userVolunteerInfoBean =
                                VolunteerHelper.getInstance(this)
                                    .userVolunteerInfoBean
                            var num = 0
                            for (i in userVolunteerInfoBean.data.indices) {
                                if (userVolunteerInfoBean.data[i].batch_name == major.local_batch_name) {
                                    num++
                                }
                            }
                            var capacity = 0
                            for (batchBean in provinceConfig.batch) {
                                if (batchBean.batch_name == major.local_batch_name) {
                                    capacity = batchBean.num
                                }
                            }
                            if (num >= capacity) {
                                ToastUtils.showShort("该批次院校已填满")
                                return@setOnClickListener
                            }
                        } else if (provinceConfig.volunteer_type == 3) {
                            val userVolunteerInfoBean =
                                VolunteerHelper.getInstance(this)
                                    .userVolunteerInfoBean
                            var num = 0
                            for (i in userVolunteerInfoBean.data.indices) {
                                if (userVolunteerInfoBean.data[i].batch_name == major.local_batch_name) {
                                    num++
                                }
                            }
                            var capacity = 0
                            for (batchBean in provinceConfig.batch) {
                                if (batchBean.batch_name == major.local_batch_name) {
                                    capacity = batchBean.num
                                }
                            }
                            if (num >= capacity) {
                                var isLimit = true
                                for (dataBean in volunteerBean.data) {
                                    if (dataBean.schoolName == mSchoolCCBean.name) {
                                        for (i in dataBean.zy_list.indices) {
                                            if (dataBean.zy_list[i].sg_name == mSchoolCCBean.zy_groups[0].sg_name) { //专业组相同
                                                isLimit = false
                                                break
                                            }
                                        }
                                    }
                                }
                                if (isLimit) {
                                    ToastUtils.showShort("该批次院校已填满")
                                    return@setOnClickListener
                                }
                            }
                        } else {
                            // Other volunteer types check two limits. First comes a per-school
                            // limit: mCount is the zy_list size of the last form entry with this
                            // school's name and must stay below major_count. Then comes the batch
                            // count, which, when the batch is full, allows only schools already in
                            // the form.
                            val majorCount: Int =
                                provinceConfig.major_count
                            //判断该院校专业是否已填满
                            var mCount = 0

                            for (dataBeans in volunteerBean.data) {
                                if (dataBeans.schoolName == mSchoolCCBean.name) {
                                    mCount = dataBeans.zy_list.size
                                }
                            }
                            if (mCount >= majorCount) {
                                ToastUtils.showShort("该院校专业已填满")
                                return@setOnClickListener
                            }
                            //判断批次是否已加满
                            val userVolunteerInfoBean =
                                VolunteerHelper.getInstance(this)
                                    .userVolunteerInfoBean
                            var num = 0
                            for (i in userVolunteerInfoBean.data.indices) {
                                if (userVolunteerInfoBean.data[i].batch_name == major.local_batch_name) {
                                    num++
                                }
                            }
                            var capacity = 0
                            for (batchBean in provinceConfig.batch) {
                                if (batchBean.batch_name == major.local_batch_name) {
                                    capacity = batchBean.num
                                }
                            }
                            if (num >= capacity) {
                                //批次已满时，仅允许向已加入的院校添加
                                var isLimit = true
                                for (dataBean in VolunteerHelper.getInstance(this).userVolunteerInfoBean
                                    .data) {
                                    if (dataBean.schoolName == mSchoolCCBean.name) {
                                        isLimit = false
                                        break
                                    }
                                }
                                if (isLimit) {
                                    ToastUtils.showShort("该批次院校已填满")
                                    return@setOnClickListener
                                }
                            }
                        }


                        // The label is flipped before setVolunteer, so the next tap performs the
                        // opposite action.
                        idLlAddZy.text = "已加入"
                        setVolunteer(2, mSchoolCCBean, major, is_rev)
                    } else {
                        idLlAddZy.text = "加入志愿"
                        setVolunteer(1, mSchoolCCBean, major, is_rev)
                    }
                }
                // Resets the volunteer form title after every handled tap.
                reZYBNum()
            }
            return
        }
        // isAdded stays true once any entry matches, so the label stays 已加入 for the remaining
        // passes. The label and listener are set on every pass and the last pass wins; an empty
        // form data list sets neither.
        var isAdded = false
        for (i in userVolunteerInfoBean!!.data.indices) {
            if (userVolunteerInfoBean!!.data[i].schoolName != null) {
                if (userVolunteerInfoBean!!.data[i].schoolName == mSchoolCCBean.name) {
                    //判断专业是否已加入
                    for (j in userVolunteerInfoBean!!.data[i].zy_list.indices) {
                        val majorName = userVolunteerInfoBean!!.data[i].zy_list[j].majorName
                        val majorCode = userVolunteerInfoBean!!.data[i].zy_list[j].zy_id
                        val sg_name2 = userVolunteerInfoBean!!.data[i].zy_list[j].sg_name ?: ""
                        val spname = major.spname
                        val spcode = major.spcode
                        val sgName = major.sg_name
                        // Entries lacking a major name or code never match; a missing group name
                        // is compared as an empty string.
                        if (majorName != null && majorCode != null) {
                            if (majorName == spname && majorCode == spcode && sg_name2 == sgName) {
                                isAdded = true
                                break
                            }
                        }
                    }
                }
            }
            if (isAdded) {
                idLlAddZy.text = "已加入"
            } else {
                idLlAddZy.text = "加入志愿"
            }
            idLlAddZy.setOnClickListener {
                if (!ButtonDelayUtil.isFastClick()) {
                    return@setOnClickListener
                }
                if (!UserBiz.getInstance().getUserVipState()) {
                    Vip2Activity.start(this, "稳冲保-加入志愿")
                    return@setOnClickListener
                } else {
                    // Runs the same per-type capacity checks as the path above, with one extra
                    // check for volunteer_type 3 below.
                    if (idLlAddZy.text == "加入志愿") {
                        val provinceConfig = UserBiz.getInstance()
                            .getProvinceConfig(UserBiz.getInstance().userInfoFromMMKV?.province)
                        if (provinceConfig.volunteer_type == 2) {
                            val userVolunteerInfoBean =
                                VolunteerHelper.getInstance(this)
                                    .userVolunteerInfoBean
                            var num = 0
                            for (i in userVolunteerInfoBean.data.indices) {
                                if (userVolunteerInfoBean.data[i].batch_name == major.local_batch_name) {
                                    num++
                                }
                            }
                            var capacity = 0
                            for (batchBean in provinceConfig.batch) {
                                if (batchBean.batch_name == major.local_batch_name) {
                                    capacity = batchBean.num
                                }
                            }
                            if (num >= capacity) {
                                ToastUtils.showShort("该批次院校已填满")
                                return@setOnClickListener
                            }
                        } else if (provinceConfig.volunteer_type == 3) {
                            val userVolunteerInfoBean =
                                VolunteerHelper.getInstance(this)
                                    .userVolunteerInfoBean
                            var num = 0
                            for (i in userVolunteerInfoBean.data.indices) {
                                if (userVolunteerInfoBean.data[i].batch_name == major.local_batch_name) {
                                    num++
                                }
                            }
                            var capacity = 0
                            for (batchBean in provinceConfig.batch) {
                                if (batchBean.batch_name == major.local_batch_name) {
                                    capacity = batchBean.num
                                }
                            }
                            if (num >= capacity) {
                                var isLimit = true
                                for (dataBean in VolunteerHelper.getInstance(this).userVolunteerInfoBean
                                    .data) {
                                    if (dataBean.schoolName == mSchoolCCBean.name) {
                                        for (i in dataBean.zy_list.indices) {
                                            if (dataBean.zy_list[i].sg_name == mSchoolCCBean.zy_groups[0].sg_name) { //专业组相同
                                                isLimit = false
                                                break
                                            }
                                        }
                                    }
                                }
                                if (isLimit) {
                                    ToastUtils.showShort("该批次院校已填满")
                                    return@setOnClickListener
                                }
                            }
                            // volunteer_type 3 also limits majors per school and group. mCount is
                            // the zy_list size of the last entry for this school whose first
                            // major's group equals the school's first group, and it must stay
                            // below major_count.
                            val majorCount: Int =
                                provinceConfig.major_count
                            //判断该院校本专业组的专业是否已填满
                            var mCount = 0
                            var mVolunteerBean =
                                GsonUtils.fromJson(
                                    VolunteerHelper.getInstance(this).userVolunteerInfo,
                                    VolunteerFormItemBean::class.java
                                )
                            for (dataBeans in mVolunteerBean.data) {
                                if (dataBeans.schoolName == mSchoolCCBean.name) {
                                    //只统计同一专业组的专业数
                                    if (dataBeans.zy_list[0].sg_name == mSchoolCCBean.zy_groups[0].sg_name) {
                                        mCount = dataBeans.zy_list.size
                                    }
                                }
                            }
                            if (mCount >= majorCount) {
                                ToastUtils.showShort("该院校专业已填满")
                                return@setOnClickListener
                            }
                        } else {
                            val majorCount: Int =
                                provinceConfig.major_count
                            //判断该院校专业是否已填满
                            var mCount = 0
                            var mVolunteerBean =
                                GsonUtils.fromJson(
                                    VolunteerHelper.getInstance(this).userVolunteerInfo,
                                    VolunteerFormItemBean::class.java
                                )
                            for (dataBeans in mVolunteerBean.data) {
                                if (dataBeans.schoolName == mSchoolCCBean.name) {
                                    mCount = dataBeans.zy_list.size
                                }
                            }
                            if (mCount >= majorCount) {
                                ToastUtils.showShort("该院校专业已填满")
                                return@setOnClickListener
                            }
                            //判断批次是否已加满
                            val userVolunteerInfoBean =
                                VolunteerHelper.getInstance(this)
                                    .userVolunteerInfoBean
                            var num = 0
                            for (i in userVolunteerInfoBean.data.indices) {
                                if (userVolunteerInfoBean.data[i].batch_name == major.local_batch_name) {
                                    num++
                                }
                            }
                            var capacity = 0
                            for (batchBean in provinceConfig.batch) {
                                if (batchBean.batch_name == major.local_batch_name) {
                                    capacity = batchBean.num
                                }
                            }
                            if (num >= capacity) {
                                //批次已满时，仅允许向已加入的院校添加
                                var isLimit = true
                                for (dataBean in VolunteerHelper.getInstance(this).userVolunteerInfoBean
                                    .data) {
                                    if (dataBean.schoolName == mSchoolCCBean.name) {
                                        isLimit = false
                                        break
                                    }
                                }
                                if (isLimit) {
                                    ToastUtils.showShort("该批次院校已填满")
                                    return@setOnClickListener
                                }
                            }
                        }



                        // On add and on delete, this path shows its own toast as well as the one
                        // from setVolunteer.
                        idLlAddZy.text = "已加入"
                        ToastUtils.showShort("已加入志愿表")
                        setVolunteer(2, mSchoolCCBean, major, is_rev)
                    } else {
                        idLlAddZy.text = "加入志愿"
                        ToastUtils.showShort("已删除志愿表")
                        setVolunteer(1, mSchoolCCBean, major, is_rev)
                    }
                    reZYBNum()
                }
            }
        }
    }

    //type 1删除 其他加入
    private fun setVolunteer(type: Int, mSchoolCCBean: SchoolCCBean, major: ZyGroupsBean.ZyListBean, mcwbType: Int) {
        // type 1 deletes the major from the form through VolunteerHelper. Any other value adds it
        // with the probability text, 0, zyb_position, zyb_pc and mcwbType. The type parameter
        // shadows the tier field.
        if (type == 1) {
            //删除
            ToastUtils.showShort("已从志愿表删除")
            VolunteerHelper.getInstance(this).delSchool(mSchoolCCBean, major)
        } else {
            //加入志愿
            ToastUtils.showShort("添加到志愿表")
            probability = "${major.probability}%"
            VolunteerHelper.getInstance(this).addSchool(
                mSchoolCCBean,
                major,
                probability, 0, zyb_position, zyb_pc, mcwbType
            )
            zyb_position = -1; //恢复标记为-1
        }
    }

    //    弹出动画view
    private var majorView: CommonTabPopupWindow? = null

    //    弹出动画view
    private var majorChlidView: CommonTabPopupWindow? = null
    /**
     * Filter popups, each built by showPartShadow on first use and reused afterwards. The anchor
     * view is set only when a popup is built.
     */
    private var schoolView: CommonTabPopupWindow? = null
    private var cityView: CommonTabPopupWindow? = null
    private var careerView: CommonTabPopupWindow? = null
    private var careerChildView: CommonTabPopupWindow? = null
    /**
     * Opens filter popup type (codes listed in the comment below) under v. The first call builds
     * the popup with XPopup, anchored to v, with click-through on and callbacks that turn the
     * matching arrow icon blue on show and gray on dismiss. Later calls pass the current list to
     * notifyAllData and show the popup again. Popups 1, 3 and 5 use the left arrow, 2 and 4 the
     * right arrow, and 6 uses ivTriangleMajor.
     */
    private fun showPartShadow(v: View, type: Int) {
        //1院校类型  2城市 3热门专业 4热门专业子类  5热门职业 6热门职业子类
        when (type) {
            1 -> {
                if (schoolView == null) {
                    schoolView = XPopup.Builder(this)
                        .atView(v)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .isClickThrough(true) // 点击穿透
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onShow(popupView: BasePopupView) {
                                binding.ivTriangleLeft.setBackgroundResource(R.drawable.icon_dropdown_blue);
                            }

                            override fun onDismiss(popupView: BasePopupView) {
                                binding.ivTriangleLeft.setBackgroundResource(R.drawable.icon_dropdown_gray);
                            }
                        }) //关闭回调
                        .asCustom(CommonTabPopupWindow(this, type, schoolScreenList)) as CommonTabPopupWindow

                } else {
                    schoolView?.apply {
                        notifyAllData(type, schoolScreenList)
                    }
                }
                schoolView!!.show()
            }
            2 -> {
                if (cityView == null) {
                    cityView = XPopup.Builder(this)
                        .atView(v)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .isClickThrough(true) // 点击穿透
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onShow(popupView: BasePopupView) {
                                binding.ivTriangleRight.setBackgroundResource(R.drawable.icon_dropdown_blue);
                            }

                            override fun onDismiss(popupView: BasePopupView) {
                                binding.ivTriangleRight.setBackgroundResource(R.drawable.icon_dropdown_gray);
                            }
                        }) //关闭回调
                        .asCustom(CommonTabPopupWindow(this, type, cityList)) as CommonTabPopupWindow

                } else {
                    cityView?.apply {
                        notifyAllData(type, cityList)
                    }
                }
                cityView!!.show()
            }
            3 -> {
                if (majorView == null) {
                    majorView = XPopup.Builder(this)
                        .atView(v)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .isClickThrough(true) // 点击穿透
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onShow(popupView: BasePopupView) {
                                binding.ivTriangleLeft.setBackgroundResource(R.drawable.icon_dropdown_blue);
                            }

                            override fun onDismiss(popupView: BasePopupView) {
                                binding.ivTriangleLeft.setBackgroundResource(R.drawable.icon_dropdown_gray);
                            }
                        }) //关闭回调
                        .asCustom(CommonTabPopupWindow(this, type, mMajorList)) as CommonTabPopupWindow

                } else {
                    majorView?.apply {
                        notifyAllData(type, mMajorList)
                    }
                }
                majorView!!.show()
            }
            4 -> {
                if (majorChlidView == null) {
                    majorChlidView = XPopup.Builder(this)
                        .atView(v)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .isClickThrough(true) // 点击穿透
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onShow(popupView: BasePopupView) {
                                binding.ivTriangleRight.setBackgroundResource(R.drawable.icon_dropdown_blue);
                            }

                            override fun onDismiss(popupView: BasePopupView) {
                                binding.ivTriangleRight.setBackgroundResource(R.drawable.icon_dropdown_gray);
                            }
                        }) //关闭回调
                        .asCustom(CommonTabPopupWindow(this, type, mMajorChildList)) as CommonTabPopupWindow

                } else {
                    majorChlidView?.apply {
                        notifyAllData(type, mMajorChildList)
                    }
                }
                majorChlidView!!.show()
            }
            5 -> {
                if (careerView == null) {
                    careerView = XPopup.Builder(this)
                        .atView(v)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .isClickThrough(true) // 点击穿透
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onShow(popupView: BasePopupView) {
                                binding.ivTriangleLeft.setBackgroundResource(R.drawable.icon_dropdown_blue);
                            }

                            override fun onDismiss(popupView: BasePopupView) {
                                binding.ivTriangleLeft.setBackgroundResource(R.drawable.icon_dropdown_gray);
                            }
                        }) //关闭回调
                        .asCustom(CommonTabPopupWindow(this, type, mCareerList)) as CommonTabPopupWindow

                } else {
                    careerView?.apply {
                        notifyAllData(type, mCareerList)
                    }
                }
                careerView!!.show()
            }
            6 -> {
                if (careerChildView == null) {
                    careerChildView = XPopup.Builder(this)
                        .atView(v)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .isClickThrough(true) // 点击穿透
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onShow(popupView: BasePopupView) {
                                binding.ivTriangleMajor.setBackgroundResource(R.drawable.icon_dropdown_blue);
                            }

                            override fun onDismiss(popupView: BasePopupView) {
                                binding.ivTriangleMajor.setBackgroundResource(R.drawable.icon_dropdown_gray);
                            }
                        }) //关闭回调
                        .asCustom(CommonTabPopupWindow(this, type, mCareerChildList)) as CommonTabPopupWindow

                } else {
                    careerChildView?.apply {
                        notifyAllData(type, mCareerChildList)
                    }
                }
                careerChildView!!.show()
            }

        }
    }

    /**
     * Hot career names for popup 5 and their children for popup 6. Each fetch clears its list and
     * puts 全部 first.
     */
    private val mCareerList: MutableList<String> = mutableListOf()
    private val mCareerChildList: MutableList<String> = mutableListOf()
    /**
     * Level 1 career fetch with no parent. 全部 is added before the request, so the popup has that
     * entry even if the request fails. Each returned item adds its cat1.
     */
    private fun getMCareerData() {
        //初始化数据
        mCareerList.clear()
        mCareerList.add("全部")
        RetrofitRequest.getCareerList(
            this,
            "1",
            "",
            object : IResponseCallBack<BaseBean<List<CareerBean>?>> {
                override fun onSuccess(bean: BaseBean<List<CareerBean>?>) {
                    LogUtils.e(bean.data.toString())
                    if (bean.data != null) {
                        for (x in bean.data!!.indices) {
                            mCareerList.add(bean.data!!.get(x).cat1)
                        }
                    }
                }

                override fun onFail(failuer: OkHttpException) {}
            })
    }

    /**
     * Level 2 career fetch for the chosen parent name. Each returned item adds its name, and a
     * failure leaves only 全部.
     */
    private fun getMCareerChildData(name: String) {
        mCareerChildList.clear()
        mCareerChildList.add("全部")
        Log.e("asd入参===", mCareer)
        RetrofitRequest.getCareerList(
            this,
            "2",
            name,
            object : IResponseCallBack<BaseBean<List<CareerBean>?>> {
                override fun onSuccess(bean: BaseBean<List<CareerBean>?>) {
                    LogUtils.e(bean.data.toString())
                    if (bean.data != null) {
                        for (x in bean.data!!.indices) {
                            mCareerChildList.add(bean.data!!.get(x).name)
                        }
                    }
                }

                override fun onFail(failuer: OkHttpException) {}
            })
    }

    private val mMajorList: MutableList<String> = mutableListOf()
    private val mMajorChildList: MutableList<String> = mutableListOf()
    /**
     * Level 1 major fetch into mMajorList, adding the spname1 of each item after 全部. The major
     * mode button calls it only while the list is empty.
     */
    private fun getMajorData() {
        mMajorList.clear()
        mMajorList.add("全部")
        RetrofitRequest.getNewMajorList(
            this,
            "1",
            "",
            object : IResponseCallBack<BaseBean<List<MajorBean>?>> {
                override fun onSuccess(bean: BaseBean<List<MajorBean>?>) {
                    LogUtils.e(bean.data.toString())
                    if (bean.data != null) {
                        for (x in bean.data!!.indices) {
                            mMajorList.add(bean.data!!.get(x).spname1)
                        }
                    }
                }

                override fun onFail(failuer: OkHttpException) {}
            })
    }

    /**
     * Level 2 major fetch for the chosen parent, adding the spname2 of each item after 全部.
     */
    private fun getMajorChildData(name: String) {

        mMajorChildList.clear()
        mMajorChildList.add("全部")
        RetrofitRequest.getNewMajorList(
            this,
            "2",
            name,
            object : IResponseCallBack<BaseBean<List<MajorBean>?>> {
                override fun onSuccess(bean: BaseBean<List<MajorBean>?>) {
                    LogUtils.e(bean.data.toString())
                    if (bean.data != null) {
                        for (x in bean.data!!.indices) {
                            mMajorChildList.add(bean.data!!.get(x).spname2)
                        }
                    }
                }

                override fun onFail(failuer: OkHttpException) {}
            })
    }


    /**
     * Starts the VIP purchase after a non-VIP tap. The tier becomes a label (0 冲, 1 稳, 2 保, any
     * other value 冲), and an event tabName-VIP is recorded; for example, type 1 records 稳-VIP.
     * With the MMKV key log_pay at its default of 1, payment starts at once through goToPay. Any
     * other value opens Vip2Activity with the label instead.
     */
    private fun setInformation(type: Int) {
        var tabName = "冲"
        when (type) {
            0 -> {
                tabName = "冲"
            }
            1 -> {
                tabName = "稳"
            }
            2 -> {
                tabName = "保"
            }
        }

        UserBiz.getInstance().informationGathering(
            this,
            "SchoolTabActivity",
            "1",
            tabName + "-VIP", ""
        )

        if (MMKV.defaultMMKV().decodeInt("log_pay", 1) == 1) {
            goToPay(tabName);
        } else {
            Vip2Activity.start(this, tabName)
        }
    }


    /**
     * Picks the plan for goToPay: the first with isDefault 1, otherwise the first in the list. A
     * plan kept from an earlier call stays when no default is found. Its level becomes vipLevel,
     * and isWith 1 selects channel 2, otherwise channel 1. A failure or null data leaves
     * everything unchanged.
     */
    private fun getVipList() {
        RetrofitRequest.getVipList(this, object : IResponseCallBack<BaseBean<List<VipPlanInfo?>>> {
            override fun onSuccess(bean: BaseBean<List<VipPlanInfo?>>) {
                if (bean.data != null) {
                    for (info in bean.data!!) {
                        if (info!!.isDefault == 1) {
                            tmpVipPlanInfo = info;
                            break;
                        }
                    }
                    if (tmpVipPlanInfo == null && bean.data!!.isNotEmpty()) {
                        tmpVipPlanInfo = bean.data!![0]
                    }

                    if (tmpVipPlanInfo != null) {
                        vipLevel = tmpVipPlanInfo!!.level
                        payType = if (tmpVipPlanInfo!!.isWith == 1) 2 else 1
                    }
                }
            }

            override fun onFail(failuer: OkHttpException) {}
        })
    }

    private var payDialog: LoadingPopupView? = null
    /**
     * Creates a VIP order with vipLevel and payType and passes it to the matching payment call.
     * Channel 1 passes the whole response object to wxPay, and channel 2 passes its pay_form
     * string to aliPay. A missing field throws inside the try and is only printed.
     */
    private fun goToPay(eName: String) {
        payDialog?.show()

        UserBiz.getInstance().marketCount(this, "3")
        RetrofitRequest.buyVip(this,
            vipLevel,
            payType,
            if (payType == 1) Config.WX_APP_PAY else Config.ALI_APP_PAY,
            object : IResponseCallBack<BaseBean<JsonObject?>> {
                override fun onSuccess(bean: BaseBean<JsonObject?>) {
                    com.blankj.utilcode.util.LogUtils.e(bean.data)
                    try {
                        if (payType == 1) {
                            wxPay(bean.data!!, eName)
                        } else {
                            val pay_form: String =
                                    bean.data!!["pay_form"].asString
                            aliPay(pay_form, eName)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFail(failuer: OkHttpException) {
                    com.blankj.utilcode.util.LogUtils.e(failuer.ecode.toString() + "----" + failuer.emsg)
                    // For ecode 19030, the stored login flag, user name and avatar are cleared
                    // instead of running the failure path.
                    if (failuer.ecode == 19030) {
                        payDialog?.dismiss()
                        MMKV.defaultMMKV().encode("SPF_IS_LOGIN", false)
                        MMKV.defaultMMKV().encode("spf_username", "")
                        MMKV.defaultMMKV().encode("spf_user_headimg", "")
                    } else {
                        onPayFailure(eName)
                    }
                }
            })
    }

    /**
     * Stores the order number under spf_key_order_no, copies the pay_url fields into a WXPayImpl
     * and starts the payment. Failure and cancel are handled the same way.
     */
    fun wxPay(data: JsonObject, e_name: String) {
        val wxPay = WXPay.get()
        val wxPayImpl = WXPayImpl()
        val order_no: String = data["order_no"].asString
        MMKV.defaultMMKV().encode("spf_key_order_no", order_no)
        val pay_url: JsonObject = data["pay_url"].asJsonObject
        com.blankj.utilcode.util.LogUtils.e(pay_url["appid"].asString)
        wxPayImpl.setTimestamp(pay_url["timestamp"].asString)
        wxPayImpl.setSign(pay_url["sign"].asString)
        wxPayImpl.setPrepayid(pay_url["prepayid"].asString)
        wxPayImpl.setAppid(pay_url["appid"].asString)
        wxPayImpl.setNoncestr(pay_url["noncestr"].asString)
        wxPayImpl.setPartnerid(pay_url["partnerid"].asString)
        wxPayImpl.setPackageValue(pay_url["package"].asString)
        wxPay.pay(this, wxPayImpl, object : IPayCallback {
            override fun success() {
                onPaySuccess(e_name)
            }

            override fun failed(code: Int, message: String) {
                onPayFailure(e_name)
            }

            override fun cancel() {
                onPayFailure(e_name)
            }
        })
    }

    /**
     * An empty or null form fails at once without calling AliPay. Otherwise the outcomes map as in
     * wxPay.
     */
    fun aliPay(pay_form: String?, e_name: String) {
        if (TextUtils.isEmpty(pay_form)) {
            onPayFailure(e_name)
            return
        }
        val aliPay = AliPay()
        val aliPayImpl = AliPayImpl()
        aliPayImpl.setPayForm(pay_form)
        aliPay.pay(this, aliPayImpl, object : IPayCallback {
            override fun success() {
                onPaySuccess(e_name)
            }

            override fun failed(code: Int, message: String) {
                onPayFailure(e_name)
            }

            override fun cancel() {
                onPayFailure(e_name)
            }
        })
    }


    /**
     * Runs after a successful payment. It records the event, calls UserBiz.openVip, sets
     * spf_edit_count to 10 and posts an EventPostBean. The three tier caches are emptied so the
     * next unfiltered load fetches from the network. A logged-in user then has the overlay hidden
     * and page 1 reloaded, where reData checks userVipState again; otherwise the overlay is shown.
     */
    private fun onPaySuccess(eName: String) {
        com.blankj.utilcode.util.LogUtils.e("onPaySuccess")
        UserBiz.getInstance().informationGathering(
            this,
            "Vip2Activity",
            "1",
            "支付成功", "来源于--》$eName"
        )
        UserBiz.getInstance().openVip()
        MMKV.defaultMMKV().encode("spf_edit_count", 10)

        EventBus.getDefault().post(EventPostBean(13))

        payDialog?.dismiss()

        MMKV.defaultMMKV().encode("spf_user_cc", "")
        MMKV.defaultMMKV().encode("spf_user_wt", "")
        MMKV.defaultMMKV().encode("spf_user_bd", "")

        RetrofitRequest.appStatistics(this, "7", AppStatisticsCallback());

        if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
            setListState(false);
            reRecyclerData(mSort, mProvince, type, tuijian_type, type_name);
        } else {
            setListState(true);
        }
    }


    /**
     * Hides the spinner, records the failure and opens Vip2Activity with 解锁 plus the label, for
     * example 解锁冲 for tier 0.
     */
    private fun onPayFailure(eName: String) {
        payDialog?.dismiss()
        UserBiz.getInstance().informationGathering(
            this,
            "Vip2Activity",
            "1",
            "支付失败", "来源于--》$eName"
        )

        Vip2Activity.start(this, "解锁${eName}")
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Opens the screen with no extras: tier 0, rec_type 0, volunteerId 0 and zyb_position
            // -1.
            context.startActivity(Intent(context, TabSchoolActivity::class.java))
        }

        //    type0可冲刺，type1较稳妥，type2稳保底
        @JvmStatic
        fun start(
            mContext: Context,
            cc: Int,
            wt: Int,
            bd: Int,
            type: Int,
            rec_type: Int,
            residue_num: Int
        ) {
            // The tab counts put here are read by initViews but replaced from MMKV in
            // initTabsAndList.
            val intent = Intent(mContext, TabSchoolActivity::class.java)
            intent.putExtra("ccNum", cc)
            intent.putExtra("wtNum", wt)
            intent.putExtra("bdNum", bd)
            intent.putExtra("type", type)
            intent.putExtra("rec_type", rec_type)
            intent.putExtra("residue_num", residue_num)
            mContext.startActivity(intent)
        }

        @JvmStatic
        fun start(mContext: Context, type: Int, rec_type: Int) {
            // Sets only the tier and rec_type; every other extra takes its default.
            val intent = Intent(mContext, TabSchoolActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("rec_type", rec_type)
            mContext.startActivity(intent)
        }

        @JvmStatic
        fun start(mContext: Context, position: Int, zyb_pc: String) {
            // Sets the insert position and batch for the next add; the tier and volunteerId stay
            // 0.
            val intent = Intent(mContext, TabSchoolActivity::class.java)
            intent.putExtra("zyb_position", position)
            intent.putExtra("zyb_pc", zyb_pc)
            mContext.startActivity(intent)
        }

        @JvmStatic
        fun start(mContext: Context, position: Int, zyb_pc: String, volunteerId: Int) {
            // Same as the overload above, adding the volunteer form id used by the add and delete
            // requests.
            val intent = Intent(mContext, TabSchoolActivity::class.java)
            intent.putExtra("zyb_position", position)
            intent.putExtra("zyb_pc", zyb_pc)
            intent.putExtra("volunteerId", volunteerId)
            mContext.startActivity(intent)
        }
    }
}
