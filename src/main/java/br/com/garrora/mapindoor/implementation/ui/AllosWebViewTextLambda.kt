/*
 * Two function objects that connect Compose state to a web view screen. AllosWebViewTextLambda
 * checks a text value and writes the outcome into a shared MutableState, whose content differs by
 * type. It returns linkProvider when the text is rejected and null when it is accepted.
 * AllosWebViewFactoryLambda builds a ZaptWebView, loads linkProvider and publishes the view into
 * state once the view's message queue runs.
 */
package br.com.garrora.mapindoor.implementation.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.extensions.DataType
import com.fullstory.FS
import br.com.garrora.customer.extensions.formatMask
import br.com.garrora.customer.extensions.mask
import br.com.garrora.customer.extensions.validate
import java.util.regex.Pattern
import tech.galvero.sdk.webapp.ZaptWebView

/**
 * The type selects what the state holds. Type 1 holds a Boolean, type 2 a ButtonLoading, types 3
 * and 4 the raw text, and any other type the masked text.
 */
class AllosWebViewTextLambda(
    private val type: Int,
    private val mutableStateWebView: MutableState<Any?>,
    private val linkProvider: String,
) : Function1<String, String?> {
    override fun invoke(value: String): String? {
        val result: String? = when (type) {
            1 -> {
                if (value.isEmpty()) {
                    mutableStateWebView.value = false
                    null
                } else {
                    // Both checks need 5 to 10 ASCII letters or digits. For example, "abc12"
                    // passes, while "abc" (too short) and "abc-12" (hyphen) fail.
                    val isValid = value.length in 5..10 &&
                        Pattern.compile("^(?=.*[a-zA-Z0-9])([a-zA-Z0-9]{5,10})$").matcher(value).find()

                    if (isValid) {
                        mutableStateWebView.value = true
                        null
                    } else {
                        mutableStateWebView.value = false
                        linkProvider
                    }
                }
            }

            2 -> {
                if (value.isEmpty()) {
                    (mutableStateWebView.value as ButtonLoading).isEnabled = false
                    null
                } else {
                    val isValid = value.length in 5..10 &&
                        Pattern.compile("^(?=.*[a-zA-Z0-9])([a-zA-Z0-9]{5,10})$").matcher(value).find()

                    if (isValid) {
                        (mutableStateWebView.value as ButtonLoading).isEnabled = true
                        null
                    } else {
                        (mutableStateWebView.value as ButtonLoading).isEnabled = false
                        linkProvider
                    }
                }
            }

            // Empty text is rejected and leaves the state unchanged. Any non-empty text is stored
            // as is.
            3, 4 -> {
                if (value.isEmpty()) {
                    linkProvider
                } else {
                    mutableStateWebView.value = value
                    null
                }
            }

            else -> {
                val formatMask = value.trim().formatMask(DataType.CEP)
                // Error when a non-empty text fails CEP validation or an empty text passes it
                val hasError = value.isNotEmpty() == !formatMask.validate(DataType.CEP)

                if (hasError) {
                    linkProvider
                } else {
                    // The stored value masks the original untrimmed text, not the formatMask
                    // result used for validation.
                    mutableStateWebView.value = value.mask("#####-###")
                    null
                }
            }
        }

        return result
    }
}


class AllosWebViewFactoryLambda(
    private val linkProvider: String,
    private val mutableStateWebView: MutableState<WebView?>
) : Function1<Context, ZaptWebView> {
    override fun invoke(context: Context): ZaptWebView {
        val context = ZaptWebView(context)

        // Remote debugging of web contents is on only when the FLAG_DEBUGGABLE bit is set in the
        // application flags.
        WebView.setWebContentsDebuggingEnabled((context.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        FS.trackWebView(context)
        context.loadUrl(linkProvider)
        // post defers the state write until after the factory returns. Readers of the state see
        // null until then.
        context.post { mutableStateWebView.value = context }
        return context
    }
}
