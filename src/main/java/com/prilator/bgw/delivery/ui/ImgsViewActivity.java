/*
 * Shows a list of image URLs as a full-screen, swipeable gallery with a row of indicator dots. The
 * URL list and starting index arrive as intent extras. One dot is built per image before the pager
 * is attached. Each page is a zoomable PhotoView filled by Glide, and tapping it closes the
 * screen. Page-change callbacks move the selected dot to match the current page.
 */
package com.prilator.bgw.delivery.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilator.bgw.delivery.R;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImgsViewActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    public List<String> imgs;
    public Context context;
    public LinearLayout indicatorLayout;

    /**
     * The list is cast to ArrayList for the extra, so callers must pass an ArrayList. A null or
     * empty list opens nothing.
     */
    public static void start(Context context, int index, List<String> imgs) {
        if (imgs != null && imgs.size() > 0) {
            Intent intent = new Intent(context, ImgsViewActivity.class);
            intent.putExtra("index", index);
            intent.putStringArrayListExtra("extra_imgs", (ArrayList<String>) imgs);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Positions outside 0..childCount-1 leave every dot unchanged. A valid position selects
     * exactly one dot and clears the rest.
     */
    public final void updateIndicator(int pos) {
        if (null != indicatorLayout && indicatorLayout.getChildCount() > 0) {
            if (pos >= 0 && pos < indicatorLayout.getChildCount()) {
                for (int i = 0; i < indicatorLayout.getChildCount(); i++) {

                    indicatorLayout.getChildAt(i).setSelected(i == pos);
                }
            }
        }
    }

    /**
     * Adds one dot per image and preselects the one at pos. For example, three images with pos 1
     * select only the middle dot. Must run after indicatorLayout is found, or addView fails.
     */
    public final void buildIndicators(int pos) {
        if (null != imgs && imgs.size() > 0) {

            for (int i = 0; i < imgs.size(); i++) {

                View view = createIndicatorView();
                view.setSelected(i == pos);
                indicatorLayout.addView(view);
            }

            indicatorLayout.requestLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgs_view);
        this.context = this;
        int pos = getIntent().getIntExtra("index", 0);
        imgs = getIntent().getStringArrayListExtra("extra_imgs");
        ViewPager pager = findViewById(R.id.pager);
        indicatorLayout = findViewById(R.id.ll_indicator);
        // 初始化指示器
        buildIndicators(pos);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs == null ? 0 : imgs.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView iv = new PhotoView(ImgsViewActivity.this);
                iv.setZoomable(true);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(context)
                        .load(imgs.get(position))
                        .thumbnail(0.06f).into(iv);
                container.addView(iv);
                // Any tap on the photo closes the gallery.
                iv.setOnPhotoTapListener((view, x, y) -> onPhotoTap(view, x, y));
                return iv;
            }

            private void onPhotoTap(ImageView view, float x, float y) {

                finish();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(this);
        pager.setCurrentItem(pos);
    }

    @Override
    public void onPause() {
        // Zero animations suppress the transition when the screen leaves.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    public final View createIndicatorView() {
        // Inflating with the parent but without attaching gives the dot the layout params of
        // indicatorLayout. buildIndicators adds the dot itself.
        return LayoutInflater.from(this).inflate(R.layout.item_indicator, indicatorLayout, false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
