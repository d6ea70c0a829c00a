/*
 * Shows a file-copying order's detail and lets the courier enter a page count, see the fee it
 * produces, confirm and submit it, or end the order. newInstance stores the PayInfo in the
 * arguments, and onCreate reads it back from there. onViewCreated wires pull-to-refresh and the
 * fee watcher, then starts the first load. loadDetail puts the fetched PrintOrderDetail into the
 * binding, and the fee watcher reads its per-page price from there. Every request goes through the
 * single orderRepo, which release cancels and clears.
 */
package app.order.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.PhoneUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.model.order.detail.PrintOrderDetail;
import com.lambda.widget.BaseAlertDialog;
import com.lambda.widget.BaseLazyFragment;
import com.lambda.widget.SimpleTextWatcher;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;

import app.binding.FileCopyingOrderDetailBinding;

import app.courier.api.PrintOrderApi;

import app.network.ResultCallback;

public class FileCopyingOrderFragment extends BaseLazyFragment {

    /**
     * Key under which newInstance stores the PayInfo and onCreate reads it back.
     */
    public static final String PAY_INFO_KEY = "pay_info";

    public FileCopyingOrderDetailBinding binding;

    public PayInfo payInfo;

    /**
     * One repository carries every request, so release can cancel them all in one call.
     */
    public PrintOrderApi orderRepo = new PrintOrderApi();

    /**
     * Called from the layout; a null or empty number dials nothing.
     */
    public void callPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            PhoneUtils.dial(phone);
        }
    }


    /**
     * Passing the PayInfo through the arguments bundle rather than a setter keeps it when the
     * system recreates the fragment.
     */
    public static FileCopyingOrderFragment newInstance(PayInfo payInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PAY_INFO_KEY, payInfo);

        FileCopyingOrderFragment fragment = new FileCopyingOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments payInfo stays null and loadDetail sends nothing.
        if (getArguments() != null) {
            payInfo = getArguments().getParcelable(PAY_INFO_KEY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_copying_order_detail, container, false);

        // Exposes this fragment to the layout, so its bound views can call callPhone, cancelOrder
        // and confirmPageCount.
        binding.setViewState(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A refresh reruns the same load, and both of its callbacks stop the spinner.
        binding.refreshLayout.setOnRefreshListener(
                () -> loadDetail()
        );

        // Recompute the fee from the entered page count
        binding.etRemark.addTextChangedListener(
                new SimpleTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Clearing the input clears the shown fee instead of showing zero.
                        if (TextUtils.isEmpty(s)) {
                            binding.tvNote.setText("");
                            return;
                        }

                        int copies = Integer.parseInt(s.toString());
                        // The detail is null until the first load succeeds, and until then no fee
                        // is shown.
                        PrintOrderDetail detail = binding.getPrintOrderDetail();
                        if (detail != null) {
                            // String.valueOf hands BigDecimal the price's decimal text, so a price
                            // of 0.1 and 3 copies gives exactly 0.3 rather than a binary-expansion
                            // tail.
                            BigDecimal fee = new BigDecimal(String.valueOf(detail.getCopyPagePrice()))
                                    .multiply(BigDecimal.valueOf(copies));
                            // toPlainString avoids exponent notation; this text is what
                            // confirmPageCount later submits as the postage.
                            binding.tvNote.setText(fee.toPlainString());
                        }
                    }
                }
        );

        loadDetail();
    }

    /**
     * Sends the end request for the order; an empty id sends nothing and shows no dialog.
     */
    public void cancelOrder(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        // The waiting dialog is dismissed in both callbacks.
        showDialogEx(R.string.waiting);
        orderRepo.endFileCopyOrder(orderId, new ResultCallback<ResponseData>() {
            @Override
            public void onError(VolleyError error) {
                dismissDialog();
                Toasty.error(requireContext(), R.string.net_error).show();
            }

            @Override
            public void onSuccess(ResponseData data) {
                dismissDialog();
                Toasty.success(requireContext(), data.getMessage()).show();
                // Success closes the whole host activity, not just this fragment.
                requireActivity().finish();
            }
        });
    }

    public final void loadDetail() {
        if (payInfo == null) return;

        orderRepo.getFileCopyOrderDetail(payInfo.getOrderId(), new ResultCallback<PrintOrderDetail>() {
            @Override
            public void onSuccess(PrintOrderDetail data) {
                binding.refreshLayout.setRefreshing(false);
                // Storing the detail in the binding both redraws the layout and gives the fee
                // watcher its per-page price.
                binding.setPrintOrderDetail(data);
            }

            @Override
            public void onError(VolleyError error) {
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void release() {
        if (orderRepo != null) {
            orderRepo.cancel();
            orderRepo = null;
        }
    }

    /**
     * Reads the entered count and the displayed fee as text at tap time, asks for confirmation
     * with the count in the message, and only the confirm button submits.
     */
    public void confirmPageCount(String orderId) {
        String docCount = binding.etRemark.getText().toString();

        if (TextUtils.isEmpty(docCount)) {
            Toasty.error(requireContext(), R.string.input_paper_count).show();
            return;
        }

        // The fee is taken as shown, not recomputed, so it is empty if no detail had loaded when
        // the count was typed.
        String postage = binding.tvNote.getText().toString();

        Context context = requireContext();
        new BaseAlertDialog.Builder(context)
                .setTitle(getString(com.lambda.widget.R.string.reminder))
                .setContent("请确认纸张数量是否正确？共" + docCount + "张")
                .setOnCancelClickListener(dialog -> dialog.dismiss())
                .setOnConfirmClickListener(dialog -> {
                    submitPageCount(orderId, docCount, postage, dialog);
                })
                .show();
    }

    /**
     * Closes the confirmation dialog before sending; a successful update reloads the detail so the
     * screen shows the server's values, and no waiting dialog is shown here.
     */
    private void submitPageCount(String orderId, String docCount,
                                 String postage, DialogInterface which) {
        which.dismiss();
        orderRepo.updateFileCopyPrice(orderId, docCount, postage, new ResultCallback<ResponseData>() {
            @Override
            public void onSuccess(ResponseData data) {
                Toasty.success(requireContext(), data.getMessage()).show();
                loadDetail();
            }

            @Override
            public void onError(VolleyError error) {
                Toasty.error(requireContext(), R.string.net_error).show();
            }
        });
    }
}
