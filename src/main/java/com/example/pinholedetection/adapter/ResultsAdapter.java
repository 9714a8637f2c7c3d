/*
 * Shows each found address as a numbered row in a RecyclerView, one item_results row per list
 * entry.
 */
package com.example.pinholedetection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pinholedetection.R;

import java.util.List;

/**
 * Lists the addresses of the devices a scan found, one row each.
 */
public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ViewHolder> {
    private final List<String> mList;

    public ResultsAdapter(List<String> list) {
        // Keeps the caller's list itself, so later changes show only after the caller notifies the
        // adapter.
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_results, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Numbering is 1-based: position 0 shows device 1 followed by the first entry of mList.
        holder.tvIp.setText("设备" + (position + 1) + "：" + mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvIp;

        ViewHolder(View itemView) {
            super(itemView);
            tvIp = itemView.findViewById(R.id.tv_ip);
        }
    }
}
