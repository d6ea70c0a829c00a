/*
 * Shows one send order, lets the courier edit it while it is open and submits it through MailApi,
 * whose detail and submit results come back to this fragment's onSuccess and onError by request
 * id. onCreate reads the PayInfo, onActivityCreated wires the views and loads the detail, and each
 * reply replaces orderDetail and redraws the view. A weight typed into addressInput, or written
 * there by a paired Bluetooth scale, schedules a request for express options one second after the
 * last change; the first option is applied and the whole list backs a bottom-sheet picker. What
 * submitOrder sends depends on the order status, and each success reloads the detail. onResume
 * reconnects the scale saved in AppPrefs, and release tears down BleManager and the API.
 */
package app.order.detail;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.keepalive.BluetoothHelper;
import app.keepalive.AppPrefs;
import app.keepalive.UriPathUtils;
import androidx.core.content.ContextCompat;
import config.AppConstants;
import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;

import reconnect.ReconnectHelper;
import app.binding.FragmentSendOrderDetailBinding;
import app.courier.api.CallbackHolder;
import app.courier.api.MailApi;
import app.dialog.PhotoPickDialog;
import app.ui.adapter.ExpressAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.prilator.bgw.delivery.App;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Express;
import com.prilator.bgw.delivery.model.LocalBleDevice;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.model.order.detail.SendOrderDetail;
import com.prilator.bgw.delivery.ui.ImgsViewActivity;
import com.prilator.bgw.delivery.ui.QrCodeActivity;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.lambda.widget.BaseLazyFragment;
import com.lambda.widget.GridPicView2;
import com.lambda.widget.SimpleTextWatcher;
import com.orhanobut.dialogplus.DialogPlus;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 配送单
 */
public class SendOrderDetailFragment extends BaseLazyFragment implements PhotoPickDialog.PhotoCallback, CallbackHolder.Listener {
    /**
     * Key under which newInstance stores the PayInfo and onCreate reads it back.
     */
    public static final String PAY_INFO_KEY = "pay_info";
    /**
     * Request ids given to the shared picker; onPicked uses them to send the chosen image to
     * photoGrid or signGrid.
     */
    public static final int REQUEST_CODE_GOODS_IMG = 100;
    public static final int REQUEST_CODE_EXPRESS_IMG = 101;
    /**
     * Request code of the Bluetooth-enable prompt; a declined result sets btPromptDeclined in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_ENABLE_BT = 1001;

    public FragmentSendOrderDetailBinding binding;
    /**
     * One picker serves both image grids; the request id passed to showWithRequestId tells the
     * grids apart.
     */
    public final PhotoPickDialog picker = PhotoPickDialog.newCropInstance(false);
    /**
     * Built on the first showExpressPicker call and reused afterwards.
     */
    public DialogPlus expressDialog;
    /**
     * Holds the express list from the last successful fetch; showExpressPicker refuses to open
     * while it has no items.
     */
    public final ExpressAdapter packTypeSelector = ExpressAdapter.create();

    /**
     * Set only by updateButtonStates: true just for M_ORDERED.
     */
    public ObservableBoolean isEditable = new ObservableBoolean();
    /**
     * True for M_ORDERED, M_PAID and REFUND_REFUSE, the statuses submitOrder acts on (with
     * M_TAKEN).
     */
    public ObservableBoolean canSubmitExpress = new ObservableBoolean();
    /**
     * Color resolved in refreshOrderView from the order status.
     */
    public ObservableInt statusColor = new ObservableInt();
    /**
     * Null until the first detail reply; most handlers return early while it is null.
     */
    public SendOrderDetail orderDetail;
    /**
     * Taken from the arguments; while it is null, loadOrderDetail sends nothing.
     */
    public PayInfo payInfo;
    /**
     * Built with this fragment as its listener, so detail and submit replies land in onSuccess and
     * onError; release cancels it and clears the field.
     */
    public MailApi orderPresenter = new MailApi(this);
    public double postage;
    /**
     * Set when the Bluetooth prompt is declined, so the next connectSavedScale clears it instead
     * of prompting again.
     */
    private boolean btPromptDeclined;

    /**
     * Subscribed by subscribeScaleNotify; each readable scale reading is written into the weight
     * field.
     */
    public final BleNotifyCallback weightCallback = new BleNotifyCallback() {
        // Last value written to the field; it changes only after a parse succeeds.
        private String lastValue;

        @Override
        public void onNotifySuccess() {
        }

        @Override
        public synchronized void onCharacteristicChanged(byte[] data) {
            if (null == data) {
                return;
            }

            // The payload is turned to text, reversed and stripped of every "=" before it is
            // parsed. A result that does not parse as a double is skipped.
            String value = ConvertUtils.bytes2String(data);
            StringBuilder sb = new StringBuilder(value);
            sb.reverse();
            value = sb.toString().replace("=", "");

            if (BluetoothHelper.isBlank(value)) {
                return;
            }

            // An identical reading is dropped, because setText would uncheck the chosen pack type
            // and restart the one-second delay for no change.
            if (TextUtils.equals(value, lastValue)) {
                return;
            }

            double weight;
            try {
                weight = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return;
            }
            // setText fires the weight watcher in onActivityCreated, which checks firstRadio and
            // reschedules autoSubmitRunnable.
            binding.addressInput.setText(String.valueOf(weight));

            lastValue = value;
        }

        @Override
        public void onNotifyFailure(BleException exception) {
        }
    };

    public final BleGattCallback bleConnectCallback = new BleGattCallback() {
        @Override
        public void onStartConnect() {
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            // No toast once the fragment is detached.
            if (isDetached()) {
                return;
            }

            Toasty.error(App.getInstance(), App.getInstance().getString(R.string.connect_fail)).show();
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            // Every property except "device" is stored under "BLUETOOTH_SCALE"; connectSavedScale
            // parses it back as a LocalBleDevice and uses only its mac.
            AppPrefs.put("BLUETOOTH_SCALE", JSON.toJSONString(bleDevice,
                    (PropertyPreFilter) (serializer, object, propertyName) ->
                            !TextUtils.equals("device", propertyName)));
            subscribeScaleNotify(bleDevice, gatt);
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
            // Any wait dialog is closed first, whichever side ended the link.
            dismissDialog();

            if (!isDetached()) {
                Toasty.error(App.getInstance(), App.getInstance().getString(R.string.disconnected)).show();
            }

            // Only a link that dropped on its own is reconnected. An active disconnect is not.
            if (!isActiveDisConnected) {
                ReconnectHelper.getInstance().handle(bleDevice);
            }
        }
    };


    /**
     * The PayInfo travels in the arguments bundle, so it is read again in onCreate.
     */
    public static SendOrderDetailFragment newInstance(PayInfo args) {
        SendOrderDetailFragment fragment = new SendOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PAY_INFO_KEY, args);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void callUser() {
        if (orderDetail == null) {
            return;
        }

        PhoneUtils.dial(orderDetail.getUserPhoneNum());
    }

    /**
     * The pack type comes from the view passed in, and the weight is read from orderDetail, not
     * from the input field.
     */
    public void requestExpressList(View button) {
        if (orderDetail == null) {
            return;
        }

        // “已下单订单”的可编辑
        if (!TextUtils.equals(orderDetail.getStatus(), "M_ORDERED")) {
            return;
        }

        // Only the box-packed option (firstRadio) gives 0. Any other view, including secondRadio from
        // autoSubmitRunnable, gives 1.
        int packType = button.getId() == R.id.first_radio ? 0 : 1;

        if (TextUtils.isEmpty(orderDetail.getWeight())) {
            binding.addressInput.requestFocus();
            Toasty.warning(mContext.getApplicationContext(), getString(R.string.input_correct_weight), 1).show();
            return;
        }

        // A zero or negative weight returns silently, without a warning.
        if (Double.parseDouble(orderDetail.getWeight()) <= 0) {
            return;
        }

        // This request has its own listener, so its result never reaches the fragment's onSuccess
        // or onError.
        orderPresenter.fetchExpressList(orderDetail, packType, new CallbackHolder.Listener() {
            @Override
            public void onSuccess(int requestId, ResponseData response, Object data) {
                if (TextUtils.equals(response.getCode(), "SUCCESS")) {
                    List<Express> list = (List<Express>) data;
                    // The first express is applied at once; the whole list, even an empty one,
                    // replaces the selector's contents.
                    if (list.size() > 0) {
                        Express express = list.get(0);
                        applyExpress(express);
                    }
                    packTypeSelector.setExpresses(list);
                } else {
                    Toasty.error(mContext.getApplicationContext(), response.getMessage()).show();
                }
            }

            @Override
            public void onError(int requestId) {
                Toasty.error(mContext.getApplicationContext(), "获取快递列表失败").show();
            }
        });
    }

    /**
     * Status color comes from AppConstants.STATUS_COLORS, falling back to light_orange_8 for a
     * status with no entry.
     */
    public final void refreshOrderView() {
        if (orderDetail == null) {
            return;
        }

        Integer res = AppConstants.STATUS_COLORS.get(orderDetail.getStatus());

        if (res != null) {
            statusColor.set(ContextCompat.getColor(mContext, res));
        } else {
            statusColor.set(ContextCompat.getColor(mContext, R.color.light_orange_8));
        }

        // An empty or null goods list leaves whatever the grid already shows.
        if (orderDetail.getGoodsImageList() != null && orderDetail.getGoodsImageList().size() > 0) {
            binding.photoGrid.setUrls(orderDetail.getGoodsImageList(), false);
        }

        // Existing express-number images are set with false. With none, only M_PAID and REFUNDING
        // call setUrls with true.
        if (orderDetail.getExpressNumImageList() != null && orderDetail.getExpressNumImageList().size() > 0) {
            binding.signGrid.setUrls(orderDetail.getExpressNumImageList(), false);
        } else if (TextUtils.equals(orderDetail.getStatus(), "M_PAID")
                || TextUtils.equals(orderDetail.getStatus(), "REFUNDING")) {
            binding.signGrid.setUrls(orderDetail.getExpressNumImageList(), true);
        }

        // The info type is 1 only while the order is M_ORDERED, and for the price item only when
        // the detail allows a price edit.
        binding.phoneItem.setInfoType(TextUtils.equals(orderDetail.getStatus(), "M_ORDERED") ? 1 : 0);
        binding.priceItem.setInfoType(orderDetail.isEditPrice() ? 1 : 0);
        updateButtonStates(orderDetail.getStatus());
    }

    /**
     * The reply arrives in onSuccess as request id 1.
     */
    public final void loadOrderDetail() {
        if (payInfo != null) {
            orderPresenter.getOrderDetail(payInfo.getOrderId());
        }
    }

    /**
     * Services are scanned in the order the GATT lists them; the first characteristic with the
     * notify property is subscribed and the scan stops. With none, nothing is subscribed.
     */
    @TargetApi(18)
    public final void subscribeScaleNotify(final BleDevice scaleDevice, final BluetoothGatt gatt) {
        for (BluetoothGattService service : gatt.getServices()) {
            List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
            if (null == characteristics || characteristics.size() <= 0) {
                continue;
            }
            for (BluetoothGattCharacteristic characteristic : characteristics) {
                // BluetoothGattCharacteristic.PROPERTY_NOTIFY
                if ((characteristic.getProperties()
                        & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                    BleManager.getInstance().notify(
                            scaleDevice,
                            characteristic.getService().getUuid().toString(),
                            characteristic.getUuid().toString(),
                            weightCallback);
                    return;
                }
            }
        }
    }

    /**
     * Copies the chosen express into orderDetail, which must already be loaded.
     */
    public final void applyExpress(Express express) {
        if (express == null) {
            return;
        }

        orderDetail.setExpressName(express.getExpressName());
        orderDetail.setExpressCode(express.getExpressCode());
        orderDetail.setMaxProfit(express.getMaxProfit());
        orderDetail.setCostPrice(express.getCostPrice());
        orderDetail.setPayablePrice(express.getPayablePrice());
        orderDetail.setExpressId(express.getExpressId());
        orderDetail.setPostage(express.getPrice());

        // postage keeps the chosen price as a double (the stored one until an express is applied).
        // submitOrder compares it with the detail's postage, so setPostage above and this line
        // must stay together.
        postage = Double.parseDouble(express.getPrice());
    }

    public final void updateButtonStates(String status) {
        isEditable.set(TextUtils.equals(status, "M_ORDERED"));
        canSubmitExpress.set(TextUtils.equals(status, "M_ORDERED")
                || TextUtils.equals(status, "M_PAID")
                || TextUtils.equals(status, "REFUND_REFUSE"));
    }

    /**
     * Only the close icon is handled; other clicks inside the dialog do nothing here.
     */
    public static void onExpressDialogClick(DialogPlus dialog, View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dialog.dismiss();
        }
    }

    /**
     * Picking a row applies that express and closes the sheet.
     */
    private void onExpressSelected(DialogPlus dialog, Object item, View view, int position) {
        Express express = (Express) item;
        applyExpress(express);
        dialog.dismiss();
    }

    public void showExpressPicker() {
        if (packTypeSelector.getCount() <= 0) {
            Toasty.error(mContext.getApplicationContext(),
                    getString(R.string.select_pack_type_to_get_express)).show();
            return;
        }

        // The adapter is shared, so a reused dialog shows the latest fetched list.
        if (expressDialog == null) {
            expressDialog = DialogPlus.newDialog(mContext)
                    .setAdapter(packTypeSelector)
                    .setOnItemClickListener((dialog, item, view, position)
                            -> onExpressSelected(dialog, item, view, position))
                    .setHeader(R.layout.layout_express_header)
                    .setOnClickListener((dialog, view) -> onExpressDialogClick(dialog, view))
                    .setExpanded(true)
                    .setInAnimation(com.lambda.widget.R.anim.slide_in_from_bottom)
                    .setOutAnimation(com.lambda.widget.R.anim.slide_out_to_bottom)
                    .create();

            // set divider between two express items
            ListView listView = (ListView) expressDialog.getHolderView();
            listView.setDividerHeight(1);
            listView.setDivider(ContextCompat.getDrawable(mContext.getApplicationContext(),
                    R.drawable.divider_1h));
        }

        expressDialog.show();
    }

    /**
     * Only four statuses do anything: M_ORDERED and M_TAKEN send the edited order, M_PAID and
     * REFUND_REFUSE finish it. Any other status returns without a dialog.
     */
    public void submitOrder(String status) {
        if (TextUtils.equals(status, "M_ORDERED") || TextUtils.equals(status, "M_TAKEN")) {
            showDialogEx(R.string.submitting);
            // This must run before setPostage below overwrites the detail's postage. For example,
            // if 12.0 was applied and the detail holds "15", the flag is true and 12.0 is sent
            // with it. No postage at all is no edit.
            boolean isPostageEdited = !TextUtils.isEmpty(orderDetail.getPostage())
                    && postage != Double.parseDouble(orderDetail.getPostage());
            // Edited values are copied from the views into orderDetail just before sending: thing
            // type, weight, postage and protect price.
            orderDetail.setThingType(binding.phoneItem.getTip());
            orderDetail.setWeight(binding.addressInput.getText().toString());
            orderDetail.setPostage(binding.timeItem.getTip());
            orderDetail.setProtectPrice(binding.priceItem.getTip());
            orderPresenter.submitTakenMail(orderDetail, binding.photoGrid.getPicFiles(), isPostageEdited, postage);
        } else if (TextUtils.equals(status, "M_PAID") || TextUtils.equals(status, "REFUND_REFUSE")) {
            // M_PAID状态和REFUND_REFUSE状态才可点击
            if (TextUtils.isEmpty(binding.remarkInput.getText())) {
                Toasty.error(mContext.getApplicationContext(), getString(R.string.scan_to_input_express_num)).show();
                return;
            }
            showDialogEx(R.string.submitting);
            // onSuccess handles request ids 2 and 3 alike, reloading the detail on success.
            orderPresenter.endMail(orderDetail, binding.signGrid.getPicFiles());
        }
    }

    @Override
    public void onPicked(int requestId, Uri uri) {
        if (uri == null) {
            return;
        }

        String picPath = UriPathUtils.getPathFromUri(mContext, uri);
        if (requestId == REQUEST_CODE_GOODS_IMG) {
            binding.photoGrid.addOrReplaceMedia(new GridPicView2.Media(picPath));
        } else if (requestId == REQUEST_CODE_EXPRESS_IMG) {
            binding.signGrid.addOrReplaceMedia(new GridPicView2.Media(picPath));
        }
    }

    @Override
    public void onSuccess(int requestId, ResponseData response, Object data) {
        if (requestId == 1) {
            dismissDialog();
            binding.refreshLayout.setRefreshing(false);

            // Data of any other type leaves the previous detail and postage in place.
            if (data instanceof SendOrderDetail) {
                orderDetail = (SendOrderDetail) data;
                // Until an express is applied, the stored postage is the price a submit compares with.
                postage = TextUtils.isEmpty(orderDetail.getPostage()) ? 0 : Double.parseDouble(orderDetail.getPostage());
                // The view is refreshed before the new detail is bound.
                refreshOrderView();
                binding.setDetail(orderDetail);
            }
        } else if (requestId == 2 || requestId == 3) {
            dismissDialog();

            if (TextUtils.equals(response.getCode(), "SUCCESS")) {
                Toasty.success(mContext.getApplicationContext(), response.getMessage()).show();

                // Reloading brings the new status, which resets the button states in
                // refreshOrderView.
                loadOrderDetail();
            } else {
                Toasty.error(mContext.getApplicationContext(), response.getMessage()).show();
            }
        }
    }

    @Override
    public void onError(int requestId) {
        binding.refreshLayout.setRefreshing(false);
        dismissDialog();
        Toasty.error(mContext.getApplicationContext(), getString(R.string.net_error)).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.refreshLayout.setOnRefreshListener(this::loadOrderDetail);
        binding.remarkInput.setOnRightDrawableClickListener(this::openQrScanner);
        binding.remarkInput.setOnClickListener(this::showKeyboard);

        // a second after the weight stops changing, the express list is requested again
        binding.addressInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // flag is true only when a loaded order is not M_ORDERED; with no detail yet the
                // run is still scheduled, and requestExpressList then returns early.
                boolean flag = false;
                if (orderDetail != null) {
                    flag = !TextUtils.equals(orderDetail.getStatus(), "M_ORDERED");
                }
                if (!TextUtils.isEmpty(s) && !flag) {
                    binding.addressInput.postDelayed(autoSubmitRunnable, 1000);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change resets the pack type to box-packed and cancels the pending run.
                // Typing "1" then "2" half a second apart sends one request, a second after "2".
                binding.firstRadio.setChecked(true);
                binding.addressInput.removeCallbacks(autoSubmitRunnable);
            }
        });
        binding.stateText.attach(new TextView[]{binding.shopItem.getEditTextTip(),
                binding.addressInput,
                binding.timeItem.getEditTextTip()});

        // Shown here and dismissed when the detail reply or an error arrives.
        showDialogEx(R.string.please_wait);
        loadOrderDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled, apart from noting a declined Bluetooth prompt. 1000
        // is the request code whose result carries the scanned text under "QR_CODE".
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ENABLE_BT) {
                btPromptDeclined = true;
            }
            return;
        }

        if (requestCode == 1000) {
            binding.remarkInput.setText(data.getStringExtra("QR_CODE"));
        }
    }

    /**
     * Sends whichever radio is checked; after a text change that is firstRadio unless the user
     * picks the other one within the second.
     */
    public final Runnable autoSubmitRunnable = new Runnable() {
        @Override
        public void run() {
            requestExpressList(binding.firstRadio.isChecked()
                    ? binding.firstRadio : binding.secondRadio);
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_contact_user) {
            callUser();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            payInfo = getArguments().getParcelable(PAY_INFO_KEY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send_order_detail, container, false);

        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        connectSavedScale();
    }

    @Override
    public void release() {
        BleManager.getInstance().destroy();
        MailApi presenter = orderPresenter;
        if (presenter != null) {
            presenter.cancel();
            orderPresenter = null;
        }
    }

    /**
     * Declining the Bluetooth prompt skips one later resume: the next call with Bluetooth off only
     * clears the flag, and the one after prompts again.
     */
    public final void connectSavedScale() {
        // reconnect scale
        String scaleMac = AppPrefs.get("BLUETOOTH_SCALE");
        if (!TextUtils.isEmpty(scaleMac)) {
            LocalBleDevice bleDevice = JSON.parseObject(scaleMac, LocalBleDevice.class);

            if (BluetoothHelper.isBluetoothEnabled()) {
                // An already connected scale is left alone, so repeated resumes do not reconnect
                // it.
                if (!BleManager.getInstance().isConnected(bleDevice.getMac())) {
                    BleManager.getInstance().connect(bleDevice.getMac(), bleConnectCallback);
                }
            } else if (btPromptDeclined) {
                btPromptDeclined = false;
            } else {
                // The action string is the one BluetoothAdapter.ACTION_REQUEST_ENABLE holds.
                startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"),
                        REQUEST_CODE_ENABLE_BT);
            }
        }
    }

    private void openQrScanner() {
        QrCodeActivity.startFromFragment(this, getString(R.string.scan_to_input_express_num), false);
    }

    private void showKeyboard(View v) {
        KeyboardUtils.showSoftInput(binding.remarkInput);
    }

    /**
     * While the order is M_ORDERED a tap opens the picker; otherwise it opens the viewer at that
     * position.
     */
    public void onGoodsImageClick(int position) {
        if (orderDetail == null) {
            return;
        }

        // M_ORDERED状态可编辑
        if (TextUtils.equals(orderDetail.getStatus(), "M_ORDERED")) {
            picker.showWithRequestId(getChildFragmentManager(), REQUEST_CODE_GOODS_IMG);
        } else {
            ImgsViewActivity.start(mContext, position, binding.photoGrid.getPicPath());
        }
    }

    /**
     * Any status except M_SENT opens the picker, including orders not yet paid.
     */
    public void onExpressImageClick(int position) {
        if (orderDetail == null) {
            return;
        }

        // M_SENT状态不可编辑
        if (!TextUtils.equals(orderDetail.getStatus(), "M_SENT")) {
            picker.showWithRequestId(getChildFragmentManager(), REQUEST_CODE_EXPRESS_IMG);
        } else {
            ImgsViewActivity.start(mContext, position, binding.signGrid.getPicPath());
        }
    }

}
