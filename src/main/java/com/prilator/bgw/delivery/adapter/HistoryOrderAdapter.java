/*
 * Binds a mixed list of orders to rows whose layout depends on the order's item type, using data
 * binding where the layout supports it. The constructor maps each type number to a layout.
 * getItemView stores the inflated binding on the row view, and OrderViewHolder reads it back.
 * convert first fills the parts shared by every row, such as the shop name, the live elapsed-time
 * counter and the fee strip. It then sends the row to one binder per type, which sets the order on
 * the binding and registers child click ids for the host's child-click listener. Status text takes
 * a style from statusStyles or a colour from a shared status-colour map.
 */
package com.prilator.bgw.delivery.adapter;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Chronometer;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.order.Order;
import com.prilator.bgw.delivery.service.DownloadPhotoIntentService;
import com.prilator.bgw.delivery.ui.ImgsViewActivity;
import com.lambda.widget.GridPicView2;

import app.binding.OrderItemBindingBase;
import app.binding.OrderDetailBindingBase;
import app.binding.NormalOrderItemBinding;
import app.binding.TakeOrderItemBinding;
import app.binding.HelpFetchOrderBinding;
import app.binding.ItemTakePackOrderBinding;
import app.binding.ItemFileCopyingOrderBinding;
import app.binding.FilePrintOrderBinding;
import app.binding.ItemPhotoFlushingOrderBinding;

import app.dialog.InputRealFeeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.flushing.FlushingPhotoAdapter;

import config.AppConstants;

public class HistoryOrderAdapter extends BaseQuickAdapter<Order, HistoryOrderAdapter.OrderViewHolder> {

    /**
     * Text appearance for each order status. Any status not listed here, including every non-"M_"
     * and non-"Q_" status, falls back to the await-get style in getStatusStyle.
     */
    public final Map<String, Integer> statusStyles = new HashMap<String, Integer>() {{
        put("M_ORDERED", R.style.OrderStatusAwaitGetStyle);
        put("M_TAKEN", R.style.OrderStatusAwaitPayStyle);
        put("M_PAID", R.style.OrderStatusAwaitFillStyle);
        put("M_SENT", R.style.OrderStatusAwaitFinishStyle);
        put("Q_ORDERED", R.style.OrderStatusAwaitGetStyle);
        put("Q_TAKEN", R.style.OrderStatusAwaitPayStyle);
        put("Q_PAID", R.style.OrderStatusAwaitFillStyle);
        put("Q_SENT", R.style.OrderStatusAwaitFinishStyle);
    }};


    /**
     * Used only to show the fee input dialog when a row's fee strip is tapped.
     */
    public final FragmentManager fragmentManager;

    public HistoryOrderAdapter(FragmentManager fragmentManager) {
        // The list starts empty and the host supplies data afterwards.
        super(null);
        this.fragmentManager = fragmentManager;
        setMultiTypeDelegate(new MultiTypeDelegate<Order>() {
            @Override
            public int getItemType(Order entity) {
                return entity.getItemType();
            }
        });

        // The type number comes from Order.getItemType and must match a key registered here.
        // Registration order does not matter, so type 8 can sit between 4 and 5. The same numbers
        // drive the dispatch in convert.
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.item_normal_order)
                .registerItemType(1, R.layout.item_send_order)
                .registerItemType(2, R.layout.item_homemaking_order)
                .registerItemType(3, R.layout.item_help_fetch_order)
                .registerItemType(4, R.layout.item_take_order)
                .registerItemType(8, R.layout.item_take_pack_order)
                .registerItemType(5, R.layout.item_file_print_order)
                .registerItemType(6, R.layout.item_file_copying_order)
                .registerItemType(7, R.layout.item_photo_flushing_order);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null for a layout without a data-binding root. That
        // layout is then inflated the plain way, and OrderViewHolder.getBinding returns null for
        // its row.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stored under this tag id so OrderViewHolder.getBinding can read it back when the row is
        // bound.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convertPayloads(@NonNull OrderViewHolder helper, Order item, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update still rebinds the whole row.
        convert(helper, item);
    }

    @Override
    public void convert(OrderViewHolder helper, Order item) {
        try {
            // bindCommonInfo runs before the type binder, so every layout must contain the views
            // it touches, most of all the elapsed-time Chronometer.
            int viewType = helper.getItemViewType();
            bindCommonInfo(helper, item);
            if (viewType == 0) {
                // 普通订单
                bindNormalOrder(helper, item);
            } else if (viewType == 1) {
                // 送货订单
                bindSendOrder(helper, item);
            } else if (viewType == 2) {
                // 家政订单
                bindHomemakingOrder(helper, item);
            } else if (viewType == 3) {
                // 代取订单
                bindHelpFetchOrder(helper, item);
            } else if (viewType == 4) {
                // 帮我取订单
                bindTakeOrder(helper, item);
            } else if (viewType == 5) {
                // 文件打印
                bindPrintOrder(helper, item);
            } else if (viewType == 6) {
                // 文件复印
                bindCopyingOrder(helper, item);
            } else if (viewType == 7) {
                // 照片冲印
                bindPhotoOrder(helper, item);
            } else if (viewType == 8) {
                // 打包
                bindTakePackOrder(helper, item);
            }
        } catch (Exception e) {
            // Any exception from a binder, such as a failed binding cast, is only printed. That
            // row stays partly bound and the rest of the list still binds.
            e.printStackTrace();
        }
    }

    public final void bindCommonInfo(OrderViewHolder helper, final Order item) {
        // v_top is looked up with a null check because it may be absent from some layouts. The
        // setGone calls below pass true to show a view and false to hide it.
        View topView = helper.getView(R.id.v_top);
        if (TextUtils.isEmpty(item.getOtherShopName())) {
            if (topView != null) {
                topView.setVisibility(View.VISIBLE);
            }
            helper.setGone(R.id.tv_shop_name, false);
        } else {
            if (topView != null) {
                topView.setVisibility(View.GONE);
            }
            helper.setGone(R.id.tv_shop_name, true);
            helper.setText(R.id.tv_shop_name, item.getOtherShopName());
        }
        Chronometer time = helper.getView(R.id.tv_elapsed_time);

        // For these finished or refunded statuses the counter is stopped and cleared and the date
        // view is shown. Any other status hides the date and runs the counter.
        if (TextUtils.equals(item.getStatus(), "STATUS_END")
                || TextUtils.equals(item.getStatus(), "STATUS_REFUNDED")
                || TextUtils.equals(item.getStatus(), "REFUNDED")
                || TextUtils.equals(item.getStatus(), "M_SENT")
                || TextUtils.equals(item.getStatus(), "Q_SENT")
                || TextUtils.equals(item.getStatus(), "FC_END")
                || TextUtils.equals(item.getStatus(), "H_END")) {
            time.stop();
            time.setText("");
            helper.setGone(R.id.tv_date, true);
        } else {
            helper.setGone(R.id.tv_date, false);
            // Setting the base back by the time since submission makes the counter show the
            // order's age. For an order submitted 5 minutes ago, the base is now minus 300000 ms
            // and the counter reads 05:00.
            long elapsedTime = System.currentTimeMillis() - item.getSubmitTimeSpan();
            time.setBase(SystemClock.elapsedRealtime() - elapsedTime);
            time.start();
        }
        // 填写费用
        helper.setGone(R.id.ll_fee, item.isShowRemarkPrice());
        // The listener is set again on every bind, so it always refers to the current item.
        helper.setText(R.id.tv_input_fee, String.format("成本:¥%s实收:¥%s", item.getCostPrice(), item.getRemarkPrice()));
        helper.setOnClickListener(R.id.ll_fee, view -> showFeeDialog(item, view));

        //判断是否超专时间
        long timeSpend = System.currentTimeMillis() - item.getSubmitTimeSpan();
        // Milliseconds to whole minutes: 720000 ms becomes 720 s, then 12 min. That reaches the
        // 10-minute limit, so the counter turns red. The colour is set whatever the status is.
        timeSpend = (timeSpend / 1000) / 60;
        if (timeSpend >= 10) {
            time.setTextColor(ContextCompat.getColor(mContext, R.color.light_red_f));
        } else {
            time.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }
    }

    /**
     * 照片冲印类订单
     */
    public final void bindPhotoOrder(final OrderViewHolder helper, final Order item) {
        // Each bind creates a new grid adapter. It then loads the order's rinse files into the
        // grid, and the preview and download handlers read their paths back from that grid.
        final ItemPhotoFlushingOrderBinding itemPhotoFlushingOrderBinding = (ItemPhotoFlushingOrderBinding) helper.getBinding();
        itemPhotoFlushingOrderBinding.setOrder(item);
        helper.addOnClickListener(R.id.tv_finish_flushing);
        helper.setOnClickListener(R.id.tv_download_photo, view -> downloadPhotos(itemPhotoFlushingOrderBinding, item, view));
        itemPhotoFlushingOrderBinding.picGrid.setAdapter(new FlushingPhotoAdapter(
                1024,
                mContext.getResources().getDrawable(R.drawable.img_video_placeholder), true));
        itemPhotoFlushingOrderBinding.picGrid.setOnItemClickListener((parent, view, position, id) ->
                previewVideoImages(itemPhotoFlushingOrderBinding, parent, view, position, id));
        itemPhotoFlushingOrderBinding.picGrid.setMedias(item.getRinseFileList(), false);
    }

    public final void bindTakePackOrder(OrderViewHolder helper, Order item) {
        final ItemTakePackOrderBinding binding = (ItemTakePackOrderBinding) helper.getBinding();
        binding.setOrder(item);
        // executePendingBindings applies the order to the views at once rather than on the next
        // frame, before the style below is applied.
        binding.executePendingBindings();
        helper.addOnClickListener(R.id.tv_solver_name).addOnClickListener(R.id.tv_finish_taken);
        // The single-argument setTextAppearance exists only from API 23. Older devices need the
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvHint.setTextAppearance(getStatusStyle(item.getStatus()));
        } else {
            binding.tvHint.setTextAppearance(mContext, getStatusStyle(item.getStatus()));
        }
    }

    /**
     * 文件打印订单
     */
    public final void bindPrintOrder(OrderViewHolder helper, Order item) {
        ((FilePrintOrderBinding) helper.getBinding()).setOrder(item);
        helper.addOnClickListener(R.id.tv_finish_print);
        helper.setTextColor(R.id.tv_status, getStatusColor(item.getStatus()));
    }

    /**
     * 文件复印订单
     */
    public final void bindCopyingOrder(OrderViewHolder helper, Order item) {
        ((ItemFileCopyingOrderBinding) helper.getBinding()).setOrder(item);
        helper.addOnClickListener(R.id.tv_finish_copying);
        helper.setTextColor(R.id.tv_status, getStatusColor(item.getStatus()));
    }

    /**
     * 帮我取订单
     */
    public final void bindTakeOrder(OrderViewHolder helper, Order item) {
        final TakeOrderItemBinding binding = (TakeOrderItemBinding) helper.getBinding();
        binding.setOrder(item);
        binding.executePendingBindings();
        helper.addOnClickListener(R.id.tv_sender_name).addOnClickListener(R.id.tv_finish_taken);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.tvDetail.setTextAppearance(getStatusStyle(item.getStatus()));
        } else {
            binding.tvDetail.setTextAppearance(mContext, getStatusStyle(item.getStatus()));
        }
    }

    /**
     * 帮我寄订单
     */
    public final void bindSendOrder(OrderViewHolder helper, Order item) {
        final OrderDetailBindingBase binding = (OrderDetailBindingBase) helper.getBinding();
        binding.setOrder(item);
        binding.executePendingBindings();
        helper.addOnClickListener(R.id.tv_sender_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.statusText.setTextAppearance(getStatusStyle(item.getStatus()));
        } else {
            binding.statusText.setTextAppearance(mContext, getStatusStyle(item.getStatus()));
        }
    }

    /**
     * 家政订单
     */
    public final void bindHomemakingOrder(OrderViewHolder helper, Order item) {
        final OrderItemBindingBase binding = (OrderItemBindingBase) helper.getBinding();
        binding.setOrder(item);
        binding.executePendingBindings();
        helper.setTextColor(R.id.tv_tip, getStatusColor(item.getStatus()))
                .addOnClickListener(R.id.iv_edit_extra_fee)
                .addOnClickListener(R.id.tv_complete_homemaking);
        RelativeLayout.LayoutParams containerViewLayoutParams = ((RelativeLayout.LayoutParams) binding.containerView.getLayoutParams());
        // The visibility read here is fresh only because executePendingBindings already ran. The
        // container aligns to the parent's end only while the state view is gone.
        if (binding.stateView.getVisibility() == View.GONE) {
            containerViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            containerViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        }
        // The changed params are set back on the view so the new rule takes effect.
        binding.containerView.setLayoutParams(containerViewLayoutParams);
        GridPicView2 gridView = helper.getView(R.id.gpv_notes);
        gridView.requestLayout();
        // Tapping a note image opens the viewer on the order's remark images at the tapped index.
        gridView.setOnItemClickListener((parent, view, position, id) -> previewRemarkImages(item, parent, view, position, id));
    }

    public final void bindHelpFetchOrder(OrderViewHolder helper, Order item) {
        final HelpFetchOrderBinding binding = (HelpFetchOrderBinding) helper.getBinding();
        binding.setOrder(item);
        binding.executePendingBindings();
    }

    /**
     * 普通订单
     */
    public final void bindNormalOrder(OrderViewHolder helper, final Order item) {
        final NormalOrderItemBinding binding = (NormalOrderItemBinding) helper.getBinding();
        binding.setOrder(item);
        binding.executePendingBindings();
        binding.phone.setTextColor(getStatusColor(item.getStatus()));
        helper.addOnClickListener(R.id.tv_user_name)
                .addOnClickListener(R.id.tv_contact_user)
                .addOnClickListener(R.id.tv_has_sent)
                .addOnClickListener(R.id.tv_not_send)
                .addOnClickListener(R.id.tv_edit);

        binding.gridPicView.setOnItemClickListener((parent, view, position, id) -> previewPicture(binding, parent, view, position, id));
        binding.packageCommodityView.setData(item);
        // A long press on an inner commodity item is forwarded to this adapter's own long-click
        // listener.
        binding.packageCommodityView.setOnItemLongClickListener((adapter, view, position) ->
                handleItemLongClick(helper, adapter, view, position));
    }

    private boolean handleItemLongClick(OrderViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        if (getOnItemLongClickListener() != null) {
            // The outer row's position is reported, not the inner item's position. The method
            // returns false, so the long press is not marked as consumed.
            getOnItemLongClickListener().onItemLongClick(this, view, helper.getAdapterPosition());
        }
        return false;
    }

    @StyleRes
    public final int getStatusStyle(String status) {
        Integer style = statusStyles.get(status);
        return style == null ? R.style.OrderStatusAwaitGetStyle : style;
    }

    public final int getStatusColor(String status) {
        int color = ContextCompat.getColor(mContext, R.color.colorPrimary);
        // If the status has no entry in the shared colour map, the colour stays colorPrimary.
        Integer resId = AppConstants.STATUS_COLORS.get(status);
        if (resId != null) {
            color = ContextCompat.getColor(mContext, resId);
        }
        return color;
    }

    private void previewPicture(NormalOrderItemBinding item, AdapterView<?> parent, View view, int position, long id) {
        List<String> imgUrls = item.gridPicView.getPicPath();
        // The viewer opens only when the grid holds at least one picture path. A null or empty
        // list does nothing.
        if (imgUrls != null && imgUrls.size() > 0) {
            ImgsViewActivity.start(mContext, position, imgUrls);
        }
    }

    private void showFeeDialog(Order item, View v) {
        // The dialog gets the order id along with its cost price and its recorded price.
        InputRealFeeDialog.newInstance(item.getOrderId(), item.getCostPrice(), item.getRemarkPrice())
                .show(fragmentManager);
    }

    private void previewRemarkImages(Order item, AdapterView<?> parent, View view, int position, long id) {
        ImgsViewActivity.start(mContext, position, item.getRemarkImageList());
    }

    private void previewVideoImages(ItemPhotoFlushingOrderBinding binding, AdapterView<?> parent, View view, int position, long id) {
        ImgsViewActivity.start(mContext, position, binding.picGrid.getPicPath());
    }

    private void downloadPhotos(ItemPhotoFlushingOrderBinding binding, Order item, View v) {
        List<String> imgUrls = binding.picGrid.getPicPath();
        // Photo downloads are handed to an intent service, with the grid's paths and the order's
        // user name.
        DownloadPhotoIntentService.startDownload(mContext, (ArrayList) imgUrls, item.getUserName());
    }

    /**
     * The base adapter creates holders of this type from each inflated row view.
     */
    public static class OrderViewHolder extends BaseViewHolder {

        public OrderViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Returns the binding that getItemView stored, or null for a row inflated without data
            // binding.
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
