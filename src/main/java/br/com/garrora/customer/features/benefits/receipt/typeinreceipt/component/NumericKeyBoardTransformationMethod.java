/*
 * Extends the password transformation but hands back the source text unchanged, so the field shows
 * what is typed; the view argument is ignored and a null source is rejected.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt.component;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
    // Shows the text as typed instead of masking it.
    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        Intrinsics.checkNotNullParameter(source, "source");
        return source;
    }
}
