/*
 * A FlexboxLayout of tag-like items: it inflates one child per data item from the itemView
 * attribute, gives each child the item's id and name, and tracks which items are selected. A click
 * on a child runs onClick, then performItemClick, then innerSelect, which walks mList and updates
 * the selection fields and the selected state of each matching child tree; the single- or
 * multiple-choice listener is told afterwards. Selection in code, by name, index or id, also goes
 * through innerSelect but only adds to the selection. The selection fields, mList and the child
 * view ids must stay in step, so items need distinct ids.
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

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class FlowLayout<T extends FlowLayout.IFlowObject> extends FlexboxLayout implements View.OnClickListener {
    /**
     * Matches the default that getResourceId gives for a missing itemView, and is what the id
     * lookups return when nothing matches.
     */
    public static final int NO_ID = -1;
    public int mItemResId;

    public View.OnClickListener mOnItemClickListener;
    public OnItemSelectListener mOnItemSelectListener;
    public OnMultipleItemSelectedListener mOnMultipleItemSelectedListener;
    public boolean isMultiple;

    /**
     * Name of the item last selected in single mode. It starts as null, and clearSelection resets
     * it to an empty string.
     */
    public String mSelectedName;
    /**
     * Names selected in multiple mode, in the order they were chosen; single mode never writes to
     * it.
     */
    public List<String> mSelectedValues = new ArrayList<>();
    /**
     * Ids of selected items, written in both modes.
     */
    public Set<Integer> mSelectedIds = new HashSet<>();

    /**
     * The list passed to setData, held by reference and not copied.
     */
    public List<T> mList;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        mItemResId = typedArray.getResourceId(R.styleable.FlowLayout_itemView, -1);
        isMultiple = typedArray.getBoolean(R.styleable.FlowLayout_isMultiple, false);
        typedArray.recycle();
    }

    /**
     * 选中或者不选中所有子view
     */
    private void foreachChildView(View view, boolean isSelect) {
        // A group is marked selected along with every descendant, so selector states anywhere
        // inside an item follow the item; clearSelection passes this layout itself.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            viewGroup.setSelected(isSelect);
            for (int index = 0; index < viewGroup.getChildCount(); index ++) {
                View child = viewGroup.getChildAt(index);
                foreachChildView(child, isSelect);
            }
        } else {
            view.setSelected(isSelect);
        }
    }

    /**
     * @param checkedId 要选中的checked的id
     * @param isClick   是否是点击;由于点击和手动选择有所区别(set,单选),所以这里加了个判断处理
     */
    private void innerSelect(int checkedId, boolean isClick) {
        // Without a list, whether before setData or after setData with null, selection calls do
        // nothing.
        if (mList == null) {
            return;
        }

        for (int index = 0; index < mList.size(); index++) {
            T item = mList.get(index);
            // Children are found by item id, so an item whose view is missing is skipped.
            View child = findViewById(item.getId());
            if (child != null) {

                if (!isMultiple) {
                    // Single mode touches every item: the match is selected and all others are
                    // deselected. Example: an unknown name gives NO_ID, which matches no item, so
                    // every child is deselected and its id removed, while mSelectedName keeps its
                    // old value.
                    performSingleMode(checkedId, item, child);
                    continue;
                }

                if (isClick) {
                    performMultipleMode(checkedId, item, child);
                } else {
                    // Selection in code in multiple mode only adds; it never turns off an item
                    // that is already selected.
                    if (checkedId != item.getId()) {
                        continue;
                    }
                    if (!mSelectedValues.contains(item.getName())) {
                        mSelectedValues.add(item.getName());
                    }
                    mSelectedIds.add(checkedId);
                    foreachChildView(child,true);
                }
            }
        }
    }

    /**
     * 单选模式下点击事件的处理
     */
    private void performSingleMode(int checkedId, T item, View child) {
        if (checkedId == item.getId()) {
            mSelectedName = item.getName();
            foreachChildView(child, true);
            mSelectedIds.add(checkedId);
        } else {
            foreachChildView(child, false);
            mSelectedIds.remove(item.getId());
        }
    }

    /**
     * 多选模式下的点击事件的处理
     */
    private void performMultipleMode(int checkedId, T item, View child) {
        // A click toggles the matching item: with A selected, clicking B gives [A, B], and
        // clicking A again gives [B].
        if (checkedId == item.getId()) {
            if (mSelectedValues.contains(item.getName())) {
                mSelectedValues.remove(item.getName());
                mSelectedIds.remove(checkedId);
                foreachChildView(child, false);
            } else {
                mSelectedValues.add(item.getName());
                mSelectedIds.add(checkedId);
                foreachChildView(child, true);
            }
        }
    }


    public void unselect(String name) {
        // In single mode the name is ignored and the whole selection is cleared.
        if (!isMultiple) {
            clearSelection();
            return;
        }
        if (mSelectedValues.contains(name)) {
            mSelectedValues.remove(name);
            // When names repeat, the first matching item's id is used.
            int id = getItemIdByName(name);
            mSelectedIds.remove(id);
            View view = findViewById(id);
            foreachChildView(view, false);
        }
    }

    public void unselect(int id) {
        if (!isMultiple) {
            clearSelection();
            return;
        }

        // An id with no matching item is ignored.
        T item = getItemById(id);
        if (item == null) {
            return;
        }
        if (mSelectedValues.contains(item.getName())) {
            mSelectedValues.remove(item.getName());
            mSelectedIds.remove(id);
            View view = findViewById(id);
            foreachChildView(view, false);
        }
    }


    /**
     * 清除掉所有的选中项
     */
    public void clearSelection() {
        mSelectedName = "";
        mSelectedValues.clear();
        mSelectedIds.clear();
        // Resets the selected state of every child tree, including children not backed by the
        // current mList.
        foreachChildView(this, false);
    }

    /**
    * 根据控件primary 获取对应的对象
    */
    public T getItemById(int id) {
        // Linear scan that returns the first item with that id, or null.
        if (mList != null && mList.size() > 0) {
            for (T item : mList) {
                int childId = item.getId();
                if (id == childId) {
                    return item;
                }
            }
        }
        return null;
    }

    public T getItemByName(String name) {
        if (mList != null && mList.size() > 0) {
            for (T item : mList) {
                if (TextUtils.equals(name,item.getName())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 根据一个index 获取index的id
     */
    public int getItemIdByIndex(int index) {
        if (mList == null) {
            return NO_ID;
        }
        // The index counts in mList, which setData with isInitView false leaves shorter than the
        // children.
        if (index < 0 || index >= mList.size()) {
            return NO_ID;
        }
        return mList.get(index).getId();
    }

    public int getItemIdByName(String name) {
        // An empty name returns NO_ID even when an item has an empty name.
        if (mList == null || TextUtils.isEmpty(name)) {
            return NO_ID;
        }
        for (int index = 0; index < mList.size(); index ++) {
            T item = mList.get(index);
            if (TextUtils.equals(name,item.getName())) {
                return item.getId();
            }
        }
        return NO_ID;
    }

    @Override
    public void onClick(View v) {
        // The child's id is the item id set in setData, and the selection is updated before the
        // user's click listener runs, so that listener sees the new state.
        performItemClick(v.getId());

        if (mOnItemClickListener != null) {
            mOnItemClickListener.onClick(v);
        }
    }

    /**
     * 处理条目点击,并通知单选或多选的监听
     */
    private void performItemClick(int id) {
        innerSelect(id, true);

        // The multiple-choice listener receives mSelectedValues itself, not a copy, so later
        // selections change the list it holds.
        if (!isMultiple && mOnItemSelectListener != null) {
            mOnItemSelectListener.onFlowItemClick(this, mSelectedName);
        }
        if (isMultiple && mOnMultipleItemSelectedListener != null) {
            mOnMultipleItemSelectedListener.onMultipleItemSelected(this, mSelectedValues);
        }
    }

    public void setData(List<T> dataSet, boolean isInitView) {

        if (mList != null) {
            // Clearing empties the list object the caller passed before, since mList holds that
            // same reference.
            mList.clear();
        }
        mList = dataSet;

        if (mItemResId == NO_ID) {
            throw new IllegalArgumentException("you should set itemView in the xml first");
        }

        //集合清空需要移除之前缓存的view
        if (isInitView) {
            // With isInitView false, the new children are appended after the old ones, which stay
            // in the layout with their old ids.
            removeAllViews();
        }
        if (dataSet != null) {
            int listCount = dataSet.size();
            for (int index = 0; index < listCount; index ++) {
                T item = dataSet.get(index);
                // The item is inflated against this layout without attaching, so its root gets
                // layout params from this FlexboxLayout; addView attaches it afterwards.
                View childView = LayoutInflater.from(getContext()).inflate(mItemResId, this, false);
                childView.setOnClickListener(this);
                // The view id is the item id, which innerSelect and the unselect methods pass to
                // findViewById; duplicate ids resolve to the first matching child.
                childView.setId(item.getId());
                childView.setTag(item.getName());
                onBindData(childView, item);
                addView(childView);
            }
        }
    }

    public void setStringData(List<String> names, boolean isInitView) {
        // A null list leaves mList unchanged and only removes the children when isInitView is
        // true.
        if (names == null) {
            if (isInitView) {
                removeAllViews();
            }
            return;
        }

        // Each name gets a SimpleFlowObject with a freshly generated id, so repeated calls give
        // the same names new ids.
        List<IFlowObject> flowObjects = new ArrayList<>();
        for (String str:names) {
            flowObjects.add(new SimpleFlowObject(str));
        }
        setData((List<T>) flowObjects, isInitView);
    }


    /**
     * 根据名字选中
     */
    public void setSelect(String name) {
        // An unknown name becomes NO_ID, and in single mode that deselects every item.
        innerSelect(getItemIdByName(name), false);
    }

    /**
     * 根据名字选中(参数为集合,可在代码选中添加选中标签,多用于回显)
     */
    public void setSelects(List<String> names) {
        // In single mode each name replaces the previous selection, so the last name decides the
        // result; in multiple mode every known name is added.
        if (names != null && names.size() > 0) {
            for (String name : names) {
                setSelect(name);
            }
        }
    }

    /**
     * 根据角标选中
     */
    public void setSelect(int index) {
        int itemCount = mList == null ? 0 : mList.size();
        // An out-of-range index returns without touching the selection, unlike an unknown name.
        if (index < 0 || index >= itemCount) {
            return;
        }
        int id = getItemIdByIndex(index);
        innerSelect(id, false);
    }

    /**
     * 根据id选中
     */
    public void setSelects(Set<Integer> checkedIds) {
        if (checkedIds != null && checkedIds.size() > 0) {
            // The set's order drives the calls, so in single mode which id ends up selected
            // depends on the set's iteration order.
            List<Integer> ids = new ArrayList<>(checkedIds);
            for (int index = 0; index < ids.size(); index ++) {
                int id = ids.get(index);
                innerSelect(id, false);
            }
        }
    }


    public String getSelect() {
        return mSelectedName;
    }
    /**
     * @return 返回选中的全部
     */
    public List<String> getSelects() {
        // Returns the internal list itself, so changes made by the caller alter the selection
        // state.
        return mSelectedValues;
    }
    public Set<Integer> getSelectIds() {
        // This is likewise the internal set, not a copy.
        return mSelectedIds;
    }

    public abstract void onBindData(View itemView, T item);

    public void setOnItemClickListener(OnClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 单选,点击的时候需要传递出去点击的是哪个标签
     */
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.mOnItemSelectListener = listener;
    }

    /**
     * 多选,点击的时候需要传递所有选中的数据
     */
    public void setOnMultipleItemSelectedListener(OnMultipleItemSelectedListener listener) {
        this.mOnMultipleItemSelectedListener = listener;
    }

    public interface OnItemSelectListener {
        void onFlowItemClick(FlowLayout parent, String name);
    }

    public interface OnMultipleItemSelectedListener {
        void onMultipleItemSelected(FlowLayout parent, List<String> names);
    }

    public interface IFlowObject {
        int getId();
        String getName();
    }

    public static final class SimpleFlowObject implements IFlowObject, Parcelable {
        private int id;
        private String name;

        /**
         * Leaves the id at 0 and the name null.
         */
        public SimpleFlowObject() { }

        public SimpleFlowObject(String name) {
            this.name = name;
            // Ids come from ViewIdGenerator rather than from the name, so equal names still get
            // distinct ids.
            this.id = ViewIdGenerator.generateViewId();
        }

        public void setName(String name) {
            this.name = name;
            // Renaming draws a new id, so an item already shown in a FlowLayout no longer matches
            // its child view's id.
            this.id = ViewIdGenerator.generateViewId();
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        public SimpleFlowObject(Parcel in) {
            // Reads the fields in the same order that writeToParcel writes them: id first, then
            // name.
            this.id = in.readInt();
            this.name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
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
