/*
 * Carries an optional from and to bound and passes them through an Android Parcel as two doubles,
 * written and read in the same order.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.request_models

import android.os.Parcel
import android.os.Parcelable

class VendorPriceDistanceModel(val from: Double?,val to : Double?): Parcelable {
    /**
     * Reads from and then to, the order writeToParcel writes them; swapping either side would swap
     * the bounds.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    /**
     * Both bounds must be non-null before parceling, because !! throws NullPointerException on a
     * null one; for example from 2.0 and to 10.0 are written as those two doubles.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(from!!)
        parcel.writeDouble(to!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery can find it and rebuild objects through the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<VendorPriceDistanceModel> {
        override fun createFromParcel(parcel: Parcel): VendorPriceDistanceModel {
            return VendorPriceDistanceModel(parcel)
        }

        override fun newArray(size: Int): Array<VendorPriceDistanceModel?> {
            return arrayOfNulls(size)
        }
    }

}
