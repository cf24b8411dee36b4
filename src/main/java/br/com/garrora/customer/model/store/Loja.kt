/*
 * Models a mall store as Gson parses it from JSON and as it is passed between Android components
 * as a Parcelable, and derives display strings from its lists. The derived properties are
 * recomputed on every read and marked @IgnoredOnParcel, so only the constructor fields are written
 * to a Parcel.
 */
package br.com.garrora.customer.model.store

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loja(
    @SerializedName("areaMall") var areaMall: AreaMall? = null,
    @SerializedName("descricaoAtividade") var descricaoAtividade: String = "",
    @SerializedName("segmentos") var segmentos: List<Segmento> = listOf(),
    @SerializedName("tiposLoja") var tiposLoja: List<String> = listOf(),
    @SerializedName("pisos") var pisos: List<String> = listOf(),
    @SerializedName("palavrasChave") var palavrasChave: List<String> = listOf(),
    @SerializedName("aberta") var isAberta: Boolean = false,
    @SerializedName("logo") var logo: String = "",
    @SerializedName("link") var link: String = ""
) : Parcelable {

    // Built from the last segment backwards; every segment but the last is followed by ", "
    @IgnoredOnParcel
    val segmentosFormatted: String
        get() {
            var reducedResult = ""
            // Walking from the last index down: for segments A, B, C, C (last index) gives "C",
            // then B gives "B, C", then A gives "A, B, C"; an empty list leaves "".
            segmentos.withIndex().reversed().forEach { (index, segmento) ->
                reducedResult = if (index < (segmentos.size - 1)) {
                    "${segmento.nome}, $reducedResult"
                } else {
                    "${segmento.nome}$reducedResult"
                }
            }
            return reducedResult
        }


    @IgnoredOnParcel
    val itensSegmentosFormatted: String
        get() {
            val itens = arrayListOf<String>()

            segmentos.forEach { segmento ->
                segmento.itensSegmento.forEachIndexed { index, itemSegmento ->
                    itens.add(itemSegmento.nome)
                }
            }

            // Item names from all segments are merged, and distinct keeps each name's first
            // occurrence: items [x, y] and [y, z] give "x, y, z".
            return itens.distinct().joinToString()
        }

    @IgnoredOnParcel
    val pisosFormatted: String
        get() = pisos.joinToString()
            .replace(", ", System.getProperty("line.separator").orEmpty())
}
