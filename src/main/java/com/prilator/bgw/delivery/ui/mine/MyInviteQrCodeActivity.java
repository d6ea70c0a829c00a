/*
 * Shows the user's invitation QR code, invite link text, phone number and invite code, and lets
 * the user share a QR image. The invite data is requested at start and again on pull-to-refresh.
 * Both requests answer in `onSuccess`, which draws the code and fills the texts. The share icon's
 * click saves `qrBitmap` to a file and opens a share chooser, so sharing works only after a
 * successful load has set that bitmap.
 */
package com.prilator.bgw.delivery.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.keepalive.AppPrefs;
import app.keepalive.FileCacheUtils;
import util.QrCodeHelper;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.InviteInfo;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.BaseActivity;

import app.binding.MyInviteQrCodeBinding;

import app.courier.api.CallbackHolder;
import app.courier.api.CourierApi;

import androidx.core.content.ContextCompat;

import es.dmoral.toasty.Toasty;

import qrcode.QrCodeEncoder;

/** 我的二维码. */
public class MyInviteQrCodeActivity extends BaseActivity implements CallbackHolder.Listener {
  public MyInviteQrCodeBinding binding;
  /** presenter. */
  public CourierApi presenter;
  /** 二维码图片. */
  public Bitmap qrBitmap;
  /** 二维码保存文件名称. */
  public final String qrCodeName = AppPrefs.getString("phoneNumber") + "_qrcode";

  /**
   * `FLAG_ACTIVITY_NEW_TASK` allows starting from a non-activity context, and
   * `FLAG_ACTIVITY_CLEAR_TOP` reuses an existing instance.
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, MyInviteQrCodeActivity.class);
    starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(starter);
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    setTitleRes(R.string.my_invitation);
    setRightIcon(R.drawable.ico_share_invite);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_my_invite_qr_code);
    // Pulling to refresh requests the invite code again; the result comes back through onSuccess.
    binding.refreshLayout.setOnRefreshListener(this::loadQrCode);
    binding.refreshLayout.setColorSchemeResources(R.color.light_green,
        R.color.yellow, R.color.colorPrimary66);
    presenter = new CourierApi(this);
    // The first load; the refresh spinner is not shown for it.
    presenter.getInviteCode();
  }

  @Override
  public void onReleaseResources() {
    // Cancelling the presenter keeps responses from reaching a released activity.
    if (presenter != null) {
      presenter.cancel();
      presenter = null;
    }
  }

  @Override
  public void onSuccess(int requestType, ResponseData response, Object data) {
    switch (requestType) {
      case 15:
        // Only a "SUCCESS" code whose data is an `InviteInfo` updates the screen; any other code
        // shows the server's message.
        if (TextUtils.equals(response.getCode(), "SUCCESS")) {
          if (data instanceof InviteInfo) {
            InviteInfo info = (InviteInfo) data;
            // Encodes the invite URL as a 200dp square image in the red colour, with the logo
            // drawable added.
            Bitmap bitmap = new QrCodeEncoder.Builder()
                .logo(this, R.drawable.img_qrcode_logo)
                .charset("UTF-8")
                .width(SizeUtils.dp2px(200))
                .height(SizeUtils.dp2px(200))
                .color(ContextCompat.getColor(this, R.color.red_e5))
                .build()
                .encode(info.getUrl());
            binding.qrCodeImage.setImageBitmap(bitmap);
            binding.inviteLinkText.setText(info.getName());
            binding.inviteTipText.setText(info.getPhoneNum());
            binding.inviteCodeText.setText(info.getInviteCode());
            // The share image is built separately by `QrCodeHelper` from this activity, not taken
            // from the bitmap shown on screen.
            qrBitmap = QrCodeHelper.createQrCodeBitmap(this);
          }
        } else {
          Toasty.error(this.getApplicationContext(), response.getMessage()).show();
        }
        // The spinner stops on every result of this request, including a success whose data is not
        // an `InviteInfo`.
        binding.refreshLayout.setRefreshing(false);
        break;
      default:
        break;
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.iv_right:
        // The image is still null until a successful load, so sharing before that only shows an
        // error.
        if (qrBitmap == null) {
          Toasty.error(this.getApplicationContext(), "二维码保存失败").show();
          return;
        }
        int[] locaion = new int[2];
        binding.qrCodeImage.getLocationOnScreen(locaion);
        // Saves the image under `qrCodeName` and shares that file's path together with a fixed
        // caption.
        Intent intent = IntentUtils.getShareTextImageIntent(
            "分享邀请二维码",
            FileCacheUtils.saveBitmapToCamera(qrBitmap, qrCodeName).getAbsolutePath());
        // The intent starts only if some installed app can handle it; otherwise the click does
        // nothing.
        if (IntentUtils.isIntentAvailable(intent)) {
          startActivity(intent);
        }
        break;
      default:
        break;
    }
  }


  /**
   * 重新加载邀请二维码.
   */
  private void loadQrCode() {
    presenter.getInviteCode();
  }

  @Override
  public void onError(int requestType) {
    // A failed request only stops the spinner and shows no message.
    binding.refreshLayout.setRefreshing(false);
  }
}
