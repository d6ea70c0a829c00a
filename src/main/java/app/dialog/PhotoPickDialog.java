/*
 * A bottom-sheet fragment that gets one image for its host, from the camera or the gallery, and
 * optionally passes it through the system crop activity. It hands the result to a PhotoCallback on
 * the parent fragment or host activity. A click checks the needed runtime permission through
 * AndPermission and asks for it if it is missing; a grant starts the action and a denial closes
 * the dialog. Results come back through onActivityResult keyed by the REQUEST_ codes. The file and
 * URIs made for the camera and the crop are kept in fields between the call that starts an
 * activity and its result.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.keepalive.FileCacheUtils;
import app.keepalive.GalleryUtils;

import com.prilator.bgw.delivery.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.List;

import com.yanzhenjie.permission.AndPermission;

public class PhotoPickDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult. onActivityResult tells the three flows apart by
     * them, so they must stay distinct.
     */
    public static final int REQUEST_PICK = 0x01;
    public static final int REQUEST_CAPTURE = 0x2;
    public static final int REQUEST_CROP = 0x03;

    public static final int REQUEST_CAMERA_PERMISSION = 0x03E8;
    public static final int REQUEST_STORAGE_PERMISSION = 0x03E9;

    /**
     * Set by takePhoto and read when the capture result arrives. It is kept in the saved instance
     * state, as is cameraUri; cropUri is held only in memory.
     */
    public File photoFile;

    /**
     * The URI handed to the camera as its output target: a content URI on API 24 and above, a file
     * URI below. It is also the crop source for a captured photo.
     */
    public Uri cameraUri;

    /**
     * Output target of the crop activity, reported to the callback when cropping succeeds.
     */
    public Uri cropUri;

    /**
     * Set in onAttach and cleared in onDetach. It is used for permission checks, file creation and
     * media scanning.
     */
    public Context context;

    public PhotoCallback callback;

    /**
     * Passed back unchanged in every onPicked call, so one host can run several pickers and tell
     * their results apart. It is set through showWithRequestId.
     */
    public int requestId;

    /**
     * These defaults apply only when the fragment has no arguments. newCropInstance always sets
     * circleCrop to true.
     */
    public boolean cropEnabled = true;
    public boolean circleCrop = true;

    public static PhotoPickDialog newCropInstance(boolean isCrop) {
        PhotoPickDialog dialog = new PhotoPickDialog();
        Bundle args = new Bundle();
        args.putBoolean("isCrop", isCrop);
        args.putBoolean("circleCrop", true);
        dialog.setArguments(args);
        return dialog;
    }

    public static PhotoPickDialog newInstance(boolean isCrop, boolean circleCrop) {
        PhotoPickDialog dialog = new PhotoPickDialog();
        Bundle args = new Bundle();
        args.putBoolean("isCrop", isCrop);
        args.putBoolean("circleCrop", circleCrop);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            cropEnabled = arguments.getBoolean("isCrop");
            circleCrop = arguments.getBoolean("circleCrop");
        }
        // Restores the capture target when the fragment is recreated while the camera is in front,
        // so the capture result still finds its file.
        if (savedInstanceState != null) {
            String photoPath = savedInstanceState.getString("photoFile");
            if (photoPath != null) {
                photoFile = new File(photoPath);
            }
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
        outState.putParcelable("cameraUri", cameraUri);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The sheet is a plain Dialog pinned to the bottom at full width with a transparent
        // background; its three rows route to onClick.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_dialog_photo);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(this);
        dialog.findViewById(R.id.tv_select_photo).setOnClickListener(this);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // if promot from fragment
        Fragment parentFragment = getParentFragment();
        // The host must implement PhotoCallback, and a parent fragment wins over the activity.
        // Anything else makes the cast throw ClassCastException.
        if (parentFragment != null) {
            callback = (PhotoCallback) parentFragment;
        } else {
            callback = (PhotoCallback) context;
        }
        this.context = context;
    }

    @Override
    public void onDetach() {
        callback = null;
        context = null;
        super.onDetach();
    }

    public void showWithRequestId(FragmentManager fm, int requestId) {
        this.requestId = requestId;
        super.show(fm, "photo");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_take_photo:
                // If the permission is already held, the action starts at once; otherwise
                // AndPermission asks for it. Picking from the gallery is gated on the storage
                // write permission.
                if (AndPermission.hasPermissions(context, "android.permission.CAMERA")) {
                    takePhoto();
                } else {
                    AndPermission.with(this)
                            .runtime()
                            .permission("android.permission.CAMERA")
                            .onGranted(this::onCameraPermissionGranted)
                            .onDenied(this::onCameraPermissionDenied)
                            .start();
                }
                break;
            case R.id.tv_select_photo:
                if (AndPermission.hasPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE")){
                    pickFromGallery();
                } else {
                    AndPermission.with(this)
                            .runtime()
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .onGranted(this::onStoragePermissionGranted)
                            .onDenied(this::onStoragePermissionDenied)
                            .start();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public final void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Asks an app that handles ACTION_PICK for an image from the shared media store; the
        // chosen URI arrives as data.getData().
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_PICK);
    }

    public final void takePhoto() {
        // From API 24, file URIs sent to other apps are rejected. A FileProvider content URI,
        // whose authority is the app package plus ".provider", goes to the camera instead, and the
        // read grant flag lets the receiving activity open it.
        photoFile = new FileCacheUtils(getActivity()).newDcimPngFile();
        if (Build.VERSION.SDK_INT >= 24) {
            cameraUri = FileProvider.getUriForFile(context, String.format("%s.provider", "com.prilator.bgw.delivery"), photoFile);
        } else {
            cameraUri = Uri.fromFile(photoFile);
        }

        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    // Without cropping, the picked URI goes straight to the callback; the dialog
                    // closes only when a callback is attached.
                    if (cropEnabled) {
                        startCrop(data.getData());
                    } else {
                        if (callback != null) {
                            callback.onPicked(requestId, data.getData());
                            dismissAllowingStateLoss();
                        }
                    }
                } else {
                    dismissAllowingStateLoss();
                }
                break;
            case REQUEST_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // The new photo is announced to the media scanner before it is used. Cropping
                    // reads it through cameraUri, while the uncropped path reports a file URI
                    // built from photoFile.
                    GalleryUtils.scanFile(context, photoFile, true);
                    if (cropEnabled) {
                        startCrop(cameraUri);
                    } else {
                        if (callback != null) {
                            callback.onPicked(requestId, Uri.fromFile(photoFile));
                            dismissAllowingStateLoss();
                        }
                    }
                } else {
                    dismissAllowingStateLoss();
                }
                break;
            case REQUEST_CROP:
                // The crop result is reported only on success, but the dialog closes either way.
                if (resultCode == Activity.RESULT_OK && callback != null) {
                    callback.onPicked(requestId, cropUri);
                }
                dismiss();
                break;
        }
    }

    public final void startCrop(Uri source) {
        // Each crop writes to a fresh file from FileCacheUtils. The 1:1 aspect extras are added
        // only when circleCrop is set. "return-data" false asks the crop activity to write to
        // cropUri rather than return the image in the result.
        cropUri = Uri.fromFile(new FileCacheUtils(context).newDcimPngFile());
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        if (circleCrop) {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        startActivityForResult(intent, REQUEST_CROP);
    }

    public interface PhotoCallback {

        /**
         * photo may be the gallery URI, a file URI of the captured photo, or the file URI of the
         * crop output, depending on the path taken.
         */
        void onPicked(int requestId, Uri photo);

    }

    private void onCameraPermissionGranted(List<String> permissions) {
        takePhoto();
    }

    private void onCameraPermissionDenied(List<String> permissions) {
        dismissAllowingStateLoss();
    }

    private void onStoragePermissionGranted(List<String> permissions) {
        pickFromGallery();
    }

    private void onStoragePermissionDenied(List<String> permissions) {
        dismissAllowingStateLoss();
    }
}
