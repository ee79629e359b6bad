/*
 * Lists the user's expert orders with title, order number, price and whether the order's volunteer
 * details are filled in. The adapter is bound to mOrderList, which starts empty. The single
 * getZjOrderList request fills that same list and tells the adapter to redraw. A failed request
 * leaves the list empty and shows the error text.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.IsNoInfoZjOrderBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's expert orders, each saying whether its volunteer information is still missing;
 * MainActivity opens it with type 1 on event 7 (the missing-info dialog's 去填写).
 */
public class ExoOrderListActivity extends PlainScreenActivity {

    /**
     * Shared by the adapter and the request callback; the adapter reads it directly, so it must be
     * changed in place, not replaced.
     */
    private final List<IsNoInfoZjOrderBean> mOrderList = new ArrayList<>();

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ExoOrderListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected String getScreenTitle() {
        return "我的订单";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initViews() {
        ((Toolbar) mToolbar).setTitle(getScreenTitle());
        CommonAdapter<IsNoInfoZjOrderBean> adapter = new CommonAdapter<IsNoInfoZjOrderBean>(this, R.layout.item_expert, mOrderList) {
            @Override
            protected void convert(ViewHolder holder, IsNoInfoZjOrderBean order, int position) {
                // The item_expert row is reused here: its old-price field carries the volunteer
                // state, where is_volunteer 0 means not filled and any other value means filled.
                holder.setText(R.id.tv_expert_title, order.getTitle())
                        .setText(R.id.tv_expert_desc, "订单号：" + order.getOrder_no())
                        .setText(R.id.tv_expert_price, "¥" + order.getPrice())
                        .setText(R.id.tv_expert_old_price, order.getIs_volunteer() == 0 ? "志愿信息未填写" : "志愿信息已填写");
            }
        };
        ((RecyclerView) findViewById(R.id.rv_list)).setAdapter(adapter);
        RetrofitRequest.getZjOrderList(this, new IResponseCallBack<BaseBean<List<IsNoInfoZjOrderBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<IsNoInfoZjOrderBean>> data) {
                // Appended to the empty list; the request runs once per screen, so rows are not
                // doubled.
                mOrderList.addAll(data.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(OkHttpException failuer) {
                ToastUtils.showShort(failuer.getEmsg());
            }
        });
    }
}
