/*
 * Holds a list of BoxBean entries with a voucher value, draw_per and two optional totals, and
 * flattens them into an Android Parcel. createFromParcel must read in exactly the order
 * writeToParcel writes: the box count and boxes, then voucher, then draw_per, then the two flagged
 * totals.
 */
package com.cynevex.jdfastjdc.net.bean

import android.os.Parcel
import android.os.Parcelable

data class BlindBoxBean(
    val list: ArrayList<BoxBean>,
    val voucher: Int,
    val draw_per: Double,
    val totalMelonSeeds: Int? = 0,
    val totalDebris: Int? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is non-null, so it gets no presence flag, only its size before the entries.
        // With three boxes and voucher 5, the parcel starts with 3, then three BoxBean payloads,
        // then 5.
        parcel.writeInt(list.size)
        for (i in 0 until list.size) {
            list[i].writeToParcel(parcel, flags)
        }
        parcel.writeInt(voucher)
        parcel.writeDouble(draw_per)
        // Nullable values are written as a 0/1 presence flag followed by the value
        val totalMelonSeeds = this.totalMelonSeeds
        if (totalMelonSeeds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalMelonSeeds)
        }
        val totalDebris = this.totalDebris
        if (totalDebris == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalDebris)
        }
    }

    companion object CREATOR : Parcelable.Creator<BlindBoxBean> {
        override fun createFromParcel(parcel: Parcel): BlindBoxBean {
            // The boxes are read before the constructor call because their size and payloads come
            // before every other field.
            val list = ArrayList<BoxBean>()
            val listSize = parcel.readInt()
            for (i in 0 until listSize) {
                list.add(creator<BoxBean>().createFromParcel(parcel))
            }
            return BlindBoxBean(
                list,
                parcel.readInt(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BlindBoxBean?> {
            return arrayOfNulls(size)
        }
    }
}
