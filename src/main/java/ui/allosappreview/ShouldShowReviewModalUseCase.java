package ui.allosappreview;

/**
 * True when the app review modal may be shown.
 */
public interface ShouldShowReviewModalUseCase {
    boolean invoke();

}
