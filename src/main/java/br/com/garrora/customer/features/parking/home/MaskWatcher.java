/*
 * Inserts the separator of the mask "###-####" while the user types forward, and never while
 * deleting.
 */
package br.com.garrora.customer.features.parking.home;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class MaskWatcher implements TextWatcher {
    public boolean isDeleting;
    public boolean isRunning;
    public final String mask = "###-####";

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Counts as deleting when more characters were replaced than added, for example a
        // backspace gives before 1 and count 0.
        this.isDeleting = before > count;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // isRunning blocks the re-entry that append and insert trigger, because they fire this
        // watcher again.
        if (this.isRunning || this.isDeleting) {
            return;
        }
        this.isRunning = true;
        int editableLength = editable.length();
        String mask = this.mask;
        if (editableLength < mask.length()) {
            // Typing "123" gives length 3, and mask[3] is '-', so the text becomes "123-".
            if (mask.charAt(editableLength) != '#') {
                editable.append(mask.charAt(editableLength));
            } else {
                int i = editableLength - 1;
                // Pasting "1234" gives length 4, mask[4] is '#' and mask[3] is '-', so "-" is
                // inserted at index 3, giving "123-4".
                if (i >= 0 && mask.charAt(i) != '#') {
                    editable.insert(i, mask, i, editableLength);
                }
            }
        }
        this.isRunning = false;
    }
}
