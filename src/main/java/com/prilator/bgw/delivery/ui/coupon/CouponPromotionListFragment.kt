/*
 * Shows a paged list of coupon promotions filtered by a status number passed in the fragment
 * arguments. Each resume reloads page one through the activity-scoped repository, and the
 * adapter's load-more callback asks for later pages. Both requests feed one observer, which
 * replaces the list when the response is page one and otherwise appends rows or ends paging. The
 * repository keeps the page counter that the observer steps back when a load-more fails.
 */
package com.prilator.bgw.delivery.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.prilator.bgw.delivery.adapter.coupon.CouponPromotionDetailAdapter
import com.prilator.bgw.delivery.model.coupon.CouponPromotionPageInfo
import com.lambda.widget.BaseLazyFragment
import app.binding.FragmentCouponPromotionListBinding
import app.repository.CouponRepository
import observer.ApiObserver
import rx.bindLifecycle as autoDispose
import kotlin.jvm.JvmStatic

class CouponPromotionListFragment : BaseLazyFragment() {

    companion object Factory {

        @JvmStatic
        fun newInstance(status: Int = 0): CouponPromotionListFragment {
            val fragment = CouponPromotionListFragment()
            val bundle = Bundle()
            // onCreate reads this back, falling back to 0 when the key is absent.
            bundle.putInt("status",status)
            fragment.arguments = bundle
            return fragment
        }

    }

    private lateinit var mBinding: FragmentCouponPromotionListBinding

    private lateinit var mAdapter: CouponPromotionDetailAdapter

    private var status = 0

    /**
     * Scoped to the host activity, so fragments in the same activity share this repository and its
     * page counter.
     */
    private val viewModel: CouponRepository by activityViewModels()

    /**
     * First-page and next-page responses are told apart only by their pageNum.
     */
    private val pageObserver = object : ApiObserver<CouponPromotionPageInfo>() {
        override fun onNext(data: CouponPromotionPageInfo) {
            //刷新成功
            if (data.pageNum == 1) {
                mAdapter.setNewData(data.values)
                mAdapter.disableLoadMoreIfNotFullPage()
                return
            }

            //加载更多
            if (data.pageNum <= data.pageCount) {
                data.values?.run { mAdapter.addData(this) }
                mAdapter.loadMoreComplete()
            } else {
                mAdapter.loadMoreEnd()
            }
        }

        // A failed next page steps the page back, so the retry asks for it again.
        override fun onError(e: Throwable) {
            super.onError(e)
            // The adapter is loading only during a load-more, so a failed first-page load leaves
            // the counter alone.
            if (mAdapter.isLoading) {
                viewModel.page--
                mAdapter.loadMoreFail()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            status = getInt("status",0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCouponPromotionListBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the fragment replaces the list with page one.
        loadFirstPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = CouponPromotionDetailAdapter()
        // The adapter must be bound here, before onResume's first load delivers data to it.
        mAdapter.bindToRecyclerView(mBinding.recyclerView)
        mAdapter.setOnLoadMoreListener { loadNextPage() }
        mBinding.recyclerView.adapter = mAdapter
    }

    fun loadNextPage(){
        viewModel.getNextRecommendList(status)
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(pageObserver)
    }

    fun loadFirstPage(){
        viewModel.getRecommendList(status)
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe(pageObserver)
    }
}
