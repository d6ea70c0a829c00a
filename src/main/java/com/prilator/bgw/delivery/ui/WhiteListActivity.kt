/*
 * Guides the user through letting the app keep running in the background. If battery-optimization
 * exemption is missing, the screen requests it right away, and it offers items to request it again
 * or open auto-start settings. The tip text is picked by device brand. onResume refreshes both
 * items' activated state when the user comes back from settings.
 */
package com.prilator.bgw.delivery.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.WhiteListBinding
import app.keepalive.AppPrefs
import app.keepalive.AutoStartHelper
import com.prilator.bgw.delivery.R

class WhiteListActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WhiteListActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }

    lateinit var mBinding: WhiteListBinding

    override fun initViews(savedInstanceState: Bundle?) {
        setTitleRes(R.string.order_push_setting)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_white_list)
        if (!AutoStartHelper.isIgnoringBatteryOptimization(this)) {
            // 忽略电池优化
            AutoStartHelper.requestIgnoreBatteryOptimization(this)
        }
        mBinding.secondInfoItem.setOnItemClickListener {
            AutoStartHelper.requestIgnoreBatteryOptimization(this)
        }
        mBinding.firstInfoItem.setOnItemClickListener {
            AutoStartHelper.openAutoStartSettings(this)
        }
        mBinding.firstText.setText(getWhiteListTipRes())
    }

    private fun getWhiteListTipRes(): Int {
        // Checks run in order and the first match wins; the common tip is the fallback.
        return if (AutoStartHelper.isHonorOrBlankBrand()){
            R.string.white_list_huawei
        }else if (AutoStartHelper.isBlankBrand()){
            R.string.white_list_xiaomi
        }else if (AutoStartHelper.isOppoBrand()){
            R.string.white_list_oppo
        }else if (AutoStartHelper.isVivoBrand()){
            R.string.white_list_vivo
        }else if (AutoStartHelper.isEmptyBrand()){
            R.string.white_list_meizu
        }else if (AutoStartHelper.isSamsungBrand()){
            R.string.white_list_samsung
        }else if (AutoStartHelper.isLetvBrand()){
            R.string.white_list_letv
        }else if (AutoStartHelper.isSmartisanBrand()){
            R.string.white_list_smartisan
        }else{
            R.string.white_list_common
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so the items reflect changes made in system settings. The first
        // item follows the preference flag stored by MainActivity's prompt, not a system query.
        mBinding.secondInfoItem.isActivated = AutoStartHelper.isIgnoringBatteryOptimization(this)
        mBinding.firstInfoItem.isActivated = AppPrefs.getBoolean("KEY_WHITE_LIST_SET")
    }
}
