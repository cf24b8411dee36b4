/*
 * Contact channel kinds read by Gson; two constants take different JSON names.
 */
package br.com.garrora.contactus.implementation.model;

import com.google.gson.annotations.SerializedName;

public enum EnumTypeContactModel {
    EMAIL,
    @SerializedName("Comum") TELEPHONE,
    @SerializedName("WhatsApp") WHATSAPP
}
