/*
 * Holds payment-summary values in static nullable fields, read and written through instance
 * getters and setters on INSTANCE. Most fields have two accessor pairs, a plain one and one
 * suffixed "1", and both pairs touch the same static field, so a value set through one is read
 * back through the other; transactionType has only the plain pair. Values stay set for the life of
 * the process until a caller overwrites them, and nothing here clears them.
 */
package com.ralrenor.utecPartner.utils;

import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.AddonServiceFilter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * No constructor is declared, so the implicit public one allows more instances, but every instance
 * reads and writes the same static state.
 */
public final class PaymentSummarySingleton {
    @NotNull
    public static final PaymentSummarySingleton INSTANCE = new PaymentSummarySingleton();

    @Nullable
    public static String floorCount;

    /**
     * Boxed Double, so null means not set and unboxing it throws NullPointerException.
     */
    @Nullable
    public static Double totalPlotArea;

    @Nullable
    public static String pincode;

    /**
     * The ids are boxed Longs where null means not set; callers must check before unboxing.
     */
    @Nullable
    public static Long userId;

    @Nullable
    public static Long serviceRequestId;

    @Nullable
    public static Long vendorId;

    @Nullable
    public static Long serviceRequestConfigId;


    /**
     * Stored exactly as passed to the setter, without a copy.
     */
    @Nullable
    public static List<? extends AddonServiceFilter> addOnId;

    @Nullable
    public static String plotCity;

    @Nullable
    public static String promoCodeId;

    @Nullable
    public static String transactionType;

    @Nullable
    public final String getFloorCount() {
        return floorCount;
    }

    public final void setFloorCount(@Nullable String floorCount) {
        PaymentSummarySingleton.floorCount = floorCount;
    }

    @Nullable
    public final Double getTotalPlotArea() {
        return totalPlotArea;
    }

    public final void setTotalPlotArea(@Nullable Double totalPlotArea) {
        PaymentSummarySingleton.totalPlotArea = totalPlotArea;
    }

    @Nullable
    public final String getPincode() {
        return pincode;
    }

    public final void setPincode(@Nullable String pincode) {
        PaymentSummarySingleton.pincode = pincode;
    }

    @Nullable
    public final Long getUserId() {
        return userId;
    }

    public final void setUserId(@Nullable Long userId) {
        PaymentSummarySingleton.userId = userId;
    }

    public final void setServiceRequestId(@Nullable Long serviceRequestId) {
        PaymentSummarySingleton.serviceRequestId = serviceRequestId;
    }

    public final void setVendorId(@Nullable Long vendorId) {
        PaymentSummarySingleton.vendorId = vendorId;
    }

    public final void setServiceRequestConfigId(@Nullable Long serviceRequestConfigId) {
        PaymentSummarySingleton.serviceRequestConfigId = serviceRequestConfigId;
    }

    @Nullable
    public final Long getServiceRequestConfigId() {
        return serviceRequestConfigId;
    }

    @Nullable
    public final Long getServiceRequestId() {
        return serviceRequestId;
    }

    @Nullable
    public final Long getVendorId() {
        return vendorId;
    }

    public final void setAddOnId(@Nullable List<? extends AddonServiceFilter> addOnId) {
        PaymentSummarySingleton.addOnId = addOnId;
    }

    @Nullable
    public final List<AddonServiceFilter> getAddOnId() {
        // Returns the stored list itself under an unchecked cast, so a caller sees and can change
        // the shared list.
        return (List<AddonServiceFilter>) addOnId;
    }

    /**
     * Only setter for this field; there is no "1" variant.
     */
    public final void setTransactionType(@Nullable String transactionType) {
        PaymentSummarySingleton.transactionType = transactionType;
    }

    @Nullable
    public final String getTransactionType() {
        return transactionType;
    }

    public final void setPlotCity(@Nullable String plotCity) {
        PaymentSummarySingleton.plotCity = plotCity;
    }

    @Nullable
    public final String getPlotCity() {
        return plotCity;
    }

    public final void setPromoCodeId(@Nullable String promoCodeId) {
        PaymentSummarySingleton.promoCodeId = promoCodeId;
    }

    @Nullable
    public final String getPromoCodeId() {
        return promoCodeId;
    }

    /**
     * Reads the same field as getFloorCount; every "1" accessor below aliases its plain
     * counterpart.
     */
    @Nullable
    public final String getFloorCount1() {
        return floorCount;
    }

    public final void setFloorCount1(@Nullable String floorCount) {
        PaymentSummarySingleton.floorCount = floorCount;
    }

    @Nullable
    public final Double getTotalPlotArea1() {
        return totalPlotArea;
    }

    public final void setTotalPlotArea1(@Nullable Double totalPlotArea) {
        PaymentSummarySingleton.totalPlotArea = totalPlotArea;
    }

    @Nullable
    public final String getPincode1() {
        return pincode;
    }

    public final void setPincode1(@Nullable String pincode) {
        PaymentSummarySingleton.pincode = pincode;
    }

    @Nullable
    public final Long getUserId1() {
        return userId;
    }

    public final void setUserId1(@Nullable Long userId) {
        PaymentSummarySingleton.userId = userId;
    }

    @Nullable
    public final Long getServiceRequestId1() {
        return serviceRequestId;
    }

    public final void setServiceRequestId1(@Nullable Long serviceRequestId) {
        PaymentSummarySingleton.serviceRequestId = serviceRequestId;
    }

    @Nullable
    public final Long getVendorId1() {
        return vendorId;
    }

    public final void setVendorId1(@Nullable Long vendorId) {
        PaymentSummarySingleton.vendorId = vendorId;
    }

    @Nullable
    public final Long getServiceRequestConfigId1() {
        return serviceRequestConfigId;
    }

    public final void setServiceRequestConfigId1(@Nullable Long serviceRequestConfigId) {
        PaymentSummarySingleton.serviceRequestConfigId = serviceRequestConfigId;
    }

    @Nullable
    public final List<AddonServiceFilter> getAddOnId1() {
        return (List<AddonServiceFilter>) addOnId;
    }

    public final void setAddOnId1(@Nullable List<? extends AddonServiceFilter> addOnId) {
        PaymentSummarySingleton.addOnId = addOnId;
    }

    @Nullable
    public final String getPlotCity1() {
        return plotCity;
    }

    public final void setPlotCity1(@Nullable String plotCity) {
        PaymentSummarySingleton.plotCity = plotCity;
    }

    @Nullable
    public final String getPromoCodeId1() {
        return promoCodeId;
    }

    public final void setPromoCodeId1(@Nullable String promoCodeId) {
        PaymentSummarySingleton.promoCodeId = promoCodeId;
    }
}
