// Stand-in for MagicIndicator's ViewPagerHelper, under the shrunk name the app calls: a() makes the indicator follow a ViewPager.
package ii;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class f_2 {

    private f_2() {
    }

    public static void a(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        magicIndicator.onPageScrolled(viewPager.getCurrentItem(), 0f, 0);
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
