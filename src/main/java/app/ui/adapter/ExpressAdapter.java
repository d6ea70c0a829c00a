/*
 * Backs a list view of Express items. setExpresses replaces the held list and tells the view to
 * redraw. getView inflates an item_express2 row only when no recycled row is offered, and keeps
 * that row's two child views in a ViewHolder stored as the row's tag. It then loads the logo
 * through Glide and sets the name for the item at that position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Express;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ExpressAdapter extends BaseAdapter {

    public List<Express> expresses = new ArrayList<>();

    public void setExpresses(List<Express> expresses) {
        // The list is cleared before the null check, so passing null leaves the adapter empty, not
        // holding stale rows.
        this.expresses.clear();
        if (expresses == null) {
            notifyDataSetChanged();
            return;
        }
        this.expresses.addAll(expresses);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return expresses.size();
    }

    @Override
    public Object getItem(int position) {
        return expresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its ViewHolder tag, so inflation and view lookup happen
        // once per row object.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_express2, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        Express express = expresses.get(position);
        // Glide ties the load to the target view, so a recycled row's earlier logo request is
        // replaced rather than landing on the wrong item.
        Glide.with(convertView.getContext())
                .load(express.getLogoUrl())
                .into(holder.logoView);
        holder.nameView.setText(express.getExpressName());

        return convertView;
    }

    public static ExpressAdapter create() {
        return new ExpressAdapter();
    }

    public static class ViewHolder {

        public ImageView logoView;
        public TextView nameView;

        public ViewHolder(View view) {
            logoView = view.findViewById(com.lambda.appupdate.R.id.iv_logo);
            nameView = view.findViewById(R.id.tv_name);
        }
    }

}
