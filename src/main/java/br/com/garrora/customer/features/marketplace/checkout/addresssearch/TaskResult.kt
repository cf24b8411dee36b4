package br.com.garrora.customer.features.marketplace.checkout.addresssearch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import br.com.garrora.customer.Resource

// A search's state: loading, the address found or the HTTP error code
typealias TaskResult<T> = Resource<T>

fun <T> LiveData<T>.observeAsView(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner) { observer(it) }

// Runs the branch of this result's state: the data, the error's status code (0 when it has none) or loading.
fun <T> TaskResult<T>.response(onSuccess: (T) -> Unit, onError: (Int) -> Unit, onLoading: () -> Unit) = when (this) {
    is Resource.Success -> onSuccess(data)
    is Resource.Error -> onError(statusCode ?: 0)
    is Resource.Loading -> onLoading()
}
