package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvabex.gaokao.databinding.FragSearchRecommendBinding;
import com.alvabex.treasy.base.BaseMVVMActivity;
import com.alvabex.treasy.base.BaseViewModel;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.ProvinceHotBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.fragment.SearchRecommendlFragmentInitViews1;
import com.alvabex.treasy.fragment.SearchRecommendlFragmentInitViews2;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;

import java.util.ArrayList;

/**
 * The search screen's recommend part: the hot schools and hot majors of the user's province
 * (getProvinceHot), ranked by the first commit's two list adapters.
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
        binding.rvHotSchool.setLayoutManager(new LinearLayoutManager(this));
        binding.rvHotMajor.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initEvents() {
        String province = UserBiz.getInstance().getUserProvince();
        RetrofitRequest.getProvinceHot(this, province, new IResponseCallBack<BaseBean<ProvinceHotBean>>() {
            @Override
            public void onSuccess(BaseBean<ProvinceHotBean> data) {
                ProvinceHotBean hot = data.getData();
                binding.rvHotSchool.setAdapter(new SearchRecommendlFragmentInitViews1(SearchActivity.this,
                        hot.getHot_school() == null ? new ArrayList<>() : hot.getHot_school()));
                binding.rvHotMajor.setAdapter(new SearchRecommendlFragmentInitViews2(SearchActivity.this,
                        hot.getHot_major() == null ? new ArrayList<>() : hot.getHot_major()));
            }

            @Override
            public void onFail(OkHttpException failuer) {
            }
        });
    }
}
