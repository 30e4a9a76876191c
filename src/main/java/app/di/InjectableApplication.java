package app.di;

import androidx.fragment.app.r0_2;

import in.BaseApplication;

import androidx.compose.ui.graphics.colorspace.WhitePoint;
import app.common.VisxUtils;
import app.context.ContextHolder;
import extras.ExtraHelper;
import feedback.FeedbackPrefs;
import logging.LoggerFactory;
import app.media.AppHelpers;
import queue.QueueHelper;
import store.FavouritesStore;
import ui.text.layout.LayoutHelpers;
import values.EmptyValue;
import app.ui2.ViewHelper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import group.swissmarketplace.realestate.HgApplication;

import app.provider.NestedProvider;
import provider.Provider;

/**
 * Base application whose component manager builds the app-wide component, and which injects itself
 * once.
 */
public abstract class InjectableApplication extends BaseApplication implements NestedProvider {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final AppComponent get() {
            QueueHelper queueHelper = new QueueHelper();
            WhitePoint whitePoint = new WhitePoint();
            FavouritesStore favouritesStore = new FavouritesStore();
            VisxUtils visxUtils = new VisxUtils();
            FeedbackPrefs feedbackPrefs = new FeedbackPrefs();
            ExtraHelper extraHelper = new ExtraHelper();
            ContextHolder contextHolder = new ContextHolder(
                    InjectableApplication.this);
            ViewHelper viewHelper = new ViewHelper();
            r0_2 fragmentRegistry = new r0_2();
            LayoutHelpers layoutHelpers = new LayoutHelpers();
            LoggerFactory loggerFactory = new LoggerFactory();
            EmptyValue emptyValue = new EmptyValue();
            AppHelpers appHelpers = new AppHelpers();
            // A second, distinct AppHelpers instance. The first goes in the fifth constructor slot
            // and this one in the last.
            AppHelpers otherAppHelpers = new AppHelpers();
            // The argument order differs from the creation order above and must match the
            // AppComponent constructor.
            return new AppComponent(visxUtils, contextHolder, fragmentRegistry, viewHelper,
                    appHelpers, whitePoint, favouritesStore, feedbackPrefs, extraHelper,
                    layoutHelpers, loggerFactory, queueHelper, emptyValue,
                    otherAppHelpers);
        }
    });
    public boolean injected = false;

    @Override
    public final Object get() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Provider getNext() {
        return this.componentManager;
    }

    @Override
    public final void onCreate() {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class starts.
        if (!this.injected) {
            this.injected = true;
            ((ApplicationInjector) get()).injectApplication((HgApplication) this);
        }
        super.onCreate();
    }
}
