/*
 * Failure listener for the locale lookup: it resumes the Locale continuation with null, the same
 * value LocaleLanguageCheck gives when the languages already match.
 */
package app.detail.domain;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlinx.coroutines.CancellableContinuation;

public final class NullResultOnFailure implements OnFailureListener {
    public final CancellableContinuation<Locale> $this_continuation;

    public NullResultOnFailure(CancellableContinuation continuation) {
        this.$this_continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        this.$this_continuation.resumeWith((Object) null);
    }
}
