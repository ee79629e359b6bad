/*
 * Checks VolunteerFormPreviewActivity, the screen that shows a stored volunteer form and exports
 * it as an image or a printout. Each test first builds a form the way a user would: sign in, run
 * one-key fill on the volunteer tab, then open the preview from its export button. The rows are
 * then read after a tall forced layout. Printing goes through RecordingPrintManager, which keeps
 * the job name and adapter in static fields that @Before resets. Storage permission answers are
 * fed back through the same result path Android uses. ButtonDelayUtil rejects taps that come too
 * close together, so tests advance the looper clock with nextTap() between taps.
 */
package com.alvabex.treasy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.adapter.MyPrintDocumentAdapter;
import com.alvabex.treasy.bean.VolunteerFormItemBean;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.util.ButtonDelayUtil;
import com.alvabex.treasy.util.ShareImageUtils;
import com.alvabex.treasy.util.VolunteerHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.gaokao.gkzynew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** VolunteerFormPreviewActivity's jobs, opened from the volunteer tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VolunteerFormPreviewActivityTest.RecordingPrintManager.class)
public class VolunteerFormPreviewActivityTest extends OnStandinServer {

    /** Robolectric has no print UI: this records what would be printed. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * Static because the shadow instance is created by Robolectric. Only the adapter is reset
         * before each test, so jobName may still hold an earlier test's value.
         */
        static String jobName;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter pages, PrintAttributes attributes) {
            jobName = name;
            adapter = pages;
            // Returning null is enough here: the tests only read the recorded name and adapter,
            // never a print job.
            return null;
        }
    }

    private MainActivity main;

    /** ButtonDelayUtil keeps the last tap of a clock that restarts at each test. */
    @Before
    public void freshClicksAndNoPrintYet() throws Exception {
        // lastClickTime is static and outlives a test, while Robolectric's clock starts over each
        // time, so a stale time would make the first taps of a test look too quick and be ignored.
        Field lastTap = ButtonDelayUtil.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
        RecordingPrintManager.adapter = null;
    }

    /**
     * Confirms whichever confirmation dialog is showing last; each volunteer-tab action used here
     * asks for one.
     */
    private static void agree() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
    }

    /** Signs in, fills the form by one-key in the volunteer tab and opens the preview from there. */
    private VolunteerFormPreviewActivity openFromTheApp(boolean vip) throws Exception {
        StandinServer.setVip(signIn(), vip);
        main = launch(MainActivity.class, null).get();
        // The tab's actions need the stored user profile, and the phone number arriving marks it
        // as saved.
        await(() -> UserBiz.getInstance().getUserInfoFromMMKV().getPhone() != null);
        main.llVolunteer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        // The visible fragment in fl_change is the volunteer tab. If none is found, tab stays null
        // and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_change && !f.isHidden()) tab = f.requireView();
        }
        tab.findViewById(R.id.ll_machine).performClick();
        agree();
        // One-key fill saves the form asynchronously; a non-empty stored form means it is ready to
        // export.
        await(() -> !VolunteerHelper.getInstance(main).getUserVolunteerInfo().isEmpty());
        tab.findViewById(R.id.id_ll_export_form).performClick();
        agree();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VolunteerFormPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The preview's first button tap would otherwise fall within ButtonDelayUtil's window from
        // the export tap.
        nextTap();
        return Robolectric.buildActivity(VolunteerFormPreviewActivity.class, intent).setup().get();
    }

    /** The list laid out tall enough to hold every row. */
    private static RecyclerView allRows(VolunteerFormPreviewActivity preview) {
        RecyclerView list = preview.mRvVolunteer;
        // 720 by 30000 is tall enough for every school row to be bound, so child indexes match
        // form positions.
        ShareImageUtils.layoutView(list, 720, 30000);
        return list;
    }

    /** The texts of the given views ("-" for a hidden one), joined by spaces. */
    private static String texts(View root, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            TextView view = root.findViewById(id);
            // Any visibility other than VISIBLE, including INVISIBLE, prints as "-". substring(1)
            // drops the leading space, so at least one id is required.
            texts.append(' ').append(view.getVisibility() == View.VISIBLE ? view.getText() : "-");
        }
        return texts.substring(1);
    }

    /** "index batch" of every row, in order. */
    private static String slots(RecyclerView list) {
        StringBuilder slots = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row gives its slot index and batch, followed by a comma, so the result ends
            // with a comma just like SLOTS.
            slots.append(texts(list.getChildAt(i), R.id.id_tv_yes_index, R.id.id_tv_school_level)).append(',');
        }
        return slots.toString();
    }

    /**
     * Slots count from 1 again in each batch: seven 本科批 slots, then two 专科批.
     */
    private static final String SLOTS = "1 本科批,2 本科批,3 本科批,4 本科批,5 本科批,6 本科批,7 本科批,1 专科批,2 专科批,";

    private void nextTap() {
        // Moves the looper clock forward one second, which the tests rely on to get the next tap
        // past ButtonDelayUtil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void opensFromTheVolunteerTabAndShowsTheStoredFormInOrder() throws Exception {
        VolunteerFormPreviewActivity preview = openFromTheApp(false);
        // The user line joins batch, province, subjects, score and rank with " · ".
        assertEquals("本科批 · 北京 · 物理,化学,生物 · 600 · 9800名", preview.mTvUserInfo.getText().toString());
        RecyclerView list = allRows(preview);
        assertEquals(SLOTS, slots(list));
        View school = list.getChildAt(0);
        assertEquals("[10102]江南理工大学 (第01组)", texts(school, R.id.id_tv_schoolname, R.id.tv_sgname));
        RecyclerView majors = school.findViewById(R.id.id_rv_majors);
        assertEquals(3, majors.getChildCount());
        // The second major row of the first school, with each field's label included in its text
        // and "-" for the hidden remark.
        assertEquals("02 [1010201]软件工程 选科:物理 - 学制学费:四年/6500 2024计划:3 2023最低分:634 最低位次:5408",
                texts(majors.getChildAt(1), R.id.id_tv_index, R.id.id_tv_major_name, R.id.id_tv_select_sub,
                        R.id.id_tv_remark, R.id.id_tv_xf, R.id.id_tv_zs_num, R.id.id_tv_min_score, R.id.id_tv_min_section));

        // Stored out of order, the form is still shown by the province's batch order, then by slot.
        preview.finish();
        // The form is reversed in storage and the preview reopened without an intent, so the order
        // shown comes from the screen's own sorting, not from the stored order.
        VolunteerHelper helper = VolunteerHelper.getInstance(main);
        List<VolunteerFormItemBean.DataBean> form = helper.getUserVolunteerInfoBean().getData();
        Collections.reverse(form);
        helper.replaceVolunteerForm(form);
        preview = Robolectric.buildActivity(VolunteerFormPreviewActivity.class).setup().get();
        assertEquals(SLOTS, slots(allRows(preview)));
    }

    @Test
    public void exportsSendANonVipUserToTheVipPage() throws Exception {
        // A non-VIP tap on either export button opens the VIP page with a source label.
        // RecordingPrintManager never receiving an adapter shows that printing did not start.
        VolunteerFormPreviewActivity preview = openFromTheApp(false);
        preview.findViewById(R.id.id_ct_save_mobile).performClick();
        Intent vip = shadowOf(preview).getNextStartedActivity();
        assertEquals(Vip2Activity.class.getName(), vip.getComponent().getClassName());
        assertEquals("VolunteerFormPreviewActivity--导出志愿", vip.getStringExtra("fromContent"));
        nextTap();
        preview.findViewById(R.id.id_ct_print).performClick();
        assertEquals(Vip2Activity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertNull(RecordingPrintManager.adapter);
    }

    /** Answers the pending system permission request as Android does, all granted or all denied. */
    private static void answerPermissions(VolunteerFormPreviewActivity activity, boolean grant) {
        // The answer reuses the request code and permission names of the last request, so it
        // matches what the activity is waiting for.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Activity sends permission results through dispatchActivityResult under this internal
        // who-string with these two extras; going through it reaches onRequestPermissionsResult as
        // on a device.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode,
                Activity.RESULT_OK, new Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    @Test
    public void vipSavesTheFormAsOneImageOnceStorageIsAllowed() throws Exception {
        VolunteerFormPreviewActivity preview = openFromTheApp(true);
        // With the rationale flag on, the save shows an explanation dialog. Its positive button
        // opens this app's settings page instead of asking for the permission.
        shadowOf(preview.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        preview.findViewById(R.id.id_ct_save_mobile).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("需要开启存储卡权限才能使用此功能", texts(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(preview).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + preview.getPackageName(), settings.getDataString());
        assertNull(shadowOf(preview).getLastRequestedPermission());

        shadowOf(preview.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        nextTap();
        preview.findViewById(R.id.id_ct_save_mobile).performClick();
        // Without the rationale, the save asks for read and write storage together; denying both
        // only toasts.
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(preview).getLastRequestedPermission().requestedPermissions));
        answerPermissions(preview, false);
        assertEquals("需要存储卡权限", latestToast());

        nextTap();
        preview.findViewById(R.id.id_ct_save_mobile).performClick();
        answerPermissions(preview, true);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // A granted save writes one PNG into the public Pictures directory, named with a run of
        // digits after volunteer_.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("volunteer_\\d+\\.png"));
        BitmapFactory.Options image = new BitmapFactory.Options();
        image.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), image);
        // The image is 360 dp wide in pixels, and taller than nine rows of 150 pixels since it
        // holds the header and all nine schools.
        assertEquals(ConvertUtils.dp2px(360), image.outWidth);
        assertTrue("the header and nine schools", image.outHeight > 9 * 150);
        // The progress dialog closes one second after saving, with a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(progress.isShowing());
        assertEquals("保存至手机相册", latestToast());
        // Where the picture cannot be written the save fails and says so; the next save is not ignored.
        File pictures = saved[0].getParentFile();
        assertTrue(saved[0].delete() && pictures.delete());
        // With the Pictures directory replaced by a link to /proc/self, no file can be created
        // there. The save then hides the progress and toasts 保存失败.
        java.nio.file.Files.createSymbolicLink(pictures.toPath(), new File("/proc/self").toPath()); // takes no files
        nextTap();
        preview.findViewById(R.id.id_ct_save_mobile).performClick();
        answerPermissions(preview, true);
        assertFalse(progress.isShowing());
        assertEquals("保存失败", latestToast());
        // delete() removes the link itself. The next save showing progress again proves the failed
        // save left no state that blocks it.
        assertTrue(pictures.delete());
        nextTap();
        preview.findViewById(R.id.id_ct_save_mobile).performClick();
        answerPermissions(preview, true);
        assertTrue(progress.isShowing());
    }

    @Test
    public void vipPrintsTheFormOnPageSizedBitmaps() throws Exception {
        VolunteerFormPreviewActivity preview = openFromTheApp(true);
        // Printing splits the nine schools into pages by weighted row counts, then draws one
        // bitmap per page.
        preview.findViewById(R.id.id_ct_print).performClick();
        // 1-2 majors count 160, 3-4 count 260; a page ends before the sum reaches 756.
        assertEquals(Arrays.asList(4, 3, 2), Arrays.asList(preview.mAFourSplitList.get(0).size(),
                preview.mAFourSplitList.get(1).size(), preview.mAFourSplitList.get(2).size()));
        assertEquals(3, preview.mBitmaps.size());
        // Each page bitmap is 595 by 841 pixels, checked here on the last page.
        assertEquals(595, preview.mBitmaps.get(2).getWidth());
        assertEquals(841, preview.mBitmaps.get(2).getHeight());
        // The job is named after the app and handed a MyPrintDocumentAdapter, as recorded by the
        // print shadow.
        assertEquals(preview.getString(R.string.app_name) + " Document", RecordingPrintManager.jobName);
        assertTrue(RecordingPrintManager.adapter instanceof MyPrintDocumentAdapter);
    }
}
