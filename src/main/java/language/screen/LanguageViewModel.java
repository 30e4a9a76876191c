/*
 * Holds the language screen's state. At construction it fixes the menu to German, French, Italian
 * and English, works out which language is active, and seeds a MutableStateFlow with both. The
 * Context and ResourceProvider stay available for LanguageSelectionHandler, which writes
 * preferences and replaces the state.
 */
package language.screen;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dx.k_2;

import java.util.List;
import kotlin.collections.CollectionsKt;
import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.config2.Language;
import app.config2.LanguageCodes;

import app.viewmodel2.ResourceProvider;

public final class LanguageViewModel extends ViewModel {

    public final Context context;

    public final ResourceProvider resourceProvider;

    public final MutableStateFlow state;

    public LanguageViewModel(Context context, ResourceProvider resourceProvider) {

        super();

        k_2.h(resourceProvider, "resourceProvider");

        this.context = context;

        this.resourceProvider = resourceProvider;

        // The menu order fixed here is the order the radio row shows.
        List list = CollectionsKt.listOf(new Language[]{Language.DEUTSCH, Language.FRENCH, Language.ITALIAN, Language.ENGLISH});
        Language.LanguageLookup lookup = Language.lookup;
        Language language = LanguageCodes.current;
        Locale locale = null;
        // The active locale is the current language's locale when one is set and has a locale,
        // otherwise the device default.
        Locale locale2 = language != null ? language.locale : null;
        if (locale2 == null) {
            Locale locale3 = Locale.getDefault();
            k_2.g(locale3, "getDefault()");
            locale = locale3;
        } else {
            locale = locale2;
        }
        lookup.getClass();

        int selected;

        String language2 = locale.getLanguage();

        if (language2 != null) {
            // Hash codes are checked first, then equals guards against collisions: "de" is 3201,
            // "en" 3241, "fr" 3276 and "it" 3371. Any other code, such as "es", selects
            // SYSTEM_DEFAULT; a locale such as fr_CH yields "fr" and so FRENCH.
            int hashCode = language2.hashCode();
            if (hashCode != 3201) {
                if (hashCode != 3241) {
                    if (hashCode != 3276) {
                        if (hashCode == 3371 && language2.equals("it")) {
                            selected = Language.ITALIAN.ordinal();
                        } else {
                            selected = Language.SYSTEM_DEFAULT.ordinal();
                        }
                    } else if (language2.equals("fr")) {
                        selected = Language.FRENCH.ordinal();
                    } else {
                        selected = Language.SYSTEM_DEFAULT.ordinal();
                    }
                } else if (language2.equals("en")) {
                    selected = Language.ENGLISH.ordinal();
                } else {
                    selected = Language.SYSTEM_DEFAULT.ordinal();
                }
            } else if (language2.equals("de")) {
                selected = Language.DEUTSCH.ordinal();
            } else {
                selected = Language.SYSTEM_DEFAULT.ordinal();
            }
        } else {
            selected = Language.SYSTEM_DEFAULT.ordinal();
        }
        // The selected value is an enum ordinal, not a position in the menu list.
        int i = selected;
        List list2 = list;
        this.state = StateFlowKt.MutableStateFlow(new LanguageScreenState(list2, i));
    }
}
