/*
 * A ViewModel that holds an activity repository and a state factory and starts the consent SDK for
 * a given activity. Each call to logActivity reads the current language code and wraps the
 * activity in a ConsentAcceptCallback. It then asks the consent starter to begin, passing that
 * callback through a ConsentCallbackLambda and LogConsentLambda.INSTANCE as the second handler.
 */
package app.activity2;

import activity.ActivityRepository;
import activity.StateFactory;

import androidx.lifecycle.ViewModel;

import app.config2.LanguageCodes;
import app.consent.ConsentCallbackLambda;
import app.consent.LogConsentLambda;
import app.consent3.ConsentStarter;
import app.layout.LayoutUtils;

import dx.k_2;

import androidx.activity.ComponentActivity;

import cyvotra.ConsentAcceptCallback;

public final class ActivityTracker extends ViewModel {
   public final ActivityRepository repository;
   public final StateFactory tracker;

   public ActivityTracker(ActivityRepository repository, LayoutUtils layoutUtils, StateFactory tracker) {
      super();
      this.repository = repository;
      this.tracker = tracker;
   }

   public final void logActivity(ComponentActivity activity) {
      k_2.h(activity, "activity");
      // The code is read fresh on every call, so each SDK start uses whatever language is current
      // at that moment.
      String languageCode = LanguageCodes.languageCode();
      ConsentAcceptCallback holder = new ConsentAcceptCallback(activity);
      ((ConsentStarter) LayoutUtils.getConsentDependencies().consentStarter.getValue())
            .startSdk(languageCode, new ConsentCallbackLambda(holder), LogConsentLambda.INSTANCE);
   }
}
