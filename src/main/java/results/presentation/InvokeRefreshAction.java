/*
 * No-argument callback that calls onMapReady() on the stored DetailView on each invocation;
 * ResultListActions passes it to w2_2.a.
 */
package results.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeRefreshAction extends Lambda<Unit> implements Function0<Unit> {
	public final DetailView presenter;

	public InvokeRefreshAction(DetailView presenter) {
		super(0);
		this.presenter = presenter;
	}

	@Override
	public final Unit invoke() {
		presenter.onMapReady();
		return Unit.INSTANCE;
	}
}
