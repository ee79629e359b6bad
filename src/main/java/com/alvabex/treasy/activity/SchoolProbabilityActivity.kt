/*
 * Shows one school's admission view, built from a SchoolCCBean passed in the launching Intent. The
 * view has the school header, the student's batch, subjects, score and rank, a table of past
 * minimum scores and ranks set against the student's equivalent values, a horizontal strip of
 * major groups, and the majors of the selected group. initViews reads the extras, fills the shared
 * lists lastsBean and mList through setUiData, and flattens every major into schoolItems. Only
 * after that does it build the three adapters over those same list objects. mZYList is refilled
 * from the group at mClickKmPosition when the strip binds or a group is tapped, and each major row
 * can open the probability screen or add the major to the form.
 */
package com.alvabex.treasy.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.gaokao.gkzynew.R
import com.alvabex.gaokao.databinding.ActivitySchoolProbabilityBinding
import com.alvabex.treasy.base.BaseMVVMActivity
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.SchoolCCBean
import com.alvabex.treasy.bean.SchoolItem
import com.alvabex.treasy.bean.UserInfoBean
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.dialog.DescribePop
import com.alvabex.treasy.network.net.RetrofitRequest
import com.alvabex.treasy.util.GkAppUtils
import com.alvabex.treasy.util.GlideUtil
import com.alvabex.treasy.util.VolunteerHelper
import com.lxj.xpopup.XPopup
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class SchoolProbabilityActivity : BaseMVVMActivity<BaseViewModel, ActivitySchoolProbabilityBinding>() {
    /**
     * Starts at 0, so the first group shows as selected on first display; a group tap moves it.
     */
    var mClickKmPosition = 0            //当前选中的专业组位置
    /**
     * Passed unchanged to VolunteerHelper.addSchool and CreateProbabilityActivity.start from every
     * major row.
     */
    var mcwbType = 0
    private var sCode: String? = null
    private var currentItem = 0
    private var sid = 0
    /**
     * Stays null for the overloads that pass only an id, and then setUiData and getSchoolItemList
     * leave every list empty.
     */
    var schoolCCBean: SchoolCCBean? = null
    private var isShow = true
    /**
     * Server form id used by each add from a major row; 0 when the Intent carries none.
     */
    var volunteerId = 0

    companion object {
        const val ARG_SID: String = "arg_sId"
        const val ARG_SELTAG: String = "selTab"
        const val ARG_SCODE: String = "arg_scode"
        const val ARG_AVG: String = "arg_avg"
        const val IS_BOOLEAN: String = "is_boolean"

        /**
         * Launches with no extras, so every read in initViews falls back to its default and the
         * bean stays null.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SchoolProbabilityActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Passes only the school id and tab index, so the screen has no bean to show.
         */
        @JvmStatic
        fun start(context: Context, schoolId: Int, currentItem: Int = 0) {
            val starter = Intent(context, SchoolProbabilityActivity::class.java)
            starter.putExtra(ARG_SID, schoolId)
            starter.putExtra(ARG_SELTAG, currentItem)
            context.startActivity(starter)
        }


        /**
         * Same as the id-only overload, plus IS_BOOLEAN, which initViews stores in isShow.
         */
        @JvmStatic
        fun start(context: Context, schoolId: Int, currentItem: Int = 0, isFalse: Boolean = true) {
            val starter = Intent(context, SchoolProbabilityActivity::class.java)
            starter.putExtra(ARG_SID, schoolId)
            starter.putExtra(ARG_SELTAG, currentItem)
            starter.putExtra(IS_BOOLEAN, isFalse)
            context.startActivity(starter)
        }

        /**
         * The only launcher that supplies the bean this screen renders and the form id that adds
         * go to.
         */
        @JvmStatic
        fun start(
            context: Context,
            schoolCCBean: SchoolCCBean,
            volunteerId: Int
        ) {
            val starter = Intent(context, SchoolProbabilityActivity::class.java)
            // The bean travels as a serialized copy.
            starter.putExtra("schoolCCBean", schoolCCBean)
            starter.putExtra("volunteerId", volunteerId)
            context.startActivity(starter)
        }

        /** Adds the item's major to the server's form volunteerId (CreateProbabilityActivity's 加入志愿表 too). */
        @JvmStatic
        fun setAddVolunteer(context: Context, volunteerId: Int, schoolItem: SchoolItem) {
            // Sends the item's fields in the order getVolunteerEdit takes them. getSid must hold a
            // decimal integer, or Integer.parseInt throws NumberFormatException before any request
            // is made; the outcome goes to SetAddVolunteerCallBack.
            RetrofitRequest.getVolunteerEdit(
                context,
                volunteerId,
                Integer.parseInt(schoolItem.getSid()),
                schoolItem.getSg_name(),
                schoolItem.getSpname(),  //专业名
                schoolItem.getSpcode(), //专业代码
                schoolItem.getProbability(),  //录取概率
                schoolItem.getNum(),    //计划数
                schoolItem.getMin().toString(),  // 录取分
                schoolItem.getMin_section(),  // 录取位次
                schoolItem.getLength(),  //学制
                schoolItem.getTuition(),  //学费
                schoolItem.getCity(), // "所在地"
                schoolItem.getSource_year(),
                schoolItem.getTb_sn_code(),
                schoolItem.getYear(),  //数据年份
                schoolItem.getJob_id(),
                schoolItem.getLocal_batch_name(),  //批次
                schoolItem.getSg_infos(),
                SetAddVolunteerCallBack()
            )
        }
    }

    override fun getViewBinding(): ActivitySchoolProbabilityBinding {
        return ActivitySchoolProbabilityBinding.inflate(layoutInflater)
    }

    /**
     * mAdapter lists the majors of the selected group, and mGroupAdapter lists the groups shown as a
     * horizontal strip.
     */
    var mAdapter: CommonAdapter<SchoolCCBean.ZyGroupsBean.ZyListBean>? = null
    var mGroupAdapter: CommonAdapter<SchoolCCBean.ZyGroupsBean>? = null

    /**
     * Renders lastsBean, which holds the school's history rows after setUiData has trimmed them.
     */
    private var mLastsAdapter: CommonAdapter<SchoolCCBean.SchoolsLastBean>? = null
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter on the old one.
     */
    var lastsBean: MutableList<SchoolCCBean.SchoolsLastBean> =
        java.util.ArrayList<SchoolCCBean.SchoolsLastBean>()
    /**
     * Majors of the selected group. The group adapter writes it on bind and on tap, and mAdapter
     * reads it.
     */
    val mZYList: MutableList<SchoolCCBean.ZyGroupsBean.ZyListBean> =
        java.util.ArrayList<SchoolCCBean.ZyGroupsBean.ZyListBean>()
    /**
     * The school's major groups, copied from the bean's zy_groups in setUiData and read by
     * mGroupAdapter.
     */
    val mList: MutableList<SchoolCCBean.ZyGroupsBean> =
        java.util.ArrayList<SchoolCCBean.ZyGroupsBean>()
    /**
     * Holds one SchoolItem per major across all groups, built by getSchoolItemList; each major row
     * looks up its item here by sid and major name.
     */
    val schoolItems: MutableList<SchoolItem> = java.util.ArrayList<SchoolItem>()

    override fun initViews() {
        // Defaults apply whenever the launching overload did not put the extra.
        sid = intent.getIntExtra(ARG_SID, 102)
        sCode = intent.getStringExtra(ARG_SCODE)
        isShow = intent.getBooleanExtra(IS_BOOLEAN, true)
        currentItem = intent.getIntExtra(ARG_SELTAG, 0)

        // The bean and volunteerId come only from the start overload that takes a SchoolCCBean,
        // under the keys "schoolCCBean" and "volunteerId"; the other overloads leave both unset.
        schoolCCBean = intent.getSerializableExtra("schoolCCBean") as SchoolCCBean?
        volunteerId = intent.getIntExtra("volunteerId", 0)
        LogUtils.e("setUiData-initViews->", "${schoolCCBean?.sg_name}")
        // Runs before the adapters below exist, so its notify calls are skipped; the adapters pick
        // up the already filled lists when they are attached.
        setUiData(schoolCCBean)
        // Must finish before any major row binds, because rows search schoolItems at bind time to
        // find their item.
        getSchoolItemList(schoolCCBean)
        //设置考生信息===================
        val mUserInfoBean: UserInfoBean? = UserBiz.getInstance().userInfoFromMMKV
        getBinding()!!.idTvZyPici.text = "" + mUserInfoBean?.batch
        getBinding()!!.tvXuanke.text = GkAppUtils.getSubjectJC()
        getBinding()!!.idTvZyFenshu.text = "" + mUserInfoBean?.score + "分"
        getBinding()!!.idTvZyWeici.text = "" + mUserInfoBean?.rank + "名"
        mLastsAdapter = object : CommonAdapter<SchoolCCBean.SchoolsLastBean>(
            this@SchoolProbabilityActivity,
            R.layout.item_school_probability_time,
            lastsBean
        ) {
            protected override fun convert(
                holder: ViewHolder,
                schools_last: SchoolCCBean.SchoolsLastBean,
                position: Int
            ) {
                val idTvDengWei = holder.getView<TextView>(R.id.id_tv_deng_wei)
                // A zero equivalent rank is shown as a dash. Otherwise the smaller number is taken
                // from the larger: min_section 5000 with equivalent 4200 gives 超 800 in green, and
                // min_section 4000 with equivalent 4200 gives 低 200 in red.
                if (schools_last.getMyEquivalentPosition() != 0) {
                    // min_section must be a decimal string here, since Integer.parseInt throws
                    // NumberFormatException on anything else.
                    if (Integer.parseInt(schools_last.getMin_section()) >= schools_last.getMyEquivalentPosition()) {
                        idTvDengWei.setText("超 " + (Integer.parseInt(schools_last.getMin_section()) - schools_last.getMyEquivalentPosition()))
                        idTvDengWei.setTextColor(Color.parseColor("#14C291"))
                    } else {
                        idTvDengWei.setText("低 " + (schools_last.getMyEquivalentPosition() - Integer.parseInt(schools_last.getMin_section())))
                        idTvDengWei.setTextColor(Color.parseColor("#FF6A59"))
                    }
                } else {
                    idTvDengWei.setText("-")
                }
                val idTvDengScore = holder.getView<TextView>(R.id.id_tv_deng_score)
                val myEquivalentScore = schools_last.getMyEquivalentScore()
                // Uses the same scheme for scores: an equivalent of 600 against min 580 gives
                // 超20分, and against 615 gives 低 15分. An equivalent of 0 puts dashes in both score
                // fields, and min must parse as an integer.
                if (schools_last.getMyEquivalentScore() != 0) {
                    holder.setText(R.id.id_tv_score1, schools_last.getMyEquivalentScore().toString() + "分")
                    if (myEquivalentScore >= Integer.parseInt(schools_last.getMin())) {
                        idTvDengScore.setText("超" + (myEquivalentScore - Integer.parseInt(schools_last.getMin())) + "分")
                        idTvDengScore.setTextColor(Color.parseColor("#14C291"))
                    } else {
                        idTvDengScore.setText("低 " + (Integer.parseInt(schools_last.getMin()) - myEquivalentScore) + "分")
                        idTvDengScore.setTextColor(Color.parseColor("#FF6A59"))
                    }
                } else {
                    holder.setText(R.id.id_tv_score1, "-")
                    idTvDengScore.setText("-")
                }
                // Year, minimum score and minimum rank are filled for every row, whatever the
                // equivalent values are.
                holder.setText(R.id.id_tv_year, schools_last.getYear())
                    .setText(R.id.id_tv_score, schools_last.getMin() + "分")
                    .setText(R.id.id_tv_rank, schools_last.getMin_section() + "名")
            }
        }
        getBinding()!!.rvOldScore.layoutManager = LinearLayoutManager(this)
        getBinding()!!.rvOldScore.adapter = mLastsAdapter
        mGroupAdapter = object : CommonAdapter<SchoolCCBean.ZyGroupsBean>(
            this@SchoolProbabilityActivity,
            R.layout.rv_item_sel_zydm_school,
            mList
        ) {
            override fun convert(holder: ViewHolder, bean: SchoolCCBean.ZyGroupsBean, position: Int) {
                val idLlLayout = holder.getView<LinearLayout>(R.id.id_ll_layout)
                val idTvZyzName = holder.getView<TextView>(R.id.id_tv_zyz_name)
                val idTvZyzBfb = holder.getView<TextView>(R.id.id_tv_zyz_bfb)
                if (bean.getSg_name() !== "") idTvZyzName.setText("" + bean.getSg_name())
                // Binding the selected group's row is one of two places that load mZYList; the
                // other is the tap handler below, which also redraws both lists.
                if (mClickKmPosition == position) {
                    mZYList.clear()
                    mZYList.addAll(bean.getZy_list())
                }
                setZYZItemUI(mClickKmPosition == position, bean, idLlLayout, idTvZyzName)
                // With only one group there is nothing to switch to, so no tap handler is
                // attached.
                if (mList.size > 1) {
                    idLlLayout.setOnClickListener { view ->
                        mClickKmPosition = position
                        mZYList.clear()
                        mZYList.addAll(mList.get(position).getZy_list())
                        if (mAdapter != null) {
                            mAdapter!!.notifyDataSetChanged()
                        }
                        if (mGroupAdapter != null) {
                            mGroupAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        }


        // Groups scroll sideways in one row, while the majors list below scrolls vertically.
        getBinding()!!.rvSelZydm.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        getBinding()!!.rvSelZydm.adapter = mGroupAdapter


        mAdapter = object : CommonAdapter<SchoolCCBean.ZyGroupsBean.ZyListBean>(
            this@SchoolProbabilityActivity,
            R.layout.rv_item_sel_zy_school,
            mZYList
        ) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: ViewHolder, major: SchoolCCBean.ZyGroupsBean.ZyListBean, position: Int) {
                // Any exception while binding is printed, and the row keeps whatever was set
                // before the failing step.
                try {
                    val idZySgInfos = holder.getView<TextView>(R.id.id_zy_sg_infos)
                    val idZyZydm = holder.getView<TextView>(R.id.id_zy_zydm)
                    val idZyJH = holder.getView<TextView>(R.id.id_zy_jh)
                    val idZyMin = holder.getView<TextView>(R.id.id_zy_min)
                    val idZyXZXF = holder.getView<TextView>(R.id.id_zy_xzxf)
                    val idTvXkyq = holder.getView<TextView>(R.id.id_zy_xkyq)
                    val idZyMinWC = holder.getView<TextView>(R.id.id_zy_min_wc)
                    val idLlAddZy = holder.getView<LinearLayout>(R.id.id_ll_add_zy)
                    val idZyAddNo = holder.getView<TextView>(R.id.id_zy_add_no)
                    val tvDesic = holder.getView<TextView>(R.id.tv_desic)
                    val idZyAddImg = holder.getView<ImageView>(R.id.id_zy_add_img)
                    val ll_zy = holder.getView<LinearLayout>(R.id.id_ll_zy)
                    val tv_major_num = holder.getView<TextView>(R.id.id_tv_major_num)
                    val tvResidueNum = holder.getView<TextView>(R.id.tv_residue_num)
                    tvResidueNum.text = "测录取率"
                    val ll_exam_analysis = holder.getView<LinearLayout>(R.id.ll_exam_analysis)
                    var item: SchoolItem? = null
                    // Takes the first SchoolItem whose sid matches the bean and whose major name
                    // matches this row, so majors with the same name in different groups share one
                    // item. item stays null when nothing matches.
                    for (schoolItem in schoolItems) {
                        if (schoolItem.getSid() == schoolCCBean?.getSid() && schoolItem.getSpname() == major.getSpname()) {
                            item = schoolItem
                            break
                        }
                    }
                    val finalItem = item
                    // Records the gathering event on every tap, but opens
                    // CreateProbabilityActivity only when a matching item was found.
                    ll_exam_analysis.setOnClickListener {
                        LogUtils.e("参数===" + schoolCCBean?.getName())
                        //收集决策弹窗-测录取率详情
                        UserBiz.getInstance().informationGathering(
                            mContext,
                            "SelectMajorDialog",
                            "1",
                            "可报专业弹窗-测录取率详情",
                            ""
                        )
                        if (finalItem != null) {
                            (CreateProbabilityActivity.start(
                                mContext,
                                volunteerId,
                                finalItem,
                                mcwbType,
                                1
                            ))
                        }
                    }
                    val idLLFSXTitle = holder.getView<LinearLayout>(R.id.id_ll_fsx_title)
                    // Drops the leading entry of this major's lasts when its type is "1". This
                    // changes the bean's own list, and the check runs again on every bind of the
                    // row; an empty list is left as it is.
                    if (major.getLasts().getOrNull(0)?.getType() == "1") {
                        major.getLasts().removeAt(0)
                    }
                    // Adds the major through VolunteerHelper first, then sends the matched item to
                    // the server form volunteerId. With no match, only the VolunteerHelper step
                    // runs.
                    idLlAddZy.setOnClickListener { view ->
                        //志愿添加点击事件
                        VolunteerHelper.getInstance(mContext).addSchool(
                            schoolCCBean,
                            major, major.getProbability().toString(), position, 0, "", mcwbType
                        )
                        item?.let {
                            setAddVolunteer(it)

                        }
                    }
                    var sg_infos = major.getSg_infos()
                    if (sg_infos == null) {
                        sg_infos = "不限"
                    }
                    tv_major_num.setText(major.getYear() + "年计划")
                    idZySgInfos.setText("" + major.getSpname())
                    tvDesic.setVisibility(View.VISIBLE)
                    // Made visible before the check because recycled rows may come back with the
                    // description hidden by an earlier bind.
                    if (TextUtils.isEmpty(major.getSpdetail())) {
                        tvDesic.setVisibility(View.GONE)
                    } else tvDesic.text = "" + major.getSpdetail()
                    idZyZydm.setText("" + major.getSpcode())
                    idZyXZXF.setText(major.getLength() + "/" + major.getTuition() + "元")
                    idZyJH.setText("" + major.getNum())
                    idTvXkyq.setText("" + sg_infos)
                    idZyMin.setText("" + major.getMin())
                    // A rank of 0 counts as no data and shows a dash.
                    if (major.getMin_section() == 0) {
                        idZyMinWC.setText("-")
                    } else idZyMinWC.setText("" + major.getMin_section())
                    // These header labels are rewritten only when the field is present; otherwise
                    // the layout's own text stays.
                    if (major.getSg_infos_year() != null) {
                        holder.setText(R.id.tv_zydm, "专业代码")
                            .setText(R.id.tv_xzxf, "学制学费")
                            .setText(R.id.tv_xkyq, "选科要求")

                    }
                    // Puts the source year string in front of both header labels only when it is
                    // present.
                    if (major.getSource_year() != null) {
                        holder.setText(R.id.tv_zdlqf, major.getSource_year() + "最低录取分")
                            .setText(R.id.tv_zdwc, major.getSource_year() + "最低位次")
                    }
                    val idCLL = holder.getView<LinearLayout>(R.id.id_c_ll)
                    val idCBfb = holder.getView<TextView>(R.id.id_c_bfb)
                    val idCTxt = holder.getView<TextView>(R.id.id_c_txt)
                    ll_zy.setOnClickListener { view ->
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
        getBinding()!!.rvSelMajor.layoutManager =
            LinearLayoutManager(this)
        getBinding()!!.rvSelMajor.adapter = mAdapter
    }

    /**
     * Instance shortcut that sends the item to this screen's volunteerId form.
     */
    fun setAddVolunteer(schoolItem: SchoolItem) {
        setAddVolunteer(this, volunteerId, schoolItem)
    }

    override fun initEvents() {
        getBinding()!!.tvDetail.setOnClickListener {
            // Does nothing until a bean with a sid is present. The sid must parse as a decimal
            // integer before the detail screen opens at tab 0.
            schoolCCBean?.sid?.let { schoolSid ->
                SchoolDetailActivityV1.start(
                    this@SchoolProbabilityActivity,
                    Integer.parseInt(schoolSid),
                    0
                )
            }
        }

        getBinding()!!.tvDescribe.setOnClickListener {
            // Back presses and outside taps are both turned off, so neither dismisses this popup.
            XPopup.Builder(this).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(DescribePop(this))
                .show()
        }

        // This button and the one below open other screens without passing any data from this one.
        getBinding()!!.clZj.setOnClickListener {
            ExpertConsultationActivity.start(this)
        }
        getBinding()!!.myZy.setOnClickListener {
            VolunteerActivity.start(this)
        }
    }

    /**
     * Does nothing for a null bean, leaving the header and lists as laid out. Otherwise it fills
     * the header, hides the 211 and 985 labels with their separators when those are empty, and
     * replaces lastsBean and mList; the notify calls matter only once the adapters exist.
     */
    private fun setUiData(schoolCCBean: SchoolCCBean?) {
        if (schoolCCBean != null) {
            LogUtils.e("setUiData-->", schoolCCBean.sg_name.toString())
            GlideUtil.loadCircular(
                this@SchoolProbabilityActivity,
                schoolCCBean.logo,
                getBinding()!!.ivHead,
                40
            )
            getBinding()!!.tvName.text = schoolCCBean.name
            getBinding()!!.tvSchoolLocation.text = schoolCCBean.city + ""
            getBinding()!!.tvSchoolGong.text = schoolCCBean.nature_name
            getBinding()!!.tvSchool211.text = schoolCCBean.f211
            getBinding()!!.tvSchool985.text = schoolCCBean.f985
            getBinding()!!.tvSchoolCode.text = schoolCCBean.code
            if (schoolCCBean.f211.isNullOrEmpty()) {
                getBinding()!!.tvSchool211.visibility = View.GONE
                getBinding()!!.view3.visibility = View.GONE
            }
            if (schoolCCBean.f985.isNullOrEmpty()) {
                getBinding()!!.tvSchool985.visibility = View.GONE
                getBinding()!!.view4.visibility = View.GONE
            }
            lastsBean.clear()
            lastsBean.addAll(schoolCCBean.schools_last)
            // Drops the leading history entry when its type is "1", so the score table starts from
            // the entry after it. An empty history shows no rows.
            if (lastsBean.getOrNull(0)?.getType() == "1") {
                lastsBean.removeAt(0)
            }
            if (mLastsAdapter != null) {
                mLastsAdapter!!.notifyDataSetChanged()
            }
            mList.clear()
            mList.addAll(schoolCCBean.getZy_groups())
            if (mGroupAdapter != null) {
                mGroupAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Styles a group row with caller-supplied percent text, percent background and text colour.
     * The colour is set first; a selected row then gets selectedBg, and an unselected row has it
     * replaced by FF333333 with the grey_action_no background.
     */
    private fun setZYZItemUI(
        selected: Boolean,
        bean: SchoolCCBean.ZyGroupsBean,
        idLlLayout: LinearLayout,
        idTvZyzName: TextView,
        idTvZyzBfb: TextView,
        selectedBg: Int,
        percent: String,
        percentBg: Int,
        textColor: Int
    ) {
        idTvZyzName.setText("" + bean.getSg_name())
        idTvZyzBfb.setText(percent)
        idTvZyzBfb.setBackground(getDrawable(percentBg))
        idTvZyzName.setTextColor(resources.getColor(textColor))
        if (selected) {
            idTvZyzName.setTextColor(resources.getColor(textColor))
            idLlLayout.setBackground(getDrawable(selectedBg))
        } else {
            idTvZyzName.setTextColor(resources.getColor(R.color.FF333333))
            idLlLayout.setBackground(getDrawable(R.drawable.grey_action_no))
        }
    }

    /**
     * Used by the group adapter. A selected row gets white text on shape_0673ff_6, and every other
     * row gets FF333333 text on shape_f7f8fa_6.
     */
    fun setZYZItemUI(
        selected: Boolean,
        bean: SchoolCCBean.ZyGroupsBean,
        idLlLayout: LinearLayout,
        idTvZyzName: TextView
    ) {
        idTvZyzName.setText("" + bean.getSg_name())
        if (selected) {
            idTvZyzName.setTextColor(resources.getColor(R.color.white))
            idLlLayout.setBackground(getDrawable(R.drawable.shape_0673ff_6))
        } else {
            idTvZyzName.setTextColor(resources.getColor(R.color.FF333333))
            idLlLayout.setBackground(getDrawable(R.drawable.shape_f7f8fa_6))
        }
    }

    /**
     * Wraps the bean in a list of at most one school and turns each major of each group into a
     * SchoolItem with the school fields copied in, group by group. For example, groups of 3 and 2
     * majors give 5 items. Items are appended and never cleared, so calling this twice would add
     * each major twice.
     */
    private fun getSchoolItemList(schoolCCBean: SchoolCCBean?) {
        val schools: MutableList<SchoolCCBean> = ArrayList<SchoolCCBean>()
        if (schoolCCBean != null) {
            schools.add(schoolCCBean)
        }
        // runOnUiThread runs the block at once when called on the UI thread, and posts it to that
        // thread otherwise.
        runOnUiThread {
            val schoolItem = schools.map { school ->
                school.zy_groups.map { groups ->
                    groups.zy_list.map {
                        // Null or empty f211, f985 and spdetail become empty strings so the
                        // SchoolItem receives no null for them; min_section is turned into a
                        // string below.
                        var f211: String? = school.f211
                        var f985: String? = school.f985
                        var spdetail: String? = it.spdetail
                        if (f211.isNullOrEmpty()) {
                            f211 = ""
                        }
                        if (f985.isNullOrEmpty()) {
                            f985 = ""
                        }
                        if (spdetail.isNullOrEmpty()) {
                            spdetail = ""
                        }

                        SchoolItem(
                            school.sid, school.name,
                            school.logo, school.code,
                            school.city, school.province,
                            f211, f985,
                            school.nature_name, it.spname, it.tb_sn_code,
                            spdetail, it.probability,
                            it.length, it.tuition, it.sg_name, it.year,
                            it.source_year, it.sg_infos,
                            it.num, it.min, it.job_id, it.local_batch_name,
                            "" + it.min_section
                            , it.lasts, it.spcode
                        )
                    }
                }
                    .flatten() //用于平铺所有专业列表
            }
                .flatten()  //用于平铺所有专业分组
            schoolItems.addAll(schoolItem)
        }
    }

}
