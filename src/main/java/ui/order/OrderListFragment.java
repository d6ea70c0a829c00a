/*
 * Shows one paged list of service orders for the status type given at creation and carries out the
 * per-order actions offered on each row. Loads go through OrderApi.listServiceOrders, whose result
 * reaches onSuccess with request code 0. reloadOrders resets to page one and onLoadMoreRequested
 * asks for the next page, with isRefresh telling onSuccess whether to replace the data or append
 * to it. Row clicks record chosenOrder and clickPos, which the confirm dialog, the address result
 * and the completion results read later. A local broadcast, pull-to-refresh, fee edits and
 * becoming visible all lead to a full reload.
 */
package ui.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OrderListBinding2;
import app.courier.api.CallbackHolder;
import app.courier.api.HousekeepingApi;
import app.courier.api.OrderApi;
import app.courier.api.PrintOrderApi;
import app.courier.api.TakeOrderApi;
import app.decoration.SpaceItemDecoration;
import app.dialog.ExtraPriceDialog;
import app.dialog.InputRealFeeDialog;
import app.keepalive.AppPrefs;
import app.keepalive.DialogUtils;
import app.listener.DialogClickListener;
import app.network.ResultCallback;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.HistoryOrderAdapter;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.ChildOrder;
import com.prilator.bgw.delivery.model.order.Order;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.ui.EditStdAddressActivity;
import com.prilator.bgw.delivery.ui.management.GrayListEditActivity;
import com.prilator.bgw.delivery.ui.management.GrayListShowActivity;
import com.prilator.bgw.delivery.ui.order.OrderDetailActivity;
import com.prilator.bgw.delivery.widget.PackageCommodityView;
import com.lambda.widget.BaseLazyFragment;
import com.orhanobut.dialogplus.DialogPlus;

import es.dmoral.toasty.Toasty;

import java.util.Iterator;
import java.util.List;

public class OrderListFragment extends BaseLazyFragment implements CallbackHolder.Listener,
        BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        DialogClickListener, InputRealFeeDialog.FeeSavedListener {
    public static final String ARG_ORDER_TYPE = "order_type";
    /**
     * Static, so one keyword is shared by every instance of this class; a filter picked on one tab
     * also shapes the other tabs' later requests.
     */
    public static String searchKeyword;
    public HistoryOrderAdapter orderAdapter;
    public OrderListBinding2 binding;
    public OrderApi orderPresenter;
    public HousekeepingApi homemakingPresenter;
    public TakeOrderApi finishTakenPresenter;
    public PrintOrderApi mediaPresenter;
    public String orderType;
    /**
     * One-based page of the last request; onLoadMoreRequested raises it before asking, and
     * onSuccess lowers it again when that page comes back empty.
     */
    public int pageNumber = 1;
    /**
     * True when the next list result replaces the adapter's data, false when it is appended as
     * another page.
     */
    public boolean isRefresh = true;
    public Order chosenOrder;
    public String orderOpMode;
    /**
     * Adapter position of the last clicked row, -1 until a row is clicked; onSuccess removes this
     * row when a completion succeeds, and onActivityResult refreshes it.
     */
    public int clickPos = -1;
    //是否在隐藏中
    public boolean isLoginHide = false;
    //是否在暂停中
    public boolean isLoginPause = false;
    /**
     * Registered in onCreate and unregistered in release; reloads from page one whenever all child
     * orders are reported prepared.
     */
    public final BroadcastReceiver orderPreparedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "ACTION_ALL_CHILD_ORDER_PREPARED")) {
                reloadOrders();
            }
        }
    };
    public static OrderListFragment newInstance(String orderType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSuccess(int requestCode, ResponseData result, Object extra) {
        switch (requestCode) {
            case 0: //订单
                // The refresh spinner stops first so that it clears even when the server reports a
                // failure.
                binding.refreshLayout.setRefreshing(false);
                if (!TextUtils.equals(result.getCode(), "SUCCESS")) {
                    binding.stateLayout.showEmpty();
                    Toasty.error(mContext.getApplicationContext(), result.getMessage()).show();
                    return;
                }
                List<Order> orders = (List<Order>) extra;
                // A first page replaces the list and swaps in the empty view for this order type;
                // disableLoadMoreIfNotFullPage stops load-more when that page does not fill the
                // list.
                if (isRefresh) {
                    if (orders.size() <= 0) {
                        binding.stateLayout.resetStateView(getEmptyLayoutRes(), 2);
                        binding.stateLayout.showEmpty();
                    } else {
                        binding.stateLayout.showContent();
                    }
                    orderAdapter.setNewData(orders);
                    orderAdapter.disableLoadMoreIfNotFullPage();
                } else {
                    if (orders.size() > 0) {
                        orderAdapter.loadMoreComplete();
                        orderAdapter.addData(orders);
                    } else {
                        // An empty later page ends paging, and the counter drops back to the last
                        // page that held orders, e.g. from 3 to 2.
                        pageNumber--;
                        orderAdapter.loadMoreEnd();
                    }
                }
                break;

            // These completion results share one path. On success the clicked row is removed
            // locally instead of reloading, and the view switches to empty when the last row goes.
            // The bounds check skips the removal when clickPos is -1 or past the end.
            case 8: //家政订单确认完成
            case 30: //文件冲洗结束
            case 2:  //结束打印
            case 3: { //结束复印
                dismissDialog();
                if (TextUtils.equals(result.getCode(), "SUCCESS")) {
                    if (clickPos >= 0 && clickPos < orderAdapter.getItemCount()) {
                        orderAdapter.remove(clickPos);
                    }
                    if (orderAdapter.getItemCount() > 0) {
                        binding.stateLayout.showContent();
                    } else {
                        binding.stateLayout.showEmpty();
                    }
                    Toasty.success(mContext, result.getMessage()).show();
                } else {
                    Toasty.error(mContext, result.getMessage()).show();
                }
                break;
            }
        }
    }

    @Override
    public void onError(int requestCode) {
        // Any failed request, whether a list load or an action, closes the progress dialog and the
        // spinner and shows the network view, whose retry lands in onClick(View).
        dismissDialog();
        binding.refreshLayout.setRefreshing(false);
        binding.stateLayout.showNetwork();
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.footer_close_button) {
            dialog.dismiss();
        } else if (id == R.id.footer_confirm_button) {
            // Disabling the confirm button before dismissing keeps a second tap from sending the
            // request twice.
            view.setEnabled(false);
            dialog.dismiss();
            // orderOpMode and chosenOrder were set by the row click that opened this dialog;
            // SEND_COMPLETE maps to sendComplete and SEND_FAIL to sendUnfinished.
            switch (orderOpMode) {
                case "SEND_COMPLETE":
                    orderPresenter.sendComplete(chosenOrder.getOrderId());
                    break;
                case "SEND_FAIL":
                    orderPresenter.sendUnfinished(chosenOrder.getOrderId());
                    break;
            }
        }
    }

    /**
     * 文件复印完成
     */
    public final void finishCopying(String orderId) {
        // An empty id does nothing. Unlike the request-code path in onSuccess, these PrintOrderApi
        // calls report to their own callback and reload the whole list on success rather than
        // removing one row.
        if (!TextUtils.isEmpty(orderId)) {
            showDialogEx(R.string.waiting);
            mediaPresenter.endFileCopyOrder(orderId, new ResultCallback<ResponseData>() {
                @Override
                public void onError(VolleyError error) {
                    dismissDialog();
                    Toasty.error(requireContext(), R.string.net_error).show();
                }

                @Override
                public void onSuccess(ResponseData response) {
                    dismissDialog();
                    reloadOrders();
                    Toasty.success(requireContext(), response.getMessage()).show();
                }
            });
        }
    }

    /**
     * 照片冲洗完成
     */
    public final void finishFlushing(String orderId) {
        // Same flow as finishCopying, through endPhotoRinseOrder.
        if (!TextUtils.isEmpty(orderId)) {
            showDialogEx(R.string.waiting);
            mediaPresenter.endPhotoRinseOrder(orderId, new ResultCallback<ResponseData>() {
                @Override
                public void onError(VolleyError error) {
                    dismissDialog();
                    Toasty.error(requireContext(), R.string.net_error).show();
                }

                @Override
                public void onSuccess(ResponseData response) {
                    dismissDialog();
                    reloadOrders();
                    Toasty.success(requireContext(), response.getMessage()).show();
                }
            });
        }
    }

    /**
     * 完成打印
     */
    public final void finishPrinting(String orderId) {
        // Same flow as finishCopying, through endPrintOrder.
        if (!TextUtils.isEmpty(orderId)) {
            showDialogEx(R.string.waiting);
            mediaPresenter.endPrintOrder(orderId, new ResultCallback<ResponseData>() {
                @Override
                public void onError(VolleyError error) {
                    dismissDialog();
                    Toasty.error(requireContext(), R.string.net_error).show();
                }

                @Override
                public void onSuccess(ResponseData response) {
                    dismissDialog();
                    reloadOrders();
                    Toasty.success(requireContext(), response.getMessage()).show();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and any request code other than 0 change nothing.
        if (resultCode != Activity.RESULT_OK)
            return;
       switch (requestCode){
           case 0:
               //选择地址
               Address address = data.getParcelableExtra("address");
               // The address goes onto the order recorded by the last row click; passing a payload
               // to notifyItemChanged lets the adapter update that row without a full rebind.
               if (chosenOrder == null) {
                   return;
               }
               chosenOrder.setAddress(address);
               orderAdapter.notifyItemChanged(clickPos, 1);
               break;
       }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.no_network_retry_view) {
            binding.stateLayout.showLoading();
            // Retries the same page with the current isRefresh setting, so the result is handled
            // like the request that failed.
            orderPresenter.listServiceOrders(pageNumber, orderType, searchKeyword);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderType = getArguments().getString(ARG_ORDER_TYPE);
        }
        // The first three APIs report to this fragment's onSuccess and onError by request code;
        // PrintOrderApi takes a callback for each call instead.
        orderPresenter = new OrderApi(this);
        homemakingPresenter = new HousekeepingApi(this);
        finishTakenPresenter = new TakeOrderApi(this);
        mediaPresenter = new PrintOrderApi();

        // 注册子订单全部备好的广播接收器
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(orderPreparedReceiver,
                new IntentFilter("ACTION_ALL_CHILD_ORDER_PREPARED"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        if (pos < 0)
            return;

        Order order = orderAdapter.getItem(pos);
        // These are recorded before the null check so that the dialog, address and completion
        // handlers act on this row; a null order stops here with the fields already updated.
        chosenOrder = order;
        clickPos = pos; //记录点击位置
        if (order == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_has_sent://送啦
                orderOpMode = "SEND_COMPLETE";
                // Only opens a confirmation dialog; the request is sent from onClick(DialogPlus,
                // View) after confirmation, chosen by orderOpMode.
                DialogUtils.showPackDialog(getActivity(), R.drawable.img_smile,
                        String.format("%s已完成付款并收到包裹!", order.getUserName()), this);
                break;

            case R.id.tv_not_send://没送啦
                orderOpMode = "SEND_FAIL";
                DialogUtils.showPackDialog(getActivity(), R.drawable.img_sad, "包裹未送达!", this);
                break;

            case R.id.tv_contact_user:  //联系顾客
                PhoneUtils.dial(order.getUserPhoneNum());
                break;

            case R.id.tv_sender_name://联系寄件人
                PhoneUtils.dial(order.getSenderPhoneNum());
                break;

            case R.id.tv_edit://修改地址
                EditStdAddressActivity.startForResult(this,
                        order.getOrderId(), order.getAddressId(), true);
                break;

            case R.id.tv_finish_print://打印完成
                finishPrinting(order.getOrderId());
                break;

            case R.id.tv_finish_copying://复印完成
                finishCopying(order.getOrderId());
                break;

            case R.id.tv_finish_taken: //帮取件完成
                // The wait dialog stays up until onSuccess or onError closes it when the presenter
                // answers.
                showDialogEx(R.string.please_wait);
                finishTakenPresenter.endTake(chosenOrder.getOrderId());
                break;

            case R.id.tv_complete_homemaking://家政完成
                showDialogEx(R.string.please_wait);
                homemakingPresenter.completeHousekeeping(chosenOrder.getOrderId());
                break;

            case R.id.iv_edit_extra_fee:
                //编辑额外费用
                ExtraPriceDialog.newInstance(chosenOrder.getOrderId()).showDialog(getChildFragmentManager(),
                        this::reloadOrders);
                break;

            case R.id.tv_user_name:
                //判断用户是否在黑名单
                if (order.isBlackListed())
                    GrayListShowActivity.start(mContext, order.getUserPhoneNum(), order.getOrderId(), "ORDER");
                else
                    GrayListEditActivity.start(mContext, order.getUserPhoneNum(), order.getOrderId(), "ORDER");
                break;

            case R.id.tv_finish_flushing://冲洗完成
                finishFlushing(order.getOrderId());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        if (pos < 0)
            return;

        Order order = orderAdapter.getItem(pos);
        if (order == null) {
            return;
        }
        PayInfo payInfo = new PayInfo(order, false);
        OrderDetailActivity.start(getActivity(), payInfo, order.getAddressId());
    }

    @Override
    public void onLoadMoreRequested() {
        // Marks the coming result as an extra page so onSuccess appends it; after page 1 this asks
        // for page 2.
        isRefresh = false;
        pageNumber++;
        orderPresenter.listServiceOrders(pageNumber, orderType, searchKeyword);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the flag the scroll listener uses to snap back to the top; resetScrollFlags clears
        // it.
        isLoginPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the current page, only when logged in, with isRefresh as last set.
        if (AppPrefs.isLoggedIn()) {
            orderPresenter.listServiceOrders(pageNumber, orderType, searchKeyword);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.stateLayout.setOnRetryListener(this);

        // Pull-to-refresh always restarts from page one.
        binding.refreshLayout.setOnRefreshListener(this::reloadOrders);

        RecyclerView recyclerView = view.findViewById(R.id.content_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //刷新中或隐藏/暂停后回到顶部
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // While refreshing, any scroll is undone by jumping back to the first row, and the
                // hidden/paused flags are cleared because the list is at the top again.
                if (binding.refreshLayout.isRefreshing()) {
                    //取消当前滑动
                    recyclerView.scrollToPosition(0);
                    resetScrollFlags();
                } else if (isHiddenOrPaused()) {
                    // After the tab was hidden or the fragment paused, the flags stay set until a
                    // scroll happens with the first row visible; the list is then pinned to row 0
                    // and the flags cleared.
                    int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    if (pos == 0) {
                        recyclerView.scrollToPosition(0);
                        resetScrollFlags();
                        return;
                    }
                    super.onScrolled(recyclerView, dx, dy);
                } else {
                    super.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        orderAdapter = new HistoryOrderAdapter(getChildFragmentManager());
        orderAdapter.setOnItemClickListener(this);
        orderAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(orderAdapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(8.0f, 4.0f, 4.0f, 0));
        orderAdapter.setOnLoadMoreListener(this, recyclerView);
        // The loading view stays until the first list result or error replaces it.
        binding.stateLayout.showLoading();
    }

    @Override
    public void release() {
        // Cancels outstanding requests and drops the presenters, then undoes the receiver
        // registration made in onCreate.
        if (orderPresenter != null) {
            orderPresenter.cancel();
            orderPresenter = null;
        }
        if (homemakingPresenter != null) {
            homemakingPresenter.cancel();
            homemakingPresenter = null;
        }
        if (mediaPresenter != null) {
            mediaPresenter.cancel();
            mediaPresenter = null;
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(orderPreparedReceiver);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the hide is recorded; becoming visible leaves the flag for the scroll listener to
        // clear.
        if (!isVisibleToUser) {
            isLoginHide = true;
        }
    }

    /**
     * Stores the filter value in the shared static field and reloads this fragment from page one.
     */
    public void setSearchKeyword(String keyword) {
        searchKeyword = keyword;
        reloadOrders();
    }

    /**
     * Walks the loaded orders in list order and scrolls the first hit to the top with the keyboard
     * hidden. A hit is an order whose id contains the text, or a package child order whose serial
     * number equals it exactly. With no hit the list stays put.
     */
    public void scrollToOrder(String orderId) {
        List<Order> orders = orderAdapter.getData();
        if (orders.size() <= 0) {
            Toasty.error(mContext, getString(R.string.no_orders_yet)).show();
            return;
        }
        for (int i = 0, len = orders.size(); i < len; i++) {
            Order order = orders.get(i);
            //判断是否是订单号
            if (!TextUtils.isEmpty(order.getOrderId()) && orderId.length() >= 5 &&
                    order.getOrderId().contains(orderId)) {
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).
                        scrollToPositionWithOffset(i, 0);
                KeyboardUtils.hideSoftInput(binding.recyclerView);
                break;
            } else if (order.getOrders() != null) {
                // An order without package lists is found by its order id alone.
                for (PackageCommodityView.PackageCommodity commodity : order.getOrders()) {
                    if (commodity == null || commodity.getOrderList() == null) {
                        continue;
                    }
                    boolean finded = false;
                    for (ChildOrder childOrder : commodity.getOrderList()) {
                        //判断是不是子包裹单号
                        if (TextUtils.equals(String.valueOf(childOrder.getSerialNum()), orderId)) {
                            finded = true;
                            break;
                        }
                    }
                    if (finded) {
                        ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).
                                scrollToPositionWithOffset(i, 0);
                        KeyboardUtils.hideSoftInput(binding.recyclerView);
                        // return ends the whole search at the first child match, as the break
                        // above does for an id match.
                        return;
                    }
                }
            }
        }
    }

    public void scrollToTop() {
        if (binding == null) //未加载内容
            return;
        binding.recyclerView.scrollToPosition(0);
        // Also shows the refresh indicator, which makes the scroll listener pin the list at the
        // top while it is on.
        binding.refreshLayout.setRefreshing(true);
    }

    /**
     * Every full reload starts here: paging resets to page one in replace mode, so the result
     * swaps out the adapter's data.
     */
    public void reloadOrders() {
        isRefresh = true;
        pageNumber = 1;
        orderPresenter.listServiceOrders(pageNumber, orderType, searchKeyword);
    }

    public final int getEmptyLayoutRes() {
        // Picks the empty view for this tab's status; any other type, such as REMARK_ORDER or
        // STATUS_REFUND, gets the refund layout.
        return TextUtils.equals(orderType, "SEND_ING") ? R.layout.layout_order_no_send_empty_view :
                TextUtils.equals(orderType, "SEND_END") ? R.layout.layout_order_has_send_empty_view :
                        TextUtils.equals(orderType, "STATUS_READY") ? R.layout.layout_order_ready_empty_view :
                                R.layout.layout_order_refund_empty_view;
    }

    /**
     * 判断是否在隐藏和暂停中
     */
    public final boolean isHiddenOrPaused() {
        return isLoginHide || isLoginPause;
    }

    /**
     * Called once the list is back at the top, ending the snap-back behaviour until the next hide
     * or pause.
     */
    public final void resetScrollFlags() {
        isLoginHide = false;
        isLoginPause = false;
    }

    @Override
    public void onUserVisible() {
        // Each time the tab becomes visible, the list reloads from page one.
        reloadOrders();
    }

    @Override
    public void onFeeSaved() {
        // A saved real fee reloads the list the same way.
        onUserVisible();
    }
}
