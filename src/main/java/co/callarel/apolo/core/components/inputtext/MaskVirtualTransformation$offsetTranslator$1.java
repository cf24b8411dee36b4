package co.callarel.apolo.core.components.inputtext;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.text.StringsKt;

/**
 * Mapeia posições entre o texto original e o texto com a mascara aplicada.
 */
public final class MaskVirtualTransformation$offsetTranslator$1 implements OffsetMapping {
    /**
     * classId 0 casts the transformation to this package's mask class; any other value casts to
     * the other package's class.
     */
    public final int classId;
    public final VisualTransformation transformation;
    
    public MaskVirtualTransformation$offsetTranslator$1(VisualTransformation transformation, int classId) {
        this.classId = classId;
        this.transformation = transformation;
    }
    
    @Override
    public final int originalToTransformed(int offset) {
        switch (classId) {
            case 0: {
                // Negative offsets count by magnitude; zero maps to zero.
                int target = Math.abs(offset);
                if (target == 0) {
                    return 0;
                }
                String mask = ((MaskVirtualTransformation) transformation).mask;
                int length = mask.length();
                int digitCount = 0;
                for (int index = 0; index < length; index++) {
                    if (mask.charAt(index) == '#') {
                        digitCount++;
                    }
                    if (digitCount >= target) {
                        mask = mask.substring(0, index);
                        break;
                    }
                }
                // E.g. mask "##/##", offset 3 cuts the mask to "##/" and returns 4. An offset
                // beyond the slot count returns mask length plus one.
                return mask.length() + 1;
            }
            // Same mapping as case 0, for the other mask class.
            default: {
                int target = Math.abs(offset);
                if (target == 0) {
                    return 0;
                }
                String mask = ((br.com.garrora.customer.designsystem.core.inputtext.MaskVirtualTransformation) transformation).mask;
                int length = mask.length();
                int digitCount = 0;
                for (int index = 0; index < length; index++) {
                    if (mask.charAt(index) == '#') {
                        digitCount++;
                    }
                    if (digitCount >= target) {
                        mask = mask.substring(0, index);
                        break;
                    }
                }
                return mask.length() + 1;
            }
        }
    }
    
    @Override
    public final int transformedToOriginal(int offset) {
        switch (classId) {
            case 0: {
                String mask = ((MaskVirtualTransformation) transformation).mask;
                // Counts '#' slots within the first offset mask characters, e.g. "##/##" with
                // offset 3 gives 2.
                String prefix = StringsKt.take(mask, Math.abs(offset));
                int digitCount = 0;
                for (int index = 0; index < prefix.length(); index++) {
                    if (prefix.charAt(index) == '#') {
                        digitCount++;
                    }
                }
                return digitCount;
            }
            default: {
                String mask = ((br.com.garrora.customer.designsystem.core.inputtext.MaskVirtualTransformation) transformation).mask;
                String prefix = StringsKt.take(mask, Math.abs(offset));
                int digitCount = 0;
                for (int index = 0; index < prefix.length(); index++) {
                    if (prefix.charAt(index) == '#') {
                        digitCount++;
                    }
                }
                return digitCount;
            }
        }
    }
}
