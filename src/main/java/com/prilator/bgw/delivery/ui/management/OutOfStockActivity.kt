/*
 * An Android screen for marking packages as out of stock. A barcode comes either from the camera
 * provider's expressNo stream or from the typed code when searchText is tapped. Both pass through
 * extractJsonValue into handleBarcode, which calls packageRepository.scanQrOut and loads the
 * returned packs into packFlowLayout. Tapping outOfStockText sends the selected pack ids to
 * scanQrSureZt and, on success, removes those packs from the layout. Both requests are bound to
 * the activity lifecycle and disposed at ON_DESTROY.
 */
package com.prilator.bgw.delivery.ui.management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import app.binding.OutOfStockBinding
import androidx.core.content.ContextCompat
import util.ToastUtils2
import app.keepalive.extractJsonValue
import app.repository.PackageRepository
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.TallyingPack
import com.prilator.bgw.delivery.retrofit.ApiResponse
import com.prilator.bgw.delivery.ui.BaseActivity
import com.prilator.bgw.delivery.ui.home.camera.QrCodeCameraProvider
import observer.ApiObserver
import rx.AutoDisposeUtils

open class OutOfStockActivity : BaseActivity() {
    lateinit var mBinding: OutOfStockBinding
    val packageRepository by viewModels<PackageRepository>()
    lateinit var mCameraProvider: QrCodeCameraProvider


    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, OutOfStockActivity::class.java)
            // NEW_TASK lets launch start the screen from a non-activity context, and CLEAR_TOP
            // clears any activities above an existing instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitleRes(R.string.pack_out_of_stock)
        mBinding = OutOfStockBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.fakePreview.setOnClickListener { resumeCamera() }

        // 隐藏提示文字
        mBinding.tipText.visibility = View.GONE
        // mCameraProvider is lateinit, so it must be assigned here before onViewCreated, observe
        // or any resumeCamera call uses it.
        mCameraProvider = QrCodeCameraProvider(this, true)
        mCameraProvider.setFilter(false)
        mCameraProvider.setDelay(1_000L)
        mCameraProvider.onViewCreated(mBinding.root)
        // Each camera result follows the same path as typed input, and delivery stops when the
        // lifecycle passed to observe ends.
        mCameraProvider.expressNo.observe(this) {
            val extractJsonValue = it.extractJsonValue()
            handleBarcode(extractJsonValue)

        }
        mBinding.codeInput.setOnClickListener { KeyboardUtils.showSoftInput(it) }


        mBinding.outOfStockText.setOnClickListener {
            submitSelectedPacks()
        }
        mBinding.searchText.setOnClickListener {
            val trim = mBinding.codeInput.text.toString()
            // Only an empty string is rejected here; the text is passed on without trimming.
            if (trim.isEmpty()) {
                ToastUtils2.showErrorToast(getString(R.string.please_input_express_no))
                return@setOnClickListener
            }
            handleBarcode(trim.extractJsonValue())
        }
    }

    fun submitSelectedPacks() {
        val selects = mBinding.packFlowLayout.selects
        // With nothing selected, the method stops before any request is sent.
        if (selects.isNullOrEmpty()) {
            ToastUtils2.showErrorToast(getString(R.string.no_pack_to_out_of_stock))
            return
        }
        // The ids are read before the request and reused on success, so the packs removed are
        // exactly the ones that were submitted.
        val selectPackIds = mBinding.packFlowLayout.selectPackIds
        AutoDisposeUtils.bindLifecycle(
            packageRepository.scanQrSureZt(selectPackIds),
            this,
            Lifecycle.Event.ON_DESTROY
        )
            .subscribe(object : ApiObserver<String>(true) {
                override fun onNext(data: String) {
                    super.onNext(data)
                    // selectPackIds is parsed as a JSON array of strings, so a value of ["a","b"]
                    // removes packs a and b.
                    mBinding.packFlowLayout.removePacks(JSON.parseArray(selectPackIds, String::class.java))
                }
            })
    }

    open fun handleBarcode(barcode: String?) {
        // This sentinel is checked before the null check, and TextUtils.equals accepts null. It
        // swaps in the resume image, and scanning restarts only when fakePreview is tapped.
        if (TextUtils.equals(barcode, "NO_OCR_RESULT_LONG_TIME")) {
            mBinding.fakePreview.setImageDrawable(
                ContextCompat.getDrawable(
                    this@OutOfStockActivity,
                    R.drawable.img_click_to_resume_camera
                )
            )
            return
        }
        if (barcode.isNullOrEmpty()) {
            return
        }
        AutoDisposeUtils.bindLifecycle(
            packageRepository.scanQrOut(barcode),
            this,
            Lifecycle.Event.ON_DESTROY
        )
            .subscribe(object : ApiObserver<ApiResponse<List<TallyingPack>>>() {
                override fun onNext(data: ApiResponse<List<TallyingPack>>) {
                    super.onNext(data)
                    // Both branches show the message, but only a non-empty list replaces the
                    // layout data, so an empty result keeps the packs already shown.
                    if (data.data.isNullOrEmpty()) {
                        ToastUtils2.showSuccessToast(data.message)
                    } else {
                        mBinding.packFlowLayout.setData(data.data)
                        ToastUtils2.showSuccessToast(data.message)
                    }
                }
            })
    }

    fun resumeCamera() {
        // The provider resumes, the overlay image is cleared and the scan state is reset, so the
        // next barcode is handled again.
        mCameraProvider.resume()
        mBinding.fakePreview.setImageDrawable(null)
        mCameraProvider.resetScanState()
    }
}
