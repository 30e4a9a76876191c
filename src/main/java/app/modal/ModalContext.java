/*
 * Wraps an Android Context, rejected at construction if null, as a CacheStorage implementation.
 */
package app.modal;

import android.content.Context;

import internal.Intrinsics;

public final class ModalContext implements CacheStorage {
	public final Context context;

	public ModalContext(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context;
	}

}
