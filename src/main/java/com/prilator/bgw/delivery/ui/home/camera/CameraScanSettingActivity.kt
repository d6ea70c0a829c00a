/*
 * Lets the user view and change camera-scan and label-printing settings stored in AppPrefs.
 * initViews loads each stored value into a seek bar, switch item or radio group and attaches
 * listeners. The switch items write to AppPrefs on every click. The two timeouts, the print gap,
 * the print style and the page spec are held in fields and written only when tvSave is tapped,
 * which then leaves the screen. The companion's start method opens the screen.
 */
package com.prilator.bgw.delivery.ui.home.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import app.binding.CameraScanSettingBinding
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.ui.BaseActivity
import kotlin.math.max
import app.keepalive.AppPrefs

class CameraScanSettingActivity : BaseActivity() {

    private lateinit var mBinding: CameraScanSettingBinding
    private var bulkPrint = false
    private var inputExpressRequired = false
    /**
     * Both timeout defaults equal the floors that initViews enforces, so the fields are already in
     * range before the stored values replace them.
     */
    private var closeCameraTimeout = 20
    private var autoScanExpressTimeout = 1000L
    private var showAddressItems = true
    private var printPageSpec = PAGE_SPEC_70X50
    private var autoPrintPckGap = 1

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding = CameraScanSettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        applyWindowStyle(false)

        // The bar can be dragged below 20 but the field is floored, so progress 5 still saves 20;
        // the bar itself is never corrected.
        mBinding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val _closeCameraTimeout = progress.toInt()
                closeCameraTimeout = max(20, _closeCameraTimeout)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // Same floor for the scan timeout: progress 300 becomes 1000 in the field, and only the
        // field is saved.
        mBinding.scanBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val _autoScanExpressTimeout = progress.toLong()
                val min = 1000.toLong()
                autoScanExpressTimeout = max(min, _autoScanExpressTimeout)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}
            override fun onStopTrackingTouch(p0: SeekBar?) {}

        });

        // A stored value below the floor, such as 0, is lifted to 20; the local shadows the field,
        // hence the explicit this.
        val closeCameraTimeout = AppPrefs.getInt("KEY_CLOSE_CAMERA_TIMEOUT")
        val defaultMin = 20
        this.closeCameraTimeout = max(defaultMin, closeCameraTimeout)

        val autoScanExpressTimeout =
            AppPrefs.getInt("KEY_AUTO_SCAN_EXPRESS_TIMEOUT").toLong()
        val defaultScanMin = 1000.toLong()
        this.autoScanExpressTimeout = max(defaultScanMin, autoScanExpressTimeout)

        // Both listeners are already attached, so these assignments can fire onProgressChanged,
        // which reapplies the same floors and leaves the fields unchanged.
        mBinding.progressBar.progress = this.closeCameraTimeout
        mBinding.scanBar.progress = this.autoScanExpressTimeout.toInt()

        // The gap has no floor; its progress is set before the listener is attached, and any later
        // drag, including to 0, is kept as is.
        autoPrintPckGap = AppPrefs.getInt("KEY_AUTO_PRINT_PCK_GAP")
        mBinding.autoPrintGap.progress = autoPrintPckGap
        mBinding.autoPrintGap.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                autoPrintPckGap = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        mBinding.itemScanToOcr.checked = AppPrefs.getBoolean("KEY_SCAN_OCR",true)

        // The switch items persist their new state at once as a string, apart from tvSave, so
        // leaving without saving still keeps them.
        mBinding.itemScanToOcr.setOnItemClickListener {
            AppPrefs.put("KEY_SCAN_OCR", mBinding.itemScanToOcr.checked.toString())
        }

        mBinding.autoSubmitItem.checked = AppPrefs.getBoolean("KEY_AUTO_SUBMIT",true)

        mBinding.autoSubmitItem.setOnItemClickListener {
            AppPrefs.put("KEY_AUTO_SUBMIT", mBinding.autoSubmitItem.checked.toString())
        }

        // 质控照片开关
        mBinding.itemQualityControl.checked = AppPrefs.getBoolean("KEY_QUALITY_CONTROL", false)
        mBinding.itemQualityControl.setOnItemClickListener {
            AppPrefs.put("KEY_QUALITY_CONTROL", mBinding.itemQualityControl.checked.toString())
        }

        // The radio choice is tracked in bulkPrint and is only written when tvSave is tapped.
        bulkPrint = AppPrefs.getBoolean("KEY_PRINT_STYLE_BULK", false)
        if (bulkPrint) {
            mBinding.rbBulkPrint.isChecked = true
        } else {
            mBinding.rbRealtimePrint.isChecked = true
        }

        mBinding.rgPrintStyle.setOnCheckedChangeListener { _, checkedId ->
            bulkPrint = checkedId == R.id.rb_bulk_print
        }

        // This field and showAddressItems only seed their switches; the click listeners write
        // AppPrefs directly without updating the fields.
        inputExpressRequired = AppPrefs.getBoolean("KEY_INPUT_EXPRESS_REQUIRED", true)
        mBinding.expressRequiredItem.checked = inputExpressRequired

        mBinding.expressRequiredItem.setOnItemClickListener {
            AppPrefs.put(
                "KEY_INPUT_EXPRESS_REQUIRED",
                mBinding.expressRequiredItem.checked.toString()
            )
        }

        showAddressItems = AppPrefs.getBoolean("KEY_SHOW_ADDRESS_ITEMS", true)
        mBinding.itemShowAddress.checked = showAddressItems

        mBinding.itemShowAddress.setOnItemClickListener {
            AppPrefs.put("KEY_SHOW_ADDRESS_ITEMS", mBinding.itemShowAddress.checked.toString())
        }

        // Only the exact value PAGE_SPEC_70X50 selects the 70x50 button; any other stored value
        // shows 60x40, and saving from 60x40 stores PAGE_SPEC_OTHER.
        printPageSpec = AppPrefs.getInt("KEY_PRINT_PAGE_SPEC")
        if (printPageSpec == PAGE_SPEC_70X50) {
            mBinding.rb70x50.isChecked = true
        } else {
            mBinding.rb60x40.isChecked = true
        }

        mBinding.rgPrintPageStyle.setOnCheckedChangeListener { _, checkedId ->
            printPageSpec =
                if (checkedId == R.id.rb_70x50) PAGE_SPEC_70X50 else PAGE_SPEC_OTHER
        }

        // Writes the field-held settings as strings, then closes through onBackPressed; leaving
        // any other way drops these edits, but not the switch changes.
        mBinding.tvSave.setOnClickListener {
            AppPrefs.put("KEY_CLOSE_CAMERA_TIMEOUT", this.closeCameraTimeout.toString())
            AppPrefs.put(
                "KEY_AUTO_SCAN_EXPRESS_TIMEOUT",
                this.autoScanExpressTimeout.toString()
            )
            AppPrefs.put("KEY_PRINT_STYLE_BULK", bulkPrint.toString())
            AppPrefs.put("KEY_PRINT_PAGE_SPEC", printPageSpec.toString())
            AppPrefs.put("KEY_AUTO_PRINT_PCK_GAP", autoPrintPckGap.toString())
            this@CameraScanSettingActivity.onBackPressed()
        }

    }

    companion object {
        /** Print page spec value for the 70x50 label. */
        const val PAGE_SPEC_70X50 = 1
        /**
         * Stored whenever the 60x40 button is the selected one.
         */
        const val PAGE_SPEC_OTHER = 0

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CameraScanSettingActivity::class.java)
            // NEW_TASK allows a non-activity context as the caller; CLEAR_TOP removes activities
            // above an existing instance of this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

}
