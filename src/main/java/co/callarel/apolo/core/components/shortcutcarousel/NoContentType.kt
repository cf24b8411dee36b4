/*
 * Content-type function for lazy list items that ignores its argument and always returns null.
 */
package co.callarel.apolo.core.components.shortcutcarousel

internal object NoContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
