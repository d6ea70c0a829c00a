package com.prilator.bgw.delivery.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.NLPdaAddPackBinding
import app.binding.NlAddPackTitleBinding
import app.binding.NlPdaAddPackHeaderBinding
import com.lambda.newlandpda.NLPDAScanner
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.adapter.AddedPackAdapter
import com.prilator.bgw.delivery.model.ExpressLabels
import com.prilator.bgw.delivery.model.PickupCode
import com.prilator.bgw.delivery.model.UserPackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.core.Observer

/**
 * Package intake on the Newland PDA (model N5S): the hardware scanner gives the waybill number and
 * the picture the phone is read from; the express company is picked in the header. Adding, printing
 * and submitting work as in AddPackActivity.
 */
class NLPdaAddPackActivity : AddPackActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NLPdaAddPackActivity::class.java))
        }

        @JvmStatic
        fun getPackAdapter(activity: NLPdaAddPackActivity): AddedPackAdapter = activity.mAdapter

        @JvmStatic
        fun getExpressPosition(activity: NLPdaAddPackActivity): Int = activity.expressPosition

        /** Row waiting for a new phone. */
        @JvmStatic
        fun getPhonePosition(activity: NLPdaAddPackActivity): Int = activity.selectedIndex

        @JvmStatic
        fun setPhonePosition(activity: NLPdaAddPackActivity, position: Int) {
            activity.selectedIndex = position
        }

        @JvmStatic
        fun setPhoneRecognized(activity: NLPdaAddPackActivity, requested: Boolean) {
            activity.isPhoneRequested = requested
        }

        @JvmStatic
        fun getScanner(activity: NLPdaAddPackActivity): NLPDAScanner = activity.scanner

        @JvmStatic
        fun getHeaderBinding(activity: NLPdaAddPackActivity): NlPdaAddPackHeaderBinding =
            activity.headerBinding
    }

    private lateinit var binding: NLPdaAddPackBinding
    private lateinit var headerBinding: NlPdaAddPackHeaderBinding
    private lateinit var scanner: NLPDAScanner

    override fun createTitleView(): View {
        val titleBinding = DataBindingUtil.inflate<NlAddPackTitleBinding>(
            layoutInflater, R.layout.layout_nl_add_pack_title, null, false
        )
        titleBinding.activity = this
        return setupTitle(titleBinding.root)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_n_l_pda_add_pack)
        binding.activity = this
        headerBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_nl_pda_add_pack_header, binding.recyclerView, false
        )
        headerBinding.address = address
        headerBinding.activity = this

        phoneText = headerBinding.etSixth
        expressNoText = headerBinding.etPackRemark
        labelFlow = headerBinding.labelFlowLayout
        shelvesText = headerBinding.etEighth
        voiceView = binding.animationView
        headerBinding.flowLayout.setOnItemSelectListener(this)
        setupPackList(binding.recyclerView, headerBinding.root, headerBinding.rvLabels)

        scanner = NLPDAScanner(lifecycle, this) { extras, barcode, _, jpeg ->
            onPdaScan(extras, barcode, jpeg)
        }
        setupCommon()
    }

    /**
     * A scan from the PDA: "[A1]" sets the shelf; a new waybill number goes into the form and the
     * phone is read from the scan picture.
     */
    private fun onPdaScan(extras: Bundle, barcode: String?, jpeg: ByteArray?) {
        if (barcode.isNullOrEmpty()) return
        if (barcode.startsWith("[") && barcode.endsWith("]")) {
            shelvesText.setText(barcode.removeSurrounding("[", "]"))
            return
        }
        if (!setExpressNo(barcode) || jpeg == null) return
        lifecycleScope.launch(Dispatchers.Default) {
            scanBitmapCoroutine(extras, this@NLPdaAddPackActivity, barcode, jpeg)
        }
    }

    override fun onExpressLabelsLoaded(data: ExpressLabels) {
        super.onExpressLabelsLoaded(data)
        headerBinding.flowLayout.setData(data.expressList, false)
    }

    override fun onExpressChosen(name: String?) {
        headerBinding.flowLayout.setSelect(name)
    }

    override fun phoneCheckObserver(userPackage: UserPackage): Observer<PickupCode> =
        ResetCheckObserver(userPackage, this)

    override fun expressCheckObserver(userPackage: UserPackage): Observer<PickupCode> =
        CheckFlagObserver(userPackage, this)

    fun validateAndAddPackage() = validateAndSubmit()

    fun stopVoiceInput() = stopVoiceRecognition()

    fun printAllPackages() = confirmPrintAll()

    fun submitPackages() = confirmSubmitAll()
}
