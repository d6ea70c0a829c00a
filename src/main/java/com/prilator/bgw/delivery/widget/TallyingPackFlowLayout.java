/*
 * A flow layout of tallying packs that shows each pack's serial number in a TextView. packs is the
 * single backing list: every change edits it and then passes it to the base setData with true to
 * redraw. Pack ids come out as JSON arrays of distinct ids, either of all packs or of the base
 * class's current selection.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prilator.bgw.delivery.model.TallyingPack;
import com.lambda.widget.BaseFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TallyingPackFlowLayout extends BaseFlowLayout<TallyingPack> {

    public final List<TallyingPack> packs = new ArrayList<>();

    public TallyingPackFlowLayout(Context context) {
        super(context);
    }

    public TallyingPackFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TallyingPackFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any pack with the same id and appends the new one at the end; [A, B] plus a new B
     * gives [A, B'].
     */
    public void setData(@NotNull TallyingPack tallyingPack) {
        packs.removeIf(pack -> hasPackId(tallyingPack.getId(), pack));
        packs.add(tallyingPack);
        setData(packs, true);


    }

    /**
     * Copies the given elements into packs instead of keeping the caller's list, so later edits to
     * that list do not show.
     */
    public void setData(@NotNull List<TallyingPack> tallyingPackList) {
        packs.clear();
        packs.addAll(tallyingPackList);
        setData(packs, true);
    }

    public void clearPacks() {
        packs.clear();
        setData(packs, true);
    }

    public void removePack(String id) {
        packs.removeIf(pack -> hasPackId(id, pack));
        setData(packs, true);
    }

    public static boolean hasPackId(String id, TallyingPack pack) {
        return TextUtils.equals(pack.getId(), id);
    }

    /**
     * Null means nothing to remove, and ids that match no pack are skipped. The selection is
     * cleared before redrawing, which removePack does not do.
     */
    public void removePacks(List<String> removePackIds) {

        if (removePackIds == null) {
            return;
        }

        for (String packId : removePackIds) {
            packs.removeIf(pack -> hasSamePackId(packId, pack));
        }

        clearSelection();

        setData(packs, true);
    }

    public static boolean hasSamePackId(String packId, TallyingPack pack) {
        return TextUtils.equals(pack.getId(), packId);
    }

    public boolean hasNoPacks() {
        return packs.isEmpty();
    }

    public int getPackCount() {
        return packs == null ? 0 : packs.size();
    }

    @Override
    public void onBindData(View view, @NotNull TallyingPack data) {
        ((TextView) view).setText(data.getSerialNum());
    }

    @Nullable
    public String getPackIds() {
        // Duplicate ids collapse, so packs with ids a, b, a give ["a","b"], and no packs give
        // "[]".
        return JSON.toJSONString(packs.stream().map(TallyingPack::getId).distinct().collect(Collectors.toList()));
    }

    @Nullable
    public String getSelectPackIds() {
        return JSON.toJSONString(getSelects().stream().map(TallyingPack::getId).distinct().collect(Collectors.toList()));
    }
}
