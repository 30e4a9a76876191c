package material.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.e0_2;

import materialres.MaterialFlags;
import materialres.MaterialStyleables;
import styling.FeatureFlags;

/**
 * A {@link e0_2} that applies the lineHeight set in its own attributes or, failing that, in its
 * text appearance.
 */
public final class MaterialTextView extends e0_2 {

  /**
   * Attributes below are resolved against getContext(), the context the superclass received after
   * the theme overlay wrap, not the raw argument.
   */
  public MaterialTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(
        theming.ThemeOverlays.wrap(
            context, attrs, android.R.attr.textViewStyle, 0),
        attrs,
        android.R.attr.textViewStyle);

    // Attempt to resolve the lineHeight from the TextView's attrs.
    Context tvContext = getContext();
    // The flag lookup passes true as its default value.
    if (FeatureFlags.isEnabled(tvContext, MaterialFlags.textAppearanceLineHeightEnabled, true)) {
      Resources.Theme theme = tvContext.getTheme();
      TypedArray tvAttrs =
          theme.obtainStyledAttributes(attrs, MaterialStyleables.MaterialTextView, android.R.attr.textViewStyle, 0);
      int lineHeight =
          resolveLineHeight(
              tvContext,
              tvAttrs,
              MaterialStyleables.MaterialTextView_android_lineHeight,
              MaterialStyleables.MaterialTextView_lineHeight);
      tvAttrs.recycle();

      // -1 is the sentinel from resolveLineHeight for "no value found". An explicit lineHeight
      // attribute takes precedence over the one in the text appearance.
      boolean setLineHeightFromAttributes = lineHeight != -1;

      // Fall back to the lineHeight of the TextView's textAppearance.
      if (!setLineHeightFromAttributes) {
        TypedArray a =
            theme.obtainStyledAttributes(attrs, MaterialStyleables.MaterialTextView, android.R.attr.textViewStyle, 0);
        // The array is obtained again because tvAttrs was already recycled. -1 means no
        // textAppearance was set, so nothing is applied.
        int ap = a.getResourceId(MaterialStyleables.MaterialTextView_android_textAppearance, -1);
        a.recycle();
        if (ap != -1) {
          applyTextAppearanceLineHeight(ap, theme);
        }
      }
    }
  }

  /**
   * Retrieves the lineHeight attribute from the given TypedArray. Theme attribute references are
   * resolved against the context's theme.
   *
   * @return the first lineHeight found at the given indices in pixels, or -1 if none is found
   */
  public static int resolveLineHeight(
      @NonNull Context context, @NonNull TypedArray attributes, @NonNull int... indices) {
    // -1 is returned when indices is empty or no index carries a dimension.
    int lineHeight = -1;

    // Iterate through the attributes in order and find the first for which there's a value
    for (int i = 0; i < indices.length && lineHeight < 0; i++) {
      int index = indices[i];
      TypedValue lineHeightValue = new TypedValue();
      // A theme reference keeps its attribute id in data. It is resolved through a one-element
      // TypedArray against the context theme.
      if (attributes.getValue(index, lineHeightValue)
          && lineHeightValue.type == TypedValue.TYPE_ATTRIBUTE) {
        TypedArray indirection =
            context.getTheme().obtainStyledAttributes(new int[] {lineHeightValue.data});
        // This converts to whole pixels. For example, 20dp at density 2.0 gives 40.
        lineHeight = indirection.getDimensionPixelSize(/* index= */ 0, -1);
        indirection.recycle();
      } else {
        lineHeight = attributes.getDimensionPixelSize(index, -1);
      }
    }

    return lineHeight;
  }

  public final void applyTextAppearanceLineHeight(int textAppearance, @NonNull Resources.Theme theme) {
    TypedArray a = theme.obtainStyledAttributes(textAppearance, MaterialStyleables.MaterialTextAppearance);
    int lineHeight =
        resolveLineHeight(
            getContext(),
            a,
            MaterialStyleables.MaterialTextAppearance_android_lineHeight,
            MaterialStyleables.MaterialTextAppearance_lineHeight);
    a.recycle();
    // Only a found value is applied. A missing one leaves the current line height unchanged.
    if (lineHeight >= 0) {
      setLineHeight(lineHeight);
    }
  }

  @Override
  public final void setTextAppearance(@NonNull Context context, int textAppearance) {
    // super runs first because setLineHeight works from the paint's current font metrics, so the
    // new text size must already be set.
    super.setTextAppearance(context, textAppearance);
    if (FeatureFlags.isEnabled(context, MaterialFlags.textAppearanceLineHeightEnabled, true)) {
      applyTextAppearanceLineHeight(textAppearance, context.getTheme());
    }
  }
}
