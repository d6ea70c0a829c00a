/*
 * Keeps a weakly held set of Glide targets and forwards the start, stop and destroy lifecycle
 * events to each of them. Callers register and unregister targets with addTarget and removeTarget,
 * and clear empties the set.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public final class TargetTracker implements LifecycleListener {
    // Weakly held, so tracked targets can still be garbage collected
    public final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    @Override
    public void onStart() {
        // The loop runs over a snapshot copy, so a target's callback can add or remove targets
        // without disturbing it.
        for (Target<?> target : Util.getSnapshot(targets)) {
            target.onStart();
        }
    }

    @Override
    public void onDestroy() {
        for (Target<?> target : Util.getSnapshot(targets)) {
            target.onDestroy();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> target : Util.getSnapshot(targets)) {
            target.onStop();
        }
    }

    public void clear() {
        targets.clear();
    }

    @NonNull
    public List<Target<?>> getTargets() {
        // Returns a copy, so later changes to the set do not show up in the returned list.
        return Util.getSnapshot(targets);
    }

    public void addTarget(@NonNull Target<?> target) {
        targets.add(target);
    }

    public void removeTarget(@NonNull Target<?> target) {
        targets.remove(target);
    }
}
