/*
 * Shows a print order's detail and lets the courier end the order. newInstance puts the PayInfo
 * into the arguments, and onCreate reads it back. onCreateView binds this fragment into the layout
 * so its views can call callPhone, copyText and completeOrder. loadDetail fetches the detail by
 * order id through orderRepo and stores it in the binding; pull-to-refresh reruns it. release
 * cancels outstanding requests and clears the repository.
 */
package app.order.detail;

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
import com.lambda.widget.BaseLazyFragment;

import es.dmoral.toasty.Toasty;

import app.binding.FragmentFilePrintOrderDetailBinding;

import app.courier.api.PrintOrderApi;

import app.keepalive.ClipboardHelper;

import app.network.ResultCallback;

public class PrintOrderFragment extends BaseLazyFragment {

    public static final String PAY_INFO_KEY = "pay_info";

    public FragmentFilePrintOrderDetailBinding binding;

    public PayInfo payInfo;

    /**
     * One repository carries every request, so release cancels them together.
     */
    public PrintOrderApi orderRepo = new PrintOrderApi();

    public void callPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            PhoneUtils.dial(phone);
        }
    }

    /**
     * Null or empty text is neither copied nor confirmed with a toast.
     */
    public void copyText(String text) {
        if (!TextUtils.isEmpty(text)) {
            ClipboardHelper.copyText(requireContext(), text);
            Toasty.normal(requireContext(), R.string.copy_success).show();
        }
    }

    public static PrintOrderFragment newInstance(PayInfo payInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PAY_INFO_KEY, payInfo);

        PrintOrderFragment fragment = new PrintOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments payInfo stays null and no detail is ever requested.
        if (getArguments() != null) {
            payInfo = getArguments().getParcelable(PAY_INFO_KEY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_print_order_detail, container, false);

        binding.setFilePrintStatus(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Refresh reruns the load; both callbacks stop the spinner.
        binding.refreshLayout.setOnRefreshListener(
                () -> loadDetail()
        );

        loadDetail();
    }

    /**
     * An empty id sends nothing; the waiting dialog shown next is dismissed in both callbacks.
     */
    public void completeOrder(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        showDialogEx(R.string.waiting);
        orderRepo.endPrintOrder(orderId, new ResultCallback<ResponseData>() {
            @Override
            public void onError(VolleyError error) {
                dismissDialog();
                Toasty.error(requireContext(), R.string.net_error).show();
            }

            @Override
            public void onSuccess(ResponseData data) {
                dismissDialog();
                Toasty.success(requireContext(), data.getMessage()).show();
                // Success finishes the host activity, closing the detail screen.
                requireActivity().finish();
            }
        });
    }


    public final void loadDetail() {
        if (payInfo == null) return;

        orderRepo.getPrintOrderDetail(payInfo.getOrderId(), new ResultCallback<PrintOrderDetail>() {
            @Override
            public void onSuccess(PrintOrderDetail detail) {
                binding.refreshLayout.setRefreshing(false);
                // The binding holds the detail, so the layout redraws from it.
                binding.setPrintOrderDetail(detail);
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

}
