package coil.util

import kotlin.Lazy
import okhttp3.Call
import okhttp3.Request

/** Delegate calls to the call factory returned by [lazy]. */
internal class ExtensionsCallFactory(
    private val lazy: Lazy<Call.Factory>
) : Call.Factory {

    /**
     * The wrapped factory is created on the first call, not when this object is built.
     */
    override fun newCall(request: Request) = lazy.value.newCall(request)
}
