/*
 * A list view that draws an ordered sequence of steps as a timeline, where each row holds top and
 * bottom connector lines, a dot, a title, content and a date. setSteps hands the list and an
 * optional content processor to the inner adapter, which then asks the list to rebind. getView
 * fills each row from its step, and the step's finished flag chooses the dot state and the text
 * colours. The processor turns each step's raw content into the displayed text, and by default it
 * returns the content unchanged.
 */
package com.lambda.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * 顺序状态展示视图
 */

public class StepView extends ListView {
    private final StepAdapter mAdapter;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styled attributes are obtained and recycled without any value being read from them.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StepView);
        ta.recycle();
        mAdapter = new StepAdapter(context);
        setAdapter(mAdapter);
    }

    /**
     * The list is stored by reference, so later edits to it only show after the adapter is
     * notified again.
     */
    public void setSteps(List<? extends IStep> steps, NodeProcessor processor) {
        mAdapter.setSteps(steps, processor);
    }

    public interface IStep {
        String getTitle();

        String getContent();

        String getDate();

        /**
         * Chooses the highlighted styling: a selected dot, a primary-coloured title and darker
         * content and date text.
         */
        boolean finishedNode();
    }

    /**
     * 内容处理器
     */
    public interface NodeProcessor {
        /**
         * Converts raw step content into the displayed text, for example a string with clickable
         * link spans.
         */
        CharSequence process(String content);
    }

    public static class SimpleNodeProcessor implements NodeProcessor {
        @Override
        public CharSequence process(String content) {
            return content;
        }
    }

    public class StepAdapter extends BaseAdapter {
        /**
         * Colours are resolved once when the adapter is built, not on each bind.
         */
        private final int blueColor;
        private final int gray6Color;
        private final int gray9Color;
        private final int graycColor;
        /**
         * Stays null until setSteps is called, and getCount reports 0 in that case, so no rows are
         * requested.
         */
        public List<? extends IStep> mSteps;
        private NodeProcessor mNodeProcessor;

        public StepAdapter(Context context) {
            blueColor = ContextCompat.getColor(context, R.color.colorPrimary);
            gray6Color = ContextCompat.getColor(context, R.color.secondTextColor);
            gray9Color = ContextCompat.getColor(context, R.color.thirdTextColor);
            graycColor = ContextCompat.getColor(context, R.color.gray_c);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            IStep step = mSteps.get(position);
            // On first use a row is inflated and its children are cached in a ViewHolder on the
            // tag; recycled rows reuse that holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_step, parent, false);
                holder = new ViewHolder();
                holder.vTopLine = convertView.findViewById(R.id.v_top);
                holder.ivDot = (ImageView) convertView.findViewById(R.id.iv_dot);
                holder.vBottomLine = convertView.findViewById(R.id.v_bottom);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
                holder.tvDate = (TextView) convertView.findViewById(R.id.tv_date);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The first row hides its top line and the last row hides its bottom line; with one
            // step both are hidden. INVISIBLE keeps their space so the dots stay aligned.
            holder.vTopLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.vBottomLine.setVisibility(position == mSteps.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // The selected state lets the dot drawable show its finished appearance.
            holder.ivDot.setSelected(step.finishedNode());
            holder.tvTitle.setText(step.getTitle());
            holder.tvTitle.setTextColor(step.finishedNode() ? blueColor : gray9Color);
            // mNodeProcessor is never null here, because setSteps substitutes a
            // SimpleNodeProcessor when none is given.
            holder.tvContent.setText(mNodeProcessor.process(step.getContent()));
            // The movement method is needed for link spans produced by the processor to respond to
            // taps.
            holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            holder.tvContent.setTextColor(step.finishedNode() ? gray6Color : gray9Color);
            // A null or empty date removes the date view from layout entirely.
            holder.tvDate.setVisibility(TextUtils.isEmpty(step.getDate()) ? GONE : VISIBLE);
            holder.tvDate.setText(step.getDate());
            holder.tvDate.setTextColor(step.finishedNode() ? gray6Color : gray9Color);
            return convertView;
        }

        public void setSteps(List<? extends IStep> steps, NodeProcessor processor) {
            mSteps = steps;
            mNodeProcessor = processor;
            if (processor == null) {
                mNodeProcessor = new SimpleNodeProcessor();
            }
            // Makes the list query getCount again and rebind the visible rows.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mSteps == null ? 0 : mSteps.size();
        }

        @Override
        public Object getItem(int position) {
            return mSteps.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids are not stable across setSteps calls.
            return position;
        }

        public class ViewHolder {
            public View vTopLine, vBottomLine;
            public ImageView ivDot;
            public TextView tvTitle, tvContent, tvDate;

            private ViewHolder() {}
        }
    }
}
