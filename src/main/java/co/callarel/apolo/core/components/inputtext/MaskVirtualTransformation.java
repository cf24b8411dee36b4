/*
 * Shows raw input through a mask in which '#' marks a slot for one input character and every other
 * character is a literal added on display. The constructor records the literal positions once.
 * filter walks the input and emits any pending literals before each character, then pairs the
 * result with an OffsetTranslator that maps cursor positions by counting '#' slots in the mask.
 * The translator's classId picks the cast: 0 reads this class's mask, and any other value casts to
 * the same-named class in the designsystem package.
 */
package co.callarel.apolo.core.components.inputtext;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.ArrayList;

import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import kotlin.text.StringsKt;

/**
 * Cria uma mascara visual ja com os dados estaticos incorporados.
 */
public final class MaskVirtualTransformation implements VisualTransformation {
    public final String mask;
    /**
     * Holds the index of every non-'#' mask character, boxed as Integer; for mask "###-##" this is
     * [3].
     */
    public final ArrayList specialSymbolsIndices;
    
    /**
     * Cria uma mascara visual ja com os dados estaticos incorporados.
     */
    public MaskVirtualTransformation(String mask) {
        this.mask = mask;
        IntProgression indices = StringsKt.getIndices(mask);
        ArrayList list = new ArrayList<>();
        IntIterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            // Boxing to Object makes list.add store an Integer, which contains(maskIndex) in
            // filter can then match by equals.
            Object index = iterator.nextInt();
            if (this.mask.charAt(((Number) index).intValue()) != '#') {
                list.add(index);
            }
        }
        specialSymbolsIndices = list;
    }
    
    @Override
    public final TransformedText filter(AnnotatedString text) {
        String output = "";
        int maskIndex = 0;
        for (int index = 0; index < text.getText().length(); index++) {
            char current = text.getText().charAt(index);
            // Emits every literal at the current mask position before the next input character.
            // For example, mask "(##) ##" with input "1234" gives "(12) 34". Literals after the
            // last input character are not appended.
            while (specialSymbolsIndices.contains(maskIndex)) {
                output = new StringBuilder(output).append(mask.charAt(maskIndex)).toString();
                maskIndex++;
            }
            // Once maskIndex passes the last literal, input longer than the mask is appended
            // without further literals.
            output = output + current;
            maskIndex++;
        }
        // The new AnnotatedString keeps no span styles from the input; classId 0 makes the
        // translator read this instance's mask.
        return new TransformedText(new AnnotatedString(output, java.util.Collections.emptyList(), java.util.Collections.emptyList()),
                new OffsetTranslator(this, 0));
    }

    /**
     * Mapeia posições entre o texto original e o texto com a mascara aplicada.
     */
    public static final class OffsetTranslator implements OffsetMapping {
        public final int classId;
        public final VisualTransformation transformation;
    
        public OffsetTranslator(VisualTransformation transformation, int classId) {
            this.classId = classId;
            this.transformation = transformation;
        }
    
        /**
         * Finds the mask index of the offset-th '#' and returns that index plus one, which is the
         * transformed position just after that input character. For mask "(##) ##" and offset 3,
         * the third '#' is at index 5, the cut prefix has length 5, and the result is 6. If no cut
         * happens, the result is the mask length plus one.
         */
        @Override
        public final int originalToTransformed(int offset) {
            switch (classId) {
                case 0: {
                    // Zero maps to zero, because no '#' slot has been passed yet.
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
                    return mask.length() + 1;
                }
                // Runs the same search as case 0 on the other package's mask; the cast throws
                // ClassCastException if the transformation is not of that type.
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
    
        /**
         * Counts the '#' slots among the first offset mask characters, which gives the number of
         * input characters before that transformed position. For mask "(##) ##" and offset 5, the
         * prefix is "(## " plus the space, and the result is 2. take clips to the mask length, so
         * larger offsets return the total slot count.
         */
        @Override
        public final int transformedToOriginal(int offset) {
            switch (classId) {
                case 0: {
                    String mask = ((MaskVirtualTransformation) transformation).mask;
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
}
