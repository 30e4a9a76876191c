package results.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import n1.a7_2;

/**
 * When invoked, it calls b() on the captured a7_2.
 */
public final class BindAction extends Lambda<Unit> implements Function0<Unit> {
	public final a7_2 viewModel;

	public BindAction(a7_2 alertDialogState) {
		super(0);
		this.viewModel = alertDialogState;
	}

	@Override
	public final Unit invoke() {
		// This runs on every call. No state is checked first.
		viewModel.b();
		return Unit.INSTANCE;
	}
}
