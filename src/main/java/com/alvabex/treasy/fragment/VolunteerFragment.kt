/*
 * Shows the user's saved application tables, or an info panel when there are none, and collects
 * the filter choices that are passed on to create a new table. initViews loads the major list once
 * into majorList. onResume refreshes the header from cached user info and fetches the tables
 * again, and each non-empty result builds a new row adapter. Click handlers in initDatas store the
 * filter state (nature_name, school_feature, proportion, province, profession_str and the popup
 * positions), and CreateActivity.start reads it when tapped. A delete tap saves the row id in
 * volunteerId, and onSelected sends the delete once the dialog is confirmed.
 */
package com.alvabex.treasy.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.gaokao.gkzynew.R
import com.alvabex.gaokao.databinding.FragmentVolunteerBinding
import com.alvabex.treasy.activity.Vip2Activity
import com.alvabex.treasy.activity.CreateActivity
import com.alvabex.treasy.activity.EditScoreActivityV2
import com.alvabex.treasy.activity.ExpertConsultationActivity
import com.alvabex.treasy.activity.MyVolunActivity
import com.alvabex.treasy.activity.NormalWebActivity
import com.alvabex.treasy.activity.VolunteerActivity2
import com.alvabex.treasy.adapter.MajorAdapter
import com.alvabex.treasy.base.BaseMVVMFragment
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.Major
import com.alvabex.treasy.bean.MajorsListBean
import com.alvabex.treasy.bean.UserInfoBean
import com.alvabex.treasy.bean.VolunteerBean
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.dialog.VolunteerDelDialog
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.network.net.RetrofitRequest
import com.alvabex.treasy.util.GkAppUtils
import com.alvabex.treasy.util.show
import com.alvabex.treasy.util.showPopup
import com.alvabex.treasy.weight.PopCityBottom
import com.alvabex.treasy.weight.PopMajorBottom
import com.alvabex.treasy.weight.PopSelectBottomListType
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * Implements the dialog listener, so button clicks in clearDialog arrive at onSelected.
 */
class VolunteerFragment : BaseMVVMFragment<BaseViewModel, FragmentVolunteerBinding>(),
    VolunteerDelDialog.OnListener<Any> {

    companion object {
        @JvmStatic
        fun getInstance(): VolunteerFragment {
            // Takes no arguments and returns a new instance on every call.
            return VolunteerFragment()
        }
    }

    /**
     * Adapter for the custom major popup only; filterMajors replaces it on every search change.
     */
    private var adapter: MajorAdapter? = null
    /**
     * Stays null until the first non-empty fetch, and setAdapter replaces it on every later one.
     */
    private var adapterVolunteer: BaseQuickAdapter<VolunteerBean, QuickViewHolder>? = null

    /**
     * Starts at 0 and is overwritten by each row's delete icon before the dialog opens, so only
     * the last tapped row is deleted.
     */
    private var volunteerId = 0 //删除志愿的id

    /**
     * These popup views are assigned again each time showPopupWindow inflates its layout.
     */
    private var recyclerView: RecyclerView? = null
    private var searchEditText: EditText? = null
    private var resetButton: TextView? = null
    private var closeImg: ImageView? = null
    private var confirmButton: TextView? = null
    private var popupWindow: PopupWindow? = null

    /**
     * Positions handed back to the popups so they open with the previous choice; -1 means nothing
     * is chosen, and Cancel restores it.
     */
    internal var hotCityPosition = -1
    internal var moreCityPosition = -1
    internal var tsPosition = -1
    internal var xzPosition = -1

    /**
     * Holds the xzStr text returned by the school popup as it stands.
     */
    internal var nature_name = "";//确定学校性质 公办和民办
    /**
     * Holds one of the codes mapped in the school popup's confirm, or empty.
     */
    internal var school_feature = "";//确定学校特色
    /**
     * The default matches the first risk option, which riskRl1 sets again when tapped.
     */
    private var proportion = "3:5:2";//确定志愿比例 冲稳保
    /**
     * Built as "typeStr,tsStr" by the city popup's confirm; empty after Cancel.
     */
    internal var province = ""  //确定省份或城市
    /**
     * Either the typeStr from PopMajorBottom or the names joined in the custom popup's confirm.
     */
    internal var profession_str = "";


    // 删除志愿
    private val clearDialog: VolunteerDelDialog.Builder by lazy {
        VolunteerDelDialog.Builder(this.mContext)
            .setListener(this)
    }

    /**
     * Starts as an ArrayList because initViews appends to it through a cast; a major popup confirm
     * replaces it with the list that popup returns.
     */
    internal var majorList: List<Major> = ArrayList()


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVolunteerBinding {
        // Inflates with the fragment's own layoutInflater and no container, so both parameters go
        // unused.
        return FragmentVolunteerBinding.inflate(layoutInflater)
    }

    /**
     * Requests the major list once; entries are appended without clearing first, so a second call
     * would add duplicates.
     */
    override fun initViews() {
        //获取专业列表
        RetrofitRequest.getProfessionList(mContext, object : IResponseCallBack<BaseBean<MajorsListBean>> {
            override fun onSuccess(cData: BaseBean<MajorsListBean>) {
                // If the wrapper or its list is null or empty, only a log line is written and
                // majorList keeps its current contents.
                if (cData.data != null) {
                    val data = cData.data!!.data;
                    if (data == null || data.isEmpty()) {
                        LogUtils.e("专业列表为空")
                    } else {
                        // getOrNull returns null instead of throwing when fewer than four majors
                        // arrive.
                        LogUtils.e("专业列表--->>" + data.getOrNull(3))
                        // Each raw entry is wrapped in a Major so it can carry an isSelected flag
                        // for the pickers.
                        data?.forEach {
                            (majorList as ArrayList<Major>).add(Major(it))
                        }
                        LogUtils.e("专业列表--->>" + majorList.getOrNull(3)?.isSelected + "--" + majorList.getOrNull(3)?.name)
                    }
                }
            }

            override fun onFail(failuer: OkHttpException?) {
                LogUtils.e("错误" + failuer?.emsg)
            }
        })
    }


    /// 获取志愿列表
    private fun getVolunteerList() {
        // A null or empty list shows the info panel; any entries show the table list instead.
        RetrofitRequest.getVolunteerList(mContext, object : IResponseCallBack<BaseBean<List<VolunteerBean>>> {
            override fun onSuccess(cData: BaseBean<List<VolunteerBean>>) {
                if (cData.data.isNullOrEmpty()) {
                    binding.infoCl.visibility = View.VISIBLE;//信息
                    binding.volunteerCl.visibility = View.GONE;//志愿列表
                } else {
                    // The adapter is rebuilt before submitList because setAdapter swaps
                    // adapterVolunteer, and data sent to the old instance would not reach the
                    // RecyclerView.
                    setAdapter()
                    binding.infoCl.visibility = View.GONE;
                    binding.volunteerCl.visibility = View.VISIBLE;
                    adapterVolunteer?.submitList(cData?.data);
                }
            }

            // On failure both panels keep whatever visibility they had.
            override fun onFail(failuer: OkHttpException?) {

            }
        })
    }

    /**
     * Runs on every return to the screen, for example after editing the score or creating a table,
     * so the header and the list pick up changes.
     */
    override fun onResume() {
        super.onResume()
        // With no cached user, the header keeps its earlier text but the list is still fetched.
        val userInfo: UserInfoBean? = UserBiz.getInstance().userInfoFromMMKV
        if (userInfo != null) {
            val subjectJC = GkAppUtils.getSubjectJC()
            // Produces text such as "province  subject  500分  batch", with two spaces between the
            // parts.
            binding.infoTv.text =
                "${userInfo.province}  ${subjectJC}  ${userInfo.score}分  ${userInfo.batch}"

        }
        getVolunteerList();
    }

    override fun initDatas() {
        binding.ivBack.setOnClickListener { activity?.finish() }
        // Each filter value is read at tap time, so the latest popup choices and the risk ratio
        // are passed along.
        binding.oneKeyLine.setOnClickListener {
            // Passes the current filter strings, which are empty until chosen and again after
            // Cancel in their popup.
            CreateActivity.start(mContext,nature_name,school_feature,proportion,province,profession_str, 0)
        }
        // On success the list is fetched again, which switches the panels; on failure the server
        // message is shown as a toast.
        binding.newLine.setOnClickListener {
            //清空志愿
            RetrofitRequest.getVolunteerEditAll(mContext,
                "[]",
                "",
                object : IResponseCallBack<BaseBean<String>> {
                    override fun onSuccess(cData: BaseBean<String>) {
                        getVolunteerList()
                    }

                    override fun onFail(failuer: OkHttpException?) {
                        ToastUtils.showShort(failuer?.emsg)
                    }
                })
        }


        // The three risk rows act as a single choice: each highlights itself, clears the other two
        // backgrounds, shows only its own check image and stores its ratio, e.g. tapping riskRl2
        // gives "4:3:3".
        binding.riskRl1.setOnClickListener {
            binding.riskRl1.setBackgroundResource(R.drawable.shape_0673ff_border_8)
            binding.riskRl2.setBackgroundResource(R.color.trans)
            binding.riskRl3.setBackgroundResource(R.color.trans)
            binding.selectImg1.visibility = View.VISIBLE;
            binding.selectImg2.visibility = View.GONE;
            binding.selectImg3.visibility = View.GONE;
            proportion = "3:5:2"
        }
        binding.riskRl2.setOnClickListener {
            binding.riskRl1.setBackgroundResource(R.color.trans)
            binding.riskRl2.setBackgroundResource(R.drawable.shape_ff6431_border_8)
            binding.riskRl3.setBackgroundResource(R.color.trans)
            binding.selectImg1.visibility = View.GONE;
            binding.selectImg2.visibility = View.VISIBLE;
            binding.selectImg3.visibility = View.GONE;
            proportion = "4:3:3"
        }
        binding.riskRl3.setOnClickListener {
            binding.riskRl1.setBackgroundResource(R.color.trans)
            binding.riskRl2.setBackgroundResource(R.color.trans)
            binding.riskRl3.setBackgroundResource(R.drawable.shape_00b28b_border_8)
            binding.selectImg1.visibility = View.GONE;
            binding.selectImg2.visibility = View.GONE;
            binding.selectImg3.visibility = View.VISIBLE;
            proportion = "1:5:4"
        }
        // PopMajorBottom gets the current majorList so earlier picks show as selected, and on
        // confirm it returns both a text and a new list.
        binding.majorTv.setOnClickListener {
            //专业
            mContext.showPopup()
                .asCustom(
                    PopMajorBottom(mContext, majorList, object : PopMajorBottom.OnConfirmListener {
                        override fun onConfirm(typeStr: String, maList: List<Major>) {
                            profession_str = typeStr
                            majorList = maList;
                            // The let always runs for a non-null String; view3 is shown only when
                            // typeStr is non-empty.
                            profession_str?.let {
                                binding.view3.visibility = if (profession_str.isNotEmpty()) View.VISIBLE else View.GONE
                            }
                        }

                        // Cancel clears only the text and the marker; majorList keeps the
                        // selection flags from earlier confirms.
                        override fun onCancel() {
                            profession_str = "";
                            binding.view3.visibility = View.GONE
                        }

                    })
                )
                .show()
        }
        binding.rlScore.setOnClickListener {
            EditScoreActivityV2.start(mContext,1)
        }
        binding.schoolTv.setOnClickListener {
            // The popup opens with xzPosition and tsPosition preselected, and confirm stores the
            // new positions for the next time.
            mContext
                .showPopup()
                .asCustom(
                    PopSelectBottomListType(
                        mContext,
                        xzPosition,
                        tsPosition,
                        object : PopSelectBottomListType.OnConfirmListener {
                            override fun onConfirm(xzInt: Int, tsInt: Int, tsStr: String, xzStr: String) {
                                tsPosition = tsInt
                                xzPosition = xzInt
                                nature_name = xzStr

                                // Maps the feature label to the code sent onward, e.g. "双一流"
                                // becomes "dual_class_name"; any label not listed leaves
                                // school_feature at its previous value.
                                when (tsStr) {
                                    "211" -> {
                                        school_feature = "211"
                                    }
                                    "985" -> {
                                        school_feature = "985"
                                    }
                                    "双一流" -> {
                                        school_feature = "dual_class_name"
                                    }
                                    "双高计划" -> {
                                        school_feature = "sgjh"
                                    }
                                    "强基计划" -> {
                                        school_feature = "qjjh"
                                    }
                                }
                                // The marker is shown on every confirm, even when nothing was
                                // picked.
                                binding.view2.visibility = View.VISIBLE
                            }

                            override fun onCancel() {
                                xzPosition = -1;
                                tsPosition = -1;
                                nature_name = ""
                                school_feature = ""
                                binding.view2.visibility = View.GONE
                            }
                        })
                )
                .show()
        }
        binding.cityTv.setOnClickListener {
            mContext
                .showPopup()
                .asCustom(
                    PopCityBottom(
                        mContext,
                        hotCityPosition,
                        moreCityPosition,
                        object : PopCityBottom.OnConfirmListener {
                            override fun onConfirm(
                                hotPosition: Int,
                                cityPosition: Int,
                                tsStr: String,
                                typeStr: String
                            ) {
                                hotCityPosition = hotPosition;
                                moreCityPosition = cityPosition;
                                // For example, typeStr "A" and tsStr "B" give "A,B"; two empty
                                // strings give ",".
                                province = typeStr + "," + tsStr
                                binding.view1.visibility = View.VISIBLE
                            }

                            override fun onCancel() {
                                hotCityPosition = -1;
                                moreCityPosition = -1;
                                province = ""
                                binding.view1.visibility = View.GONE
                            }
                        })
                )
                .show()
        }
        // Does the same as newLine: the same request, with the list refreshed on success and a
        // toast on failure.
        binding.addNewLine.setOnClickListener {
            //清空志愿
            RetrofitRequest.getVolunteerEditAll(mContext,
                "[]",
                "",
                object : IResponseCallBack<BaseBean<String>> {
                    override fun onSuccess(cData: BaseBean<String>) {
                        getVolunteerList()
                    }

                    override fun onFail(failuer: OkHttpException?) {
                        ToastUtils.showShort(failuer?.emsg)
                    }
                })
        }
        binding.addOneLine.setOnClickListener {
            VolunteerActivity2.start(mContext)
        }
    }

    /**
     * 添加选择专业的筛选弹窗
     */
    private fun showPopupWindow() {
        // Inflates a new layout on every call and rebinds all popup fields, so earlier views are
        // dropped.
        val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = layoutInflater.inflate(R.layout.pop_major_list, null)

        recyclerView = view.findViewById(R.id.rv2)
        searchEditText = view.findViewById(R.id.search_edit_text)
        resetButton = view.findViewById<TextView>(R.id.cancel)
        closeImg = view.findViewById<ImageView>(R.id.dialogClose)
        confirmButton = view.findViewById<TextView>(R.id.confirm)

        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        // The adapter wraps the shared Major objects, so toggling isSelected here changes
        // majorList directly.
        adapter = MajorAdapter(majorList)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { item, po ->
            item.isSelected = !item.isSelected
            adapter?.notifyItemChanged(po)
        }

        // Filters on every keystroke by calling filterMajors with the full current text.
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                filterMajors(sequence.toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
        })

        // Close and reset behave the same: they clear every selection flag, restore the window
        // alpha, hide the marker and dismiss.
        closeImg?.setOnClickListener {
            majorList?.forEach{
                it.isSelected = false;
            }
            adapter?.notifyDataSetChanged()
            backAlpha(1.0f);
            binding.view3.visibility = View.GONE
            popupWindow?.dismiss()
        }

        resetButton?.setOnClickListener {
            majorList?.forEach{
                it.isSelected = false;
            }
            adapter?.notifyDataSetChanged()
            backAlpha(1.0f);
            binding.view3.visibility = View.GONE
            popupWindow?.dismiss()
        }

        confirmButton?.setOnClickListener {
            // Joins the selected names with ", ", e.g. A and B give "A, B"; with nothing selected
            // the result is empty, yet view3 is still shown.
            profession_str = majorList.filter { it.isSelected }.map { s -> s.name }.joinToString(", ")
            binding.view3.visibility = View.VISIBLE
            backAlpha(1.0f);
            popupWindow?.dismiss()
        }

        // 创建 PopupWindow
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1200
        )
        // Focusable lets the search field take keyboard input while the popup is open.
        popupWindow?.isFocusable = true // 设置可聚焦
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置透明背景
        // 显示 PopupWindow

        popupWindow?.showAtLocation(binding.majorTv, Gravity.BOTTOM, 0, 0)
        // Dims the window only after the popup is shown; each of the three buttons sets the alpha
        // back to 1.0.
        backAlpha(0.3f)
    }


    /**
     * Matches by case-insensitive substring in the default locale, e.g. "Math" finds
     * "mathematics"; an empty query keeps every major.
     */
    private fun filterMajors(query: String) {
        val filteredList = majorList.filter {
            it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
        }
        // A new adapter is set for each query, but its items are the same Major objects, so
        // selections made in a filtered view stay in majorList and the confirm button sees them.
        adapter = MajorAdapter(filteredList)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { item, po ->
            item.isSelected = !item.isSelected
            adapter?.notifyItemChanged(po)
        }
    }

    /**
     * 添加黑色半透明背景
     */
    private fun backAlpha(bgAlpha: Float) {
        // Changes the alpha of the whole activity window: 0.3 dims it behind the popup, and 1.0
        // restores it. Nothing happens when the fragment has no activity.
        val lp: WindowManager.LayoutParams? = activity?.getWindow()?.attributes
        lp?.alpha = bgAlpha //0.0-1.0
        activity?.getWindow()?.attributes = lp
    }

    /**
     * 志愿的列表
     */
    private fun setAdapter() {
        // Creates a new anonymous adapter on each call and installs it on volunteerRv, together
        // with a vertical layout manager.
        adapterVolunteer = object : BaseQuickAdapter<VolunteerBean, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: VolunteerBean?) {
                // Null items are left unbound.
                val mItem = item ?: return
                val subjectJC = GkAppUtils.getSubjectJC(mItem.xuanke)
                holder.setText(R.id.title_tv,mItem.name)
                holder.setText(R.id.tvAddress,mItem.province)
                holder.setText(R.id.tv_discipline,subjectJC)
                holder.setText(R.id.tv_score,mItem.score.toString())
                holder.setText(R.id.tv_ranking,mItem.batch)
                holder.setText(R.id.time_tv,mItem.update_time)
                // toInt drops any fraction, so a value of 33.7 is shown as "冲33%".
                holder.setText(R.id.tv_chong_percent,"冲${mItem.chong_percent.toInt()}%")
                holder.setText(R.id.tv_wen_percent,"稳${mItem.wen_percent.toInt()}%")
                holder.setText(R.id.tv_bao_percent,"保${mItem.bao_percent.toInt()}%")
                // Shows progress as "now_num/num", e.g. "12/96".
                holder.setText(R.id.count_tv,"${mItem.now_num}/${mItem.num}")
                holder.itemView.setOnClickListener {
                    MyVolunActivity.start(context, mItem.id)
                }
                val riskText= holder.getView<TextView>(R.id.tv_fengxian)
                riskText.setOnClickListener {
                    // VIP users open the web page stored under "v_url" in MMKV, or the expert
                    // screen when none is stored; other users go to Vip2Activity, which needs the
                    // adapter context to be an Activity.
                    if (UserBiz.getInstance().userVipState) {
                        val v_url = MMKV.defaultMMKV().decodeString("v_url")
                        if (v_url.isNullOrEmpty()) {
                            ExpertConsultationActivity.start(context)
                        } else {
                            NormalWebActivity.start(context, v_url, "", 20)
                        }
                    } else {
                        Vip2Activity.start(context as Activity, "来源于-志愿表-风险测评")
                    }
                }
                val delImg= holder.getView<ImageView>(R.id.del_img)
                delImg.setOnClickListener {
                    // The id is saved before the dialog opens, because onSelected reads only this
                    // field.
                    volunteerId=mItem.id
                    clearDialog.show()
                }
            }

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_my_volunteer, parent)
            }
        }
        binding.volunteerRv.adapter = adapterVolunteer
        binding.volunteerRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    fun showBack(){
        // Lets the host reveal the back button, which finishes the host activity when tapped.
        binding.ivBack.show()
    }

    /**
     * Ignores clicks unless the dialog is showing; tv_agree deletes volunteerId and refetches on
     * success, and a failed delete gives no feedback.
     */
    override fun onSelected(id: Int) {
        if(clearDialog.isShowing){
            if (id == R.id.tv_agree) {
                //删除志愿
                RetrofitRequest.getVolunteerDelete(mContext,volunteerId,object :IResponseCallBack<BaseBean<MajorsListBean>>{
                    override fun onSuccess(cData: BaseBean<MajorsListBean>) {
                        //删除后，重新刷新
                        getVolunteerList()
                    }

                    override fun onFail(failuer: OkHttpException) {
                        //删除失败
                    }

                })
                // Dismisses right after sending the request, without waiting for the response.
                clearDialog.dismiss();
            } else if (id == R.id.tv_cancel) {
                clearDialog.dismiss();
            }
        }
    }

}
