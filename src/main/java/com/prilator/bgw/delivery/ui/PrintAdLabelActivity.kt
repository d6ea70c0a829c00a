/*
 * Previews and prints fixed-size labels through a Printer: typed text, three stock drawables, or a
 * drawable stamped with today's date. Image labels are scaled to the paper size reported by
 * AbsPrinter, shown in logoImage, and sent once per copy. The copy count comes from remarkEdit and
 * defaults to 1. mPrinter is created in initViews, and it must exist before any click handler or
 * onActivityResult uses it.
 */
package com.prilator.bgw.delivery.ui

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.Pair
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import app.binding.PrintAdLabelBinding
import app.keepalive.BitmapUtil
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.utils.printer.AbsPrinter
import com.prilator.bgw.delivery.utils.printer.Printer
import es.dmoral.toasty.Toasty
import java.text.SimpleDateFormat
import java.util.Locale

class PrintAdLabelActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrintAdLabelActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }

    lateinit var mBinding: PrintAdLabelBinding

    lateinit var mPrinter: Printer

    val printRequestCode = 1000

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_print_ad_label)
        mPrinter = Printer(this)
        mBinding.phoneText.setOnClickListener {
            val content = mBinding.titleEdit.text.toString()
            // Empty input stops with an error toast before anything is rendered or printed.
            if (content.isEmpty()) {
                Toasty.error(this, getString(R.string.input_print_content)).show()
                return@setOnClickListener
            }
            val bitmap = mPrinter.renderText(content)
            mBinding.logoImage.setImageBitmap(bitmap)
            // The preview comes from renderText, but the printer gets the raw text once,
            // whatever the count field holds.
            mPrinter.printText(content, 1)
        }
        mBinding.priceText.setOnClickListener {
            printDrawable(R.drawable.dried_radish_60x40mm)
        }
        mBinding.dateText.setOnClickListener {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.pigskin_60x40mm)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val dateString = simpleDateFormat.format(System.currentTimeMillis())
            val size = measureText(dateString, SizeUtils.sp2px(24f))
            // Centres the date horizontally and sets y to the height minus the text height minus
            // 20. For a 480×320 bitmap and text measuring 200×40, x = 240 − 100 = 140 and y = 320
            // − 40 − 20 = 260.
            val x = bitmap.width / 2 - size.first / 2
            val y = bitmap.height - size.second - 20
            val bitmapWithText = ImageUtils.addTextWatermark(
                bitmap,
                dateString,
                SizeUtils.sp2px(24f),
                Color.BLACK,
                x,
                y
            )
            val paperWidth = AbsPrinter.getPaperWidth()
            val paperHeight = AbsPrinter.getPaperHeight()
            // The target is eight times the paper dimensions, so a paper size of 60 by 40 gives a
            // 480×320 target.
            val targetW = paperWidth * 8
            val targetH = paperHeight * 8
            val scaleBitmap = BitmapUtil.getScale(bitmapWithText, targetW, targetH, true)
            mBinding.logoImage.setImageBitmap(scaleBitmap)
            val countStr = mBinding.remarkEdit.text.toString()
            // Non-numeric or empty input prints one copy. 0 or a negative number prints none,
            // because the range is then empty.
            val count = countStr.toIntOrNull() ?: 1
            for (i in 0 until count) {
                // Each job gets its own immutable copy, so the bitmap shown in the preview is not
                // the object handed to the printer.
                mPrinter.printBitmap(scaleBitmap.copy(scaleBitmap.config, false))
            }
        }
        mBinding.codeText.setOnClickListener {
            printDrawable(R.drawable.pig_tips_60x40mm)
        }
        mBinding.timeText.setOnClickListener {
            printDrawable(R.drawable.try_eat_60x40mm)
        }
    }

    /**
     * Returns the width and the full line height (bottom − top + leading) of the text at the given
     * pixel size. Null or empty text measures (0, 0).
     */
    fun measureText(text: String?, size: Int): Pair<Float, Float> {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = size.toFloat()
        if (text == null || text.isEmpty()) {
            return Pair(0f, 0f)
        }
        val width: Float = paint.measureText(text)
        val fontMetrics = paint.fontMetrics
        val height: Float = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading
        return Pair(width, height)
    }

    /**
     * Uses the same scaling, preview and copy-count loop as the date label, without the watermark.
     */
    private fun printDrawable(@DrawableRes res: Int) {
        val bitmap = BitmapFactory.decodeResource(resources, res)
        val paperWidth = AbsPrinter.getPaperWidth()
        val paperHeight = AbsPrinter.getPaperHeight()
        val targetW = paperWidth * 8
        val targetH = paperHeight * 8
        val scaleBitmap = BitmapUtil.getScale(bitmap, targetW, targetH, true)
        mBinding.logoImage.setImageBitmap(scaleBitmap)
        val countStr = mBinding.remarkEdit.text.toString()
        val count = countStr.toIntOrNull() ?: 1
        for (i in 0 until count) {
            mPrinter.printBitmap(scaleBitmap.copy(scaleBitmap.config, false))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result carrying printRequestCode opens the printer; results with other codes go
        // only to the superclass.
        if (requestCode == printRequestCode) {
            mPrinter.open()
        }
    }

    override fun onReleaseResources() {
    }
}
