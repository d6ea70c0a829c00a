/*
 * A full-width drop-down PopupWindow that lays out a list of Express items in a FlowLayout and
 * hands a tapped item to a caller's listener. showAt is the one-call path: it builds the popup,
 * fills it and wraps the listener so a selection also dismisses the popup. It then shows the popup
 * at the anchor.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;

import app.binding.LayoutExpressPopBinding;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Express;
import com.lambda.widget.FlowLayout.OnItemSelectListener;

import java.util.List;

public class ExpressPopup extends PopupWindow {

    public final LayoutExpressPopBinding binding;

    public ExpressPopup(Context context) {
        super(context);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_express_pop, null, false);

        // A focusable, outside-touchable window with a non-null transparent background closes when
        // the user touches outside it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(binding.getRoot());

        // Lets the popup cover the anchor view instead of starting below it.
        PopupWindowCompat.setOverlapAnchor(this, true);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        binding.flowLayout.setOnItemSelectListener(listener);
    }

    public void setExpressList(List<Express> expressList) {
        binding.flowLayout.setData(expressList, true);
    }

    public static void showAt(Context context, OnItemSelectListener listener, List<Express> express, View anchor) {
        ExpressPopup popup = new ExpressPopup(context);
        popup.setExpressList(express);
        popup.setOnItemSelectListener((flowLayout, item) -> {
            // The item is cast to String before it reaches the caller, so the FlowLayout must hand
            // back strings for these items.
            listener.onFlowItemClick(flowLayout, (String) item);
            popup.dismiss();
        });
        popup.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM);
    }

}
