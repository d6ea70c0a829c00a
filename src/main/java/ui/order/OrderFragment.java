/*
 * Hosts the order screen: a tab strip of five status lists, a type filter spinner and a search
 * box. Each tab is an OrderListFragment built in onViewCreated. The search box and the spinner act
 * on whichever tab is current, fetching it from the pager adapter by the pager's current index.
 * Typing is debounced: every edit cancels the pending search and, if the text is not empty,
 * schedules searchRunnable on the input view.
 */
package ui.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.SearchFilter;
import com.prilator.bgw.delivery.ui.order.SearchOrdersActivity;

import app.binding.FragmentOrderBinding;
import app.ui.adapter.SearchFilterAdapter;
import app.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends Fragment
        implements View.OnClickListener, TextWatcher {
    public static final long SEARCH_DELAY_MS = 500L;

    public FragmentOrderBinding binding;
    public TabPagerAdapter pagerAdapter;
    public String searchText;
    /**
     * Titles pair by index with the five OrderListFragment status types passed to the pager in
     * onViewCreated, so both arrays must keep the same order and length.
     */
    public String[] tabTitles = new String[]{"待处理", "备注订单", "备货完成", "已完成", "已退款"};

    /**
     * Each filter pairs the spinner's title with the value that onFilterSelected hands to
     * OrderListFragment.setSearchKeyword; the first entry carries an empty value.
     */
    public List<SearchFilter> filterList = new ArrayList<SearchFilter>() {
        {
            add(new SearchFilter("全部订单", ""));
            add(new SearchFilter("商品包裹", "ORDER"));
            add(new SearchFilter("帮取包裹", "TAKE"));
            add(new SearchFilter("寄件订单", "MAIL"));
            add(new SearchFilter("跑腿订单", "HELP_FETCH"));
            add(new SearchFilter("家政订单", "HOUSEKEEPING"));
            add(new SearchFilter("文件复印", "FILE_COPY"));
            add(new SearchFilter("文件打印", "FILE_PRINT"));
            add(new SearchFilter("照片冲洗", "PHOTO_RINSE"));
        }
    };

    public SearchFilterAdapter filterAdapter = new SearchFilterAdapter();

    /**
     * Runs SEARCH_DELAY_MS after the last edit; it returns early if the view or pager is gone, and
     * otherwise asks the list on the current tab to scroll to the order matching searchText.
     */
    public Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (pagerAdapter == null || binding == null || binding.viewPager == null)
                return;

            int pos = binding.viewPager.getCurrentItem();
            OrderListFragment fragment = (OrderListFragment) pagerAdapter.getItem(pos);
            fragment.scrollToOrder(searchText);
        }
    };

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Drops a pending search so it cannot fire against a destroyed view.
        binding.searchInput.removeCallbacks(searchRunnable);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.searchInput.addTextChangedListener(this);
        binding.container.setOnClickListener(this);
        binding.searchInput.setOnRightDrawableClickListener(this::clearSearchText);
        filterAdapter.setFilters(filterList);
        binding.spinner.setAdapter(filterAdapter);
        binding.spinner.setFilterClickListener(this::onFilterSelected);
        binding.spinner.setAnchor(binding.rootView);

        //初始化viewpager
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), tabTitles,
                new Fragment[]{
                        OrderListFragment.newInstance("SEND_ING"),
                        OrderListFragment.newInstance("REMARK_ORDER"),
                        OrderListFragment.newInstance("STATUS_READY"),
                        OrderListFragment.newInstance("SEND_END"),
                        OrderListFragment.newInstance("STATUS_REFUND")
                });
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Asks the current tab's list to jump to its first row and show its refresh indicator; nothing
     * happens before the pager exists.
     */
    public void refreshCurrentTab() {
        if (pagerAdapter != null && binding.viewPager != null) {
            int pos = binding.viewPager.getCurrentItem();
            OrderListFragment fragment = (OrderListFragment) pagerAdapter.getItem(pos);
            fragment.scrollToTop();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the search bar opens the search screen, animated as a shared-element transition
        // keyed by the order title string.
        if (v.getId() == R.id.ll_search) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), v,
                    getString(R.string.title_order));
            SearchOrdersActivity.start(getActivity(), options.toBundle());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int offset, int count) {
        // Each edit cancels the search queued by the previous one, so only a pause of
        // SEARCH_DELAY_MS lets a search run.
        binding.searchInput.removeCallbacks(searchRunnable);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        searchText = binding.searchInput.getText().toString();
        // Clearing the box schedules nothing, leaving the list where it is.
        if (TextUtils.isEmpty(searchText))
            return;

        binding.searchInput.postDelayed(searchRunnable, SEARCH_DELAY_MS);
    }

    private void clearSearchText() {
        binding.searchInput.setText("");
    }

    private void onFilterSelected(int groupIndex, SearchFilter filter, int itemIndex) {
        binding.spinner.setText(filter.getTitle());
        OrderListFragment fragment = (OrderListFragment) pagerAdapter.getItem(binding.viewPager.getCurrentItem());
        // searchKeyword is static in OrderListFragment, so the value set through the current tab
        // also applies to every other tab's next load; only the current tab reloads now.
        fragment.setSearchKeyword(filter.getValue());
    }
}
