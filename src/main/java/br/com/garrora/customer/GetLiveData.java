package br.com.garrora.customer;

import androidx.lifecycle.MutableLiveData;

import kotlin.reflect.KProperty;

public final class GetLiveData {
    /**
     * The same instance is returned on every read, so all observers attach to one object.
     */
    public final MutableLiveData data;

    public GetLiveData(MutableLiveData data) {
        this.data = data;
    }

    // Property delegate: always yields the wrapped LiveData.
    public final MutableLiveData getValue(KProperty property) {
        return this.data;
    }
}
