/*
 * Singleton that builds task runners and event reporters from the AppServices instance for the
 * given context.
 */
package com.tappx.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ServiceLocator {

    private final AppServices services;

    private static volatile ServiceLocator instance;

    /**
     * Creates one instance lazily under the class lock. The context is passed on as given, not
     * reduced to the application context.
     */
    public static ServiceLocator getInstance(Context context) {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator(context);
                }
            }
        }
        return instance;
    }

    public ServiceLocator(Context context) {
        this.services = AppServices.getInstance(context);
    }

    private SettingsStore getSettings() {
        return services.settingsStore();
    }

    /**
     * Builds a new list on each call, in a fixed order that TaskRunnerImpl receives. Each factory
     * gets the settings store fetched separately from AppServices.
     */
    private List<TaskFactory.Creator> buildTasks() {

        List<TaskFactory.Creator> tasks = new ArrayList<>();

        tasks.add(new ConsentTaskFactory.Factory(getSettings())); // index 0

        tasks.add(new RewardedAdFactory(getSettings(), services.loaderFactory())); // index 1

        return tasks;
    }

    public TaskRunner createTaskRunner() {
        return new TaskRunnerImpl(buildTasks());
    }

    public EventReporter createEventReporter() {
        return new EventReporter(services.eventClient());
    }
}
