/*
 * Reuses the scanning screen it extends to reprint a package label: each scanned code is looked up
 * through the package repository, and the returned package goes to the Bluetooth printer. The
 * printer is created in initViews, so initViews must run before a barcode or activity result
 * arrives, or the lateinit field throws.
 */
package com.prilator.bgw.delivery.ui.management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.core.content.ContextCompat
import app.keepalive.BluetoothHelper
import util.ToastUtils2
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.UserPackage
import com.prilator.bgw.delivery.utils.printer.Printer
import logging.Logger
import observer.ApiObserver
import rx.AutoDisposeUtils

/**
 * 提货码补打
 */
class ScanToReprintCodeActivity : OutOfStockActivity() {
    private lateinit var mPrinter: Printer


    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setTitleRes(R.string.reprint)
        mBinding.codeLayout.visibility = View.GONE
        mBinding.outOfStockText.visibility = View.GONE
        // Scans one code at a time instead of continuously, with 5_000 passed as the no-result
        // timeout.
        mCameraProvider.setContinuousScan(false)
        mCameraProvider.setNoResultTimeout(5_000)
        mBinding.tipText.visibility = View.VISIBLE
        mPrinter = Printer(this)
    }

    override fun handleBarcode(code: String?) {
        // On this marker string the preview image changes and no lookup is made.
        if (TextUtils.equals(code, "NO_OCR_RESULT_LONG_TIME")) {
            mBinding.fakePreview.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_click_to_resume_camera))
        } else if (!code.isNullOrEmpty()) {
            // Null or empty codes are ignored, and the subscription is disposed when the activity
            // reaches ON_DESTROY.
            AutoDisposeUtils.bindLifecycle(packageRepository.getPckInfo(code), this, Lifecycle.Event.ON_DESTROY).subscribe(
                object : ApiObserver<UserPackage>() {
                    override fun onNext(t: UserPackage) {
                        super.onNext(t)
                        Logger.d("print:%s", t.serialNum)
                        // Without a Bluetooth connection the package is not printed or queued, and
                        // only an error toast is shown.
                        if (BluetoothHelper.isConnected()) {
                            mPrinter.print(t)
                        } else {
                            ToastUtils2.showErrorToast(getString(R.string.printer_no_connect_print_fail))
                        }
                    }
                }
            )
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not RESULT_OK is ignored, and only request code 1002 opens the
        // printer.
        if (resultCode != RESULT_OK) return
        if (requestCode == 1002) mPrinter.open()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ScanToReprintCodeActivity::class.java)
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP removes
            // activities above an existing instance in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

    }

}
