/*
 * Shows a paid expert-service offer and runs its purchase through WeChat Pay or Alipay. initViews
 * reads tag and vipLevel from the launching intent, then getData fills in the user's phone and
 * score and loads the offer list from one of two endpoints, chosen by GkAppUtils.isGHDS(). Either
 * way, getData leaves vipLevel set to the type of the entry on screen. Tapping pay posts the
 * chosen method, with vipLevel as expert_id, to h5_buy_expert; the reply's pay_type sends it to
 * wxPay or aliPay, and a successful payment opens the info-entry web page for the order. One
 * loading popup stays up from the order request until the payment outcome or an error closes it.
 */
package com.alvabex.treasy.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gaokao.gkzynew.R
import com.alvabex.gaokao.databinding.ActivityMasterPayBinding
import com.alvabex.treasy.base.BaseMVVMActivity
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.BaseBean
import com.alvabex.treasy.bean.ExpertBean
import com.alvabex.treasy.bean.PayBean
import com.alvabex.treasy.biz.Config
import com.alvabex.treasy.biz.UserBiz
import com.alvabex.treasy.dialog.MasterRetainPop
import com.alvabex.treasy.network.net.IResponseCallBack
import com.alvabex.treasy.network.net.OkHttpException
import com.alvabex.treasy.network.net.RetrofitRequest
import com.alvabex.treasy.util.GkAppUtils
import com.lxj.xpopup.XPopup
import com.mb.pay.PayHelper
import com.mb.pay.alipay.AliPay
import com.mb.pay.alipay.AliPayImpl
import com.mb.pay.callback.IPayCallback
import com.mb.pay.wxpay.WXPay
import com.mb.pay.wxpay.WXPayImpl
import com.tencent.mmkv.MMKV

class MasterPayActivity : BaseMVVMActivity<BaseViewModel, ActivityMasterPayBinding>() {

    /**
     * Set on the first back press that shows the retention popup, so a later back press finishes
     * the screen instead of showing the popup again.
     */
    private var retentionPop: Boolean = false

    /**
     * Holds the latest offer list; each successful response clears it before refilling it, so
     * entries from earlier loads never pile up.
     */
    private val list = ArrayList<ExpertBean>()

    /**
     * Read from the "tag" extra (default 1); only the GHDS branch of getData uses it to pick the
     * shown entry.
     */
    private var tag = 1

    override fun getViewBinding(): ActivityMasterPayBinding {
        return ActivityMasterPayBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // These run after the property initializers, so the extras replace the field defaults; a
        // missing extra falls back to 1 and 5, the same values the fields start with.
        tag = intent.getIntExtra("tag", 1)
        vipLevel = intent.getIntExtra("vipLevel", 5)
        getData()
    }

    private fun getData() {
        // The user info is read twice from MMKV. A null infoBean or field shows up as the text
        // "null" in tvScore, because string templates print null that way.
        val infoBean = UserBiz.getInstance().userInfoFromMMKV
        val phone = UserBiz.getInstance().userInfoFromMMKV?.phone
        if (TextUtils.isEmpty(phone)) {
            binding.tvPhone.text = "未绑定手机号! 请登录"
            binding.tvPhone.setOnClickListener {
                // Only set when there is no phone, so tapping the number opens login; the 1 passed
                // to LoginActivityV2 is not explained here.
                LoginActivityV2.start(this, 1)
            }
        } else {
            binding.tvPhone.text = phone
        }

        binding.tvScore.text =
            "${infoBean?.province}  ${infoBean?.score}分"
        // The GHDS branch picks the entry by tag. The other branch shows the entry of the intent's
        // vipLevel (the first when none has it) and also fills the name and description.
        val isHn = GkAppUtils.isGHDS()
        if (isHn) {
            RetrofitRequest.buyExpertList(this, object : IResponseCallBack<BaseBean<List<ExpertBean>>> {
                override fun onSuccess(data: BaseBean<List<ExpertBean>>?) {
                    data?.data?.let {
                        list.clear()
                        list.addAll(it)
                        if (list.size > 0) {

                            var inputString = list[0].old_price
                            inputString = inputString.trim() // 去除字符串两端的空白符
                            var result = ""

                            if ("" != inputString) {
                                for (i in inputString.indices) {
                                    if (inputString[i] in '0'..'9') {
                                        result += inputString[i]
                                    }
                                }
                            }
                            binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            // tag 1 shows the second list entry (the first when there is only one)
                            // and any other tag shows the first. vipLevel takes the shown entry's
                            // type, so the expert_id sent by goToPay matches the price on screen.
                            if (tag == 1 && list.size > 1) {
                                binding.tvPrice.text = "${list[1].price}"
                                binding.tvOldPrice.text = "${list[1].old_price}"
                                vipLevel = list[1].type.toInt()
                            } else {
                                binding.tvPrice.text = "${list[0].price}"
                                binding.tvOldPrice.text = "${list[0].old_price}"
                                vipLevel = list[0].type.toInt()
                            }
                        }
                    }
                }

                override fun onFail(failuer: OkHttpException?) {

                }
            })
        } else {
            RetrofitRequest.buyExpertList2(this, object : IResponseCallBack<BaseBean<List<ExpertBean>>> {
                override fun onSuccess(data: BaseBean<List<ExpertBean>>?) {
                    data?.data?.let {
                        list.clear()
                        list.addAll(it)
                        // The entry chosen on the expert tab (type = the intent's vipLevel) comes first.
                        list.sortBy { e -> e.type != vipLevel }
                        if (list.size > 0) {
                            binding.tvPrice.text = "${list[0].price}"
                            binding.tvOldPrice.text = "${list[0].old_price}"
                            binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            binding.tvName.text = list[0].title
                            binding.tvDesc.text = list[0].advantages
                            // Setting vipLevel again from the shown entry means goToPay sends the
                            // type of what the user actually sees, even when no entry matched.
                            vipLevel = list[0].type.toInt()
                        }
                    }
                }

                override fun onFail(failuer: OkHttpException?) {

                }
            })
        }


    }

    override fun initEvents() {
        binding.rlAlipay.setOnClickListener {
            // selectedPay uses the same codes the server expects: 1 for WeChat Pay and 2 for
            // Alipay. Each click also swaps the two check icons so only one looks selected.
            selectedPay = 2
            binding.imgAliCheck.setBackgroundResource(R.drawable.ic_pay_t)
            binding.imgWechatCheck.setBackgroundResource(R.drawable.ic_pay_f)
        }
        binding.rlWechat.setOnClickListener {
            selectedPay = 1
            binding.imgAliCheck.setBackgroundResource(R.drawable.ic_pay_f)
            binding.imgWechatCheck.setBackgroundResource(R.drawable.ic_pay_t)
        }
        binding.tvPay.setOnClickListener {
            goToPay()
        }
        binding.tvScore.setOnClickListener {
            EditScoreActivityV2.start(this)
        }
    }

    /**
     * Built on first use and then reused, so every show and dismiss call in this class acts on the
     * same popup.
     */
    private val payDialog by lazy {
        XPopup.Builder(this).asLoading("正在支付中...")
    }

    private fun goToPay() {
        // The popup is shown before the request. Every exit path below (null data, request
        // failure, payment success, failure or cancel, or an invalid Alipay form) dismisses it.
        payDialog.show()
        val map = mutableMapOf<String, Any>()
        map["type"] = selectedPay //1=微信支付,2=支付宝支付
        map["order_demand"] = 3
        map["app_pay"] = 1
        map["pay_type"] = selectedPay // 1=微信支付,2=支付宝支付
        // Whatever getData last stored goes out as expert_id; if the offer request never
        // succeeded, this is still the intent's value or the default of 5.
        map["expert_id"] = vipLevel
        RetrofitRequest.h5_buy_expert(this, map, object : IResponseCallBack<BaseBean<PayBean>> {
            override fun onSuccess(data: BaseBean<PayBean>?) {
                data?.data?.let {
                    // Routing follows the server's pay_type, not selectedPay, so any value other
                    // than 1 goes to Alipay.
                    if (it.pay_type == 1) {
                        wxPay(it)
                    } else {
                        aliPay(it)
                    }
                } ?: payDialog.dismiss()
            }

            override fun onFail(failuer: OkHttpException?) {
                payDialog.dismiss()
                // emsg may be null, in which case the toast gets a null message.
                ToastUtils.showShort(failuer?.emsg)
            }
        })
    }

    private var vipLevel = 5
    private var selectedPay = 2

    fun wxPay(payBean: PayBean) {
        val pay_url = payBean.pay_url
        val pay = WXPay.get()
        val impl = WXPayImpl()
        // Copies the server's prepay fields into the WeChat request one by one; the response's
        // packageX maps to packageValue.
        impl.timestamp = pay_url.timestamp
        impl.sign = pay_url.sign
        impl.prepayid = pay_url.prepayid
        impl.partnerid = pay_url.partnerid
        impl.appid = pay_url.appid
        impl.noncestr = pay_url.noncestr
        impl.packageValue = pay_url.packageX
        PayHelper.pay(pay, this, impl, object : IPayCallback {
            override fun success() {
                LogUtils.e("pay__success")
                ToastUtils.showShort("支付成功")
                // On success both payment paths do the same thing: they record market event "7",
                // open the info-entry page with demand 3 and status 5, and then close the loading
                // popup.
                UserBiz.getInstance().marketCount(this@MasterPayActivity, "7")
                startUrl(3, payBean.order_no, 5, "信息录入")
                payDialog.dismiss()
            }

            override fun failed(errCode: Int, errMsg: String?) {
                LogUtils.e("pay__failed")
                ToastUtils.showShort("支付失败")
                payDialog.dismiss()
            }

            override fun cancel() {
                LogUtils.e("pay__cancel")
                ToastUtils.showShort("支付取消")
                payDialog.dismiss()
            }

        })
    }

    fun aliPay(payBean: PayBean?) {
        if (payBean == null) {
            payDialog.dismiss()
            ToastUtils.showShort("支付失败")
            return
        }
        // A blank or missing form would give the Alipay SDK nothing to submit, so the dialog is
        // closed and failure reported without calling PayHelper.
        if (payBean.pay_form.isNullOrBlank()) {
            payDialog.dismiss()
            ToastUtils.showShort("支付失败")
            return
        }
        val pay = AliPay()
        val impl = AliPayImpl()
        impl.payForm = payBean.pay_form
        PayHelper.pay(pay, this, impl, object : IPayCallback {
            override fun success() {
                LogUtils.e("pay__success")
                ToastUtils.showShort("支付成功")
                UserBiz.getInstance().marketCount(this@MasterPayActivity, "7")
                startUrl(3, payBean.order_no, 5, "信息录入")
                payDialog.dismiss()
            }

            override fun failed(errCode: Int, errMsg: String?) {
                LogUtils.e("pay__failed")
                ToastUtils.showShort("支付失败")
                payDialog.dismiss()
            }

            override fun cancel() {
                LogUtils.e("pay__cancel")
                ToastUtils.showShort("支付取消")
                payDialog.dismiss()
            }

        })
    }

    private fun startUrl(demand: Int, orderNo: String, status: Int, flag: String) {
        // The query sits after the "#" route. For example, demand 3, order "A1" and status 5 give
        // Config.ZjUrl + "/h5/index.html#/pages/stuMess/index?demand=3&order_no=A1&status=5".
        val wv_url = Config.ZjUrl + "/h5/index.html#/pages/stuMess/index?demand=" + demand + "&order_no=" + orderNo + "&status=" + status
        NormalWebZJActivity.start(
            this,
            wv_url,
            flag
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, tag: Int, vipLevel: Int) {
            val starter = Intent(context, MasterPayActivity::class.java)
            starter.putExtra("tag", tag)
            starter.putExtra("vipLevel", vipLevel)
            context.startActivity(starter)
        }
    }

    //点击返回键
    override fun onBackPressed() {
        // The popup only appears when MMKV holds a non-empty "wv_url"; otherwise a back press
        // finishes at once.
        val vUrl = MMKV.defaultMMKV().decodeString("wv_url")
        LogUtils.e("onBackPressed--onBackPressed>>$retentionPop<<vurl>>$vUrl")
        if (!retentionPop && !TextUtils.isEmpty(vUrl)) {
            retentionPop = true
            // The popup ignores back presses and outside touches, so it can only close through its
            // own controls.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(
                    MasterRetainPop(
                        this, object : MasterRetainPop.PopDialogInterface {
                            override fun onConfirm() {
                                // Confirming opens the stored URL in NormalWebActivity without
                                // finishing this screen, so returning from it lands here again.
                                // The next back press then finishes, because retentionPop is
                                // already true.
                                NormalWebActivity.start(
                                    this@MasterPayActivity,
                                    vUrl,
                                    "",
                                    20
                                )
                            }

                        })
                )
                .show()
        } else {
            // This calls finish() directly instead of super.onBackPressed().
            finish()
        }
    }
}
