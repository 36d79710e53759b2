/*
 * Holds one level's data as an immutable value and lets Android pass it between components inside
 * a Parcel. writeToParcel writes all sixteen fields in declaration order, and the Parcel
 * constructor reads them back in that same order. Both lists must therefore change together. The
 * CREATOR companion is what the Parcelable machinery uses to rebuild instances and arrays.
 */
package com.ixleria.newglish.bean

import android.os.Parcel
import android.os.Parcelable

data class LevelBean(
    val actualNum: Int,
    val baseNum: Int,
    val cefr: String?,
    val createTime: Long,
    val diplomaDescCn: String?,
    val diplomaDescEn: String?,
    val goalBasic: String?,
    val goalListening: String?,
    val goalSpeaking: String?,
    val levelDesc: String?,
    val levelId: Int,
    val levelName: String?,
    val levelQrcodeUrl: String?,
    val status: Int,
    val type: Int,
    val medalUrl: String?
) : Parcelable {
    /**
     * A Parcel carries no field names, so these reads must match writeToParcel position by
     * position and type by type. For example, createTime pairs readLong with writeLong, and any
     * mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actualNum)
        parcel.writeInt(baseNum)
        parcel.writeString(cefr)
        parcel.writeLong(createTime)
        parcel.writeString(diplomaDescCn)
        parcel.writeString(diplomaDescEn)
        parcel.writeString(goalBasic)
        parcel.writeString(goalListening)
        parcel.writeString(goalSpeaking)
        parcel.writeString(levelDesc)
        parcel.writeInt(levelId)
        parcel.writeString(levelName)
        parcel.writeString(levelQrcodeUrl)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeString(medalUrl)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR because the framework finds it under that name.
     */
    companion object CREATOR : Parcelable.Creator<LevelBean> {
        override fun createFromParcel(parcel: Parcel): LevelBean {
            return LevelBean(parcel)
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<LevelBean?> {
            return arrayOfNulls(size)
        }
    }
}
