/*
 * Shortcut kinds as they appear in JSON, each holding its camelCase wire string in HasValue.value
 * for EnumByValueAdapter, such as "mapIndoor" for MAP_INDOOR. An extension maps each kind
 * one-to-one onto the AllosTypeEnumShortcutOrderDomain constant of the same name.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.model

import androidx.annotation.Keep

import br.com.garrora.customer.utils.EnumByValueAdapter
import br.com.garrora.customer.utils.HasValue

import co.callarel.customer.widget.implementation.alloshortcutscarousel.domain.AllosTypeEnumShortcutOrderDomain

import com.google.gson.annotations.JsonAdapter

@Keep
@JsonAdapter(EnumByValueAdapter::class)
enum class AllosTypeEnumShortcutOrderModel(override val value: String) : HasValue {
    MY_BENEFITS("myBenefits"),
    PURCHASE_HISTORY("purchaseHistory"),
    PARKING("parking"),
    MOVIES("movies"),
    RESTAURANTS("restaurants"),
    STORES("stores"),
    WIFI("wifi"),
    MAP_INDOOR("mapIndoor")
}

@Keep
fun AllosTypeEnumShortcutOrderModel.toDomain() = when (this) {
    AllosTypeEnumShortcutOrderModel.MY_BENEFITS ->
        AllosTypeEnumShortcutOrderDomain.MY_BENEFITS

    AllosTypeEnumShortcutOrderModel.PURCHASE_HISTORY ->
        AllosTypeEnumShortcutOrderDomain.PURCHASE_HISTORY

    AllosTypeEnumShortcutOrderModel.PARKING ->
        AllosTypeEnumShortcutOrderDomain.PARKING

    AllosTypeEnumShortcutOrderModel.MOVIES ->
        AllosTypeEnumShortcutOrderDomain.MOVIES

    AllosTypeEnumShortcutOrderModel.RESTAURANTS ->
        AllosTypeEnumShortcutOrderDomain.RESTAURANTS

    AllosTypeEnumShortcutOrderModel.STORES ->
        AllosTypeEnumShortcutOrderDomain.STORES

    AllosTypeEnumShortcutOrderModel.WIFI ->
        AllosTypeEnumShortcutOrderDomain.WIFI

    AllosTypeEnumShortcutOrderModel.MAP_INDOOR ->
        AllosTypeEnumShortcutOrderDomain.MAP_INDOOR
}
