/*
 * Displays IconBitmapModel items as stamp thumbnails, one item_stamp row each, with the bitmap
 * pulled from the model on every bind. The click callback is not a constructor argument: it is
 * supplied through setOnItemClickListener. The click handler calls it without a check, so it has
 * to be set before the first tap.
 */
package com.talsavel.pdfsignature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.ItemStampBinding;
import com.talsavel.pdfsignature.model.IconBitmapModel;

import java.util.List;

public class AssertStampAdapter extends RecyclerView.Adapter<AssertStampAdapter.DataViewHolder> {

    Context context;
    List<IconBitmapModel> list;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives the tapped image view and its adapter position at the moment of the click.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public AssertStampAdapter(Context context, List<IconBitmapModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stamp, parent, false));
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        // Each bind asks the model for its bitmap again, so a model whose bitmap changes shows the
        // new one after the row is rebound.
        holder.binding.assertImage.setImageBitmap(list.get(position).getIconBitmap());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {

        ItemStampBinding binding;

        public DataViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            // The click target is the image view itself, so the view passed to the callback is
            // that image.
            binding.assertImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }

}
