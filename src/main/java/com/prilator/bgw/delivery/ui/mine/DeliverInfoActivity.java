/*
 * Shows and edits the courier's personal profile: phone number, name, identity number and three
 * identity-card photos. onSetupViews opens a wait dialog and starts the profile fetch. The answer
 * under request id 1 is bound to the layout and also seeds the three photo path fields. Tapping a
 * photo records pickTarget and opens the photo picker, and onPicked previews the image and
 * replaces the matching path. Saving runs validateInput, then passes only the photos whose path
 * differs from the loaded profile to uploadAvatar; a successful answer under request id 2 closes
 * the screen.
 */
package com.prilator.bgw.delivery.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.courier.api.CallbackHolder;
import app.courier.api.CourierApi;
import app.binding.ActivityDeliverInfoBinding;
import com.bumptech.glide.Glide;
import app.keepalive.UriPathUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Deliver;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.io.File;

import app.dialog.PhotoPickDialog;

import app.image.ImageOptions;

public class DeliverInfoActivity extends BaseActivity implements CallbackHolder.Listener, PhotoPickDialog.PhotoCallback {

    public ActivityDeliverInfoBinding binding;
    public CourierApi presenter;
    //选择的图片目标
    public int pickTarget = -1;
    /**
     * Each path starts as the value from the fetched profile and is replaced by a local file path
     * once a new photo is picked; getChangedImageFiles compares these fields with the bound
     * Deliver to find what changed.
     */
    public String frontImagePath;
    public String backImagePath;
    public String handHeldImagePath;

    public static void start(Context context) {
        Intent intent = new Intent(context, DeliverInfoActivity.class);
        // NEW_TASK lets callers start the screen from a non-activity context, and CLEAR_TOP clears
        // any activities above an instance already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.personal_info);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deliver_info);
    }

    @Override
    public void onReleaseResources() {
        // The presenter is set to null after cancel, so a second release does nothing instead of
        // cancelling twice.
        if (presenter != null) {
            presenter.cancel();
            presenter = null;
        }
    }

    @Override
    public void onSetupViews() {
        presenter = new CourierApi(this);
        // The wait dialog is closed in onSuccess or onError, whichever answers the fetch.
        showMessageDialogRes(R.string.please_wait);
        binding.setActivity(this);
        presenter.fetchCourierInfo();
    }

    /**
     * Returns a fixed three-slot array in front, back, hand-held order. A slot holds a File only
     * when the current path differs from the matching Deliver field, otherwise it stays null.
     * Example: after only a new back photo is picked, the result is {null, File(newBackPath),
     * null}. It reads binding.getDeliver() without a null check, so the save click runs
     * validateInput first.
     */
    @NonNull
    public final File[] getChangedImageFiles() {
        File[] imageFiles = new File[3];
        if (!TextUtils.equals(frontImagePath, binding.getDeliver().getFront())) {
            imageFiles[0] = new File(frontImagePath);
        }
        if (!TextUtils.equals(backImagePath, binding.getDeliver().getBack())) {
            imageFiles[1] = new File(backImagePath);
        }
        if (!TextUtils.equals(handHeldImagePath, binding.getDeliver().getHandHeld())) {
            imageFiles[2] = new File(handHeldImagePath);
        }
        return imageFiles;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows one error toast:
     * profile loaded, phone matches the simple mobile pattern, name not empty, identity number
     * matches the 15- or 18-character ID pattern, then each of the three photo paths is non-empty.
     * Returns true only when every check passes.
     */
    public final boolean validateInput() {
        if (binding.getDeliver() == null) {
            Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
            return false;
        }
        if (!RegexUtils.isMobileSimple(binding.getDeliver().getPhoneNum())) {
            binding.tvDeliverAddress.requestFocus();
            Toasty.error(getApplicationContext(), getString(R.string.input_correct_phone)).show();
            return false;
        } else if (TextUtils.isEmpty(binding.getDeliver().getName())) {
            binding.tvDeliverPhone.requestFocus();
            Toasty.error(getApplicationContext(), getString(R.string.input_deliver_name)).show();
            return false;
        } else if (!RegexUtils.isIDCard15(binding.getDeliver().getIdentityNum())
                && !RegexUtils.isIDCard18(binding.getDeliver().getIdentityNum())) {
            binding.tvDeliverName.requestFocus();
            Toasty.error(getApplicationContext(), getString(R.string.input_correct_idcard)).show();
            return false;
        } else if (TextUtils.isEmpty(frontImagePath)) {
            Toasty.error(getApplicationContext(), getString(R.string.input_idcard_front)).show();
            return false;
        } else if (TextUtils.isEmpty(backImagePath)) {
            Toasty.error(getApplicationContext(), getString(R.string.input_idcard_verso)).show();
            return false;
        } else if (TextUtils.isEmpty(handHeldImagePath)) {
            Toasty.error(getApplicationContext(), getString(R.string.input_idcard_hold)).show();
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(int requestId, ResponseData res, Object extra) {
        // Both the fetch and the save open a message dialog first, so it is closed before either
        // answer is handled.
        dismissDialog();
        switch (requestId) {
            case 1:
                if (TextUtils.equals(res.getCode(), "SUCCESS")) {
                    // The extra is cast to Deliver, so answer 1 must carry the profile object.
                    Deliver deliver = (Deliver) extra;
                    binding.setDeliver(deliver);
                    // Seeding the paths from the profile makes getChangedImageFiles return only
                    // nulls until a photo is changed.
                    frontImagePath = deliver.getFront();
                    backImagePath = deliver.getBack();
                    handHeldImagePath = deliver.getHandHeld();
                    // Applies the new Deliver to the views at once rather than on the next frame.
                    binding.executePendingBindings();
                } else {
                    Toasty.error(getApplicationContext(), res.getMessage()).show();
                }
                break;
            case 2:
                if (TextUtils.equals(res.getCode(), "SUCCESS")) {
                    Toasty.success(getApplicationContext(), res.getMessage()).show();
                    onBackPressed();
                } else {
                    Toasty.error(getApplicationContext(), res.getMessage()).show();
                }
                break;
        }
    }

    @Override
    public void onError(int requestId) {
        dismissDialog();
        Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
    }

    @Override
    public void onPicked(int requestId, Uri uri) {
        KeyboardUtils.hideSoftInput(this);
        // The picker callback is told apart by pickTarget, not requestId, because all three photo
        // taps open the same dialog. Each case skips Glide's memory cache, so a newly picked image
        // is not shown from a cached entry.
        switch (pickTarget) {
            case 0:
                Glide.with(this).load(uri).skipMemoryCache(true)
                        .apply(ImageOptions.DEFAULT_OPTIONS).into(binding.ivAvatar);
                frontImagePath = UriPathUtils.getPathFromUri(this, uri);
                break;

            case 1:
                Glide.with(this).load(uri).skipMemoryCache(true).apply(ImageOptions.DEFAULT_OPTIONS).into(binding.ivArrow);
                backImagePath = UriPathUtils.getPathFromUri(this, uri);
                break;

            case 2:
                Glide.with(this).load(uri).skipMemoryCache(true).apply(ImageOptions.DEFAULT_OPTIONS).into(binding.ivQrCode);
                handHeldImagePath = UriPathUtils.getPathFromUri(this, uri);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_idcard_front:
                pickTarget = 0;
                PhotoPickDialog.newCropInstance(false)
                        .show(getSupportFragmentManager(), "photo");
                break;

            case R.id.iv_idcard_verso:
                pickTarget = 1;
                PhotoPickDialog.newCropInstance(false)
                        .show(getSupportFragmentManager(), "photo");
                break;

            case R.id.iv_idcard_hold:
                pickTarget = 2;
                PhotoPickDialog.newCropInstance(false)
                        .show(getSupportFragmentManager(), "photo");

                break;

            case R.id.tv_save:
                // A failed check returns before the submitting dialog is shown; otherwise that
                // dialog stays open until onSuccess or onError closes it.
                if (!validateInput()) {
                    return;
                }
                showMessageDialogRes(R.string.submitting);
                File[] files = getChangedImageFiles();
                presenter.uploadAvatar(files);
                break;
        }
    }
}
