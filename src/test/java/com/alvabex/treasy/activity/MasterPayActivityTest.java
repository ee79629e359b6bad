/*
 * Drives the expert checkout screen, MasterPayActivity, under Robolectric. Each test reaches it
 * either through MainActivity's expert tab or through the static start helper, and both routes
 * funnel into open(Intent), which waits for the price text before returning. The tests then tap
 * views and check texts, check-mark drawables, the latest toast and the next started intent. The
 * pay helper ties each pay tap to the loading dialog it raises. PayHelper.setTestResult sets the
 * outcome of the next payment, so each test sets it before tapping when it needs a particular
 * result.
 */
package com.alvabex.treasy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alvabex.gaokao.databinding.ActivityMasterPayBinding;
import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.biz.Config;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.fragment.ExpertConsultationFragment;
import com.gaokao.gkzynew.R;
import com.mb.pay.PayHelper;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** MasterPayActivity's jobs, opened from the expert tab or by intent, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MasterPayActivityTest extends OnStandinServer {

    /** The checkout as its starter opens it, with the price loaded. */
    private MasterPayActivity open(Intent intent) throws InterruptedException {
        // The wait for a non-empty tvPrice keeps every later read of prices, names and the phone
        // line from running before the screen has the server's data.
        MasterPayActivity pay = launch(MasterPayActivity.class, intent).get();
        await(() -> b(pay).tvPrice.length() > 0);
        return pay;
    }

    /**
     * Goes through MasterPayActivity.start from a bare caller and replays the intent that start
     * recorded. The tests therefore check the extras start writes, not an intent built by hand.
     */
    private MasterPayActivity open(int tag, int vipLevel) throws InterruptedException {
        Activity caller = launch(Activity.class, null).get();
        MasterPayActivity.start(caller, tag, vipLevel);
        return open(shadowOf(caller).getNextStartedActivity());
    }

    private static ActivityMasterPayBinding b(MasterPayActivity pay) {
        return pay.getBinding();
    }

    /**
     * Runs the main looper's queued tasks first, since a click may post its startActivity.
     * Robolectric returns null when no started intent is left, and the tests use that null to
     * prove that nothing was opened.
     */
    private static Intent nextStarted(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares views by the drawable resource their background was inflated from. This is how the
     * two payment rows' check marks are told apart: ic_pay_t marks the chosen row and ic_pay_f the
     * other.
     */
    private static int drawn(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Taps pay; returns the toast once the loading popup it showed has closed. */
    private static String pay(MasterPayActivity pay) throws InterruptedException {
        // The loading dialog must be the latest dialog and must be showing right after the tap.
        // The toast is read only after that dialog closes, so it belongs to this payment.
        b(pay).tvPay.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        await(() -> !loading.isShowing());
        return latestToast();
    }

    @Test
    public void expertTabOpensTheCheckoutForTheChosenExpert() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, null).get();
        // A positive user id shows MainActivity has fetched the signed-in user before the expert
        // tab is opened.
        await(() -> UserBiz.getInstance().getUserInfoFromMMKV().getId() > 0);
        main.llExpert.performClick();
        // The loop keeps the last ExpertConsultationFragment the manager holds; if none was added,
        // expert stays null and the test fails at getView.
        Fragment expert = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpertConsultationFragment) {
                expert = f;
            }
        }
        View tab = expert.getView();
        RecyclerView experts = tab.findViewById(R.id.rvExpert);
        // Two experts are expected; tapping the second selects it before the tab's own pay button
        // starts the checkout for that expert.
        await(() -> experts.getChildCount() == 2);
        experts.getChildAt(1).performClick();
        tab.findViewById(R.id.tvPay).performClick();
        MasterPayActivity pay = open(nextStarted(main));
        assertEquals("1599", b(pay).tvPrice.getText().toString());
        assertEquals("2399", b(pay).tvOldPrice.getText().toString());
        // The old price must be drawn struck through, which shows as STRIKE_THRU_TEXT_FLAG set on
        // its paint.
        assertTrue((b(pay).tvOldPrice.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("专家志愿定制", b(pay).tvName.getText().toString());
        assertEquals("按分数与意向定制完整志愿表", b(pay).tvDesc.getText().toString());
        assertEquals(PHONE, b(pay).tvPhone.getText().toString());
        assertEquals("北京  600分", b(pay).tvScore.getText().toString());
        // Tapping the score row, which joins the user's province and score, opens
        // EditScoreActivityV2.
        b(pay).tvScore.performClick();
        assertEquals(EditScoreActivityV2.class.getName(), nextStarted(pay).getComponent().getClassName());
    }

    @Test
    public void henanCheckoutShowsTheEntryOfItsTag() throws Exception {
        signIn();
        // A user saved with province 河南 gets other prices than the default user. Tag 1 at level 6
        // shows 3999, and tag 0 at level 5 shows 1999 over 2999, against 1599 over 2399 in the
        // expert-tab test.
        UserBiz.getInstance().saveUserInfo("{\"id\":1,\"phone\":\"" + PHONE + "\",\"province\":\"河南\",\"score\":\"580\"}");
        assertEquals("3999", b(open(1, 6)).tvPrice.getText().toString());
        MasterPayActivity second = open(0, 5);
        assertEquals("1999", b(second).tvPrice.getText().toString());
        assertEquals("2999", b(second).tvOldPrice.getText().toString());
    }

    @Test
    public void unpaidPaymentsByEitherMethodSayWhyAndStay() throws Exception {
        signIn();
        MasterPayActivity pay = open(0, 7);
        // The first method starts chosen; tapping rlWechat swaps both drawables, so exactly one
        // row carries ic_pay_t at a time.
        assertEquals(R.drawable.ic_pay_t, drawn(b(pay).imgAliCheck));
        assertEquals(R.drawable.ic_pay_f, drawn(b(pay).imgWechatCheck));
        b(pay).rlWechat.performClick();
        assertEquals(R.drawable.ic_pay_f, drawn(b(pay).imgAliCheck));
        assertEquals(R.drawable.ic_pay_t, drawn(b(pay).imgWechatCheck));
        // With no test result set, this rlWechat payment ends in 支付失败.
        assertEquals("支付失败", pay(pay));
        b(pay).rlAlipay.performClick();
        assertEquals(R.drawable.ic_pay_t, drawn(b(pay).imgAliCheck));
        // CANCELLED makes the next payment report 支付取消; after either outcome no screen is started
        // and the checkout stays open.
        PayHelper.setTestResult(PayHelper.Result.CANCELLED);
        assertEquals("支付取消", pay(pay));
        assertNull(nextStarted(pay));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void paidOrderForTheEntryShownOpensItsInfoEntryPage() throws Exception {
        signIn();
        // The server sells no level 0: only the shown entry's type (7) can be paid for.
        MasterPayActivity pay = open(0, 0);
        PayHelper.setTestResult(PayHelper.Result.PAID);
        assertEquals("支付成功", pay(pay));
        // The order number changes per payment, so the url is matched as a pattern: the quoted
        // fixed prefix from Config.ZjUrl, then SO and digits, then status=5.
        Intent intent = nextStarted(pay);
        assertEquals(NormalWebZJActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("信息录入", intent.getStringExtra("title"));
        String url = intent.getStringExtra("url");
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(Config.ZjUrl
                + "/h5/index.html#/pages/stuMess/index?demand=3&order_no=") + "SO\\d+&status=5"));
    }

    @Test
    public void withoutASignInThePhoneLinksToSignInAndTheServerRefusesToPay() throws Exception {
        // Without signIn the phone line shows the sign-in prompt, and tapping it opens
        // LoginActivityV2 with type 1.
        MasterPayActivity pay = open(0, 7);
        assertEquals("未绑定手机号! 请登录", b(pay).tvPhone.getText().toString());
        b(pay).tvPhone.performClick();
        Intent login = nextStarted(pay);
        assertEquals(LoginActivityV2.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("type", 0));
        // The pay tap still shows the loading dialog; once it closes, the server's refusal shows
        // as the sign-in-expired toast and nothing is started.
        b(pay).tvPay.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertEquals("登录已失效，请重新登录", latestToast());
        assertNull(nextStarted(pay));
    }

    @Test
    public void backOffersTheExpertPageOnceThenLeaves() throws Exception {
        // With wv_url stored, the first back press shows a retain dialog instead of finishing.
        // Confirming the dialog opens NormalWebActivity with that url and type 20.
        MMKV.defaultMMKV().encode("wv_url", "https://link.example/wv");
        MasterPayActivity pay = open(0, 7);
        pay.onBackPressed();
        assertFalse(pay.isFinishing());
        Dialog retain = ShadowDialog.getLatestDialog();
        assertTrue(retain.isShowing());
        retain.findViewById(R.id.tv_confirm).performClick();
        Intent intent = nextStarted(pay);
        assertEquals(NormalWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://link.example/wv", intent.getStringExtra("url"));
        assertEquals(20, intent.getIntExtra("type", 0));
        assertFalse(pay.isFinishing());
        // The offer is made once; the second back press finishes the screen.
        pay.onBackPressed();
        assertTrue(pay.isFinishing());
        // With an empty wv_url no dialog is offered, so the first back press finishes a fresh
        // checkout.
        MMKV.defaultMMKV().encode("wv_url", "");
        MasterPayActivity plain = open(0, 7);
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
    }
}
