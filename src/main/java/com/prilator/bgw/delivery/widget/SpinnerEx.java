/*
 * A text view that opens an AnchoredListPopup of search filters when tapped and reports the picked
 * filter to FilterSelectListener. Its selected state follows the popup: it is set from isShowing
 * after show and cleared in onDismiss, which also runs when an item click dismisses the popup. The
 * list adapter must be a SearchFilterAdapter, because onItemClick casts to it.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.prilator.bgw.delivery.model.SearchFilter;

import app.dialog.AnchoredListPopup;

import app.ui.adapter.SearchFilterAdapter;

public class SpinnerEx extends AppCompatTextView implements AdapterView.OnItemClickListener,
        PopupWindow.OnDismissListener, View.OnClickListener {

    public AnchoredListPopup popup;
    public FilterSelectListener filterListener;

    public SpinnerEx(Context context) {
        this(context, null);
    }

    public SpinnerEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        popup = new AnchoredListPopup(context);
        popup.setOnItemClickListener(this);
        popup.setOnDismissListener(this);

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Shows the popup with this view's id; the selected state then follows whether the popup
        // reports itself showing.
        popup.show(getId());
        setSelected(popup.isShowing());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Marks the item selected in the adapter before dismissing. It then reports the popup's
        // id, the filter at that position and the position.
        SearchFilterAdapter adapter = (SearchFilterAdapter) parent.getAdapter();
        adapter.selectItem(position);
        popup.dismiss();

        if (filterListener != null) {
            filterListener.onFilterSelected(popup.getId(), (SearchFilter) adapter.getItem(position), position);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        popup.setAdapter(adapter);
    }

    /**
     * View the popup is positioned against.
     */
    public void setAnchor(View view) {
        popup.setAnchorView(view);
    }

    public void setFilterClickListener(FilterSelectListener filterListener) {
        this.filterListener = filterListener;
    }

    public interface FilterSelectListener {
        void onFilterSelected(int rid, SearchFilter filter, int position);
    }

    @Override
    public void onDismiss() {
        setSelected(false);
    }


}
