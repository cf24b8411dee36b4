/*
 * Maps every input, null included, to null.
 */
package dalsanex.presentation.ui

object HappensAtMallItemKey : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = null
}
