/*
 * Shows a full-screen transparent dialog where the user types an extra fee for one order and sends
 * it through HousekeepingApi. newInstance puts the order id into the arguments, and onCreate reads
 * it back. onAttach takes a listener from the parent fragment or, if there is none, from the host
 * context, and keeps that context for building the window and showing toasts. Confirm sends the
 * typed text with the order id, and the reply comes back to this object through
 * CallbackHolder.Listener. onDetach releases the presenter, listener and context.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;

import app.binding.ExtraFeeDialogBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.HousekeepingApi;
import app.keepalive.Dimens;

import es.dmoral.toasty.Toasty;

public class ExtraPriceDialog extends DialogFragment implements View.OnTouchListener
        , View.OnClickListener, CallbackHolder.Listener {
    /**
     * Built with this dialog as its callback, so each reply to addExtraPrice comes back to
     * onSuccess or onError below.
     */
    public HousekeepingApi presenter = new HousekeepingApi(this);
    public static final String ARG_ORDER_ID = "order_id";
    public ExtraPriceListener listener;
    public String orderId;
    public ExtraFeeDialogBinding binding;
    public Context context;

    public static ExtraPriceDialog newInstance(String orderId) {
        ExtraPriceDialog instance = new ExtraPriceDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ORDER_ID, orderId);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Only request code 7 is handled; other codes do nothing. The dialog closes on both outcomes,
     * but only a "SUCCESS" code reaches the listener.
     */
    @Override
    public void onSuccess(int requestCode, ResponseData result, Object obj) {
        switch (requestCode) {
            // result of submitting the extra price
            case 7:
                if (TextUtils.equals(result.getCode(), "SUCCESS")) {
                    Toasty.success(context.getApplicationContext(), result.getMessage()).show();
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    Toasty.error(context.getApplicationContext(), result.getMessage()).show();
                }
                // Uses dismissAllowingStateLoss because a reply can arrive after the host has
                // saved its state, and a plain dismiss would throw there.
                dismissAllowingStateLoss();
                break;
        }
    }

    public interface ExtraPriceListener {
        void onSuccess();
    }

    /**
     * show commits its transaction without waiting, so onAttach normally runs after this
     * assignment. If the parent fragment or host implements ExtraPriceListener, onAttach replaces
     * the listener passed here.
     */
    public void showDialog(FragmentManager manager, ExtraPriceListener listener) {
        super.show(manager, "input_extra_price");
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When a parent fragment exists, the host context is never checked, even if that fragment
        // is not a listener.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            if (fragment instanceof ExtraPriceListener) {
                this.listener = (ExtraPriceListener) fragment;
            }
        } else {
            if (context instanceof ExtraPriceListener) {
                this.listener = (ExtraPriceListener) context;
            }
        }
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_confirm:
                // The text is passed on as typed, with no numeric parsing here, so "12.5" and
                // "abc" both reach addExtraPrice. Only an empty field is stopped, and the dialog
                // stays open.
                String fee = binding.feeInput.getText().toString();
                if (TextUtils.isEmpty(fee)) {
                    Toasty.error(context.getApplicationContext()
                            , getString(R.string.please_input_money)).show();
                    return;
                }
                presenter.addExtraPrice(orderId, fee);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getString(ARG_ORDER_ID);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input_extra_fee, null, false);
        binding.setExtraFee(this);
        View root = binding.getRoot();
        // The window below fills the screen with a transparent background, so presses around the
        // visible content land on this root and reach onTouch.
        root.setOnTouchListener(this);
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window dialogWin = dialog.getWindow();
        dialogWin.setBackgroundDrawableResource(R.color.transparent);
        dialogWin.setWindowAnimations(R.style.DialogAnim);
        WindowManager.LayoutParams layoutParams = dialogWin.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWin.setAttributes(layoutParams);
        return dialog;
    }

    @Override
    public void onDetach() {
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
        listener = null;
        context = null;
        super.onDetach();
    }

    /**
     * Returning true consumes the press that closes the dialog. Returning false lets presses
     * inside binding.container, and every non-down action, reach the child views.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // a press outside the content closes the dialog
        if (ev.getAction() == MotionEvent.ACTION_DOWN
                && !Dimens.isTouchInside(binding.container, ev)) {
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    @Override
    public void onError(int requestCode) {
        // The dialog stays open, so the user can press confirm again.
        Toasty.error(context.getApplicationContext(), getString(R.string.net_error)).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
