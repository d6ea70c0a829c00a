package app.network.observer;

import com.prilator.bgw.delivery.retrofit.BasePageInfo;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Watches the pages of a list: onNext runs when a page comes back with no rows, so the caller can
 * step its page number back.
 */
public abstract class ObserverAdapter<T> implements Consumer<BasePageInfo<List<T>>> {

    @Override
    public void accept(BasePageInfo<List<T>> pageInfo) {
        if (pageInfo == null || pageInfo.getValues() == null || pageInfo.getValues().isEmpty()) {
            onNext();
        }
    }

    public abstract void onNext();
}
