/*
 * Shows a grid of picture thumbnails followed by an add tile, capped at a maximum count read from
 * XML attributes. The adapter keeps all items in one list and uses its own Media(true) object as
 * the add tile at the end; getMedias hands out copies without it. A click records whether the add
 * tile was hit and at which position, and addOrReplaceMedia then appends the new picture or
 * replaces the clicked one. onMeasure sets a flag that onLayout clears, and the adapter skips
 * binding while it is set. Thumbnails load through one static loader.
 */
package com.lambda.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridPicView extends GridView {

    /**
     * Static, so the loader given to setImageLoader serves every GridPicView; while it is null,
     * picture tiles get no image.
     */
    private static ImageLoader sImageLoader;

    /**
     * Used when the maxCount attribute is absent.
     */
    private static final int DEFAULT_COUNT = 9;
    /**
     * Position of the last clicked item; replaceMedia writes there when that click was not on the
     * add tile.
     */
    public int mClickIndex = 0;
    private OnDeleteListener mOnDeleteListener;
    private boolean mShowAdd;
    /**
     * True until the first click, so addOrReplaceMedia appends before any item has been clicked.
     */
    private boolean mIsClickAddPic = true;
    /**
     * Set in onMeasure and cleared in onLayout; DefaultPicAdapter returns views unbound while it
     * is true.
     */
    private boolean mOnMeasure = false;
    private BasePicAdapter mPicAdapter;

    public GridPicView(Context context) {
        this(context, null);
    }

    public GridPicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // maxCount defaults to 9 and showAddIcon to true; the array is recycled before the adapter
        // is built from the values read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GridPicView);
        int maxCount = ta.getInt(R.styleable.GridPicView_maxCount, DEFAULT_COUNT);

        Drawable addIcon = ta.getDrawable(R.styleable.GridPicView_addIcon);
        mShowAdd = ta.getBoolean(R.styleable.GridPicView_showAddIcon, true);
        ta.recycle();
        mPicAdapter = new DefaultPicAdapter(maxCount, addIcon, mShowAdd);

        // mPicAdapter has the static type BasePicAdapter, so this calls the overload below, which
        // stores it and passes it to GridView.
        setAdapter(mPicAdapter);

    }


    /**
     * 根据索引替换图片
     *
     * @param index 索引
     * @param media 图片数据
     */
    private void replaceMedia(int index, IMedia media) {
        // The index is checked only against the maximum count; the adapter's list must also hold
        // an item at that index, or set throws.
        if (index >= 0 && index < mPicAdapter.getMaxCount()) {
            mPicAdapter.replaceMedia(index, media);
        }
    }

    /**
     * Appends with the default flag or after a click on the add tile; after a click on a picture
     * it replaces the item at mClickIndex. A null media is dropped when appending but passed on
     * when replacing.
     */
    public void addOrReplaceMedia(IMedia media) {
        if (mIsClickAddPic) {
            addMedia(media);
        } else {
            replaceMedia(mClickIndex, media);
        }
    }

    /**
     * 获取有效图片文件s
     */
    public List<File> getPicFiles() {
        // getMedias returns a copy without the add tile, so null here means there are no pictures.
        List<IMedia> medias = mPicAdapter.getMedias();
        if (medias != null && medias.size() > 0) {
            List<File> files = new ArrayList<>();
            try {
                for (int i = 0, len = medias.size(); i < len; i++) {
                    IMedia media = medias.get(i);
                    if (!media.isAddPic() && !TextUtils.isEmpty(media.getPath())) {
                        // Paths starting with http are left out, so only local paths become File
                        // objects; a grid of only remote pictures gives an empty, non-null list.
                        if (!media.getPath().startsWith("http")) {
                            File file = new File(media.getPath());
                            files.add(file);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return files;
        }
        return null;
    }


    /**
     * 获取图片路径
     */
    public List<String> getPicPath() {
        // Unlike getPicFiles this keeps http paths; it returns null when there are no pictures and
        // skips empty paths.
        List<IMedia> medias = mPicAdapter.getMedias();
        if (medias != null && medias.size() > 0) {
            List<String> paths = new ArrayList<>(medias.size());
            for (int i = 0, len = medias.size(); i < len; i++) {
                IMedia media = medias.get(i);
                if (!media.isAddPic() && !TextUtils.isEmpty(media.getPath())) {
                    paths.add(media.getPath());
                }
            }
            return paths;
        }
        return null;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Clearing the flag before super.onLayout lets the views created during layout be bound
        // with data.
        mOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mOnMeasure = true;
        // Integer.MAX_VALUE >> 2 is the largest size that fits the 30 size bits of a MeasureSpec;
        // under AT_MOST the grid sizes itself to the height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        // getItemAtPosition returns the adapter's list item, so the flag is true when the add tile
        // is clicked; the flag and the index are set before super runs the click listener.
        mIsClickAddPic = ((IMedia) getItemAtPosition(position)).isAddPic();
        mClickIndex = position;
        return super.performItemClick(view, position, id);
    }

    /**
     * Keeps the field and GridView's adapter the same; the constructor and setPicAdapter both go
     * through here.
     */
    public void setAdapter(BasePicAdapter picAdapter) {
        mPicAdapter = picAdapter;
        super.setAdapter(picAdapter);
    }

    /**
     * 清除之前数据 重新设置
     *
     * @param medias 媒体集合
     */
    public void setMedias(List<? extends IMedia> medias, boolean showAdd) {
        // mShowAdd is also read when binding, to decide whether pictures show a delete button.
        mShowAdd = showAdd;
        mPicAdapter.setMedias(medias,showAdd);
    }

    /**
     * 清除之前数据 重新设置
     *
     * @param urls 图片路径集合
     */
    public void setUrls(List<String> urls, boolean showAdd) {
        // Each string becomes a Media with isAddPic false; a null or empty list clears all
        // pictures and leaves at most the add tile.
        mShowAdd = showAdd;
        if (urls != null && urls.size() > 0) {
            List<IMedia> medias = new ArrayList<>(urls.size());
            for (int i = 0; i < urls.size(); i++) {
                medias.add(new Media(urls.get(i)));
            }
            setMedias(medias,showAdd);
        } else {
            setMedias(null,showAdd);
        }
    }

    /**
     * Same as the overload above, but keeps the current mShowAdd.
     */
    public void setUrls(List<String> urls) {
        if (urls != null && urls.size() > 0) {
            List<IMedia> medias = new ArrayList<>(urls.size());
            for (int i = 0; i < urls.size(); i++) {
                medias.add(new Media(urls.get(i)));
            }
            setMedias(medias,mShowAdd);
        } else {
            setMedias(null,mShowAdd);
        }
    }

    /**
     * Null is ignored, so addOrReplaceMedia(null) changes nothing when the last click was on the
     * add tile.
     */
    private void addMedia(IMedia media) {
        if (media == null) {
            return;
        }
        mPicAdapter.addMedia(media);
    }

    public static ImageLoader getImageLoader() {
        return sImageLoader;
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        sImageLoader = imageLoader;
    }

    public int getClickIndex() {
        return mClickIndex;
    }

    public OnDeleteListener getOnDeleteListener() {
        return mOnDeleteListener;
    }

    public BasePicAdapter getPicAdapter() {
        return mPicAdapter;
    }

    public List<? extends IMedia> getPics() {
        return mPicAdapter.getMedias();
    }

    public boolean isClickAddPic() {
        return mIsClickAddPic;
    }

    public boolean isOnMeasure() {
        return mOnMeasure;
    }

    public boolean isShowAdd() {
        return mShowAdd;
    }

    public void setClickAddPic(boolean clickAddPic) {
        mIsClickAddPic = clickAddPic;
    }

    public void setClickIndex(int clickIndex) {
        mClickIndex = clickIndex;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mOnDeleteListener = onDeleteListener;
    }

    public void setOnMeasure(boolean onMeasure) {
        mOnMeasure = onMeasure;
    }

    public void setPicAdapter(BasePicAdapter picAdapter) {
        setAdapter(picAdapter);
    }

    public void setShowAdd(boolean showAdd) {
        mShowAdd = showAdd;
    }

    /**
     * A picture entry or add-tile marker that can travel through a Parcel.
     */
    public static class Media implements IMedia, Parcelable {


        private boolean isAddPic;
        private String path;

        /**
         * A path-only entry has isAddPic false.
         */
        public Media(String path) {
            this.path = path;
        }

        public Media(boolean isAddPic) {
            this.isAddPic = isAddPic;
        }

        /**
         * Reads the flag byte and then the path, in the order writeToParcel writes them; changing
         * one order without the other mixes up the fields.
         */
        public Media(Parcel in) {
            isAddPic = in.readByte() != 0;
            path = in.readString();
        }

        public static final Creator<Media> CREATOR = new Creator<Media>() {
            @Override
            public Media createFromParcel(Parcel in) {
                return new Media(in);
            }

            @Override
            public Media[] newArray(int size) {
                return new Media[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(isAddPic ? (byte) 1 : 0);
            dest.writeString(path);
        }


        @Override
        public String getPath() {
            return path;
        }

        @Override
        public boolean isAddPic() {
            return isAddPic;
        }


        public void setPath(String path) {
            this.path = path;
        }

        public void setAddPic(boolean addPic) {
            this.isAddPic = addPic;
        }
    }

    /**
     * mMaxCount caps what the grid shows; mDefMedia is the add-tile object, added at construction
     * only when show is true.
     */
    public static abstract class BasePicAdapter extends BaseAdapter {
        public int mMaxCount;
        public Drawable mAddIcon;
        public List<IMedia> mMedias;
        public boolean mShow;
        public IMedia mDefMedia;

        public BasePicAdapter(int maxCount, Drawable addIcon, boolean show) {
            this.mMaxCount = maxCount;
            this.mAddIcon = addIcon;
            this.mShow = show;
            mMedias = new ArrayList<>();
            mDefMedia = new Media(true);
            if (mShow) {
                mMedias.add(mDefMedia);
            }
        }

        /**
         * Removes the add tile wherever it is, appends the new picture and then appends the add
         * tile, so [a, add] becomes [a, b, add]. The list can grow past mMaxCount; getCount hides
         * the extra items.
         */
        public void addMedia(IMedia media) {
            mMedias.remove(mDefMedia);
            mMedias.add(media);
            mMedias.add(mDefMedia);
            notifyDataSetChanged();
        }

        /**
         * Copies the list and drops this adapter's add-tile object, so callers can change the
         * result without changing the grid.
         */
        public List<IMedia> getMedias() {
            List<IMedia> medias = new ArrayList<>(mMedias.size());
            medias.addAll(mMedias);
            medias.remove(mDefMedia);
            return medias;
        }

        public void removeMedia(int index) {
            mMedias.remove(index);
            notifyDataSetChanged();
        }

        public void replaceMedia(int index, IMedia media) {
            mMedias.set(index, media);
            notifyDataSetChanged();
        }

        /**
         * The add tile is appended only when showAdd is set and the list holds at most mMaxCount
         * items. With mMaxCount 9, eight pictures give nine items and the tile shows; nine
         * pictures give ten items but getCount returns 9, so the tile is hidden; ten pictures get
         * no tile.
         */
        public void setMedias(List<? extends IMedia> medias, boolean showAdd) {
            mMedias.clear();
            if (medias != null) {
                mMedias.addAll(medias);
            }
            if (showAdd && (mMedias.size() <= mMaxCount)) {
                mMedias.add(mDefMedia);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Caps the visible items at mMaxCount even when the list is longer.
            return Math.min(mMedias.size(), mMaxCount);
        }

        @Override
        public Object getItem(int i) {
            return mMedias.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id.
            return i;
        }

        public int getMaxCount() {
            return mMaxCount;
        }

    }

    /**
     * An inner class, so it can read the view's mShowAdd and mOnDeleteListener.
     */
    public class DefaultPicAdapter extends BasePicAdapter {

        public DefaultPicAdapter(int maxCount, Drawable addIcon, boolean show) {
            super(maxCount, addIcon, show);
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view;
            Context context = parent.getContext();
            // New views get a ViewHolder in their tag; recycled views already carry one.
            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_grid_pic, parent, false);
                ViewHolder holder = new ViewHolder();
                holder.ivThumbnail = view.findViewById(R.id.iv_thumbnail);
                holder.ivDel = view.findViewById(R.id.fl_del);
                view.setTag(holder);
            } else {
                view = convertView;
            }

            // While the grid is measuring, only the view size matters, so data binding is skipped.
            if (parent instanceof GridPicView && ((GridPicView) parent).mOnMeasure) {//测量时,不需要数据重新设置
                return view;
            }

            bind(position, view, context);
            return view;
        }

        private void bind(final int position, final View view, Context context) {
            ViewHolder holder = (ViewHolder) view.getTag();
            // The listener captures this position and is replaced on each bind; it reads the media
            // before removing it so the callback still gets the removed item.
            holder.ivDel.setOnClickListener(v -> {
                IMedia media = (IMedia) getItem(position);
                removeMedia(position);
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.onItemDelete(view, media, position);
                }
            });
            holder.ivThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The add tile shows mAddIcon, and its delete button is INVISIBLE, which keeps its
            // space.
            if (this.mMedias.get(position).isAddPic()) {
                holder.ivThumbnail.setImageDrawable(mAddIcon);
                holder.ivDel.setVisibility(INVISIBLE);
            } else {
                if (sImageLoader != null) {
                    sImageLoader.displayImage(context, this.mMedias.get(position).getPath(), holder.ivThumbnail);
                }
                // The delete button on pictures follows the view's mShowAdd, not the adapter's
                // mShow; it is GONE when adding is turned off.
                if (mShowAdd) {
                    holder.ivDel.setVisibility(VISIBLE);
                } else {
                    holder.ivDel.setVisibility(GONE);
                }
            }
        }
    }


    public interface IMedia {

        String getPath();

        boolean isAddPic();
    }

    public interface OnDeleteListener {

        /**
         * Called after the item has been removed from the adapter, with the tile view, the removed
         * media and its former position.
         */
        void onItemDelete(View view, IMedia media, int position);
    }


    /**
     * Tag holder for the thumbnail and delete views of one tile.
     */
    public static class ViewHolder {

        public ImageView ivThumbnail;

        public View ivDel;
    }
}
