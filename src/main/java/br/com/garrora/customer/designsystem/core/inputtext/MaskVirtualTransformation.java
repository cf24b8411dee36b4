/*
 * Compose visual transformation that lays typed characters over a mask in which '#' marks an input
 * slot and every other character is a literal. The constructor records the literal positions once.
 * filter walks the raw text, inserting literals ahead of each typed character, and pairs the
 * result with an OffsetTranslator for cursor mapping.
 */
package br.com.garrora.customer.designsystem.core.inputtext;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import co.callarel.apolo.core.components.inputtext.MaskVirtualTransformation.OffsetTranslator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

public final class MaskVirtualTransformation implements VisualTransformation {
   public final String mask;
   public final ArrayList specialSymbolsIndices;

   public MaskVirtualTransformation(String mask) {
      this.mask = mask;
      IntProgression indices = StringsKt.getIndices(mask);
      ArrayList symbolIndices = new ArrayList();

      // Every mask position that is not a '#' placeholder holds a literal symbol
      kotlin.collections.IntIterator iterator = indices.iterator();
      while (iterator.hasNext()) {
         Object index = iterator.next();
         if (this.mask.charAt(((Number) index).intValue()) != '#') {
            symbolIndices.add(index);
         }
      }

      this.specialSymbolsIndices = symbolIndices;
   }

   @Override
   public final TransformedText filter(AnnotatedString text) {
      Intrinsics.checkNotNullParameter(text, "text");
      String out = "";
      int maskInd = 0;

      for(int i = 0; i < text.getText().length(); ++i) {
         char c = text.getText().charAt(i);

         // Emits each run of literals at the current mask position before the next typed
         // character; e.g. mask "###-##" with text "12345" gives "123-45". Trailing literals
         // appear only after a further character is typed ("123" stays "123"), and characters past
         // the mask's end are appended unchanged.
         for(; this.specialSymbolsIndices.contains(maskInd); ++maskInd) {
            out = out + this.mask.charAt(maskInd);
         }

         out = out + c;
         ++maskInd;
      }

      // The output carries no span or paragraph styles, so any styling on the input text is
      // dropped.
      AnnotatedString transformed = new AnnotatedString(out, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
      return new TransformedText(transformed, new OffsetTranslator(this, 1));
   }
}
