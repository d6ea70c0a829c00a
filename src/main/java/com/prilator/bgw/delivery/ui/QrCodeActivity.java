/*
 * Camera QR scanner screen built on BaseCaptureActivity, adding a custom title bar with an album
 * button. Each decoded string is checked first: an empty result restarts the preview. A URL whose
 * type parameter is "changeSite" switches site through SiteChanger, using its shopId. Unless
 * reScan is set, the text is returned to the caller under "QR_CODE" and the screen closes.
 */
package com.prilator.bgw.delivery.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.prilator.bgw.delivery.R;
import com.zbar.lib.BaseCaptureActivity;

import androidx.core.content.ContextCompat;
import es.dmoral.toasty.Toasty;
import site.SiteChanger;

public class QrCodeActivity extends BaseCaptureActivity {
    public static final String TITLE = "title";
    public static final String CHANGE_SITE = "changeSite";

    /**
     * Both starters use request code 1000. On success the caller's onActivityResult finds the
     * scanned text in the "QR_CODE" extra.
     */
    public static void start(Activity activity, String title, boolean reScan) {
        Intent intent = new Intent(activity, QrCodeActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("re_scan", reScan);
        activity.startActivityForResult(intent, 1000);
    }

    public static void startFromFragment(Fragment fragment, String title, boolean reScan) {
        Intent intent = new Intent(fragment.getContext(), QrCodeActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra("re_scan", reScan);
        fragment.startActivityForResult(intent, 1000);
    }

    @Override
    public void handleDecode(String resultString) {
        super.handleDecode(resultString);
        if (TextUtils.isEmpty(resultString)) {
            Toasty.error(getApplicationContext(), getString(R.string.no_qr_code_scanned)).show();
            // Sending restart_preview to the capture handler resumes scanning instead of closing
            // the screen.
            handler.sendEmptyMessage(R.id.restart_preview);
            return;
        }
        // Any failure while parsing the URL or changing site is only logged, so the scanned text
        // is still returned below.
        try {
            if (RegexUtils.isURL(resultString)) {
                Uri uri = Uri.parse(resultString);
                if (TextUtils.equals(uri.getQueryParameter("type"), CHANGE_SITE)) {
                    new SiteChanger(this).change(uri.getQueryParameter("shopId"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When reScan is set, the screen stays open and nothing is returned here.
        if (!reScan) {
            setResult(Activity.RESULT_OK, getIntent().putExtra("QR_CODE", resultString));
            finish();
        }
    }

    public final void setupTitleBar(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            View v = View.inflate(this, R.layout.layout_base_title, null);
            if (v != null) {
                // The custom view is set once so it gets ActionBar.LayoutParams, then set again
                // with horizontal gravity forced to center. The vertical bits of the existing
                // gravity are kept, so CENTER stays vertically centred.
                actionBar.setCustomView(v, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                ActionBar.LayoutParams lp = (ActionBar.LayoutParams) v.getLayoutParams();
                lp.gravity = Gravity.CENTER_HORIZONTAL | (lp.gravity & ~Gravity.HORIZONTAL_GRAVITY_MASK);
                actionBar.setCustomView(v, lp);
            }
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)));
        }
        // ll_back, tv_title and tv_right come from whatever view hierarchy holds them, normally
        // the custom title view inflated above.
        findViewById(R.id.ll_back).setOnClickListener(this::onBackClick);
        TextView titleText = findViewById(R.id.tv_title);
        TextView rightText = findViewById(R.id.tv_right);
        rightText.setOnClickListener(this::onAlbumClick);
        titleText.setText(title);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(R.string.album);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(TITLE);
        setupTitleBar(title);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onAlbumClick(View view) {
        openAlbum();
    }

    @Override
    public void showAlbumImage(ImageView ivQrCode, Uri resultUri) {
        // Displays an image the user picked from the album in the given view.
        Glide.with(this).load(resultUri).into(ivQrCode);
    }
}
