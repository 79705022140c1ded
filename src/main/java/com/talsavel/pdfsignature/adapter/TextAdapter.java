/*
 * Lists strings in a RecyclerView, one text row per entry, and reports taps to a RecycleListener
 * supplied at construction. Each holder binds its row once and wires cdText and mcvTextOption to
 * the same listener call. It passes the tapped view's id and the holder's adapter position, so the
 * receiver can tell the two views apart and find the string.
 */
package com.talsavel.pdfsignature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.CallbackListener.RecycleListener;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.ItemTextBinding;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.DataViewHolder> {

    Context context;
    /**
     * Held by reference; changes to it show only after a notify call on this adapter.
     */
    List<String> list;
    RecycleListener listener;
    public TextAdapter(Context context, List<String> list, RecycleListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }



    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        holder.binding.ItemTextview.setText(list.get(position));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder{
        ItemTextBinding binding;
        public DataViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);


            binding.cdText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is tapped
                    // while the adapter has pending updates, so the receiver should check it
                    // before indexing the list.
                    listener.onItemClicked(v.getId(), getAdapterPosition(),v);
                }
            });
            binding.mcvTextOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(v.getId(), getAdapterPosition(),v);
                }
            });
        }
    }

}
