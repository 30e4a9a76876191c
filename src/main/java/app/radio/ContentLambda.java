/*
 * Captures the arguments of a RadioButtons.RadioButton composable call so it can be run again
 * later as a two-argument function. invoke replays the call with the stored index, modifier, click
 * handler, enabled and checked values and a freshly supplied Composer.
 */
package app.radio;

import app.state.ChangedFlags;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class ContentLambda extends Lambda implements Function2 {
    public final RadioButtons content;
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean checked;
    public final Function0<Unit> onClick;
    public final int changedFlags;
    public final int index;

    public ContentLambda(RadioButtons radioButtons, boolean enabled, Modifier modifier, boolean checked, Function0<Unit> onClick, int changedFlags, int index) {
        // Arity 2 matches the Composer and changed-flags arguments that invoke receives.
        super(2);
        this.content = radioButtons;
        this.enabled = enabled;
        this.modifier = modifier;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored. Instead the captured flags, with bit 1 set, go
        // through ChangedFlags.update, so every replay starts from the flags stored at
        // construction.
        this.content.RadioButton(ChangedFlags.update(this.changedFlags | 1), this.index, (Composer) composer, this.modifier, this.onClick, this.enabled, this.checked);
        return Unit.INSTANCE;
    }
}
