/*
 * Feeds a RecyclerView navigation list whose position 0 is a header and whose later positions show
 * the DrawerBean rows in order. getItemViewType picks the layout, onCreateViewHolder inflates it,
 * and onBindViewHolder fills only rows. Row clicks go through one static OnItemClickListener that
 * every adapter instance shares, and they report adapter positions that still count the header.
 */
package com.kr.suze.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kr.suze.R;
import com.kr.suze.beans.DrawerBean;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    private static final int HEADER_TYPE = 0;
    private static final int ROW_TYPE = 1;
    /**
     * This field is static, so setting a listener on one adapter replaces it for every
     * DrawerAdapter.
     */
    static OnItemClickListener mItemClickListener;
    private List<DrawerBean> rows;

    /**
     * The list is kept by reference, not copied.
     */
    public DrawerAdapter(List<DrawerBean> rows) {
        this.rows = rows;
    }

    @Override
    public DrawerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == HEADER_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_header, parent, false);
            return new ViewHolder(view, viewType);
        } else if (viewType == ROW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_row, parent, false);
            return new ViewHolder(view, viewType);
        }

        // getItemViewType only yields 0 or 1, so this line is reached only for other view types.
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Header holders have no bound views, so binding is skipped for them.
        if (holder.viewType == ROW_TYPE) {
            // position 0 is the header, so rows are shifted by one
            DrawerBean currentRow = rows.get(position - 1);
            holder.text.setText(currentRow.getTitle());
            holder.icon.setImageResource(currentRow.getIcon());
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the header. An empty list still yields a count of 1, showing the
        // header alone.
        return rows.size() + 1;
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        DrawerAdapter.mItemClickListener = mItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return HEADER_TYPE;
        return ROW_TYPE;
    }

    /**
     * A header holder sets no click listener and leaves icon and text null. Only row holders are
     * bound and clickable.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView text;

        protected int viewType;

        public ViewHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
            if (this.viewType == ROW_TYPE) {
                view.setOnClickListener(this);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // The position includes the header, so position 1 is rows.get(0). During layout
                // changes getAdapterPosition can return RecyclerView.NO_POSITION.
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
