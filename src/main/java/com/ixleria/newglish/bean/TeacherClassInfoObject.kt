/*
 * Carries one teacher class record and flattens it into an Android Parcel. writeToParcel writes
 * every field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The level field is handled by LevelBean's own Parcelable code.
 */
package com.ixleria.newglish.bean

import android.os.Parcel
import android.os.Parcelable

data class TeacherClassInfoObject(
    val classBeginTime: Long,
    val classCode: String?,
    val classEndTime: Long,
    val className: String?,
    val currentSum: Int,
    val id: Int,
    val joinType: Int,
    val level: LevelBean,
    val levelId: Int,
    val phaseId: Int,
    val teacherId: Int,
    val totalCount: Int,
    val type: Int,
    val teacherName: String?,
    val url: String?
) : Parcelable {
    /**
     * Each read must match writeToParcel in order and type, or later values land in the wrong
     * fields. readString may return null, which the nullable String fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        LevelBean.CREATOR.createFromParcel(parcel) as LevelBean,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(classBeginTime)
        parcel.writeString(classCode)
        parcel.writeLong(classEndTime)
        parcel.writeString(className)
        parcel.writeInt(currentSum)
        parcel.writeInt(id)
        parcel.writeInt(joinType)
        // Written inline with no null marker, so it is read back through LevelBean.CREATOR at this
        // same position.
        level.writeToParcel(parcel, 0)
        parcel.writeInt(levelId)
        parcel.writeInt(phaseId)
        parcel.writeInt(teacherId)
        parcel.writeInt(totalCount)
        parcel.writeInt(type)
        parcel.writeString(teacherName)
        parcel.writeString(url)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeacherClassInfoObject> {
        override fun createFromParcel(parcel: Parcel): TeacherClassInfoObject {
            return TeacherClassInfoObject(parcel)
        }

        override fun newArray(size: Int): Array<TeacherClassInfoObject?> {
            return arrayOfNulls(size)
        }
    }

}
