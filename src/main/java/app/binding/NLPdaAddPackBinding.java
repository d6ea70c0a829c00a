/*
 * Holds eight views of the activity_n_l_pda_add_pack layout and a bindable NLPdaAddPackActivity
 * reference. Its static factories inflate that layout or bind a view that is already inflated.
 * Each factory routes the layout id through ViewDataBinding.inflateInternal or the inherited bind
 * and casts the result, so what comes back is the concrete binding registered for that layout.
 * Storing the activity is left to that subclass through setActivity.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.baidu.asr.AnimationView;
import com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity;
import com.prilator.bgw.delivery.widget.DragImageView;

public abstract class NLPdaAddPackBinding extends androidx.databinding.ViewDataBinding {
    /**
     * getActivity returns this field unchanged; nothing in this class assigns it, so its value
     * depends on the concrete setActivity.
     */
    @androidx.databinding.Bindable
    public NLPdaAddPackActivity mActivity;

    public NLPdaAddPackBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,@NonNull AnimationView animationView
        ,@NonNull DragImageView dragImageView
        ,@NonNull LinearLayout container
        ,@NonNull RecyclerView recyclerView
        ,@NonNull TextView firstText
        ,@NonNull TextView secondText
        ,@NonNull TextView thirdText
        ,@NonNull TextView fourthText
    ) {
        // The superclass call must come first; the final view references are then stored once and
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.dragImageView = dragImageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setActivity(@Nullable NLPdaAddPackActivity NLPdaAddPack);

    @Nullable
    public NLPdaAddPackActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public final AnimationView animationView;
    @NonNull
    public final DragImageView dragImageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    public static NLPdaAddPackBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component, the same one the non-deprecated inflate
        // factories use.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NLPdaAddPackBinding bindWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of an activity_n_l_pda_add_pack layout.
        return (NLPdaAddPackBinding)bind(bindingComponent, view, R.layout.activity_n_l_pda_add_pack);
    }

    @NonNull
    public static NLPdaAddPackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NLPdaAddPackBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; attachToParent alone decides whether the root
        // joins parent.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NLPdaAddPackBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object bindingComponent) {
        return (NLPdaAddPackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_n_l_pda_add_pack, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NLPdaAddPackBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attach, so the root comes back detached and without container layout
        // params.
        return (NLPdaAddPackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_n_l_pda_add_pack, null, false, bindingComponent);
    }

}
