/*
 * Full-screen, swipeable viewer for a list of videos, reusing the image gallery layout and its
 * indicator dots. The TakeInfo.ExtInfo list and starting index arrive as parcelable extras. Each
 * page is a JzvdStd player whose URL goes through VideoProxy and whose poster image Glide loads.
 * Page changes move the selected dot. Pausing the screen releases every player.
 */
package com.prilator.bgw.delivery.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import util.VideoProxy;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.TakeInfo;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VideosViewActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    public List<TakeInfo.ExtInfo> videos;
    public Context context;
    public LinearLayout indicatorLayout;

    /**
     * The list is cast to ArrayList for the parcelable extra, so callers must pass an ArrayList. A
     * null or empty list opens nothing.
     */
    public static void start(Context context, int index, List<TakeInfo.ExtInfo> videos) {
        if (videos != null && videos.size() > 0) {
            Intent intent = new Intent(context, VideosViewActivity.class);
            intent.putExtra("index", index);
            intent.putParcelableArrayListExtra("extra_videos", (ArrayList<TakeInfo.ExtInfo>) videos);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Positions outside 0..childCount-1 leave every dot unchanged. A valid position selects
     * exactly one dot.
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
     * Adds one dot per video and preselects pos. For example, two videos with pos 0 select only
     * the first dot.
     */
    public final void buildIndicators(int pos) {
        if (null != videos && videos.size() > 0) {

            for (int i = 0; i < videos.size(); i++) {

                View view = createIndicatorView();
                view.setSelected(i == pos);
                indicatorLayout.addView(view);
            }

            indicatorLayout.requestLayout();
        }
    }

    @Override
    public void onBackPressed() {
        // When the player library consumes the back press, the activity stays open. Otherwise
        // normal back handling closes it.
        if (Jzvd.backPress()) {

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgs_view);
        this.context = this;
        int pos = getIntent().getIntExtra("index", 0);
        videos = getIntent().getParcelableArrayListExtra("extra_videos");
        ViewPager pager = findViewById(R.id.pager);
        indicatorLayout = findViewById(R.id.ll_indicator);
        // 初始化指示器
        buildIndicators(pos);
        pager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return videos == null ? 0 : videos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                JzvdStd player = new JzvdStd(context);
                TakeInfo.ExtInfo video = videos.get(position);
                // The player gets the proxy URL built by VideoProxy rather than the raw video URL.
                player.setUp(VideoProxy.getProxyUrl(context, video.getUrl()), "", 1);
                Glide.with(context).load(video.getVideoThumbImg()).into(player.posterImageView);
                container.addView(player);
                return player;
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
        overridePendingTransition(0, 0);
        // Releasing all players here stops playback whenever the screen is no longer in front,
        // including during page-to-page exits.
        Jzvd.releaseAllVideos();
        super.onPause();
    }

    public final View createIndicatorView() {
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
