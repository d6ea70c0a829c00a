/*
 * Shows centrally handled packages in pages, sorted by an order the user can toggle, and runs
 * per-row actions: status changes, pickup and return confirmations, address edits, dialing,
 * gray-list pages and answering assignment requests. A row tap stores the row in selectedPackage
 * and selectedPosition and sets actionType. The request then goes out at once, or a dialog sends
 * it later through onClick(DialogPlus, View). onSuccess uses the stored position to patch or
 * remove that row, so these fields must still describe the tapped row when the answer arrives.
 * enabled picks replace versus append for list answers, and layoutMode is the page sent.
 */
package com.prilator.bgw.delivery.ui.management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.courier.api.CallbackHolder;
import app.courier.api.CourierPackageApi;
import androidx.core.content.ContextCompat;
import app.binding.CleanPackageBinding;
import app.decoration.TopSpacingDecoration;
import app.dialog.AcceptPackTipDialog;
import app.dialog.AllocCourierDialog;
import app.keepalive.DialogUtils;
import app.keepalive.HighlightUtils;

import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.PackageManageAdapter;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.prilator.bgw.delivery.ui.EditStdAddressActivity;
import com.orhanobut.dialogplus.DialogPlus;

import es.dmoral.toasty.Toasty;

import app.listener.DialogClickListener;

import java.util.List;

/**
 * 集中派件管理
 */
public class CleanPackageActivity extends BaseActivity implements CallbackHolder.Listener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener
        , BaseQuickAdapter.OnItemLongClickListener, DialogClickListener {

    public CourierPackageApi presenter;
    public CleanPackageBinding binding;
    public PackageManageAdapter packageAdapter;
    /**
     * The row chosen by the last child click; read by the dialogs, by dialing and by the answer
     * handlers.
     */
    public UserPackage selectedPackage;
    /**
     * -1 means no row has been chosen yet; the answer handlers then only show a toast.
     */
    public int selectedPosition = -1;
    /**
     * Status code of the pending action. It is sent as the new status and copied into the row on
     * success; "DCL" also changes what the dialog's close button does.
     */
    public String actionType;
    /**
     * Set by the assignment dialog. True means accepted, so a success keeps the row and marks it
     * courier-assigned; false means declined, so the row is removed.
     */
    public boolean pendingAssign = false;

    /**
     * Sort order sent with every page request; the right title button toggles it.
     */
    public String sortOrder = "asc";

    public static void start(Context context) {
        Intent intent = new Intent(context, CleanPackageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onSetupViews() {
        // The waiting dialog is dismissed by the first service 20 answer or by onError.
        showMessageDialogRes(R.string.please_wait);
        refresh();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.clean_package_title);
        // The label names the order a tap switches to: sortOrder starts as "asc" while the label
        // starts as desc.
        setRightTextRes(R.string.desc);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clean_package);
        binding.setActivity(this);
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
        presenter = new CourierPackageApi(this);
        packageAdapter = new PackageManageAdapter();
        packageAdapter.setOnItemChildClickListener(this);
        packageAdapter.setOnItemLongClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new TopSpacingDecoration());
        binding.recyclerView.setAdapter(packageAdapter);
        packageAdapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    @Override
    public void onReleaseResources() {
        if (null != presenter) {
            presenter.cancel();
            presenter = null;
        }
    }

    public final void refresh() {
        // Page 1 with enabled true makes the answer replace the list; this also runs after the
        // sort order changes.
        layoutMode = 1;
        enabled = true;
        // 请求数据
        presenter.clearPackages(layoutMode, sortOrder);
    }

    @Override
    public void onSuccess(int serviceId, ResponseData data, Object results) {
        switch (serviceId) {
            case 20: // 包裹列表
                dismissDialog();
                // A failed page request stops the spinner and, for a load more, rolls back the
                // page advanced in onLoadMoreRequested; a failed refresh leaves the current list
                // as it was.
                if (!TextUtils.equals(data.getCode(), "SUCCESS")) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (!enabled) {
                        layoutMode--;
                        packageAdapter.loadMoreFail();
                    }
                    return;
                }
                List<UserPackage> list = (List<UserPackage>) results;
                binding.swipeRefresh.setRefreshing(false);
                if (enabled) {
                    packageAdapter.setNewData(list);
                    // Prevents load more when page 1 does not fill the screen.
                    packageAdapter.disableLoadMoreIfNotFullPage();
                } else {
                    if (list.size() > 0) {// has more data
                        packageAdapter.loadMoreComplete();
                        packageAdapter.addData(list);
                    } else {// no more data
                        // An empty page marks the end, and the page number steps back to the last
                        // page loaded.
                        layoutMode--;
                        packageAdapter.loadMoreEnd();
                    }
                }
                break;
            case 16: // 处理分派请求
                if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                    // With no recorded row only the toast is shown; if the recorded row no longer
                    // exists, the return below skips the toast too.
                    if (selectedPosition >= 0) {
                        UserPackage pack = packageAdapter.getItem(selectedPosition);
                        if (null == pack) {
                            return;
                        }
                        if (pendingAssign) {
                            // An accepted assignment keeps the row, marks it "COURIER" with assign
                            // deal cleared, and redraws it with payload 1 for a partial bind.
                            pack.setAssignStatus("COURIER");
                            pack.setAssignDeal(false);
                            packageAdapter.notifyItemChanged(selectedPosition, 1);
                        } else {
                            // A declined assignment removes the row; later rows shift down by one,
                            // so selectedPosition names a different row until the next tap.
                            packageAdapter.remove(selectedPosition);
                        }
                    }
                    Toasty.success(getApplicationContext(), data.getMessage()).show();
                } else {
                    Toasty.error(getApplicationContext(), data.getMessage()).show();
                }
                break;
            // Both ids are handled the same way: the row's status becomes the actionType that was
            // sent, and the row is redrawn.
            case 12:
            case 13: // 包裹状态变更
                if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                    if (selectedPosition >= 0) {
                        UserPackage pack = packageAdapter.getItem(selectedPosition);
                        if (null != pack) {
                            pack.setStatus(actionType);
                        }
                        packageAdapter.notifyItemChanged(selectedPosition);
                    }
                    Toasty.success(getApplicationContext(), data.getMessage()).show();
                } else {
                    Toasty.error(getApplicationContext(), data.getMessage()).show();
                }
                break;
            case 14: // 拨号前校验
                dismissDialog();
                if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                    // The dial happens only after the server accepts the check, and uses the
                    // package stored by the rl_dial tap.
                    PhoneUtils.call(selectedPackage.getUserPhoneNum());
                } else {
                    Toasty.error(getApplicationContext(), data.getMessage()).show();
                }
                break;
        }
    }


    @Override
    public void onError(int i) {
        // A refresh failure only stops the spinner. A load-more failure rolls back the page and
        // shows the adapter's retry footer; the isLoading check keeps failures of other requests
        // from changing the page number.
        if (enabled) {
            binding.swipeRefresh.setRefreshing(false);
        } else if (packageAdapter.isLoading()) {
            layoutMode--;
            packageAdapter.loadMoreFail();
        }
        dismissDialog();
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {

        // For an assignment request the close button declines it and sends at once with
        // pendingAssign false; for any other action it only closes the dialog.
        if (view.getId() == R.id.footer_close_button) {
            if (TextUtils.equals(actionType, "DCL")) {
                pendingAssign = false;
                presenter.sureAssignPackage(selectedPackage.getPackageId(), false);
            } else {
                dialog.dismiss();
            }
        } else if (view.getId() == R.id.footer_confirm_button) {
            // The button is disabled first, so a second tap cannot send the request again.
            view.setEnabled(false);
            dialog.dismiss();
            // "QRZT" has its own call; "SJ", "QRTH" and any other code go through
            // changePackageStatus with actionType as the new status.
            switch (actionType) {
                case "DCL":
                    pendingAssign = true;
                    presenter.sureAssignPackage(selectedPackage.getPackageId(), true);
                    break;
                case "QRZT":
                    presenter.confirmZt(selectedPackage.getPackageId());
                    break;
                default:
                    presenter.changePackageStatus(selectedPackage.getPackageId(), actionType);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Applies the fade transition and finishes without calling the base back handling.
        overridePendingTransition(R.anim.fade_in_center_200, R.anim.fade_out_center_200);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        final int id = view.getId();
        if (id == R.id.tv_cancel) {
            onBackPressed();
        } else if (id == R.id.tv_right) {
            // With sortOrder "asc", a tap sets the label to asc and sends "desc"; the next tap
            // flips both back. Either way page 1 is reloaded in the new order.
            if (TextUtils.equals(sortOrder, "asc")) {
                setRightTextRes(R.string.asc);
                sortOrder = "desc";
            } else {
                setRightTextRes(R.string.desc);
                sortOrder = "asc";
            }
            refresh();
        }
    }

    @Override
    public void onPause() {
        // Set before super.onPause, so leaving this screen uses the fade-out.
        overridePendingTransition(0, R.anim.fade_out_center_200);
        super.onPause();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // selectedPosition is updated before the null check, so a null item still replaces the
        // stored position.
        if (position < 0) {
            return;
        }
        selectedPackage = packageAdapter.getItem(position);
        selectedPosition = position;
        if (null == selectedPackage) {
            return;
        }
        switch (view.getId()) {
            // 编辑地址
            case R.id.tv_edit:
                EditStdAddressActivity.start(this,
                        selectedPackage.getPackageId(),
                        selectedPackage.getAddressId(),
                        false
                );
                break;
            // 自提
            case R.id.tv_picked_up:
                // "ZT", "TH" and "WJ" are sent at once. "SJ", "QRZT", "QRTH" and "DCL" first ask
                // for confirmation and are sent from onClick(DialogPlus, View).
                actionType = "ZT";
                presenter.changePackageStatus(selectedPackage.getPackageId(), actionType);
                break;
            // 退回
            case R.id.tv_return:
                actionType = "TH";
                presenter.changePackageStatus(selectedPackage.getPackageId(), actionType);
                break;
            // 送货上门
            case R.id.tv_home_delivery:
                actionType = "SJ";
                // The confirm button later sends "SJ" through the default branch of
                // onClick(DialogPlus, View).
                DialogUtils.showPackDialog(this, R.drawable.pop_img_delivery, String.format("%s需要将包裹送货到家!", selectedPackage.getName()), this);
                break;
            // 未接
            case R.id.tv_missed:
                actionType = "WJ";
                presenter.changePackageStatus(selectedPackage.getPackageId(), actionType);
                break;
            // 已自提包裹
            case R.id.tv_confirm_picked_up:
                actionType = "QRZT";
                DialogUtils.showPackDialog(this, R.drawable.pop_img_haspick, String.format("%s已经自提包裹?", selectedPackage.getName()), this);
                break;
            // 确认退回
            case R.id.tv_confirm_return:
                actionType = "QRTH";
                DialogUtils.showPackDialog(this, R.drawable.pop_img_return, String.format("确认将%s快件退回?", selectedPackage.getName()), this);
                break;
            // 拨号
            case R.id.rl_dial:
                // The number is dialed only after the service 14 answer succeeds.
                presenter.checkPhone(selectedPackage.getPackageId());
                break;
            // 解决分派请求
            case R.id.tv_solve_assign:
                actionType = "DCL";
                // The assigner's name and the serial number are highlighted in the primary color
                // inside the prompt.
                SpannableString tip = HighlightUtils.highlightPatternsStyled(
                        ContextCompat.getColor(this, R.color.colorPrimary),
                        String.format("收到%s分配的新包裹%s是否接收请求并将包裹送达用户。", selectedPackage.getAssignName(), selectedPackage.getSerialNum()),
                        new String[]{selectedPackage.getAssignName(), selectedPackage.getSerialNum()}, true
                );
                new AcceptPackTipDialog(this, tip, this).show();
                break;
            // 查看或编辑黑名单
            case R.id.tv_name:
                // Blacklisted users open the display screen and all others open the editor; both
                // get the phone number as user id and "PACKAGE" as type.
                if (selectedPackage.isBlackListed()) {
                    GrayListShowActivity.start(this,
                            selectedPackage.getUserPhoneNum(),
                            selectedPackage.getPackageId()
                            , "PACKAGE"
                    );
                } else {
                    GrayListEditActivity.start(this, selectedPackage.getUserPhoneNum(),
                            selectedPackage.getPackageId()
                            , "PACKAGE"
                    );
                }
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        UserPackage pack = packageAdapter.getItem(position);
        // A long press works only for rows whose status name equals the literal checked here; all
        // other rows return false.
        if (pack == null || !TextUtils.equals(pack.getStatusName(), "待确认")) {
            return false;
        }
        AllocCourierDialog
                .newInstance(pack.getPackageId())
                .show(getSupportFragmentManager(), "alloc");
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; failures and empty pages decrement it again.
        enabled = false;
        presenter.clearPackages(++layoutMode, sortOrder);
    }

}
