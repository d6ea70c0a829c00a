/*
 * Reuses the out-of-stock scanning screen from OutOfStockActivity for problem packages. It hides
 * the pack flow layout and the out-of-stock text, and sends each non-empty scanned code to
 * packageRepository.refuseSign instead of the parent's handling. The marker value
 * NO_OCR_RESULT_LONG_TIME swaps the fake preview for a tap-to-resume image instead of making a
 * request.
 */
package com.prilator.bgw.delivery.ui.management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.prilator.bgw.delivery.R
import observer.ApiObserver
import rx.AutoDisposeUtils
import androidx.core.content.ContextCompat

class ProblemPackOutOfStockActivity : OutOfStockActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        // The parent builds mBinding, so it must run before the views are hidden.
        super.initViews(savedInstanceState)
        setTitleRes(R.string.problem_pack_out_of_stock)
        mBinding.packFlowLayout.visibility = View.GONE
        mBinding.outOfStockText.visibility = View.GONE
    }

    /**
     * A null or empty code is ignored, and the marker string never reaches the repository.
     */
    override fun handleBarcode(barcode: String?) {
        if (TextUtils.equals(barcode, "NO_OCR_RESULT_LONG_TIME")) {
            mBinding.fakePreview.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.img_click_to_resume_camera
                )
            )
        } else {
            barcode?.let {
                if (it.isNotEmpty()) {
                    // The request is disposed when the activity is destroyed.
                    AutoDisposeUtils.bindLifecycle(
                        packageRepository.refuseSign(it),
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                        .subscribe(BarcodeObserver())
                }
            }
        }
    }

    /**
     * onNext only defers to ApiObserver, so all handling of the returned string, and of the true
     * flag, happens there.
     */
    private class BarcodeObserver internal constructor() : ApiObserver<String>(true) {
        override fun onNext(data: String) {
            super.onNext(data)
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val starter = Intent(context, ProblemPackOutOfStockActivity::class.java)
            // Same flags as the parent screens: startable from any context, and an existing
            // instance is brought forward.
            starter.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            context.startActivity(starter)
        }
    }
}
