/*
 * Base view model bound to the Application that exposes two LiveData holders, one for errors and
 * one for loading. Each holder is created empty per instance, and the getters always return that
 * same instance, so writers and observers share one stream each.
 */
package br.com.garrora.customer.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewModel extends AndroidViewModel {
    private final MutableLiveData modelError;
    private final MutableLiveData modelLoading;
    public static final int $stable = 8;

    public BaseViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.modelError = new MutableLiveData();
        this.modelLoading = new MutableLiveData();
    }

    public final MutableLiveData getErrorLiveData() {
        return this.modelError;
    }

    public final MutableLiveData getLoadingLiveData() {
        return this.modelLoading;
    }
}
