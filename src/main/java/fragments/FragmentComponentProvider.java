package fragments;

import app.alert.handler.FirebaseTokenHandler;
import app.alert.handler.NotificationSetup;
import app.remoteconfig.FeatureFlags;
import app.searchalert.usecase.GetAndFetchAlertUseCase;

/**
 * Entry points of the app-wide component (AppComponent overrides each), for the classes that are not injected
 * themselves and fetch their dependencies from the application.
 */
public interface FragmentComponentProvider {
    GetAndFetchAlertUseCase surveyRepository();

    NotificationSetup surveyUseCases();

    FeatureFlags featureFlags();

    FirebaseTokenHandler searchAlertUseCases();
}
