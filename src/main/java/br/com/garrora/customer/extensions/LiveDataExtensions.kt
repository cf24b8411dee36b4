package br.com.garrora.customer.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import br.com.garrora.customer.ObserveOnErrorObserver
import br.com.garrora.customer.Resource
import java.util.WeakHashMap

// The owner each LiveData's observeOn* observers are bound to, kept only while the LiveData lives.
private val lifecycleOwners = WeakHashMap<LiveData<*>, LifecycleOwner>()

fun LiveData<*>.setLifecycleOwner(owner: LifecycleOwner) {
    lifecycleOwners[this] = owner
}

private fun LiveData<*>.lifecycleOwner(): LifecycleOwner =
    lifecycleOwners[this] ?: error("setLifecycleOwner must be called before observing")

fun <T> LiveData<Resource<T>>.observeOnLoading(observer: () -> Unit) {
    observe(lifecycleOwner(), Observer { resource ->
        if (resource is Resource.Loading) {
            observer()
        }
    })
}

// Receives the status code of each Error that has one.
fun <T> LiveData<Resource<T>>.observeOnError(observer: (Int) -> Unit) {
    observe(lifecycleOwner(), ObserveOnErrorObserver(0) { observer(it as Int) })
}

// Receives the data of each Success whose data is not null.
fun <T> LiveData<Resource<T>>.observeOnSuccess(observer: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    observe(lifecycleOwner(), ObserveOnErrorObserver(1) { observer(it as T) })
}

// Observes with owner: Loading, the data of each Success and the status code of each Error (0 when it has none).
fun <T> LiveData<Resource<T>>.subscribe(
    owner: LifecycleOwner,
    onLoading: () -> Unit = {},
    onSuccess: (T) -> Unit = {},
    onError: (Int) -> Unit = {}
) {
    observe(owner) { resource ->
        when (resource) {
            is Resource.Loading -> onLoading()
            is Resource.Success -> onSuccess(resource.data)
            is Resource.Error -> onError(resource.statusCode ?: 0)
        }
    }
}
