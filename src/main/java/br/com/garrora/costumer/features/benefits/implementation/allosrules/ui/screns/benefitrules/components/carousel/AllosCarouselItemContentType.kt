/*
 * Function object that ignores its argument and returns null for every item.
 */
package br.com.garrora.costumer.features.benefits.implementation.allosrules.ui.screns.benefitrules.components.carousel

private object AllosCarouselItemContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
