// Stand-in for MagicIndicator's CommonNavigatorAdapter, under the shrunk name the app extends: a() count, b() indicator, c() title i, d() title weight.
package li;

import android.content.Context;

public abstract class a_2 {

    public abstract int a();

    public abstract c_2 b(Context context);

    public abstract d_2 c(Context context, int index);

    /** Share of the width title index takes in adjust mode. */
    public float d(Context context, int index) {
        return 1f;
    }
}
