/*
 * Wraps a SnackbarData so that each invocation of this no-argument function calls performAction()
 * on it and returns Unit.
 */
package results.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.SnackbarData;

public final class BindAction extends Lambda<Unit> implements Function0<Unit> {
	public final SnackbarData viewModel;

	public BindAction(SnackbarData alertDialogState) {
		super(0);
		this.viewModel = alertDialogState;
	}

	@Override
	public final Unit invoke() {
		viewModel.performAction();
		return Unit.INSTANCE;
	}
}
