/*
 * Abstract data-binding base for the header of the add-pack screen, holding the header's views
 * plus two bindable values: the screen's activity and an Address. The static inflate and bind
 * overloads fill in the default binding component where none is given. They then hand the layout
 * id to ViewDataBinding, which builds the concrete subclass that implements setActivity and
 * setAddress. The getters return only what is held in mActivity and mAddress.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.ui.home.NLPdaAddPackActivity;
import com.prilator.bgw.delivery.widget.ExpressFlowLayout;
import com.prilator.bgw.delivery.widget.ExpressLabelFlowLayout;
import com.lambda.widget.EditTextEx;

public abstract class NlPdaAddPackHeaderBinding extends ViewDataBinding {
    @Bindable
    public NLPdaAddPackActivity mActivity;

    @Bindable
    public Address mAddress;

    @NonNull
    public final EditText etEighth;

    @NonNull
    public final EditText etFifth;

    @NonNull
    public final EditText etFirst;

    @NonNull
    public final EditText etFourth;

    @NonNull
    public final EditText etNinth;

    @NonNull
    public final EditTextEx etPackRemark;

    @NonNull
    public final EditText etSecond;

    @NonNull
    public final EditText etSeventh;

    @NonNull
    public final EditText etSixth;

    @NonNull
    public final EditText etThird;

    @NonNull
    public final ExpressFlowLayout flowLayout;

    @NonNull
    public final Group groupContent;

    @NonNull
    public final ExpressLabelFlowLayout labelFlowLayout;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llFooter;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final RecyclerView rvLabels;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    /**
     * Parameter order does not follow field order. llFirst comes second, right after etEighth,
     * etPackRemark sits between etFourth and etNinth, and labelFlowLayout precedes groupContent. A
     * caller passing views by position must use this list, not the declarations above.
     */
    public NlPdaAddPackHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etEighth, LinearLayout llFirst, EditText etFifth, EditText etFirst,
            EditText etFourth, EditTextEx etPackRemark, EditText etNinth, EditText etSecond,
            EditText etSeventh, EditText etSixth, EditText etThird, ExpressFlowLayout flowLayout,
            ExpressLabelFlowLayout labelFlowLayout, Group groupContent, ImageView ivScan,
            LinearLayout llFooter, RecyclerView rvLabels, TextView tvFour,
            TextView tvOne, TextView tvThree, TextView tvTwo) {
        // The base receives _localFieldCount, the number of observable fields it tracks, and
        // allocates one listener slot for each.
        super(_bindingComponent, _root, _localFieldCount);
        this.etEighth = etEighth;
        this.llFirst = llFirst;
        this.etFifth = etFifth;
        this.etFirst = etFirst;
        this.etFourth = etFourth;
        this.etPackRemark = etPackRemark;
        this.etNinth = etNinth;
        this.etSecond = etSecond;
        this.etSeventh = etSeventh;
        this.etSixth = etSixth;
        this.etThird = etThird;
        this.flowLayout = flowLayout;
        this.labelFlowLayout = labelFlowLayout;
        this.groupContent = groupContent;
        this.ivScan = ivScan;
        this.llFooter = llFooter;
        this.rvLabels = rvLabels;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    /**
     * Abstract, so the concrete binding decides how a new value leads to a rebind. getActivity
     * only returns mActivity, so a subclass that never stores into it leaves the getter at null.
     */
    public abstract void setActivity(@Nullable NLPdaAddPackActivity activity);

    @Nullable
    public NLPdaAddPackActivity getActivity() {
        return mActivity;
    }

    public abstract void setAddress(@Nullable Address address);

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    @NonNull
    public static NlPdaAddPackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when
        // none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NlPdaAddPackHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NlPdaAddPackHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil, passing attachToParent on
        // to the inflater. It returns the binding registered for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_nl_pda_add_pack_header, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static NlPdaAddPackHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_nl_pda_add_pack_header, null, false, component);
    }

    public static NlPdaAddPackHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NlPdaAddPackHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id and returns it as the base
        // type, hence the cast. The view must be the root of layout_nl_pda_add_pack_header.
        return (NlPdaAddPackHeaderBinding)ViewDataBinding.bind(component, view, R.layout.layout_nl_pda_add_pack_header);
    }
}
