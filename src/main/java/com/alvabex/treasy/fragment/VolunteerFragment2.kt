/*
 * Shows a form of slots grouped under batch tabs. The tab row comes from the province config's
 * batches. The slot list holds one empty entry per slot of the selected batch, and entries of the
 * form kept by VolunteerHelper replace empty slots at their stored index. The same rebuild runs
 * from several places: reloadForm on resume, requestZybList after a server fetch, refreshList
 * after the clear dialog or the major dialog, and setTab on a tab click. Item delegates call back
 * into saveUserVolunteer, deleteVolunteer, sortVolunteerForm and getRecDetail, which edit the slot
 * list and write the form back through VolunteerHelper. selectTitle, mTitles and
 * mVolunteerFormItemList are state shared by these paths, and the two lists back the adapters, so
 * changes to them are followed by a notify call. Scroll direction widens or narrows the expert
 * button, and EventBus events refresh the header or start a pulse animation.
 */
package com.alvabex.treasy.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gaokao.gkzynew.R
import com.alvabex.gaokao.databinding.FragmentVolunteer2Binding
import com.alvabex.treasy.activity.ExamAnalysisActivity
import com.alvabex.treasy.activity.ExpertConsultationActivity
import com.alvabex.treasy.activity.Vip2Activity
import com.alvabex.treasy.activity.VolunteerFormPreviewActivity
import com.alvabex.treasy.adapter.VolunteerDetailAdapter
import com.alvabex.treasy.adapter.VolunteerEmptyAdapter
import com.alvabex.treasy.base.BaseMVVMFragment
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.EventPostBean
import com.alvabex.treasy.bean.ProvinceConfigBean
import com.alvabex.treasy.bean.SchoolCCBean
import com.alvabex.treasy.bean.UserInfoBean
import com.alvabex.treasy.bean.VolunteerFormItemBean
import com.alvabex.treasy.bean.VolunteerTitleBean
import com.alvabex.treasy.bean.VoluteerBean
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.dialog.VolunteerClearDialog
import com.alvabex.treasy.dialog.VolunteerShowMessageDialog
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.network.net.RetrofitRequest
import com.alvabex.treasy.util.DensityUtils
import com.alvabex.treasy.util.GkAppUtils
import com.alvabex.treasy.util.VolunteerHelper
import com.alvabex.treasy.util.hide
import com.alvabex.treasy.util.show
import com.alvabex.treasy.weight.LoadingDialog
import com.alvabex.treasy.weight.SelectMajorDialogTwo
import com.tencent.mmkv.MMKV
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the listener interfaces of both dialogs. Their button clicks all arrive in the single
 * onSelected, which tells the two dialogs apart by checking which one is showing.
 */
class VolunteerFragment2 : BaseMVVMFragment<BaseViewModel, FragmentVolunteer2Binding>(),
    VolunteerClearDialog.OnListener<Any>, VolunteerShowMessageDialog.OnListener<Any> {
    /**
     * When true, expandViews and collapseViews return at once, so scrolling no longer changes the
     * expert button's width or starts the blink loop.
     */
    var isJoin: Boolean = false

    /**
     * Set by defHasVolunteerTab once it has picked a tab that has entries. After that, later
     * rebuilds leave the tab the user chose alone.
     */
    private var isFirst: Boolean = false

    companion object {
        @JvmStatic
        fun getInstance(): VolunteerFragment2 {
            val fragment = VolunteerFragment2()
            return fragment
        }
    }


    /**
     * Records which button opened the shared message dialog: 0 from llMachine, 1 from
     * idLlExportForm. onSelected reads it when agree is pressed; 1 opens the preview, and any
     * other value runs yiAddVolunteer.
     */
    private var is_dialog_type = 0
    /**
     * Built over mVolunteerFormItemList itself, so code edits that list in place and then notifies
     * this adapter; the rows change only after the notify.
     */
    private lateinit var mSchoolAdapter: MultiItemTypeAdapter<VolunteerFormItemBean.DataBean>
    private lateinit var mTitleAdapter: CommonAdapter<VolunteerTitleBean>
    /**
     * Persisted in MMKV under "Simplify_model", read back in initViews and written on each toggle,
     * so the choice survives a restart; ivReduce is selected exactly when the value is 1.
     */
    var schoolListModel = 0//0是详细,1是精简
    /**
     * Index of the selected batch, used both in provinceConfigBean.batch and in mTitles, which are
     * built in the same order. Rebuilds use it to mark the selected tab and to pick the slot
     * count. Only setTab changes it.
     */
    private var selectTitle = 0

    // 创建一个 Handler 对象，用于主线程的消息队列
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One title per batch of the province config, filled only while user info exists; cleared and
     * refilled in place because mTitleAdapter holds this list.
     */
    private val mTitles = mutableListOf<VolunteerTitleBean>()
    /**
     * One entry per slot of the selected batch, in slot order; a stored entry sits at the position
     * equal to its index.
     */
    private val mVolunteerFormItemList = mutableListOf<VolunteerFormItemBean.DataBean>()
    /**
     * Batch name of the current slot list. saveUserVolunteer uses it to find the stored entry to
     * replace, so it must follow the selected tab; slot rebuilds and setTab update it.
     */
    private var mCurrentBatchName = "本科批"
    /**
     * Name of the selected batch, written wherever titles are rebuilt and in setTab.
     */
    var zyb_pc: String = ""
    /**
     * Text for the message dialog, used as it stands until getMsg replaces it with the server's
     * prompt.
     */
    private var showMsg = "志愿表推荐仅供参考，具体根据个人分数位次具体分析"
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVolunteer2Binding {
        return FragmentVolunteer2Binding.inflate(inflater)
    }

    /**
     * initTitleAdapter and initVolunteerAdapter set the lateinit adapters here. Code that notifies
     * them, such as the llReduce click or a rebuild, depends on this having run.
     */
    override fun initViews() {
        // Paired with the unregister in onDestroy; onMessageEvent receives events only between the
        // two.
        EventBus.getDefault().register(this)
        // Defaults to 0 when the key has never been written.
        schoolListModel = MMKV.defaultMMKV().decodeInt("Simplify_model", 0)
        binding.ivReduce.isSelected = schoolListModel == 1
        updateShowUserInfo()
        initTitleAdapter()
        initVolunteerAdapter()
    }

    override fun initDatas() {
        // Runs asynchronously. Until the reply arrives, a dialog opened by llMachine or
        // idLlExportForm shows the default text.
        getMsg("zyb")
        binding.ivBack.setOnClickListener {
            activity?.finish()
        }
        binding.llReduce.setOnClickListener {
            // Flips between 0 and 1. Every row is rebound so it can show the new mode, then the
            // value is saved for the next start.
            schoolListModel = if (schoolListModel == 0) 1 else 0
            binding.ivReduce.isSelected = schoolListModel == 1
            mSchoolAdapter.notifyDataSetChanged()
            MMKV.defaultMMKV().encode("Simplify_model", schoolListModel)
        }


        binding.llMachine.setOnClickListener {
            // Both llMachine and idLlExportForm open this one dialog; is_dialog_type is set before
            // show so the agree click knows which action to take.
            is_dialog_type = 0
            showMessageDialog
                .setContent(showMsg)
                .show()
        }

        binding.llExpert.setOnClickListener {

            // Reports the tap through informationGathering before navigating.
            UserBiz.getInstance()
                .informationGathering(
                    mContext,
                    "VolunteerFragment",
                    "1",
                    "志愿表-专家",
                    ""
                )

            val mmkv = MMKV.defaultMMKV()

            // Defaults to true. ExamAnalysisActivity opens only while this is true and
            // "spf_show_expert" equals 1, and the flag is written false right after. Example: with
            // spf_show_expert 1, the first tap opens the analysis page with 8 and the second opens
            // ExpertConsultationActivity. With spf_show_expert 0, the flag is never cleared and
            // taps go to consultation.
            val first = mmkv.decodeBool("spf_first_master", true)

            if (first && MMKV.defaultMMKV().decodeInt("spf_show_expert", 0) == 1) {
                ExamAnalysisActivity.start(
                    mContext,
                    8,
                    "",
                    ""
                )

                mmkv.encode("spf_first_master", false);
            } else {
                ExpertConsultationActivity.start(requireActivity())

            }
        }

        binding.idLlExportForm.setOnClickListener {
            is_dialog_type = 1
            showMessageDialog.setContent(showMsg).show()
        }
        // Acts only when the sign of dy turns relative to the last callback, kept in previousDy.
        // Example: dy 5 after -3 expands; dy 5 after 4 does nothing; dy -2 after 5 collapses. A 0
        // stored in previousDy lets the next move in either direction act.
        binding.idRvContentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var previousDy = 0
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0 && previousDy <= 0) { // 向上滑动
                    Log.d("ScrollDirection", "向上滑动")
                    if (!isExpanded) { // 恢复原始形状
                        expandViews()
                    }
                } else if (dy < 0 && previousDy >= 0) { // 向下滑动
                    Log.d("ScrollDirection", "向下滑动")
                    if (isExpanded) { // 缩小最上面的布局
                        collapseViews()
                    }
                }
                previousDy = dy
            }
        })
        // Only opens the confirmation; the clearing happens in onSelected on agree.
        binding.imgClear.setOnClickListener {
            clearDialog.show()
        }
    }

    /**
     * On success showMsg is replaced by the reply's data as text; on failure the error is logged
     * and the previous text stays.
     */
    private fun getMsg(type: String) {
        RetrofitRequest.promptMsg(mContext, type, object : IResponseCallBack<BaseBean<Any>> {
            override fun onSuccess(data: BaseBean<Any>) {
                showMsg = data.data.toString();
            }

            override fun onFail(failuer: OkHttpException?) {
                LogUtils.e("错误" + failuer?.emsg)
            }
        })
    }

    /**
     * VIP users always reload from the server. Others get that reload only while "is_yjtb" is
     * still true (its default) and getYJTBIsFree returns true; otherwise Vip2Activity opens. The
     * flag is written false before the request is sent, so it is cleared whatever the request's
     * outcome. Both reload paths clear the tabs and slots first, because requestZybList only
     * appends to them.
     */
    private fun yiAddVolunteer() {
        if (UserBiz.getInstance().userVipState) {
            loadingDialog.show()
            mTitles.clear()
            mVolunteerFormItemList.clear()
            mTitleAdapter.notifyDataSetChanged()
            mSchoolAdapter.notifyDataSetChanged()
            requestZybList()
        } else {
            if (MMKV.defaultMMKV().decodeBool("is_yjtb", true)) {
                if (UserBiz.getInstance().getYJTBIsFree()) {
                    MMKV.defaultMMKV()
                        .encode("is_yjtb", false)
                    loadingDialog.show()
                    mTitles.clear()
                    mVolunteerFormItemList.clear()
                    mTitleAdapter.notifyDataSetChanged()
                    mSchoolAdapter.notifyDataSetChanged()
                    requestZybList()
                } else {
                    Vip2Activity.start(mContext, "VolunteerFragment2--志愿表")
                }
            } else {
                Vip2Activity.start(mContext, "VolunteerFragment2--志愿表")
            }
        }
    }

    /**
     * Rebuilds tabs and slots from the locally stored form without any network call. onSelected
     * runs it after the form is cleared, and getRecDetail runs it when the major dialog is
     * dismissed, so changes made there show in the list.
     */
    private fun refreshList() {
        mTitles.clear()
        mVolunteerFormItemList.clear()
        // provinceConfigBean must be set here; the !! throws otherwise.
        val batch = provinceConfigBean!!.batch
        // Without user info no tabs are built, but slots are still created from the batch's slot
        // count.
        if (userInfoBean == null) {
        } else {
            var index = 0
            batch.forEach {
                if (index == selectTitle) {
                    mTitles.add(
                        VolunteerTitleBean(
                            it.batch_name,
                            getBatchVolunteerNum(it.batch_name),
                            it.num,
                            true
                        )
                    )
                    zyb_pc = it.batch_name
                } else {
                    mTitles.add(
                        VolunteerTitleBean(
                            it.batch_name,
                            getBatchVolunteerNum(it.batch_name),
                            it.num,
                            false
                        )
                    )
                }
                index++
            }
        }


        mTitleAdapter.notifyDataSetChanged()


        // getOrNull turns a selectTitle beyond the batch list into zero slots instead of throwing.
        val slotCount = batch.getOrNull(selectTitle)?.num ?: 0
        for (i in 0 until slotCount) {
            val slot = VolunteerFormItemBean.DataBean();
            slot.setIndex(i)
            mVolunteerFormItemList.add(slot)
            // Assigned on every pass with the same value, and only if the batch has at least one
            // slot; signed out there are no tabs and it stays.
            mCurrentBatchName = mTitles.getOrNull(selectTitle)?.title ?: mCurrentBatchName

        }

        val userVolunteerInfoBean = VolunteerHelper.getInstance(mContext).userVolunteerInfoBean
        if (null != userVolunteerInfoBean.data) {
            val data = userVolunteerInfoBean.data
            if (data != null) {
                for (i in data.indices) {
                    if (data[i].batch_name == mTitles.getOrNull(selectTitle)?.title) {
                        val zy_list = data[i].zy_list
                        // Entries of volunteer_type 2 are not padded; other types get empty
                        // MajorsBean rows up to a per-province count.
                        if (!(provinceConfigBean!!.volunteer_type == 2)) {
                            if (zy_list.size < 6) {
                                var num = 6
                                // Target counts: 4 for 上海, 5 for 河南, 6 otherwise. Padding runs
                                // only when zy_list has fewer than 6 rows. Example: 2 rows in 河南
                                // get 3 empty ones, for 5. With 5 rows in 上海 the range 5 until 4
                                // is empty, so nothing is added.
                                if (mProvince == "上海") {
                                    num = 4
                                } else if (mProvince == "河南") {
                                    num = 5
                                } else {
                                    num = 6
                                }
                                for (siz in zy_list.size until num) {
                                    zy_list.add(
                                        VolunteerFormItemBean.DataBean.MajorsBean()
                                    )
                                }
                            }
                        }
                        // The saved entry replaces the empty slot at its own index, so slot order
                        // follows the stored index, not the order in the stored list. An index
                        // beyond this batch's slot count is skipped, as in setTab.
                        if (data[i].index < mVolunteerFormItemList.size) mVolunteerFormItemList[data[i].index] = data[i]
                    }
                }
            }
        }
        mSchoolAdapter.notifyDataSetChanged()
        getProTypeData()

    }

    /**
     * Created on first use. Each builder registers this fragment as its listener, which is how
     * agree and cancel clicks reach onSelected.
     */
    private val showMessageDialog: VolunteerShowMessageDialog.Builder by lazy {
        VolunteerShowMessageDialog.Builder(mContext)
            .setListener(this)
    }
    private val clearDialog: VolunteerClearDialog.Builder by lazy {
        VolunteerClearDialog.Builder(mContext)
            .setListener(this)
    }
    /**
     * requireContext throws if the first use comes while the fragment is detached; afterwards the
     * same dialog is reused.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext(), "加载中")
    }
    /**
     * Tabs are built only while this is non-null; reloadForm and the init block reload it from
     * MMKV.
     */
    private var userInfoBean: UserInfoBean? = null
    private lateinit var mProvince: String
    /**
     * Supplies the batch list, each batch's slot count and volunteer_type. Several methods use it
     * with !!, so they need it to be non-null.
     */
    private var provinceConfigBean: ProvinceConfigBean? = null

    /**
     * Runs at construction, before any view exists. mProvince falls back to "北京" when no user
     * info is stored; reloadForm reloads both on each resume, so a sign-in during the run shows.
     */
    init {
        userInfoBean = UserBiz.getInstance().userInfoFromMMKV
        mProvince = userInfoBean?.province ?: "北京"
        provinceConfigBean = UserBiz.getInstance().getProvinceConfig(mProvince)

    }

    /**
     * Starts true. expandViews sets it true and collapseViews false as soon as their animations
     * start, not when they end. The scroll listener checks it to avoid repeating a state, and the
     * blink loop stops once it is false.
     */
    private var isExpanded = true
    /**
     * Blink phase; it is not reset when blinking stops, so a new run continues from the last
     * phase.
     */
    private var isVisible = true
    /**
     * Grows llExpert from 52dp to 172dp: value runs 0 to 120dp and the width is value plus 52dp,
     * which ends where collapseViews starts. With AccelerateInterpolator, halfway through the
     * 300ms the value is about 30dp, for a width of about 82dp. The work is posted to llExpert so
     * it runs on that view's message queue.
     */
    private fun expandViews() {
        if (isJoin) return;
        binding.llExpert.post {

            val animator = ValueAnimator.ofInt(0, DensityUtils.dp2px(120))
            animator.duration = 300
            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                val params: ViewGroup.LayoutParams? = binding.llExpert.getLayoutParams()
                params?.width = value + DensityUtils.dp2px(52)
                binding.llExpert.requestLayout()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()

            isExpanded = true
            // Begins a new blink series; its runnable checks isExpanded before each toggle.
            startBlinking()
        }
    }

    /**
     * Flips ivZj1 between INVISIBLE and VISIBLE every 300ms, so a full on-off cycle takes 600ms,
     * with the first flip 300ms after the call. The runnable reposts itself and ends when the
     * fragment is no longer added or the button has collapsed.
     */
    private fun startBlinking() {


        // 使用 Runnable 控制动画循环
        val blinkRunnable = object : Runnable {
            override fun run() {
                // 检查 Fragment 的状态
                if (!isAdded) {
                    return
                }
                if (!isExpanded) {
                    return
                }

                if (isVisible) {
                    binding.ivZj1.visibility = View.INVISIBLE
                } else {
                    binding.ivZj1.visibility = View.VISIBLE
                }
                isVisible = !isVisible
                handler.postDelayed(this, 300) // 每 300 毫秒更新一次
            }
        }


        // 启动动画循环
        handler.postDelayed(blinkRunnable, 300)
    }

    /**
     * Shrinks llExpert from 172dp to 52dp, the reverse of expandViews. It calls hide() on both
     * icons before the width animation starts. Setting isExpanded to false makes the blink
     * runnable return on its next tick.
     */
    private fun collapseViews() {
        if (isJoin) return;
        binding.llExpert.post {
            val animator = ValueAnimator.ofInt(0, DensityUtils.dp2px(120))
            animator.duration = 300
            binding.ivZj2.hide()
            binding.ivZj1.hide()

            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                val params: ViewGroup.LayoutParams? = binding.llExpert.getLayoutParams()
                params?.width = DensityUtils.dp2px(172) - value

                binding.llExpert.requestLayout()
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            animator.start()

            isExpanded = false
        }
    }

    /**
     * isReData starts true, so by default every resume reloads the form. If it has been set false,
     * one resume is skipped and the flag is set back to true, so the following resume reloads.
     */
    override fun onResume() {
        super.onResume()
        if (!isReData) {
            isReData=true
            return
        }
        reloadForm()

    }


    /**
     * 拉取服务端志愿表，保存到本地后重建批次标题和志愿列表
     */
    private fun requestZybList() {
        // Order matters in onSuccess. The store is cleared and then refilled with the server form
        // before the titles are built, because getBatchVolunteerNum reads the store for each tab's
        // count. Titles and slots are appended without clearing here, so callers clear both lists
        // first.
        RetrofitRequest.getZybList(mContext, object : IResponseCallBack<BaseBean<VolunteerFormItemBean>> {
                override fun onSuccess(data: BaseBean<VolunteerFormItemBean>) {
                    VolunteerHelper.getInstance(mContext).clearUserVolunteer()

                    LogUtils.e("" + GsonUtils.toJson(data))

                    VolunteerHelper.getInstance(mContext).saveUserVolunteer(mContext, data.data)


                    // Requires provinceConfigBean; the !! throws if it is null.
                    val batch = provinceConfigBean!!.batch

                    if (userInfoBean == null) {

                    } else {
                        batch.forEachIndexed { index, it ->

                            if (index == selectTitle) {
                                mTitles.add(
                                    VolunteerTitleBean(
                                        it.batch_name,
                                        getBatchVolunteerNum(it.batch_name),
                                        it.num,
                                        true
                                    )
                                )
                                zyb_pc = it.batch_name
                            } else {
                                mTitles.add(
                                    VolunteerTitleBean(
                                        it.batch_name,
                                        getBatchVolunteerNum(it.batch_name),
                                        it.num,
                                        false
                                    )
                                )
                            }

                        }
                    }



                    mTitleAdapter.notifyDataSetChanged()

                    val slotCount = batch.getOrNull(selectTitle)?.num ?: 0
                    for (i in 0 until slotCount) {
                        val slot = VolunteerFormItemBean.DataBean();
                        slot.setIndex(i)
                        mVolunteerFormItemList.add(slot)
                        mCurrentBatchName = mTitles[selectTitle].title

                    }

                    // Server entries of the selected batch are placed at their own index, without
                    // padding zy_list. An index outside the slot list is skipped.
                    data.data.data?.let {
                        for (i in it.indices) {
                            if (it[i].batch_name == mTitles.getOrNull(selectTitle)?.title) {
                                val dataBean = it[i]
                                if (dataBean.index < mVolunteerFormItemList.size) mVolunteerFormItemList[dataBean.index] = dataBean
                            }
                        }
                    }
                    Log.d("TAG", "onSuccess: " + mSchoolAdapter.datas.toString())
                    mSchoolAdapter.notifyDataSetChanged()
                    // Dismisses the loader, then lets defHasVolunteerTab switch to a tab that has
                    // entries the first time one exists.
                    loadingDialog.dismiss()
                    defHasVolunteerTab()
                }

                // On failure only the loader is dismissed; the lists stay as the caller cleared
                // them.
                override fun onFail(failuer: OkHttpException) {
                    LogUtils.e("" + failuer)
                    loadingDialog.dismiss()
                }
            })
    }


    /**
     * Rereads user info from MMKV on each call; when none is stored, the header keeps its current
     * text. Runs from initViews, reloadForm and event 10.
     */
    private fun updateShowUserInfo() {
        UserBiz.getInstance().userInfoFromMMKV?.let {
            binding.tvAddress.text = it.province
            binding.tvScore.text = it.score + "分"
            val value: String? = GkAppUtils.getSubjectJC()
            binding.tvDiscipline.text = value
            binding.tvRanking.text = it.rank + " 名"
        }

    }


    /**
     * Does nothing once isFirst is set. The loop does not stop at the first match, so setTab runs
     * for every title whose num is above zero and the last one stays selected. Example: nums [0,
     * 3, 2] call setTab(1) and then setTab(2), leaving tab 2 selected.
     */
    private fun defHasVolunteerTab() {
        if (isFirst) return
        mTitles.forEachIndexed { i, volunteerTitle ->
            if (volunteerTitle.num > 0) {
                setTab(i)
                isFirst = true
            }
        }
    }

    /**
     * False while a getRecDetail request is in flight and set back on success or failure, so taps
     * in between send no second request.
     */
    private var itemSchoolFlag: Boolean = true
    /**
     * Public switch read by onResume: false skips one reload.
     */
    var isReData: Boolean = true


    /**
     * Maps probability to recLevel: "90%" gives 2, "60%" 1, "20%" 0, anything else 1. The request
     * sends recLevel plus 1 and the dialog receives recLevel. Example: "20%" requests level 1 and
     * opens the dialog with 0. A success with null data resets the guard but shows nothing.
     */
    fun getRecDetail(dataBean: VolunteerFormItemBean.DataBean) {
        val recLevel = if (dataBean.probability == "90%") {
            2
        } else if (dataBean.probability == "60%") {
            1
        } else if (dataBean.probability == "20%") {
            0
        } else {
            1
        }
        if (itemSchoolFlag) {
            itemSchoolFlag = false
            RetrofitRequest.getRecDetail(
                mContext, recLevel + 1, dataBean.schoolCode, 1,
                object : IResponseCallBack<BaseBean<List<SchoolCCBean>>> {

                    override fun onSuccess(data: BaseBean<List<SchoolCCBean>>?) {
                        itemSchoolFlag = true
                        if (data != null && data.data != null) {
                            val dialog = SelectMajorDialogTwo(activity as Activity?, data.data!![0], recLevel, 0)
                            dialog.show()
                            dialog.setIOnSelectProvinceListener(
                                OnSelectProvinceListener(
                                    this@VolunteerFragment2,
                                    data,
                                    dataBean
                                )
                            )
                            // Rebuilding from the store on dismiss brings whatever the dialog
                            // saved into the visible slots.
                            dialog.setOnDismissListener {
                                refreshList()
                            }
                        }
                    }

                    override fun onFail(failuer: OkHttpException) {
                        ToastUtils.showShort(failuer.emsg)
                        itemSchoolFlag = true
                    }
                })
        }
    }

    /**
     * Lays out the tabs in a horizontal row. A tap on a tab goes to setTab with its position; a
     * long press is not consumed.
     */
    private fun initTitleAdapter() {
        binding.idRvTitle.layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL,
            false
        )
        binding.idRvTitle.addItemDecoration(TitleItemDecoration())
        mTitleAdapter = TitleAdapter(mContext, mTitles);
        binding.idRvTitle.adapter = mTitleAdapter

        mTitleAdapter.setOnItemClickListener(object :
            MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                setTab(position)
            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return false
            }
        })
    }

    /**
     * Both delegates are added to one adapter, which gives each row to whichever delegate reports
     * that it handles that entry. Both receive this fragment.
     */
    private fun initVolunteerAdapter() {
        mSchoolAdapter = MultiItemTypeAdapter(context, mVolunteerFormItemList)
        mSchoolAdapter.addItemViewDelegate( VolunteerDetailAdapter(this))
        mSchoolAdapter.addItemViewDelegate( VolunteerEmptyAdapter(this))
        binding.idRvContentList.adapter = mSchoolAdapter
        binding.idRvContentList.addItemDecoration(VolunteerItemDecoration())
    }
    /**
     * Reloads user info and the province config each time. With an empty stored form it builds
     * tabs and empty slots locally. Otherwise it fetches with getVolunteer, writes zyb_data to
     * MMKV under "spf_volunteer", and rebuilds with the stored entries placed and padded.
     */
    private fun reloadForm() {
        userInfoBean = UserBiz.getInstance().userInfoFromMMKV
        mProvince = userInfoBean?.province ?: "北京"
        val batch: MutableList<ProvinceConfigBean.BatchBean>
        provinceConfigBean = UserBiz.getInstance().getProvinceConfig(mProvince)
        // With no config the batch list is empty, giving zero tabs and zero slots.
        batch = provinceConfigBean?.batch ?: mutableListOf()
        updateShowUserInfo()
        val userVolunteerInfo = VolunteerHelper.getInstance(mContext).userVolunteerInfo
        if (userVolunteerInfo.length == 0) {

            mTitles.clear()
            if (userInfoBean == null) {

            } else {
                var index = 0
                batch.forEach {
                    if (index == selectTitle) {
                        mTitles.add(
                            VolunteerTitleBean(
                                it.batch_name,
                                getBatchVolunteerNum(it.batch_name),
                                it.num,
                                true
                            )
                        )
                        zyb_pc = it.batch_name
                    } else {
                        mTitles.add(
                            VolunteerTitleBean(
                                it.batch_name,
                                getBatchVolunteerNum(it.batch_name),
                                it.num,
                                false
                            )
                        )
                    }
                    index++
                }
            }



            // May call setTab and change selectTitle; the slot list is then rebuilt empty for the
            // tab now selected, and an empty stored form has no entries to place.
            defHasVolunteerTab()

            mTitleAdapter.notifyDataSetChanged()
            mVolunteerFormItemList.clear()

            batch.getOrNull(selectTitle)?.let {
                for (i in 0 until it.num) {
                    val slot = VolunteerFormItemBean.DataBean();
                    slot.setIndex(i)
                    mVolunteerFormItemList.add(slot)
                    val title = mTitles.getOrNull(selectTitle)?.title ?: mCurrentBatchName

                    mCurrentBatchName = title
                }
            }


            mSchoolAdapter.notifyDataSetChanged()
            getProTypeData()
        } else {
            RetrofitRequest.getVolunteer(mContext, object : IResponseCallBack<BaseBean<VoluteerBean>> {
                    override fun onSuccess(data: BaseBean<VoluteerBean>?) {
                        val zyb_data = data?.data?.zyb_data
                        MMKV.defaultMMKV().encode("spf_volunteer", zyb_data)
                        mTitles.clear()
                        mVolunteerFormItemList.clear()
                        val batch = provinceConfigBean?.batch ?: mutableListOf()
                        if (userInfoBean == null) {

                        } else {

                            batch.forEachIndexed { index, it ->
                                if (index == selectTitle) {
                                    mTitles.add(
                                        VolunteerTitleBean(
                                            it.batch_name,
                                            getBatchVolunteerNum(it.batch_name),
                                            it.num,
                                            true
                                        )
                                    )
                                    zyb_pc = it.batch_name
                                } else {
                                    mTitles.add(
                                        VolunteerTitleBean(
                                            it.batch_name,
                                            getBatchVolunteerNum(it.batch_name),
                                            it.num,
                                            false
                                        )
                                    )
                                }

                            }
                        }

                        // Any change of tab here is followed by a rebuild of the slot list for the
                        // new selectTitle, which replaces the slots setTab filled.
                        defHasVolunteerTab()
                        mVolunteerFormItemList.clear()

                        mTitleAdapter.notifyDataSetChanged()

                        val slotCount = batch.getOrNull(selectTitle)?.num ?: 0
                        for (i in 0 until slotCount) {
                            val slot = VolunteerFormItemBean.DataBean();
                            slot.setIndex(i)
                            mVolunteerFormItemList.add(slot)
                            mCurrentBatchName = mTitles[selectTitle].title

                        }

                        val userVolunteerInfoBean =
                            VolunteerHelper.getInstance(mContext).userVolunteerInfoBean
                        if (null != userVolunteerInfoBean.data) {
                            val data = userVolunteerInfoBean.data
                            if (data != null) {
                                for (i in data.indices) {
                                    if (data[i].batch_name == mTitles.getOrNull(selectTitle)?.title) {
                                        val dataBean = data[i]
                                        if (provinceConfigBean?.volunteer_type == 2) {
                                        } else {
                                            if (dataBean.zy_list.size < 6) {
                                                var num = 6
                                                if (mProvince == "上海") {
                                                    num = 4
                                                } else if (mProvince == "河南") {
                                                    num = 5
                                                } else {
                                                    num = 6
                                                }
                                                for (siz in dataBean.zy_list.size until num) {
                                                    dataBean.zy_list.add(
                                                        VolunteerFormItemBean.DataBean.MajorsBean()
                                                    )
                                                }
                                            }


                                        }

                                        if (dataBean.index < mVolunteerFormItemList.size) mVolunteerFormItemList[dataBean.index] = dataBean
                                    }
                                }
                            }
                        }
                        mSchoolAdapter.notifyDataSetChanged()
                        getProTypeData()
                    }

                    // Failure is only logged; tabs and slots keep their previous contents.
                    override fun onFail(failuer: OkHttpException) {
                        Log.d("TAG", "onFail: ")
                    }
                })
        }
    }

    /**
     * Positions past the last title are ignored. Otherwise it marks the one selected title,
     * updates selectTitle, zyb_pc and mCurrentBatchName, and rebuilds the slots. The batch list is
     * indexed by the same position as mTitles, which holds because both are built in the same
     * order.
     */
    fun setTab(position: Int) {
        if (mTitles.size - 1 < position) return
        for (index in mTitles.indices) {
            if (position == index) {
                selectTitle = position
                mTitles[index].setSelect(true)
                val title = mTitles[index].title
                zyb_pc = title
            } else {
                mTitles[index].setSelect(false)
            }
        }
        mCurrentBatchName = mTitles[position].title
        mTitleAdapter.notifyDataSetChanged()
        mVolunteerFormItemList.clear()

        // Without a config it returns here with the slot list cleared and not notified.
        val batch = provinceConfigBean?.batch ?: return
        batch[selectTitle].num.let {
            for (i in 0 until it) {
                val slot = VolunteerFormItemBean.DataBean();
                slot.setIndex(i)
                mVolunteerFormItemList.add(slot)
                val title = mTitles[selectTitle].title
                mCurrentBatchName = title
            }
        }


        val userVolunteerInfoBean = VolunteerHelper.getInstance(mContext).userVolunteerInfoBean
        if (null != userVolunteerInfoBean.data) {
            val data = userVolunteerInfoBean.data
            if (data != null) {
                for (i in data.indices) {
                    if (data[i].batch_name == mTitles[selectTitle].title) {
                        val dataBean = data[i]
                        if (provinceConfigBean!!.volunteer_type == 2) {
                        } else {
                            if (dataBean.zy_list.size < 6) {
                                var num = 6
                                if (mProvince == "上海") {
                                    num = 4
                                } else if (mProvince == "河南") {
                                    num = 5
                                } else {
                                    num = 6
                                }
                                // Same padding rule as refreshList. Example: in 上海 a zy_list of 3
                                // gets 1 empty row, making 4.
                                for (siz in dataBean.zy_list.size until num) {
                                    dataBean.zy_list.add(
                                        VolunteerFormItemBean.DataBean.MajorsBean()
                                    )
                                }
                            }
                        }

                        // Skips a stored index beyond this batch's slot count rather than
                        // throwing.
                        if (dataBean.getIndex() < mVolunteerFormItemList.size) {
                            mVolunteerFormItemList[dataBean.getIndex()] = dataBean
                        }
                    }
                }
            }
        }

        mSchoolAdapter.notifyDataSetChanged()
        getProTypeData()

    }

    private fun getProTypeData() {
    }

    fun auto() {
    }

    /**
     * 志愿表排序功能
     */
    fun sortVolunteerForm(currentIndex: Int, targetIndex: Int) {
        // An out-of-range target shows a toast and changes nothing. currentIndex is taken as
        // given.
        if (targetIndex < 0 || targetIndex > mVolunteerFormItemList.size - 1) {
            ToastUtils.showShort("无法移动了")
        } else {
            // Swaps the two slots and their index fields. Example: moving slot 2 up to 1 puts the
            // former slot-1 bean at 2 with index 2, and the moved bean at 1 with index 1. Stored
            // entries are then renumbered to match.
            val currentIndexBean = mVolunteerFormItemList[currentIndex]
            val targetIndexBean = mVolunteerFormItemList[targetIndex]

            currentIndexBean.setIndex(targetIndex)
            targetIndexBean.setIndex(currentIndex)
            mVolunteerFormItemList[targetIndex] = currentIndexBean
            mVolunteerFormItemList[currentIndex] = targetIndexBean
            val userVolunteerInfoBean = VolunteerHelper.getInstance(mContext).userVolunteerInfoBean

            val dataBeans = userVolunteerInfoBean.data
            if (null != dataBeans) {
                for (i in dataBeans.indices) {
                    // volunteer_type 2 and 3 match a stored entry by school code together with the
                    // first major's spname; other types match by school code alone. A slot with an
                    // empty school code renumbers nothing.
                    when (provinceConfigBean!!.volunteer_type) {
                        2 -> {
                            // Each match needs its slot to hold a school.
                            if (currentIndexBean.schoolCode.isNotEmpty()) {
                                if (dataBeans[i].schoolCode == currentIndexBean.schoolCode &&
                                    dataBeans[i].zy_list[0].spname == currentIndexBean.zy_list[0].spname
                                ) {
                                    dataBeans[i].setIndex(targetIndex)
                                    Log.d("TAG", "sortVolunteerForm: $targetIndex")
                                }
                            }

                            if (targetIndexBean.schoolCode.isNotEmpty()) {
                                if (dataBeans[i].schoolCode == targetIndexBean.schoolCode &&
                                    dataBeans[i].zy_list[0].spname == targetIndexBean.zy_list[0].spname
                                ) {
                                    dataBeans[i].setIndex(currentIndex)
                                    Log.d("TAG", "sortVolunteerForm: $currentIndex")
                                }
                            }
                        }

                        3 -> {
                            if (currentIndexBean.schoolCode.isNotEmpty()) {
                                if (dataBeans[i].schoolCode == currentIndexBean.schoolCode &&
                                    dataBeans[i].zy_list[0].spname == currentIndexBean.zy_list[0].spname
                                ) {
                                    dataBeans[i].setIndex(targetIndex)
                                }
                            }

                            if (targetIndexBean.schoolCode.isNotEmpty()) {
                                if (dataBeans[i].schoolCode == targetIndexBean.schoolCode &&
                                    dataBeans[i].zy_list[0].spname == targetIndexBean.zy_list[0].spname
                                ) {
                                    dataBeans[i].setIndex(currentIndex)
                                }
                            }
                        }

                        else -> {
                            if (currentIndexBean.schoolCode.isNotEmpty()) {
                                if (dataBeans[i].schoolCode == currentIndexBean.schoolCode) {
                                    dataBeans[i].setIndex(targetIndex)
                                }
                            }

                            if (targetIndexBean.schoolCode.isNotEmpty()) {
                                if (dataBeans[i].schoolCode == targetIndexBean.schoolCode) {
                                    dataBeans[i].setIndex(currentIndex)
                                }
                            }
                        }
                    }

                }
            }

            // Writes the whole renumbered list back in one call.
            VolunteerHelper.getInstance(mContext).replaceVolunteerForm(dataBeans)
            mSchoolAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Lets a host reveal the back button, whose click finishes the hosting activity.
     */
    fun showBack() {
        binding.ivBack.show()
    }

    /**
     * Removes the given majors from the slot's zy_list, using equals to match them, and passes the
     * reduced bean to delSchoolList. The slot keeps its bean. Titles are rebuilt so each tab's
     * count is read again from the store; slots are not rebuilt. Without a config nothing happens.
     */
    fun deleteVolunteer(position: Int, list: MutableList<VolunteerFormItemBean.DataBean.MajorsBean>) {
        if (provinceConfigBean == null) return

        val dataBean = mVolunteerFormItemList[position]
        dataBean.zy_list.removeAll(list)

        VolunteerHelper.getInstance(mContext).delSchoolList(dataBean)

        mSchoolAdapter.notifyDataSetChanged()


        mTitles.clear()
        val batch = provinceConfigBean!!.batch
        if (userInfoBean == null) {

        } else {
            batch.forEachIndexed { index, it ->

                if (index == selectTitle) {
                    mTitles.add(
                        VolunteerTitleBean(
                            it.batch_name,
                            getBatchVolunteerNum(it.batch_name),
                            it.num,
                            true
                        )
                    )
                    zyb_pc = it.batch_name
                } else {
                    mTitles.add(
                        VolunteerTitleBean(
                            it.batch_name,
                            getBatchVolunteerNum(it.batch_name),
                            it.num,
                            false
                        )
                    )
                }

            }
        }



        mTitleAdapter.notifyDataSetChanged()
    }

    /**
     * Writes the bean at this slot of the visible list and in the stored form's entry of the
     * current batch with this index (added when there is none), then saves the whole form.
     */
    fun saveUserVolunteer(position: Int, bean: VolunteerFormItemBean.DataBean) {
        mVolunteerFormItemList[position] = bean
        mSchoolAdapter.notifyItemChanged(position)
        // The stored JSON is parsed anew, so the edit goes into a fresh object tree that is then
        // saved in full.
        val volunteerFormItemBean = GsonUtils.fromJson(
            VolunteerHelper.getInstance(
                mContext
            )
                .userVolunteerInfo, VolunteerFormItemBean::class.java
        )
        // If the parsed form has no data list, the bean is not stored but the form is still saved.
        volunteerFormItemBean.data?.let { data ->
            val at = data.indexOfFirst { it.batch_name == mCurrentBatchName && it.index == position }
            if (at >= 0) data[at] = bean else data.add(bean)
        }
        VolunteerHelper.getInstance(mContext).saveUserVolunteer(mContext, volunteerFormItemBean)
    }

    /**
     * Removes the slot's entry from the store and puts a new empty DataBean in its place. The
     * titles are then rebuilt so the tab counts drop.
     */
    fun deleteVolunteer(position: Int) {
        if (provinceConfigBean == null) return
        VolunteerHelper.getInstance(mContext).delSchool(mVolunteerFormItemList[position])
        mVolunteerFormItemList[position] = VolunteerFormItemBean.DataBean()

        mSchoolAdapter.notifyDataSetChanged()


        mTitles.clear()
        val batch = provinceConfigBean!!.batch
        if (userInfoBean == null) {

        } else {
            batch.forEachIndexed { index, it ->

                if (index == selectTitle) {
                    mTitles.add(
                        VolunteerTitleBean(
                            it.batch_name,
                            getBatchVolunteerNum(it.batch_name),
                            it.num,
                            true
                        )
                    )
                    zyb_pc = it.batch_name
                } else {
                    mTitles.add(
                        VolunteerTitleBean(
                            it.batch_name,
                            getBatchVolunteerNum(it.batch_name),
                            it.num,
                            false
                        )
                    )
                }

            }
        }



        mTitleAdapter.notifyDataSetChanged()
    }


    /**
     * Counts the stored entries whose batch matches batchName. The count is read when titles are
     * built, so a tab shows a new count only after its title is rebuilt.
     */
    private fun getBatchVolunteerNum(batchName: String): Int {
        val volunteerFormListBtBatchName =
            VolunteerHelper.getInstance(mContext).getVolunteerFormListBtBatchName(batchName)
        return volunteerFormListBtBatchName.size
    }

    // Called on the main thread when an EventPostBean is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventPostBean) {
        // Event 10 refreshes the header. Event 8 with message "1" shows ivVolunteerAi and pulses
        // it between scale 1 and 0.8, 500ms each way, repeating without end. Other messages do
        // nothing, and a non-numeric one throws and is caught here.
        when (event.getId()) {
            10 -> {
                try {
                    updateShowUserInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            8 -> {
                try {
                    val message: String = event.getMessage()
                    when (message.toInt()) {
                        1 -> {
                            binding.ivVolunteerAi.show()
                            // 获取X轴和Y轴缩放属性
                            val scaleXAnimator = ObjectAnimator.ofFloat(binding.ivVolunteerAi, View.SCALE_X, 1f,0.8f)
                            scaleXAnimator.duration = 500 // 设置动画时长
                            scaleXAnimator.repeatCount = ObjectAnimator.INFINITE // 设置无限次循环
                            scaleXAnimator.repeatMode = ObjectAnimator.REVERSE // 设置为反向循环
                            scaleXAnimator.interpolator = AccelerateDecelerateInterpolator() // 设置插值器


                            val scaleYAnimator = ObjectAnimator.ofFloat(binding.ivVolunteerAi, View.SCALE_Y, 1f, 0.8f)
                            scaleYAnimator.duration = 500
                            scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
                            scaleYAnimator.repeatMode = ObjectAnimator.REVERSE
                            scaleYAnimator.interpolator = AccelerateDecelerateInterpolator()
                            // 启动动画
                            scaleXAnimator.start()
                            scaleYAnimator.start()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy rather than when the view goes, so events can arrive for as
        // long as the fragment exists.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both dialogs report the clicked view id here. Each dialog's block runs only while that
     * dialog is showing, and the two checks are independent.
     */
    override fun onSelected(id: Int) {
        if (clearDialog.isShowing) {
            when (id) {
                R.id.tv_cancel -> {
                    clearDialog.dismiss()
                }

                // Clears the store only when user info exists, then rebuilds through refreshList,
                // which needs provinceConfigBean.
                R.id.tv_agree -> {
                    UserBiz.getInstance().userInfoFromMMKV?.let {
                        VolunteerHelper.getInstance(mContext).clearUserVolunteer()
                    }
                    refreshList()
                    clearDialog.dismiss()
                }
            }
        }

        if (showMessageDialog.isShowing) {
            when (id) {
                R.id.tv_cancel -> {
                    showMessageDialog.dismiss()
                }

                R.id.tv_agree -> {
                    // Type 1 opens the preview only when the stored form string is non-empty and
                    // otherwise shows a toast; any other type runs yiAddVolunteer. The dialog is
                    // dismissed after either action.
                    when (is_dialog_type) {
                        1 -> {
                            val userVolunteerInfo =
                                VolunteerHelper.getInstance(mContext).userVolunteerInfo
                            if (userVolunteerInfo.length > 0) {
                                VolunteerFormPreviewActivity.start(mContext)
                            } else {
                                ToastUtils.showShort("志愿表不能为空")
                            }
                        }

                        else -> {
                            yiAddVolunteer()

                        }
                    }

                    showMessageDialog.dismiss()
                }
            }
        }
    }



}
