/*
 * Shows a searchable, paged list of coupons and opens a detail dialog for a tapped item. Typed
 * text restarts a delayed reload through searchRunnable, and the keyboard search action reloads at
 * once. Both go through loadFirstPage, while the adapter's load-more callback goes through
 * loadNextPage. Every request reads the shared keyword and reports to the single pageObserver,
 * which uses the returned page number to replace, append or end the list.
 */
package com.prilator.bgw.delivery.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilator.bgw.delivery.R
import com.prilator.bgw.delivery.adapter.coupon.CouponPromotionAdapter
import com.prilator.bgw.delivery.model.coupon.Coupon
import com.prilator.bgw.delivery.retrofit.BasePageInfo
import com.prilator.bgw.delivery.ui.BaseWhiteActivity
import com.lambda.widget.SimpleTextWatcher
import app.binding.SearchListBinding
import app.dialog.SpacingDecoration
import dialog.CouponDetailDialog
import rx.bindLifecycle as autoDispose
import observer.ApiObserver
import util.ToastUtils2
import app.repository.CouponRepository

class CouponListActivity : BaseWhiteActivity() {

    /**
     * Posted on and removed from searchField, so only the last edit in a burst of typing starts a
     * reload.
     */
    private val searchRunnable: Runnable = Runnable { refreshList() }

    lateinit var mBinding: SearchListBinding
    /**
     * Starts empty, so the first load runs without a filter; it changes on every edit, not only on
     * the search action.
     */
    var keyword: String? = ""

    val viewModel by viewModels<CouponRepository>()
    lateinit var mAdapter: CouponPromotionAdapter


    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        titleRes = R.string.coupon
        rightTextRes = R.string.my_promotion

        mBinding = SearchListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.searchField.setOnRightDrawableClickListener {
            clearSearchText()
        }
        mBinding.searchField.setOnEditorActionListener { v, actionId, event ->
            handleSearchAction(v, actionId, event)
        }
        // Search again 500 ms after the text stops changing
        mBinding.searchField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                keyword = s.toString()
                // Removing here and reposting in afterTextChanged restarts the delay on each
                // keystroke; without the remove, every keystroke would queue its own reload.
                mBinding.searchField.removeCallbacks(searchRunnable)
            }

            override fun afterTextChanged(s: Editable) {
                mBinding.searchField.postDelayed(searchRunnable, 500)
            }
        })

        mAdapter = CouponPromotionAdapter()
        mAdapter.setOnLoadMoreListener(::onLoadMore)
        mAdapter.bindToRecyclerView(mBinding.recyclerView)
        mAdapter.setOnItemClickListener(::onItemClick)

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.addItemDecoration(
            SpacingDecoration.SpacingBuilder()
                .setTop(8f)
                .setLeft(10f)
                .setRight(10f)
                .setExcludeLastItem(true)
                .build()
        )

    }

    override fun onSetupViews() {
        // The initial load uses whatever keyword holds, which is empty on first start.
        loadFirstPage()
    }


    /**
     * Returns true only when a search load was started. An empty keyword shows a toast and returns
     * false, and any other IME action also returns false.
     */
    private fun handleSearchAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (keyword.isNullOrEmpty()) {
                ToastUtils2.showErrorToast(getString(R.string.input_keyword_to_search))
                return false
            }
            KeyboardUtils.hideSoftInput(textView)
            loadFirstPage()
            return true
        }
        return false
    }

    private fun clearSearchText() {
        // Clearing fires the text watcher, so an unfiltered reload follows after the delay.
        mBinding.searchField.setText("")
    }

    private fun onLoadMore() {
        loadNextPage()
    }

    private fun refreshList() {
        loadFirstPage()
    }

    private fun loadFirstPage() {
        viewModel.getCouponList(keyword)
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(pageObserver)
    }

    private fun loadNextPage() {
        viewModel.getNextCouponList(keyword)
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(pageObserver)
    }

    /**
     * Shared by first-page and next-page requests, so the branch depends on the page data in the
     * response, not on which method asked.
     */
    private val pageObserver = object : ApiObserver<BasePageInfo<List<Coupon>>>() {
        override fun onNext(data: BasePageInfo<List<Coupon>>) {

            when {
                data.pageNum == 1 -> {
                    mAdapter.setNewData(data.values)
                    // This keeps a first page that does not fill the screen from triggering
                    // load-more.
                    mAdapter.disableLoadMoreIfNotFullPage()
                }
                // For example, with pageCount 3, a response for page 4 has pageNum 4 > 3, so the
                // list is marked as ended and nothing is appended.
                data.pageNum > data.pageCount -> {
                    mAdapter.loadMoreEnd()
                }
                else -> {
                    mAdapter.addData(data.values)
                    mAdapter.loadMoreComplete()
                }
            }
        }

        // A failed next page steps the page back, so the retry asks for it again.
        override fun onError(e: Throwable) {
            super.onError(e)
            // isLoading is only true during load-more, so a failed first-page load leaves the page
            // counter unchanged.
            if (mAdapter.isLoading) {
                viewModel.page--
                mAdapter.loadMoreFail()
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_right -> {
                CouponPromotionListActivity.start(this)
            }
        }

    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the adapter holding only Coupon items.
        val coupon = mAdapter.getItem(position) as Coupon
        CouponDetailDialog.newInstance(coupon).show(supportFragmentManager)
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CouponListActivity::class.java)
            // NEW_TASK lets callers start this screen from a non-activity context, and CLEAR_TOP
            // reuses an existing instance by finishing the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

}
