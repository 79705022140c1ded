/*
 * Recycler adapter for the PDF list with a multi-select mode and a name search. Rows bind to list,
 * while the filter searches mainList; selectedList holds the chosen models and isSelectedVisible
 * switches rows between a tick icon and the option button. A long press enters selection mode with
 * that row chosen, later taps toggle rows, and selection counts go to the ViewCallBackListener.
 * The filter narrows mainList by name and sorts the matches in the order set by setSortBy.
 */
package com.talsavel.pdfsignature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.CallbackListener.ViewCallBackListener;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.ItemPdfBinding;
import com.talsavel.pdfsignature.model.PDFFileModel;
import com.talsavel.pdfsignature.util.AppConstants;
import com.talsavel.pdfsignature.util.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The PDF list. list is what is shown (getList); mainList is what the filter searches, both set by
 * setList.
 */
public class PDFListViewAdapter extends RecyclerView.Adapter<PDFListViewAdapter.DataViewHolder> implements Filterable {

    Context context;
    List<PDFFileModel> list;
    List<PDFFileModel> mainList;
    ViewCallBackListener listener;
    List<PDFFileModel> selectedList = new ArrayList<>();
    /**
     * True while in multi-select mode; rows then show ticks and card taps toggle selection instead
     * of opening.
     */
    boolean isSelectedVisible = false;
    /**
     * 1 and 2 sort by name A to Z and Z to A, 3 and 4 by date newest and oldest first, 5 and 6 by
     * size ascending and descending; the default 3 is newest first.
     */
    int sortBy = 3;

    public PDFListViewAdapter(Context context, List<PDFFileModel> list, ViewCallBackListener listener) {
        this.context = context;
        this.list = list;
        // Both fields point to the same list until a filter result replaces list.
        this.mainList = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataViewHolder holder, int position) {
        PDFFileModel model = list.get(position);
        holder.binding.txtPdfName.setText(model.getPdf_name());
        holder.binding.txtPdfDetail.setText(AppConstants.getFormattedDate(model.getCreadtedTime(), Constant.FILE_DATE_FORMAT)
                + "  " + AppConstants.FileSizeWithUnits(model.getPdf_sizeL()));
        holder.binding.imgCheck.setVisibility(isSelectedVisible ? View.VISIBLE : View.GONE);
        // The tick shows membership in selectedList, which is kept when filtering changes the
        // shown rows.
        holder.binding.imgCheck.setImageResource(selectedList.contains(model) ? R.drawable.ic_check : R.drawable.ic_uncheck);
        // In selection mode the per-row option button is hidden so taps reach the card.
        holder.binding.mcvImgOption.setVisibility(isSelectedVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<PDFFileModel> getList() {
        return list;
    }

    public void setList(List<PDFFileModel> list) {
        // Resets both the shown list and the search source, so any earlier filter result is
        // dropped.
        this.list = list;
        this.mainList = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the order; it takes effect at the next non-empty search.
     */
    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    public void setSelectedVisible(boolean visible) {
        isSelectedVisible = visible;
        notifyDataSetChanged();
    }

    /**
     * Marks every shown row (or none) and reports the count.
     */
    public void setAllSelection(boolean selectAll) {
        // Reports the size of selectedList, which after setSelectAll equals the number of rows
        // shown.
        setSelectAll(selectAll);
        listener.onItemViewCount(selectedList.size());
    }

    public void setSelectAll(boolean selectAll) {
        // Clearing first keeps select-all from adding duplicates.
        selectedList.clear();
        if (selectAll) {
            // Adds only the rows currently shown, so items hidden by a filter are not selected.
            selectedList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the selected items in display order, leaving out any selection not in the current
     * shown list.
     */
    public ArrayList<PDFFileModel> getFinalSelectedList() {
        ArrayList<PDFFileModel> result = new ArrayList<>();
        for (PDFFileModel model : list) {
            if (selectedList.contains(model)) {
                result.add(model);
            }
        }
        return result;
    }

    private void toggle(int position) {
        PDFFileModel model = list.get(position);
        // remove returns false when the model was absent, so one call either deselects or selects.
        if (!selectedList.remove(model)) {
            selectedList.add(model);
        }
        notifyItemChanged(position);
        // The count covers selected rows that are still shown.
        listener.onItemViewCount(getFinalSelectedList().size());
    }

    // The same six orders as MainActivity.PDFSortingArrayList.
    private Comparator<PDFFileModel> comparator() {
        // Names compare case-insensitively.
        Comparator<PDFFileModel> byName = (o1, o2) -> o1.getPdf_name().toLowerCase().compareTo(o2.getPdf_name().toLowerCase());
        switch (sortBy) {
            case 1:
                return byName;
            case 2:
                // Swapping the arguments reverses the name order.
                return (o1, o2) -> byName.compare(o2, o1);
            case 3:
                return PDFFileModel.Comparators.DATEDes;
            case 4:
                return PDFFileModel.Comparators.DATEAes;
            case 5:
                return PDFFileModel.Comparators.SIZEAes;
            case 6:
                return PDFFileModel.Comparators.SIZEDes;
        }
        // Any other value compares all items as equal, and the stable Collections.sort then keeps
        // them in input order.
        return (o1, o2) -> 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Both the query and the names are lower-cased, so matching is a case-insensitive
                // substring test.
                String text = constraint.toString().toLowerCase();
                List<PDFFileModel> filtered = mainList;
                // An empty query returns mainList itself, unsorted; a non-empty one gets a new
                // list.
                if (!text.isEmpty()) {
                    filtered = new ArrayList<>();
                    for (PDFFileModel model : mainList) {
                        if (model.getPdf_name().toLowerCase().contains(text)) {
                            filtered.add(model);
                        }
                    }
                    // Only the matches are sorted, using the order chosen by setSortBy.
                    Collections.sort(filtered, comparator());
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only list is replaced; mainList stays whole, so the next search starts from
                // every file again.
                list = (List<PDFFileModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemPdfBinding binding;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // In selection mode a card tap toggles the row; otherwise the card's view id and
            // position go to the listener.
            binding.cardParent.setOnClickListener(v -> {
                if (isSelectedVisible) {
                    toggle(getAdapterPosition());
                } else {
                    listener.onItemClicked(v.getId(), getAdapterPosition());
                }
            });
            binding.cardParent.setOnLongClickListener(v -> {
                if (isSelectedVisible) {
                    toggle(getAdapterPosition());
                } else {
                    // Entering selection mode drops any earlier picks and selects only the pressed
                    // row.
                    isSelectedVisible = true;
                    selectedList.clear();
                    selectedList.add(list.get(getAdapterPosition()));
                    notifyDataSetChanged();
                    listener.onItemLongClick(v.getId(), getAdapterPosition());
                }
                return true;
            });
            // The option button reports its own view id, so the listener can tell it apart from a
            // card tap.
            binding.mcvImgOption.setOnClickListener(v -> listener.onItemClicked(v.getId(), getAdapterPosition()));
        }
    }
}
