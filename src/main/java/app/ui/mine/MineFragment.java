/*
 * Drives the courier's profile screen. The constructor creates a CourierApi that reports back to
 * onSuccess with a request number. onResume asks it for courier info and the about URL, and also
 * refreshes the cache size and the saved Bluetooth scale and printer status. Clicks arrive through
 * onClick, onItemClick and the item listeners set in onCreateView; they either open other screens
 * or start logout, version-check or avatar-upload calls whose results onSuccess handles. Cache
 * clearing runs a CacheCleanTask on TaskExecutor, which returns to the UI thread to hide the
 * progress dialog.
 */
package app.ui.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.keepalive.AppPrefs;
import app.keepalive.CrashShareHelper;
import app.keepalive.FileCacheUtils;
import app.keepalive.TaskExecutor;
import app.keepalive.UriPathUtils;
import com.blankj.utilcode.util.ActivityUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.bumptech.glide.Glide;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Deliver;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.UpdateInfo;
import com.prilator.bgw.delivery.ui.PrintAdLabelActivity;
import com.prilator.bgw.delivery.ui.QrCodeActivity;
import com.prilator.bgw.delivery.ui.WebViewActivity;
import com.prilator.bgw.delivery.ui.WhiteListActivity;
import com.prilator.bgw.delivery.ui.device.AddBleEleScaleActivity;
import com.prilator.bgw.delivery.ui.device.AddBlePrinterActivity;
import com.prilator.bgw.delivery.ui.login.LoginActivity;
import com.prilator.bgw.delivery.ui.login.ModifyPasswordActivity;
import com.prilator.bgw.delivery.ui.mine.DeliverInfoActivity;
import com.prilator.bgw.delivery.ui.mine.FeedbackActivity;
import com.prilator.bgw.delivery.ui.mine.MyInvitationHistoryActivity;
import com.prilator.bgw.delivery.ui.mine.MyInviteQrCodeActivity;
import com.prilator.bgw.delivery.ui.mine.SalaryActivity;
import com.prilator.bgw.delivery.ui.mine.SalaryActivity2;
import com.lambda.appupdate.UpdateDialog;
import com.lambda.widget.BaseLazyFragment;
import com.lambda.widget.SettingItem;

import app.binding.FragmentMineBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.CourierApi;
import app.dialog.PhotoPickDialog;

import es.dmoral.toasty.Toasty;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class MineFragment extends BaseLazyFragment implements CallbackHolder.Listener, SettingItem.IOnItemClickListener, PhotoPickDialog.PhotoCallback {

    /**
     * Passed to the photo picker as its request id; onPicked receives it back but does not branch
     * on it.
     */
    public static final int REQUEST_CODE_AVATAR = 100;

    public FragmentMineBinding binding;
    public CourierApi presenter;
    /**
     * Filled only by a successful request 1 and null until then.
     */
    public Deliver deliver;

    public MineFragment() {
        // Created with this fragment as listener, so results for every request arrive in onSuccess
        // and onError.
        presenter = new CourierApi(this);
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onPicked(int requestCode, Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        // The picked image is shown at once, before the upload result is known.
        Glide.with(this).load(imageUri).into(binding.avatarView);
        String avatarPath = UriPathUtils.getPathFromUri(mContext, imageUri);
        // If the Uri cannot be resolved to a file path, no upload happens, but the preview set
        // above stays on screen.
        if (!TextUtils.isEmpty(avatarPath)) {
            File[] files = new File[1];
            files[0] = new File(avatarPath);
            presenter.uploadAvatar(files);
        }
    }

    private void refreshDeviceStatus() {
        // 检查是否已连接蓝牙电子秤
        String address = AppPrefs.getString("BLUETOOTH_SCALE");
        // A non-empty saved address counts as connected; the live Bluetooth link is not checked
        // here.
        if (!TextUtils.isEmpty(address)) {
            binding.versionText.setSelected(true);
            binding.versionText.setText(R.string.connected);
        } else {
            binding.versionText.setSelected(false);
            binding.versionText.setText(R.string.not_connected);
        }
        // 检查已绑定蓝牙打印机
        String printerDevice = AppPrefs.getString("BLUETOOTH_LABEL_PRINT");
        if (!TextUtils.isEmpty(printerDevice)) {
            binding.inviteText.setSelected(true);
            binding.inviteText.setText(R.string.connected);
        } else {
            binding.inviteText.setSelected(false);
            binding.inviteText.setText(R.string.not_connected);
        }
    }

    @Override
    public void onSuccess(int request, ResponseData data, Object result) {
        // Request numbers handled here are 1 for courier info, 3 for logout, 12 for the version
        // check and 2 for the avatar upload; any other number is ignored.
        switch (request) {
            case 1:
                // 更新快递员信息
                if (TextUtils.equals(data.getCode(), "SUCCESS")) {
                    deliver = (Deliver) result;
                    // The courier type is saved as text under ROLE_TYPE.
                    AppPrefs.putString("ROLE_TYPE", String.valueOf(deliver.getType()));
                    binding.setDeliver(deliver);
                }
                break;
            case 3:
                // Only a missing response or the code FAIL counts as failure; any other code goes
                // on to the logout path.
                if (data == null || data.getCode().equals("FAIL")) {
                    String message = data == null ? "退出失败" : data.getMessage();
                    Toasty.normal(mContext, message).show();
                    return;
                }
                // 退出登录成功
                AppPrefs.clear();
                LoginActivity.launch(mContext);
                ActivityUtils.finishActivity(requireActivity());
                break;
            case 12:
                // A failed version check returns silently with no toast.
                if (data == null || data.getCode().equals("FAIL")) {
                    return;
                }
                // A result that is not an UpdateInfo is treated the same as no new version.
                if (result instanceof UpdateInfo) {
                    UpdateInfo updateInfo = (UpdateInfo) result;
                    if (updateInfo.isNewVersion()) {
                        // The child fragment manager ties the dialog to this fragment's lifecycle.
                        UpdateDialog.newInstance(updateInfo).show(getChildFragmentManager(), "update");
                    } else {
                        Toasty.success(mContext, "已是最新版本").show();
                    }
                } else {
                    Toasty.success(mContext, "已是最新版本").show();
                }
                break;
            case 2:
                if (data == null || data.getCode().equals("FAIL")) {
                    String message = data == null ? "服务器开小差,请稍后再试" : data.getMessage();
                    Toasty.error(mContext, message).show();
                    return;
                }
                // The upload result is cast to String, so it must be the avatar URL for request 2.
                String avatarUrl = (String) result;
                // deliver is set only by a successful request 1, which may not have arrived before
                // an avatar upload succeeds.
                if (deliver != null) {
                    deliver.setAvatar(avatarUrl);
                }
                Toasty.success(mContext, data.getMessage()).show();
                break;
        }
    }

    @Override
    public void onError(int request) {

    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the avatar and exit buttons are matched by
        // id.
        super.onClick(v);
        int vid = v.getId();
        if (vid == R.id.iv_avatar) {
            PhotoPickDialog.newCropInstance(true)
                    .showWithRequestId(getChildFragmentManager(), REQUEST_CODE_AVATAR);
        } else if (vid == R.id.btn_exit) {
            new AlertDialog.Builder(mContext)
                    .setMessage("您确认要退出速达通快递端吗？")
                    .setNegativeButton(getResources().getString(com.lambda.widget.R.string.cancel), null)
                    .setPositiveButton(getResources().getString(com.lambda.widget.R.string.confirm), (DialogInterface dialog, int which) -> {
                        // The logout result lands in onSuccess case 3; the dialog closes without
                        // waiting for it.
                        presenter.logout();
                        dialog.dismiss();
                    })
                    .setCancelable(true)
                    .create().show();
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine,
                container, false);
        // Exposes this fragment to the layout's user variable.
        binding.setUser(this);
        // The order item's tip shows the installed app version name.
        binding.orderItem.setTip(AppUtils.getAppVersionName());
        // By the handlers wired here, printerItem opens the white list, whiteListItem the ad-label
        // printing screen, logoutItem shares crash logs and aboutItem opens the QR scan screen.
        binding.printerItem.setOnItemClickListener((View v) -> onWhiteListClick(v));
        binding.whiteListItem.setOnItemClickListener((View v) -> onPrintLabelClick(v));
        binding.logoutItem.setOnItemClickListener((View v) -> onSupportClick(v));
        binding.aboutItem.setOnItemClickListener((View v) -> onExitClick(v));
        return binding.getRoot();
    }

    @Override
    public void onItemClick(View v) {
        int vid = v.getId();
        // Settings items that use this fragment as their listener are told apart by view id; an
        // unmatched id does nothing.
        if (vid == R.id.item_modify_pwd) {
            ModifyPasswordActivity.launch(mContext);
        } else if (vid == R.id.item_check_update) {
            presenter.checkVersion();
        } else if (vid == R.id.item_my_invitation) {
            MyInvitationHistoryActivity.start(mContext);
        } else if (vid == R.id.item_about) {
            WebViewActivity.start(mContext, AppPrefs.getString("ABOUT_URL"));
        } else if (vid == R.id.item_feedback) {
            FeedbackActivity.start(mContext);
        } else if (vid == R.id.item_clear_cache) {
            new AlertDialog.Builder(mContext)
                    .setMessage("您确认要清理缓存吗？")
                    .setNegativeButton(getResources().getString(com.lambda.widget.R.string.cancel), null)
                    .setPositiveButton(getResources().getString(com.lambda.widget.R.string.confirm), (DialogInterface dialog, int which) -> {
                        // The progress dialog must be up before the task starts, because
                        // CacheCleanTask is what dismisses it.
                        showDialogEx(R.string.cleaning);
                        clearCache();
                    })
                    .setCancelable(true)
                    .create().show();
        } else if (vid == R.id.item_salary) {
            int roleType = AppPrefs.getInt("ROLE_TYPE");
            // Role type 1 opens SalaryActivity2; any other value opens SalaryActivity.
            if (roleType == 1) {
                SalaryActivity2.start(mContext);
            } else {
                SalaryActivity.start(mContext);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wallet item's tip is used to show the current cache size.
        binding.walletItem.setTip(FileCacheUtils.getCacheSize(mContext));
        // Courier info is fetched again on every resume, so deliver and the bound views are
        // refreshed each time.
        presenter.fetchCourierInfo();
        presenter.fetchAboutUrl();
        refreshDeviceStatus();
    }

    @Override
    public void onUserVisible() {
        // This can run before onCreateView has created the binding, so it returns until the view
        // exists.
        if (binding == null) {
            return;
        }
        refreshDeviceStatus();
        binding.walletItem.setTip(FileCacheUtils.getCacheSize(mContext));
    }

    @Override
    public void release() {
        // Pending requests are cancelled and the api is dropped, so nothing should use presenter
        // after this.
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    public void openInviteQrCode() {
        MyInviteQrCodeActivity.start(mContext);
    }

    public void openPrinterSetup() {
        AddBlePrinterActivity.start(mContext);
    }

    public void openScaleSetup() {
        AddBleEleScaleActivity.start(mContext);
    }

    public void openDeliverInfo() {
        DeliverInfoActivity.start(mContext);
    }

    public void clearCache() {
        // The cleaning runs off the UI thread, and the activity lets the task reach the
        // application context and post back to the UI thread.
        TaskExecutor.execute(new CacheCleanTask(getActivity()));
    }

    private void onWhiteListClick(View v) {
        // 启动“白名单设置”页面
        WhiteListActivity.start(requireContext());
    }

    private void onPrintLabelClick(View v) {
        // 启动“打印广告标签”页面
        PrintAdLabelActivity.start(requireContext());
    }

    private void onSupportClick(View v) {
        CrashShareHelper.shareCrashLogs(requireActivity());
    }

    private void onExitClick(View v) {
        QrCodeActivity.start(requireActivity(), getString(R.string.scan_to_trans_site),
                false);
    }

    /**
     * As an inner class, the task reaches the fragment's binding and dismissDialog after the
     * background work finishes.
     */
    public final class CacheCleanTask implements Runnable {

        public Activity activity;

        public CacheCleanTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Glide requires clearDiskCache to be called off the main thread, which TaskExecutor
            // provides here.
            Glide.get(activity.getApplicationContext()).clearDiskCache();
            CleanUtils.cleanInternalCache();
            CleanUtils.cleanExternalCache();
            // The app's pictures cache directory is cleared as well as the standard internal and
            // external caches.
            CleanUtils.cleanCustomDir(FileCacheUtils.getCacheDirectory(activity.getApplicationContext(),
                    Environment.DIRECTORY_PICTURES).getAbsolutePath());
            // View changes must go back to the UI thread; the tip is blanked rather than
            // recalculated.
            activity.runOnUiThread(() -> {
                dismissDialog();
                binding.walletItem.setTip("");
            });
        }
    }

}
