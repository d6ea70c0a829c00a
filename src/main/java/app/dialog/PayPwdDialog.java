/*
 * Shows a payment-password sheet at the bottom of the screen, with a SafePwdView driven by an
 * on-screen keyboard view, a tip line, a close button and a link to reset the password.
 * newInstance stores the tip, and onCreate reads it. onAttach takes the input-finished listener
 * from the parent fragment or, if there is none, from the host, and keeps the activity.
 * onCreateDialog hands that listener to the password view, so finished input goes straight to the
 * host, which can then call clearPwd or safeDismiss.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.ui.wallet.ResetPayPwdActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lambda.widget.SafePwdView;

import app.binding.InputPayPwdBinding;

public class PayPwdDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    public SafePwdView.IFinishInputListener listener;
    public InputPayPwdBinding binding;
    public String tip;
    public Activity activity;

    public static PayPwdDialog newInstance(String tip) {
        PayPwdDialog instance = new PayPwdDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tip", tip);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Does nothing when the fragment has no FragmentManager, for example before it is shown, where
     * dismissing would throw.
     */
    public void safeDismiss() {
        if (getFragmentManager() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            // The host must implement SafePwdView.IFinishInputListener; otherwise this cast throws
            // ClassCastException when the dialog attaches.
            this.listener = (SafePwdView.IFinishInputListener) fragment;
        } else {
            this.listener = (SafePwdView.IFinishInputListener) context;
        }
        this.activity = getActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_forget_pwd:
                // Opens the reset screen but leaves this dialog open.
                ResetPayPwdActivity.start(activity);
                break;
        }
    }

    public void clearPwd() {
        // binding is set only in onCreateDialog, so a call made before that does nothing.
        if (binding == null) {
            return;
        }
        binding.safePwdView.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tip = bundle.getString("tip");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog rather than the parent's bottom sheet. Gravity BOTTOM and full
        // width below place it along the bottom edge. It needs activity, which onAttach sets
        // first.
        final Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_input_pay_pwd, null, false);
        binding.setViewModel(this);
        binding.safePwdView.setupWithKeyboardViewEx(binding.keyboardView);
        // The listener is read once here, so a later change to the field does not reach the
        // password view.
        binding.safePwdView.setFinishInputListener(listener);
        binding.tvSecond.setText(tip);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window win = dialog.getWindow();//修改位置
        win.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        win.setWindowAnimations(R.style.DialogAnimSlide);
        return dialog;
    }

    @Override
    public void onDetach() {
        listener = null;
        activity = null;
        super.onDetach();
    }
}
