/*
 * Shows promotion results in a collapsing header above two tabbed pages, one
 * CouponPromotionListFragment each for index 0 and 1. The activity observes couponPromotionInfo
 * from its CouponRepository, and each update writes successCnt into the header and rebuilds both
 * tabs with their counts. Scrolling the app bar changes the header count's alpha.
 */
package com.prilator.bgw.delivery.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.ui.adapter.TabPagerAdapter
import com.blankj.utilcode.util.BarUtils
import com.prilator.bgw.delivery.model.coupon.CouponPromotionPageInfo
import com.prilator.bgw.delivery.ui.BaseActivity
import com.google.android.material.appbar.AppBarLayout
import app.binding.CouponPromotionListBinding
import app.repository.CouponRepository

class CouponPromotionListActivity : BaseActivity() {

    lateinit var mBinding: CouponPromotionListBinding
    private val viewModel by viewModels<CouponRepository>()



    override fun initViews(savedInstanceState: Bundle?) {
        mBinding = CouponPromotionListBinding.inflate(layoutInflater)
        setSupportActionBar(mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setContentView(mBinding.root)

        // The status bar gets dark icons, and the toolbar and count are pushed below the status
        // bar so they are not drawn under it.
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.toolbar)
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.promotionCount)

        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPosition = verticalOffset / mBinding.appBarLayout.measuredHeight
            if (verticalOffset < 0) {
                mBinding.promotionCount.alpha = seekPosition.toFloat()
            } else {
                mBinding.promotionCount.alpha = 1f
            }
        })

        // The titles are left empty because setupTabs writes the real labels, with counts, once
        // data arrives.
        val titles = arrayOf("", "")
        val fragments = arrayOf<Fragment>(
            CouponPromotionListFragment.newInstance(0),
            CouponPromotionListFragment.newInstance(1)
        )

        val tabPagerAdapter = TabPagerAdapter(supportFragmentManager, titles, fragments)
        mBinding.viewPager.adapter = tabPagerAdapter

        viewModel.couponPromotionInfo.observe(this, ::onPageInfoChanged)

        // This runs after the ViewPager adapter is set, so the tabs link to pages that already
        // exist.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

    }



    private fun onPageInfoChanged(couponPromotionInfo: CouponPromotionPageInfo) {
        mBinding.promotionCount.text = couponPromotionInfo.successCnt.toString()
        setupTabs(couponPromotionInfo.noUseCnt, couponPromotionInfo.successCnt)
    }

    private fun setupTabs(noUseCnt: Int, successCnt: Int ) {
        // The current page is read before removeAllTabs so the rebuilt tabs reselect it. For
        // example, currentItem 1, or any other nonzero page, selects tab1.
        val currentItem = mBinding.viewPager.currentItem
        mBinding.tabLayout.removeAllTabs()
        val tab0 = mBinding.tabLayout.newTab()
        // The count is appended in parentheses, so noUseCnt 3 shows as (3) after the label.
        tab0.text = "在路上" + "(${noUseCnt})"
        mBinding.tabLayout.addTab(tab0, currentItem == 0)

        val tab1 = mBinding.tabLayout.newTab()
        tab1.text = "推广成功" + "(${successCnt})"
        mBinding.tabLayout.addTab(tab1, currentItem != 0)
    }

    private fun onNavigationClick(v: View) {
        onBackPressed()
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The flags match CouponListActivity.start: the screen can start from any Context, and
            // an existing instance is brought to the top.
            val intent = Intent(context, CouponPromotionListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }


    }


}
