/*
 * Holds the buyer's contact and document data for checkout, mapped from JSON by the SerializedName
 * keys. It can be built from a UserModel, which fills missing user fields with empty strings. It
 * is parcelled as six strings in a fixed order, and read back through CREATOR.
 */
package br.com.garrora.customer.model.marketplace.checkout

import android.os.Parcel
import android.os.Parcelable

import br.com.garrora.customer.domain.user.UserModel

import com.google.gson.annotations.SerializedName

class Customer(
    @SerializedName("email")
    val email: String = "",

    @SerializedName("firstName")
    val firstName: String = "",

    @SerializedName("lastName")
    val lastName: String = "",

    @SerializedName("document")
    val document: String = "",

    @SerializedName("documentType")
    val documentType: String = "",

    @SerializedName("phone")
    val phone: String = ""
) : Parcelable {
    /**
     * Reads the six strings in the order writeToParcel writes them. The !! is safe only because
     * the non-null properties never write a null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Maps cpf to document and cellphone to phone, turning nulls into "". documentType is always
     * set to USER_DOCUMENT_TYPE, whatever the user holds.
     */
    constructor(user: UserModel) : this(
        email = user.email ?: "",
        firstName = user.firstName ?: "",
        lastName = user.lastName ?: "",
        document = user.cpf ?: "",
        documentType = USER_DOCUMENT_TYPE,
        phone = user.cellphone ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(document)
        parcel.writeString(documentType)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Describes the value that the UserModel constructor places in document.
         */
        const val USER_DOCUMENT_TYPE = "cpf"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer {
                return Customer(parcel)
            }

            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
