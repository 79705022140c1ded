/*
 * Recycler adapter that shows each device PDF's name and a detail line with its formatted creation
 * date and size. A tap on a row's card is reported to the listener by the row's current adapter
 * position. The list is held by reference, so the owner must notify the adapter after changing it.
 */
package com.talsavel.pdfsignature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.CallbackListener.RecyclerItemClick;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.ItemAllPdfBinding;
import com.talsavel.pdfsignature.model.PDFFileModel;
import com.talsavel.pdfsignature.util.AppConstants;
import com.talsavel.pdfsignature.util.Constant;

import java.util.List;

/**
 * The device's PDFs in ChoosePdfActivity; a tap reports the row's position.
 */
public class AllPdfAdapter extends RecyclerView.Adapter<AllPdfAdapter.DataViewHolder> {

    /**
     * Shared with the caller, not copied.
     */
    List<PDFFileModel> list;
    RecyclerItemClick listener;

    public AllPdfAdapter(List<PDFFileModel> list, RecyclerItemClick listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        PDFFileModel model = list.get(position);
        holder.binding.txtPdfName.setText(model.getPdf_name());
        // The detail line is the date, two spaces, then the size with units.
        holder.binding.txtPdfDetail.setText(AppConstants.getFormattedDate(model.getCreadtedTime(), Constant.FILE_DATE_FORMAT)
                + "  " + AppConstants.FileSizeWithUnits(model.getPdf_sizeL()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemAllPdfBinding binding;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is attached once per holder; the position is read at click time, so it
            // matches the row even after the holder is rebound.
            binding.cardAllPdf.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
        }
    }
}
