/*
 * Drives a courier send-order screen. Sender and receiver details reach the shared orderDetail in
 * several ways: typing, contact picking, text or photo address recognition, a city picker, a saved
 * location and text-triggered lookups. A connected BLE scale writes weight readings into
 * binding.etSenderPhone. Any change in that field schedules confirm one second later, which
 * validates the form, fetches express quotes and applies the first one. submitOrder then submits
 * through MailApi, or reuses orderId when the postage matches lastPostage, and shows a payment QR
 * dialog. A local payment-success broadcast, registered in initViews and unregistered in
 * onReleaseResources, opens the order detail and finishes the screen.
 */
package com.prilator.bgw.delivery.ui.send;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import app.keepalive.AppPrefs;
import app.keepalive.BluetoothHelper;
import app.keepalive.UriPathUtils;

import androidx.core.content.ContextCompat;

import app.binding.OnlineSendBinding;

import app.courier.api.CallbackHolder;
import app.courier.api.MailApi;

import app.dialog.PayQrDialog;
import app.dialog.PhotoPickDialog;

import app.ui.adapter.ExpressAdapter;

import com.clj.fastble.BleManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import picker.CityPicker;
import reconnect.ReconnectHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.prilator.bgw.delivery.App;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.model.Express;
import com.prilator.bgw.delivery.model.LocalBleDevice;
import com.prilator.bgw.delivery.model.PushMsg;
import com.prilator.bgw.delivery.model.RecognizeModel;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.model.order.detail.SendOrderDetail;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.lambda.widget.SimpleTextWatcher;
import com.orhanobut.dialogplus.DialogPlus;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;

public class OnlineSendActivity extends BaseActivity implements PhotoPickDialog.PhotoCallback {

    public static final int SENDER_TYPE = 0;
    public static final int RECEIVER_TYPE = 1;
    /**
     * Action that payFilter matches, so payResultReceiver only sees broadcasts sent with this
     * exact string.
     */
    public static final String PAY_SUCCESS_ACTION = "ACTION_PAY_SUCCESS";
    /**
     * Request codes that onActivityResult routes on: the contact picker result goes to
     * handleContactResult, and the Bluetooth enable result goes to connectScale.
     */
    public static final int REQUEST_PICK_CONTACT = 1000;
    public static final int REQUEST_ENABLE_BLUETOOTH = 1001;
    /**
     * Values stored in pickTarget and lookupTarget. For contacts, 0 fills etRemark and
     * etGoodsName; any other value fills etNote and etSenderName.
     */
    public static final int TARGET_RECEIVER = 0;
    public static final int TARGET_SENDER = 1;
    /**
     * Request ids handed to PhotoPickDialog and compared again in onPicked to choose between the
     * sender and receiver recognize callbacks.
     */
    public static final int REQUEST_SENDER_IMAGE = 2000;
    public static final int REQUEST_RECEIVER_IMAGE = 2001;
    /**
     * Single API object used for every network call on this screen: order info, recognition,
     * express list, submission, QR codes and lookups.
     */
    public final MailApi sendApi = new MailApi();
    /**
     * Connection callback passed to BleManager.connect by connectScale. A successful connection
     * both saves the device for later reconnects and starts weight notifications.
     */
    public final BleGattCallback bleCallback = new BleGattCallback() {

        @Override
        public void onStartConnect() {
        }

        @Override
        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            // The pre-filter drops the property named "device", so the stored JSON keeps the other
            // fields. connectScale parses it back as LocalBleDevice and uses only its MAC.
            AppPrefs.putString("BLUETOOTH_SCALE", JSON.toJSONString(bleDevice, (PropertyPreFilter) (serializer, object, name) -> !TextUtils.equals("device", name), new SerializerFeature[0]));
            subscribeScaleCharacteristic(bleDevice, gatt);
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
            // Any progress dialog is closed on disconnect. The toast is skipped once the activity
            // is finishing.
            dismissDialog();
            if (!isFinishing()) {
                Toasty.error(App.getInstance(), getString(R.string.disconnected)).show();
            }
            // A disconnect this side did not ask for is handed to ReconnectHelper. An active
            // disconnect is left alone.
            if (!isActiveDisConnected) {
                ReconnectHelper.getInstance().handle(bleDevice);
            }
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            Toasty.error(App.getInstance(), getString(R.string.connect_fail)).show();
        }
    };
    /**
     * Holds the quotes from the last successful confirm. showExpressDialog refuses to open while
     * it is empty.
     */
    public final ExpressAdapter packTypeAdapter = ExpressAdapter.create();
    public final PayResultReceiver payResultReceiver;
    public final IntentFilter payFilter;
    /**
     * Comes from the launch intent and is replaced by the id that submitMail returns.
     * loadOrderDetail and the pay QR request send it to the server.
     */
    public String orderId;
    /**
     * Postage of the last submitted order. It is cleared to null when submission fails, so the
     * next submitOrder places a new order instead of reusing orderId.
     */
    public String lastPostage;
    public DialogPlus expressDialog;
    /**
     * Numeric price of the last express applied. submitNewOrder compares it with the current
     * postage string.
     */
    public double expressPrice;
    public OnlineSendBinding binding;
    public PayQrDialog payDialog;
    /**
     * Defaults to true. While true and orderDetail already has sender and receiver data,
     * loadOrderDetail and onNewIntent keep the current input instead of loading another order.
     */
    public boolean ignoreNewInfo = true;
    /**
     * Set when the user refuses the enable request, so that connectScale, which runs on every
     * onResume, does not ask again.
     */
    private boolean bluetoothEnableDeclined;
    public SendOrderDetail orderDetail = new SendOrderDetail();
    /**
     * Receives notifications from the characteristic that subscribeScaleCharacteristic picks, and
     * turns each one into a weight value in binding.etSenderPhone.
     */
    public final BleNotifyCallback scaleCallback = new BleNotifyCallback() {
        // Last reading written to the field, used to drop repeated notifications.
        public String lastValue;

        @Override
        public void onNotifyFailure(BleException exception) {
        }

        @Override
        public synchronized void onCharacteristicChanged(byte[] buf) {
            if (buf == null) {
                return;
            }
            // 读数为倒序字符串，去掉填充的 '='
            String value = new StringBuilder(ConvertUtils.bytes2String(buf)).reverse().toString().replace("=", "");
            if (BluetoothHelper.isBlank(value)) {
                return;
            }

            // Skipping an identical reading avoids calling setText again, which would cancel and
            // restart the one-second delayedConfirm timer on every repeated notification.
            if (TextUtils.equals(value, lastValue)) {
                return;
            }
            // A reading that is not a number is skipped. The field gets the parsed form, so "5.00"
            // shows as "5.0".
            double weight;
            try {
                weight = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return;
            }
            // This setText fires the SimpleTextWatcher on etSenderPhone, which checks rbOption2
            // and schedules delayedConfirm.
            binding.etSenderPhone.setText(String.valueOf(weight));
            // lastValue is updated only after setText, so a skipped reading is not recorded.
            lastValue = value;
        }

        @Override
        public void onNotifySuccess() {

        }
    };
    /**
     * Result handler for the sender side, used both by recognizeSender on the text in
     * etReceiverName and by onPicked with request 2000. The dialog is dismissed on success and on
     * error, and only a RecognizeModel result fills the fields.
     */
    public final CallbackHolder.Listener senderRecognizeCallback = new CallbackHolder.Listener() {
        @Override
        public void onSuccess(int requestCode, ResponseData response, Object ret) {
            dismissDialog();
            if (ret instanceof RecognizeModel) {
                RecognizeModel model = (RecognizeModel) ret;
                binding.etReceiverName.setText(model.getContent());
                binding.etRemark.setText(model.getName());
                // The mobile number is preferred; tel is used when mobile is null or empty.
                binding.etGoodsName.setText(TextUtils.isEmpty(model.getMobile()) ? model.getTel() : model.getMobile());

                // The region is shown in tvTitle and also stored in orderDetail's receiver
                // province, city and district.
                binding.tvTitle.setText(String.format("%s %s %s", model.getProvince(), model.getCity(), model.getDistrict()));
                orderDetail.setReceiverProvince(model.getProvince());
                orderDetail.setReceiverCity(model.getCity());
                orderDetail.setReceiverDistrict(model.getDistrict());
                binding.etReceiverAddress.setText(model.getAddress());
            }
        }

        @Override
        public void onError(int requestCode) {
            dismissDialog();
        }
    };
    /**
     * Mirror of senderRecognizeCallback for recognizeReceiver and request 2001. It fills
     * etReceiverPhone, etNote, etSenderName, tvLabel2 and etGoodsPrice, and stores the region in
     * orderDetail's sender fields.
     */
    public final CallbackHolder.Listener receiverRecognizeCallback = new CallbackHolder.Listener() {
        @Override
        public void onSuccess(int requestCode, ResponseData response, Object ret) {
            dismissDialog();
            if (ret instanceof RecognizeModel) {
                RecognizeModel model = (RecognizeModel) ret;
                binding.etReceiverPhone.setText(model.getContent());
                binding.etNote.setText(model.getName());
                binding.etSenderName.setText(TextUtils.isEmpty(model.getMobile()) ? model.getTel() : model.getMobile());

                binding.tvLabel2.setText(String.format("%s %s %s", model.getProvince(), model.getCity(), model.getDistrict()));
                orderDetail.setSenderProvince(model.getProvince());
                orderDetail.setSenderCity(model.getCity());
                orderDetail.setSenderDistrict(model.getDistrict());
                binding.etGoodsPrice.setText(model.getAddress());
            }
        }

        @Override
        public void onError(int requestCode) {
            dismissDialog();
        }
    };
    /**
     * Stays -1 until a contact pick starts. handleContactResult treats any value other than
     * TARGET_RECEIVER, including -1, as the second branch.
     */
    public int pickTarget = -1;
    /**
     * Posted one second after the weight field changes. It passes rbOption2 when checked, else
     * rbOption1, and confirm derives the pack type from that view's id.
     */
    public final Runnable delayedConfirm = new Runnable() {
        @Override
        public void run() {
            confirm(binding.rbOption2.isChecked() ? binding.rbOption2 : binding.rbOption1);
        }
    };
    /**
     * Written by AddressLookupWatcher just before it posts lookupRunnable. lookupAddress reads
     * them when it runs, so the values from the latest watcher to fire are the ones used.
     */
    public int lookupTarget;
    public String lookupText;
    public final Runnable lookupRunnable;

    /**
     * The runnable and receiver are built here because both capture this activity instance.
     */
    public OnlineSendActivity() {
        lookupRunnable = () -> lookupAddress();
        payResultReceiver = new PayResultReceiver();
        payFilter = new IntentFilter(PAY_SUCCESS_ACTION);
    }

    /**
     * Shows the region in tvTitle and stores it in orderDetail. The street number the picker
     * returns is not stored.
     */
    private void fillReceiverAddress(String province, String city, String district, String streeNumber) {
        fillAddress(province, city, district, binding.tvTitle);
        orderDetail.setReceiverProvince(province);
        orderDetail.setReceiverCity(city);
        orderDetail.setReceiverDistrict(district);
    }

    private void pickReceiverAddress(View view) {
        CityPicker.getInstance().show(this, (province, city, district, streeNumber) -> fillReceiverAddress(province, city, district, streeNumber),
                16, ContextCompat.getColor(this, R.color.colorPrimary), "");
    }

    private void fillSenderAddress(String province, String city, String district, String streeNumber) {
        fillAddress(province, city, district, binding.tvLabel2);
        orderDetail.setSenderProvince(province);
        orderDetail.setSenderCity(city);
        orderDetail.setSenderDistrict(district);
    }

    private void pickSenderAddress(View view) {
        CityPicker.getInstance().show(this, (province, city, district, streeNumber) -> fillSenderAddress(province, city, district, streeNumber),
                16, ContextCompat.getColor(this, R.color.colorPrimary), "");
    }

    /**
     * Reveals the sender text input and focuses etReceiverName, the field recognizeSender reads.
     */
    private void showSenderInput(View view) {
        binding.tvLabel1.setVisibility(View.GONE);
        binding.layoutSection4.setVisibility(View.VISIBLE);
        binding.etReceiverName.requestFocus();
    }

    private void showReceiverInput(View view) {
        binding.tvLabel3.setVisibility(View.GONE);
        binding.layoutSection5.setVisibility(View.VISIBLE);
        binding.etReceiverPhone.requestFocus();
    }

    private void openSenderImagePicker(View view) {
        PhotoPickDialog.newInstance(true, false).showWithRequestId(getSupportFragmentManager(), 2000);
    }

    /**
     * Empty text only shows a toast and sends no request. Otherwise the progress dialog stays up
     * until senderRecognizeCallback dismisses it.
     */
    private void recognizeSender(View view) {
        String name = binding.etReceiverName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toasty.error(getApplicationContext(), getString(R.string.nothing_to_recognize)).show();
            return;
        }
        showMessageDialogRes(R.string.recognizing);
        sendApi.resolveAddress(name, senderRecognizeCallback);
    }

    private void openReceiverImagePicker(View view) {
        PhotoPickDialog.newInstance(true, false).showWithRequestId(getSupportFragmentManager(), 2001);
    }

    private void recognizeReceiver(View view) {
        String name = binding.etReceiverPhone.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toasty.error(getApplicationContext(), getString(R.string.nothing_to_recognize)).show();
            return;
        }
        showMessageDialogRes(R.string.recognizing);
        sendApi.resolveAddress(name, receiverRecognizeCallback);
    }

    /**
     * pickTarget is set after the picker launches, which still works because the result only
     * arrives later through onActivityResult.
     */
    private void pickReceiverContact() {
        pickContact();
        pickTarget = 0;
    }

    private void pickSenderContact() {
        pickContact();
        pickTarget = 1;
    }

    /**
     * The chosen type and remark come back through onActivityResult under request 10001.
     */
    private void chooseThingType(View view) {
        ChooseTypeActivity.start(this, orderDetail.getThingType(), orderDetail.getRemark());
    }

    private void onExpressSelected(DialogPlus dialog, Object item, View view, int cell) {
        applyExpress((Express) item);
        dialog.dismiss();
    }

    /**
     * Only the close icon in the header dismisses the dialog; other header clicks do nothing.
     */
    public static void onExpressHeaderClick(DialogPlus dialog, View view) {
        if (view.getId() == R.id.iv_close) {
            dialog.dismiss();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context. When an
     * instance already exists, onNewIntent handles intents delivered to it.
     */
    public static void launch(Context context) {
        final Intent intent = new Intent(context, OnlineSendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void launchForOrder(Context context, String orderId) {
        final Intent intent = new Intent(context, OnlineSendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * Passing false lets the loaded order replace what is already entered.
     */
    public static void launchForOrderIgnoringInfo(Context context, String orderId, boolean ignoreNewInfo) {
        final Intent intent = new Intent(context, OnlineSendActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderId", orderId);
        intent.putExtra("ignoreNewInfo", ignoreNewInfo);
        context.startActivity(intent);
    }

    @Override
    public void onSetupViews() {
        orderId = getIntent().getStringExtra("orderId");
        ignoreNewInfo = getIntent().getBooleanExtra("ignoreNewInfo", true);
        loadOrderDetail();
    }

    /**
     * Runs only when a scale was saved by bleCallback. A disabled adapter leads to the standard
     * enable request unless the user declined it, and the result comes back here through
     * onActivityResult. An already connected
     * scale is not reconnected, which matters because onResume calls this each time.
     */
    public final void connectScale() {
        String lastScale = AppPrefs.getString("BLUETOOTH_SCALE");
        if (!TextUtils.isEmpty(lastScale)) {
            // Only the MAC of the saved device is used below.
            LocalBleDevice localBleDevice = JSON.parseObject(lastScale, LocalBleDevice.class);
            if (!BluetoothHelper.isBluetoothEnabled()) {
                if (!bluetoothEnableDeclined) {
                    // The action string is BluetoothAdapter.ACTION_REQUEST_ENABLE. The answer
                    // comes back with REQUEST_ENABLE_BLUETOOTH.
                    startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), REQUEST_ENABLE_BLUETOOTH);
                }
            } else {
                if (!BleManager.getInstance().isConnected(localBleDevice.getMac())) {
                    BleManager.getInstance().connect(localBleDevice.getMac(), bleCallback);
                }
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleRes(R.string.send_online);
        setRightTextRes(R.string.send_history);
        binding = (OnlineSendBinding) DataBindingUtil.setContentView(this, R.layout.activity_online_send);
        binding.setActivity(this);
        bindListeners();
        // Type 0 watches etSenderName and type 1 watches etGoodsName. These are the fields that
        // contact picks fill with numbers.
        binding.etSenderName.addTextChangedListener(new AddressLookupWatcher(0));
        binding.etGoodsName.addTextChangedListener(new AddressLookupWatcher(1));
        // Tapping the right drawable starts a contact pick: etRemark targets TARGET_RECEIVER and
        // etNote targets TARGET_SENDER.
        binding.etRemark.setOnRightDrawableClickListener(() -> pickReceiverContact());
        binding.etNote.setOnRightDrawableClickListener(() -> pickSenderContact());
        binding.itemDeliveryTime.setOnItemClickListener(view -> chooseThingType(view));
        // Debounces confirm. Each change checks rbOption2 and cancels the pending run, and
        // afterTextChanged posts a new one unless the field is empty. Example: a change at 0 s and
        // another at 0.5 s give a single confirm at 1.5 s.
        binding.etSenderPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    return;
                }
                binding.etSenderPhone.postDelayed(delayedConfirm, 1000L);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.rbOption2.setChecked(true);
                binding.etSenderPhone.removeCallbacks(delayedConfirm);
            }
        });
        binding.itemPickupTime.setOnItemClickListener(view -> showExpressList(view));
        // Franchisee accounts get layoutSection2 hidden.
        binding.layoutSection2.setVisibility(AppPrefs.getBoolean("KEY_FRANCHISEE") ? View.GONE : View.VISIBLE);
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(payResultReceiver, payFilter);
        // Pre-fills the sender region from the saved location.
        loadSenderLocation();
    }

    private void showExpressList(View view) {
        showExpressDialog();
    }

    /**
     * Returns true when a check fails. Checks run in order and stop at the first failure, which
     * shows a toast and, for phones, focuses a field.
     */
    public final boolean validateForm() {
        if (TextUtils.isEmpty(orderDetail.getSenderPhone())) {
            Toasty.error(getApplicationContext(), getString(R.string.input_correct_phone)).show();
            binding.etSenderName.requestFocus();
            return true;
        }
        if (TextUtils.isEmpty(orderDetail.getSenderProvince()) || TextUtils.isEmpty(orderDetail.getSenderDetailAddress())) {
            Toasty.error(getApplicationContext(), getString(R.string.input_sender_address)).show();
            return true;
        }

        if (TextUtils.isEmpty(orderDetail.getReceiverPhone())) {
            Toasty.error(getApplicationContext(), getString(R.string.input_correct_phone)).show();
            binding.etGoodsName.requestFocus();
            return true;
        }

        if (TextUtils.isEmpty(orderDetail.getReceiverProvince()) || TextUtils.isEmpty(orderDetail.getReceiverDetailAddress())) {
            Toasty.error(getApplicationContext(), getString(R.string.input_receiver_address)).show();
            return true;
        }
        // A weight of only "." fails without a message. confirm checks for an empty weight
        // separately.
        if (TextUtils.equals(orderDetail.getWeight(), ".")) {
            return true;
        }
        return false;
    }

    @Override
    public void onReleaseResources() {
        cancelLookups();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(payResultReceiver);
        BleManager.getInstance().destroy();
    }

    /**
     * Fetches the order for orderId and copies it into orderDetail. Nothing is fetched when
     * orderId is empty, or when ignoreNewInfo is set and sender and receiver are already filled.
     */
    public final void loadOrderDetail() {
        if (ignoreNewInfo && orderDetail.isSenderReceiverNotEmpty()) {
            Toasty.info(getApplicationContext(), getString(R.string.user_submit_new_order)).show();
            return;
        }
        if (!TextUtils.isEmpty(orderId)) {
            sendApi.getMailInfo(orderId, new CallbackHolder.Listener() {
                @Override
                public void onSuccess(int requestCode, ResponseData response, Object o) {
                    if (o instanceof SendOrderDetail) {
                        SendOrderDetail detail = (SendOrderDetail) o;
                        orderDetail.copy(detail);
                        // The region labels are set by hand. executePendingBindings then pushes
                        // the copied orderDetail values to the bound views immediately.
                        fillAddress(orderDetail.getReceiverProvince(), orderDetail.getReceiverCity(), orderDetail.getReceiverDistrict(), binding.tvTitle);
                        fillAddress(
                                orderDetail.getSenderProvince(), orderDetail.getSenderCity(), orderDetail.getSenderDistrict(), binding.tvLabel2);
                        binding.etSenderPhone.requestFocus();
                        binding.executePendingBindings();
                    }
                }

                @Override
                public void onError(int requestCode) {
                    Toasty.error(getApplicationContext(), R.string.net_error).show();
                }
            });
        }
    }

    /**
     * Requests a QR payload for orderId and the given pay type. A "FAIL" code shows the server
     * message; otherwise the returned string becomes the PayQrDialog content.
     */
    public final void requestPayQrCode(String type) {
        showMessageDialogRes(R.string.getting_pay_qr_code);
        sendApi.getPayQrCode(orderId, type, new CallbackHolder.Listener() {
            @Override
            public void onSuccess(int requestCode, ResponseData response, Object o) {
                dismissDialog();
                if (TextUtils.equals(response.getCode(), "FAIL")) {
                    Toasty.error(getApplicationContext(), response.getMessage()).show();
                    return;
                }
                payDialog = PayQrDialog.newInstance((String) o, orderDetail.getPostage(), type, orderId);
                // The dialog is built either way but shown only while the screen is at least
                // RESUMED, so a reply arriving in the background does not show it.
                if (!payDialog.isAdded() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    payDialog.show(getSupportFragmentManager());
                }
            }

            @Override
            public void onError(int requestCode) {
                dismissDialog();
                Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
            }
        });
    }

    /**
     * Each arrow and label gets its action here. The two watchers at the end also keep the
     * recognize arrows' selected state in sync with their text.
     */
    public final void bindListeners() {
        binding.tvLabel1.setOnClickListener(view -> showSenderInput(view));
        binding.tvLabel3.setOnClickListener(view -> showReceiverInput(view));
        binding.ivArrow3.setOnClickListener(view -> openSenderImagePicker(view));
        binding.ivArrow1.setOnClickListener(view -> recognizeSender(view));
        binding.ivArrow4.setOnClickListener(view -> openReceiverImagePicker(view));
        binding.ivArrow2.setOnClickListener(view -> recognizeReceiver(view));
        binding.tvTitle.setOnClickListener(view -> pickReceiverAddress(view));
        binding.tvLabel2.setOnClickListener(view -> pickSenderAddress(view));
        // These watchers override onTextChanged but keep the inherited afterTextChanged. For text
        // of nine or more characters they therefore still overwrite lookupTarget and lookupText
        // with type 0, and post a lookup only when etSenderName has focus.
        binding.etReceiverName.addTextChangedListener(new SenderClearWatcher(this, 0));
        binding.etReceiverPhone.addTextChangedListener(new ReceiverClearWatcher(this, 0));
    }

    /**
     * Reads the LOCATION preference as an Address and uses its region as the default sender
     * region. Nothing happens when it is empty.
     */
    public final void loadSenderLocation() {
        String location = AppPrefs.getString("LOCATION");
        if (!TextUtils.isEmpty(location)) {
            Address address = JSON.parseObject(location, Address.class);
            fillAddress(address.getProvince(), address.getCity(), address.getDistrict(), binding.tvLabel2);
            orderDetail.setSenderProvince(address.getProvince());
            orderDetail.setSenderCity(address.getCity());
            orderDetail.setSenderDistrict(address.getDistrict());
        }
    }

    /**
     * Reads the picked phone row and writes name and number into the fields chosen by pickTarget.
     * A null intent, URI or cursor leaves the form as it was.
     */
    public final void handleContactResult(Intent data) {
        if (data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            Cursor phone;
            phone = this.getContentResolver().query(uri, null, null, null, null);
            if (phone == null) {
                return;
            }
            // Each row overwrites the fields, so when the cursor has several rows the last one
            // wins.
            while (phone.moveToNext()) {
                String username = phone.getString(phone.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                String number = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if (pickTarget == TARGET_RECEIVER) {
                    binding.etRemark.setText(username);
                    // setText runs before requestFocus, so the lookup watcher on that field posts
                    // only if the field already had focus.
                    binding.etGoodsName.setText(number);
                    binding.etGoodsName.setSelection(number.length());
                    binding.etGoodsName.requestFocus();
                } else {
                    binding.etNote.setText(username);
                    binding.etSenderName.setText(number);
                    binding.etSenderName.setSelection(number.length());
                    binding.etSenderName.requestFocus();
                }
            }
            phone.close();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public final void subscribeScaleCharacteristic(BleDevice bleDevice, BluetoothGatt bluetoothGatt) {
        List<BluetoothGattService> services = bluetoothGatt.getServices();
        for (BluetoothGattService bluetoothGattService : services) {
            List<BluetoothGattCharacteristic> characteristics = bluetoothGattService.getCharacteristics();
            if (characteristics != null && characteristics.size() > 0) {
                for (BluetoothGattCharacteristic gattCharacteristic : characteristics) {
                    //检查特征值是否具有通知属性
                    int charaProp = gattCharacteristic.getProperties();
                    if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                        BleManager.getInstance().notify(bleDevice, gattCharacteristic.getService().getUuid().toString(), gattCharacteristic.getUuid().toString(), scaleCallback);
                        return;
                    }
                }
            }
        }
    }

    public void confirm(View view) {
        // Pack type 0 when the view is tv_box_packed, 1 for any other view.
        int packType = view.getId() == R.id.tv_box_packed ? 0 : 1;
        if (validateForm()) {
            return;
        }
        if (TextUtils.isEmpty(orderDetail.getWeight())) {
            binding.etSenderPhone.requestFocus();
            Toasty.warning(getApplicationContext(), getString(R.string.input_correct_weight), Toast.LENGTH_LONG).show();
            return;
        }
        // A weight of zero or below, for example "0" or "-2", stops silently with no request.
        if (Double.parseDouble(orderDetail.getWeight()) <= 0) {
            return;
        }
        sendApi.fetchExpressList(orderDetail, packType, new CallbackHolder.Listener() {
            @Override
            public void onSuccess(int requestCode, ResponseData response, Object o) {
                // Only a "SUCCESS" code is used. The first quote is applied at once, so the
                // postage is set even if the dialog is never opened, and the whole list goes to
                // the adapter.
                if (TextUtils.equals(response.getCode(), "SUCCESS")) {
                    List list = (List) o;
                    if (list.size() > 0) {
                        applyExpress((Express) list.get(0));
                    }
                    packTypeAdapter.setExpresses(list);
                } else {
                    Toasty.error(getApplicationContext(), response.getMessage()).show();
                }
            }

            // A network failure shows a fixed toast and leaves the adapter and the applied express
            // unchanged.
            @Override
            public void onError(int requestCode) {
                Toasty.error(getApplicationContext(), "\u83b7\u53d6\u5feb\u9012\u5217\u8868\u5931\u8d25").show();
            }
        });
    }

    /**
     * Joins the three parts with single spaces, for example "A", "B", "C" gives "A B C". A null
     * part prints as "null", following String.format.
     */
    public final void fillAddress(String province, String city, String district, TextView content) {
        String title = String.format("%s %s %s", province, city, district);
        content.setText(title);
    }

    /**
     * The dialog is built once and reused. Because it wraps packTypeAdapter, later confirm results
     * show up in it without rebuilding.
     */
    public final void showExpressDialog() {
        if (packTypeAdapter.getCount() <= 0) {
            Toasty.error(getApplicationContext(), getString(R.string.select_pack_type_to_get_express)).show();
            return;
        }
        if (expressDialog == null) {
            expressDialog = DialogPlus.newDialog(this)
                    .setAdapter(packTypeAdapter)
                    .setOnItemClickListener((dialog, item, view, cell) ->
                            onExpressSelected(dialog, item, view, cell))
                    .setHeader(R.layout.layout_express_header)
                    .setOnClickListener((dialog, button) -> onExpressHeaderClick(dialog, button))
                    .setExpanded(true)
                    .setInAnimation(R.anim.slide_in_from_bottom)
                    .setOutAnimation(R.anim.slide_out_to_bottom)
                    .create();
            ListView listView = (ListView) expressDialog.getHolderView();
            listView.setDividerHeight(1);
            listView.setDivider(ContextCompat.getDrawable(getApplicationContext(), R.drawable.divider_1h));
        }
        expressDialog.show();
    }

    /**
     * Asks for phone rows specifically, so the returned URI has the NUMBER column that
     * handleContactResult reads.
     */
    public final void pickContact() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, REQUEST_PICK_CONTACT);
    }

    public final void submitOrder(String payType) {
        if (validateForm()) {
            return;
        }
        if (TextUtils.isEmpty(orderDetail.getExpressName())) {
            Toasty.error(getApplicationContext(), getString(R.string.select_pack_type_to_get_express)).show();
            return;
        }
        // A postage that is empty or not above zero is rejected, for example "0".
        if (TextUtils.isEmpty(orderDetail.getPostage()) || Double.parseDouble(orderDetail.getPostage()) <= 0) {
            Toasty.error(getApplicationContext(), getString(R.string.select_pack_type)).show();
            return;
        }
        //本次订单与之前相同，直接获取二维码支付 否则重新下单。
        if (!TextUtils.isEmpty(orderId) && TextUtils.equals(orderDetail.getPostage(), lastPostage)) {
            requestPayQrCode(payType);
            return;
        }
        submitNewOrder(payType);
    }

    /**
     * Posts the order with a flag telling whether the postage differs from the applied express
     * price. Example: express price 12.0 with postage "10" gives 12.0 != 10.0, so the flag is 1.
     */
    public final void submitNewOrder(String payType) {
        showMessageDialogRes(R.string.submitting);
        boolean reChooseExpress = expressPrice != Double.parseDouble(orderDetail.getPostage());
        // Recorded before the request so that a later submitOrder with the same postage reuses the
        // returned orderId. Both failure paths reset it.
        lastPostage = orderDetail.getPostage();
        sendApi.submitMail(reChooseExpress ? 1 : 0, expressPrice, orderId, orderDetail, new CallbackHolder.Listener() {
            @Override
            public void onSuccess(int requestCode, ResponseData response, Object o) {
                dismissDialog();
                if (TextUtils.equals(response.getCode(), "FAIL")) {
                    lastPostage = null;
                    Toasty.error(getApplicationContext(), response.getMessage()).show();
                    return;
                }
                orderId = (String) o;
                // Cash skips the QR request and opens PayQrDialog directly, passing the new
                // orderId as both its first and last argument.
                if (TextUtils.equals(payType, "CASH")) {
                    payDialog = PayQrDialog.newInstance(orderId, orderDetail.getPostage(), payType, orderId);
                    payDialog.show(getSupportFragmentManager());
                    return;
                }
                requestPayQrCode(payType);
            }

            @Override
            public void onError(int requestCode) {
                lastPostage = null;
                Toasty.error(getApplicationContext(), getString(R.string.net_error)).show();
                dismissDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_CONTACT) {
            handleContactResult(data);
        } else if (requestCode == REQUEST_ENABLE_BLUETOOTH) {
            // A refusal is remembered, so the connectScale call here and later ones do not show
            // the prompt again. An acceptance makes this call connect right away.
            bluetoothEnableDeclined = resultCode != RESULT_OK;
            connectScale();
        } else if (requestCode == 10001) {
            if (data == null) {
                return;
            }
            // The type and remark from that result are stored in orderDetail. The tip updates only
            // for a non-empty type, while the remark is always copied into etGoodsWeight with the
            // caret at its end.
            orderDetail.setThingType(data.getStringExtra("extra_type"));
            if (!TextUtils.isEmpty(orderDetail.getThingType())) {
                binding.itemDeliveryTime.setTip(orderDetail.getThingType());
            }
            orderDetail.setRemark(data.getStringExtra("extra_remark"));
            binding.etGoodsWeight.setText(orderDetail.getRemark());
            binding.etGoodsWeight.setSelection(binding.etGoodsWeight.getText().length());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_right) {
            SendHistoryActivity.start(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String orderId = intent.getStringExtra("orderId");
        ignoreNewInfo = intent.getBooleanExtra("ignoreNewInfo", true);
        // The new orderId is taken only when ignoreNewInfo is false or the form lacks sender and
        // receiver data. loadOrderDetail applies the same check before fetching.
        if (!ignoreNewInfo || !orderDetail.isSenderReceiverNotEmpty()) {
            this.orderId = orderId;
        }
        loadOrderDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so that a saved scale reconnects after the user returns;
        // connectScale skips an already connected device.
        connectScale();
    }

    /**
     * Copies the chosen quote into orderDetail and keeps its price as a number in expressPrice for
     * submitNewOrder's comparison. A null quote changes nothing.
     */
    public final void applyExpress(Express express) {
        if (express == null) {
            return;
        }
        binding.itemPickupTime.setTip(express.getExpressName());
        orderDetail.setExpressName(express.getExpressName());
        orderDetail.setExpressCode(express.getExpressCode());
        orderDetail.setMaxProfit(express.getMaxProfit());
        orderDetail.setCostPrice(express.getCostPrice());
        orderDetail.setPayablePrice(express.getPayablePrice());
        orderDetail.setExpressId(express.getExpressId());
        orderDetail.setPostage(express.getPrice());
        expressPrice = Double.parseDouble(express.getPrice());
    }

    /**
     * Entry points for the three payment types. submitNewOrder treats "CASH" differently from the
     * QR-based types.
     */
    public void submitAlipay() {
        submitOrder("ALIPAY");
    }

    public void submitCash() {
        submitOrder("CASH");
    }

    public void submitWechat() {
        submitOrder("WECHAT");
    }

    public void onPayDialogHook() {
    }

    @Override
    public void onPicked(int requestCode, Uri cropUri) {
        showMessageDialogRes(R.string.recognizing);
        if (requestCode == 2000) {
            sendApi.recognizeAddressImage(new File(UriPathUtils.getPathFromUri(this, cropUri)), senderRecognizeCallback);
        } else if (requestCode == 2001) {
            sendApi.recognizeAddressImage(new File(UriPathUtils.getPathFromUri(this, cropUri)), receiverRecognizeCallback);
        }
    }

    /**
     * Looks up lookupText for lookupTarget. A null result, an empty list and network errors all
     * leave the form unchanged; otherwise the first address fills one region label and is copied
     * into orderDetail.
     */
    public final void lookupAddress() {
        sendApi.fetchUserInfo(lookupTarget, lookupText, new CallbackHolder.Listener() {
            @Override
            public void onSuccess(int requestCode, ResponseData response, Object o) {
                if (o == null) {
                    return;
                }
                List<Address> addressList = (List<Address>) o;
                if (addressList.size() > 0) {
                    Address address = addressList.get(0);
                    fillAddress(address.getProvince(), address.getCity(), address.getDistrict(),
                            lookupTarget == TARGET_RECEIVER ? binding.tvLabel2 : binding.tvTitle);
                    orderDetail.copy(address, lookupTarget == TARGET_RECEIVER);
                }
            }

            @Override
            public void onError(int requestCode) {
            }
        });
    }

    /**
     * A single runnable instance is shared, so removing it from both fields' queues clears any
     * pending lookup whichever field posted it.
     */
    public final void cancelLookups() {
        binding.etSenderName.removeCallbacks(lookupRunnable);
        binding.etGoodsName.removeCallbacks(lookupRunnable);
    }

    /**
     * Acts only on the state "PAY_QR_CODE_SUCCESS". It closes the pay dialog with
     * dismissAllowingStateLoss so a broadcast after onSaveInstanceState does not throw, opens the
     * detail for the orderId found in the content JSON, and finishes either way.
     */
    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushMsg pushMsg = intent.getParcelableExtra("data");
            if (pushMsg == null) {
                return;
            }
            if (TextUtils.equals(pushMsg.getState(), "PAY_QR_CODE_SUCCESS")) {
                if (payDialog != null) {
                    payDialog.dismissAllowingStateLoss();
                }
                Toasty.success(App.getInstance(), getString(R.string.pay_success)).show();
                if (!TextUtils.isEmpty(pushMsg.getContent())) {
                    JSONObject jsonObject = JSON.parseObject(pushMsg.getContent());
                    String orderId = jsonObject.getString("orderId");
                    if (!TextUtils.isEmpty(orderId)) {
                        SendDetailActivity.start(context, orderId);
                    }
                }
                finish();
            }
        }
    }

    /**
     * Debounces lookups per field. Every change cancels the pending one, and a new one is posted
     * two seconds later only for text of at least nine characters in the focused matching field.
     * Example: typing 11 characters posts from the ninth onward, so one lookup runs two seconds
     * after the last key.
     */
    public class AddressLookupWatcher implements TextWatcher {
        public final int type;

        public AddressLookupWatcher(int type) {
            this.type = type;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() < 9) {
                return;
            }
            lookupTarget = type;
            lookupText = s.toString();
            if (type == TARGET_RECEIVER && binding.etSenderName.isFocused()) {
                binding.etSenderName.postDelayed(lookupRunnable, 2000);
            } else if (type == 1 && binding.etGoodsName.isFocused()) {
                binding.etGoodsName.postDelayed(lookupRunnable, 2000);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            cancelLookups();
        }
    }
}
