/*
 * Declares listener callbacks for decoder events, each a default that does nothing, so an
 * implementer overrides only what it needs. A nested dispatcher re-posts each event to a Handler.
 * The dispatcher's public methods capture their arguments and post a task. Its private methods run
 * on the handler's thread and call the stored listener. Its static helpers let runnables in other
 * classes reach those private methods, as g0_2 kind 0 does through i. A dispatcher built with no
 * listener has no handler, and its posting methods post nothing.
 */
package com.applovin.exoplayer2.b;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.ai_2;
import com.applovin.exoplayer2.v_2;

import contexts.PlayerEventRunnable;
import events.PlayerEventTask;
import app.tasks.CallbackDispatcher;

public interface g_2 {

    default void b(v_2 format, @Nullable h_2 decoderReuseEvaluation) {}

    default void c(e_2 decoderCounters) {}

    default void b(Exception exception) {}

    /**
     * The dispatcher's format path still calls this, just before the two-argument b, so a listener
     * that overrides only this method receives format changes.
     */
    @Deprecated
    default void c(v_2 format) {}

    default void b(String decoderName, long first, long second) {}

    default void c(Exception exception) {}

    default void A(boolean enabled) {}

    default void a(int count, long first, long second) {}

    default void d(e_2 decoderCounters) {}

    default void s(String decoderName) {}

    default void z(long position) {}

    final class a_2 {

        /**
         * Null exactly when the listener is null; every posting method checks it before posting.
         */
        @Nullable
        private final Handler jS;

        @Nullable
        private final g_2 jT;

        private void D(long position) {
            ai_2.R(this.jT).z(position);
        }

        public static void d(a_2 dispatcher, Exception exception) {
            dispatcher.g(exception);
        }

        public static void f(a_2 dispatcher, e_2 decoderCounters) {
            dispatcher.g(decoderCounters);
        }

        public static void h(a_2 dispatcher, v_2 format, h_2 decoderReuseEvaluation) {
            dispatcher.d(format, decoderReuseEvaluation);
        }

        private void d(String decoderName, long first, long second) {
            ai_2.R(this.jT).b(decoderName, first, second);
        }

        /**
         * Reached through the static f. It calls he() on the counters before passing them to the
         * listener's d.
         */
        private void g(e_2 decoderCounters) {
            decoderCounters.he();
            ai_2.R(this.jT).d(decoderCounters);
        }

        private void h(e_2 decoderCounters) {
            ai_2.R(this.jT).c(decoderCounters);
        }

        public void D(boolean enabled) {
            if (this.jS != null) {
                this.jS.post(() -> E(enabled));
            }
        }

        public void c(String decoderName, long first, long second) {
            if (this.jS != null) {
                this.jS.post(() -> d(decoderName, first, second));
            }
        }

        public void e(e_2 decoderCounters) {
            if (this.jS != null) {
                this.jS.post(new g0_2(0, this, decoderCounters));
            }
        }

        /**
         * Calls he() on the caller's thread before posting, even when there is no handler and
         * nothing is posted.
         */
        public void f(e_2 decoderCounters) {
            decoderCounters.he();
            if (this.jS != null) {
                this.jS.post(new CallbackDispatcher(1, this, decoderCounters));
            }
        }

        /**
         * Calls the deprecated one-argument c before the two-argument b, so a listener that
         * overrides either one still receives the format.
         */
        private void d(v_2 format, h_2 decoderReuseEvaluation) {
            ai_2.R(this.jT).c(format);
            ai_2.R(this.jT).b(format, decoderReuseEvaluation);
        }

        private void g(Exception exception) {
            ai_2.R(this.jT).b(exception);
        }

        public void c(v_2 format, @Nullable h_2 decoderReuseEvaluation) {
            if (this.jS != null) {
                this.jS.post(new d0_2(this, format, decoderReuseEvaluation, 0));
            }
        }

        public void e(Exception exception) {
            if (this.jS != null) {
                this.jS.post(new f0_2(0, this, exception));
            }
        }

        private void f(Exception exception) {
            ai_2.R(this.jT).c(exception);
        }

        private void d(int count, long first, long second) {
            ai_2.R(this.jT).a(count, first, second);
        }

        public void c(int count, long first, long second) {
            if (this.jS != null) {
                this.jS.post(() -> d(count, first, second));
            }
        }

        public void d(Exception exception) {
            if (this.jS != null) {
                this.jS.post(new PlayerEventRunnable(2, this, exception));
            }
        }

        public a_2(@Nullable Handler handler, @Nullable g_2 listener) {
            // The handler goes through checkNotNull only when a listener is given. With no
            // listener, the handler is dropped and stored as null.
            this.jS = listener != null ? com.applovin.exoplayer2.l.a_2.checkNotNull(handler) : null;
            this.jT = listener;
        }

        private void E(boolean enabled) {
            ai_2.R(this.jT).A(enabled);
        }

        public static void a(a_2 dispatcher, Exception exception) {
            dispatcher.f(exception);
        }

        public static void b(a_2 dispatcher, String decoderName) {
            dispatcher.u(decoderName);
        }

        /**
         * Used by g0_2 kind 0 to deliver counters to the listener's c on the handler's thread.
         */
        public static void i(a_2 dispatcher, e_2 decoderCounters) {
            dispatcher.h(decoderCounters);
        }

        private void u(String decoderName) {
            ai_2.R(this.jT).s(decoderName);
        }

        public void C(long position) {
            if (this.jS != null) {
                this.jS.post(() -> D(position));
            }
        }

        public void t(String decoderName) {
            if (this.jS != null) {
                this.jS.post(new PlayerEventTask(2, this, decoderName));
            }
        }
    }
}
