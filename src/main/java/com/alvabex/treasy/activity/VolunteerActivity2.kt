/*
 * Collects the filters for a one-key volunteer list and hands them to CreateActivity. The header
 * shows the stored user profile, and initViews fills majorList from the server. Each bottom popup
 * writes its confirmed values into this activity's fields and shows a marker view (view1, view2 or
 * view3); cancel resets the fields to -1 or "" and hides that marker. The fields are shared state
 * that the oneKeyLine tap reads as they stand. A PopupWindow major picker and a dialog city picker
 * also work on majorList and profession_str.
 */
package com.alvabex.treasy.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.gaokao.gkzynew.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alvabex.gaokao.databinding.ActivityVolunteer2Binding
import com.alvabex.treasy.adapter.CityAdapter
import com.alvabex.treasy.adapter.MajorAdapter
import com.alvabex.treasy.base.BaseMVVMActivity
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.Major
import com.alvabex.treasy.bean.MajorsListBean
import com.alvabex.treasy.bean.cityGroups
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.network.net.RetrofitRequest
import com.alvabex.treasy.util.GkAppUtils
import com.alvabex.treasy.util.showPopup
import com.alvabex.treasy.weight.PopCityBottom
import com.alvabex.treasy.weight.PopMajorBottom
import com.alvabex.treasy.weight.PopSelectBottomListType

import java.util.Locale

class VolunteerActivity2 : BaseMVVMActivity<BaseViewModel, ActivityVolunteer2Binding>() {

    /**
     * Starts the screen with a bare intent, so every filter begins at its field default.
     */
    companion object {
        @JvmStatic
        fun start(activity: Context) {
            val intent = Intent(activity, VolunteerActivity2::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Positions chosen in PopCityBottom. -1 means no choice. Both are passed back into the popup
     * so it reopens on the previous choice.
     */
    var hotCityPosition = -1
    var moreCityPosition = -1

    /**
     * Positions handed to PopSelectBottomListType in the same way, with -1 meaning no choice.
     */
    var tsPosition = -1//特殊
    var xzPosition = -1//性质
    /**
     * nature_name keeps the nature text unchanged. school_feature holds a code that the school
     * popup maps from the feature label.
     */
    var nature_name = ""
    var school_feature = ""
    /**
     * Risk ratio sent to CreateActivity. Its start value matches the one the riskRl1 handler sets.
     */
    private var proportion = "3:5:2"

    /**
     * Built as typeStr + "," + tsStr by the city popup, and empty after cancel.
     */
    var province = ""


    override fun getViewBinding(): ActivityVolunteer2Binding {

        return ActivityVolunteer2Binding.inflate(layoutInflater)
    }

    /**
     * The header is refreshed in onResume rather than once, so a score edited in
     * EditScoreActivityV2 shows on return. With no stored user info the text view keeps its
     * current text.
     */
    override fun onResume() {
        super.onResume()
        val userInfo = UserBiz.getInstance().userInfoFromMMKV
        if (userInfo != null) {
            val subjectJC = GkAppUtils.getSubjectJC()
            // Layout: province, two spaces, subject abbreviation, two spaces, score followed by 分,
            // two spaces, batch.
            binding.infoTv.text = "${userInfo.province}  $subjectJC  ${userInfo.score}分  ${userInfo.batch}"
        }
    }

    override fun initViews() {
        // Fetches the major names and wraps each in a new Major in majorList. A null body or an
        // empty list only logs. PopMajorBottom sees majors only after this call has succeeded.
        RetrofitRequest.getProfessionList(this, object : IResponseCallBack<BaseBean<MajorsListBean>> {
            override fun onSuccess(data: BaseBean<MajorsListBean>) {
                data.data?.let {
                    val majorNames = it.data
                    if (majorNames.isNullOrEmpty()) {
                        LogUtils.e("专业列表为空")
                        return
                    }
                    LogUtils.e("专业列表--->>" + majorNames.getOrNull(3))
                    // Appends rather than replaces, so majorList grows if this runs again.
                    majorNames.forEach {
                        majorList.add(Major(it))
                    }
                }
            }

            override fun onFail(failuer: OkHttpException?) {
                LogUtils.e("错误" + failuer?.emsg)
            }
        })
    }

    override fun initEvents() {
        // Opens PopMajorBottom with the current majorList. On confirm, the popup's list replaces
        // majorList, so selection flags held by each Major carry into the next opening.
        binding.majorTv.setOnClickListener {
            showPopup(this)
                .asCustom(PopMajorBottom(this, majorList, object : PopMajorBottom.OnConfirmListener {
                    override fun onConfirm(typeStr: String, maList: MutableList<Major>) {
                        profession_str = typeStr
                        majorList = maList
                        // An empty selection hides the marker.
                        binding.view3.visibility = if (profession_str.isNotEmpty()) View.VISIBLE else View.GONE
                    }

                    override fun onCancel() {
                        // Cancel clears only the string; majorList keeps the list it already held.
                        profession_str = ""
                        binding.view3.visibility = View.GONE
                    }
                }))
                .show()
        }

        // Passes the fields as they are now: an empty string means that filter was never chosen,
        // and the last argument is a fixed 0.
        binding.oneKeyLine.setOnClickListener {
            CreateActivity.start(
                this,
                nature_name,
                school_feature,
                proportion,
                province,
                profession_str,0
            )
        }

        binding.rlScore.setOnClickListener {
            EditScoreActivityV2.start(this)
        }

        binding.schoolTv.setOnClickListener {
            showPopup(this)
                .asCustom(PopSelectBottomListType(this, xzPosition, tsPosition, object : PopSelectBottomListType.OnConfirmListener {
                    override fun onConfirm(xzInt: Int, tsInt: Int, tsStr: String, xzStr: String) {
                        tsPosition = tsInt
                        xzPosition = xzInt
                        nature_name = xzStr
                        // Maps the feature label to the code sent on. A label outside these five
                        // leaves school_feature at its previous value. For example, choosing 双一流
                        // stores "dual_class_name".
                        when (tsStr) {
                            "985" -> school_feature = "985"
                            "211" -> school_feature = "211"
                            "双高计划" -> school_feature = "sgjh"
                            "双一流" -> school_feature = "dual_class_name"
                            "强基计划" -> school_feature = "qjjh"
                        }
                        // The marker is shown on every confirm, whatever values came back.
                        binding.view2.visibility=View.VISIBLE
                        LogUtils.e("onConfirm-->", tsStr + "," + xzStr)
                    }

                    // Clears the choice, so the one-key form gets no school filter.
                    override fun onCancel() {
                        tsPosition = -1
                        xzPosition = -1
                        nature_name = ""
                        school_feature = ""
                        binding.view2.visibility=View.GONE

                    }

                }))
                .show()
        }

        binding.cityTv.setOnClickListener {
            showPopup(this)
                .asCustom(PopCityBottom(this, hotCityPosition, moreCityPosition, object : PopCityBottom.OnConfirmListener {
                    // province is typeStr first, then tsStr. For example, "X" and "Y" give "X,Y".
                    override fun onConfirm(hotPosition: Int, cityPosition: Int, tsStr: String, typeStr: String) {
                        hotCityPosition = hotPosition
                        moreCityPosition = cityPosition
                        LogUtils.d("onConfirm-->", typeStr + "," + tsStr)
                        province = typeStr + "," + tsStr
                        binding.view1.visibility=View.VISIBLE
                    }

                    override fun onCancel() {
                        hotCityPosition = -1
                        moreCityPosition = -1
                        province = ""
                        binding.view1.visibility=View.GONE

                    }

                }))
                .show()
        }

        // The three risk rows act as one radio group. Each handler highlights its own row, clears
        // the other two backgrounds, shows only its own check image and sets proportion: row 1
        // sets 3:5:2, row 2 sets 4:3:3 and row 3 sets 1:5:4.
        binding.riskRl1.setOnClickListener {
            binding.riskRl1.setBackgroundResource(R.drawable.shape_0673ff_border_8)
            binding.riskRl2.setBackgroundResource(R.color.trans)
            binding.riskRl3.setBackgroundResource(R.color.trans)
            binding.selectImg1.visibility = View.VISIBLE
            binding.selectImg2.visibility = View.GONE
            binding.selectImg3.visibility = View.GONE
            proportion = "3:5:2"
        }

        binding.riskRl2.setOnClickListener {
            binding.riskRl1.setBackgroundResource(R.color.trans)
            binding.riskRl2.setBackgroundResource(R.drawable.shape_ff6431_border_8)
            binding.riskRl3.setBackgroundResource(R.color.trans)
            binding.selectImg1.visibility = View.GONE
            binding.selectImg2.visibility = View.VISIBLE
            binding.selectImg3.visibility = View.GONE
            proportion = "4:3:3"
        }

        binding.riskRl3.setOnClickListener {
            binding.riskRl1.setBackgroundResource(R.color.trans)
            binding.riskRl2.setBackgroundResource(R.color.trans)
            binding.riskRl3.setBackgroundResource(R.drawable.shape_00b28b_border_8)
            binding.selectImg1.visibility = View.GONE
            binding.selectImg2.visibility = View.GONE
            binding.selectImg3.visibility = View.VISIBLE
            proportion = "1:5:4"
        }
    }

    private fun selectCity() {


    }

    /**
     * The selection lives in a local set that is shared with CityAdapter and created anew on each
     * call, so earlier picks are not restored. Confirm passes the set to onResult joined by ", ",
     * so two cities give "X, Y".
     */
    fun showCityDialog(context: Context, onResult: ((String) -> Unit)) {
        val selectedCities = mutableSetOf<String>()
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_city_picker, null)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = CityAdapter(cityGroups, selectedCities)

        MaterialAlertDialogBuilder(context)
            .setView(view)
            .setPositiveButton("确定") { _, _ ->
                onResult(selectedCities.joinToString(", "))
            }
            .setNegativeButton("清空") { _, _ ->
                selectedCities.clear()
                // Empties the shared set, then redraws the whole list.
                recyclerView.adapter?.notifyDataSetChanged()
            }
            .show()
    }

    /**
     * Views of the PopupWindow major picker. They are looked up again each time showPopupWindow
     * inflates a fresh layout.
     */
    private var recyclerView: RecyclerView?=null
    private var confirmButton: TextView? = null
    private var resetButton: TextView?=null
    private var closeImg:ImageView?=null
    private var searchEditText: EditText? = null

    /**
     * Shared by both major pickers and filled by initViews. Major.isSelected carries each
     * selection.
     */
    var majorList = mutableListOf<Major>()
    private var adapter: MajorAdapter? = null
    private var popupWindow: PopupWindow? = null

    /**
     * Names of the chosen majors joined by commas, passed to CreateActivity.
     */
    var profession_str = ""

    /**
     * Inflates pop_major_list, wires the adapter, search box and buttons, then shows the popup at
     * the bottom at full width and 1200 px high. It dims the window to 0.3. The close, reset and
     * confirm buttons each set alpha back to 1 before dismissing.
     */
    private fun showPopupWindow() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.pop_major_list, null)

        recyclerView = popupView.findViewById(R.id.rv2)
        searchEditText = popupView.findViewById(R.id.search_edit_text)
        resetButton = popupView.findViewById(R.id.cancel)
        closeImg=popupView.findViewById(R.id.dialogClose)
        confirmButton = popupView.findViewById(R.id.confirm)

        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = MajorAdapter(majorList)
        recyclerView?.adapter = adapter
        // Toggles the flag on the shared Major object and redraws only that row.
        adapter?.setOnItemClickListener { major, position ->
            major.isSelected = !major.isSelected
            adapter?.notifyItemChanged(position)
        }

        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Filters again on every keystroke.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterMajors(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Close and reset act the same way: they clear every selection flag, refresh, undim, hide
        // the marker and dismiss. profession_str is left as it was.
        closeImg?.setOnClickListener {
            majorList.forEach { it.isSelected = false }
            adapter?.notifyDataSetChanged()
            backAlpha(1f)
            binding.view3.visibility = View.GONE
            popupWindow?.dismiss()
        }

        resetButton?.setOnClickListener {
            majorList.forEach { it.isSelected = false }
            adapter?.notifyDataSetChanged()
            backAlpha(1f)
            binding.view3.visibility = View.GONE
            popupWindow?.dismiss()
        }

        // Joins the names of the flagged majors with "," and no space, so two picks give "A,B".
        // With zero picks profession_str becomes empty, yet the marker is still shown.
        confirmButton?.setOnClickListener {
            val selectedMajors = majorList.filter { it.isSelected }
            profession_str = selectedMajors.map { it.name }.joinToString(",")
            binding.view3.visibility = View.VISIBLE
            backAlpha(1f)
            popupWindow?.dismiss()
        }

        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 1200)
        popupWindow?.isFocusable = true
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow?.showAtLocation(binding.majorTv, Gravity.BOTTOM, 0, 0)
        backAlpha(0.3f)

    }

    /**
     * Case-insensitive substring match in the default locale, so an empty query matches every
     * major. The filtered list holds the same Major objects, so toggles made while filtering also
     * change majorList. Each call builds a new adapter, so the click listener must be set again.
     */
    private fun filterMajors(query: String) {
        val filteredList = majorList.filter {
            it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
        }
        adapter = MajorAdapter(filteredList)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener { major, position ->
            major.isSelected = !major.isSelected
            adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Sets the alpha of the whole activity window: 0.3 dims the window behind the popup and 1
     * restores it.
     */
    private fun backAlpha(bgAlpha: Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }
}
