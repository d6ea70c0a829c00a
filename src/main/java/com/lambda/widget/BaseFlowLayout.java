/*
 * A FlexboxLayout that inflates one child per data item from the itemView layout attribute, tags
 * each child with the item's getFlowTag string, and tracks selection in single or multiple mode.
 * setData or setStringData build the children; a click goes through performItemClick into
 * innerSelect, which walks mList, finds each child by tag, and updates mSelectedItem,
 * mSelectedValues and mSelectedTags along with the selected state of the child's view tree. The
 * setSelect and setSelects calls use the same path but only add, never toggle, and fire listeners
 * only when asked. Because children are found by tag, items need distinct tags.
 */
package com.lambda.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * description:流式的，用于广泛标签的选择，具体可以查看子类
 */
public abstract class BaseFlowLayout<T extends BaseFlowLayout.IFlowObject> extends FlexboxLayout {

    /**
     * Layout id from the itemView attribute; -1 when the attribute is absent, which makes setData
     * throw.
     */
    public int mItemResId;
    /**
     * Owned by the layout: setData clears it and copies the given items in, so the caller's list
     * is never stored.
     */
    public List<T> mList;
    /**
     * Set only in single mode, when an item's tag matches the selected tag.
     */
    public T mSelectedItem;
    public List<T> mSelectedValues = new ArrayList<>();
    /**
     * Filled in both modes; in single mode it holds the tag of the current selection.
     */
    public Set<String> mSelectedTags = new HashSet<>();
    public boolean isMultiple;
    /**
     * Returned by getItemTagByIndex for an index outside the children or the data.
     */
    public static final String NO_ID = "-1";
    public boolean isBoldSelect;

    /**
     * 绑定数据，子类针对不同数据使用
     * @param current
     * @param itemValue
     */
    public abstract void onBindData(View current, T itemValue);

    public BaseFlowLayout(Context context) {
        this(context, null);
    }

    public BaseFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The three attributes are read once here, so the XML decides single or multiple mode and
        // bolding.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseFlowLayout);
        mItemResId = array.getResourceId(R.styleable.BaseFlowLayout_itemView, -1);
        isMultiple = array.getBoolean(R.styleable.BaseFlowLayout_isMultiple, false);
        isBoldSelect = array.getBoolean(R.styleable.BaseFlowLayout_boldSelect, false);
        array.recycle();
    }

    public View.OnClickListener mOnItemClickListener;

    /**
     * 设置item的点击事件
     */
    public void setOnItemClickListener(View.OnClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public OnItemSelectListener mOnItemSelectListener;

    /**
     * 设置单选的item监听器
     */
    public void setOnItemSelectListener(OnItemSelectListener mOnItemSelectListener) {
        this.mOnItemSelectListener = mOnItemSelectListener;
    }

    public OnMultipleItemSelectedListener mOnMultipleItemSelectedListener;

    /**
     * 设置多选的item选中监听器
     */
    public void setOnMultipleItemSelectedListener(OnMultipleItemSelectedListener mOnMultipleItemSelectedListener) {
        this.mOnMultipleItemSelectedListener = mOnMultipleItemSelectedListener;
    }

    public interface OnItemSelectListener<T> {
        void onFlowItemClick(BaseFlowLayout parent, T position);
    }

    public interface OnMultipleItemSelectedListener<T> {
        void onMultipleItemSelected(BaseFlowLayout parent, List<T> positions);
    }

    /**
     * 获取当前的字符串数据
     * @param position item 下标
     * @return 返回对应下标item的字符串数据
     */
    public String getItemTagByIndex(int position) {
        // Checks both child count and list size: after two setData(..., false) calls with 5 then 3
        // items there are 8 children but 3 items, so index 5 passes the first check and gets NO_ID
        // from the second.
        int count = getChildCount();
        if (position < 0 || position >= count) {
            return NO_ID;
        }
        if (mList == null || position >= mList.size()) {
            return NO_ID;
        }
        T itemValue = mList.get(position);
        return itemValue.getFlowTag();
    }

    /**
     * 根据字符串内容获取对应的item
     * @param name item内容
     * @return 返回对应的实体类
     */
    public T getItemByName(String name) {
        if (mList == null || mList.size() <= 0) {
            return null;
        }
        for (T item : mList) {
            // TextUtils.equals treats two nulls as equal, so a null name matches the first item
            // whose tag is null.
            if (TextUtils.equals(name, item.getFlowTag())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 根据生成的tag获取对应item
     */
    public T getItemByTag(String tag) {
        if (mList == null || mList.size() <= 0) {
            return null;
        }
        for (T item : mList) {
            // tag must be non-null here, since equals is called on it.
            if (tag.equals(item.getFlowTag())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 获取单选模式下选中的item对象
     */
    public T getSelect() {
        return mSelectedItem;
    }

    /**
     * 获取所有选中的tag
     */
    public Set<String> getSelectTags() {
        // Hands back the internal set itself, so it tracks later selection changes.
        return mSelectedTags;
    }

    /**
     * 获取多选的item对象
     */
    public List<T> getSelects() {
        // Hands back the internal list itself; in single mode it stays empty.
        return mSelectedValues;
    }

    /**
     * 清空选择
     */
    public void clearSelection() {
        mSelectedItem = null;
        mSelectedValues.clear();
        mSelectedTags.clear();
        // Passing this clears the selected state of the layout and of every nested descendant, not
        // only the direct children.
        foreachChildView(this, false);
    }

    /**
     * 单选
     * @param position item下标
     * 此接口不触发 item点击后的事件回调
     */
    public void setSelect(int position) {
        int count = getChildCount();
        //查找是否在范围内
        if (position < 0 || position >= count) {
            // Index outside the children is ignored; an index within the children but past mList
            // still yields NO_ID, which in single mode deselects every child whose tag is not
            // NO_ID.
            return;
        }
        String tag = getItemTagByIndex(position);
        innerSelect(tag, false, false);
    }

    /**
     * 单选
     * 此接口不触发 item点击后的事件回调
     */
    public void setSelect(String tag) {
        innerSelect(tag, false, false);
    }

    /**
     * 单选
     * @param position item下标
     * @param enableCallback 当触发true时，可以触发 item点击后的事件回调
     */
    public void setSelect(int position, boolean enableCallback) {
        int count = getChildCount();
        //查找是否在范围内
        if (position < 0 || position >= count) {
            return;
        }
        String tag = getItemTagByIndex(position);
        innerSelect(tag, false, enableCallback);
    }

    /**
     * 单选
     */
    public void setSelect(String tag, boolean enableCallback) {
        innerSelect(tag, false, enableCallback);
    }

    /**
     * 多选，不触发 item点击后的事件回调
     */
    public void setSelects(Set<String> positions) {
        if (positions == null || positions.size() <= 0) {
            return;
        }
        List<String> itemValues = new ArrayList<>(positions);
        int size = itemValues.size();
        for (int i = 0; i < size; i++) {
            // In single mode each call replaces the previous one, so only the last tag in the
            // set's iteration order stays selected.
            innerSelect(itemValues.get(i), false, false);
        }
    }

    /**
     * 多选，不触发 item点击后的事件回调
     */
    public void setSelects(List<T> positions) {
        if (positions != null && positions.size() > 0) {
            for (T position : positions) {
                // Same effect as the tag-set version, one setSelect per item in list order.
                setSelect(position.getFlowTag());
            }
        }
    }

    /**
     * 多选，enableCallback为true时触发 item点击后的事件回调
     */
    public void setSelects(Set<String> tags, boolean enableCallback) {
        if (tags == null || tags.size() <= 0) {
            return;
        }
        List<String> itemValues = new ArrayList<>(tags);
        int size = itemValues.size();
        for (int i = 0; i < size; i++) {
            // The callback fires once per tag: with 3 tags the multi listener gets 3 calls, each
            // with the list built up so far.
            innerSelect(itemValues.get(i), false, enableCallback);
        }
    }

    /**
     * 单选(多选亦可)
     * @param clickTag
     * @param isClick 全选时为false
     * @param enableCallback 当回调为true，回调的是点击当前select返回的
     */
    private void innerSelect(String clickTag, boolean isClick, boolean enableCallback) {
        // No-op until data has been set.
        if (mList == null){
            return;
        }
        int itemCount = mList.size();
        for (int i = 0; i < itemCount; i++) {
            T selectItem = mList.get(i);
            // Items whose child cannot be found by tag, such as views already removed, are skipped
            // without touching selection state.
            View child = findViewWithTag(selectItem.getFlowTag());
            if (null != child) {
                if (!isMultiple) {
                    performSingleMode(clickTag, selectItem, child);
                } else {
                    // 多选
                    if (isClick) {
                        // Only a real click toggles in multiple mode; programmatic selection takes
                        // the branch below, which only adds.
                        performMultipleMode(clickTag, selectItem, child);
                    } else {
                        // 查找到相等则添加到被选择的元素集合中
                        if (TextUtils.equals(clickTag, selectItem.getFlowTag())) {
                            // The contains check keeps the list free of duplicates when the same
                            // tag is selected twice; the set dedups by itself.
                            if (!mSelectedValues.contains(selectItem)) {
                                mSelectedValues.add(selectItem);
                            }
                            mSelectedTags.add(clickTag);
                            foreachChildView(child, true);
                        }
                    }
                }
            }
        }

        // Runs after the loop, so the listener sees the final selection state.
        if (enableCallback) {
            if ((!isMultiple && null != mOnItemSelectListener)) {
                mOnItemSelectListener.onFlowItemClick(BaseFlowLayout.this, mSelectedItem);
            }
            if ((isMultiple && null != mOnMultipleItemSelectedListener)) {
                mOnMultipleItemSelectedListener.onMultipleItemSelected(BaseFlowLayout.this, mSelectedValues);
            }
        }
    }

    /**
     * Unlike setSelect, a click always notifies the matching listener, passing the current
     * selection.
     */
    private void performItemClick(String clickTag) {
        innerSelect(clickTag, true, false);

        if ((!isMultiple && null != mOnItemSelectListener)) {
            mOnItemSelectListener.onFlowItemClick(BaseFlowLayout.this, mSelectedItem);
        }
        if ((isMultiple && null != mOnMultipleItemSelectedListener)) {
            mOnMultipleItemSelectedListener.onMultipleItemSelected(BaseFlowLayout.this, mSelectedValues);
        }
    }

    /**
     * Marks the matching item's view selected and every other item's view unselected; clicking the
     * already selected item keeps it selected, since single mode does not toggle.
     */
    private void performSingleMode(String clickTag, T selectItem, View child) {
        if (TextUtils.equals(clickTag, selectItem.getFlowTag())) {
            mSelectedItem = selectItem;
            foreachChildView(child, true);
            mSelectedTags.add(clickTag);
        } else {
            foreachChildView(child, false);
            mSelectedTags.remove(selectItem.getFlowTag());
        }
    }

    /**
     * Only the matching item changes; other items keep their state, so earlier picks stay
     * selected.
     */
    private void performMultipleMode(String clickTag, T selectItem, View child) {
        if (TextUtils.equals(clickTag, selectItem.getFlowTag())) {
            if (mSelectedValues.contains(selectItem)) {
                mSelectedValues.remove(selectItem);
                mSelectedTags.remove(clickTag);
                foreachChildView(child, false);
            } else {
                mSelectedValues.add(selectItem);
                mSelectedTags.add(clickTag);
                foreachChildView(child, true);
            }
        }
    }

    /**
     * 取消选择
     */
    public void unselect(String tag) {
        // In single mode the tag is not looked at: any unselect clears the whole selection.
        if (!isMultiple) {
            clearSelection();
        } else {
            T itemValue = getItemByTag(tag);
            if (itemValue != null && mSelectedValues.contains(itemValue)) {
                mSelectedValues.remove(itemValue);
                mSelectedTags.remove(tag);
                foreachChildView(findViewWithTag(tag), false);
            }
        }
    }

    public void unselect(T itemValue) {
        if (!isMultiple) {
            clearSelection();
        } else {
            if (mSelectedValues.contains(itemValue)) {
                mSelectedValues.remove(itemValue);
                mSelectedTags.remove(itemValue.getFlowTag());
                foreachChildView(findViewWithTag(itemValue.getFlowTag()), false);
            }
        }
    }

    /**
     * Recursive: groups only get the selected flag, while leaf views get it too and, if they are
     * TextViews, fake bold when selected with isBoldSelect on; bold is removed on deselect.
     */
    private void foreachChildView(View view, boolean isSelectedState) {
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            vp.setSelected(isSelectedState);

            for (int i = 0; i < vp.getChildCount(); i++) {
                foreachChildView(vp.getChildAt(i), isSelectedState);
            }
        } else {
            view.setSelected(isSelectedState);

            if(view instanceof TextView) {
                ((TextView)view).getPaint().setFakeBoldText(isSelectedState && isBoldSelect);
            }
        }
    }

    /**
     * 通过数组绑定数据
     * @param objects        数据源
     * @param clearPrevious 是否移除上一次添加的视图，true表示移除再添加，false表示保留
     */
    public void setStringData(List<String> objects, boolean clearPrevious) {
        // With null input, views may be removed but mList keeps its previous items.
        if (objects == null) {
            if (clearPrevious) {
                removeAllViews();
            }
            return;
        }
        List<T> itemValues = new ArrayList<>();
        for (String item : objects) {
            SimpleFlowObject itemValue = new SimpleFlowObject(item);
            // Unchecked cast: items are SimpleFlowObject, so this only works when T accepts that
            // type.
            itemValues.add((T) itemValue);
        }
        setData(itemValues, clearPrevious);
    }

    /**
     * 绑定数据
     * @param objs             数据源
     * @param clearPrevious 是否移除上一次添加的视图，true表示移除再添加，false表示保留
     */
    public void setData(List<T> objs, boolean clearPrevious) {
        // The list is replaced before the itemView check, so even a call that then throws has
        // swapped the data; selection state is not reset here, clearSelection does that.
        if (mList == null){
            mList = new ArrayList<>();
        }else {
            mList.clear();
        }
        if (null != objs) {
            mList.addAll(objs);
        }
        if (mItemResId == -1) {
            throw new IllegalArgumentException("you should set itemView in the xml first");
        }
        // With false, new children are appended after the old ones, which keep their tags and
        // click handlers.
        if(clearPrevious) {
            removeAllViews();
        }
        if (mList != null) {
            int size = mList.size();
            for (int i = 0; i < size; i++) {
                final T item = mList.get(i);
                // Inflating against this parent applies the item's layout params; attaching is
                // left to addView below.
                View itemViewLayout = LayoutInflater.from(getContext()).inflate(mItemResId, this, false);
                itemViewLayout.setTag(item.getFlowTag());
                // 注册点击处理事件
                itemViewLayout.setOnClickListener(v -> {
                    performItemClick((String) itemViewLayout.getTag());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(itemViewLayout);
                    }
                });

                // Subclasses bind the item before the child is added to the layout.
                onBindData(itemViewLayout, item);

                addView(itemViewLayout);
            }
        }
    }

    /**
     * 只要继承此接口即可，唯一的id标记和展现传递给子类
     */
    public interface IFlowObject {
        /**
         * 获取唯一的id标记和用以展现的数据
         * 你可以根据这个得到哪些标签点击了
         * 建议实现可以考虑的priority
         * 1. Id不为空，Id不重复，且Id无实际展现含义
         * 2. Id为空，Name不重复
         * 3. Id不为空，可以重复，需要额外附加一个Name字段作为唯一标记
         * 4. 都为空，建议使用String.valueOf(hashCode());
         */
        String getFlowTag();
    }

    /**
     * Plain item whose tag is its name; Parcelable writes and reads only that name.
     */
    public static final class SimpleFlowObject implements Parcelable, IFlowObject {
        public SimpleFlowObject() {
        }

        public SimpleFlowObject(String name) {
            this.name = name;
        }

        @Override
        public String getFlowTag() {
            return name;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(name);
        }

        public SimpleFlowObject(Parcel parcel) {
            // Must read fields in the same order writeToParcel writes them; only name is written.
            name = parcel.readString();
        }

        public static final Creator<SimpleFlowObject> CREATOR = new Creator<SimpleFlowObject>() {
            @Override
            public SimpleFlowObject createFromParcel(Parcel source) {
                return new SimpleFlowObject(source);
            }

            @Override
            public SimpleFlowObject[] newArray(int size) {
                return new SimpleFlowObject[size];
            }
        };

    }

}
