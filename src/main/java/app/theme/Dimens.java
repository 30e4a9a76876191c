/*
 * Every float method returns a bare dp number taken from one SmgDimens getter, except
 * getRowHeight, which returns a literal; callers wrap the number in a Dp themselves. The Lazy
 * fields do the wrapping once: LazyKt.lazy runs its lambda on the first getValue() and caches the
 * result, while dimen16, dimen48, dimen80 and dimen128 reuse the Lazy objects SmgDimens owns. Many
 * names point at the same step, so a change inside SmgDimens moves every alias of that step at
 * once, and moving one name to another step means editing only its own body.
 */
package app.theme;

import androidx.compose.ui.unit.Dp;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's spacing and size tokens (dp) under the names the screens read them by. Each is one step
 * of the SmgDimens scale: 4 for text gaps, 8 for spacing between items, 16 for content and screen
 * padding, 24 for sections and icons. The Lazy fields hold the Dp for callers that read getValue().
 */
public final class Dimens {
    private Dimens() {}

    /**
     * Built with LazyKt.lazy's default synchronized mode, so the lambda runs at most once even
     * when several threads read getValue() first.
     */
    public static final Lazy<Dp> spacerSize = LazyKt.lazy(() -> s3.f_2.<Dp>of(SmgDimens.getDimen16()));
    public static final Lazy<Dp> defaultPadding = LazyKt.lazy(() -> s3.f_2.<Dp>of(SmgDimens.getDimen16()));
    public static final Lazy<Dp> bodyLineHeight = LazyKt.lazy(() -> s3.f_2.<Dp>of(SmgDimens.getDimen20()));
    public static final Lazy<Dp> barHeight = LazyKt.lazy(() -> s3.f_2.<Dp>of(SmgDimens.getDimen64()));
    /**
     * Not new Lazy objects: these four are the very instances SmgDimens holds, so a value cached
     * there is the one read here.
     */
    public static final Lazy<Dp> dimen16 = SmgDimens.dimen16;
    public static final Lazy<Dp> dimen48 = SmgDimens.dimen48;
    public static final Lazy<Dp> dimen80 = SmgDimens.dimen80;
    public static final Lazy<Dp> dimen128 = SmgDimens.dimen128;
    public static final Lazy<Dp> iconSize = LazyKt.lazy(() -> s3.f_2.<Dp>of(SmgDimens.getDimen24()));

    /**
     * Plain per-step pass-throughs, getDimen4 to getDimen64, each named after the SmgDimens getter
     * it calls.
     */
    public static float getDimen4() {
        return SmgDimens.getDimen4();
    }

    public static float getDimen8() {
        return SmgDimens.getDimen8();
    }

    public static float getDimen12() {
        return SmgDimens.getDimen12();
    }

    public static float getDimen16() {
        return SmgDimens.getDimen16();
    }

    public static float getDimen20() {
        return SmgDimens.getDimen20();
    }

    public static float getDimen24() {
        return SmgDimens.getDimen24();
    }

    public static float getDimen28() {
        return SmgDimens.getDimen28();
    }

    public static float getDimen32() {
        return SmgDimens.getDimen32();
    }

    public static float getDimen64() {
        return SmgDimens.getDimen64();
    }

    /**
     * From here to rowBottomSpacing each padding, margin and spacing name returns the 16 step;
     * some pairs such as contentPadding and getContentPadding differ only in the get prefix.
     */
    public static float contentPadding() {
        return SmgDimens.getDimen16();
    }

    public static float getContentPadding() {
        return SmgDimens.getDimen16();
    }

    public static float defaultPadding() {
        return SmgDimens.getDimen16();
    }

    public static float cardPadding() {
        return SmgDimens.getDimen16();
    }

    public static float horizontalPadding() {
        return SmgDimens.getDimen16();
    }

    public static float getHorizontalPadding() {
        return SmgDimens.getDimen16();
    }

    public static float getScreenPadding() {
        return SmgDimens.getDimen16();
    }

    public static float getHorizontalMargin() {
        return SmgDimens.getDimen16();
    }

    public static float getDefaultMargin() {
        return SmgDimens.getDimen16();
    }

    public static float itemStartPadding() {
        return SmgDimens.getDimen16();
    }

    public static float dividerHorizontalPadding() {
        return SmgDimens.getDimen16();
    }

    public static float getListTopPadding() {
        return SmgDimens.getDimen16();
    }

    public static float snackbarMargin() {
        return SmgDimens.getDimen16();
    }

    public static float fieldSpacing() {
        return SmgDimens.getDimen16();
    }

    public static float dividerSpacing() {
        return SmgDimens.getDimen16();
    }

    public static float rowBottomSpacing() {
        return SmgDimens.getDimen16();
    }

    /**
     * snackbarPadding through getCornerRadius return the 8 step, so the corner radius changes
     * whenever item spacing does.
     */
    public static float snackbarPadding() {
        return SmgDimens.getDimen8();
    }

    public static float getCardSpacing() {
        return SmgDimens.getDimen8();
    }

    public static float getItemSpacing() {
        return SmgDimens.getDimen8();
    }

    public static float itemSpacing() {
        return SmgDimens.getDimen8();
    }

    public static float spacing() {
        return SmgDimens.getDimen8();
    }

    public static float getSpacing() {
        return SmgDimens.getDimen8();
    }

    public static float fieldGap() {
        return SmgDimens.getDimen8();
    }

    public static float rowSpacing() {
        return SmgDimens.getDimen8();
    }

    public static float imageSpacing() {
        return SmgDimens.getDimen8();
    }

    public static float iconSpacing() {
        return SmgDimens.getDimen8();
    }

    public static float iconMargin() {
        return SmgDimens.getDimen8();
    }

    public static float getIconPadding() {
        return SmgDimens.getDimen8();
    }

    public static float verticalPadding() {
        return SmgDimens.getDimen8();
    }

    public static float getVerticalMargin() {
        return SmgDimens.getDimen8();
    }

    public static float dividerVerticalPadding() {
        return SmgDimens.getDimen8();
    }

    public static float getListItemSpacing() {
        return SmgDimens.getDimen8();
    }

    public static float getCornerRadius() {
        return SmgDimens.getDimen8();
    }

    /**
     * The four text and label gaps use the 4 step.
     */
    public static float textSpacing() {
        return SmgDimens.getDimen4();
    }

    public static float getLineSpacing() {
        return SmgDimens.getDimen4();
    }

    public static float labelGap() {
        return SmgDimens.getDimen4();
    }

    public static float badgeSpacing() {
        return SmgDimens.getDimen4();
    }

    /**
     * sectionSpacing to getTitleLineHeight share the 24 step, so the icon size and the section
     * spacing always stay equal.
     */
    public static float sectionSpacing() {
        return SmgDimens.getDimen24();
    }

    public static float getSectionSpacing() {
        return SmgDimens.getDimen24();
    }

    public static float largeSpacing() {
        return SmgDimens.getDimen24();
    }

    public static float dialogPadding() {
        return SmgDimens.getDimen24();
    }

    public static float iconSize() {
        return SmgDimens.getDimen24();
    }

    public static float getIconSize() {
        return SmgDimens.getDimen24();
    }

    public static float getTitleLineHeight() {
        return SmgDimens.getDimen24();
    }

    /**
     * The 20 step, the same one bodyLineHeight wraps lazily above.
     */
    public static float getTextLineHeight() {
        return SmgDimens.getDimen20();
    }

    /**
     * The label line height sits on the 16 step, equal to the content padding rather than to any
     * text size.
     */
    public static float getLabelLineHeight() {
        return SmgDimens.getDimen16();
    }

    /**
     * A fixed 48 not read from SmgDimens, so it does not follow a change to the scale; for example
     * a 16 step moved to 18 leaves this at 48.
     */
    public static float getRowHeight() {
        return 48.0f;
    }
}
