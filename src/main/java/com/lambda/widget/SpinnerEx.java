/*
 * A text view that acts as a dropdown. A click toggles a ListPopupWindow subclass anchored to
 * another view, and the view's selected state mirrors whether the popup is open. Choosing a row
 * asks the AbsBaseAdapter to select it; on success, the popup closes, the view's text becomes the
 * item's title, and OnFilterClickListener receives the spinner's id, the Model item and its
 * position. DefaultAdapter with DefaultFilter items provides single selection with a check icon,
 * and setData creates it when no adapter was given. An anchor must be set, through the anchor
 * attribute or setAnchor, before the first click.
 */
package com.lambda.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

public class SpinnerEx extends AppCompatTextView implements AdapterView.OnItemClickListener,
        PopupWindow.OnDismissListener, View.OnClickListener {

    private final SpinnerPopWindow mSpinnerPopWindow;
    private OnFilterClickListener mFilterClickListener;
    private AbsBaseAdapter mDefaultAdapter;
    /**
     * Holds -1 when the anchor attribute is absent; the anchor is then looked up only when the
     * view is attached.
     */
    private final int mAnchorId;

    public static class SpinnerPopWindow extends ListPopupWindow {
        private int id;
        /**
         * Kept by this class and returned by isShowing, so show(int) can decide between opening
         * and closing.
         */
        private boolean isShowing = false;

        public SpinnerPopWindow(@NonNull Context context) {
            super(context);
        }

        @Override
        public void dismiss() {
            isShowing = false;
            super.dismiss();
        }

        public void show(int id) {
            // Throws on a click made before any anchor has been set.
            if (getAnchorView() == null) {
                throw new IllegalArgumentException("this anchor view should not be a null object");
            }
            // Repeated calls alternate: open, close, open.
            if (isShowing) {
                isShowing = false;
                dismiss();

            } else {
                show();
                // The id is recorded only when opening, so it names the spinner that opened the
                // popup and is later passed to the filter listener.
                this.id = id;
                isShowing = true;
            }
        }

        public int getId() {
            return id;
        }

        @Override
        public boolean isShowing() {
            return isShowing;
        }
    }

    public SpinnerEx(Context context) {
        this(context, null);
    }

    public SpinnerEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SpinnerEx);
        mAnchorId = array.getResourceId(R.styleable.SpinnerEx_anchor, -1);
        array.recycle();

        mSpinnerPopWindow = new SpinnerPopWindow(context);
        mSpinnerPopWindow.setOnItemClickListener(this);
        mSpinnerPopWindow.setOnDismissListener(this);
        setOnClickListener(this);
    }

    public OnFilterClickListener getFilterClickListener() {
        return mFilterClickListener;
    }

    @SuppressLint("RestrictedApi")
    public void setForceIgnoreOutsideTouch(boolean forceIgnoreOutsideTouch) {
        mSpinnerPopWindow.setForceIgnoreOutsideTouch(forceIgnoreOutsideTouch);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The anchor is searched from the root view at attach time. If it is not in the hierarchy
        // then, no anchor is set and a later click throws.
        if (mAnchorId != -1) {
            final View anchor = getRootView().findViewById(mAnchorId);
            if (anchor != null) {
                mSpinnerPopWindow.setAnchorView(anchor);
            }
        }
    }


    @Override
    public void onDismiss() {
        // Runs when the popup closes, clearing the highlight that onClick set.
        setSelected(false);
    }

    @Override
    public void onClick(View v) {
        // Passes this spinner's view id, so the popup can report which spinner a choice came from.
        mSpinnerPopWindow.show(this.getId());
        this.setSelected(mSpinnerPopWindow.isShowing());
    }

    public void setAnchor(View view) {
        mSpinnerPopWindow.setAnchorView(view);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Requires the popup's adapter to be an AbsBaseAdapter, and its items to be Model
        // instances.
        AbsBaseAdapter adapter = (AbsBaseAdapter) parent.getAdapter();
        boolean res = adapter.select(position);
        // When select rejects the position, the popup stays open and nothing else changes.
        if (res) {
            mSpinnerPopWindow.dismiss();
            Model filter = (Model) adapter.getItem(position);
            setText(filter.getTitle());
            if (mFilterClickListener != null) {
                mFilterClickListener.onFilterClick(mSpinnerPopWindow.getId(), filter, position);
            }
        }
    }

    /**
     * T is not checked; the listener is actually handed the Model item taken from the adapter.
     */
    public <T> void setFilterClickListener(OnFilterClickListener<T> l) {
        mFilterClickListener = l;
    }

    public void setAdapter(AbsBaseAdapter defaultAdapter) {
        mDefaultAdapter = defaultAdapter;
        mSpinnerPopWindow.setAdapter(mDefaultAdapter);
    }

    /**
     * Reuses any adapter already set, whether default or custom, and creates DefaultAdapter only
     * when none exists. Setting the data does not call notifyDataSetChanged.
     */
    public void setData(List<? extends Model> data) {
        if (mDefaultAdapter == null) {
            mDefaultAdapter = new DefaultAdapter();
        }
        mSpinnerPopWindow.setAdapter(mDefaultAdapter);
        mDefaultAdapter.setData(data);
    }

    /**
     * Callback to listener when a filter has been clicked.
     */
    public interface OnFilterClickListener<T> {
        /**
         * @param id   The ID of the spinner view.
         * @param item T object
         */
        void onFilterClick(int id, T item, int itemPosition);
    }

    public interface Model {

        String getTitle();

        String getValue();
    }

    @Keep
    public static class DefaultFilter implements Parcelable, Model {

        private String title;
        private String value;
        private boolean selected;


        public DefaultFilter(String title, String value) {
            this.title = title;
            this.value = value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.value);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        public DefaultFilter() {

        }

        public DefaultFilter(Parcel in) {
            this.title = in.readString();
            this.value = in.readString();
            this.selected = in.readByte() != 0;
        }

        public static final Creator<DefaultFilter> CREATOR = new Creator<DefaultFilter>() {
            @Override
            public DefaultFilter createFromParcel(Parcel source) {
                return new DefaultFilter(source);
            }

            @Override
            public DefaultFilter[] newArray(int size) {
                return new DefaultFilter[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getValue() {
            return value;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Every item must be a DefaultFilter, since getView, select and setList cast to it.
     */
    public static class DefaultAdapter extends AbsBaseAdapter {

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call instead of reusing convertView, which the
            // SuppressLint covers.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_default_filter, parent, false);
            TextView mTvName = (TextView) view.findViewById(R.id.tv_name);

            DefaultFilter item = (DefaultFilter) mData.get(position);
            mTvName.setText(item.getTitle());
            // A selected item shows the check drawable at its end; 0 means no drawable.
            mTvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isSelected() ? R.drawable.ico_filter_selected : 0, 0);
            return view;
        }

        @Override
        public boolean select(int position) {
            // Gives single selection. For example, with three items and position 1, items 0 and 2
            // are cleared and item 1 is set; position 3 returns false and changes nothing.
            if (position >= 0 && position < mData.size()) {
                int size = mData.size();
                for (int i = 0; i < size; i++) {
                    DefaultFilter item = (DefaultFilter) mData.get(i);
                    item.setSelected(i == position);
                }
                notifyDataSetChanged();
                return true;
            }
            return false;
        }

        /**
         * Clears and copies the given list; a null or empty list leaves the adapter empty,
         * otherwise the first item starts selected.
         */
        public void setList(List<DefaultFilter> list) {
            mData.clear();
            if (list == null || list.size() <= 0) {
                notifyDataSetChanged();
                return;
            }
            mData.addAll(list);
            ((DefaultFilter) mData.get(0)).setSelected(true);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    public static abstract class AbsBaseAdapter extends BaseAdapter {
        /**
         * Public and shared with subclasses; it stays null until setData or a subclass fills it.
         */
        public List<Model> mData;

        public abstract boolean select(int position);

        public List<Model> getData() {
            return mData;
        }

        /**
         * Stores the caller's list itself after an unchecked cast, so later changes to that list
         * show up in the adapter.
         */
        public void setData(List<? extends Model> data) {
            mData = (List<Model>) data;
        }
    }
}
