/*
 * Lists cabinet results vertically, one row per ResultItem, where each row shows a title and nests
 * a HelpTakePackCodesView holding that item's codes. XML attributes fix, once at construction,
 * whether codes are deletable and a pixel spacing used both under each row and as chip spacing in
 * the nested view. Rows are inflated through data binding, and the binding is stashed on the row
 * view's tag so convert can find it. A map of cabinet to codes can be turned into HelpTakeResult
 * items, which can also travel through Parcels.
 */
package com.prilator.bgw.delivery.widget.take;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Cabinet;

import app.binding.HelpTakePackResultBinding;
import app.dialog.SpacingDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HelpTakePackResultView extends RecyclerView {

    public ResultAdapter adapter;

    public HelpTakePackResultView(Context context) {
        this(context, null);
    }

    public HelpTakePackResultView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpTakePackResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HelpTakePackResultView);
        // Attributes are read by index, so 0 and 1 must match the order of the
        // HelpTakePackResultView styleable; when absent they default to deletable and zero
        // spacing.
        final boolean deletable = typedArray.getBoolean(0, true);
        int spacing = typedArray.getDimensionPixelOffset(1, 0);
        typedArray.recycle();
        adapter = new ResultAdapter(deletable, spacing);
        final SpacingDecoration baseDecoration = new SpacingDecoration.SpacingBuilder(false)
                .setBottom(spacing)
                .build();
        addItemDecoration(baseDecoration);
        setAdapter(adapter);
    }

    public void setData(@Nullable ArrayMap<Cabinet, List<String>> codesMap) {
        // A null map yields a null list from transform, which is handed on to the adapter as is.
        setData(HelpTakePackResultView.HelpTakeResult.transform(codesMap));
    }

    public void setData(List<? extends ResultItem> data) {
        // The cast is unchecked; it only works because the adapter reads each element through the
        // ResultItem interface.
        adapter.setNewData((List<ResultItem>) data);
    }

    public List<? extends ResultItem> getData() {
        return adapter.getData();
    }

    public static class ResultAdapter extends BaseQuickAdapter<ResultItem, BaseViewHolder> {

        public final boolean deletable;
        public final int spacing;

        public ResultAdapter(boolean deletable, int spacing) {
            super(R.layout.layout_help_take_pack_inner_result_view);
            this.deletable = deletable;
            this.spacing = spacing;
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, ResultItem item) {
            // The tag is set in getItemView; a row inflated by the fallback path has no binding
            // and is left unfilled.
            HelpTakePackResultBinding binding = (HelpTakePackResultBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
            if (binding != null) {
                binding.resultText.setText(item.getTitle());
                List<String> codes = item.getCodes();
                // Each bind replaces the nested list's data and clears its decorations first, so
                // recycled rows neither keep old codes nor stack spacing.
                binding.codesView.setDataWithSpacing(codes, deletable, spacing);
            }
        }

        @Override
        public View getItemView(int layoutResId, ViewGroup parent) {
            // DataBindingUtil returns null for a layout that is not a data binding layout, in
            // which case the superclass inflates it plainly.
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
            if (binding == null) {
                return super.getItemView(layoutResId, parent);
            }
            final View view = binding.getRoot();
            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
            return view;
        }
    }

    public interface ResultItem {

        String getTitle();

        List<String> getCodes();
    }


    @Keep
    public static class HelpTakeResult implements ResultItem, Parcelable {

        private Cabinet mCabinet;
        private List<String> mCodes;

        public HelpTakeResult(Cabinet cabinet, List<String> codes) {
            this.mCabinet = cabinet;
            this.mCodes = codes;
        }

        public Cabinet getCabinet() {
            return mCabinet;
        }

        @Override
        public List<String> getCodes() {
            return mCodes;
        }

        public void setCabinet(Cabinet cabinet) {
            this.mCabinet = cabinet;
        }

        public void setCodes(List<String> codes) {
            this.mCodes = codes;
        }


        /**
         * Example: {A: [x, y], B: [], C: null} becomes one result for A, since empty or null code
         * lists are skipped, so the list can be shorter than map.size(). Order follows the map's
         * key iteration, and a null map gives null rather than an empty list.
         */
        public static List<HelpTakeResult> transform(Map<Cabinet, List<String>> map){
            if(map == null){
                return null;
            }
            final List<HelpTakeResult> result = new ArrayList<>(map.size());
            Set<Cabinet> cabinets = map.keySet();
            for (Cabinet cabinet : cabinets) {
                List<String> codes = map.get(cabinet);
                if(codes == null || codes.size() <= 0){
                    continue;
                }
                result.add(new HelpTakeResult(cabinet, codes));
            }
            return result;
        }

        public String getCodeStr() {
            StringBuilder codeStr = new StringBuilder();
            if (mCodes != null && mCodes.size() > 0) {
                for (String code : mCodes) {
                    // Every code is followed by a comma, so [a, b] gives "a,b," with a trailing
                    // separator.
                    codeStr.append(code + ",");
                }
                String codeTemp = codeStr.toString();
                return codeTemp;
            } else {
                return "";
            }
        }

        /**
         * 柜子标题
         * @return 柜子标题
         */
        @Override
        public String getTitle() {
            // Throws NullPointerException if no cabinet is set.
            return mCabinet.getTitle();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the Parcel constructor: cabinet first, then the code list.
            dest.writeParcelable(mCabinet, flags);
            dest.writeStringList(mCodes);
        }

        public HelpTakeResult(Parcel in) {
            this.mCabinet = in.readParcelable(Cabinet.class.getClassLoader());
            // writeStringList stores a null list as null, so createStringArrayList returns null
            // here too.
            this.mCodes = in.createStringArrayList();
        }

        public static final Creator<HelpTakeResult> CREATOR = new Creator<HelpTakeResult>() {
            @Override
            public HelpTakeResult createFromParcel(Parcel source) {
                return new HelpTakeResult(source);
            }

            @Override
            public HelpTakeResult[] newArray(int size) {
                return new HelpTakeResult[size];
            }
        };
    }

}
