/*
 * Shows one TakeInfo record as a single-row, non-scrolling list. The adapter picks the row layout
 * from the record's type: text, audio, picture or video. For non-text records, the record's
 * content text is shown in a footer below the row. setTakeInfo wraps the record in a singleton
 * list and then calls updateFooter, which decides whether the footer is attached. Media rows
 * delegate to AudioListView, GridPicView2 or GridVideoView.
 */
package com.prilator.bgw.delivery.widget.media;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Audio;
import com.prilator.bgw.delivery.model.TakeInfo;
import com.prilator.bgw.delivery.ui.ImgsViewActivity;
import com.lambda.widget.GridPicView2;
import com.lambda.widget.NotScrollableRecyclerView;

import app.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaPickupView extends NotScrollableRecyclerView {

    public MediaAdapter adapter;
    public TextView footerView;

    public MediaPickupView(Context context) {
        this(context,null);
    }

    public MediaPickupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MediaPickupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(getContext()));
        addItemDecoration(new SpaceItemDecoration(16, 10, 16, 10));
        adapter = new MediaAdapter();
        setAdapter(adapter);
        // The footer reuses the text item layout; attachToRoot is false, so the parent is used
        // only for layout params and the adapter decides when the view is attached.
        footerView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_text_media, this,false);
    }

    public final void updateFooter(TakeInfo takeInfo) {
        // A TEXT record already shows its content in its row, so the footer is removed to avoid
        // showing the same text twice.
        if(takeInfo.getType() == TakeInfo.Type.TEXT.ordinal()){
            adapter.removeAllFooterView();
        } else if(!TextUtils.isEmpty(takeInfo.getContent())){
            footerView.setText(takeInfo.getContent());
            adapter.setFooterView(footerView);
        } else {
            adapter.removeAllFooterView();
        }
    }

    public void setTakeInfo(TakeInfo takeInfo) {
        if(takeInfo == null){
            adapter.setNewData(null);
        } else {
            // A singleton list is immutable, so this data must be replaced with setNewData and not
            // edited in place.
            adapter.setNewData(Collections.singletonList(takeInfo));
            updateFooter(takeInfo);
        }
    }

    public static class MediaAdapter extends BaseQuickAdapter<TakeInfo, BaseViewHolder> {

        /**
         * No single layout id is passed because the layout comes from the multi-type delegate.
         */
        public MediaAdapter() {
            super(null);
            setMultiTypeDelegate(new MultiTypeDelegate<TakeInfo>() {
                @Override
                public int getItemType(TakeInfo takeInfo) {
                    // The view type is the type value, so it must match one of the Type ordinals
                    // registered below for a layout to exist.
                    return takeInfo.getType();
                }
            });

            getMultiTypeDelegate()
                    .registerItemType(TakeInfo.Type.TEXT.ordinal(), R.layout.item_text_media)
                    .registerItemType(TakeInfo.Type.AUDIO.ordinal(), R.layout.item_audio_media)
                    .registerItemType(TakeInfo.Type.PICTURE.ordinal(), R.layout.item_picture_media)
                    .registerItemType(TakeInfo.Type.VIDEO.ordinal(), R.layout.item_video_media);
        }

        @Override
        public void convert(BaseViewHolder helper, TakeInfo takeInfo) {
            // A view type matching none of the four branches binds nothing.
            int viewType = helper.getItemViewType();
            if(viewType == TakeInfo.Type.TEXT.ordinal()){
                convertText(helper, takeInfo);
            } else if(viewType == TakeInfo.Type.AUDIO.ordinal()){
                convertAudio(helper, takeInfo);
            } else if(viewType == TakeInfo.Type.PICTURE.ordinal()){
                convertPicture(helper, takeInfo);
            } else if(viewType == TakeInfo.Type.VIDEO.ordinal()){
                convertVideo(helper, takeInfo);
            }
        }

        public final void convertText(BaseViewHolder helper, TakeInfo takeInfo) {
            helper.setText(R.id.tv_text, takeInfo.getContent());
        }

        /**
         * Converts each file entry to an Audio of its av time and URL. Every audio row has its own
         * AudioListView and therefore its own player.
         */
        public final void convertAudio(BaseViewHolder helper, TakeInfo takeInfo) {
            AudioListView alv = helper.getView(R.id.alv);
            List<Audio> audioList = new ArrayList<>();
            for (int i = 0; i < takeInfo.getFileList().size(); i++) {
                audioList.add(new Audio(
                        takeInfo.getFileList().get(i).getAvTime(),
                        takeInfo.getFileList().get(i).getUrl()
                        ));
            }
            alv.setAudioData(audioList);
        }

        public final void convertPicture(BaseViewHolder helper, TakeInfo takeInfo) {
            GridPicView2 gpv = helper.getView(R.id.gpv);
            // The list is presized to the number of files, since each file contributes exactly one
            // URL.
            List<String> urls = new ArrayList<>(takeInfo.getFileList().size());
            for (int i = 0; i < takeInfo.getFileList().size(); i++) {
                urls.add(takeInfo.getFileList().get(i).getUrl());
            }
            gpv.setUrls(urls);
            gpv.setOnItemClickListener((parent, view, position, id) -> {
                // Opens the image viewer at the tapped index with the path list that GridPicView2
                // reports.
                ImgsViewActivity.start(mContext, position, gpv.getPicPath());
            });
        }

        public final void convertVideo(BaseViewHolder helper, TakeInfo takeInfo) {
            GridVideoView gvv = helper.getView(R.id.gvv);
            // The file list is passed as is because GridVideoView uses the same TakeInfo.ExtInfo
            // element type.
            gvv.setData(takeInfo.getFileList());
        }
    }
}
