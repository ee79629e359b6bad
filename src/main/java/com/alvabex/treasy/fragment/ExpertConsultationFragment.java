/*
 * Lists the experts from one of two price-list requests and keeps a single selected row. The
 * adapter colours rows by selected, and select() stores the choice, refreshes every row and writes
 * the chosen expert's title and prices into the summary views. A successful load replaces the list
 * and resets the selection to 0. The pay button uses whatever is selected at tap time.
 */
package com.alvabex.treasy.fragment;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvabex.gaokao.databinding.FragmentExpertConsultationBinding;
import com.alvabex.treasy.activity.MasterPayActivity;
import com.alvabex.treasy.base.BaseMVVMFragment;
import com.alvabex.treasy.base.BaseViewModel;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.ExpertBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.alvabex.treasy.util.GkAppUtils;
import com.gaokao.gkzynew.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The expert consultation: the experts on offer, from the same price list MasterPayActivity shows
 * (buyExpertList, or buyExpertList2 off the GHDS channel). A tap selects one; the pay button opens
 * MasterPayActivity for it (tag = its position, vipLevel = its type).
 */
public class ExpertConsultationFragment extends BaseMVVMFragment<BaseViewModel, FragmentExpertConsultationBinding> {

    /**
     * Backs the adapter directly, so the list is filled in place and the adapter is told to
     * refresh instead of being replaced.
     */
    private final List<ExpertBean> experts = new ArrayList<>();
    private CommonAdapter<ExpertBean> adapter;
    /**
     * Starts at 0 before any data arrives; the pay handler checks it against the list size.
     */
    private int selected = 0;

    @Override
    protected FragmentExpertConsultationBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentExpertConsultationBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        adapter = new CommonAdapter<ExpertBean>(mContext, R.layout.item_expert, experts) {
            @Override
            protected void convert(ViewHolder holder, ExpertBean expert, int position) {
                holder.setText(R.id.tv_expert_title, expert.getTitle())
                        .setText(R.id.tv_expert_desc, expert.getAdvantages())
                        .setText(R.id.tv_expert_price, "¥" + expert.getPrice())
                        .setText(R.id.tv_expert_old_price, "¥" + expert.getOld_price());
                TextView oldPrice = holder.getView(R.id.tv_expert_old_price);
                // Set on every bind, so each row's old price is drawn struck through.
                oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // select() rebinds every row, so only the selected position gets selector_pay_type
                // and all others get selector_pay_type_no.
                holder.itemView.setBackgroundResource(position == selected
                        ? R.drawable.selector_pay_type : R.drawable.selector_pay_type_no);
                // The bound position stays right because each select() or load refreshes the whole
                // list.
                holder.itemView.setOnClickListener(v -> select(position));
            }
        };
        binding.rvExpert.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvExpert.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
        binding.tvPay.setOnClickListener(v -> {
            // Before the list loads, or when it comes back empty, selected 0 is not below size 0
            // and the tap does nothing.
            if (selected < experts.size()) {
                MasterPayActivity.start(mContext, selected, experts.get(selected).getType());
            }
        });
        IResponseCallBack<BaseBean<List<ExpertBean>>> callBack = new IResponseCallBack<BaseBean<List<ExpertBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<ExpertBean>> data) {
                experts.clear();
                // A null response or null list leaves the list empty; select(0) then refreshes the
                // rows but leaves the summary texts as they were.
                if (data != null && data.getData() != null) {
                    experts.addAll(data.getData());
                }
                select(0);
            }

            @Override
            public void onFail(OkHttpException failuer) {
            }
        };
        if (GkAppUtils.isGHDS()) {
            RetrofitRequest.buyExpertList(mContext, callBack);
        } else {
            RetrofitRequest.buyExpertList2(mContext, callBack);
        }
    }

    private void select(int position) {
        selected = position;
        adapter.notifyDataSetChanged();
        if (position < experts.size()) {
            ExpertBean expert = experts.get(position);
            binding.infoTv.setText(expert.getTitle());
            // For example, old_price 2999 and price 1999 show "原价¥2999，现价¥1999".
            binding.discountTv.setText("原价¥" + expert.getOld_price() + "，现价¥" + expert.getPrice());
        }
    }
}
