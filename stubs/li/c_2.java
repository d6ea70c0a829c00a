// Stand-in for MagicIndicator's pager indicator interface, under the shrunk name the app returns: follows the pager over the title row.
package li;

import android.widget.LinearLayout;

public interface c_2 {
    void onPageScrolled(LinearLayout titleContainer, int position, float positionOffset);
}
