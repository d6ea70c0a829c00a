/*
 * Hosts three package lists in tabs, built with the types "DQR", "ZT" and "TH" and labelled by
 * tabTitles in the same order. refreshCurrentPage and onActivityResult pass outside events to the
 * list in the current tab, which they look up by the ViewPager's current index, so both depend on
 * onViewCreated having set up pagerAdapter and viewPager. A search row opens the package search
 * screen with a shared-element transition.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.core.app.ActivityOptionsCompat;
import app.ui.adapter.TabPagerAdapter;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.management.SearchPackageActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * 包裹管理
 */
public class PackageManagementFragment extends Fragment implements
        View.OnClickListener {

    /**
     * The order must match the fragment array built in onViewCreated, since title i labels page i.
     */
    public String[] tabTitles = {"待确认", "自提", "退回"};
    public TabPagerAdapter pagerAdapter;
    public ViewPager viewPager;


    public PackageManagementFragment() {
        // Required empty public constructor
    }


    public static PackageManagementFragment newInstance() {
        PackageManagementFragment fragment = new PackageManagementFragment();
        return fragment;
    }

    /**
     * 当前显示的包裹列表滚动到顶部并刷新
     */
    public void refreshCurrentPage() {
        if (pagerAdapter != null && viewPager != null) {
            // The cast holds because every page built in onViewCreated is a PackageListFragment.
            PackageListFragment listFragment =
                    (PackageListFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
            listFragment.scrollToTopAndRefresh();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the list in the current tab, which handles the address edit
        // result.
        pagerAdapter.getItem(viewPager.getCurrentItem())
                .onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                //打开搜索包裹页面
                ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(getActivity(), v,
                                getString(R.string.title_pack_management));
                SearchPackageActivity.start(getActivity(), options.toBundle());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_management, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //搜索按钮
        view.findViewById(R.id.ll_search).setOnClickListener(this);

        TabLayout tabLayout = view.findViewById(R.id.tab_order);
        viewPager = view.findViewById(R.id.vp_order);
        // The child fragment manager keeps the three lists nested inside this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabTitles,
                new Fragment[]{PackageListFragment.newInstance("DQR"),
                        PackageListFragment.newInstance("ZT"), PackageListFragment.newInstance("TH")});
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }


}
