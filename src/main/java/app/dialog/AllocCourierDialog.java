/*
 * A full-screen dialog fragment in which the user picks one courier from a list and assigns a
 * package to that courier. The package id arrives through the arguments. onCreateDialog inflates
 * the binding, sets up the list and asks CourierPackageApi for couriers, and a type 7 reply fills
 * the adapter. Tapping a row records selectedDeliver and marks only that row selected. Confirm
 * then calls assignPackage, and the type 9 reply shows the message, notifies the AllocatedListener
 * on "SUCCESS", and dismisses the dialog. A press outside the content closes it, and onDestroy
 * cancels the pending API.
 */
package app.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.management.DeliverAdapter;
import com.prilator.bgw.delivery.model.Deliver;
import com.prilator.bgw.delivery.model.ResponseData;

import app.binding.AllocCourierBinding;

import app.courier.api.CallbackHolder;

import app.courier.api.CourierPackageApi;

import app.decoration.ThinDividerDecoration;

import app.keepalive.Dimens;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class AllocCourierDialog extends DialogFragment implements View.OnTouchListener,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener, CallbackHolder.Listener {

    /**
     * Bundle key shared by newInstance and onCreate for the package id.
     */
    public static final String ARG_PACKAGE_ID = "package_id";

    public AllocatedListener listener;
    public AllocCourierBinding binding;
    public String packageId;
    public Deliver selectedDeliver;
    public CourierPackageApi presenter;
    public DeliverAdapter adapter;

    /**
     * The id goes into the fragment arguments rather than a field, so it is restored when the
     * fragment is recreated.
     */
    public static AllocCourierDialog newInstance(String packageId) {
        AllocCourierDialog dialog = new AllocCourierDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PACKAGE_ID, packageId);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Creates the API object that both the courier list and the later assignPackage call use.
     * onDestroy cancels it.
     */
    private void loadCouriers() {
        presenter = new CourierPackageApi(this);
        presenter.getCouriers();
    }

    /**
     * Needs both binding and adapter, so it must run after inflation and after onCreate has
     * created the adapter.
     */
    private void initRecycler() {
        binding.courierList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.courierList.setAdapter(adapter);
        binding.courierList.addItemDecoration(new ThinDividerDecoration(getContext()));
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment takes precedence. If a parent exists but does not implement
        // AllocatedListener, the host context is not checked and listener stays null.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            if (fragment instanceof AllocatedListener) {
                listener = (AllocatedListener) fragment;
            }
        } else if (context instanceof AllocatedListener) {
            listener = (AllocatedListener) context;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            packageId = getArguments().getString(ARG_PACKAGE_ID);
        }

        // Created here so it exists before onCreateDialog hands it to the RecyclerView.
        adapter = new DeliverAdapter();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alloc_courier, null, false);
        binding.setAllocation(this);
        View v = binding.getRoot();
        // Touches on the root are routed to onTouch, which closes the dialog on presses outside
        // the container.
        v.setOnTouchListener(this);

        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        //将对话框全屏
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.DialogAnim);
        WindowManager.LayoutParams param = window.getAttributes();
        param.gravity = Gravity.CENTER;
        // The window fills the screen over a transparent background, so the root covers everything
        // and receives the outside presses.
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(param);

        initRecycler();
        loadCouriers();

        return dialog;
    }

    @Override
    public void onDetach() {
        // Cleared so that a late assignment reply cannot call back into a detached host.
        listener = null;
        super.onDetach();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A press outside the content container closes the dialog
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is examined. Returning true consumes the press that closes the
            // dialog.
            if (!Dimens.isTouchInside(binding.container, event)) {
                dismissAllowingStateLoss();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_confirm) {
            // Confirming with nothing selected shows an error and sends no request.
            if (selectedDeliver == null) {
                Toasty.error(getContext(),
                        getString(R.string.choose_the_deliver_to_alloc)).show();
            } else {
                presenter.assignPackage(packageId, selectedDeliver.getCourierId());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Negative positions, such as -1 for no position, are ignored.
        if (position < 0) {
            return;
        }
        selectedDeliver = this.adapter.getItem(position);
        selectCourier(position);
    }

    @Override
    public void onSuccess(int type, ResponseData data, Object result) {
        // A type 7 reply replaces the list only when the code is "SUCCESS". Otherwise the current
        // rows stay as they are.
        if (type == 7) {
            if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                @SuppressWarnings("unchecked")
                List<Deliver> errorCouriers = (List<Deliver>) result;
                adapter.setNewData(errorCouriers);
            }
        } else if (type == 9) {
            if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                Toasty.success(getActivity(), data.getMessage()).show();
                if (listener != null) {
                    listener.onAllocated();
                }
            } else {
                Toasty.error(getActivity(), data.getMessage()).show();
            }
            // The dialog closes after any type 9 reply, whether or not the assignment succeeded.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onError(int type) {
        // Every failure type shows the same network toast and leaves the dialog open.
        Toasty.error(getActivity(),
                getString(R.string.net_error)).show();
    }

    @Override
    public void onDestroy() {
        // presenter is still null if onCreateDialog never ran.
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
        super.onDestroy();
    }

    public interface AllocatedListener {
        void onAllocated();
    }

    /**
     * Sets the selected flag on position only and clears it on all other rows. For example,
     * position 2 in a list of 4 gives false, false, true, false. An empty list returns early.
     */
    private void selectCourier(int position) {
        List<Deliver> list = adapter.getData();
        if (list.size() <= 0) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.get(i).setSelected(i == position);
        }
        adapter.notifyDataSetChanged();
    }

}
