/*
 * Shows two images from its layout, and tapping either one calls the host activity's goToPay with
 * this fragment's context; nothing is fetched or bound.
 */
package com.alvabex.treasy.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alvabex.gaokao.databinding.FragJiuyeBinding
import com.alvabex.treasy.activity.SchoolDetailActivityV1
import com.alvabex.treasy.base.BaseMVVMFragment
import com.alvabex.treasy.base.BaseViewModel
import com.alvabex.treasy.bean.SchoolDetailBean

class JiuyeMoneyFragment(
    //院校信息
    private val schoolInfoBean: SchoolDetailBean,
    private val activity: SchoolDetailActivityV1
) : BaseMVVMFragment<BaseViewModel, FragJiuyeBinding>() {

    companion object {
        @JvmStatic
        fun getInstance(schoolInfoBean: SchoolDetailBean, activity: SchoolDetailActivityV1): JiuyeMoneyFragment {
            return JiuyeMoneyFragment(schoolInfoBean, activity)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragJiuyeBinding {
        return FragJiuyeBinding.inflate(inflater);
    }

    override fun initViews() {
        // Both images share the same action, so changing the payment entry means editing each
        // listener.
        binding.imgJiuye1.setOnClickListener { view ->
            activity.goToPay(mContext, activity)
        }
        binding.imgJiuye2.setOnClickListener { view ->
            activity.goToPay(mContext, activity)
        }
    }

    /**
     * Left empty: the screen's content comes from the layout alone.
     */
    override fun initDatas() {
    }

}
