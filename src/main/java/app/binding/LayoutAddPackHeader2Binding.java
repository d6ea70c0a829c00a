/*
 * Binds layout_add_pack_header2 to its views and to two bindable variables, an AddPackActivity and
 * an Address. The views are a Barrier, eight EditTexts, an EditTextEx, two flow layouts, an
 * ImageView, two LinearLayouts, a RecyclerView, a Space and two TextViews. The static bind and
 * inflate overloads pass the layout id to ViewDataBinding.bind or inflateInternal. When the caller
 * gives no component, they use DataBindingUtil's default one. A concrete subclass implements
 * setActivity and setAddress, and the matching getters only return the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.ui.home.AddPackActivity;
import com.prilator.bgw.delivery.widget.ExpressFlowLayout;
import com.prilator.bgw.delivery.widget.ExpressLabelFlowLayout;
import com.lambda.widget.EditTextEx;

public abstract class LayoutAddPackHeader2Binding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final EditText editText2;
    @NonNull
    public final EditText editText3;
    @NonNull
    public final EditText editText4;
    @NonNull
    public final EditTextEx editTextEx;
    @NonNull
    public final EditText editText5;
    @NonNull
    public final EditText editText6;
    @NonNull
    public final EditText editText7;
    @NonNull
    public final EditText editText8;
    @NonNull
    public final ExpressFlowLayout expressFlowLayout;
    @NonNull
    public final ExpressLabelFlowLayout expressLabelFlowLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This Space is android.widget.Space, unlike the androidx.legacy one in the time picker
     * binding.
     */
    @NonNull
    public final Space space;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @Bindable
    public AddPackActivity activity;
    @Bindable
    public Address address;

    public LayoutAddPackHeader2Binding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Barrier barrier,
            EditText editText1,
            LinearLayout linearLayout,
            EditText editText2,
            EditText editText3,
            EditText editText4,
            EditTextEx editTextEx,
            EditText editText5,
            EditText editText6,
            EditText editText7,
            EditText editText8,
            ExpressFlowLayout expressFlowLayout,
            ExpressLabelFlowLayout expressLabelFlowLayout,
            ImageView imageView,
            LinearLayout linearLayout2,
            RecyclerView recyclerView,
            Space space,
            TextView textView1,
            TextView textView2
    ) {
        // The superclass records the component, the root and the observable local field count. The
        // nineteen view arguments are then stored in the order they are passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.editText1 = editText1;
        this.linearLayout = linearLayout;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editTextEx = editTextEx;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.expressFlowLayout = expressFlowLayout;
        this.expressLabelFlowLayout = expressLabelFlowLayout;
        this.imageView = imageView;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
        this.space = space;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public static LayoutAddPackHeader2Binding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component for the deprecated two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAddPackHeader2Binding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The cast depends on the view having been inflated from layout_add_pack_header2.
        return (LayoutAddPackHeader2Binding) bind(component, view, R.layout.layout_add_pack_header2);
    }

    @NonNull
    public static LayoutAddPackHeader2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAddPackHeader2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutAddPackHeader2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated header is added to root, and otherwise root only
        // supplies layout params.
        return inflateInternal(inflater, R.layout.layout_add_pack_header2, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static LayoutAddPackHeader2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Detached inflation with no parent, for callers that add the header themselves.
        return inflateInternal(inflater, R.layout.layout_add_pack_header2, null, false, component);
    }

    /**
     * Implemented by the concrete subclass, and getActivity only reads the activity field.
     */
    public abstract void setActivity(@Nullable AddPackActivity activity);

    /**
     * Also left to the subclass, which decides how a new Address reaches the bound views.
     */
    public abstract void setAddress(@Nullable Address address);

    @Nullable
    public AddPackActivity getActivity() {
        return activity;
    }

    /**
     * Returns null while no address has been assigned.
     */
    @Nullable
    public Address getAddress() {
        return address;
    }
}
