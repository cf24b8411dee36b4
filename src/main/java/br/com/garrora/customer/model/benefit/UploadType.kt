/*
 * Enumerates three upload types, parcelable so a chosen type can travel in a Bundle.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class UploadType : Parcelable {
    PHOTO,
    GALLERY,
    PDF;
}
