package com.prilator.bgw.delivery.ui;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.prilator.bgw.delivery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Jobs.app;
import static testing.Jobs.nextStarted;

/** The photo viewer opens on the photo tapped, and its dots follow the pages. */
@RunWith(RobolectricTestRunner.class)
public class ImgsViewTest {

    @Test
    public void opensOnTheTappedPhotoAndDotsFollowThePages() throws Exception {
        ImgsViewActivity.start(app(), 1, new ArrayList<>(Arrays.asList("file:///a.png", "file:///b.png", "file:///c.png")));
        ImgsViewActivity viewer = Robolectric.buildActivity(ImgsViewActivity.class, nextStarted(null)).setup().get();
        ViewPager pager = viewer.findViewById(R.id.pager);
        LinearLayout dots = viewer.findViewById(R.id.ll_indicator);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(1).isSelected());
        pager.setCurrentItem(2);
        assertTrue(dots.getChildAt(2).isSelected());
        assertTrue(!dots.getChildAt(1).isSelected());
    }
}
