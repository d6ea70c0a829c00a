// Stand-in for MagicIndicator's IPagerIndicator: follows the pager over the title row.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.widget.LinearLayout;

public interface IPagerIndicator {
    void onPageScrolled(LinearLayout titleContainer, int position, float positionOffset);
}
