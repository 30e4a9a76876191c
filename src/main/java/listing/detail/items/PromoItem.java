/*
 * Two variants of PromoItem, a button and a card, each carrying text, a visual and a
 * call-to-action URL, with the button adding a label and the card a title. Every field of either
 * variant is required, and equality, hashing and printing follow the constructor's field order.
 * The visual is the kind of value SectionIconKt.getIconRes turns into a drawable id.
 */
package listing.detail.items;

import androidx.activity.b_2;

import ads.callbacks.StringConcat;

import brarovel.BraroVelDefinition;

import kotlin.jvm.internal.Intrinsics;

public abstract class PromoItem {

    /**
     * Button variant; its toString prints as "Button(...)" rather than the class name.
     */
    public static final class PromoButton extends PromoItem {
        public final String buttonLabel;
        public final String ctaUrl;
        public final String text;
        public final BraroVelDefinition.Visual visual;

        /**
         * All four arguments are checked non-null, so every field is always set.
         */
        public PromoButton(String str, String str2, BraroVelDefinition.Visual visual2, String str3) {
            Intrinsics.checkNotNullParameter(str, "text");
            Intrinsics.checkNotNullParameter(str2, "buttonLabel");
            Intrinsics.checkNotNullParameter(visual2, "visual");
            Intrinsics.checkNotNullParameter(str3, "ctaUrl");
            this.text = str;
            this.buttonLabel = str2;
            this.visual = visual2;
            this.ctaUrl = str3;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoButton)) {
                return false;
            }
            PromoButton promoButton = (PromoButton) obj;
            // Compares the four fields in constructor order; visual goes through areEqual, so it
            // relies on the visual type's equals.
            if (!Intrinsics.areEqual(this.text, promoButton.text) || !Intrinsics.areEqual(this.buttonLabel, promoButton.buttonLabel) || !Intrinsics.areEqual(this.visual, promoButton.visual) || !Intrinsics.areEqual(this.ctaUrl, promoButton.ctaUrl)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds text, buttonLabel, visual and ctaUrl into one hash with the 31-multiplier
            // pattern, text first and ctaUrl added last without a further multiply.
            return this.ctaUrl.hashCode() + ((this.visual.hashCode() + b_2.a(this.buttonLabel, this.text.hashCode() * 31, 31)) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Button(text=");
            sb.append(this.text);
            sb.append(", buttonLabel=");
            sb.append(this.buttonLabel);
            sb.append(", visual=");
            sb.append(this.visual);
            sb.append(", ctaUrl=");
            return StringConcat.finish(sb, this.ctaUrl, ")");
        }
    }

    /**
     * Card variant; prints as "Card(...)" and has the button's shape, except that title takes the
     * place of buttonLabel and comes first.
     */
    public static final class PromoCard extends PromoItem {
        public final String ctaUrl;
        public final String text;
        public final String title;
        public final BraroVelDefinition.Visual visual;

        /**
         * All four arguments are checked non-null.
         */
        public PromoCard(String str, String str2, BraroVelDefinition.Visual visual2, String str3) {
            Intrinsics.checkNotNullParameter(str, "title");
            Intrinsics.checkNotNullParameter(str2, "text");
            Intrinsics.checkNotNullParameter(visual2, "visual");
            Intrinsics.checkNotNullParameter(str3, "ctaUrl");
            this.title = str;
            this.text = str2;
            this.visual = visual2;
            this.ctaUrl = str3;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PromoCard)) {
                return false;
            }
            PromoCard promoCard = (PromoCard) obj;
            // Equal only when title, text, visual and ctaUrl all match.
            if (!Intrinsics.areEqual(this.title, promoCard.title) || !Intrinsics.areEqual(this.text, promoCard.text) || !Intrinsics.areEqual(this.visual, promoCard.visual) || !Intrinsics.areEqual(this.ctaUrl, promoCard.ctaUrl)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same folding as the button, starting from title, then text, visual and ctaUrl.
            return this.ctaUrl.hashCode() + ((this.visual.hashCode() + b_2.a(this.text, this.title.hashCode() * 31, 31)) * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Card(title=");
            sb.append(this.title);
            sb.append(", text=");
            sb.append(this.text);
            sb.append(", visual=");
            sb.append(this.visual);
            sb.append(", ctaUrl=");
            return StringConcat.finish(sb, this.ctaUrl, ")");
        }
    }
}
