/*
 * A bottom dialog where the user enters an order's real cost and a remark and submits them.
 * newInstance stores the order id and the prefilled values as arguments, onCreate reads them back,
 * and onCreateDialog puts them into the edit texts. Tapping totalText runs submit, which requires
 * both fields to be non-empty and disables the button while OrderApi.submitRemark runs. A reply
 * with code "SUCCESS" notifies the FeeSavedListener, and any reply toasts its message and
 * dismisses the dialog while it is still attached. A network error re-enables the button.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lambda.widget.SimpleTextWatcher;

import app.binding.FragmentInputRealFeeBinding;

import app.courier.api.OrderApi;

import app.network.ResultCallback;

import es.dmoral.toasty.Toasty;

import org.jetbrains.annotations.NotNull;

public class InputRealFeeDialog extends BottomSheetDialogFragment {

    /**
     * These three fields are filled from the arguments in onCreate and stay null if no arguments
     * were set.
     */
    public String orderId;
    public String costPrice;
    public String remarkPrice;
    /**
     * Created in the constructor and reused by every submit.
     */
    public OrderApi orderRequest;
    public FeeSavedListener listener;
    /**
     * Captured in onAttach so it can serve as the dialog's context, and cleared in onDetach.
     */
    public Activity activity;
    public FragmentInputRealFeeBinding binding;

    public interface FeeSavedListener {
        void onFeeSaved();
    }

    public InputRealFeeDialog() {
        orderRequest = new OrderApi();
    }

    public static InputRealFeeDialog newInstance(String orderId, String costPrice, String remarkPrice) {
        InputRealFeeDialog fragment = new InputRealFeeDialog();
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putString("costPrice", costPrice);
        args.putString("remarkPrice", remarkPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        activity = getActivity();
        // A parent fragment is checked before the host context. If neither implements
        // FeeSavedListener, saves are never reported.
        if (fragment instanceof FeeSavedListener) {
            listener = (FeeSavedListener) fragment;
        } else if (context instanceof FeeSavedListener) {
            listener = (FeeSavedListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            costPrice = bundle.getString("costPrice");
            remarkPrice = bundle.getString("remarkPrice");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on onAttach having set activity, which happens before onCreateDialog runs.
        Dialog dialog = new Dialog(activity, R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_input_real_fee, null, false);
        binding.setViewModel(this);
        // Tapping the title cancels, and tapping the total submits.
        binding.titleText.setOnClickListener((view) -> onCancelClick());
        binding.totalText.setOnClickListener((view) -> submit());
        binding.feeEditText.setText(costPrice);
        binding.remarkEditText.setText(remarkPrice);
        // Moves the caret to the end of the prefilled fee. For example, "12.50" places it at index
        // 5.
        binding.feeEditText.setSelection(binding.feeEditText.getText().length());
        dialog.setContentView(binding.getRoot());

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams param = window.getAttributes();
        // Anchored to the bottom at full width, while the height is left as the layout sets it.
        param.gravity = Gravity.BOTTOM;
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(param);
        window.setWindowAnimations(R.style.DialogAnimSlide);
        //设置布局变化导致弹出键盘的方式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;
    }

    @Override
    public void onDetach() {
        activity = null;
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the remark in bold while it has text and in the normal style when it is empty.
        binding.remarkEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.remarkEditText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.remarkEditText.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        });
    }

    public void show(@NonNull FragmentManager manager) {
        // Uses the fragment's own tag, which is null before it has first been added.
        super.show(manager, getTag());
    }

    private void onCancelClick() {
        dismissAllowingStateLoss();
    }

    private void submit() {
        // Disabled first so that repeated taps cannot send duplicate requests. Each early return
        // below re-enables the button.
        binding.totalText.setEnabled(false);
        String fee = binding.feeEditText.getText().toString();
        if (TextUtils.isEmpty(fee)) {
            binding.totalText.setEnabled(true);
            Toasty.error(requireContext(), requireContext().getString(R.string.input_cost_price)).show();
            return;
        }
        String remark = binding.remarkEditText.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            binding.totalText.setEnabled(true);
            Toasty.error(requireContext(), requireContext().getString(R.string.input_remark_price)).show();
            return;
        }
        orderRequest.submitRemark(orderId, remark, fee, new ResultCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData result) {
                // Only a "SUCCESS" reply notifies the listener, but the toast and dismiss below
                // run for any reply code.
                if (TextUtils.equals(result.getCode(), "SUCCESS") && listener != null) {
                    listener.onFeeSaved();
                }
                Context context = getContext();
                // getContext is null once the fragment is detached, and then nothing further is
                // shown or dismissed.
                if (context == null) {
                    return;
                }
                Toasty.normal(context, result.getMessage()).show();
                dismissAllowingStateLoss();
            }

            @Override
            public void onError(VolleyError error) {
                // Re-enabled before the context check, so the button becomes usable again even if
                // the fragment is detached.
                binding.totalText.setEnabled(true);
                Context context = getContext();
                if (context == null) {
                    return;
                }
                Toasty.error(context, context.getString(R.string.net_error)).show();
            }
        });
    }
}
