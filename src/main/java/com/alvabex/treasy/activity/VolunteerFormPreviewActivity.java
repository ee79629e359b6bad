/*
 * Shows the signed-in user's volunteer form as a scrollable preview and exports it either as one
 * tall image saved to the phone or as a multi-page print job. initViews builds the header, merges
 * the form entries batch by batch in province-config order, sorts each batch by index and feeds
 * the outer list. It then groups the merged entries twice: by a count rule into mSplitList and by
 * a height estimate into mAFourSplitList. The click handler gates both exports on VIP state.
 * Saving renders the whole list offscreen and is bracketed by mIsSaving and mHandler, while
 * printing turns each mAFourSplitList group into one page bitmap in mBitmaps. Printing relies on
 * initViews having run first, since that is where the page groups are built.
 */
package com.alvabex.treasy.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.print.PrintManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gaokao.gkzynew.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.alvabex.treasy.adapter.MyPrintDocumentAdapter;
import com.alvabex.treasy.base.BaseActivity;
import com.alvabex.treasy.bean.ProvinceConfigBean;
import com.alvabex.treasy.bean.UserInfoBean;
import com.alvabex.treasy.bean.VolunteerFormItemBean;
import com.alvabex.treasy.biz.Config;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.util.ButtonDelayUtil;
import com.alvabex.treasy.util.ShareImageUtils;
import com.alvabex.treasy.util.VolunteerHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Screen state lives in the fields below. Rows are bound by nested CommonAdapter instances, and
 * the export paths rebuild the same rows offscreen rather than capturing the visible RecyclerView.
 */
public class VolunteerFormPreviewActivity extends BaseActivity {

    @BindView(R.id.id_tv_userinfo)
    TextView mTvUserInfo;
    @BindView(R.id.id_rv_volunteer)
    RecyclerView mRvVolunteer;
    /**
     * This view's drawable is copied into every exported image and page, so exports show whatever
     * the asynchronous load has finished placing here at click time.
     */
    @BindView(R.id.id_iv_qrcode)
    ImageView mIvQrcode;
    private CommonAdapter mAdapter;
    /**
     * Holds the merged entries of every batch, in batch order and then ascending index. The same
     * list object backs the on-screen adapter, the image save and both grouping passes.
     */
    private List<VolunteerFormItemBean.DataBean> mVolunteerFormItemBeanList = new ArrayList<>();
    /**
     * Groups of at most five consecutive entries, built by the count rule in initViews.
     */
    private List<List<VolunteerFormItemBean.DataBean>> mSplitList = new ArrayList<>();
    private UserInfoBean mUserInfoBean;
    private ProgressDialog mDialog;
    /**
     * Counts successful saves in saveVolunterFormPic and is reset to 0 once it equals
     * mBitmaps.size().
     */
    private int mSaveCount = 0;
    /**
     * Consecutive entries grouped by estimated height; each group becomes one printed page in
     * getAFourBitmap.
     */
    List<List<VolunteerFormItemBean.DataBean>> mAFourSplitList = new ArrayList<>();

    /**
     * Starts the screen with no extras, because all its data is read from UserBiz and
     * VolunteerHelper.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, VolunteerFormPreviewActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        // Empties mSplitList before the grouping loop below refills it.
        mSplitList.clear();
        mUserInfoBean = UserBiz.getInstance().getUserInfoFromMMKV();
        // Signed out there is no stored user: the header shows an empty record.
        if (mUserInfoBean == null) {
            mUserInfoBean = new UserInfoBean();
        }
        // Glide loads the code asynchronously, so mIvQrcode may still be empty right after this
        // call.
        Glide.with(this).load(Config.URL_VOLUNTEER_QRCODE).into(mIvQrcode);
        // The header joins batch, province, subject, score and rank with middle dots and appends a
        // rank suffix; the export header and the A4 page header build the same text.
        String title = mUserInfoBean.getBatch() + " · " + mUserInfoBean.getProvince() + " · " + mUserInfoBean.getSubject() + " · " + mUserInfoBean.getScore() + " · " + mUserInfoBean.getRank() + "名";
        mTvUserInfo.setText(title);
        // The adapter is bound to mVolunteerFormItemBeanList while it is still empty; the batch
        // loop below fills it and calls notifyDataSetChanged once.
        mAdapter = new CommonAdapter<VolunteerFormItemBean.DataBean>(VolunteerFormPreviewActivity.this, R.layout.rv_item_volunteer_preview_school_pic, mVolunteerFormItemBeanList) {

            @Override
            protected void convert(ViewHolder holder, VolunteerFormItemBean.DataBean dataBean, int position) {
                UserBiz.getInstance().getProvinceConfig(UserBiz.getInstance().getUserProvince());

                TextView tvYes = holder.getView(R.id.id_tv_yes_index);
                RelativeLayout rl_yes_bg = holder.getView(R.id.id_rl_yes_pro_bg);
                // The index is zero-based and shown one-based; int addition happens before the
                // string concatenation, so index 0 shows "1".
                tvYes.setText(dataBean.getIndex() + 1 + "");
                TextView tvPro = holder.getView(R.id.id_tv_pro);
                // When a code is present it is shown in brackets before the school name, for
                // example "[A1]" followed by the name.
                if (TextUtils.isEmpty(dataBean.getZs_code())) {
                    holder.setText(R.id.id_tv_schoolname, dataBean.getSchoolName());
                } else {
                    holder.setText(R.id.id_tv_schoolname, "[" + dataBean.getZs_code() + "]" + dataBean.getSchoolName());
                }
                if (!TextUtils.isEmpty(dataBean.getSg_name())) {
                    holder.setText(R.id.tv_sgname, "(" + dataBean.getSg_name() + ")");
                } else {
                    // The explicit empty text matters because holders are recycled; without it a
                    // reused row could keep a previous entry's group name.
                    holder.setText(R.id.tv_sgname, "");
                }
                holder.setText(R.id.id_tv_school_level, dataBean.getBatch_name());


                // Each bind builds a fresh list and a fresh inner adapter, so the two-column grid
                // only ever holds this entry's majors.
                List<VolunteerFormItemBean.DataBean.MajorsBean> majorsBeanList = new ArrayList<>();
                RecyclerView rvMajor = holder.getView(R.id.id_rv_majors);
                final GridLayoutManager layoutManager = new GridLayoutManager(VolunteerFormPreviewActivity.this, 2);
                rvMajor.setLayoutManager(layoutManager);
                CommonAdapter<VolunteerFormItemBean.DataBean.MajorsBean> majorBeanAdapter = new CommonAdapter<VolunteerFormItemBean.DataBean.MajorsBean>(VolunteerFormPreviewActivity.this, R.layout.rv_item_volunteer_preview_major_pic, majorsBeanList) {

                    @Override
                    protected void convert(ViewHolder holder, VolunteerFormItemBean.DataBean.MajorsBean majorsBean, int position) {

                        TextView tvIndex = holder.getView(R.id.id_tv_index);
                        // Pads the one-based number to two digits: position 0 gives "01", position
                        // 8 gives "09", position 9 gives "10".
                        if (position < 9) {
                            tvIndex.setText("0" + (position + 1));
                        } else {
                            tvIndex.setText((position + 1) + "");
                        }


                        TextView tvMajorname = holder.getView(R.id.id_tv_major_name);
                        if (TextUtils.isEmpty(majorsBean.getTb_sp_code())) {
                            tvMajorname.setText(majorsBean.getMajorName());
                        } else {
                            tvMajorname.setText("[" + majorsBean.getTb_sp_code() + "]" + majorsBean.getMajorName());
                        }

                        TextView tvSubInfo = holder.getView(R.id.id_tv_select_sub);
                        if (TextUtils.isEmpty(majorsBean.getSg_info())) {
                            tvSubInfo.setVisibility(View.GONE);
                        } else {
                            tvSubInfo.setText("选科:" + majorsBean.getSg_info());
                            tvSubInfo.setVisibility(View.VISIBLE);
                        }
                        TextView tvRemark = holder.getView(R.id.id_tv_remark);
                        if (TextUtils.isEmpty(majorsBean.getSp_detail())) {
                            tvRemark.setVisibility(View.GONE);
                        } else {
                            tvRemark.setVisibility(View.VISIBLE);
                            tvRemark.setText("备注:" + majorsBean.getSp_detail());
                        }
                        TextView tvXF = holder.getView(R.id.id_tv_xf);
                        tvXF.setText("学制学费:" + majorsBean.getXuezhi() + "/" + majorsBean.getXuefei());
                        // A missing length of study or fee is shown as "-". When both are empty
                        // the first branch applies, so only the first value is replaced.
                        if (TextUtils.isEmpty(majorsBean.getXuezhi())) {
                            tvXF.setText("学制学费:-/" + majorsBean.getXuefei());
                        } else if (TextUtils.isEmpty(majorsBean.getXuefei())) {
                            tvXF.setText("学制学费:" + majorsBean.getXuezhi() + "/-");
                        } else {
                            tvXF.setText("学制学费:" + majorsBean.getXuezhi() + "/" + majorsBean.getXuefei());
                        }

                        TextView tvZsNum = holder.getView(R.id.id_tv_zs_num);
                        if (TextUtils.isEmpty(majorsBean.getZs_num())) {
                            // The year prefix comes from the school entry, while the plan count
                            // comes from the major.
                            tvZsNum.setText(dataBean.getZs_year_new() + "计划:-");
                        } else {
                            tvZsNum.setText(dataBean.getZs_year_new() + "计划:" + majorsBean.getZs_num());
                        }

                        TextView tvMinScore = holder.getView(R.id.id_tv_min_score);
                        String val = "";
                        // A year of 0 means no year prefix; a nonzero year is prefixed as its
                        // digits.
                        if (dataBean.getMin_score_year() == 0) {
                            val = "";
                        } else {
                            val = dataBean.getMin_score_year() + "";
                        }
                        if (TextUtils.isEmpty(majorsBean.getMin_score())) {
                            tvMinScore.setText(val + "最低分:-");
                        } else {
                            tvMinScore.setText(val + "最低分:" + majorsBean.getMin_score());
                        }

                        TextView tvMinWc = holder.getView(R.id.id_tv_min_section);
                        // A missing lowest rank is shown as "-" rather than an empty value.
                        if (TextUtils.isEmpty(majorsBean.getMin_section())) {
                            tvMinWc.setText("最低位次:-");
                        } else {
                            tvMinWc.setText("最低位次:" + majorsBean.getMin_section());
                        }

                    }
                };

                // The adapter is attached to the still-empty list, which is then filled and
                // announced with notifyDataSetChanged.
                rvMajor.setAdapter(majorBeanAdapter);
                majorsBeanList.addAll(dataBean.getZy_list());
                majorBeanAdapter.notifyDataSetChanged();
            }
        };
        mRvVolunteer.setAdapter(mAdapter);

        // Orders entries by ascending getIndex through subtraction. Any exception in the
        // comparison makes the pair compare as equal.
        Comparator comparator = new Comparator<VolunteerFormItemBean.DataBean>() {
            @Override
            public int compare(VolunteerFormItemBean.DataBean o1, VolunteerFormItemBean.DataBean o2) {
                // 按getIndex升序排列
                try {
                    return (o1.getIndex()) - (o2.getIndex());
                } catch (Exception e) {
                    return 0;
                }
            }
        };

        // Batches are walked in province-config order and each batch's entries are sorted on their
        // own. The result is grouped by batch first and only sorted by index within a batch.
        List<ProvinceConfigBean.BatchBean> batchList = UserBiz.getInstance().getProvinceConfig(UserBiz.getInstance().getUserProvince()).getBatch();
        for (int i = 0; i < batchList.size(); i++) {
            ProvinceConfigBean.BatchBean batchBean = batchList.get(i);
            List<VolunteerFormItemBean.DataBean> batchVolunteerFormList = VolunteerHelper.getInstance(this).getBatchVolunteerFormList(batchBean.getBatch_name());
            // Collections.sort reorders, in place, whatever list getBatchVolunteerFormList
            // returned.
            Collections.sort(batchVolunteerFormList, comparator);
            mVolunteerFormItemBeanList.addAll(batchVolunteerFormList);
        }
        mAdapter.notifyDataSetChanged();


        // Entries with more than three majors count as large. A group of three closes if it
        // already has two large entries, or if the incoming entry is large; a group of four closes
        // if it has any large entry; a group of five always closes. For majors 4, 4, 2, 2, the
        // fourth entry finds three in the group with two large, so [e1, e2, e3] closes and [e4]
        // starts a new group.
        List<VolunteerFormItemBean.DataBean> dataBeanList = new ArrayList<>();
        for (int i = 0; i < mVolunteerFormItemBeanList.size(); i++) {
            VolunteerFormItemBean.DataBean dataBean = mVolunteerFormItemBeanList.get(i);
            switch (dataBeanList.size()) {
                case 3:
                    if (getListMajorCount(dataBeanList) >= 2) {
                        // A copy is stored because dataBeanList is cleared and reused on the next
                        // line; storing the list itself would leave an emptied group.
                        List<VolunteerFormItemBean.DataBean> newDataBeanList = new ArrayList<>();
                        newDataBeanList.addAll(dataBeanList);
                        mSplitList.add(newDataBeanList);
                        dataBeanList.clear();
                        dataBeanList.add(dataBean);
                    } else {
                        if (dataBean.getZy_list().size() > 3) {
                            List<VolunteerFormItemBean.DataBean> newDataBeanList = new ArrayList<>();
                            newDataBeanList.addAll(dataBeanList);
                            mSplitList.add(newDataBeanList);
                            dataBeanList.clear();
                            dataBeanList.add(dataBean);
                        } else {
                            dataBeanList.add(dataBean);
                        }
                    }
                    break;
                case 4:
                    if (getListMajorCount(dataBeanList) >= 1) {
                        List<VolunteerFormItemBean.DataBean> newDataBeanList = new ArrayList<>();
                        newDataBeanList.addAll(dataBeanList);
                        mSplitList.add(newDataBeanList);
                        dataBeanList.clear();
                        dataBeanList.add(dataBean);
                    } else {
                        dataBeanList.add(dataBean);
                    }
                    break;
                case 5:
                    List<VolunteerFormItemBean.DataBean> newDataBeanList = new ArrayList<>();
                    newDataBeanList.addAll(dataBeanList);
                    mSplitList.add(newDataBeanList);
                    dataBeanList.clear();
                    dataBeanList.add(dataBean);
                    break;
                case 0:
                case 1:
                case 2:
                    dataBeanList.add(dataBean);
                    break;
                default:
                    break;
            }
        }
        if (dataBeanList.size() > 0) {
            // The last open group is stored as it is, since dataBeanList is not touched after this
            // point.
            mSplitList.add(dataBeanList);
        }
        // Runs only after mVolunteerFormItemBeanList is fully merged, because the page groups are
        // cut from it.
        getAFourBitmapList();
    }

    /**
     * Assigns each entry a height estimate from its major count: 1–2 gives 160, 3–4 gives 260, 5–6
     * gives 362, and any other count adds 0. Entries join the current page while the running sum
     * stays below 756. Otherwise the page closes, the entry opens the next page and the sum
     * restarts at its own estimate. Heights 260, 260, 260 run 260, 520, 780, so the third entry
     * starts page two with a sum of 260.
     */
    private void getAFourBitmapList() {
        List<VolunteerFormItemBean.DataBean> dataBeanList = new ArrayList<>();
        int majorHeight = 0;
        for (int i = 0; i < mVolunteerFormItemBeanList.size(); i++) {
            VolunteerFormItemBean.DataBean dataBean = mVolunteerFormItemBeanList.get(i);
            int tempHeight = 0;
            switch (dataBean.getZy_list().size()) {
                case 1:
                case 2:
                    tempHeight = 160;
                    break;
                case 3:
                case 4:
                    tempHeight = 130 * 2;
                    break;
                case 5:
                case 6:
                    tempHeight = 181 * 2;
                    break;
            }
            LogUtils.e("tempHeight---" + dataBean.getSchoolName());
            LogUtils.e("tempHeight---" + tempHeight);

            majorHeight += tempHeight;
            LogUtils.e("majorHeight---" + majorHeight);

            // The largest single estimate is 362, so the first entry of a page always fits and no
            // empty group is ever stored.
            if (majorHeight < 756) {
                dataBeanList.add(dataBean);
            } else {
                // The copy is needed because dataBeanList is cleared right after it is stored.
                List<VolunteerFormItemBean.DataBean> newDataBeanList = new ArrayList<>();
                newDataBeanList.addAll(dataBeanList);
                mAFourSplitList.add(newDataBeanList);
                dataBeanList.clear();
                dataBeanList.add(dataBean);
                majorHeight = 0;
                majorHeight += tempHeight;
            }
        }
        if (dataBeanList.size() > 0) {
            mAFourSplitList.add(dataBeanList);
        }
    }

    /**
     * Counts entries with more than three majors; for major counts 4, 2, 5 it returns 2.
     */
    private int getListMajorCount(List<VolunteerFormItemBean.DataBean> list) {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getZy_list().size() > 3) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Both export buttons share this handler. Each path first checks VIP state, and non-VIP users
     * are sent to Vip2Activity with a source tag instead.
     */
    @OnClick({R.id.id_ct_save_mobile, R.id.id_ct_print})
    void OnClick(View v) {
        // The click goes on only when ButtonDelayUtil.isFastClick() returns true; any other click
        // is dropped.
        if (!ButtonDelayUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.id_ct_save_mobile:
                if (UserBiz.getInstance().getUserVipState()) {
                    // If a rationale is due for either storage permission, the user is sent to
                    // this app's settings page through a dialog instead of being asked again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        new AlertDialog.Builder(this).setMessage("需要开启存储卡权限才能使用此功能").setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package" scheme URI with this app's package name opens this
                                // app's own details page in settings.
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                    } else {
                        // Asks for read and write storage together through XXPermissions.
                        XXPermissions.with(VolunteerFormPreviewActivity.this)
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // Only a full grant starts a save; a partial grant does
                                        // nothing and shows no message.
                                        if (all) {
                                            // mIsSaving stops a second save from starting while
                                            // one is running. mHandler or a failed save clears it.
                                            if (mIsSaving) {
                                                return;
                                            }
                                            mIsSaving = true;
                                            // The dialog is created once and reused by later
                                            // saves; onDestroy dismisses it.
                                            if (mDialog == null) {
                                                mDialog = new ProgressDialog(VolunteerFormPreviewActivity.this);
                                                mDialog.setMessage("加载中");
                                            }
                                            mDialog.show();
                                            // The tall bitmap is rendered synchronously here
                                            // before ShareImageUtils.saveFile receives it. The
                                            // millisecond timestamp in the file name keeps
                                            // separate saves apart.
                                            ShareImageUtils.saveFile(getRecyclerItemsToBitmap(VolunteerFormPreviewActivity.this, mRvVolunteer, mVolunteerFormItemBeanList), "volunteer_" + new Date().getTime(), VolunteerFormPreviewActivity.this, new ShareImageUtils.OnCreatePicListener() {
                                                @Override
                                                public void success() {
                                                    // Success does not dismiss directly; mHandler does
                                                    // it one second later, clearing mIsSaving and
                                                    // showing the saved toast.
                                                    mHandler.sendEmptyMessageDelayed(1, 1000);
                                                }

                                                @Override
                                                public void fail() {
                                                    // Failure clears the guard at once so the user can
                                                    // retry.
                                                    mIsSaving = false;
                                                    mDialog.dismiss();
                                                    ToastUtils.showShort("保存失败");
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        ToastUtils.showShort("需要存储卡权限");
                                    }
                                });
                    }
                } else {
                    Vip2Activity.start(this, "VolunteerFormPreviewActivity--" + "导出志愿");
                }

                break;
            case R.id.id_ct_print:
                if (UserBiz.getInstance().getUserVipState()) {
                    // mBitmaps is rebuilt from scratch on each print, with one page bitmap per
                    // mAFourSplitList group, numbered by i for the page counter.
                    mBitmaps.clear();
                    for (int i = 0; i < mAFourSplitList.size(); i++) {
                        Bitmap bitmap = getAFourBitmap(mAFourSplitList.get(i), i);
                        mBitmaps.add(bitmap);
                    }
                    // Printing hands over the mBitmaps list after every page is rendered.
                    doPrint();
                } else {
                    Vip2Activity.start(this, "VolunteerFormPreviewActivity--" + "导出志愿");
                }

                break;
        }
    }

    /**
     * Renders the header and then every entry of mList offscreen at a fixed width of 360dp and
     * stacks them into one bitmap.
     */
    public Bitmap getRecyclerItemsToBitmap(Activity context, View v, List<VolunteerFormItemBean.DataBean> mList) {
        // 宽度
        int cacheWidth = ConvertUtils.dp2px(360);
        // 总长度
        int totalHeight = 0;
        List<Bitmap> bitmapList = new ArrayList<>();

        // Inflated without a parent, so this view is only measured and drawn, never shown.
        View view = context.getLayoutInflater().inflate(R.layout.rv_item_volunteer_preview_school_title, null);
        TextView tvUserInfo = view.findViewById(R.id.id_tv_userinfo);
        tvUserInfo.setText(mUserInfoBean.getBatch() + " · " + mUserInfoBean.getProvince() + " · " + mUserInfoBean.getSubject() + " · " + mUserInfoBean.getScore() + " · " + mUserInfoBean.getRank() + "名");
        ImageView qrcodeView = view.findViewById(R.id.id_iv_qrcode);
        qrcodeView.setImageDrawable(mIvQrcode.getDrawable());
        // Measuring with an exact width and a height spec of 0 lets the view choose its own
        // height, and the layout call is needed before the drawing cache has anything to capture.
        view.measure(View.MeasureSpec.makeMeasureSpec(cacheWidth,
                View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, cacheWidth, view.getMeasuredHeight());

        // 开启Cache
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        //把所有view的bitmap保存到list中
        bitmapList.add(view.getDrawingCache());
        // totalHeight sums the measured heights of all pieces and later sizes the final bitmap.
        totalHeight += view.getMeasuredHeight();
        for (int i = 0; i < mList.size(); i++) {
            // Each entry gets a fresh inflated row bound like the on-screen row. Here the fee,
            // plan, lowest score and lowest rank lines print their raw values without the "-"
            // fallback.
            View rvItemView = LayoutInflater.from(context).inflate(R.layout.rv_item_volunteer_preview_school_pic, null);
            VolunteerFormItemBean.DataBean dataBean = mList.get(i);
            TextView tvYes = rvItemView.findViewById(R.id.id_tv_yes_index);
            RelativeLayout rl_yes_bg = rvItemView.findViewById(R.id.id_rl_yes_pro_bg);
            tvYes.setText(dataBean.getIndex() + 1 + "");
            TextView tvPro = rvItemView.findViewById(R.id.id_tv_pro);
            TextView tvSchool = rvItemView.findViewById(R.id.id_tv_schoolname);
            if (TextUtils.isEmpty(dataBean.getZs_code())) {
                tvSchool.setText(dataBean.getSchoolName());
            } else {
                tvSchool.setText("[" + dataBean.getZs_code() + "]" + dataBean.getSchoolName());
            }
            TextView tvSgname = rvItemView.findViewById(R.id.tv_sgname);
            if (!TextUtils.isEmpty(dataBean.getSg_name())) {
                // The group name is only set when present; a freshly inflated row has no earlier
                // text to clear.
                tvSgname.setText("(" + dataBean.getSg_name() + ")");
            }
            TextView tvSchoolLevel = rvItemView.findViewById(R.id.id_tv_school_level);
            tvSchoolLevel.setText(dataBean.getBatch_name());
            List<VolunteerFormItemBean.DataBean.MajorsBean> majorsBeanList = new ArrayList<>();
            RecyclerView rvMajor = rvItemView.findViewById(R.id.id_rv_majors);
            final GridLayoutManager layoutManager = new GridLayoutManager(VolunteerFormPreviewActivity.this, 2);
            rvMajor.setLayoutManager(layoutManager);
            CommonAdapter<VolunteerFormItemBean.DataBean.MajorsBean> majorBeanAdapter = new CommonAdapter<VolunteerFormItemBean.DataBean.MajorsBean>(VolunteerFormPreviewActivity.this, R.layout.rv_item_volunteer_preview_major_pic, majorsBeanList) {

                @Override
                protected void convert(ViewHolder holder, VolunteerFormItemBean.DataBean.MajorsBean majorsBean, int position) {

                    TextView tvIndex = holder.getView(R.id.id_tv_index);
                    if (position < 9) {
                        tvIndex.setText("0" + (position + 1));
                    } else {
                        tvIndex.setText((position + 1) + "");
                    }


                    TextView tvMajorname = holder.getView(R.id.id_tv_major_name);
                    if (TextUtils.isEmpty(majorsBean.getTb_sp_code())) {
                        tvMajorname.setText(majorsBean.getMajorName());
                    } else {
                        tvMajorname.setText("[" + majorsBean.getTb_sp_code() + "]" + majorsBean.getMajorName());
                    }

                    TextView tvRemark = holder.getView(R.id.id_tv_remark);
                    if (TextUtils.isEmpty(majorsBean.getSp_detail())) {
                        tvRemark.setVisibility(View.GONE);
                    } else {
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText("备注:" + majorsBean.getSp_detail());
                    }

                    TextView tvSubInfo = holder.getView(R.id.id_tv_select_sub);
                    if (TextUtils.isEmpty(majorsBean.getSg_info())) {
                        tvSubInfo.setVisibility(View.GONE);
                    } else {
                        tvSubInfo.setText("选科:" + majorsBean.getSg_info());
                        tvSubInfo.setVisibility(View.VISIBLE);
                    }
                    TextView tvXF = holder.getView(R.id.id_tv_xf);
                    tvXF.setText("学制学费:" + majorsBean.getXuezhi() + "/" + majorsBean.getXuefei());

                    TextView tvZsNum = holder.getView(R.id.id_tv_zs_num);
                    tvZsNum.setText(dataBean.getZs_year_new() + "计划:" + majorsBean.getZs_num());

                    TextView tvMinScore = holder.getView(R.id.id_tv_min_score);
                    String val = "";
                    if (dataBean.getMin_score_year() == 0) {
                        val = "";
                    } else {
                        val = dataBean.getMin_score_year() + "";
                    }
                    tvMinScore.setText(val + "最低分:" + majorsBean.getMin_score());

                    TextView tvMinWc = holder.getView(R.id.id_tv_min_section);
                    tvMinWc.setText("最低位次:" + majorsBean.getMin_section());
                }
            };


            rvMajor.setAdapter(majorBeanAdapter);
            // The majors list is filled after the adapter is attached and then announced, the same
            // order as the on-screen row.
            majorsBeanList.addAll(dataBean.getZy_list());
            majorBeanAdapter.notifyDataSetChanged();

            // Uses the same exact-width, free-height measure as the header, so every piece shares
            // the 360dp width.
            rvItemView.measure(View.MeasureSpec.makeMeasureSpec(cacheWidth,
                    View.MeasureSpec.EXACTLY), 0);
            rvItemView.layout(0, 0, cacheWidth, rvItemView.getMeasuredHeight());

            // 开启Cache
            rvItemView.setDrawingCacheEnabled(true);
            rvItemView.buildDrawingCache();

            //把所有view的bitmap保存到list中
            bitmapList.add(rvItemView.getDrawingCache());

            totalHeight += rvItemView.getMeasuredHeight();

        }

        // 需要处理的bitmap
        Bitmap tempBitmap = Bitmap.createBitmap(cacheWidth,
                totalHeight, Bitmap.Config.ARGB_4444);
        // 用该bitmap构建canvas
        Canvas canvas = new Canvas(tempBitmap);
        Bitmap rawBitmap = null;
        // 为bitmap抹上背景色
        canvas.drawColor(ContextCompat.getColor(context, R.color.page_bg));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int startHeight = 0;
        // 遍历list中的bitmap，使用canvas将其画在同一个bitmap上
        for (int i = 0; i < bitmapList.size(); i++) {
            rawBitmap = bitmapList.get(i);
            canvas.drawBitmap(rawBitmap, 0, startHeight, paint);
            startHeight += rawBitmap.getHeight();

            // 回收内存
            rawBitmap.recycle();
        }
        // 将此次结果bitmap返回待储存
        return tempBitmap;
    }

    /**
     * Opens the system print dialog for the page bitmaps already collected in mBitmaps.
     */
    private void doPrint() {
        // Get a PrintManager instance
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);

        // Set job name, which will be displayed in the print queue
        String jobName = getString(R.string.app_name) + " Document";

        // Start a print job, passing in a PrintDocumentAdapter implementation
        // to handle the generation of a print document
        printManager.print(jobName, new MyPrintDocumentAdapter(this, mBitmaps), null);
    }

    /**
     * Page bitmaps for printing, refilled on each print click and also cleared by
     * saveVolunterFormPic once all its saves succeed.
     */
    List<Bitmap> mBitmaps = new ArrayList<>();

    /**
     * Saves each bitmap on a background thread, using one shared timestamp and a 1-based suffix in
     * the name. Every success raises mSaveCount; when it reaches mBitmaps.size() it dismisses the
     * dialog, shows the toast, then recycles and clears mBitmaps.
     */
    private void saveVolunterFormPic(List<Bitmap> volunteerBitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long timeStamp = new Date().getTime();
                for (int i = 0; i < volunteerBitmap.size(); i++) {
                    Bitmap b = volunteerBitmap.get(i);
                    ShareImageUtils.saveFile(b, "volunteer_" + timeStamp + "_" + (i + 1), VolunteerFormPreviewActivity.this, new ShareImageUtils.OnCreatePicListener() {
                        @Override
                        public void success() {
                            LogUtils.e(mBitmaps.size() + "---success---" + mSaveCount);
                            mSaveCount++;
                            if (mSaveCount == mBitmaps.size()) {
                                mSaveCount = 0;
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                                ToastUtils.showShort("保存至手机相册");
                                for (int j = 0; j < mBitmaps.size(); j++) {
                                    mBitmaps.get(j).recycle();
                                }
                                mBitmaps.clear();
                            }
                        }

                        @Override
                        public void fail() {

                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Saves one bitmap on a new thread. On success it posts message 1 so that mHandler, rather
     * than the worker thread, dismisses the dialog and shows the toast.
     */
    private void saveVolunteerFormPic(Bitmap volunteerBitmap, int i, long timeStamp) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ShareImageUtils.saveFile(volunteerBitmap, "volunteer_" + timeStamp + "_" + (i + 1), VolunteerFormPreviewActivity.this, new ShareImageUtils.OnCreatePicListener() {
                    @Override
                    public void success() {

                        LogUtils.e(mBitmaps.size() + "---success---" + mSaveCount);
                        mHandler.sendEmptyMessage(1);

                    }

                    @Override
                    public void fail() {

                    }
                });
            }
        }).start();
    }

    /**
     * True from the start of a save until mHandler runs or the save fails.
     */
    private boolean mIsSaving = false;
    /**
     * Created with no arguments while the activity is constructed, so it runs on the main looper.
     * Any message clears mIsSaving, dismisses the dialog and shows the saved toast, whatever its
     * what value.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            mIsSaving = false;
            if (mDialog != null) {
                mDialog.dismiss();
            }
            ToastUtils.showShort("保存至手机相册");
        }
    };

    /**
     * Builds one print page from a group: header text, QR code, a counter, and a school list bound
     * with the A4 row layouts. ShareImageUtils then lays the page out at 595 by 841 and returns
     * its bitmap.
     */
    private Bitmap getAFourBitmap(List<VolunteerFormItemBean.DataBean> list, int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_volunteer_a4_preview, null, false);
        ImageView qrcodeView = view.findViewById(R.id.id_iv_qrcode);
        qrcodeView.setImageDrawable(mIvQrcode.getDrawable());
        TextView userInfoView = view.findViewById(R.id.id_tv_userinfo);
        userInfoView.setText(mUserInfoBean.getBatch() + " · " + mUserInfoBean.getProvince() + " · " + mUserInfoBean.getSubject() + " · " + mUserInfoBean.getScore() + " · " + mUserInfoBean.getRank() + "名");
        TextView numView = view.findViewById(R.id.id_tv_num);
        // The counter is one-based against the total page count: i = 0 of 3 groups shows (1/3).
        numView.setText("（" + (i + 1) + "/" + mAFourSplitList.size() + "）");
        RecyclerView recyclerView = view.findViewById(R.id.id_rv_volunteer);
        CommonAdapter<VolunteerFormItemBean.DataBean> schoolAdapter = new CommonAdapter<VolunteerFormItemBean.DataBean>(VolunteerFormPreviewActivity.this, R.layout.rv_item_volunteer_preview_school_a4, list) {

            @Override
            protected void convert(ViewHolder holder, VolunteerFormItemBean.DataBean dataBean, int position) {

                TextView tvYes = holder.getView(R.id.id_tv_yes_index);
                RelativeLayout rl_yes_bg = holder.getView(R.id.id_rl_yes_pro_bg);
                // The parentheses make the index add before it is joined: index 0 gives the label
                // followed by "1", whereas without them it would be followed by "01".
                tvYes.setText("志愿" + (dataBean.getIndex() + 1));
                // Only the page rows show the probability text; the on-screen and saved-image rows
                // do not set it.
                holder.setText(R.id.id_tv_pro, dataBean.getProbability());
                if (TextUtils.isEmpty(dataBean.getZs_code())) {
                    holder.setText(R.id.id_tv_schoolname, dataBean.getSchoolName());
                } else {
                    holder.setText(R.id.id_tv_schoolname, "[" + dataBean.getZs_code() + "]" + dataBean.getSchoolName());
                }
                if (!TextUtils.isEmpty(dataBean.getSg_name())) {
                    holder.setText(R.id.tv_sgname, "(" + dataBean.getSg_name() + ")");
                }
                holder.setText(R.id.id_tv_school_level, dataBean.getBatch_name());


                List<VolunteerFormItemBean.DataBean.MajorsBean> majorsBeanList = new ArrayList<>();
                RecyclerView rvMajor = holder.getView(R.id.id_rv_majors);
                final GridLayoutManager layoutManager = new GridLayoutManager(VolunteerFormPreviewActivity.this, 2);
                rvMajor.setLayoutManager(layoutManager);
                CommonAdapter<VolunteerFormItemBean.DataBean.MajorsBean> majorBeanAdapter = new CommonAdapter<VolunteerFormItemBean.DataBean.MajorsBean>(VolunteerFormPreviewActivity.this, R.layout.rv_item_volunteer_preview_major_a4, majorsBeanList) {

                    @Override
                    protected void convert(ViewHolder holder, VolunteerFormItemBean.DataBean.MajorsBean majorsBean, int position) {

                        TextView tvIndex = holder.getView(R.id.id_tv_index);
                        if (position < 9) {
                            tvIndex.setText("0" + (position + 1));
                        } else {
                            tvIndex.setText((position + 1) + "");
                        }


                        TextView tvMajorname = holder.getView(R.id.id_tv_major_name);
                        if (TextUtils.isEmpty(majorsBean.getTb_sp_code())) {
                            // On pages the remark is appended directly after the major name
                            // instead of going on a separate remark line.
                            tvMajorname.setText(majorsBean.getMajorName() + majorsBean.getSp_detail());
                        } else {
                            tvMajorname.setText("[" + majorsBean.getTb_sp_code() + "]" + majorsBean.getMajorName() + majorsBean.getSp_detail());
                        }

                        TextView tvSubInfo = holder.getView(R.id.id_tv_select_sub);
                        if (TextUtils.isEmpty(majorsBean.getSg_info())) {
                            tvSubInfo.setVisibility(View.GONE);
                        } else {
                            tvSubInfo.setText("选科:" + majorsBean.getSg_info());
                            tvSubInfo.setVisibility(View.VISIBLE);
                        }
                        TextView tvXF = holder.getView(R.id.id_tv_xf);
                        tvXF.setText("学制学费:" + majorsBean.getXuezhi() + "/" + majorsBean.getXuefei());

                        TextView tvZsNum = holder.getView(R.id.id_tv_zs_num);
                        tvZsNum.setText(dataBean.getZs_year_new() + "计划:" + majorsBean.getZs_num());

                        TextView tvMinScore = holder.getView(R.id.id_tv_min_score);
                        String val = "";
                        if (dataBean.getMin_score_year() == 0) {
                            val = "";
                        } else {
                            val = dataBean.getMin_score_year() + "";
                        }
                        tvMinScore.setText(val + "最低分:" + majorsBean.getMin_score());

                        TextView tvMinWc = holder.getView(R.id.id_tv_min_section);
                        tvMinWc.setText("最低位次:" + majorsBean.getMin_section());
                    }
                };

                rvMajor.setAdapter(majorBeanAdapter);
                majorsBeanList.addAll(dataBean.getZy_list());
                majorBeanAdapter.notifyDataSetChanged();
            }
        };
        recyclerView.setAdapter(schoolAdapter);
        // The page must be laid out before loadBitmapFromView can draw it.
        ShareImageUtils.layoutView(view, 595, 841);
        return ShareImageUtils.loadBitmapFromView(view);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests with code 1025 are only logged; no other result is handled.
        if (requestCode == 1025) {
            LogUtils.e("检测到你刚刚从权限设置界面返回回来");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Applies the immersion bar, using the toolbar from BaseActivity as its title bar.
        mImmersionBar.titleBar(mToolbar).init();
    }

    @Override
    protected int getLayoutId() {
        // This layout supplies the views bound by @BindView above.
        return R.layout.activity_volunteer_preview;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A save's delayed message and its progress dialog end with the screen.
        mHandler.removeCallbacksAndMessages(null);
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
