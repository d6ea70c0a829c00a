/*
 * Shows a centered dialog that cannot be cancelled, with a progress ring and a Chronometer
 * counting down the given number of seconds, and closes it when time runs out. The constructor
 * builds the DialogPlus, and startCountdown shows it and updates the ring on each Chronometer
 * tick. The static show helper does both steps in one call.
 */
package app.viewmodel

import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.widget.Chronometer
import logging.Logger
import com.prilator.bgw.delivery.R
import com.github.lzyzsd.circleprogress.DonutProgress
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

class TimerDialog(val context: Context, val seconds: Int) {
    var dialog: DialogPlus? = null

    companion object {
        @JvmStatic
        fun show(context: Context, seconds: Int) {
            TimerDialog(context, seconds).startCountdown()
        }
    }

    init {
        val mHolder = ViewHolder(R.layout.layout_addpack_timer_dialog)
        // Converts 28dp to pixels for the left and right margins, for example 56 px on a screen
        // with density 2.
        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            28f,
            context.resources.displayMetrics
        ).toInt()
        val marTop = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0f,
            context.resources.displayMetrics
        ).toInt()
        // With setCancelable(false), the only way this class closes the dialog is the countdown
        // reaching zero.
        dialog = DialogPlus.newDialog(context)
            .setContentHolder(mHolder).setGravity(Gravity.CENTER).setContentBackgroundResource(R.drawable.blue22c_blue138_gradient_bg_6dp)
            .setPadding(marTop, 0, marTop, 0)
            .setMargin(marginPx, 0, marginPx, 0).setCancelable(false).create()
    }


    fun startCountdown() {
        dialog?.let { dialog ->
            dialog.show()
            val donutProgress: DonutProgress =
                dialog.findViewById(R.id.donut_progress) as DonutProgress
            // The ring's max is the full duration, so setting progress to the seconds left empties
            // it toward zero.
            donutProgress.max = seconds
            val mTimer: Chronometer = dialog.findViewById(R.id.tv_timer) as Chronometer
            val currentTime = System.currentTimeMillis()
            val build = SystemClock.elapsedRealtime()
            // Base is set seconds ahead on the elapsed-realtime clock, so base minus now is the
            // time left; with seconds 10 it starts at about 10000 ms.
            mTimer.base = SystemClock.elapsedRealtime() + seconds * 1000L
            // Counts the remaining seconds down on the progress ring and closes the dialog at zero
            mTimer.onChronometerTickListener = Chronometer.OnChronometerTickListener {
                // For example, 2500 ms left gives 2.5f; a tick at or after the base gives zero or
                // less, which dismisses the dialog.
                val leftTime = (mTimer.base - SystemClock.elapsedRealtime()) / 1000f
                donutProgress.progress = leftTime
                if (leftTime <= 0f) {
                    dialog.dismiss()
                }
                Logger.log("leftTime:${leftTime},progress:${donutProgress.progress}")
            }

            mTimer.start()
        }
    }
}
