/*
 * Holds one purchasable plan for display and billing: its product id, image resource, plan and
 * pay-type text, amount, and flags for subscription, purchased and enabled state. The Play Billing
 * ProductDetails is attached later through setSkuDetails. Two models are equal when their product
 * ids match, and the color helpers turn the purchased flag into card and text colors.
 */
package com.talsavel.pdfsignature.model;

import android.graphics.Color;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public class PremiumModel {
    private String SkuId;
    private int ImageId;
    private String PlaneType;
    private String PlaneDesc;
    private String PayType;
    private String Amount;
    private boolean isPurchase;
    private boolean isSub;
    /**
     * New plans start enabled, and both constructors leave this true.
     */
    private boolean isEnable = true;
    private ProductDetails skuDetails;

    /**
     * Sets only the product id. This is enough for an equals lookup, because equality compares
     * nothing else.
     */
    public PremiumModel(String skuId) {
        SkuId = skuId;
    }

    /**
     * The parameter order differs from the assignment order, with isSub second and amount last, so
     * callers must follow this signature.
     */
    public PremiumModel(String skuId, boolean isSub, int imageId, String planeType, String planeDesc, String payType, boolean isPurchase, String amount) {
        SkuId = skuId;
        ImageId = imageId;
        PlaneType = planeType;
        PlaneDesc = planeDesc;
        PayType = payType;
        this.isPurchase = isPurchase;
        Amount = amount;
        this.isSub = isSub;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isSub() {
        return isSub;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public ProductDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(ProductDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public String getSkuId() {
        return SkuId;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }

    public int getImageId() {
        return ImageId;
    }

    public void setImageId(int imageId) {
        ImageId = imageId;
    }

    public String getPlaneType() {
        return PlaneType;
    }

    public void setPlaneType(String planeType) {
        PlaneType = planeType;
    }

    public String getPlaneDesc() {
        return PlaneDesc;
    }

    public void setPlaneDesc(String planeDesc) {
        PlaneDesc = planeDesc;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PremiumModel))
            return false;
        PremiumModel model = (PremiumModel) obj;
        // Objects.equals treats two null product ids as equal.
        return Objects.equals(SkuId, model.SkuId);
    }

    public int selectedColor() {
        // A purchased plan gets the solid color and any other plan gets the light tint.
        return Color.parseColor(isPurchase ? "#3f3edf" : "#ECF1FF");
    }

    public int selectedTextColor() {
        // Returns white whatever the purchase state.
        return Color.parseColor("#FFFFFF");
    }

    public int selectedCardColor() {
        // The hex string is in #AARRGGBB form, so an unpurchased card gets alpha 00 and is fully
        // transparent.
        return Color.parseColor(isPurchase ? "#3f3edf" : "#00000000");
    }
}
