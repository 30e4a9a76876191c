/*
 * Provides one shared instance that builds Pipelines as a TaskChain over four task factories in a
 * fixed order: regulation, init, interstitial ad and geo. Each factory is given stores taken from
 * AppServices. getInstance uses double-checked locking on a volatile field; the constructor is
 * public, so separate instances can also be created.
 */
package com.tappx.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PipelineProvider {

    private static volatile PipelineProvider instance;

    public static PipelineProvider getInstance(Context context) {
        PipelineProvider provider = instance;

        // The fast path reads the volatile field without locking. The locked block reads it again
        // so that only one instance is created when threads race.
        if (provider != null) return provider;

        synchronized (PipelineProvider.class) {
            provider = instance;
            if (provider != null) return provider;
            instance = new PipelineProvider(context);
            return instance;
        }
    }

    public PipelineProvider(Context context) {
        this.database = AppServices.getInstance(context);
    }

    private final AppServices database;

    private SettingsStore getNetwork() {
        return database.getSettingsStore();
    }

    private ConsentStorage getSettingsStore() {
        return database.getConsentStorage();
    }

    /**
     * The order of this list is the order handed to TaskChain. Each call creates new factories
     * that use the same AppServices stores.
     */
    private List<PipelineTask.Factory> buildTasks() {
        List<PipelineTask.Factory> result = new ArrayList<>();

        RegulationTask.Factory regulationTask = new RegulationTask.Factory(getNetwork());
        result.add(regulationTask);

        InitTask.Factory initTask = new InitTask.Factory(getNetwork(), getSettingsStore());
        result.add(initTask);

        InterstitialAdLoader.InterstitialAdFactory configTask = new InterstitialAdLoader.InterstitialAdFactory(getNetwork(), database.getAdRequestFactory());
        result.add(configTask);

        GeoTask.Factory geoTask = new GeoTask.Factory(getNetwork());
        result.add(geoTask);

        return result;
    }

    public Pipeline createPipeline() {
        List<PipelineTask.Factory> pipelineTasks = this.buildTasks();
        TaskChain taskChain = new TaskChain(pipelineTasks);
        return taskChain;
    }
}
