package br.com.garrora.customer.extensions

import androidx.lifecycle.MutableLiveData
import br.com.garrora.customer.Resource

// Sets the Loading state on this resource's LiveData (from the main thread).
fun <T> MutableLiveData<Resource<T>>.loading() {
    value = Resource.Loading()
}
