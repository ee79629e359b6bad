/*
 * Shows the user stored locally by UserBiz on the mine tab and switches between a signed-in
 * summary and a sign-in prompt. Views are inflated once into root; showUser reads the stored user
 * each time and rewrites every text, and setText hides any view whose text is empty. Both onResume
 * and onHiddenChanged call it, so the tab reflects a sign-in finished in LoginActivityV2 as well
 * as a return to this tab after it was hidden.
 */
package com.alvabex.treasy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alvabex.treasy.activity.LoginActivityV2;
import com.alvabex.treasy.bean.UserInfoBean;
import com.alvabex.treasy.biz.UserBiz;
import com.gaokao.gkzynew.R;

/**
 * The mine tab: the stored user (phone, province, score, VIP state). Without a signed-in user
 * (no phone) it offers the sign-in screen instead. Refreshed whenever the tab shows again.
 */
public class MineFragment extends Fragment {

    private View root;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_mine, container, false);
        root.findViewById(R.id.tv_mine_login).setOnClickListener(v -> LoginActivityV2.start(requireContext(), 1));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    private void showUser() {
        // root is null until onCreateView has run; the guard skips a refresh asked for before
        // that.
        if (root == null) {
            return;
        }
        UserInfoBean user = UserBiz.getInstance().getUserInfoFromMMKV();
        boolean signedIn = user != null && !TextUtils.isEmpty(user.getPhone());
        setText(R.id.tv_mine_phone, signedIn ? "手机号：" + user.getPhone() : "未登录");
        setText(R.id.tv_mine_province, signedIn ? "省份：" + user.getProvince() : "");
        setText(R.id.tv_mine_score, signedIn ? "分数：" + user.getScore() + "分" : "");
        setText(R.id.tv_mine_vip, signedIn ? (UserBiz.getInstance().getUserVipState() ? "VIP会员" : "普通用户") : "");
        root.findViewById(R.id.tv_mine_login).setVisibility(signedIn ? View.GONE : View.VISIBLE);
    }

    private void setText(int id, String text) {
        TextView view = root.findViewById(id);
        view.setText(text);
        // Empty text hides its view: signed out, the province, score and VIP lines disappear, only
        // the phone line stays with its signed-out text, and the login button becomes visible.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
