/*
 * Hosts the app's tabbed main screen, switching fragments from a custom bottom bar, and runs
 * startup tasks alongside it. On creation it posts an event to itself that fetches version info
 * into `Config`. `onResume` then reads those fields to decide on the update dialog, and it also
 * checks for a pending order. An accepted update is downloaded through Aria into the external
 * cache. Callbacks from this activity's listener install the file only if its signatures match the
 * installed app. `initViews` moves saved compare and follow college records from Realm into Room
 * once, guarded by an MMKV flag.
 */
package com.alvabex.treasy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gaokao.gkzynew.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.alvabex.treasy.base.BaseActivity;
import com.alvabex.treasy.bean.BaseBean;
import com.alvabex.treasy.bean.ContrastCollegeRealm;
import com.alvabex.treasy.bean.EventPostBean;
import com.alvabex.treasy.bean.FollowCollegeRealm;
import com.alvabex.treasy.bean.IsNoInfoZjOrderBean;
import com.alvabex.treasy.bean.TabEntity;
import com.alvabex.treasy.bean.UpdataShowBean;
import com.alvabex.treasy.bean.UserInfoBean;
import com.alvabex.treasy.biz.Config;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.db.RoomHelper;
import com.alvabex.treasy.db.bean.ContrastCollegeBean;
import com.alvabex.treasy.db.bean.FollowCollegeBean;
import com.alvabex.treasy.network.net.IResponseCallBack;
import com.alvabex.treasy.network.net.OkHttpException;
import com.alvabex.treasy.network.net.RetrofitRequest;
import com.alvabex.treasy.util.GkAppUtils;
import com.alvabex.treasy.utils.MainTab;
import com.alvabex.treasy.weight.CanelConfirmListener;
import com.alvabex.treasy.weight.IsNoInfoOrderDialog;
import com.alvabex.treasy.weight.LoadingDialog;
import com.alvabex.treasy.weight.UpdataDialog;
import com.alvabex.treasy.weight.UpdataHirtDialog;
import com.alvabex.treasy.weight.tablayout.listener.CustomTabEntity;
import com.tencent.mmkv.MMKV;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements DownloadTaskListener {

    @BindView(R.id.img_main_custom)
    ImageView imgCustom;
    @BindView(R.id.llHome)
    LinearLayout llHome;
    @BindView(R.id.llVolunteer)
    LinearLayout llVolunteer;
    @BindView(R.id.llExpert)
    LinearLayout llExpert;
    @BindView(R.id.llMine)
    LinearLayout llMine;
    @BindView(R.id.flVictory)
    FrameLayout flVictory;

    /**
     * Filled in `MainTab` order in `initParams`; `setCurrentTab` selects fragments by position in
     * this list.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Built in step with `mFragments`, one entry per `MainTab` value.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Created on first use in `getUpDialog` and reused on later calls; the download callbacks
     * dismiss it and drive its progress.
     */
    private UpdataDialog updataDialog;
    /**
     * Built lazily and shared by `checkNoInfoOrder` and event 6, so repeated checks reuse one
     * dialog.
     */
    private IsNoInfoOrderDialog isNoInfoOrderDialog;

    /**
     * Opened only for the one-time Realm-to-Room transfer in `initViews` and closed at its end.
     */
    private Realm mRealm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before posting lets this activity receive its own 1001 event; EventBus skips
        // subscribers that are not yet registered.
        EventBus.getDefault().register(this);
        // Once per launch (the screen is singleTask): the version notes, then the update dialog on resume.
        EventBus.getDefault().post(new EventPostBean(1001));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initParams() {
        // Registers this activity as the Aria download listener, so the `onTask*` callbacks below
        // report the update download; `onDestroy` unregisters it.
        Aria.download(this).register();
        for (MainTab tabEntity : MainTab.values()) {
            mFragments.add(tabEntity.getFragment());
            mTabEntities.add(new TabEntity(tabEntity.getTitle(), tabEntity.getSelectIds(), tabEntity.getUnselectIds()));
        }
        // Adds every tab fragment to `fl_change` at once with position 0 shown; later tab switches
        // only show and hide them.
        FragmentUtils.add(getSupportFragmentManager(), mFragments, R.id.fl_change, 0);
        setCurrentTab(0);
        RetrofitRequest.getUserInfoByToken(this, new IResponseCallBack<BaseBean<UserInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> beans) {
                // User info is saved only when the id is positive and the province is non-empty;
                // any other response leaves stored data and the VIP flow untouched.
                if (beans != null && beans.getData().getId() > 0 && !TextUtils.isEmpty(beans.getData().getProvince())) {
                    UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(beans.getData()));
                    // For non-VIP users the first qualifying launch only sets IsFirstInto, and
                    // every later one calls showVipPage. For example, the first launch stores the
                    // flag and the second launch opens the VIP page.
                    if (!UserBiz.getInstance().getUserVipState()) {
                        boolean isFirstInfo = SPUtils.getInstance().getBoolean("IsFirstInto", false);
                        if (isFirstInfo) {
                            showVipPage();
                        } else {
                            SPUtils.getInstance().put("IsFirstInto", true);
                        }
                    }
                }
            }

            @Override
            public void onFail(OkHttpException failuer) {
                LogUtils.e("getUserInfoByToken====" + failuer.getEmsg());
            }
        });
    }

    private void showVipPage() {
        // The page opens only while `out_start` reads true, and it defaults to true when the key
        // has never been stored.
        boolean isOutStart = MMKV.defaultMMKV().decodeBool("out_start", true);
        if (isOutStart) {
            MMKV.defaultMMKV().encode("out_start", true);
            UserBiz.getInstance().informationGathering(this, "MainActivity", "1", "主页-vip", "");
            Vip2Activity.start(this, "二次会员页");
        }
    }

    @Override
    protected void initViews() {
        // The transfer runs while `TRANSFER_DATA` is true (the default) and clears it at the end,
        // so a normal run performs it once per install.
        boolean isTransfer = MMKV.defaultMMKV().decodeBool("TRANSFER_DATA", true);
        if (isTransfer) {
            if (mRealm == null) {
                mRealm = Realm.getDefaultInstance();
            }
            // Compare records are copied field by field into Room beans and saved in one batch; an
            // empty Realm table skips the save.
            RealmResults<ContrastCollegeRealm> realmResults = mRealm.where(ContrastCollegeRealm.class).findAll();
            if (realmResults != null && !realmResults.isEmpty()) {
                List<ContrastCollegeBean> list = new ArrayList<>();
                for (ContrastCollegeRealm ccr : realmResults) {
                    ContrastCollegeBean contrastCollegeBean = new ContrastCollegeBean();
                    contrastCollegeBean.setName(ccr.getName());
                    contrastCollegeBean.setSid(ccr.getSid());
                    contrastCollegeBean.setStatus(ccr.getStatus());
                    contrastCollegeBean.setWorkRate(ccr.getWorkRate());
                    list.add(contrastCollegeBean);
                }
                if (!list.isEmpty()) {
                    ContrastCollegeBean[] arr = new ContrastCollegeBean[list.size()];
                    list.toArray(arr);
                    RoomHelper.get().saveContrastList(new RoomHelper.ICallback<String>() {
                        @Override
                        public void onSuccess(String data) {

                        }

                        @Override
                        public void onFailure(Throwable throwable) {

                        }
                    }, arr);
                }
            }

            RealmResults<FollowCollegeRealm> realmResultsFoll = mRealm.where(FollowCollegeRealm.class).findAll();
            if (realmResultsFoll != null && !realmResultsFoll.isEmpty()) {
                List<FollowCollegeBean> list = new ArrayList<>();
                for (FollowCollegeRealm fcr : realmResultsFoll) {
                    FollowCollegeBean followCollegeBean = new FollowCollegeBean();
                    followCollegeBean.setName(fcr.getUniversityName());
                    followCollegeBean.setSid(fcr.getSid());
                    followCollegeBean.setLogo(fcr.getSchool_badge());
                    // The honor text is matched by substring: "985,211" sets both flags, "211"
                    // sets only `f211`, and an empty or null honor sets neither.
                    String honor = fcr.getHonor();
                    if (!TextUtils.isEmpty(honor)) {
                        if (honor.contains("985")) {
                            followCollegeBean.setF985("985");
                        }
                        if (honor.contains("211")) {
                            followCollegeBean.setF211("211");
                        }
                    }
                    list.add(followCollegeBean);
                }
                if (!list.isEmpty()) {
                    FollowCollegeBean[] arr = new FollowCollegeBean[list.size()];
                    list.toArray(arr);
                    RoomHelper.get().saveFollowList(new RoomHelper.ICallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                        }
                    }, arr);
                }
            }
            // The flag is cleared right after the saves are requested, not from their callbacks.
            MMKV.defaultMMKV().encode("TRANSFER_DATA", false);
            mRealm.close();
        }
    }

    @Override
    protected void initEvents() {
        imgCustom.setOnClickListener(view -> setCustom());
        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(0);
            }
        });
        llVolunteer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(1);
            }
        });
        // Unlike the other bar items, this one opens the VIP page and leaves the current tab
        // unchanged.
        flVictory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBiz.getInstance().informationGathering(MainActivity.this, "MainActivity", "1", "主页-vip", "");
                Vip2Activity.start(MainActivity.this, "二次会员页");
            }
        });
        llExpert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(3);
            }
        });
        llMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentTab(4);
            }
        });
    }

    /**
     * 设置客服跳转
     */
    private void setCustom() {
        // Each path below dismisses this dialog: the no-WeChat branch does so at once, and the
        // request branch does so in both callbacks.
        LoadingDialog loadingDialog = new LoadingDialog(this, "正在加载");
        loadingDialog.show();
        if (GkAppUtils.isWeixinAvilible(this)) {
            RetrofitRequest.getCustomerUrl(this, new IResponseCallBack<BaseBean<String>>() {
                @Override
                public void onSuccess(BaseBean<String> data) {
                    loadingDialog.dismiss();
                    // A null payload or a failed request both fall back to
                    // `Config.URL_WX_SERVICE`.
                    if (data.getData() != null) {
                        startWX(data.getData());
                    } else {
                        startWX(Config.URL_WX_SERVICE);
                    }
                }

                @Override
                public void onFail(OkHttpException failuer) {
                    loadingDialog.dismiss();
                    startWX(Config.URL_WX_SERVICE);
                }
            });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showShort("请安装微信客户端");
        }
    }


    // 微信
    private void startWX(String url) {
        // Second fallback: an empty URL, including an empty `URL_WX_SERVICE`, is replaced by the
        // "wx" entry of `Config.SERVICES`.
        String url_wx = TextUtils.isEmpty(url) ? Config.SERVICES.optString("wx") : url;
        NormalWebTestActivity.start(this, url_wx, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An intent without "tabindex" reads as 0, so it returns the screen to the home tab.
        int mainTabIndex = intent.getIntExtra("tabindex", 0);
        setCurrentTab(mainTabIndex);
        super.onNewIntent(intent);
    }

    /**
     * Maps bar positions to fragment positions: 0 and 1 map straight across, 3 shows fragment 2
     * and 4 shows fragment 3. Index 2 and any unknown index change nothing. For example,
     * `setCurrentTab(4)` selects `llMine` and shows `mFragments` position 3.
     */
    private void setCurrentTab(int index) {
        switch (index) {
            case 0:
                setViewSelection(llHome, true);
                setViewSelection(llVolunteer, false);
                setViewSelection(llExpert, false);
                setViewSelection(llMine, false);
                FragmentUtils.showHide(0, mFragments);
                break;
            case 1:
                setViewSelection(llHome, false);
                setViewSelection(llVolunteer, true);
                setViewSelection(llExpert, false);
                setViewSelection(llMine, false);
                FragmentUtils.showHide(1, mFragments);
                break;
            case 2:
                break;

            case 3:
                setViewSelection(llHome, false);
                setViewSelection(llVolunteer, false);
                setViewSelection(llExpert, true);
                setViewSelection(llMine, false);
                FragmentUtils.showHide(2, mFragments);

                break;
            case 4:
                setViewSelection(llHome, false);
                setViewSelection(llVolunteer, false);
                setViewSelection(llExpert, false);
                setViewSelection(llMine, true);
                FragmentUtils.showHide(3, mFragments);

                break;

        }
    }

    /**
     * Selection is set on each direct child rather than on the group itself, so icon and label
     * children pick up their selected state.
     */
    private void setViewSelection(ViewGroup viewGroup, boolean isSel) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setSelected(isSel);
        }
    }

    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int mainTabIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tabindex", mainTabIndex);
        context.startActivity(intent);
    }

    /**
     * The extra "goOrder" is written alongside "tabindex"; `onNewIntent` reads only "tabindex".
     */
    public static void start(Context context, int mainTabIndex, int goOrder) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tabindex", mainTabIndex);
        intent.putExtra("goOrder", goOrder);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkNoInfoOrder();
        // One-shot request stored in SPUtils: a true value opens the volunteer tab and is reset to
        // false, so the next resume ignores it.
        boolean openVolunteerTab = SPUtils.getInstance().getBoolean("mainTabIndex");
        if (openVolunteerTab) {
            SPUtils.getInstance().put("mainTabIndex", false);
            setCurrentTab(1);
        }

        // The dialog needs `isShow` equal to 1 and a server version code above the installed one.
        // These `Config` values come from event 1001 and keep their prior values until that
        // response arrives. `spf_order_UPATA` defaults to true.
        if (Config.UPDATE_isShow == 1 && Config.UPDATE_versionCode > GkAppUtils.getAPPVersionCode()) {
            boolean isFirst = MMKV.defaultMMKV().decodeBool("spf_order_UPATA", true);
            if (isFirst) {
                getUpDialog();
            }
        }
    }

    private void getUpDialog() {
        // The dialog is given the server code plus one as text, so a server code of 40 displays as
        // "41".
        int newCode = Config.UPDATE_versionCode + 1;
        if (updataDialog == null) {
            updataDialog = new UpdataDialog(this, newCode + "", Config.UPDATE_CONTENT, new CanelConfirmListener() {
                @Override
                public void canel(Object obj) {

                }

                @Override
                public void confirm(Object obj) {
                    // 下载安装包
                    XXPermissions.with(MainActivity.this)
                            .permission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                            .permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .permission(android.Manifest.permission.REQUEST_INSTALL_PACKAGES)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant stops here with a toast, so the download
                                    // starts only when every requested permission is granted.
                                    if (!all) {
                                        ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
                                        return;
                                    }
                                    if (!Config.UPDATE_downUrl.isEmpty()) {
                                        // The file name uses the installed version code, and
                                        // `onTaskComplete` rebuilds the same path. Changing the
                                        // naming in one place without the other would make
                                        // completion look at a file that was never written.
                                        taskId = Aria.download(MainActivity.this)
                                                .load(Config.UPDATE_downUrl)
                                                .setFilePath(getExternalCacheDir() + "/gk" + GkAppUtils.getAPPVersionCode() + ".apk")
                                                .create();
                                    } else {
                                        updataDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // `never` marks a permanent denial, so the user is sent to the
                                    // system permission page instead of being asked again.
                                    if (never) {
                                        ToastUtils.showShort("被永久拒绝授权，请手动授予录音和日历权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(MainActivity.this, permissions);
                                    } else {
                                        ToastUtils.showShort("获取权限失败");
                                    }
                                }
                            });
                }
            });
        }
        // Shown on every call; a dialog built earlier keeps the version text and content it was
        // created with.
        updataDialog.show();

    }


    public void checkNoInfoOrder() {
        RetrofitRequest.getIsNoInfoZjOrder(this, new IResponseCallBack<BaseBean<IsNoInfoZjOrderBean>>() {
            @Override
            public void onSuccess(BaseBean<IsNoInfoZjOrderBean> data) {
                if (data != null) {
                    // An `is_volunteer` of 0 opens the dialog, but only while `spf_order_info`
                    // reads true, which is its default; event 6 skips that check.
                    if (data.getData().getIs_volunteer() == 0) {
                        boolean isFirstInfo = MMKV.defaultMMKV().decodeBool("spf_order_info", true);
                        if (isFirstInfo) {
                            if (isNoInfoOrderDialog == null) {
                                isNoInfoOrderDialog = new IsNoInfoOrderDialog(MainActivity.this);
                            }
                            isNoInfoOrderDialog.show();
                        }

                    }
                }

            }

            @Override
            public void onFail(OkHttpException failuer) {
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Aria.download(this).unRegister();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventPostBean event) {
        // Event ids: 6 checks the order and shows its dialog without the MMKV gate, 7 opens the
        // order list, 8 switches tab by the index in the message, 1001 loads version info and 1002
        // opens the update dialog. Any other id does nothing.
        switch (event.getId()) {
            case 6:
                RetrofitRequest.getIsNoInfoZjOrder(this, new IResponseCallBack<BaseBean<IsNoInfoZjOrderBean>>() {
                    @Override
                    public void onSuccess(BaseBean<IsNoInfoZjOrderBean> data) {
                        if (data != null) {
                            if (data.getData().getIs_volunteer() == 0) {
                                if (isNoInfoOrderDialog == null) {
                                    isNoInfoOrderDialog = new IsNoInfoOrderDialog(MainActivity.this);
                                }
                                isNoInfoOrderDialog.show();

                            }
                        }

                    }

                    @Override
                    public void onFail(OkHttpException failuer) {

                    }
                });
                break;
            case 7:
                ExoOrderListActivity.start(this, 1);
                break;
            case 8:
                try {
                    // The message must be a decimal tab index: "3" shows the expert tab, while a
                    // non-number is caught and only logged.
                    int index = Integer.parseInt(event.getMessage());
                    setCurrentTab(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1001:
                RetrofitRequest.getIndex_version(this, new IResponseCallBack<BaseBean<UpdataShowBean>>() {
                    @Override
                    public void onSuccess(BaseBean<UpdataShowBean> data) {
                        UpdataShowBean bean = data.getData();
                        // Stores the response in static `Config` fields, which `onResume`,
                        // `getUpDialog` and the download read later, then shows the version notes
                        // dialog.
                        Config.UPDATE_isShow = bean.getIsShow();
                        Config.UPDATE_versionCode = bean.getVersionCode();
                        Config.UPDATE_CONTENT = bean.getContent();
                        Config.UPDATE_downUrl = bean.getDownUrl();
                        new UpdataHirtDialog(MainActivity.this, bean).show();
                    }

                    @Override
                    public void onFail(OkHttpException failuer) {
                    }
                });
                break;
            case 1002:
                getUpDialog();
                break;

        }

    }

    //打开APK程序代码
    public void openAPKFile(String filePath) {
        File file = new File(filePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N, file URIs cannot be shared with other apps, so a `FileProvider`
            // content URI with a read grant is used. The authority must match a provider declared
            // for it.
            Uri contentUri = FileProvider.getUriForFile(this, "com.alvabex.gaokao.fileprovider", file);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            startActivity(install);
        } else {
            // Before N the installer can open the raw file URI directly.
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(install); // 跳转到新版本，提示用户安装
        }
    }


    /**
     * Holds the id Aria returns when the update download is created.
     */
    long taskId;

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {

    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        LogUtils.d("下载完成" + task.getTaskName());
        UpdataDialog.setProgressbar(100);
        // Same path as the download target; a file whose signatures differ from the installed
        // app's is deleted instead of installed.
        String apkPath = getExternalCacheDir() + "/gk" + GkAppUtils.getAPPVersionCode() + ".apk";
        if (hasSameSignatureAsApp(apkPath)) {
            openAPKFile(apkPath);
        } else {
            new File(apkPath).delete();
            ToastUtils.showShort("安装包校验失败");
        }
        updataDialog.dismiss();
    }

    private boolean hasSameSignatureAsApp(String filePath) {
        try {
            PackageManager pm = getPackageManager();
            // Reads signatures from the archive on disk and from the installed package. A missing
            // archive, or one with no signatures, returns false before any comparison.
            PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed == null || installed.signatures == null) {
                return false;
            }
            // Set comparison ignores order and duplicates: an archive signed by {A, B} matches an
            // app signed by {B, A}, while {A} does not match {A, B}.
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        int percent = task.getPercent();
        LogUtils.e("进度" + percent + task.getConvertSpeed() + task.getSpeed());
        // Progress goes through a static setter on `UpdataDialog`; the check only skips it when no
        // dialog was ever built.
        if (updataDialog != null) {
            UpdataDialog.setProgressbar(percent);
        }
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always show the toast.
     */
    private long firstClick;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onAppExit();
            return true;
        }
        // Only the back key is consumed; other keys return false here without reaching the
        // superclass.
        return false;
    }

    public void onAppExit() {
        // Two presses within 2000 ms exit. A press at 10000 ms records the time and shows the
        // toast, a press at 11500 ms finishes, and a press at 12500 ms starts the window again.
        if (System.currentTimeMillis() - firstClick > 2000L) {
            firstClick = System.currentTimeMillis();
            Toast.makeText(this, "再按一次退出志愿哦~", Toast.LENGTH_LONG).show();
        } else {
            finish();
        }
    }
}
