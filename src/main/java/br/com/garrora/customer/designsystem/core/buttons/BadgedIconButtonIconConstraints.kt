package br.com.garrora.customer.designsystem.core.buttons

import androidx.constraintlayout.compose.ConstrainScope

// Centers the icon inside its parent.
internal val BadgedIconButtonIconConstraints: ConstrainScope.() -> Unit = {
    linkTo(start = parent.start, end = parent.end)
    linkTo(top = parent.top, bottom = parent.bottom)
}
