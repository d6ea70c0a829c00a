/*
 * Receives WeChat SDK callbacks: it builds an IWXAPI for the configured app id and passes each
 * incoming intent to it, which calls back onReq or onResp. A successful auth response posts its
 * code as a BindWeChatEvent on the default EventBus, and the callbacks then finish the activity.
 */
package com.prilator.bgw.delivery.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prilator.bgw.delivery.model.event.BindWeChatEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConstants;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public static final String TAG = "WXEntryActivity";
    public IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstants.wechatAppId, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
        this.finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Timber.d("onResp:------>");
        Timber.d("error_code:---->%s", baseResp.errCode);
        int type = baseResp.getType();
        // Only ERR_OK is handled; cancelled, denied and other codes fall through to detach and
        // finish without posting anything.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK: //成功
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    // The cast holds because the type was checked as a SendAuth command.
                    SendAuth.Resp wechatResp = (SendAuth.Resp) baseResp;
                    String code = wechatResp.code;
                    Timber.d("code:------>%s", code);
                    //这里登录成功
                    EventBus.getDefault().post(new BindWeChatEvent(code));
                }
                break;
        }
        api.detach();
        this.finish();
    }
}
