/*
 * Shows a list of ImageModal items as image rows in a RecyclerView and forwards taps to one
 * callback. The adapter holds the list by reference: getItemCount and onBindViewHolder read it,
 * setList swaps it and getList hands the same list back. Each holder binds its row views once when
 * it is created and wires two tappable views, freeHandItem and mcvSignOption, to the listener
 * stored by setOnItemClickListener. The tapped view's id is passed along so one callback can tell
 * the two apart.
 */
package com.talsavel.pdfsignature.adapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.SignatureItemBinding;
import com.talsavel.pdfsignature.model.ImageModal;
import com.bumptech.glide.Glide;

import java.util.List;

public class SignatureRecycleViewAdapter extends RecyclerView.Adapter<SignatureRecycleViewAdapter.DataViewHolder>{
    private List<ImageModal> signatures;
    private Context context;
    /**
     * Read at tap time rather than when a holder is created, so setting it after rows exist still
     * takes effect; it needs to be set before the first tap.
     */
    private OnItemClickListener onClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(int viewId, int position, View view);
    }
    public SignatureRecycleViewAdapter(Context context, List<ImageModal> signatures) {
        this.signatures = signatures;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new DataViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.signature_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        final ImageModal signature = signatures.get(position);
        Log.d("TAG", "onBindViewHolder: " + signature.getFile());
        // Above API 29 (Q), so on Android 11 and later, the image is loaded from its content Uri;
        // on older versions it is loaded from its file path.
        Glide.with(context).load(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                ? signature.getUri() : signature.getFile())
                .into(holder.binding.imgView);
    }

    @Override
    public int getItemCount() {
        return signatures.size();
    }

    /**
     * Only replaces the reference; no notify call is made here, so the caller has to trigger the
     * redraw.
     */
    public void setList(List<ImageModal> signatures) {
        this.signatures = signatures;
    }

    public List<ImageModal> getList() {
        return signatures;
    }


    class DataViewHolder extends RecyclerView.ViewHolder {
        SignatureItemBinding binding;
        public DataViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.freeHandItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onItemClick(v.getId(), getAdapterPosition(), v);
                }
            });

            binding.mcvSignOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onItemClick(v.getId(), getAdapterPosition(), v);
                }
            });

        }

    }
}
