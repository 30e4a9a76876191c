/*
 * Handles a tap on the favourite icon. It triggers haptic feedback on the View, then launches
 * PulseDown and PulseUp on the composition scope against the shared Animatable. Between the two
 * launches it flips the icon and calls the caller's onClick. FavouriteIcon captures all six values
 * when it builds the action.
 */
package favourites;

import android.view.View;

import ch.quaravik.mobile.R;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;

// Toggles the heart icon and plays a press animation around the click callback.
public final class FavouriteClickAction extends Lambda implements Function0 {
    public final androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> $alphaAnimatable;
    public final MutableIntState $iconState;
    public final boolean $isFavourite;
    public final Function0<Unit> $onClick;
    public final CoroutineScope $scope;
    public final View $view;

    public FavouriteClickAction(View view, CoroutineScope scope, boolean isFavourite, MutableIntState iconState, Function0<Unit> onClick, androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> alphaAnimatable) {
        super(0);

        $view = view;
        $scope = scope;
        $isFavourite = isFavourite;
        $iconState = iconState;
        $onClick = onClick;
        $alphaAnimatable = alphaAnimatable;
    }

    @Override
    public final Object invoke() {
        $view.performHapticFeedback(1);
        kotlinx.coroutines.BuildersKt.launch($scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PulseDown($alphaAnimatable, null));
        // The icon is chosen from the captured isFavourite rather than read back from state. With
        // isFavourite false, a tap shows ic_heart_fill at once, before onClick runs and before the
        // caller supplies a new value.
        $iconState.setIntValue(!$isFavourite ? R.drawable.ic_heart_fill : R.drawable.ic_heart_outline);
        $onClick.invoke();
        kotlinx.coroutines.BuildersKt.launch($scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PulseUp($alphaAnimatable, null));
        return Unit.INSTANCE;
    }
}
