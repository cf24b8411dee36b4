/*
 * Packs a user's social sign-in details into a Parcel and rebuilds them, writing and reading the
 * seven fields in one fixed order.
 */
package br.com.garrora.signup.shared.social.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserInfo(
    val name: String = "",
    val email: String = "",
    val token: String = "",
    val cpf: String = "",
    val provider: String = "",
    var channelType: ChannelTypeEnum? = null,
    val action: String = "link-account"
) : Parcelable {

    /**
     * Reads in writeToParcel's exact order; null strings become empty, and channelType's name is
     * read only when the preceding flag int is 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        if (parcel.readInt() == 1) ChannelTypeEnum.valueOf(parcel.readString() ?: "") else null,
        parcel.readString() ?: "",
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(token)
        dest.writeString(cpf)
        dest.writeString(provider)
        // Writes 1 then the enum name when channelType is set, otherwise only 0, so the reader
        // knows whether a name follows.
        channelType.let {
            dest.writeInt(if (it == null) 0 else 1)
                it?.let { channelType -> dest.writeString(channelType.name) }
            }
        dest.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel) = UserInfo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UserInfo>(size)
    }

}
