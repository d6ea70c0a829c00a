/*
 * Shows a paged list of out-stock records filtered by a time window and the search text, and opens
 * a record's detail on tap. The window lives in startTime and endTime; today, yesterday or the
 * picker sets it, updateDateRangeText shows it, and queryRecords asks the repository for page one.
 * Load-more asks for the next page with the same filters. Both requests feed the shared
 * pageObserver, which uses the page number to decide whether to replace or append rows. Because
 * the bounds are lateinit, a range must be set, as onSetupViews does, before any query runs.
 */
package com.prilator.bgw.delivery.ui.management

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.model.OutStockRecord
import com.prilator.bgw.delivery.retrofit.BasePageInfo
import com.prilator.bgw.delivery.ui.BaseActivity
import com.lambda.widget.SimpleTextWatcher
import com.lambda.widget.util.AppBarUtils
import androidx.core.content.ContextCompat
import app.keepalive.StartEndTimePicker
import app.repository.PackageRepository
import app.binding.ActivityOutStockRecordBinding
import observer.ApiObserver
import rx.AutoDisposeUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 送出记录
 */
class OutStockRecordActivity : BaseActivity() {
    // yyyy-MM-dd HH:mm:ss 格式时间
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * Inflated in initViews; every listener and pageObserver reads it, so it must exist before any
     * query.
     */
    private lateinit var binding: ActivityOutStockRecordBinding
    private val viewModel: PackageRepository by viewModels()

    /**
     * Both bounds are text in dateFormat and go to the repository as they are; picker results
     * replace them without reformatting.
     */
    private lateinit var startTime: String
    private lateinit var endTime: String
    private lateinit var outAdapter: OutAdapter

    override fun initViews(savedInstanceState: Bundle?) {
        setTitleRes(R.string.out_record)
        binding = ActivityOutStockRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppBarUtils.attachSwipeRefreshLayout(binding.appBar, binding.swipeRefresh)
        // Pull-to-refresh reloads page one with the current range and search text.
        binding.swipeRefresh.setOnRefreshListener(OnRefreshListener { this.onRefreshRequested() })
        binding.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Only text of 11 or more characters starts a query; shorter text and a cleared
                // field do not reload here.
                if (TextUtils.isEmpty(s.toString())) {
                } else if (s.length >= 11) {
                    queryRecords()
                }
            }
        })
        // Both radio buttons pass their view id to onDateOptionSelected, which picks the range by
        // id.
        binding.rbAll.setOnClickListener(View.OnClickListener { v: View ->
            this.onTodayOptionClick(
                v
            )
        })
        binding.rbOther.setOnClickListener(View.OnClickListener { v: View ->
            this.onYesterdayOptionClick(
                v
            )
        })
        // Tapping the range text opens the picker to change both bounds.
        binding.tvEmpty.setOnClickListener(View.OnClickListener { v: View? ->
            this.showDateRangePicker(
                v
            )
        })
        outAdapter = OutAdapter()
        binding.recyclerView.setAdapter(outAdapter)
        // Scrolling to the end asks for the next page, which pageObserver appends.
        outAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener { this.onLoadMore() }
        )
        // getItem returns a nullable item, so a null id can reach the detail screen.
        outAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            this.onRecordClick(
                adapter,
                view,
                position
            )
        })
    }

    /**
     * Sets a default window of today before the first query reads the bounds.
     */
    override fun onSetupViews() {
        setTodayRange()
        updateDateRangeText()
    }

    /**
     * Reloads page one on every resume, including the first showing.
     */
    override fun onResume() {
        super.onResume()
        queryRecords()
    }

    /**
     * Start is today at 00:00:00 and end is the current moment; for example, at 14:05:30 the
     * window runs from 00:00:00 to 14:05:30 of the same day. Milliseconds are left set, but the
     * format drops them.
     */
    public fun setTodayRange() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        startTime = TimeUtils.date2String(calendar.getTime(), dateFormat)
        endTime = TimeUtils.getNowString(dateFormat)
    }

    /**
     * Calendar.add rolls the month and year over, so on the 1st the window covers all of the
     * previous month's last day, from 00:00:00 to 23:59:59.
     */
    public fun setYesterdayRange() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        startTime = TimeUtils.date2String(calendar.getTime(), dateFormat)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        endTime = TimeUtils.date2String(calendar.getTime(), dateFormat)
    }

    private fun onRefreshRequested() {
        queryRecords()
    }

    private fun onTodayOptionClick(view: View) {
        onDateOptionSelected(view.id)
    }

    private fun onYesterdayOptionClick(view: View) {
        onDateOptionSelected(view.id)
    }

    private fun onLoadMore() {
        loadNextPage()
    }

    private fun onRecordClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = outAdapter.getItem(position)
        SubmitPackageDetailActivity.start(this, item?.id)
    }

    /**
     * Any other id leaves the range as it is, but the text is still refreshed and the list still
     * reloaded.
     */
    fun onDateOptionSelected(id: Int) {
        when (id) {
            R.id.rb_today -> setTodayRange()
            R.id.rb_yesterday -> setYesterdayRange()
        }
        updateDateRangeText()
        queryRecords()
    }


    /**
     * The subscription is disposed when the activity is destroyed; the result comes back as page
     * 1, so the list is replaced.
     */
    private fun queryRecords() {
        AutoDisposeUtils.bindLifecycle(
            viewModel.getOutHistory(startTime, endTime, binding.etSearch.getText().toString()),
            this,
            Lifecycle.Event.ON_DESTROY
        ).subscribe(pageObserver)
    }

    /**
     * Uses the current range and text, so a filter changed since the last load also applies to
     * this page.
     */
    fun loadNextPage() {
        AutoDisposeUtils.bindLifecycle(
            viewModel.getNextOutHistory(startTime, endTime, binding.etSearch.getText().toString()),
            this,
            Lifecycle.Event.ON_DESTROY
        ).subscribe(pageObserver)
    }

    private fun updateDateRangeText() {
        // Shows the start, then "~", then the end on the next line.
        binding.tvEmpty.setText(startTime + "~" + "\n" + endTime)
    }

    /**
     * Page 1 replaces the rows and stops the refresh spinner. A page up to pageCount is appended
     * and load-more is finished. Past pageCount, load-more ends. With pageCount 3, page 2 is
     * appended and page 4 ends loading.
     */
    private val pageObserver: ApiObserver<BasePageInfo<List<OutStockRecord>>> =
        object : ApiObserver<BasePageInfo<List<OutStockRecord>>>() {
            override fun onNext(pageInfo: BasePageInfo<List<OutStockRecord>>) {
                super.onNext(pageInfo)
                if (pageInfo.getPageNum() == 1) {
                    binding.swipeRefresh.setRefreshing(false)
                    outAdapter.setNewData(pageInfo.getValues())
                } else if (pageInfo.getPageNum() <= pageInfo.getPageCount()) {
                    outAdapter.addData(pageInfo.getValues())
                    outAdapter.loadMoreComplete()
                } else {
                    outAdapter.loadMoreEnd()
                }
            }

            // Only the refresh spinner is stopped; the load-more state is not changed here.
            override fun onError(e: Throwable) {
                super.onError(e)
                binding.swipeRefresh.setRefreshing(false)
            }
        }

    /**
     * The picker opens with the current bounds; its callback stores both new bounds, updates the
     * text and reloads page one.
     */
    private fun showDateRangePicker(v: View?) {
        StartEndTimePicker.showTimePicker(
            this, getString(R.string.choose_out_date),
            startTime = startTime,
            endTime = endTime
        ) { startDate: String, endDate: String ->
            startTime = startDate
            endTime = endDate
            updateDateRangeText()
            queryRecords()
        }
    }

    /**
     * Binds each OutStockRecord to a row of item_out_stock_record.
     */
    class OutAdapter internal constructor() :
        BaseQuickAdapter<OutStockRecord, BaseViewHolder>(R.layout.item_out_stock_record) {
        override fun convert(helper: BaseViewHolder, item: OutStockRecord) {
            // Rows alternate colours by adapter position: even rows are white, odd rows are light
            // gray.
            if (helper.absoluteAdapterPosition % 2 == 0) {
                helper.itemView.setBackgroundColor(Color.WHITE)
            } else {
                helper.itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.light_gray_f
                    )
                )
            }
            helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_phone, item.phoneNum)
                .setText(R.id.tv_code, item.serialNum)
                .setText(R.id.tv_date, item.dateStr)
                .setText(R.id.tv_time, item.timeStr)
        }

        /**
         * Any partial update rebinds the whole row, and the payloads are ignored.
         */
        override fun convertPayloads(
            helper: BaseViewHolder,
            item: OutStockRecord,
            payloads: MutableList<Any>
        ) {
            convert(helper, item)
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val starter = Intent(context, OutStockRecordActivity::class.java)
            // NEW_TASK lets a non-activity context start this screen; CLEAR_TOP reuses an existing
            // instance by clearing the activities above it.
            starter.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            context.startActivity(starter)
        }
    }
}
