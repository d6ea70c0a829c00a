package viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.network.ApiClient;
import app.network.transform.DataTransformer;
import app.service.WalletService;

import com.blankj.utilcode.util.EncryptUtils;

import io.reactivex.rxjava3.core.Observable;

/**
 * Setting or resetting the pay password: an SMS code to the courier's phone, then the code and
 * the new password (sent as its lowercase MD5). The layout binds the three texts both ways.
 */
public class ResetPayPwdModel extends ViewModel {

    private final WalletService service = ApiClient.create(WalletService.class);

    /** The line that tells where the code went (the masked phone number). */
    public final ObservableField<String> titleText = new ObservableField<>();
    /** The SMS code typed in. */
    public final ObservableField<String> firstText = new ObservableField<>();
    /** The new pay password. */
    public final ObservableField<String> inputText = new ObservableField<>();

    /** Gives the reply's message, which the screen toasts. */
    public Observable<String> sendCode() {
        return service.sendPayPwdCode().compose(new DataTransformer<>(true));
    }

    public Observable<String> resetPayPwd() {
        String pwd = inputText.get() == null ? "" : inputText.get();
        return service.setPayPwd(firstText.get(), EncryptUtils.encryptMD5ToString(pwd).toLowerCase())
                .compose(new DataTransformer<>(true));
    }
}
