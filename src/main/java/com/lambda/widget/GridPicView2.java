/*
 * Shows a grid of picture thumbnails with an optional trailing add tile, capped at a maximum count
 * read from XML attributes (default 9). A tap is recorded in performItemClick, and
 * addOrReplaceMedia then either appends through the adapter or swaps the media in the tapped cell,
 * so a caller handles the click, obtains a picture, then calls it. The adapter owns the media
 * list, keeps one shared add-tile object at its end, and hands out copies without it. Thumbnails
 * load through a static ImageLoader shared by every instance, and a flag set while measuring lets
 * getView skip binding until layout clears it.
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

public class GridPicView2 extends GridView {
    /**
     * Shared by every grid; when it is null, bind leaves thumbnails unloaded.
     */
    private static ImageLoader sImageLoader;

    /**
     * Cell index of the last tap, set by performItemClick and used as the replace target.
     */
    public int mClickIndex = 0;
    /**
     * True when the last tapped cell was the add tile; it starts true so an addOrReplaceMedia call
     * before any tap appends.
     */
    private boolean mIsClickAddPic = true;
    /**
     * True between onMeasure and the next onLayout; getView returns views unbound while it is set.
     */
    private boolean mOnMeasure = false;
    private static final int DEFAULT_COUNT = 9;
    /**
     * Read by DefaultPicAdapter to choose delete-button visibility; setting it alone does not
     * change whether the adapter holds an add tile.
     */
    private boolean mShowAdd;
    private BasePicAdapter mPicAdapter;
    private OnDeleteListener mOnDeleteListener;

    public GridPicView2(Context context) {
        this(context, null);
    }

    public GridPicView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPicView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the add icon, 1 the maximum picture count and 2 whether the add tile is
        // shown; the array is recycled before the adapter is built.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.GridPicView);

        int maxPicCount = t.getInt(1, DEFAULT_COUNT);
        Drawable addIcon = t.getDrawable(0);
        mShowAdd = t.getBoolean(2, true);
        t.recycle();

        // The static type of mPicAdapter selects the BasePicAdapter overload of setAdapter, which
        // stores and installs it again.
        mPicAdapter = new DefaultPicAdapter(maxPicCount, addIcon, mShowAdd);
        setAdapter(mPicAdapter);
    }

    private void replaceMedia(int position, IMedia image) {
        // Bounds are checked against the maximum count, not the current list size.
        if (position < 0 || position >= mPicAdapter.getMaxCount()) {
            return;
        }

        mPicAdapter.replaceMedia(position, image);
    }

    /**
     * Relies on performItemClick having run first: a tap on the add tile leads to an append, a tap
     * on a picture leads to a replacement at the recorded index.
     */
    public void addOrReplaceMedia(IMedia image) {
        if (mIsClickAddPic) {
            addMedia(image);
        } else {
            replaceMedia(mClickIndex, image);
        }
    }

    /**
     * The array is sized to the media list without the add tile; entries whose media is an add
     * tile or has an empty path stay null, and null is returned when there is no media.
     */
    public File[] getPicFiles() {
        List<IMedia> medias = mPicAdapter.getMedias();
        if (medias == null || medias.size() <= 0)
            return null;

        File[] picFiles = new File[medias.size()];
        try {
            for (int i = 0, count = medias.size(); i < count; i++) {
                IMedia media = medias.get(i);
                if (!media.isAddPic() && !TextUtils.isEmpty(media.getPath())) {
                    File file = new File(medias.get(i).getPath());
                    picFiles[i] = file;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return picFiles;
    }

    /**
     * Unlike getPicFiles, skipped entries are dropped rather than left as gaps, so list indices
     * can differ from grid positions; null is returned when there is no media.
     */
    public List<String> getPicPath() {
        List<IMedia> medias = mPicAdapter.getMedias();
        if (medias == null || medias.size() <= 0)
            return null;

        List<String> paths = new ArrayList<>(medias.size());
        for (int i = 0, count = medias.size(); i < count; i++) {
            IMedia media = medias.get(i);
            if (!media.isAddPic() && !TextUtils.isEmpty(media.getPath())) {
                paths.add(media.getPath());
            }
        }
        return paths;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Clearing the flag before super.onLayout lets views obtained during layout be bound.
        mOnMeasure = false;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mOnMeasure = true;
        // A very large AT_MOST height lets the grid measure every row and take its full content
        // height, as when placed inside a scrolling parent; the shift by two keeps the size clear
        // of the two mode bits of the spec.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);//wrap_content设置为AT_MOST
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        // The cast assumes the adapter's items are IMedia; flag and index are stored before click
        // listeners run, so a listener can use them or call addOrReplaceMedia.
        mIsClickAddPic = ((IMedia) getItemAtPosition(position)).isAddPic();
        mClickIndex = position;
        return super.performItemClick(view, position, id);
    }

    /**
     * The field and the installed GridView adapter change together; setPicAdapter changes only the
     * field.
     */
    public void setAdapter(BasePicAdapter adapter) {
        mPicAdapter = adapter;
        super.setAdapter(mPicAdapter);
    }

    public void setMedias(List<? extends IMedia> medias, boolean showAdd) {
        mShowAdd = showAdd;
        mPicAdapter.setMedias(medias, mShowAdd);
    }

    /**
     * Each string becomes a path-only Media; a null or empty list clears the grid, leaving at most
     * the add tile.
     */
    public void setUrls(List<String> medias, boolean showAdd) {
        mShowAdd = showAdd;
        if (medias != null && medias.size() > 0) {
            List<IMedia> list = new ArrayList<>(medias.size());
            for (int i = 0; i < medias.size(); i++) {
                list.add(new Media(medias.get(i)));
            }
            setMedias(list, showAdd);
        } else {
            setMedias(null, showAdd);
        }
    }

    /**
     * Same as the two-argument form, but it keeps the current mShowAdd.
     */
    public void setUrls(List<String> medias) {
        if (medias != null && medias.size() > 0) {
            List<IMedia> list = new ArrayList<>(medias.size());
            for (int i = 0; i < medias.size(); i++) {
                list.add(new Media(medias.get(i)));
            }
            setMedias(list, mShowAdd);
        } else {
            setMedias(null, mShowAdd);
        }
    }

    private void addMedia(IMedia media) {
        if (media == null) {
            return;
        }

        mPicAdapter.addMedia(media);
    }

    public static ImageLoader getImageLoader() {
        return sImageLoader;
    }

    public static void setImageLoader(ImageLoader loader) {
        sImageLoader = loader;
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



    public void setClickAddPic(boolean click) {
        mIsClickAddPic = click;
    }

    public void setClickIndex(int index) {
        mClickIndex = index;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        mOnDeleteListener = listener;
    }

    public void setOnMeasure(boolean onM) {
        mOnMeasure = onM;
    }

    /**
     * Changes only the field, so the grid keeps displaying the adapter it already has.
     */
    public void setPicAdapter(BasePicAdapter adapter) {
        mPicAdapter = adapter;
    }

    public void setShowAdd(boolean show) {
        mShowAdd = show;
    }

    public interface IMedia {
        boolean isAddPic();

        String getPath();
    }

    public interface OnDeleteListener {
        void onItemDelete(View item, IMedia media, int position);
    }

    /**
     * Holds the media list plus one shared add-tile object, mDefMedia, which is removed and
     * re-appended so it stays last.
     */
    public static abstract class BasePicAdapter extends BaseAdapter {
        public Drawable mAddIcon;
        public List<IMedia> mMedias;
        public int mMaxCount;
        public IMedia mDefMedia;
        public boolean mShow;

        public BasePicAdapter(int maxCount, Drawable addIcon, boolean show) {
            this.mMaxCount = maxCount;
            this.mAddIcon = addIcon;
            this.mShow = show;
            this.mMedias = new ArrayList<>();
            // Media does not override equals, so remove and contains match this exact instance.
            mDefMedia = new Media(true);
            if (mShow) {
                mMedias.add(mDefMedia);
            }
        }

        /**
         * The add tile is moved back to the end even when the list is full, and getCount hides it:
         * with max 9 and 8 pictures, adding a ninth gives 10 entries, getCount reports 9, and the
         * add tile drops out of view.
         */
        public void addMedia(IMedia media) {
            mMedias.remove(mDefMedia);
            mMedias.add(media);
            if (mShow) {
                mMedias.add(mDefMedia);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Caps the visible cells at mMaxCount, hiding trailing entries such as the add tile
            // once the list is full.
            return mMedias.size() >= mMaxCount ? mMaxCount : mMedias.size();
        }

        /**
         * Returns a copy without the add tile, so callers cannot alter the adapter's list through
         * it.
         */
        public List<IMedia> getMedias() {
            List<IMedia> list = new ArrayList<>(mMedias.size());
            list.addAll(mMedias);
            list.remove(mDefMedia);
            return list;
        }

        /**
         * Re-adds the add tile if it was absent, as after setMedias filled the list to the
         * maximum.
         */
        public void removeMedia(int position) {
            mMedias.remove(position);
            if (mShow && !mMedias.contains(mDefMedia)) {
                mMedias.add(mDefMedia);
            }
            notifyDataSetChanged();
        }

        public void replaceMedia(int position, IMedia media) {
            mMedias.set(position, media);
            notifyDataSetChanged();
        }

        /**
         * The add tile is appended only below the maximum: 9 pictures with max 9 get none, 8
         * pictures get one.
         */
        public void setMedias(List<? extends IMedia> medias, boolean show) {
            mShow = show;
            mMedias.clear();
            if (medias != null) {
                mMedias.addAll(medias);
            }

            if (show && mMedias.size() < mMaxCount) {
                mMedias.add(mDefMedia);
            }

            notifyDataSetChanged();
        }

        @Override
        public Object getItem(int i) {
            return mMedias.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public int getMaxCount() {
            return mMaxCount;
        }
    }

    /**
     * Inner class so it can read the grid's delete listener and mShowAdd.
     */
    public class DefaultPicAdapter extends BasePicAdapter {

        public DefaultPicAdapter(int maxCount, Drawable addIcon, boolean show) {
            super(maxCount, addIcon, show);
        }

        private void bind(final int position, final View itemView, Context context) {
            ViewHolder holder = (ViewHolder) itemView.getTag();
            // The position is captured at bind time; the item is read before removeMedia so the
            // listener receives the deleted media and its former index.
            holder.ivDel.setOnClickListener(v -> {
                IMedia media = (IMedia) getItem(position);
                removeMedia(position);
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.onItemDelete(itemView, media, position);
                }
            });
            holder.ivThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The add tile shows the configured icon and hides the delete button while keeping its
            // space.
            if (mMedias.get(position).isAddPic()) {
                holder.ivThumbnail.setImageDrawable(mAddIcon);
                holder.ivDel.setVisibility(INVISIBLE);
            } else {
                if (sImageLoader != null) {
                    sImageLoader.displayImage(context,
                            mMedias.get(position).getPath(),
                            holder.ivThumbnail);
                }

                // When the grid has no add tile the delete button is removed from the layout
                // entirely.
                if (mShowAdd) {
                    holder.ivDel.setVisibility(VISIBLE);
                } else {
                    holder.ivDel.setVisibility(GONE);
                }
            }
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            if (convertView == null) {
                // A newly inflated view gets its holder cached in the tag, so recycled views skip
                // the lookups.
                convertView = LayoutInflater.from(context).inflate(com.prilator.bgw.delivery.R.layout.item_grid_pic, viewGroup, false);

                ViewHolder holder = new com.lambda.widget.GridPicView2.ViewHolder();
                holder.ivThumbnail = (ImageView) convertView.findViewById(com.prilator.bgw.delivery.R.id.iv_thumbnail);
                holder.ivDel = convertView.findViewById(com.prilator.bgw.delivery.R.id.fl_del);
                convertView.setTag(holder);
            }

            //性能优化，在测量期间，不要反复执行bind操作
            if (viewGroup instanceof com.lambda.widget.GridPicView2 && ((com.lambda.widget.GridPicView2) viewGroup).mOnMeasure) {
                return convertView;
            }

            // Reached only outside measurement, so listeners and images are set during the real
            // layout pass.
            bind(position, convertView, context);
            return convertView;
        }

    }

    public class ViewHolder {
        public ImageView ivThumbnail;
        public View ivDel;
    }

    /**
     * Holds either a path or the add-tile flag; the parcel stores the flag as one byte, then the
     * path.
     */
    public static class Media implements IMedia, Parcelable {
        public static final Creator<Media> CREATOR = new Creator<Media>() {
            @Override
            public Media createFromParcel(Parcel parcel) {
                return new Media(parcel);
            }

            @Override
            public Media[] newArray(int i) {
                return new Media[i];
            }
        };
        private boolean isAddPic;
        private String path;

        public Media(String path) {
            this.path = path;
        }

        public Media(boolean isAddPic) {
            this.isAddPic = isAddPic;
        }

        public Media(Parcel parcel) {
            this.isAddPic = parcel.readByte() != 0;
            this.path = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public boolean isAddPic() {
            return isAddPic;
        }

        public void setAddPic(boolean addPic) {
            this.isAddPic = addPic;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * The write order must match the reads in Media(Parcel), or the flag and path come back
         * wrong.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeByte((byte) (isAddPic ? 1 : 0));
            parcel.writeString(path);
        }
    }
}
