/*
 * Renders a vertical list of PrintFile rows that shows at most three rows while collapsed and
 * every row while expanded, with a footer toggle appended when there are more than three files.
 * setData rebuilds the children in a fixed order: remove the footer, trim surplus rows, reuse or
 * create rows by index from itemViews, then re-add the footer and update its label. Clicking the
 * footer flips expanded and re-runs setData with the stored list.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.print.PrintFile;

import app.binding.InnerOrderFilePrintBinding;
import app.binding.PrintOrderFooterBinding;

import config.AppConstants;

import java.util.List;

/**
 * 打印订单的文件列表，超过3个时可展开/收起
 */
public class FilePrintOrderView extends LinearLayout {

    // 是否展开
    public boolean expanded = false;

    /**
     * Row views cached by index and never evicted, so rows trimmed on collapse are re-attached
     * rather than re-created when more rows are shown again.
     */
    public SparseArray<PrintOrderItemView> itemViews = new SparseArray<>();

    public static class PrintOrderItemView extends ConstraintLayout {

        public InnerOrderFilePrintBinding binding;

        public PrintOrderItemView(Context context) {
            this(context, null);
        }

        public PrintOrderItemView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public PrintOrderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            binding = (InnerOrderFilePrintBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_inner_order_file_print, this, true);
        }

        public void setData(PrintFile printFile) {
            binding.setPrintFile(printFile);
            // The icon is looked up by file extension, falling back to ico_filetype_unknown for
            // extensions not in FILE_TYPE_ICONS.
            binding.thumbnailView.setImageResource(AppConstants.FILE_TYPE_ICONS.getOrDefault(FileUtils.getFileExtension(printFile.getFileName()), R.drawable.ico_filetype_unknown));
        }

    }

    public final void removeFooter() {
        View childView = findViewWithTag("footer");
        if (childView != null) {
            removeView(childView);
        }
    }

    private void onFooterClick(View v) {
        toggleExpanded();
    }

    public final void toggleExpanded() {
        expanded = !expanded;
        setData(printFiles);
    }

    public List<PrintFile> printFiles;
    public PrintOrderFooterBinding footerBinding;

    public void setData(List<PrintFile> printFiles) {
        this.printFiles = printFiles;
        // A null list clears every child, footer included, and skips the footer update.
        if (printFiles == null) {
            removeAllViews();
            return;
        }
        // Removing the footer first leaves only rows at indices 0 to n-1, which the trimming and
        // the getChildAt(i) check below rely on.
        removeFooter();
        int visibleCount = 0;
        if (expanded) {
            visibleCount = printFiles.size();
        } else {
            // Five files give three rows collapsed and five expanded; two files give two either
            // way.
            visibleCount = Math.min(3, printFiles.size());
        }

        // Going from five expanded rows to three removes children 3 and 4; their views remain in
        // itemViews.
        if (visibleCount < getChildCount()) {
            removeViews(visibleCount, getChildCount() - visibleCount);
        }

        for (int i = 0; i < visibleCount; i++) {
            PrintFile printFile = printFiles.get(i);
            PrintOrderItemView childView = itemViews.get(i);
            if (childView == null) {
                childView = new PrintOrderItemView(getContext());
                itemViews.put(i, childView);
                addView(childView);
            } else {
                // A cached row trimmed earlier is appended; because trimming only removes the tail
                // and rows are added in order, it lands back at index i.
                if (getChildAt(i) == null) {
                    addView(childView);
                }
            }

            childView.setData(printFile);
        }

        // With three or fewer files there is no footer, so expanded can't be toggled from the UI.
        if (printFiles.size() > 3) {
            addView(footerBinding.getRoot());
        }

        if (expanded) {
            footerBinding.label.setText("收起");
            footerBinding.icon.setSelected(true);
        } else {
            footerBinding.label.setText("展开");
            footerBinding.icon.setSelected(false);
        }
    }


    public FilePrintOrderView(Context context) {
        this(context, null);
    }

    public FilePrintOrderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilePrintOrderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        // Inflated unattached so setData alone decides when the footer is added.
        footerBinding = (PrintOrderFooterBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_print_order_footer, this, false);
        footerBinding.getRoot().setOnClickListener(this::onFooterClick);
        footerBinding.getRoot().setTag("footer");

    }

}
