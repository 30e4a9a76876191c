/*
 * Immutable, ready-to-display placement produced by DefinitionResolver: the definition's type and
 * visual, plus title, text and call-to-action URL already filled from one listing and trimmed.
 * Equality and hashing cover all five fields, so two results built from identical inputs compare
 * equal.
 */
package brarovel;

import androidx.activity.ActivityHashes;
import hashing.IntHashes;
import kotlin.jvm.internal.Intrinsics;
import ads.callbacks.StringConcat;

public final class LocalizedBraroVel {
    public final int type;
    public final BraroVelDefinition.Visual visual;
    public final String title;
    public final String text;
    public final String ctaUrl;

    /**
     * The Kotlin parameter checks reject every reference argument on null, so consumers can read
     * the strings without null handling.
     */
    public LocalizedBraroVel(int type, BraroVelDefinition.Visual visual, String title, String text, String ctaUrl) {
        IntHashes.checkNotNull(type, "type");
        Intrinsics.checkNotNullParameter(visual, "visual");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(ctaUrl, "ctaUrl");
        this.type = type;
        this.visual = visual;
        this.title = title;
        this.text = text;
        this.ctaUrl = ctaUrl;
    }

    @Override
    public final int hashCode() {
        // Accumulates fields in declaration order with multiplier 31, over the same field set that
        // equals compares.
        int result = IntHashes.hash(this.type) * 31;
        int withVisual = (this.visual.hashCode() + result) * 31;
        int withTitle = ActivityHashes.combine(this.title, withVisual, 31);
        int withText = ActivityHashes.combine(this.text, withTitle, 31);
        return this.ctaUrl.hashCode() + withText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalizedBraroVel)) {
            return false;
        }
        LocalizedBraroVel localizedBraroVel = (LocalizedBraroVel) other;
        // Type is an int, so plain inequality is exact here.
        if (this.type != localizedBraroVel.type) {
            return false;
        }
        // Visual has no equals override, so this compares identity; results that share EmptyVisual
        // still match.
        if (!Intrinsics.areEqual(this.visual, localizedBraroVel.visual)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, localizedBraroVel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, localizedBraroVel.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaUrl, localizedBraroVel.ctaUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return StringConcat.finish(new StringBuilder("LocalizedBraroVel(type=").append(this.type)
                .append(", visual=").append(this.visual).append(", title=").append(this.title).append(", text=").append(this.text)
                .append(", ctaUrl="), this.ctaUrl, ")");
    }
}
