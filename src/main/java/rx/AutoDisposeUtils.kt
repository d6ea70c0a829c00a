package rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.core.Observable

/**
 * Ties a request to a screen: the stream ends when the owner's lifecycle reaches the given event.
 */
object AutoDisposeUtils {

    @JvmStatic
    fun <T : Any> bindLifecycle(
        observable: Observable<T>,
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ): Observable<T> = observable.compose(
        AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent<T>(event)
    )
}

fun <T : Any> Observable<T>.bindLifecycle(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
    AutoDisposeUtils.bindLifecycle(this, owner, event)
