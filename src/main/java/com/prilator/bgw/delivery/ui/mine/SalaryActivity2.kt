/*
 * Shows a courier's income summary and a paged list of income items for a single day or a chosen
 * date range. The range is kept as two yyyy-MM-dd strings, startDate and endDate. Each change of
 * range or pull-to-refresh goes through reloadData, which resets the page counter layoutMode to 1.
 * Load-more raises layoutMode before calling loadData. loadData sends the range and page to
 * CourierApi.getIncomeInfo, and the pagerNum in the response decides whether the list is replaced,
 * appended to or marked finished.
 */
package com.prilator.bgw.delivery.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.keepalive.AppPrefs
import app.binding.SalaryActivity2Binding
import app.courier.api.CourierApi
import app.dialog.DateRangePickerDialog
import app.network.ResultCallback
import app.ui.adapter.SearchFilterAdapter
import com.alibaba.fastjson.JSON
import com.android.volley.VolleyError
import com.blankj.utilcode.util.TimeUtils
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.adapter.StaffIncomeItemAdapter
import com.prilator.bgw.delivery.model.IncomeItem
import com.prilator.bgw.delivery.model.SearchFilter
import com.prilator.bgw.delivery.model.StaffIncomeDetail
import com.prilator.bgw.delivery.ui.BaseActivity
import com.prilator.bgw.delivery.ui.wallet.TransListActivity
import com.prilator.bgw.delivery.ui.wallet.WithdrawActivity
import com.google.android.material.appbar.AppBarLayout
import date.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SalaryActivity2 : BaseActivity(), DateRangePickerDialog.DateRangeListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SalaryActivity2::class.java)
            // NEW_TASK lets a non-activity context start this screen. CLEAR_TOP reuses an existing
            // instance by removing the activities stacked above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var deliverService: CourierApi
    private lateinit var binding: SalaryActivity2Binding
    private lateinit var incomeAdapter: StaffIncomeItemAdapter

    private val filters =
        JSON.parseArray(
            "[{\"title\": \"全部\", \"value\": \"\"},{\"title\": \"录入包裹\", \"value\": \"PACKAGEK\"}, {\"title\": \"包裹订单\", \"value\": \"PACKAGE_ORDER\"}, {\"title\": \"商品订单\", \"value\": \"COMMODITY\"}, {\"title\": \"寄件订单\", \"value\": \"MAIL\"}]",
            SearchFilter::class.java
        )

    // 日期格式化
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val timeFormat: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.CHINA)

    /**
     * The layout reads this through binding.activity. Only updateDateLabel writes it.
     */
    var dateLabel: ObservableField<String> = ObservableField()
    private var query: String = ""

    private var startDate: String? = null
    private var endDate: String? = null
    private var dateMode = 0  // 0:今天，1:昨天，2:前天，3:多天
    private val stateHolder: SearchFilterAdapter = SearchFilterAdapter()

    override fun onSetupViews() {
        // Start and end are both today's date, so the first load asks for a one-day range on page
        // 1.
        startDate = TimeUtils.getNowString(dateFormat)
        endDate = startDate
        showMessageDialogRes(R.string.please_wait)
        reloadData()
        updateDateLabel()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_salary2)
        binding.activity = this
        binding.staffIncomeDetail = StaffIncomeDetail()

        binding.refreshLayout.setOnRefreshListener { reloadData() }
        binding.refreshLayout.setColorSchemeResources(R.color.light_green, R.color.yellow, R.color.colorPrimary66)
        // The offset is 0 only while the app bar is fully expanded. Pull-to-refresh is therefore
        // allowed only then, and a collapsing bar does not trigger a reload.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            binding.refreshLayout.isEnabled = (offset >= 0)
        })
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Sets the initial amount visibility in the binding from the stored preference.
        val loadVisible = AppPrefs.getBoolean("SALARY_VISIBLE")
        binding.loading = loadVisible

        // 提现
        binding.toolbar.withdrawn.setOnClickListener {
            WithdrawActivity.start(this, binding.staffIncomeDetail)
        }

        // 交易流水
        binding.toolbar.date.setOnClickListener {
            TransListActivity.start(this)
        }

        binding.rbThird.setOnClickListener { selectDateOption(it.id) }
        binding.rbFourth.setOnClickListener { selectDateOption(it.id) }
        binding.rbFirst.setOnClickListener { selectDateOption(it.id) }
        binding.rbSecond.setOnClickListener { selectDateOption(it.id) }

        incomeAdapter = StaffIncomeItemAdapter()
        incomeAdapter.setOnLoadMoreListener({ loadMore() }, binding.recyclerView)
        binding.recyclerView.adapter = incomeAdapter

        // loadData calls this service, so it has to exist before any reload or load-more runs.
        deliverService = CourierApi(null)
    }

    override fun onDatesSelected(startDate: Date, endDate: Date) {
        // Uses the same yyyy-MM-dd shape as dateFormat, so getIncomeInfo gets identical strings
        // whether the range came from a quick option or the dialog.
        this.startDate = DateUtils.formatMillis(startDate.time, "yyyy-MM-dd")
        this.endDate = DateUtils.formatMillis(endDate.time, "yyyy-MM-dd")
        updateDateLabel()
        reloadData()
    }

    // 加载更多
    private fun loadMore() {
        // Requests the next page. If the load fails, onError steps this back again.
        layoutMode++
        loadData()
    }

    private fun selectDateOption(checkId: Int) {
        // Calendar.add rolls across month and year boundaries. On the first of a month, for
        // example, yesterday becomes the last day of the previous month.
        val nowTime = Calendar.getInstance()
        when (checkId) {
            R.id.rb_today -> {
                startDate = TimeUtils.getNowString(dateFormat)
                endDate = startDate
                dateMode = 0
            }
            R.id.rb_yesterday -> {
                nowTime.add(Calendar.DAY_OF_MONTH, -1)
                startDate = TimeUtils.date2String(nowTime.time, dateFormat)
                // For a single past day, start and end are the same date.
                endDate = TimeUtils.date2String(nowTime.time, dateFormat)
                dateMode = 1
            }
            R.id.rb_before_yesterday -> {
                nowTime.add(Calendar.DAY_OF_MONTH, -2)
                startDate = TimeUtils.date2String(nowTime.time, dateFormat)
                endDate = TimeUtils.date2String(nowTime.time, dateFormat)
                dateMode = 2
            }
            R.id.rb_more_date -> {
                // The range is not known yet, so startDate and endDate keep their previous values
                // until onDatesSelected stores the picked range.
                DateRangePickerDialog.newInstance(true).show(supportFragmentManager, "dialog")
                dateMode = 3
            }
        }
        // 多天模式等待日期选择回调后再刷新
        if (dateMode != 3) {
            updateDateLabel()
            reloadData()
        }
    }

    private fun reloadData() {
        // Every fresh query starts at page 1. onSuccess relies on that to replace the list instead
        // of appending to it.
        layoutMode = 1
        loadData()
    }

    // 更新时间标签
    private fun updateDateLabel() {
        when (dateMode) {
            // Single-day modes show the start date, two spaces, then the day word. Mode 3 shows
            // "start~end".
            0 -> dateLabel.set(String.format("%s  今天", startDate))
            1 -> dateLabel.set(String.format("%s  昨天", startDate))
            2 -> dateLabel.set(String.format("%s  前天", startDate))
            3 -> dateLabel.set(String.format("%s~%s", startDate, endDate))
        }
    }

    // 隐藏账单金额
    fun toggleAmountVisibility() {
        // The new visibility is the inverse of the back icon's selected state. It is stored as the
        // string "true" or "false".
        val amountViewShow = !binding.toolbar.backIcon.isSelected
        binding.loading = amountViewShow
        AppPrefs.putString("SALARY_VISIBLE", amountViewShow.toString())
    }

    private fun loadData() {
        // 获取账单详情信息
        deliverService.getIncomeInfo(
            startDate,
            endDate,
            layoutMode,
            object : ResultCallback<StaffIncomeDetail> {
                override fun onSuccess(data: StaffIncomeDetail?) {
                    dismissDialog()
                    // Both callbacks clear the wait dialog and the refresh spinner, so neither
                    // stays on screen after a response.
                    binding.refreshLayout.isRefreshing = false
                    // A null body leaves the header and the list exactly as they were.
                    if (data == null) {
                        return
                    }
                    binding.staffIncomeDetail = data
                    // Page 1 replaces the whole list. If that first page does not fill the screen,
                    // load-more is switched off.
                    if (data.pagerNum == 1) {
                        incomeAdapter.setNewData(data.values)
                        incomeAdapter.disableLoadMoreIfNotFullPage()
                    } else {
                        // Example: with pageCount 3, a response for page 2 is appended and
                        // load-more stays active. A response for page 4 ends load-more without
                        // adding anything.
                        if (data.pagerNum <= data.pageCount) {
                            val values: List<IncomeItem>? = data.values
                            if (values != null) {
                                incomeAdapter.addData(values)
                            }
                            incomeAdapter.loadMoreComplete()
                        } else {
                            incomeAdapter.loadMoreEnd()
                        }
                    }
                }

                // On failure the wait dialog and the refresh spinner are cleared and a failed
                // load-more steps the page back. The list is left unchanged.
                override fun onError(error: VolleyError?) {
                    dismissDialog()
                    binding.refreshLayout.isRefreshing = false
                    if (layoutMode > 1) {
                        layoutMode--
                        incomeAdapter.loadMoreFail()
                    }
                }
            })
    }
}
