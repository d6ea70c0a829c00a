/*
 * A non-scrolling grid of video thumbnails. The column count is read from the GridVideoView XML
 * attributes. VideoAdapter draws a play icon over each thumbnail loaded through Glide. Tapping a
 * cell opens VideosViewActivity with the tapped index and the adapter's full list, so the viewer
 * can move across all videos.
 */
package com.prilator.bgw.delivery.widget.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.TakeInfo;
import com.prilator.bgw.delivery.ui.VideosViewActivity;
import com.lambda.widget.NotScrollableRecyclerView;

import app.decoration.GridItemDecoration;
import com.bumptech.glide.Glide;
import androidx.core.content.ContextCompat;

import java.util.List;

public class GridVideoView extends NotScrollableRecyclerView {
    public VideoAdapter adapter;

    public GridVideoView(Context context) {
        this(context, null);
    }

    public GridVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of the GridVideoView styleable is read as the span count; without the attribute
        // the grid uses 5 columns.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GridVideoView);
        int spanCount = ta.getInt(0, 5);
        ta.recycle();

        setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        adapter = new VideoAdapter();
        // Gaps of 6 between cells, drawn in a transparent color so only spacing shows.
        GridItemDecoration dec = new GridItemDecoration(6, ContextCompat.getColor(getContext(), R.color.transparent), false);
        addItemDecoration(dec);
        setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The adapter parameter shadows the field, so the field is reached through this.adapter.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TakeInfo.ExtInfo video = this.adapter.getItem(position);
        // A null item at the tapped position ends the click without opening the viewer.
        if(video == null){
            return;
        }
        VideosViewActivity.start(getContext(), position, this.adapter.getData());
    }

    public void setData(List<TakeInfo.ExtInfo> data) {
        adapter.setNewData(data);
    }

    /**
     * An inner, non-static class, so each instance is tied to its enclosing GridVideoView.
     */
    public class VideoAdapter extends BaseQuickAdapter<TakeInfo.ExtInfo, BaseViewHolder> {

        public VideoAdapter() {
            super(R.layout.item_grid_video);
        }

        @Override
        public void convert(BaseViewHolder helper, TakeInfo.ExtInfo video) {
            helper.setImageResource(R.id.iv_top, R.drawable.btn_play);
            // thumbnail(0.06f) first shows a copy at 6% of the target size while the full image
            // loads; the same placeholder is used during loading and on failure.
            Glide.with(mContext)
                    .load(video.getVideoThumbImg())
                    .thumbnail(0.06f)
                    .placeholder(R.drawable.img_video_placeholder)
                    .error(R.drawable.img_video_placeholder)
                    .into((ImageView) helper.getView(R.id.iv_thumbnail));
        }
    }
}
