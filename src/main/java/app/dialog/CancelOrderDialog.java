/*
 * A BaseDialog that shows the cancel-order layout with a reason input. Both its cancel and confirm
 * buttons dismiss the dialog, and the typed text stays in reasonInput.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.BaseDialog;
import com.lambda.widget.LimitEditText;

public class CancelOrderDialog extends BaseDialog {

    /**
     * Assigned in initView, so it is null until the dialog's view has been built.
     */
    public LimitEditText reasonInput;

    public static CancelOrderDialog newInstance() {
        return new CancelOrderDialog();
    }

    @Override
    public void show(FragmentManager fm) {
        // Always shown under the fixed tag "cancel_order".
        show(fm, "cancel_order");
    }

    @Override
    public int setContentView() {
        return R.layout.dialog_cancel_send_order;
    }

    @Override
    public void initView(View root) {
        reasonInput = (LimitEditText) root.findViewById(R.id.et_reason);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        root.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View v) {
        dismissAllowingStateLoss();
    }
}
