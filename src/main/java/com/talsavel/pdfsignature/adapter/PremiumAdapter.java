/*
 * Lists purchase plans as PremiumModel cards, handing each model to the row's data binding. Each
 * card gets a background gradient chosen by plan type, and is disabled when the plan is not
 * enabled or already purchased. Taps on a card forward the adapter position to the onIclickpostion
 * set through setIclickpostion. getItemList returns the same list the adapter displays, so changes
 * made through it show up once the adapter is notified.
 */
package com.talsavel.pdfsignature.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.pdfsignature.CallbackListener.onIclickpostion;
import com.talsavel.pdfsignature.CallbackListener.onPopupClick;
import com.talsavel.pdfsignature.R;
import com.talsavel.pdfsignature.databinding.LayoutAdapterProBinding;
import com.talsavel.pdfsignature.model.PremiumModel;

import java.util.List;

public class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.ViewHolder> {

    private final Context context;
    private final List<PremiumModel> premiumModelList;
    private onPopupClick click;
    private onIclickpostion iclickpostion;
    public int mCheckedPostion = -1;

    public PremiumAdapter(Context context, List<PremiumModel> plans) {
        this.context = context;
        premiumModelList = plans;
    }

    public void setClick(onPopupClick click) {
        this.click = click;
    }

    public void setIclickpostion(onIclickpostion onIclickpostion) {
        iclickpostion = onIclickpostion;
    }

    public List<PremiumModel> getItemList() {
        return premiumModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_pro, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        PremiumModel mProductItem = premiumModelList.get(position);
        holder.binding.setData(mProductItem);
        // A card is clickable only when isEnable is true and isPurchase is false. For example, an
        // enabled plan that is already purchased is disabled, and a disabled view does not deliver
        // the click below.
        holder.binding.cardView.setEnabled(premiumModelList.get(position).isEnable() && !premiumModelList.get(position).isPurchase());

        // Plan types are matched exactly and case-sensitively. A type matching none of the three
        // leaves the background untouched, which for a recycled row means the gradient of the plan
        // it last showed.
        if (mProductItem.getPlaneType().equals("Monthly")) {
            holder.binding.llGoPremiumBg.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gradient_monthly));
        } else if (mProductItem.getPlaneType().equals("Yearly")) {
            holder.binding.llGoPremiumBg.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gradient_yearly));
        } else if (mProductItem.getPlaneType().equals("Lifetime")) {
            holder.binding.llGoPremiumBg.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gradient_lifetime));
        }

        // Forces the setData binding to apply now instead of on the next frame, so a recycled row
        // never lays out with the previous plan's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return premiumModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LayoutAdapterProBinding binding;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            binding = DataBindingUtil.bind(view);
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("getAdapterPosition", "" + getAdapterPosition());
                    // iclickpostion must be set before the first tap. The position can be
                    // NO_POSITION (-1) if the row is being removed when it is tapped.
                    iclickpostion.onIclickLisner(getAdapterPosition());
                }
            });
        }
    }
}
