/*
 * View binding for activity_tallying_pack: a RelativeLayout root over a camera PreviewView, a top
 * FrameLayout, a ConstraintLayout Group, an ImageView, a TallyingPackFlowLayout and two text
 * views. inflate never attaches during inflation, adds the root to parent itself when asked, and
 * always finishes through bind. bind resolves the seven children in a fixed order and throws on
 * the first one it cannot find, so a binding from bind only exists when all seven are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.widget.TallyingPackFlowLayout;

public final class TallyingPackBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    
    public final PreviewView cameraView;

    @NonNull
    
    public final FrameLayout flTop;

    @NonNull
    
    public final Group groupCamera;

    @NonNull
    
    public final ImageView ivFakePreview;

    @NonNull
    
    public final TallyingPackFlowLayout rvPack;

    @NonNull
    
    public final TextView tvHadTallying;

    @NonNull
    
    public final TextView tvTallyingState;

    /**
     * No checks happen here; the non-null guarantee comes from bind, which calls this only after
     * all seven lookups succeed.
     */
    public TallyingPackBinding(@NonNull RelativeLayout rootView, @NonNull PreviewView cameraView,
            @NonNull FrameLayout flTop, @NonNull Group groupCamera,
            @NonNull ImageView ivFakePreview, @NonNull TallyingPackFlowLayout rvPack,
            @NonNull TextView tvHadTallying, @NonNull TextView tvTallyingState) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.flTop = flTop;
        this.groupCamera = groupCamera;
        this.ivFakePreview = ivFakePreview;
        this.rvPack = rvPack;
        this.tvHadTallying = tvHadTallying;
        this.tvTallyingState = tvTallyingState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TallyingPackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TallyingPackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_tallying_pack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TallyingPackBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when a break leaves the block, id still names
        // the view that was not found.
        missingId: {
            id = R.id.camera_view;
            PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.group_camera;
            Group groupCamera = ViewBindings.findChildViewById(rootView, id);
            if (groupCamera == null) {
                break missingId;
            }

            // Example: if camera_view, fl_top and group_camera resolve but iv_fake_preview does
            // not, the break leaves id as R.id.iv_fake_preview, and the message names it.
            id = R.id.iv_fake_preview;
            ImageView ivFakePreview = ViewBindings.findChildViewById(rootView, id);
            if (ivFakePreview == null) {
                break missingId;
            }

            id = R.id.rv_pack;
            TallyingPackFlowLayout rvPack = ViewBindings.findChildViewById(rootView, id);
            if (rvPack == null) {
                break missingId;
            }

            id = R.id.tv_had_tallying;
            TextView tvHadTallying = ViewBindings.findChildViewById(rootView, id);
            if (tvHadTallying == null) {
                break missingId;
            }

            id = R.id.tv_tallying_state;
            TextView tvTallyingState = ViewBindings.findChildViewById(rootView, id);
            if (tvTallyingState == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; another root type throws ClassCastException
            // instead of the missing-view error.
            return new TallyingPackBinding((RelativeLayout) rootView, cameraView, flTop,
                    groupCamera, ivFakePreview, rvPack, tvHadTallying, tvTallyingState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int id into its package:type/name form, so the error shows a
        // readable name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
