/*
 * Binds item_salary_grid_detail, a RelativeLayout root holding day and month salary texts, a title
 * and a divider view. bind looks up each child by id in a fixed order and fails on the first one
 * not found, naming that id's resource in the exception. The inflate overloads inflate detached
 * and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;

public final class ItemSalaryGridDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView daySalaryText;
    @NonNull
    public final TextView monthSalaryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;

    public ItemSalaryGridDetailBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull TextView daySalaryText,
            @NonNull TextView monthSalaryText,
            @NonNull TextView titleText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.daySalaryText = daySalaryText;
        this.monthSalaryText = monthSalaryText;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ItemSalaryGridDetailBinding bind(@NonNull View rootView) {
        int id;
        // In this labelled block, each step stores the id it is about to look up, so a break
        // leaves id on the first missing view. For example, if tv_day_salary is found but
        // tv_month_salary is not, id holds R.id.tv_month_salary when the block exits and tv_title
        // is never searched.
        missingId:
        {
            id = R.id.tv_day_salary;
            TextView tvDaySalary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDaySalary == null) {
                break missingId;
            }

            id = R.id.tv_month_salary;
            TextView tvMonthSalary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonthSalary == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // Reached only when all four children were found, and the root itself is cast to
            // RelativeLayout.
            return new ItemSalaryGridDetailBinding((RelativeLayout) rootView, tvDaySalary,
                    tvMonthSalary, tvTitle, v1
            );
        }
        // The local String reuses the label's name without a clash, because Java keeps labels and
        // variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSalaryGridDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added to parent by hand when attachToParent is true,
        // which needs a non-null parent. bind runs on the root either way.
        View root = inflater.inflate(R.layout.item_salary_grid_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSalaryGridDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
