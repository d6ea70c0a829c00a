/*
 * Shows one category of courier packages, chosen by the pack_type argument, as a paged,
 * pull-to-refresh list and turns row taps into server requests. onCreate builds a
 * CourierPackageApi with this fragment as listener, so every reply returns through onSuccess or
 * onError, keyed by request code. A tap records selectedPackage and clickedPosition, may open a
 * confirmation dialog, and the reply handler later edits or removes that same row. page and
 * isFirstPage are shared between the load calls and the list reply to decide whether rows are
 * replaced or appended.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.courier.api.CallbackHolder;
import app.courier.api.CourierPackageApi;
import app.decoration.TopSpacingDecoration;
import app.dialog.AcceptPackTipDialog;
import app.dialog.AllocCourierDialog;
import androidx.core.content.ContextCompat;
import app.keepalive.AppPrefs;
import app.keepalive.DialogUtils;
import app.keepalive.HighlightUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.PackageManageAdapter;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.ui.EditStdAddressActivity;
import com.prilator.bgw.delivery.ui.management.GrayListEditActivity;
import com.prilator.bgw.delivery.ui.management.GrayListShowActivity;
import com.prilator.bgw.delivery.widget.SwipeRefreshLayoutEx;
import com.lambda.state.StateLayout;
import com.lambda.widget.BaseLazyFragment;

import java.util.List;

import app.listener.DialogClickListener;

/**
 * 包裹列表
 */
public class PackageListFragment extends BaseLazyFragment implements CallbackHolder.Listener,
        BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        DialogClickListener,
        BaseQuickAdapter.OnItemLongClickListener,
        AllocCourierDialog.AllocatedListener {

    /**
     * Key under which newInstance stores the list type and onCreate reads it back.
     */
    public static final String PACK_TYPE_KEY = "pack_type";

    public StateLayout stateLayout;
    public SwipeRefreshLayoutEx refreshLayout;
    public RecyclerView recyclerView;
    public PackageManageAdapter adapter;
    public String packType;   // 包裹类型

    public CourierPackageApi presenter;
    /**
     * Page number of the last list request: it starts at 1, is raised before each load-more
     * request and is lowered again when that page comes back empty.
     */
    public int page = 1;
    /**
     * Tells the list reply whether to replace all rows (true, set by reloadFirstPage) or to append
     * (false, set by onLoadMoreRequested).
     */
    public boolean isFirstPage = true;

    /**
     * 点击或者操作的包裹位置
     */
    public int clickedPosition = -1;

    /**
     * 当前操作类型
     */
    public String actionType;

    /**
     * Package of the last tapped row; dialog callbacks, the address result and the dial step read
     * it after the tap, so it must still point at that row when the reply arrives.
     */
    public UserPackage selectedPackage;

    /**
     * 是否接收分配的包裹
     */
    public boolean pendingAssign = false;

    public static PackageListFragment newInstance(String packType) {
        PackageListFragment fragment = new PackageListFragment();
        Bundle bundle = new Bundle();
        // Without this argument packType stays null, because onCreate reads it only from the
        // arguments.
        bundle.putString(PACK_TYPE_KEY, packType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_package_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateLayout = view.findViewById(R.id.msv_packs);
        // The fragment's onClick handles the retry button of the no-network state.
        stateLayout.setOnRetryListener(this);
        refreshLayout = view.findViewById(R.id.refresh);
        // Pull-to-refresh always restarts from page 1.
        refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        recyclerView = view.findViewById(R.id.content_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //add the top spacing
        recyclerView.addItemDecoration(new TopSpacingDecoration());

        adapter = new PackageManageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemLongClickListener(this);
        // Passing the RecyclerView lets the adapter ask for the next page through
        // onLoadMoreRequested when the list nears its end.
        adapter.setOnLoadMoreListener(this, recyclerView);

        //loading data
        stateLayout.showLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are missing when the fragment is not built through newInstance; packType then
        // stays null and is sent as is.
        if (getArguments() != null) {
            packType = getArguments().getString(PACK_TYPE_KEY);
        }
        // This fragment is the listener, so every result comes back through onSuccess or
        // onError.
        presenter = new CourierPackageApi(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed screen leaves the list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0:
                //更新地址信息
                Address address = data.getParcelableExtra("address");
                // Without a selected package there is no row to update, so the returned address is
                // dropped.
                if (selectedPackage == null) {
                    return;
                }
                selectedPackage.setAddress(address, false);
                // Passing a payload lets the adapter rebind only part of the row at
                // clickedPosition instead of the whole item.
                adapter.notifyItemChanged(clickedPosition, 1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Retry reuses the current page and isFirstPage, so after a failed load-more it asks for
        // that same page again.
        if (v.getId() == R.id.no_network_retry_view) {
            //reload
            stateLayout.showLoading();
            presenter.getCourierPackages(page, packType);
        }
    }

    @Override
    public void release() {
        // Stops the adapter's timers, then cancels pending requests and drops the API object.
        adapter.resetTimers();
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    @Override
    public void onSuccess(int requestCode, ResponseData responseData, Object extra) {
        // Each case keys on the request code the API reports; codes not listed here are ignored.
        switch (requestCode) {
            case 12:
            case 13:
                // Codes 12 and 13 share this path: on "SUCCESS" the tapped row is removed, and the
                // empty state is shown if that was the last row; otherwise only the server message
                // is shown.
                if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    //成功返回后remove item
                    if (clickedPosition >= 0) {
                        adapter.remove(clickedPosition);
                    }
                    if (adapter.getItemCount() > 0) {
                        stateLayout.showContent();
                    } else {
                        stateLayout.showEmpty();
                    }
                    es.dmoral.toasty.Toasty.success(mContext, responseData.getMessage()).show();
                } else {
                    //更新失败，不做改变
                    es.dmoral.toasty.Toasty.error(mContext, responseData.getMessage()).show();
                }
                break;
            case 15:
                // Code 15 carries a page of packages in extra. The spinner is stopped first so it
                // ends on failure and success alike.
                refreshLayout.setRefreshing(false);
                if (!TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    stateLayout.showEmpty();
                    es.dmoral.toasty.Toasty.error(mContext.getApplicationContext(), responseData.getMessage()).show();
                    return;
                }
                List<UserPackage> list = (List<UserPackage>) extra;
                stateLayout.showContent();
                // For a first page, an empty list shows the empty state; in both cases all rows
                // are replaced, after the adapter's timers are reset.
                if (isFirstPage) {
                    if (list.size() <= 0) {
                        stateLayout.showEmpty();
                    } else {
                        stateLayout.showContent();
                    }
                    adapter.resetTimers();
                    adapter.setNewData(list);
                    // Turns off load-more when the first page does not fill the screen, so a short
                    // list never triggers a request for page 2.
                    adapter.disableLoadMoreIfNotFullPage();
                } else {
                    if (list.size() > 0) {
                        //正常加载更多
                        adapter.loadMoreComplete();
                        adapter.addData(list);
                    } else {
                        // Example: with page 2 loaded, load-more raises page to 3; an empty reply
                        // drops it back to 2, and loadMoreEnd stops further requests until a
                        // reload resets page to 1.
                        page--;
                        adapter.loadMoreEnd();
                    }
                }
                break;
            case 16:
                // For code 16 the row changes according to pendingAssign: an accepted row stays,
                // with assign status "COURIER" and assignDeal false, and a rejected row is
                // removed.
                if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    if (clickedPosition >= 0) {
                        UserPackage pack = adapter.getItem(clickedPosition);
                        // If nothing is at that position, the handler returns without a toast.
                        if (pack == null) {
                            return;
                        }
                        //接收完成后，更新单个条目
                        //如果是接收状态，则更新接收包裹状态；
                        //如果是拒绝，则在列表中移除
                        if (pendingAssign) {
                            pack.setAssignStatus("COURIER");
                            pack.setAssignDeal(false);
                            adapter.notifyItemChanged(clickedPosition, 1);
                        } else {
                            adapter.remove(clickedPosition);
                        }
                    }
                    es.dmoral.toasty.Toasty.success(mContext, responseData.getMessage()).show();
                } else {
                    //更新失败，不做改变
                    es.dmoral.toasty.Toasty.error(mContext, responseData.getMessage()).show();
                }
                break;
            case 14:
                // For code 14 the waiting dialog is closed, and on "SUCCESS" the phone number of
                // selectedPackage is dialled.
                dismissDialog();
                if (TextUtils.equals(responseData.getCode(), "SUCCESS")) {
                    PhoneUtils.call(selectedPackage.getUserPhoneNum());
                } else {
                    //更新失败，不做改变
                    es.dmoral.toasty.Toasty.error(mContext, responseData.getMessage()).show();
                }
                break;
        }
    }

    @Override
    public void onError(int requestCode) {
        // Any failure, whatever its request code, switches to the no-network state, whose retry
        // button reloads the list.
        dismissDialog();
        refreshLayout.setRefreshing(false);
        stateLayout.showNetwork();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is stored before the null check, so later callbacks see either the tapped
        // row or null.
        UserPackage pack = this.adapter.getItem(position);
        selectedPackage = pack;
        clickedPosition = position;
        if (pack == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_name:
                //展开灰名单
                if (selectedPackage.isBlackListed()) {
                    GrayListShowActivity
                            .start(mContext, selectedPackage.getUserPhoneNum(), selectedPackage.getPackageId(),
                                    "PACKAGE");
                } else {
                    GrayListEditActivity.start(mContext, selectedPackage.getUserPhoneNum(), selectedPackage.getPackageId(),
                            "PACKAGE");
                }
                break;
            case R.id.rl_dial:
                //校验后拨打用户电话
                presenter.checkPhone(selectedPackage.getPackageId());
                break;
            case R.id.tv_edit:
                //编辑包裹地址
                EditStdAddressActivity.startForResult(this, selectedPackage.getPackageId(),
                        selectedPackage.getAddressId(), false);
                break;
            case R.id.tv_picked_up:
                //自提包裹
                actionType = "ZT";
                // "ZT", "WJ" and "TH" are sent at once, without a confirmation dialog.
                presenter.changePackageStatus(selectedPackage.getPackageId(), actionType);
                break;
            case R.id.tv_missed:
                //误件
                actionType = "WJ";
                presenter.changePackageStatus(selectedPackage.getPackageId(), actionType);
                break;
            case R.id.tv_return:
                //退回
                actionType = "TH";
                presenter.changePackageStatus(selectedPackage.getPackageId(), actionType);
                break;
            case R.id.tv_home_delivery:
                //上楼
                actionType = "SJ";
                // Only opens a confirmation; the request for this action goes out from
                // onClick(DialogPlus, View).
                DialogUtils.showPackDialog(mContext, R.drawable.pop_img_delivery,
                        String.format("%s需要将包裹送货到家!", selectedPackage.getName()), this);
                break;
            case R.id.tv_solve_assign:
                //处理分配
                actionType = "DCL";
                // The assign name and serial number appear in the message and are also passed as
                // keys, so both are highlighted in the primary color.
                String message = String.format("收到%s分配的新包裹%s是否接收请求并将包裹送达用户。",
                        selectedPackage.getAssignName(), selectedPackage.getSerialNum());
                String[] key = new String[]{
                        selectedPackage.getAssignName(), selectedPackage.getSerialNum()
                };
                SpannableString spannableString = HighlightUtils.highlightPatternsStyled(
                        ContextCompat.getColor(mContext, com.baidu.ocr.ui.R.color.colorPrimary),
                        message,
                        key, true);
                AcceptPackTipDialog dialog = new AcceptPackTipDialog(mContext, spannableString, this);
                dialog.show();
                break;
            case R.id.tv_confirm_picked_up:
                //确认自提
                actionType = "QRZT";
                DialogUtils.showPackDialog(mContext, R.drawable.pop_img_haspick,
                        String.format("%s已经自提包裹?", selectedPackage.getName()), this);
                break;
            case R.id.tv_confirm_return:
                //确认退回
                actionType = "QRTH";
                DialogUtils.showPackDialog(mContext, R.drawable.pop_img_return,
                        String.format("确认将%s快件退回?", selectedPackage.getName()), this);
                break;
        }

    }


    @Override
    public void onClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
        if (view.getId() == R.id.footer_close_button) {
            // Disabling the button before dismissing keeps a second tap from sending the request
            // twice.
            view.setEnabled(false);
            dialog.dismiss();
            // The close button sends a request only for "DCL", where it records a rejection; for
            // other actions it only closes the dialog.
            if (TextUtils.equals(actionType, "DCL")) {
                //确认不接收分配的包裹请求
                pendingAssign = false;
                presenter.sureAssignPackage(selectedPackage.getPackageId(), false);
            }
        } else if (view.getId() == R.id.footer_confirm_button) {
            view.setEnabled(false);
            dialog.dismiss();
            // Confirm sends "QRZT" and "DCL" through their own calls; any other stored action,
            // such as "SJ" or "QRTH", goes through changePackageStatus.
            switch (actionType) {
                case "QRZT":
                    //确认自提
                    presenter.confirmZt(selectedPackage.getPackageId());
                    break;
                case "DCL":
                    //确认接收分配的包裹
                    pendingAssign = true;
                    presenter.sureAssignPackage(selectedPackage.getPackageId(), true);
                    break;
                default:
                    presenter.changePackageStatus(selectedPackage.getPackageId(), actionType);
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < 0) {
            return false;
        }
        // Packages can be allocated only from the "DQR" list; returning false elsewhere leaves the
        // long press unhandled.
        if (!TextUtils.equals(packType, "DQR")) {
            //只有处理待确认包裹列表才能分配包裹
            return false;
        }
        UserPackage pack = this.adapter.getItem(position);
        if (pack == null) {
            return false;
        }
        //分配包裹
        AllocCourierDialog.newInstance(pack.getPackageId())
                .show(getChildFragmentManager(), "alloc");
        // Returning true marks the long press as handled; after allocation the dialog reports back
        // through onAllocated.
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        // Marks the next reply as an append and raises page before sending, so the request asks
        // for the page after the last loaded one.
        isFirstPage = false;
        presenter.getCourierPackages(++page, packType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume while logged in, so changes made in other screens show up on
        // return.
        if (AppPrefs.isLoggedIn()) {
            //重新加载包裹列表
            reloadFirstPage();
        }
    }

    /**
     * 重新加载第一页数据
     */
    public final void reloadFirstPage() {
        // Resetting both fields makes the reply replace all rows instead of appending.
        isFirstPage = true;
        page = 1;
        presenter.getCourierPackages(page, packType);
    }

    /**
     * 滚动到顶部并刷新第一页
     */
    public void scrollToTopAndRefresh() {
        // The null checks allow a call before the view exists; in that case nothing is reloaded.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (refreshLayout != null) {
            // The spinner is shown by hand and page 1 is requested; the list reply or onError
            // stops the spinner.
            refreshLayout.setRefreshing(true);
            reloadFirstPage();
        }
    }

    /**
     * Reloads from page 1 so the new state of the allocated package is fetched.
     */
    @Override
    public void onAllocated() {
        //刷新当前页
        reloadFirstPage();
    }
}
