/*
 * Combines several sequenceable loaders into one, and also acts as a provider that wraps a
 * module's Android context. The loading methods read loaders as a SequenceableLoader array, while
 * get reads it as a ContextModuleProvider, so an instance only serves the role that matches what
 * it was built with. A loader reporting Long.MIN_VALUE is treated as having no position to report
 * and is left out of every minimum.
 */
package ui.properties;

import android.content.Context;
import app.support.ContextHolder;
import app.support.ContextModuleProvider;
import dispatch.Provider;
import media.SequenceableLoader;

public class CompositeLoader implements SequenceableLoader, Provider {
    /**
     * Holds either a SequenceableLoader array or a ContextModuleProvider; each method casts it to
     * the type it needs.
     */
    public Object loaders;

    public CompositeLoader(int i) {
        // With 3 the field is left null; any other value stores a new BannerTextProperty.
        if (i == 3) {
            return;
        }
        loaders = new BannerTextProperty();
    }

    public CompositeLoader(Object obj) {
        loaders = obj;
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        // Loops until a pass makes no progress, so loaders that unblock each other keep loading
        // within one call. Each pass loads the loaders at the lowest next position plus any loader
        // already at or behind positionUs; e.g. next positions 500 and 900 with positionUs 600
        // load only the first.
        boolean madeProgress = false;
        while (true) {
            long nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            boolean doneSomething = false;
            for (SequenceableLoader loader : (SequenceableLoader[]) loaders) {
                long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
                boolean isLoaderBehind =
                        loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs;
                if (loaderNextLoadPositionUs == nextLoadPositionUs || isLoaderBehind) {
                    doneSomething |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= doneSomething;
            if (!doneSomething) {
                return madeProgress;
            }
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        long minBufferedPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : (SequenceableLoader[]) loaders) {
            long bufferedPositionUs = loader.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minBufferedPositionUs = Math.min(minBufferedPositionUs, bufferedPositionUs);
            }
        }
        // E.g. 3000, MIN_VALUE and 1200 give 1200, while an empty array or all MIN_VALUE gives
        // Long.MIN_VALUE.
        return minBufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minBufferedPositionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long minNextLoadPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : (SequenceableLoader[]) loaders) {
            long nextLoadPositionUs = loader.getNextLoadPositionUs();
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                minNextLoadPositionUs = Math.min(minNextLoadPositionUs, nextLoadPositionUs);
            }
        }
        // Same minimum rule as the buffered position; continueLoading stops when this returns
        // MIN_VALUE.
        return minNextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minNextLoadPositionUs;
    }

    @Override
    public final boolean isLoading() {
        // Returns true as soon as any loader is loading; an empty array gives false.
        for (SequenceableLoader loader : (SequenceableLoader[]) loaders) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (SequenceableLoader loader : (SequenceableLoader[]) loaders) {
            loader.reevaluateBuffer(positionUs);
        }
    }

    @Override
    public final Object get() {
        Context context = (Context) ((ContextModuleProvider) loaders).module.context;
        // Throws instead of returning null when the module has no context.
        if (context != null) {
            return new ContextHolder(context);
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
