/*
 * A non-scrolling vertical list of audio clips in which tapping a row plays or stops that clip.
 * One AudioRecorder is created per list view and handed to AudioItemAdapter, which uses it for
 * every row. The adapter also tracks the running playing animation and the row position.
 * togglePlay swaps the animation and the source between rows, and onDetachedFromWindow stops the
 * shared player when the list leaves the screen.
 */
package com.prilator.bgw.delivery.widget.media;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Audio;
import com.lambda.widget.NotScrollableRecyclerView;

import media.recorder.AudioRecorder;
import media.recorder.ProgressListener;
import media.recorder.TimeSpan;

import app.decoration.DpSpacingDecoration;
import app.keepalive.PlaySourceHelper;

import java.util.List;
import java.util.Locale;

/**
 * 音频列表
 */
public class AudioListView extends NotScrollableRecyclerView {

    public AudioItemAdapter adapter;

    public AudioListView(Context context) {
        this(context, null);
    }

    public AudioListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The recorder is built from the application context, so it does not hold the hosting
        // Activity.
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
        AudioRecorder player = new AudioRecorder(context.getApplicationContext());
        // Spacing of 10 in the middle argument separates consecutive rows; the outer values are 0.
        DpSpacingDecoration dec= new DpSpacingDecoration(0, 10, 0);
        addItemDecoration(dec);
        adapter = new AudioItemAdapter(player);
        setAdapter(adapter);
    }

    /**
     * Replaces the whole list; playingPosition is not reset here, so it can still name a row index
     * from the old data.
     */
    public void setAudioData(List<Audio> audioList) {
        adapter.setNewData(audioList);
    }

    /**
     * Stops playback so a clip does not keep sounding after the list is removed from its window.
     */
    @Override
    public void onDetachedFromWindow() {
        if (adapter != null) {
            if (adapter.player != null) {
                adapter.player.stopPlayback();
            }
        }
        super.onDetachedFromWindow();
    }

    /**
     * Binds each Audio row and owns the playback state that all rows share.
     */
    public static class AudioItemAdapter extends BaseQuickAdapter<Audio, BaseViewHolder> {

        public final AudioRecorder player;
        /**
         * The background animation of the row currently shown as playing; togglePlay and the
         * player's onStop callback reset it to frame 0.
         */
        public AnimationDrawable playingAnim;
        /**
         * Adapter position of the last tapped row, -1 before any tap.
         */
        public int playingPosition = -1;

        public AudioItemAdapter(AudioRecorder player) {
            super(R.layout.item_inner_audio_media);
            this.player = player;
        }

        @Override
        public void convert(BaseViewHolder helper, Audio audio) {
            // Length is in milliseconds; the float cast keeps the fraction so Math.round rounds to
            // the nearest second rather than truncating, e.g. 75400 ms gives 75 and 75500 ms gives
            // 76, which is then passed to TimeSpan.fromSeconds.
            TimeSpan span = TimeSpan.fromSeconds(Math.round((float)audio.getLength() / 1000));
            helper.setText(
                    R.id.tv_length,
                    String.format(
                            Locale.CHINA,
                            "%02d′%02d″",
                            span.minutes,
                            span.seconds
                    )
            );
            // The position is read at click time rather than bind time, so the correct item is
            // used even after rows move.
            helper.itemView.setOnClickListener(v -> {
                togglePlay(helper.getAdapterPosition(), getItem(helper.getAdapterPosition()), helper.getView(R.id.iv_state));
            });

        }

        /**
         * A tap on the row that is already playing only stops it. Any other tap stops the current
         * clip and starts the new one. position is recorded even when audio is null.
         */
        public final void togglePlay(int position, Audio audio, View view) {
            if (audio != null) {
                // The previous row's animation is reset to its first frame before any other
                // branch, so at most one row animates.
                if (playingAnim != null) {
                    playingAnim.stop();
                    playingAnim.selectDrawable(0);
                }
                if (player.isPlaying()) {
                    // Returns before playingPosition is updated; it already equals this position.
                    if (playingPosition == position) {
                        player.stopPlayback();
                        return;
                    }
                }
                player.stopPlayback();

                if (view != null) {
                    // The state icon's background must be an AnimationDrawable, otherwise this
                    // cast throws.
                    playingAnim = (AnimationDrawable) view.getBackground();
                    playingAnim.start();
                }

                // When playback ends, the listener resets whichever animation playingAnim refers
                // to at that moment.
                player.setProgressListener(new ProgressListener() {
                    @Override
                    public void onStop() {
                        if (playingAnim != null) {
                            playingAnim.stop();
                            playingAnim.selectDrawable(0);
                        }
                    }
                });
                // PlaySourceHelper turns the audio's file value into the string the recorder
                // plays.
                String source = PlaySourceHelper.buildSource(mContext,audio.getFile());
                player.playSource(source);
            }

            playingPosition = position;
        }
    }
}
