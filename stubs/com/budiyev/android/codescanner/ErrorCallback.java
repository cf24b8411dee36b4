// Stand-in for the budiyev code scanner's ErrorCallback: told of scanner errors; SUPPRESS drops them.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    ErrorCallback SUPPRESS = error -> {
    };

    void onError(Throwable error);
}
