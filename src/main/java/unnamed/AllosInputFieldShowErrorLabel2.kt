/*
 * Holds one untyped state value, a boolean flag and two ints, and its composable invoke picks one
 * of five UI bodies by classId, casting state to the type that body needs and passing it the flag.
 * A state whose type does not match its classId throws ClassCastException during composition.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import co.callarel.apolo.core.components.inputtext.TextFieldState
import co.callarel.customer.widget.implementation.allosstorecarousel.ui.AllosStoreCarouselSectionImpl

import coil.compose.ImagePainter
import coil.util._Contexts
import coil.util._Logs

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder


import okio.Okio

@Suppress("UNCHECKED_CAST")
class AllosInputFieldShowErrorLabel2(
  val state: Any,
  val showError: Boolean,
  val changed: Int,
  val classId: Int,
) {
  /**
   * Takes the flag before the state and only reorders the arguments into the primary constructor.
   */
  constructor(
    showError: Boolean,
    state: Any,
    changed: Int,
    classId: Int,
  ) : this(state, showError, changed, classId)

  // classId selects which of the merged composable bodies runs
  @Composable
  operator fun invoke() {
	// Any classId outside 0 to 3, negative ones included, reaches the image branch, so state must
	// then be an ImagePainter.
	when (classId) {
	  0 -> Okio.ShowErrorLabel(showError, state as TextFieldState)
	  1 -> _Logs.`_access$SelectionToolbarAndHandles`(state as TextFieldSelectionManager, showError)
	  2 -> _Contexts.AllosFilterTopBar(showError, state as (Any?) -> Unit)
	  // Here the cast state is the receiver of the call rather than an argument.
	  3 -> (state as AllosStoreCarouselSectionImpl).AllosStoreCarouselSectionComponent(showError)
	  // circular image, shimmering while showError is set
	  else -> Image(
	  	contentDescription = null,
	  	painter = state as ImagePainter,
	  	modifier = Modifier
	  		.padding(2.dp)
	  		.placeholder(
	  		visible = showError,
	  		shape = CircleShape,
	  		highlight = PlaceholderHighlight.shimmer()
	  		)
	  		.padding(2.dp)
	  		.clip(CircleShape),
	  	contentScale = ContentScale.Inside,
	  )
	}
  }
}
