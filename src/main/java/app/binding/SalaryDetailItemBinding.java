package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class SalaryDetailItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDeliveryTime;

    @NonNull
    public final TextView tvExtract;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvType;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public SalaryDetailItemBinding(@NonNull final LinearLayout rootView, @NonNull final TextView tvDeliveryTime,
            @NonNull final TextView tvExtract, @NonNull final TextView tvReward,
            @NonNull final TextView tvTag, @NonNull final TextView tvType) {
        this.rootView = rootView;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvExtract = tvExtract;
        this.tvReward = tvReward;
        this.tvTag = tvTag;
        this.tvType = tvType;
    }

    @NonNull
    public static SalaryDetailItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SalaryDetailItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The layout is never attached during inflation. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        final View root = inflater.inflate(R.layout.item_salary_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SalaryDetailItemBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the labeled block leaves
        // id pointing at the missing view. The lookups after it are skipped.
        missingId: {
            id = R.id.tv_delivery_time;
            final TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryTime == null) {
                break missingId;
            }

            id = R.id.tv_extract;
            final TextView tvExtract = ViewBindings.findChildViewById(rootView, id);
            if (tvExtract == null) {
                break missingId;
            }

            id = R.id.tv_reward;
            final TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            final TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_type;
            final TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all five views exist. The cast requires the root to be a
            // LinearLayout.
            return new SalaryDetailItemBinding((LinearLayout) rootView, tvDeliveryTime, tvExtract, tvReward, tvTag,
                    tvType);
        }
        // Turns the id into its resource name for the message. A missing tv_reward, for example,
        // is reported by its full resource name instead of a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
