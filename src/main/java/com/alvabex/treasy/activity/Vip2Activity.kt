/*
 * Shows a VIP purchase screen: it loads the plan list and remote display settings, lets the user
 * pick WeChat Pay or Alipay, and starts a native payment. A 10 ms ticker keeps redrawing a
 * countdown to the next ten-minute mark. Paying goes buyVip, then goToPay (the server order), then
 * wxPay or aliPay (the SDK), then onPaySuccess or onPayFailure. payType, vipLevel and
 * tmpVipPlanInfo are shared by the click handlers, the network callbacks and the EventBus handler.
 * Agreement and login state are read from MMKV rather than held in fields.
 */
package com.alvabex.treasy.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gaokao.gkzynew.R
import com.google.gson.JsonObject
import com.alvabex.gaokao.databinding.ActivityVip2Binding
import com.alvabex.treasy.base.BaseMVVMActivity
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.EventPostBean
import com.alvabex.treasy.bean.OnlineCfgBean
import com.alvabex.treasy.bean.VipPlanInfo
import com.alvabex.treasy.biz.Config
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.dialog.VipLinkRetainPop
import com.alvabex.treasy.dialog.VipPayRetainPop
import com.alvabex.treasy.dialog.VipRetentionNewPop
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.network.net.RetrofitRequest
import com.alvabex.treasy.util.FirstOpenChecker
import com.alvabex.treasy.weight.PayFailureDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.mb.pay.alipay.AliPay
import com.mb.pay.alipay.AliPayImpl
import com.mb.pay.callback.IPayCallback
import com.mb.pay.wxpay.WXPay
import com.mb.pay.wxpay.WXPayImpl
import com.tencent.mmkv.MMKV

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class Vip2Activity() : BaseMVVMActivity<BaseViewModel, ActivityVip2Binding>(),
    View.OnClickListener {
    /**
     * Ticker subscription from initViews; it is disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    private var retentionPop = false
    private var tempPosition = 0
    /**
     * Plan picked from the server list: the one with isDefault == 1, else the first one. It stays
     * null when the list is empty or the request fails.
     */
    var tmpVipPlanInfo: VipPlanInfo ? = null
    /**
     * Plan level sent to the purchase request; it is copied from tmpVipPlanInfo.
     */
    private var vipLevel = 0
    private var payType = 1//1微信 2支付宝
    private val vipPlan = ArrayList<VipPlanInfo>()
    private var fromContent = "VIP"
    /**
     * Remote switch read by buyVip. The default of 2 means the agreement and login checks apply
     * until the online config says otherwise.
     */
    private var logPay = 2
    /**
     * Remote values that pick which price layouts are visible; both default to 1 until the config
     * arrives.
     */
    private var priceTag = 1
    private var topPriceTag = 1
    /**
     * Loading popup that is shown for the length of a payment attempt and dismissed by both the
     * success and failure paths.
     */
    private var payDialog : LoadingPopupView? = null
    override fun getViewBinding(): ActivityVip2Binding {
        return ActivityVip2Binding.inflate(layoutInflater)
    }

    /**
     * Wires the UI, starts the countdown and fires two independent requests. Their callbacks may
     * arrive in either order, and each one only touches its own views and fields.
     */
    override fun initViews() {
        // A missing extra becomes the string "null" through toString, not a Kotlin null.
        fromContent = intent.getStringExtra("fromContent").toString()
        payDialog = XPopup.Builder(this@Vip2Activity).asLoading("正在支付中...")
        // Draws the countdown once right away, so the first frame does not wait for the first
        // tick.
        countdown()
        // Emits every 10 ms and is observed on the main thread, because countdown writes to views.
        val interval = Observable.interval(10, TimeUnit.MILLISECONDS)
        disposable = interval.observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            countdown()
        })
        initContentTv(binding.idVipTvTxt)
        binding.linearWx.setOnClickListener(this@Vip2Activity)
        binding.linearAlipay.setOnClickListener(this@Vip2Activity)
        binding.linearBottom.setOnClickListener(this@Vip2Activity)
        binding.idRlPrivate.setOnClickListener(this)

        RetrofitRequest.getVipList(this,object :
            IResponseCallBack<BaseBean<MutableList<VipPlanInfo>>> {
            override fun onSuccess(data: BaseBean<MutableList<VipPlanInfo>>?) {
                // Picks the default plan, or falls back to the first one. payType then follows the
                // plan's isWith flag: 1 selects Alipay (2) and any other value selects WeChat (1).
                if (data != null&&data.data!=null) {
                    val mutableList = data.data
                    for (item in mutableList)
                    {
                        if (item.isDefault==1)
                        {
                            tmpVipPlanInfo = item
                            break
                        }
                    }

                    if (tmpVipPlanInfo==null)
                    {
                        if (mutableList.size>0)
                        {
                            tmpVipPlanInfo = mutableList.get(0)
                        }
                    }

                    if (tmpVipPlanInfo!=null)
                    {
                        vipLevel = tmpVipPlanInfo!!.level
                        payType = if (tmpVipPlanInfo!!.isWith==1) 2 else 1
                        setPayTypeUi(tmpVipPlanInfo)
                    }

                }
            }
            // On failure tmpVipPlanInfo stays null. Later taps on a payment method reach
            // setPayTypeUi(null), which shows a toast.
            override fun onFail(failuer: OkHttpException?) {
            }
        })
        RetrofitRequest.getOnLineCfg(this@Vip2Activity,object :
            IResponseCallBack<BaseBean<OnlineCfgBean>> {
            override fun onSuccess(data: BaseBean<OnlineCfgBean>?) {
                // topPriceTag 1 shows the top price block and hides the single line. priceTag 1
                // and 2 each show one of the two price lines, and any other value shows newTv
                // instead.
                if (data != null) {
                    logPay = data.data.vip_log_pay
                    priceTag = data.data.price_tag
                    topPriceTag = data.data.top_price_tag
                    if (topPriceTag == 1) {
                        binding.linerTopPrice.visibility = View.VISIBLE
                        binding.smallLine.visibility = View.GONE
                        binding.linerTopOne.visibility = View.GONE
                    } else {
                        binding.linerTopPrice.visibility = View.GONE
                        binding.linerTopOne.visibility = View.VISIBLE
                        binding.smallLine.visibility = View.VISIBLE
                    }
                    if (priceTag == 1) {
                        binding.vipLine.visibility = View.VISIBLE
                        binding.vipLine1.visibility = View.GONE
                        binding.newTv.visibility = View.GONE
                    } else if (priceTag == 2) {
                        binding.vipLine1.visibility = View.VISIBLE
                        binding.vipLine.visibility = View.GONE
                        binding.newTv.visibility = View.GONE
                    } else {
                        binding.vipLine1.visibility = View.GONE
                        binding.vipLine.visibility = View.GONE
                        binding.newTv.visibility = View.VISIBLE
                    }
                }
            }

            override fun onFail(failuer: OkHttpException?) {
            }
        })



    }


    /**
     * Shows the time left until the next whole ten-minute mark. Example at 14:23:45.300: minute 23
     * gives amount 10 - 3 = 7, so the target is 14:30:00.000. remaining is then 374700 ms, which
     * displays minutes "06", seconds 14 and milliseconds 700.
     */
    private fun countdown() {
        val instance: Calendar = Calendar.getInstance()
        val minute: Int = instance.get(Calendar.MINUTE)
        // At a minute that is already a multiple of ten, amount is 10, so the target is the
        // following mark and not the current one.
        val amount = 10 - minute % 10
        instance.add(Calendar.MINUTE, amount)
        instance[Calendar.SECOND] = 0
        instance[Calendar.MILLISECOND] = 0
        val remaining: Long = instance.timeInMillis - System.currentTimeMillis()
        // Whole seconds modulo 60, so it is the seconds part of the remaining minutes.
        val second = (remaining / 1000).toInt() % 60

        val difference_millisecond:Int = (remaining % 1000).toInt()

        // The leading zero is added by hand; remaining / 60000 is 0 to 9 for every instant except
        // the exact start of a mark.
        binding?.tvminute?.text = "0${remaining / 60000}"
        if (second < 10) {
            binding?.tvsecond?.text = "0$second"
        } else {
            binding?.tvsecond?.text = "" + second
        }
        binding?.tvmillisecond?.text = ""+ difference_millisecond
    }


    /**
     * Clears the text and then appends plain text followed by a clickable agreement span.
     */
    private fun initContentTv(textView: TextView) {
        textView.setLineSpacing(8f, 1f)
        // LinkMovementMethod is what sends taps to the ClickableSpan; without it the span would
        // render but never call onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = ""
        textView.append("我已阅读并同意")
        textView.append(
            generateSpan(
                "《支付协议》",
                "https://terms.example/agreement/terms_gaokao_kd.html"
            )
        )
    }
    /**
     * Wraps the whole name in a ClickableSpan. The span opens the url in NormalWebActivity with
     * the name as its title, and draws the name in a fixed orange without an underline.
     */
    fun generateSpan(name: String, url: String?): SpannableString {
        val spannableString = SpannableString(name)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NormalWebActivity.start(this@Vip2Activity, url, name)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FB3C00")
                ds.isUnderlineText = false
            }
        }
        spannableString.setSpan(clickableSpan, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Taps on a payment method change payType and redraw the selection. The pay button runs the
     * purchase checks. The agreement row flips the "buy_vip_private" MMKV flag and its checkbox
     * icon.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        val id: Int = view.id
        if (id == R.id.linear_wx) {
            this.payType = 1
            setPayTypeUi(tmpVipPlanInfo)
            UserBiz.getInstance().informationGathering(this, "YcVipActivity", "1", "会员-微信", "")
        } else if (id == R.id.linear_alipay) {
            this.payType = 2
            setPayTypeUi(tmpVipPlanInfo)
            UserBiz.getInstance().informationGathering(this, "YcVipActivity", "1", "会员-支付宝", "")
        } else if (id == R.id.linear_bottom) {
            UserBiz.getInstance().informationGathering(this, "YcVipActivity", "1", "会员-去支付", "")
            buyVip()
        } else if (id == R.id.idRlPrivate) {
            // The MMKV flag is the single record of agreement consent; buyVip reads the same key.
            if (MMKV.defaultMMKV().decodeBool("buy_vip_private", false)) {
                binding!!.idIvPrivate.setImageResource(R.drawable.ic_vip_txt_false)
                MMKV.defaultMMKV().putBoolean("buy_vip_private", false)
            } else {
                binding!!.idIvPrivate.setImageResource(R.drawable.ic_vip_txt_true)
                MMKV.defaultMMKV().putBoolean("buy_vip_private", true)
            }
        }

    }

    override fun initEvents() {
        if (MMKV.defaultMMKV().encode("buy_vip_private", false)) {
            binding!!.idIvPrivate.setImageResource(R.drawable.ic_vip_txt_false)
        } else {
            binding!!.idIvPrivate.setImageResource(R.drawable.ic_vip_txt_true)
        }
    }

    /**
     * With logPay == 2 the user must have ticked the agreement and must be logged in, otherwise
     * the login screen opens instead. Any other logPay value goes straight to payment.
     */
    private fun buyVip() {
        if (logPay == 2) {
            if (!MMKV.defaultMMKV().decodeBool("buy_vip_private", false)) {
                ToastUtils.showLong("请阅读并同意支付协议")
                return
            }
            if (MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN", false)) {
                goToPay()
            } else {
                LoginActivityV2.start(this, 1)
            }
        } else {
            goToPay()
        }
    }

    /**
     * Shows the loading popup and then asks the server for an order for vipLevel and payType,
     * together with the matching channel constant.
     */
    private fun goToPay() {
        payDialog?.show()
        UserBiz.getInstance().marketCount(this, "3")
        RetrofitRequest.buyVip(
            this@Vip2Activity,
            vipLevel,
            payType,
            if (payType == 1) Config.WX_APP_PAY else Config.ALI_APP_PAY,
            object :
                IResponseCallBack<BaseBean<JsonObject?>> {
                // WeChat gets the whole response object, while Alipay gets only its "pay_form"
                // string. Exceptions thrown by the JSON parsing inside wxPay or aliPay are caught
                // here and printed.
                override fun onSuccess(data: BaseBean<JsonObject?>?) {
                    if (data != null) {
                        LogUtils.e(data!!.data)
                        try {
                            if (payType == 1) {
                                val asJsonObject = data.data
                                if (asJsonObject != null) {
                                    wxPay(asJsonObject)
                                }
                            } else {
                                val pay_form = data.data?.get("pay_form")?.asString
                                aliPay(pay_form)
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }

                }

                override fun onFail(failuer: OkHttpException) {
                    LogUtils.e("${failuer.ecode}----${failuer.emsg}")
                    // Error code 19030 clears the stored login state and username and avatar,
                    // calls userLogin, and closes this screen. Every other error shows the failure
                    // dialog.
                    if (failuer.ecode==19030)
                    {
                        MMKV.defaultMMKV().encode("SPF_IS_LOGIN", false)
                        MMKV.defaultMMKV().encode("spf_username", "")
                        MMKV.defaultMMKV().encode("spf_user_headimg", "")
                        UserBiz.getInstance().userLogin(this@Vip2Activity)
                        this@Vip2Activity.finish()
                    }else{
                        onPayFailure()
                    }
                }
            })
    }
    /**
     * Stores order_no in MMKV under "spf_key_order_no" and copies the seven fields of the nested
     * "pay_url" object into the WeChat request. A missing field throws from asString, and the try
     * in goToPay catches it. Success, failure and cancel from the SDK all lead to one of the two
     * result handlers.
     */
    fun wxPay(data: JsonObject) {
        val wxPay: WXPay = WXPay.get()
        val wxPayImpl: WXPayImpl = WXPayImpl()
        val asString: String = data["order_no"].asString
        MMKV.defaultMMKV().encode("spf_key_order_no", asString)
        val asJsonObject: JsonObject = data["pay_url"].asJsonObject
        LogUtils.e(asJsonObject["appid"].asString)
        wxPayImpl.timestamp = asJsonObject["timestamp"].asString
        wxPayImpl.sign = asJsonObject["sign"].asString
        wxPayImpl.prepayid = asJsonObject["prepayid"].asString
        wxPayImpl.appid = asJsonObject["appid"].asString
        wxPayImpl.noncestr = asJsonObject["noncestr"].asString
        wxPayImpl.partnerid = asJsonObject["partnerid"].asString
        wxPayImpl.packageValue = asJsonObject["package"].asString
        wxPay.pay(this@Vip2Activity, wxPayImpl, object : IPayCallback {
            override fun success() {
                onPaySuccess()
            }

            override fun failed(i: Int, iPayStyle: String) {
                onPayFailure()
            }

            override fun cancel() {
                onPayFailure()
            }
        })
    }

    /**
     * A null or empty form never reaches the SDK and goes straight to the failure path.
     */
    fun aliPay(payForm: String?) {
        if (TextUtils.isEmpty(payForm)) {
            onPayFailure()
            return
        }
        val aliPay: AliPay = AliPay()
        val aliPayImpl: AliPayImpl = AliPayImpl()
        aliPayImpl.payForm = payForm
        aliPay.pay(this@Vip2Activity, aliPayImpl, object : IPayCallback {
            override fun success() {
                onPaySuccess()
            }

            override fun failed(i: Int, iPayStyle: String) {
                onPayFailure()
            }

            override fun cancel() {
                onPayFailure()
            }
        })
    }

    /**
     * Marks the user as VIP, sets the stored edit count to 10, dismisses the loader and reports
     * statistic "7". If a "wv_url" is stored, a popup that cannot be dismissed is shown; its
     * confirm opens that URL and closes this screen. Otherwise the screen closes at once.
     */
    private fun onPaySuccess() {
        LogUtils.e("onPaySuccess")
        UserBiz.getInstance().informationGathering(this,"Vip2Activity","1","支付成功","来源于--》"+fromContent)
        UserBiz.getInstance().openVip()
        val edit_num = 10
        MMKV.defaultMMKV().encode("spf_edit_count", edit_num)
        payDialog?.dismiss()
        RetrofitRequest.appStatistics(this,
            "7",
            object : IResponseCallBack<BaseBean<Any?>?> {
                override fun onSuccess(data: BaseBean<Any?>?) {
                }

                override fun onFail(failuer: OkHttpException) {
                }
            })

        val vUrl: String? = MMKV.defaultMMKV().decodeString("wv_url")
        if (!TextUtils.isEmpty(vUrl)) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    VipLinkRetainPop(
                        this,
                        object : VipLinkRetainPop.PopDialogInterface {
                            override fun onConfirm() {
                                NormalWebActivity.start(this@Vip2Activity, vUrl, "", 20)
                                finish()
                            }
                        }))
                .show()
        }else{
            finish()
        }
    }

    /**
     * Dismisses the loader and logs the failure with its source. The failure dialog is posted 100
     * ms later on a Handler bound to the calling thread's looper, and is configured with the
     * current payType and the VIP type.
     */
    private fun onPayFailure() {
        payDialog?.dismiss()
        UserBiz.getInstance().informationGathering(this,"Vip2Activity","1","支付失败","来源于--》"+fromContent)
        Handler().postDelayed({
            PayFailureDialog(this@Vip2Activity)
                .setPayType(payType).setVipType(Config.VIP_VIP)
                .show()
        }, 100)
    }

    /**
     * The isRegistered check keeps a repeated call from registering the same subscriber twice.
     */
    override fun initParams() {
        super.initParams()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    /**
     * Event id 9 carries a pay type as text, which is parsed, stored in payType and followed by a
     * new buyVip attempt. A null message throws through the !! and a non-numeric one throws from
     * toInt.
     */
    @Subscribe
    fun handleEvent(postBean: EventPostBean) {
        if (postBean.id == 9) {
            val type = postBean.message
            payType = type?.toInt()!!
            buyVip()
        }
    }

    companion object {

        /**
         * Puts fromContent into the intent; onPaySuccess and onPayFailure later report it as the
         * source.
         */
        @JvmStatic
        fun start(activity: Context,fromContent :String) {
            val intent = Intent(activity, Vip2Activity::class.java)
            intent.putExtra("fromContent",fromContent)
            activity.startActivity(intent)
        }
    }


    /**
     * Fills in the price texts from the plan and strikes through the original prices. It enables
     * or disables each payment row based on paymentMethods, and marks the row that matches payType
     * as selected.
     */
    private fun setPayTypeUi(vipPlanInfo: VipPlanInfo?) {
        if (vipPlanInfo==null){
            ToastUtils.showShort("套餐获取失败，请退出重试")
            return
        }
        binding.idTvQy.text = Html.fromHtml(vipPlanInfo!!.vipContent)
        binding.tvPriceVip.text = vipPlanInfo!!.price
        binding.tvPriceVipBottom.text = vipPlanInfo!!.price
        binding.tvSmallPriceVip.text = vipPlanInfo!!.price
        binding.tvOldPrice.text = "原价"+vipPlanInfo!!.originalPrice
        binding.tvOldPrice.paintFlags =binding.tvOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOldPriceBottom.text = "原价"+vipPlanInfo!!.originalPrice
        binding.tvOldPriceBottom.paintFlags =binding.tvOldPriceBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Savings are computed with integer parsing. Example: originalPrice "199" and price "99"
        // give 100. A decimal price such as "99.9" throws NumberFormatException, which is caught,
        // and tvOldDown keeps its previous text.
        try {
            val texts =(vipPlanInfo!!.originalPrice.toInt()-vipPlanInfo!!.price.toInt())
            binding.tvOldDown.text = "直降"+texts+"元"
        }catch (e:Exception){
            e.printStackTrace()
        }

         //1表示用微信  2表示支付宝   0表示支付宝和微信都支持
        if (vipPlanInfo!!.paymentMethods==2)
        {
            binding.linearWx.isClickable = false
            binding.linearAlipay.isClickable = true
            binding.idIvWxIcon.setImageResource(R.drawable.icon_pay_wx_logo_no)
            binding.idIvAliIcon.setImageResource(R.drawable.icon_pay_ali_logo_act)

        }
        if (vipPlanInfo!!.paymentMethods==1)
        {
            binding.linearWx.isClickable = true
            binding.linearAlipay.isClickable = false
            binding.idIvWxIcon.setImageResource(R.drawable.icon_pay_wx_logo_act)
            binding.idIvAliIcon.setImageResource(R.drawable.icon_pay_ali_logo_no)
        }
        if (vipPlanInfo!!.paymentMethods==0)
        {
            binding.linearWx.isClickable = true
            binding.linearAlipay.isClickable = true
            binding.idIvWxIcon.setImageResource(R.drawable.icon_pay_wx_logo_act)
            binding.idIvAliIcon.setImageResource(R.drawable.icon_pay_ali_logo_act)
        }

        // Selection follows payType alone: 1 highlights WeChat and every other value highlights
        // Alipay.
        binding.ivWxPay.isSelected = payType == 1
        binding.ivAlPay.isSelected = payType != 1

        if (payType==1)
        {
            binding.linearWx.background =this@Vip2Activity.getDrawable(R.drawable.selector_pay_type)
            binding.linearAlipay.background =this@Vip2Activity.getDrawable(R.drawable.selector_pay_type_no)

        }
        else{
            binding.linearWx.background =this@Vip2Activity.getDrawable(R.drawable.selector_pay_type_no)
            binding.linearAlipay.background =this@Vip2Activity.getDrawable(R.drawable.selector_pay_type)
        }
    }

    /**
     * A non-VIP user gets a retention popup that cannot be dismissed. On confirm, if this is the
     * first open of the day for key "ycgk_VIP" and a "wv_url" is stored, a second popup offers
     * that URL. Otherwise the screen simply closes.
     */
    override fun onBackPressed() {
        val vUrl: String? = MMKV.defaultMMKV().decodeString("wv_url")
        if (!UserBiz.getInstance().userVipState) {
            retentionPop = true
            val retentionPopup: BasePopupView = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    VipRetentionNewPop(
                        this@Vip2Activity,
                        object : VipRetentionNewPop.PopDialogInterface {
                            override fun onConfirm() {
                                if (FirstOpenChecker.isFirstOpenOfDay(this@Vip2Activity, "ycgk_VIP") && !TextUtils.isEmpty(vUrl)) {
                                    XPopup.Builder(this@Vip2Activity)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(
                                            VipPayRetainPop(
                                                this@Vip2Activity,
                                                object : VipPayRetainPop.PopDialogInterface {
                                                    override fun onConfirm() {
                                                        NormalWebActivity.start(
                                                            this@Vip2Activity,
                                                            vUrl,
                                                            "",
                                                            20
                                                        )
                                                        finish()
                                                    }
                                                }))
                                        .show()
                                }else{
                                 finish()
                                }
                            }
                        }))
            retentionPopup.show()
        }else{
            finish()
        }
    }


    /**
     * Disposing stops the 10 ms ticker from writing to views after destruction, and unregistering
     * removes this activity from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            disposable!!.dispose()
        }
        EventBus.getDefault().unregister(this)
    }

}
