/*
 * Backs a single-choice list of SearchFilter items whose selected flag lives on the SearchFilter
 * objects themselves. setFilters copies the given items and marks the first one selected.
 * selectItem moves the mark to one position. getView draws a check icon beside the title of
 * whichever items are flagged.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterAdapter extends BaseAdapter {

    public List<SearchFilter> filters = new ArrayList<>();

    /**
     * An out-of-range position is ignored, leaving the current selection as it is. Otherwise every
     * item is rewritten, so exactly one ends up selected, e.g. selecting 2 of 4 gives false,
     * false, true, false.
     */
    public void selectItem(int position) {
        if (position < 0 || position >= filters.size()) {
            return;
        }

        int count = filters.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                filters.get(i).setSelected(true);
            } else {
                filters.get(i).setSelected(false);
            }
        }

        notifyDataSetChanged();
    }

    public void setFilters(List<SearchFilter> filters) {
        // Null or empty input leaves the adapter empty but still redraws.
        this.filters.clear();
        if (filters != null && filters.size() > 0) {
            this.filters.addAll(filters);
            // Only the first item's flag is set here; the other items keep whatever flags they
            // arrive with until selectItem runs.
            this.filters.get(0).setSelected(true);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public Object getItem(int position) {
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, which is why the
        // ViewHolder lint warning is suppressed.
        convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_filter, parent, false);

        TextView titleView = convertView.findViewById(R.id.tv_name);
        SearchFilter filter = filters.get(position);
        titleView.setText(filter.getTitle());
        // The check drawable goes in the right-hand slot; 0 removes it for unselected items.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                filter.isSelected() ? R.drawable.ico_filtrate_checkon : 0, 0);

        return convertView;
    }
}
