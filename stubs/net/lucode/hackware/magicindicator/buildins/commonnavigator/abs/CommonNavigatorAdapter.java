// Stand-in for MagicIndicator's CommonNavigatorAdapter: the count, the indicator, title i and its weight.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerIndicator getIndicator(Context context);

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** Share of the width title index takes in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1f;
    }
}
