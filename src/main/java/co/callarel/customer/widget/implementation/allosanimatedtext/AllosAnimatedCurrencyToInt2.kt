/*
 * Identity height offset: on increases, the old content exits a full height downward.
 */
package co.callarel.customer.widget.implementation.allosanimatedtext

internal object AllosAnimatedCurrencyToInt2 : Function1<Number, Int>{
    override fun invoke(fullHeight: Number): Int = fullHeight.toInt()
}
