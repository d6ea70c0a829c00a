package com.lambda.appupdate;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Offers a new version: its title and change log, "update now" and, unless the update is forced,
 * "later". Updating downloads the package with the system download manager and opens the installer
 * when the download completes (through the app's "<package>.provider" file provider). A forced
 * update cannot be dismissed. A dialog opened by an automatic check is not offered again for a
 * version the user put off during this run.
 */
public class UpdateDialog extends DialogFragment {

    private static final String ARG_INFO = "info";
    private static final String ARG_AUTO_CHECK = "autoCheck";

    private static final Set<String> sPutOffVersions = new HashSet<>();

    private IUpdateInfo mInfo;
    private boolean mAutoCheck;

    public static UpdateDialog newInstance(IUpdateInfo info) {
        return newInstance(info, false);
    }

    public static UpdateDialog newInstance(IUpdateInfo info, boolean autoCheck) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_INFO, info);
        args.putBoolean(ARG_AUTO_CHECK, autoCheck);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        mInfo = args.getParcelable(ARG_INFO);
        mAutoCheck = args.getBoolean(ARG_AUTO_CHECK);
        setCancelable(!mInfo.isForceUpdate());
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        IUpdateInfo info = getArguments() == null ? null : getArguments().getParcelable(ARG_INFO);
        boolean autoCheck = getArguments() != null && getArguments().getBoolean(ARG_AUTO_CHECK);
        // One update dialog at a time; an automatic check skips a version put off before.
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        if (autoCheck && info != null && !info.isForceUpdate() && sPutOffVersions.contains(info.getTitle())) {
            return;
        }
        super.show(manager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(mInfo.getTitle())
                .setMessage(mInfo.getContent())
                .setPositiveButton("立即更新", null);
        if (!mInfo.isForceUpdate()) {
            builder.setNegativeButton("以后再说", (dialog, which) -> {
                if (mAutoCheck) {
                    sPutOffVersions.add(mInfo.getTitle());
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here rather than in the builder, so a forced update keeps the dialog open.
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog == null) {
            return;
        }
        Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        update.setOnClickListener(v -> {
            download(requireContext().getApplicationContext(), mInfo);
            if (mInfo.isForceUpdate()) {
                update.setEnabled(false);
                update.setText("正在下载…");
            } else {
                dismissAllowingStateLoss();
            }
        });
    }

    private static void download(Context context, IUpdateInfo info) {
        if (TextUtils.isEmpty(info.getUpdateUrl())) {
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        File apk = new File(dir, info.getPkgName() + "-" + info.getTitle() + ".apk");
        if (apk.exists()) {
            apk.delete();
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.getUpdateUrl()))
                .setTitle(info.getTitle())
                .setDescription(info.getContent())
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(apk));
        long downloadId = manager.enqueue(request);

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                    return;
                }
                c.unregisterReceiver(this);
                if (apk.exists()) {
                    install(c, info, apk);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    private static void install(Context context, IUpdateInfo info, File apk) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, info.getPkgName() + ".provider", apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * What the dialog needs of a new version: shown title and change log, where to download it,
     * the package it installs, and whether the user may put it off.
     */
    public interface IUpdateInfo extends Parcelable {
        String getTitle();

        String getContent();

        String getUpdateUrl();

        String getPkgName();

        boolean isForceUpdate();
    }
}
