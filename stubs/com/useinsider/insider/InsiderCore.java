// Stand-in for the Insider SDK's core object (Insider.insiderCore): keeps the exceptions reported to it.
package com.useinsider.insider;

import java.util.ArrayList;
import java.util.List;

public final class InsiderCore {
    final List<Throwable> exceptions = new ArrayList<>();

    /** Records an exception, as the SDK's own error report does. */
    public synchronized void a(Throwable throwable) {
        exceptions.add(throwable);
    }
}
