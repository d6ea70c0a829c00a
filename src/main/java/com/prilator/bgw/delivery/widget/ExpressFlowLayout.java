/*
 * Lays out Express entries as TextViews showing each entry's name, and looks entries up in the
 * base class's mList. selectDefault chains the two lookups: it takes the code of the entry whose
 * express name equals DEFAULT_EXPRESS_NAME, then selects the entry carrying that code.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.prilator.bgw.delivery.model.Express;
import com.lambda.widget.FlowLayout;

import org.jetbrains.annotations.Nullable;

public class ExpressFlowLayout extends FlowLayout<Express> {

    public static final String DEFAULT_EXPRESS_NAME = "其他";

    public ExpressFlowLayout(Context context) {
        super(context);
    }

    public ExpressFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpressFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBindData(View view, Express express) {
        ((TextView) view).setText(express.getName());
    }

    /**
     * Returns the first matching entry's code, or an empty string when the list is null or nothing
     * matches; TextUtils.equals lets a null name match a null express name.
     */
    public String getExpressCodeByName(@Nullable String name) {
        if (this.mList != null) {
            for (Express express : this.mList) {
                if (TextUtils.equals(express.getExpressName(), name)) {
                    return express.getExpressCode();
                }
            }
        }

        return "";
    }

    /**
     * On a match the entry is selected by its display name; with no match the selection is left as
     * it was, yet DEFAULT_EXPRESS_NAME is still returned.
     */
    public String selectByExpressCode (String expressCode) {
        if (this.mList != null) {
            for (Express express : this.mList) {
                if (TextUtils.equals(express.getExpressCode(), expressCode)) {
                    this.setSelect(express.getName());
                    return express.getName();
                }
            }
        }

        return DEFAULT_EXPRESS_NAME;
    }

    public String selectDefault() {
        // The code found here, or the empty string on no match, is passed on unchanged and is also
        // what this method returns.
        String expressCode = getExpressCodeByName(DEFAULT_EXPRESS_NAME);
        selectByExpressCode(expressCode);
        return expressCode;
    }
}
