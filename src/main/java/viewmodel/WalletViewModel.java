package viewmodel;

import app.network.ApiClient;
import app.network.observer.ObserverAdapter;
import app.network.transform.DataTransformer;
import app.repository.BaseRepository;
import app.service.WalletService;

import com.prilator.bgw.delivery.model.wallet.Wallet;
import com.prilator.bgw.delivery.model.wallet.WithdrawHistory;
import com.prilator.bgw.delivery.retrofit.BasePageInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * The wallet screens' data: the withdrawal records, 20 a page, and the withdrawal itself.
 */
public class WalletViewModel extends BaseRepository {

    private final WalletService service = ApiClient.create(WalletService.class);

    public Observable<BasePageInfo<List<WithdrawHistory>>> refreshHistory() {
        setPage(1);
        return service.getWithdrawList(getPage(), "20").compose(new DataTransformer<>());
    }

    public Observable<BasePageInfo<List<WithdrawHistory>>> loadMoreHistory() {
        setPage(getPage() + 1);
        return service.getWithdrawList(getPage(), "20").compose(new DataTransformer<BasePageInfo<List<WithdrawHistory>>>())
                .doOnNext(new ObserverAdapter<WithdrawHistory>() {
                    @Override
                    public void onNext() {
                        // An empty page was past the end: the next load asks for it again.
                        setPage(getPage() - 1);
                    }
                });
    }

    public Observable<Wallet.WithdrawResult> withdraw(String amount) {
        return service.withdraw(amount).compose(new DataTransformer<>());
    }
}
