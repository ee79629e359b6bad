/*
 * Checks Vip2Activity's VIP purchase page end to end on Robolectric: it opens the page from the
 * main screen or through Vip2Activity.start, waits for the plan to load from StandinServer, then
 * taps the same views a user would. Tests that pay first prepare the result with signIn,
 * StandinServer.setVip and PayHelper.setTestResult. Starts, toasts and dialogs are read back from
 * the Robolectric shadows, and the main looper is idled before a started intent is read. The order
 * inside each test matters: the agreement must be ticked before paying, and the looper idled
 * before the start is read.
 */
package com.alvabex.treasy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;

import com.alvabex.standin.StandinServer;
import com.alvabex.treasy.OnStandinServer;
import com.alvabex.treasy.biz.UserBiz;
import com.alvabex.treasy.dialog.VipLinkRetainPop;
import com.alvabex.treasy.dialog.VipPayRetainPop;
import com.alvabex.treasy.dialog.VipRetentionNewPop;
import com.alvabex.treasy.weight.PayFailureDialog;
import com.gaokao.gkzynew.R;
import com.mb.pay.PayHelper;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** Vip2Activity's jobs, opened from the main screen's VIP button, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class Vip2ActivityTest extends OnStandinServer {

    /** The VIP page as its starter opens it, with the plan loaded. */
    private Vip2Activity open() throws Exception {
        // A plain Activity serves as the caller so that start() can be used as production code
        // uses it, and its shadow records the intent that start() builds.
        Activity caller = launch(Activity.class, null).get();
        Vip2Activity.start(caller, "二次会员页");
        // The page is launched with the exact intent start() produced, so the fromContent extra
        // arrives as the caller set it.
        return loaded(launch(Vip2Activity.class, shadowOf(caller).getNextStartedActivity()).get());
    }

    /**
     * The big price text stays empty until the plan response is bound, so a non-empty tvPriceVip
     * marks the page as loaded; every test waits on this before asserting.
     */
    private static Vip2Activity loaded(Vip2Activity vip) throws InterruptedException {
        await(() -> vip.getBinding().tvPriceVip.length() > 0);
        return vip;
    }

    /**
     * Starts posted to the main looper only reach the shadow's queue after idling; each call takes
     * one intent off that queue and returns null when nothing was started.
     */
    private static Intent nextStarted(Vip2Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The latest dialog, which must be showing and of the given kind. */
    private static Dialog shown(Class<?> kind) {
        // The latest dialog may be a Dialog subclass, or a plain dialog whose content child is the
        // popup view, so both are accepted below; a dialog that is missing or hidden fails the
        // first assertion.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        View view = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(kind.getSimpleName(), kind.isInstance(dialog) || kind.isInstance(view));
        return dialog;
    }

    private static void payNow(Vip2Activity vip) {
        vip.getBinding().linearBottom.performClick();
    }

    @Test
    public void mainScreensVipButtonShowsTheDefaultPlanInTheServersLayout() throws Exception {
        MainActivity main = launch(MainActivity.class, null).get();
        // flVictory is the main screen's VIP button, and its intent must carry the same source
        // label that open() passes to start().
        main.flVictory.performClick();
        Vip2Activity vip = loaded(launch(Vip2Activity.class, shadowOf(main).getNextStartedActivity()).get());
        assertEquals("二次会员页", vip.getIntent().getStringExtra("fromContent"));
        // Expected numbers come from the plan StandinServer serves: the price is 298 against 498,
        // so the saving shown is 200.
        assertEquals("298", vip.getBinding().tvPriceVip.getText().toString());
        assertEquals("298", vip.getBinding().tvPriceVipBottom.getText().toString());
        assertEquals("原价498", vip.getBinding().tvOldPrice.getText().toString());
        assertTrue((vip.getBinding().tvOldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("直降200元", vip.getBinding().tvOldDown.getText().toString());
        assertTrue(vip.getBinding().idTvQy.getText().toString().contains("志愿卡"));
        assertTrue(vip.getBinding().ivWxPay.isSelected());
        assertFalse(vip.getBinding().ivAlPay.isSelected());
        // The switch from the top price block to the compact layout happens after the first price
        // is bound, so it is awaited rather than asserted at once.
        await(() -> vip.getBinding().linerTopPrice.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, vip.getBinding().linerTopOne.getVisibility());
        assertEquals(View.VISIBLE, vip.getBinding().smallLine.getVisibility());
        assertEquals("298", vip.getBinding().tvSmallPriceVip.getText().toString());
        assertEquals(View.VISIBLE, vip.getBinding().vipLine1.getVisibility());
        assertEquals(View.GONE, vip.getBinding().vipLine.getVisibility());
        assertEquals(View.GONE, vip.getBinding().newTv.getVisibility());
        vip.getBinding().linearAlipay.performClick();
        assertTrue(vip.getBinding().ivAlPay.isSelected());
        assertFalse(vip.getBinding().ivWxPay.isSelected());
        // The agreement text is a Spanned whose first ClickableSpan opens the agreement page;
        // calling onClick directly stands in for a tap on that span.
        Spanned agreement = (Spanned) vip.getBinding().idVipTvTxt.getText();
        assertEquals("我已阅读并同意《支付协议》", agreement.toString());
        agreement.getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(vip.getBinding().idVipTvTxt);
        Intent intent = nextStarted(vip);
        assertEquals(NormalWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("《支付协议》", intent.getStringExtra("title"));
    }

    @Test
    public void countdownShowsTheTimeLeftToTheNextTenMinutes() throws Exception {
        Vip2Activity vip = open();
        shadowOf(Looper.getMainLooper()).idle();
        // Milliseconds to the next ten-minute boundary of the wall clock. For example, 125000 ms
        // past a boundary gives 475000, which is 07:55.
        long left = 600000 - System.currentTimeMillis() % 600000;
        String minute = vip.getBinding().tvminute.getText().toString();
        String second = vip.getBinding().tvsecond.getText().toString();
        assertEquals(2, minute.length());
        long shown = Integer.parseInt(minute) * 60000L + Integer.parseInt(second) * 1000L;
        // floorMod folds the gap into 0..599999, so a display that is up to two seconds ahead or
        // behind passes, including across a boundary: left 1000 against shown 599500 gives 1500.
        long off = Math.floorMod(left - shown, 600000L);
        assertTrue(minute + ":" + second + " for " + left, off < 2000 || off > 598000);
    }

    @Test
    public void payingNeedsTheAgreementThenASignIn() throws Exception {
        Vip2Activity vip = open();
        payNow(vip);
        // Without the agreement ticked, paying only toasts and starts nothing. Once idRlPrivate
        // ticks it, a signed-out user is sent to sign-in with type 1.
        assertEquals("请阅读并同意支付协议", latestToast());
        assertNull(nextStarted(vip));
        vip.getBinding().idRlPrivate.performClick();
        payNow(vip);
        Intent login = nextStarted(vip);
        assertEquals(LoginActivityV2.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("type", 0));
    }

    @Test
    public void unpaidPaymentOffersARetryThatCanMakeTheUserVip() throws Exception {
        signIn();
        Vip2Activity vip = open();
        vip.getBinding().idRlPrivate.performClick();
        payNow(vip);
        // With no test result set beforehand, the first payment comes back unpaid and
        // PayFailureDialog appears while the user is still not VIP.
        await(() -> ShadowDialog.getLatestDialog() instanceof PayFailureDialog);
        shown(PayFailureDialog.class);
        assertFalse(UserBiz.getInstance().getUserVipState());
        PayHelper.setTestResult(PayHelper.Result.PAID);
        // tv_agree retries the payment, which is now set to succeed. Success makes the user VIP,
        // stores 10 under spf_edit_count and closes the page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        await(() -> UserBiz.getInstance().getUserVipState());
        assertEquals(10, MMKV.defaultMMKV().decodeInt("spf_edit_count", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void alipayPaymentThenOffersTheLinkPage() throws Exception {
        signIn();
        // wv_url is the page that VipLinkRetainPop opens. After an Alipay payment the page stays
        // open until that popup is confirmed.
        MMKV.defaultMMKV().encode("wv_url", "https://link.example/wv");
        Vip2Activity vip = open();
        vip.getBinding().idRlPrivate.performClick();
        vip.getBinding().linearAlipay.performClick();
        PayHelper.setTestResult(PayHelper.Result.PAID);
        payNow(vip);
        await(() -> UserBiz.getInstance().getUserVipState());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(vip.isFinishing());
        shown(VipLinkRetainPop.class).findViewById(R.id.tv_confirm).performClick();
        Intent intent = nextStarted(vip);
        assertEquals(NormalWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://link.example/wv", intent.getStringExtra("url"));
        assertTrue(vip.isFinishing());
    }

    @Test
    public void anExpiredSignInIsClearedAndSignInOpens() throws Exception {
        UserBiz.getInstance().saveToken("expired");
        // The stored token is one the server rejects. decodeBool defaults to true below, so false
        // proves the flag was written false, not just removed.
        MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true);
        Vip2Activity vip = open();
        vip.getBinding().idRlPrivate.performClick();
        payNow(vip);
        await(vip::isFinishing);
        assertFalse(MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", true));
        assertEquals(LoginActivityV2.class.getName(), nextStarted(vip).getComponent().getClassName());
    }

    @Test
    public void backAsksANonVipToStayOnceADayThenLeaves() throws Exception {
        MMKV.defaultMMKV().encode("wv_url", "https://link.example/wv");
        Vip2Activity vip = open();
        // The first back press shows VipRetentionNewPop, then VipPayRetainPop, whose confirm opens
        // wv_url and closes the page.
        vip.onBackPressed();
        shown(VipRetentionNewPop.class).findViewById(R.id.iv_confirm).performClick();
        shown(VipPayRetainPop.class).findViewById(R.id.tv_confirm).performClick();
        assertEquals("https://link.example/wv", nextStarted(vip).getStringExtra("url"));
        assertTrue(vip.isFinishing());
        // A second page in the same test gets only the first popup, and confirming it closes the
        // page without starting anything.
        Vip2Activity again = open();
        again.onBackPressed();
        assertFalse(again.isFinishing());
        shown(VipRetentionNewPop.class).findViewById(R.id.iv_confirm).performClick();
        assertTrue(again.isFinishing());
        assertNull(nextStarted(again));
    }

    @Test
    public void backLetsAVipLeave() throws Exception {
        StandinServer.setVip(signIn(), true);
        // Launching the main screen loads the VIP state that the back press checks. It may also
        // show its own dialog, so that dialog is recorded first.
        launch(MainActivity.class, null).get();
        await(() -> UserBiz.getInstance().getUserVipState());
        Vip2Activity vip = open();
        Dialog before = ShadowDialog.getLatestDialog(); // the main screen's version notes, if in
        vip.onBackPressed();
        assertTrue(vip.isFinishing());
        // The same latest dialog before and after the back press proves a VIP leaves without any
        // retention popup.
        assertSame(before, ShadowDialog.getLatestDialog());
    }
}
