/*
 * Renders one preview row per date-format pattern, each showing the same instant, currentMillis,
 * formatted with that pattern in the default locale. currentMillis starts at construction time.
 * setCurrentMillis replaces it and redraws all rows, so every preview always shows one shared
 * moment. Tapping a row reports the tapped view's id and the row position through
 * RecycleViewCallBackListener.
 */
package com.talsavel.pdfsignature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.CallbackListener.RecycleViewCallBackListener;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.ItemDateformatBinding;
import com.talsavel.pdfsignature.util.AppConstants;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DateFormatAdapter extends RecyclerView.Adapter<DateFormatAdapter.DataViewHolder> {

    List<String> list;
    Context context;
    RecycleViewCallBackListener listener;
    /**
     * Epoch milliseconds shared by every row; the constructor overwrites this zero with the
     * current time.
     */
    long currentMillis = 0;

    public DateFormatAdapter(Context context, List<String> list, RecycleViewCallBackListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        currentMillis = System.currentTimeMillis();
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dateformat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        // Each list entry is a SimpleDateFormat pattern, and a new formatter is built on every
        // bind; a malformed pattern makes the constructor throw IllegalArgumentException during
        // binding.
        SimpleDateFormat df = new SimpleDateFormat(list.get(position), Locale.getDefault());
        String formattedDate = AppConstants.getFormattedDate(currentMillis, df);
        holder.binding.ItemTextview.setText(formattedDate);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {

        ItemDateformatBinding binding;

        public DataViewHolder(@NonNull View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            binding.cdText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // view.getId() is the id of cdText, so the receiver can tell which view in the
                    // row was clicked as well as which row.
                    listener.onItemClicked(view.getId(), getAdapterPosition());
                }
            });
        }
    }

    /**
     * Every row's text depends on this value, so the whole data set is redrawn rather than a
     * single item.
     */
    public void setCurrentMillis(long currentMillis) {
        this.currentMillis = currentMillis;
        notifyDataSetChanged();
    }

    public long getCurrentMillis() {
        return currentMillis;
    }
}
