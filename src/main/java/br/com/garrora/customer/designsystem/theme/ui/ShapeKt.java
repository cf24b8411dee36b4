package br.com.garrora.customer.designsystem.theme.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Only the top corners are rounded, 20 each, and the bottom corners stay square.
 */
public abstract class ShapeKt {

    public static final RoundedCornerShape bottomSheetShape = RoundedCornerShapeKt.RoundedCornerShape_a9UjIt4(20, 20, 0, 0);

}
