/*
 * Shows a list of bitmaps in a RecyclerView, one item_icon row per bitmap. Taps on a row's card go
 * to the OnItemClickListener passed to the constructor, along with that row's adapter position.
 * The list is kept by reference, so a caller that changes it has to notify the adapter itself.
 */
package com.talsavel.pdfsignature.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.CallbackListener.OnItemClickListener;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.ItemIconBinding;

import java.util.List;

public class AssertIconAdapter extends RecyclerView.Adapter<AssertIconAdapter.DataViewHolder> {

    Context context;
    List<Bitmap> list;
    private OnItemClickListener mOnItemClickListener;

    public AssertIconAdapter(Context context, List<Bitmap> list, OnItemClickListener mOnItemClickListener) {
        this.context = context;
        this.list = list;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        // Reads the bitmap by position from the same list that getItemCount sizes, so the two stay
        // consistent as long as the list is not changed without a notify.
        holder.binding.assertImage.setImageBitmap(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {

        ItemIconBinding binding;

        public DataViewHolder(View v) {
            super(v);
            // The click listener is attached once per holder, not on each bind, so the position is
            // read at click time and reflects rebinding; getAdapterPosition returns NO_POSITION
            // (-1) while a row is being removed.
            binding = DataBindingUtil.bind(v);
            binding.mcvAssertImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }

}
