/*
 * Shows each stored search query as one text row in a RecyclerView, inflating a history_item row
 * per holder and filling its text from the list entry at that position.
 */
package com.nt.googleplaysearch.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nt.googleplaysearch.R;

import java.util.ArrayList;

/**
 * Rows of past queries. The list is shared with the caller, which changes it and notifies.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private final ArrayList<String> histories;

    public HistoryAdapter(ArrayList<String> histories) {
        this.histories = histories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(histories.get(position));
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    /**
     * Holds the row's TextView so findViewById runs once per row view and not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.historyText);
        }
    }
}
