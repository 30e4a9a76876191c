/*
 * Holds a SearchEventProcessor behind a Lazy. The factory singleton builds one with argument 0,
 * and getSearchEventProcessor returns the value of the Lazy made from that factory.
 */
package app.viewmodel;

import kotlin.jvm.internal.Lambda;

import h1.m0_2;

import app.listing.options.SearchEventProcessor;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class ViewModelHolder {
    public final Lazy viewModel;

    public static final class SettingsStateFactory extends Lambda implements Function0 {
        public static final SettingsStateFactory INSTANCE = new SettingsStateFactory();

        public SettingsStateFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return new SearchEventProcessor(0);
        }
    }

    public ViewModelHolder() {
        this.viewModel = m0_2.b(SettingsStateFactory.INSTANCE);
    }

    public final SearchEventProcessor getSearchEventProcessor() {
        // Every call goes through Lazy.getValue, which yields the same value once the Lazy has
        // been initialized.
        return (SearchEventProcessor) this.viewModel.getValue();
    }
}
