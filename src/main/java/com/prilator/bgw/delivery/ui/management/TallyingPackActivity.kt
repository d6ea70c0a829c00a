/*
 * Runs a shelf tallying screen driven by a QR camera. Each code that expressNo emits goes to
 * onBarcodeScanned. A bracketed code selects a shelf. Any other code is looked up as a package of
 * the current shelf and added to rvPack. Finishing sends the shelf and the collected pack ids to
 * clearStock, then resets the list, the scanned codes and the shelf. currentShelf and rvPack's
 * contents are shared state: a shelf must be scanned before packages, and a new shelf is refused
 * while the current one still has packs. PackDetailPopup dims the activity window while it shows
 * one pack's details.
 */
package com.prilator.bgw.delivery.ui.management

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.Lifecycle
import app.binding.TallyingPackBinding
import app.binding.TallyingPackDetailBinding
import androidx.core.content.ContextCompat
import util.ToastUtils2
import app.repository.PackageRepository
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.TallyingPack
import com.prilator.bgw.delivery.ui.BaseActivity
import com.prilator.bgw.delivery.ui.home.camera.QrCodeCameraProvider
import com.lambda.widget.BaseAlertDialog
import com.lambda.widget.BasePopupWindow
import observer.ApiObserver
import observer.LoadingObserver
import kotlin.jvm.JvmStatic
import rx.AutoDisposeUtils

class TallyingPackActivity : BaseActivity() {

    private lateinit var binding: TallyingPackBinding
    private val viewModel by viewModels<PackageRepository>()

    /**
     * Null and empty both mean no shelf is chosen, since every check uses isNullOrEmpty. A
     * bracketed scan sets it, and a successful finish resets it to "".
     */
    private var currentShelf: String? = ""

    private lateinit var cameraProvider: QrCodeCameraProvider

    override fun initViews(savedInstanceState: Bundle?) {
        setTitleRes(R.string.scan_to_tallying)
        setRightTextRes(R.string.finish_tallying)

        binding = TallyingPackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivFakePreview.setOnClickListener {
            resumeScanning()
        }

        cameraProvider = QrCodeCameraProvider(this, true)
        cameraProvider.onViewCreated(binding.root)

        // Every emitted code goes through onBarcodeScanned, which passes rejected codes back
        // through cameraProvider.removeScannedCode.
        cameraProvider.expressNo.observe(this) { barcode ->
            onBarcodeScanned(barcode)
        }

        // The counter starts at zero and is refreshed from rvPack.packCount after each successful
        // package lookup.
        binding.tvHadTallying.text = getString(R.string.had_taylling, 0)

        // The clicked view's tag is the key used to find its TallyingPack, and the popup drops
        // down under that same view.
        binding.rvPack.setOnItemClickListener {
            val tag = it.tag as String?
            val item = binding.rvPack.getItemByTag(tag)
            showPackDetail(it, item as TallyingPack)
        }
    }

    fun showFinishDialog() {
        // With nothing tallied, no request is sent and only an error toast is shown.
        if(binding.rvPack.packCount <= 0) {
            ToastUtils2.showErrorToast(getString(R.string.please_tallying_first))
            return
        }

        BaseAlertDialog.Builder(this)
            .setTitle(getString(R.string.reminder))
            .setContent(getString(R.string.confirm_finish_tallying))
            .setOnCancelClickListener { it.dismiss() }
            .setOnConfirmClickListener { dialog ->
                dialog.dismiss()
                // clearStock gets the current shelf and all pack ids held by rvPack. The
                // subscription is bound to ON_DESTROY, so it is disposed with the activity.
                AutoDisposeUtils.bindLifecycle(viewModel.clearStock(currentShelf, binding.rvPack.getPackIds()), this, Lifecycle.Event.ON_DESTROY)
                    .subscribe(
                        object : LoadingObserver<String>(this, R.string.waiting) {
                            // The reset runs only when the request emits a result, so a failed
                            // request leaves the list and shelf in place for another try.
                            override fun onNext(data: String?) {
                                super.onNext(data)

                                binding.rvPack.clearPacks()
                                cameraProvider.clearScannedCodes()
                                currentShelf = ""
                                // After the reset the label shows the prefix followed by the now
                                // empty shelf.
                                binding.tvTallyingState.text = "货架 $currentShelf"

                                binding.tvHadTallying.text = getString(R.string.had_taylling, 0)
                            }
                        }
                    )
            }.show()
    }

    fun onBarcodeScanned(barcode: String) {
        // This sentinel code from the camera provider is handled by showing a tap-to-resume image
        // on ivFakePreview; tapping it calls resumeScanning.
        if (TextUtils.equals(barcode, "NO_OCR_RESULT_LONG_TIME")) {
            binding.ivFakePreview.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_click_to_resume_camera))
        }
        else if(barcode.startsWith("[") && barcode.endsWith("]")) {
            // Switching shelves is refused only while a shelf is set and its list is non-empty;
            // the first shelf, or a shelf scanned over an empty list, is accepted.
            if (!currentShelf.isNullOrEmpty() && !binding.rvPack.hasNoPacks()) {
                cameraProvider.removeScannedCode(barcode)
                ToastUtils2.showErrorToast(getString(R.string.please_tallying_current_shelve_first))

            } else {
                currentShelf = barcode.removeSurrounding("[", "]")
                binding.tvTallyingState.text = "货架 $currentShelf"
            }

        }
        else if (currentShelf.isNullOrEmpty()) {
            cameraProvider.removeScannedCode(barcode)
            ToastUtils2.showErrorToast(getString(R.string.please_scan_the_shelve_to_tallying))

        } else {
            // The package is looked up against the current shelf. On success setData puts it in
            // the list and the counter is recomputed; on error the code is removed from the
            // scanned codes.
            AutoDisposeUtils.bindLifecycle(viewModel.getClearStockPack(currentShelf, barcode), this, Lifecycle.Event.ON_DESTROY).subscribe(object :
                ApiObserver<TallyingPack>() {
                override fun onNext(data: TallyingPack) {
                    binding.rvPack.setData(data)
                    binding.tvHadTallying.text = getString(R.string.had_taylling, binding.rvPack.packCount)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    cameraProvider.removeScannedCode(barcode)
                }
            })
        }
    }

    fun resumeScanning() {
        cameraProvider.resume()
        binding.ivFakePreview.setImageDrawable(null)
        cameraProvider.resetScanState()
    }

    override fun onBackPressed() {
        // Leaving with an empty list needs no prompt; otherwise the user must confirm, because the
        // unsent list is lost.
        if (binding.rvPack.packCount <= 0) {
            super.onBackPressed()
            return
        }

        BaseAlertDialog.Builder(this)
            .setTitle(getString(R.string.reminder))
            .setContent(getString(R.string.confirm_back_tip))
            .setOnCancelClickListener { it.dismiss() }
            .setOnConfirmClickListener { dialog ->
                dialog.dismiss()
                super.onBackPressed()
            }.show()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // The right title text, set to the finish label in initViews, starts the finish flow.
        if (view.id == R.id.tv_right) {
            showFinishDialog()
        }
    }

    fun showPackDetail(anchor: View, tallyingPack: TallyingPack) {
        // A new popup is built for every click, bound to the clicked pack.
        val popupWindow = PackDetailPopup(this, tallyingPack)
        PopupWindowCompat.showAsDropDown(popupWindow, anchor, 0, 0, Gravity.BOTTOM)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TallyingPackActivity::class.java)
            // CLEAR_TOP removes activities above an existing instance in the task, and NEW_TASK
            // allows starting from a non-activity context.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(starter)
        }
    }

    /**
     * The window is dimmed only when the context is an Activity, because that is the only case in
     * which activity gets set.
     */
    class PackDetailPopup(private val context: Context, val tallyingPack: TallyingPack?): BasePopupWindow(context) {

        private lateinit var binding: TallyingPackDetailBinding
        private var activity: Activity? = null

        val hostContext
            get() = context

        init {
            if (context is Activity) {
                activity = context
            }

            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Being focusable and outside-touchable lets a tap outside the popup dismiss it; the
            // transparent background is set alongside.
            isFocusable = true
            setOutsideTouchable(true)

            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        }

        override fun setContentRes(): Int {
            return R.layout.layout_tallying_pack_detail
        }

        override fun initView(view: View) {
            binding = TallyingPackDetailBinding.bind(view)

            // The data binding variable is assigned on the next frame after the view is inflated.
            binding.root.post {
                binding.tallyingPack = tallyingPack
            }
        }

        // Centers the arrow icon horizontally under the anchor view
        fun positionAt(anchor: View?) {
            anchor ?: return
            // The same array is reused for the icon's position inside the posted block.
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val anchorX = location[0]

            // Posted because the icon's screen position and width are only known after the popup
            // has been laid out.
            binding.iconImage.post {
                binding.iconImage.getLocationOnScreen(location)
                val iconX = location[0]

                // For example, an anchor at screen x 100 with width 200 has its centre at 300. An
                // icon at screen x 40 with width 20 then gets x = 300 - 40 - 10 = 250.
                binding.iconImage.x = (anchorX + anchor.getMeasuredWidth() / 2 - iconX - (binding.iconImage.measuredWidth / 2)).toFloat()
            }
        }

        override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
            // Setting the activity window's alpha to 0.5 dims the screen behind the popup; this is
            // skipped when the activity is finishing.
            if (null != activity && !activity!!.isFinishing) {
                val window = activity!!.window
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                lp.alpha = 0.5f
                window.attributes = lp
            }

            // positionAt runs before the popup is shown, and its posted block runs once the
            // popup's views are laid out.
            positionAt(anchor)
            super.showAsDropDown(anchor, xoff, yoff, gravity)
        }

        override fun dismiss() {
            // Restores full alpha so the dimming from showAsDropDown is undone on every dismissal
            // path.
            if (null != activity && !activity!!.isFinishing) {
                val window = activity!!.window
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                lp.alpha = 1.0f
                window.attributes = lp
            }

            super.dismiss()
        }

        override fun hack(): Boolean {
            return false
        }
    }
}
