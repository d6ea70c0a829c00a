/*
 * Shows string codes as chips that flow left to right and wrap onto new lines, backed by a
 * BaseQuickAdapter whose rows each hold a code text and a delete icon. Callers load codes with
 * setData or setDataWithSpacing, append with addCode and query with containsCode. Each setData
 * strips every item decoration, so chip spacing exists only through setDataWithSpacing, which
 * re-adds one transparent Flexbox divider after loading.
 */
package com.prilator.bgw.delivery.widget.take;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import drawable.SpacingDrawable;

public class HelpTakePackCodesView extends RecyclerView {

    public HelpTakePackCodesView.HelpTakePackCodesAdapter adapter;

    public HelpTakePackCodesView(Context context) {
        this(context, null);
    }

    public HelpTakePackCodesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpTakePackCodesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setLayoutManager(new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP));
        adapter = new HelpTakePackCodesView.HelpTakePackCodesAdapter();
        setAdapter(adapter);
    }

    public void addCode(String code) {
        // No duplicate check happens here; containsCode is the separate lookup callers can run
        // first.
        adapter.addData(code);
    }


    /**
     * Linear scan over the adapter's list using TextUtils.equals, so cost grows with the number of
     * codes and an empty list returns false.
     */
    public boolean containsCode(@NotNull String newCode) {
        List<String> data = adapter.getData();
        for (String code : data) {
            if (TextUtils.equals(newCode, code)) {
                return true;
            }
        }
        return false;
    }

    public final void removeAllItemDecorations() {
        // iterate backwards so removals don't shift the remaining indices
        for (int i = getItemDecorationCount() - 1; i >= 0; i--) {
            removeItemDecorationAt(i);
        }
    }

    public void setDataWithSpacing(List<String> codes, boolean deletable, int spacing) {
        removeAllItemDecorations();
        setData(codes);
        // The flag is set after the data swap and without its own notify, so it reaches rows when
        // they are next bound.
        adapter.setShowDelete(deletable);

        FlexboxItemDecoration decoration = new FlexboxItemDecoration(getContext());
        // The divider paints nothing visible; the SpacingDrawable wrapper is given spacing for
        // both of its size arguments, which is what the Flexbox decoration turns into the gap
        // between chips.
        decoration.setDrawable(new SpacingDrawable(new ColorDrawable(Color.TRANSPARENT), spacing, spacing));
        addItemDecoration(decoration);
    }

    public void setData(List<String> codes) {
        removeAllItemDecorations();
        adapter.setNewData(codes);
    }

    @NotNull
    public List<String> getData() {
        return adapter.getData();
    }

    public static class HelpTakePackCodesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public boolean showDelete = true;

        public HelpTakePackCodesAdapter() {
            super(R.layout.layout_help_take_pack_codes_view);
        }

        @Override
        public void convert(@NotNull BaseViewHolder helper, String item) {
            // setGone takes the adapter-wide showDelete as its flag, so the icon's visibility is
            // the same for every row rather than per item.
            helper.setText(R.id.tv_code, item).setGone(R.id.iv_del, showDelete);
            helper.getView(R.id.iv_del).setOnClickListener(v -> onDeleteClicked(helper, v));
        }

        private void onDeleteClicked(BaseViewHolder helper, View v) {
            // The position is read at tap time, not captured at bind, so it stays correct after
            // earlier rows have been removed.
            remove(helper.getAdapterPosition());
        }

        public void setShowDelete(boolean showDelete) {
            this.showDelete = showDelete;
        }
    }

}
