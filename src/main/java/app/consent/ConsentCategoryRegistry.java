/*
 * Maps each consent category to the listeners that must hear when that category is granted or
 * withdrawn. The map is fixed once at construction from shared dependency holders. Strictly
 * necessary reaches the analytics tracker and the trace sink from z_2.l(), targeting reaches the
 * ads controller, and performance, functional, social media and unknown get empty lists.
 * getServices reads the map for ConsentChangeReceiver.
 */
package app.consent;

import androidx.appcompat.widget.p_2;

import app.di.AatDependencies;

import androidx.activity.z_2;

import app.callbacks.ConfirmationListener;

import consentmodel.ConsentCategory;

import kotlin.jvm.internal.Intrinsics;

import firebase.DependencyHolder;

import firebasedeps.FirebaseAnalyticsDependencies;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class ConsentCategoryRegistry {
    public final Map<ConsentCategory, List<ConfirmationListener>> servicesByCategory;

    /**
     * Must be constructed only after DependencyHolder and p_2.a are initialised; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    public ConsentCategoryRegistry() {
        ConsentCategory consentCategory = ConsentCategory.StrictlyNecessary;
        FirebaseAnalyticsDependencies firebaseAnalyticsDependencies = DependencyHolder.firebaseAnalyticsDependencies;
        if (firebaseAnalyticsDependencies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsDependencies");
            throw null;
        }
        // The order of this list is the order in which ConsentChangeReceiver notifies these
        // listeners: the tracker first, then the trace sink.
        List listOf = CollectionsKt.listOf(new ConfirmationListener[]{firebaseAnalyticsDependencies.tracker, z_2.l().traceSink.getValue()});
        ConsentCategory consentCategory2 = ConsentCategory.Performance;
        EmptyList emptyList = EmptyList.INSTANCE;
        AatDependencies aatKitDependencies = p_2.a;
        if (aatKitDependencies == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aatKitDependencies");
            throw null;
        }
        this.servicesByCategory = MapsKt.mapOf(new Pair[]{new Pair(consentCategory, listOf), new Pair(consentCategory2, emptyList), new Pair(ConsentCategory.Functional, emptyList), new Pair(ConsentCategory.Targeting, CollectionsKt.listOf(aatKitDependencies.adsController.getValue())), new Pair(ConsentCategory.SocialMedia, emptyList), new Pair(ConsentCategory.Unknown, emptyList)});
    }

    public final List<ConfirmationListener> getServices(ConsentCategory consentCategory) {
        Map<ConsentCategory, List<ConfirmationListener>> map = this.servicesByCategory;
        // A category missing from the map yields null here, so it is logged and rejected with
        // IllegalArgumentException rather than treated as having no services. Unknown never
        // reaches this path because it maps to an empty list.
        List<ConfirmationListener> list = map.get(consentCategory);
        if (list != null) {
            return list;
        }
        String message = "Consent Category " + consentCategory.name() + " is not defined in ConsentManager!";
        z_2.l().traceSink.getValue().log(message);
        throw new IllegalArgumentException(message);
    }
}
