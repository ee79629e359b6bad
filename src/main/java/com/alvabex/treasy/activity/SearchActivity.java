/*
 * Search screen built on a view binding. initViews gives all four lists a vertical layout manager
 * and wires the search button, and initEvents loads the province's hot schools and majors at once.
 * Each search replaces the two result adapters with new ones over the answer's lists, so earlier
 * results go away. School results open the school detail. Major results reuse HotMajorAdapter, so
 * they act like the hot-major rows.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvabex.gaokao.databinding.FragSearchRecommendBinding;
import com.alvabex.treasy.adapter.SchoolListAdapter;
import com.alvabex.treasy.base.BaseMVVMActivity;
import com.alvabex.treasy.base.BaseViewModel;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.ProvinceHotBean;
import com.alvabex.treasy.bean.SearchBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.fragment.HotSchoolAdapter;
import com.alvabex.treasy.fragment.HotMajorAdapter;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

/**
 * The search screen: a keyword lists the schools and majors whose names hold it (getSearch; school
 * rows open the school, major rows go as the hot-major rows). Below, the recommend part: the hot
 * schools and hot majors of the user's province (getProvinceHot), ranked by the fragment package's
 * two list adapters.
 */
public class SearchActivity extends BaseMVVMActivity<BaseViewModel, FragSearchRecommendBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected FragSearchRecommendBinding getViewBinding() {
        return FragSearchRecommendBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // A RecyclerView shows no rows without a layout manager, so all four get one before any
        // adapter arrives.
        binding.rvHotSchool.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHotMajor.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchSchool.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchMajor.setLayoutManager(new LinearLayoutManager(this));
        // The keyword is trimmed, so input of only spaces counts as empty.
        binding.btnSearch.setOnClickListener(v -> search(binding.etSearch.getText().toString().trim()));
    }

    private void search(String keyword) {
        // An empty keyword stops here with a toast and never reaches the server.
        if (keyword.isEmpty()) {
            ToastUtils.showShort("请输入大学或专业名称");
            return;
        }
        RetrofitRequest.getSearch(this, keyword, new IResponseCallBack<BaseBean<SearchBean>>() {
            @Override
            public void onSuccess(BaseBean<SearchBean> data) {
                // A tapped school opens its detail page on the first tab.
                binding.rvSearchSchool.setAdapter(new SchoolListAdapter(SearchActivity.this, data.getData().getSchools(),
                        school -> SchoolDetailActivityV1.start(SearchActivity.this, school.getSid())));
                binding.rvSearchMajor.setAdapter(new HotMajorAdapter(SearchActivity.this, data.getData().getMajors()));
            }

            @Override
            public void onFail(OkHttpException failuer) {
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }

    @Override
    protected void initEvents() {
        // The province is taken from UserBiz when the screen opens, and the hot lists are not
        // reloaded later.
        String province = UserBiz.getInstance().getUserProvince();
        RetrofitRequest.getProvinceHot(this, province, new IResponseCallBack<BaseBean<ProvinceHotBean>>() {
            @Override
            public void onSuccess(BaseBean<ProvinceHotBean> data) {
                ProvinceHotBean hot = data.getData();
                // Null hot lists become empty lists, so each adapter always gets a list to read.
                binding.rvHotSchool.setAdapter(new HotSchoolAdapter(SearchActivity.this,
                        hot.getHot_school() == null ? new ArrayList<>() : hot.getHot_school()));
                binding.rvHotMajor.setAdapter(new HotMajorAdapter(SearchActivity.this,
                        hot.getHot_major() == null ? new ArrayList<>() : hot.getHot_major()));
            }

            // A failed hot-list request shows nothing and leaves those two lists blank.
            @Override
            public void onFail(OkHttpException failuer) {
            }
        });
    }
}
