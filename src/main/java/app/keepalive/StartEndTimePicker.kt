/*
 * Shows a dialog time picker with a start tab and an end tab, keeping both time strings and the
 * picker itself in companion-object state shared across calls. showTimePicker seeds both strings,
 * builds the picker from a custom layout and wires the tab clicks to selectStart and selectEnd,
 * which flip startSelected and reload the wheels. Every wheel change goes to onTimeSelected, which
 * rewrites only the active tab's string. Confirm calls returnData, which fires the builder's
 * select callback and so notifyListener, then dismisses the dialog. showTimePicker must run before
 * any other private method, since mPvCustomTime is lateinit.
 */
package app.keepalive

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.prilator.bgw.delivery.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.text.Regex

class StartEndTimePicker {

  companion object {
    /**
     * Reading this before showTimePicker has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPvCustomTime: TimePickerView
    /**
     * Both values start as the same current-time string, and each showTimePicker call overwrites
     * them.
     */
    private var startTime: String = TimeUtils.date2String(Date())
    private var endTime: String = startTime
    /**
     * Chooses which of startTime/endTime onTimeSelected writes. showTimePicker resets it to the
     * start tab.
     */
    private var startSelected: Boolean = true

    @JvmStatic
    fun minuteToCalendar(calendar: Calendar, minute: Int): Calendar {
      // Keeps the calendar's date and zeroes the seconds, for example 615 minutes gives 10:15:00.
      val hour = minute / 60
      calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), hour, minute % 60, 0)
      return calendar
    }

    @JvmStatic
    fun timeToCalendar(calendar: Calendar, time: String): Calendar {
      if (!TextUtils.isEmpty(time)) {
        // For "08:30" this sets 08:30:00. Input without a colon sets 00:00:00, a non-numeric part
        // throws NumberFormatException, and empty input returns the calendar unchanged.
        val split = Regex(":").split(time).toTypedArray()
        var hour = 0
        var minute = 0
        if (split.size > 1) {
          hour = split[0].toInt()
          minute = split[1].toInt()
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), hour, minute, 0)
      }
      return calendar
    }

    @JvmStatic
    fun formatDate(date: Date, pattern: String?): String {
      return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }

    @JvmStatic
    fun parseDate(date: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): Calendar {
      // A null string gives today at 00:00:00 with the milliseconds left as they are. A string
      // that does not match the pattern leaves the current time. The default pattern is the one
      // onTimeSelected writes, so its strings parse back exactly.
      val calendar = Calendar.getInstance()
      if (date == null) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        return calendar
      }
      try {
        val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
        if (date != null) calendar.time = date
      } catch (e: ParseException) {
      }
      return calendar
    }

    @JvmStatic
    fun showTimePicker(context: Context,
                       title: String?,
                       type: BooleanArray? = booleanArrayOf(true, true, true, true, true, true),
                       labels: List<String> = listOf("", "", "", "", "", ""),
                       startTime: String,
                       endTime: String,
                       listener: (startTime: String, endTime: String) -> Unit) {
      // The parameters shadow the companion fields, so the fields are named through Companion.
      Companion.startTime = startTime
      Companion.endTime = endTime

      var tvStartTime: TextView? = null
      var tvEndTime: TextView? = null
      var vStart: View? = null
      var vEnd: View? = null
      pvCustomTime@ mPvCustomTime = TimePickerBuilder(context, { date, v -> notifyListener(listener, date, v) })
          .setDividerColor(ContextCompat.getColor(context, com.lambda.widget.R.color.divider))
          .setTextColorCenter(ContextCompat.getColor(context, com.lambda.appupdate.R.color.primaryTextColor))
          .setBgColor(Color.WHITE)
          .setLayoutRes(R.layout.fragment_start_end_time_dialog_picker) { v: View ->
            v.findViewById<TextView>(R.id.tv_title)!!.run { text = title }
            v.findViewById<View>(R.id.iv_close)!!.setOnClickListener(::onCloseClick)
            v.findViewById<View>(R.id.iv_confirm)!!.setOnClickListener(::onConfirmClick)
            vStart = v.findViewById<View>(R.id.v_start)
            vEnd = v.findViewById<View>(R.id.v_end)
            v.findViewById<TextView>(R.id.tv_start_time)!!.run {
              tvStartTime = this
              setOnClickListener { view -> onStartTimeClick(tvStartTime, vStart, tvEndTime, vEnd, view) }
            }
            v.findViewById<TextView>(R.id.tv_end_time)!!.run {
              tvEndTime = this
              setOnClickListener { view -> onEndTimeClick(tvEndTime, tvStartTime, vStart, vEnd, view) }
            }
            tvStartTime!!.text = Companion.startTime
            tvEndTime!!.text = Companion.endTime
            // Resets to the start tab on each show, so that matches the initial setDate, which
            // uses startTime.
            startSelected = true
            updateTabState(tvStartTime, vStart, tvEndTime, vEnd, true)
          }
          .setTimeSelectChangeListener { date -> onTimeSelected(tvStartTime, tvEndTime, date) }
          .setDate(parseDate(Companion.startTime)).isCyclic(false).setGravity(Gravity.CENTER)
          .setType(type)
          .setLabel(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5]).setLineSpacingMultiplier(2.6f)
          .build()
      mPvCustomTime.show()
    }

    private fun onCloseClick(view: View) {
      mPvCustomTime.dismiss()
    }

    private fun onConfirmClick(view: View) {
      mPvCustomTime.returnData()
      mPvCustomTime.dismiss()
    }

    private fun selectStart(tvStartTime: TextView?, vStart: View?, tvEndTime: TextView?, vEnd: View?) {
      startSelected = true
      tvStartTime!!.text = startTime
      updateTabState(tvStartTime, vStart, tvEndTime, vEnd, true)
      // Moves the wheels to this tab's stored value, so the value from the other tab is not
      // carried over.
      mPvCustomTime.setDate(parseDate(startTime))
    }

    private fun selectEnd(tvEndTime: TextView?, tvStartTime: TextView?, vStart: View?, vEnd: View?) {
      startSelected = false
      tvEndTime!!.text = endTime
      updateTabState(tvStartTime, vStart, tvEndTime, vEnd, false)
      mPvCustomTime.setDate(parseDate(endTime))
    }

    private fun onStartTimeClick(tvStartTime: TextView?, vStart: View?, tvEndTime: TextView?, vEnd: View?, view: View) {
      selectStart(tvStartTime, vStart, tvEndTime, vEnd)
    }

    private fun onEndTimeClick(tvEndTime: TextView?, tvStartTime: TextView?, vStart: View?, vEnd: View?, view: View) {
      selectEnd(tvEndTime, tvStartTime, vStart, vEnd)
    }

    /**
     * Only the active tab's string changes. If the user never scrolls a tab, it keeps the string
     * passed to showTimePicker.
     */
    private fun onTimeSelected(tvStartTime: TextView?, tvEndTime: TextView?, date: Date) {
      if (startSelected) {
        startTime = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss")
        tvStartTime!!.text = startTime
      } else {
        endTime = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss")
        tvEndTime!!.text = endTime
      }
    }

    /**
     * true activates the start pair and false the end pair, so exactly one tab is shown as active.
     */
    private fun updateTabState(tvStartTime: TextView?, vStart: View?, tvEndTime: TextView?, vEnd: View?, state: Boolean) {
      tvStartTime!!.isActivated = state
      vStart!!.isActivated = state
      tvEndTime!!.isActivated = !state
      vEnd!!.isActivated = !state
    }

    /**
     * The picked date is ignored. The listener gets both stored strings, which already hold the
     * latest wheel value.
     */
    private fun notifyListener(listener: (startTime: String, endTime: String) -> Unit, date: Date, v: View) {
      listener(startTime, endTime)
    }
  }
}
