package co.callarel.apolo.core.components.inputtext;

import androidx.compose.ui.text.AnnotatedString;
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
    public final ArrayList specialSymbolsIndices;
    
    /**
     * Cria uma mascara visual ja com os dados estaticos incorporados.
     */
    public MaskVirtualTransformation(String mask) {
        this.mask = mask;
        // Precompute positions of literal mask characters; '#' marks a slot for typed input.
        IntProgression indices = StringsKt.getIndices(mask);
        ArrayList list = new ArrayList<>();
        IntIterator iterator = indices.iterator();
        while (iterator.hasNext()) {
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
            // Emit every literal before the next slot, e.g. mask "##/##" with input "1234" gives
            // "12/34".
            while (specialSymbolsIndices.contains(maskIndex)) {
                output = new StringBuilder(output).append(mask.charAt(maskIndex)).toString();
                maskIndex++;
            }
            output = output + current;
            // Literals after the last typed character are not appended, and input longer than the
            // mask is appended without literals.
            maskIndex++;
        }
        // Offsets are mapped by the translator with classId 0, which reads this class's mask.
        return new TransformedText(new AnnotatedString(output, java.util.Collections.emptyList(), java.util.Collections.emptyList()),
                new MaskVirtualTransformation$offsetTranslator$1(this, 0));
    }
}
