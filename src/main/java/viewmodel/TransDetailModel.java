package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.ApiClient;
import app.network.transform.DataTransformer;
import app.service.WalletService;

import com.prilator.bgw.delivery.model.wallet.WithdrawDetail;

import io.reactivex.rxjava3.core.Observable;

/**
 * One withdrawal record; the detail screen's layout shows data as it arrives.
 */
public class TransDetailModel extends ViewModel {

    private final WalletService service = ApiClient.create(WalletService.class);

    private final MutableLiveData<WithdrawDetail> data = new MutableLiveData<>();

    public LiveData<WithdrawDetail> getData() {
        return data;
    }

    public Observable<WithdrawDetail> loadDetail(String cashId) {
        return service.getWithdrawDetail(cashId).compose(new DataTransformer<WithdrawDetail>())
                .doOnNext(data::setValue);
    }
}
