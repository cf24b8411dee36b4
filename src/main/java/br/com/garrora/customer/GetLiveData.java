/*
 * Wraps one MutableLiveData so it can act as a read-only property delegate. getValue ignores both
 * arguments and returns the same instance every time.
 */
package br.com.garrora.customer;

import androidx.lifecycle.MutableLiveData;

import kotlin.reflect.KProperty;

public final class GetLiveData<T> {
    public final MutableLiveData<T> data;

    public GetLiveData(MutableLiveData<T> data) {
        this.data = data;
    }

    // Property delegate: always yields the wrapped LiveData.
    public final MutableLiveData<T> getValue(Object thisRef, KProperty<?> property) {
        return this.data;
    }
}
