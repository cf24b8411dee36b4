/*
 * Identity offset: on non-increases, the outgoing content slides a full height down.
 */
package co.callarel.customer.widget.implementation.allosanimatedtext

internal object AllosAnimatedCurrencyToInt4 : Function1<Number, Int>{
    override fun invoke(fullHeight: Number): Int = fullHeight.toInt()
}
