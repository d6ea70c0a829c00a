/*
 * Supplies the cells of a GridPicView2 picture grid in which every item is a FlushingMedia, each
 * shown as a cropped thumbnail with a caption. The constructor swaps the base adapter's default
 * entry for a FlushingMedia one. getView inflates each view and caches its holder, then leaves
 * binding to bindItem unless the grid is only measuring.
 */
package ui.flushing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.print.FlushingMedia;
import com.lambda.widget.GridPicView2;

import com.bumptech.glide.Glide;

public class FlushingPhotoAdapter extends GridPicView2.BasePicAdapter {
    public FlushingPhotoAdapter(int maxCount, Drawable addDrawable, boolean showAlways) {
        super(maxCount, addDrawable, showAlways);
        // The default entry must be a FlushingMedia because bindItem casts every item, this one
        // included, to that type.
        mDefMedia = new FlushingMedia(true);
        mMedias.clear(); // 清除旧的缺省集合
        if (mShow) //是否显示默认项
            mMedias.add(mDefMedia);
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_flushing_photo_indicator, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.thumbnail = convertView.findViewById(R.id.iv_thumbnail);
            holder.desc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        }

        // During the grid's measure pass only the view's size matters, so binding and the Glide
        // load are skipped.
        if (parent instanceof GridPicView2 && ((GridPicView2) parent).isOnMeasure())
            return convertView;

        bindItem(position, convertView);
        return convertView;
    }

    public final void bindItem(int position, View convertView) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        FlushingMedia media = (FlushingMedia) getItem(position);
        holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The same logo serves as the placeholder while loading and as the fallback when the path
        // fails to load.
        Glide.with(holder.thumbnail)
                .load(media.getFilePath())
                .placeholder(R.drawable.ico_globalplaceholder_logo_h20)
                .error(R.drawable.ico_globalplaceholder_logo_h20)
                .into(holder.thumbnail);
        holder.desc.setText(media.getDesc());
    }

    public class ViewHolder {
        public ImageView thumbnail;
        public TextView desc;
    }
}
