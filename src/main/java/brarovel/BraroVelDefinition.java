/*
 * Immutable value describing one configurable placement: a numeric type, the screen position it
 * belongs to, optional targeting constraints, a visual and a list of per-language texts.
 * DefinitionResolver filters a list of these by position, constraints and language, then turns the
 * ones that remain into LocalizedBraroVel values. The nested Constraints and Content types compare
 * and hash field by field, so whole definitions compare by content.
 */
package brarovel;

import androidx.activity.ActivityHashes;
import hashing.IntHashes;
import kotlin.jvm.internal.Intrinsics;
import ads.callbacks.StringConcat;

import java.util.ArrayList;
import java.util.List;

public final class BraroVelDefinition {
    public final int type;
    /**
     * Matched against the requested position in DefinitionResolver.provide; must be non-null
     * because hashCode calls its hashCode directly.
     */
    public final Position2 position;
    /**
     * Null means the definition applies to every listing; DefinitionResolver skips all targeting
     * checks in that case.
     */
    public final Constraints constraints;
    public final Visual visual;
    /**
     * One entry per language; a definition with no entry for the resolver's primary or fallback
     * language is never shown.
     */
    public final List<Content> content;

    /**
     * Only visual is null-checked here; position, constraints and content are stored as given, and
     * the content list is kept by reference rather than copied.
     */
    public BraroVelDefinition(int type, Position2 position, Constraints constraints, Visual visual, ArrayList<Content> content) {
        IntHashes.checkNotNull(type, "type");
        Intrinsics.checkNotNullParameter(visual, "visual");
        this.type = type;
        this.position = position;
        this.constraints = constraints;
        this.visual = visual;
        this.content = content;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value multiplied by 31, in field order; a null
        // constraints contributes 0, while a null position or content would throw.
        int result = IntHashes.hash(this.type) * 31;
        int withPosition = (this.position.hashCode() + result) * 31;
        Constraints constraints = this.constraints;
        int withConstraints = (withPosition + (constraints == null ? 0 : constraints.hashCode())) * 31;
        int withVisual = (this.visual.hashCode() + withConstraints) * 31;
        return this.content.hashCode() + withVisual;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BraroVelDefinition)) {
            return false;
        }
        BraroVelDefinition braroVelDefinition = (BraroVelDefinition) other;
        if (this.type != braroVelDefinition.type) {
            return false;
        }
        // Identity comparison is enough because enum constants are singletons.
        if (this.position != braroVelDefinition.position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.constraints, braroVelDefinition.constraints)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visual, braroVelDefinition.visual)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, braroVelDefinition.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "BraroVelDefinition(type=" + this.type + ", position=" + this.position + ", constraints=" + this.constraints + ", visual=" + this.visual + ", content=" + this.content + ")";
    }

    /**
     * Targeting lists that DefinitionResolver checks against a listing's country code, offer type
     * and categories, each after upper-casing the listing value. A null list disables that check,
     * while an empty list rejects every listing; entries must be upper case to match, so a
     * countries list of ["ch"] never matches but ["CH"] does.
     */
    public static final class Constraints {
        public final List<String> offerTypes;
        public final List<String> countries;
        public final List<String> categories;

        /**
         * Builds constraints with every list null, which restricts nothing.
         */
        public Constraints() {
            this(null, null, null);
        }

        public Constraints(List<String> offerTypes, List<String> countries, List<String> categories) {
            this.offerTypes = offerTypes;
            this.countries = countries;
            this.categories = categories;
        }

        @Override
        public final String toString() {
            return "Constraints(offerTypes=" + this.offerTypes + ", countries=" + this.countries + ", categories=" + this.categories + ")";
        }

        @Override
        public final int hashCode() {
            // Null lists hash as 0, which agrees with the null-tolerant comparisons in equals.
            int i = 0;
            int result = this.offerTypes == null ? 0 : this.offerTypes.hashCode();
            int i2 = result * 31;
            List<String> list = this.countries;
            int result2 = (i2 + (list == null ? 0 : list.hashCode())) * 31;
            List<String> list2 = this.categories;
            if (list2 != null) {
                i = list2.hashCode();
            }
            return result2 + i;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Constraints)) {
                return false;
            }
            Constraints constraints = (Constraints) other;
            if (!Intrinsics.areEqual(this.offerTypes, constraints.offerTypes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.countries, constraints.countries)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categories, constraints.categories)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Text for one language; title, text and ctaUrl may carry {{...}} placeholders, which
     * DefinitionResolver fills from the listing and then trims.
     */
    public static final class Content {
        public final String language;
        public final String title;
        public final String text;
        public final String ctaUrl;

        public Content(String language, String title, String text, String ctaUrl) {
            this.language = language;
            this.title = title;
            this.text = text;
            this.ctaUrl = ctaUrl;
        }

        @Override
        public final int hashCode() {
            // Unlike Constraints, language and ctaUrl are hashed without a null check, so both
            // must be non-null for this to succeed.
            int result = this.language.hashCode() * 31;
            int withTitle = ActivityHashes.combine(this.title, result, 31);
            int withText = ActivityHashes.combine(this.text, withTitle, 31);
            return this.ctaUrl.hashCode() + withText;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Content)) {
                return false;
            }
            Content content = (Content) other;
            if (!Intrinsics.areEqual(this.language, content.language)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, content.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, content.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ctaUrl, content.ctaUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return StringConcat.finish(new StringBuilder("Content(language=").append(this.language).append(", title=").append(this.title)
                    .append(", text=").append(this.text).append(", ctaUrl="), this.ctaUrl, ")");
        }
    }

    public enum Position2 {
        OVERVIEW,
        MAP,
        PRICE
    }

    /**
     * No equals override, so visuals compare by identity; EmptyVisual is one shared instance,
     * which keeps definitions that use it equal.
     */
    public abstract static class Visual {
        public static final class EmptyVisual extends Visual {
            public static final EmptyVisual INSTANCE = new EmptyVisual();
        }
    }
}
