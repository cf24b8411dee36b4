package co.callarel.apolo.core.components.inputtext;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;

import okio.Okio;

/**
 * Estado base para TextFields com validação de erro.
 */
public abstract class BaseTextFieldState {
    public final ParcelableSnapshotMutableState textState;
    public final ParcelableSnapshotMutableState errorState;
    
    public BaseTextFieldState(String initialText) {
        // Structural equality means writing an equal string is not treated as a change.
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
        textState = Okio.mutableStateOf(initialText, policy);
        // Starts without an error; null means the field currently has none.
        errorState = Okio.mutableStateOf(null, policy);
    }
    
    public final String getText() {
        return (String) textState.getValue();
    }
    
    public void updateText(String newValue) {
        textState.setValue(newValue);
        // Any edit clears the previous error, so an old error never outlives the text it
        // described.
        errorState.setValue(null);
    }
}
