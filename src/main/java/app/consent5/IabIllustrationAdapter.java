/*
 * Feeds a RecyclerView that shows a description row, a section title row, one row per purpose
 * string in the JSON array and a footer row, all from one inflated layout. getItemCount and
 * onBindViewHolder share that position layout, and each bind hides the views its row does not use.
 * Purpose rows are coloured from textColor and styled by applyStyle when styleConfig is present.
 * The header rows take their fonts from vendorDetails, and the footer view is handed to callback.
 * Binding errors are caught so one bad value leaves a row half bound rather than ending the list.
 */
package app.consent5;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ch.quaravik.mobile.R;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

import org.json.JSONArray;

import ui.properties.c0_2;
import ui.properties.m_2;

import v.c_2;

public final class IabIllustrationAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Set to an empty string by the constructor and read only when binding row 0.
     */
    public final String description;
    public final OTConfiguration otConfig;
    public final JSONArray purposes;
    /**
     * Set to an empty string by the constructor and read only when binding row 1.
     */
    public final String sectionTitle;
    /**
     * May be null; applyStyle is only reached when it is not.
     */
    public final c0_2 styleConfig;
    public final String textColor;
    /**
     * Set to 0 by the constructor and applied as a raw int colour on row 1, without parsing.
     */
    public final int titleColor;
    /**
     * Receives the footer's powered-by view together with otConfig on the last row.
     */
    public final c_2 callback;
    /**
     * Its g part styles the description row and its f part styles the section title row.
     */
    public final c0_2 vendorDetails;

    /**
     * Every row type holds all six views; a row differs from the others only in which of them it
     * shows.
     */
    public static final class IabViewHolder extends RecyclerView.ViewHolder {
        public final View divider;
        public final TextView title;
        public final RelativeLayout header;
        public final TextView description;
        public final TextView sdkListTitle;
        public final TextView poweredByLogo;

        public IabViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.iab_illustration_purpose_item);
            this.header = (RelativeLayout) view.findViewById(R.id.iab_illustration_item_header);
            this.divider = view.findViewById(R.id.iab_illustration_purpose_item_divider);
            this.description = (TextView) view.findViewById(R.id.general_vendor_description);
            this.sdkListTitle = (TextView) view.findViewById(R.id.general_vendor_sdk_list_title);
            this.poweredByLogo = (TextView) view.findViewById(R.id.view_powered_by_logo);
        }
    }

    /**
     * sectionTitle, titleColor and description are fixed values here, not taken from the
     * arguments.
     */
    public IabIllustrationAdapter(@NonNull Context context, @NonNull JSONArray purposes, @NonNull String textColor, @Nullable c0_2 styleConfig, @Nullable OTConfiguration otConfig, @NonNull c0_2 vendorDetails, @NonNull c_2 callback) {
        this.callback = callback;
        this.context = context;
        this.purposes = purposes;
        this.textColor = textColor;
        this.styleConfig = styleConfig;
        this.otConfig = otConfig;
        this.sectionTitle = "";
        this.titleColor = 0;
        this.vendorDetails = vendorDetails;
        this.description = "";
    }

    /**
     * Styles a purpose title from styleConfig.g in a set order: size, then alignment, then
     * typeface. The typeface found in otConfig under the key in the font property wins and ends
     * the method. Otherwise the font name, where b.c_2.k returns false for it, selects a family,
     * and if not the view's current typeface is recreated with the chosen style.
     */
    public final void applyStyle(@NonNull IabViewHolder iabViewHolder) {
        c0_2 style = this.styleConfig;
        TextView textView = iabViewHolder.title;
        if (!b.c_2.k(style.g.a.b)) {
            // A size string that is not a number throws NumberFormatException, which the catch in
            // onBindViewHolder absorbs.
            textView.setTextSize(Float.parseFloat(style.g.a.b));
        }
        if (!b.c_2.k(style.g.b)) {
            // The alignment string is parsed as the int constant passed to setTextAlignment.
            textView.setTextAlignment(Integer.parseInt(style.g.b));
        }
        m_2 fontProperty = style.g.a;
        String typefaceKey = fontProperty.d;
        if (!b.c_2.k(typefaceKey)) {
            OTConfiguration otConfiguration = this.otConfig;
            if (otConfiguration != null) {
                Typeface otTypeFaceMap = otConfiguration.getOtTypeFaceMap(typefaceKey);
                if (otTypeFaceMap != null) {
                    textView.setTypeface(otTypeFaceMap);
                    return;
                }
            }
        }
        int fontStyle = fontProperty.c;
        // A style of -1 means keep the style the view already has; with no current typeface, -1 is
        // passed on unchanged.
        if (fontStyle == -1) {
            Typeface typeface = textView.getTypeface();
            fontStyle = typeface != null ? typeface.getStyle() : -1;
        }
        String fontName = fontProperty.a;
        textView.setTypeface(b.c_2.k(fontName) ? Typeface.create(textView.getTypeface(), fontStyle) : Typeface.create(fontName, fontStyle));
    }

    // The purposes plus the description row, the SDK list title row and the powered-by footer.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // With 4 purposes this gives 7 rows: description at 0, title at 1, purposes at 2 to 5 and
        // the footer at 6.
        return this.purposes.length() + 3;
    }

    /**
     * Picks the row type from the position: the last position is the footer, 0 is the description,
     * 1 is the section title and every other position shows purpose position - 2.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String sectionTitle = this.sectionTitle;
        String description = this.description;
        JSONArray purposes = this.purposes;
        IabViewHolder iabViewHolder = (IabViewHolder) holder;
        // Purpose rows never reset the visibility that header and footer rows change, so a reused
        // holder would carry hidden or shown views into the wrong row type.
        iabViewHolder.setIsRecyclable(false);
        try {
            int length = purposes.length();
            OTConfiguration otConfiguration = this.otConfig;
            TextView poweredByLogoView = iabViewHolder.poweredByLogo;
            TextView titleView = iabViewHolder.title;
            TextView descriptionView = iabViewHolder.description;
            TextView sdkListTitleView = iabViewHolder.sdkListTitle;
            // Checked first so the footer is found even when the array is empty: with 0 purposes,
            // position 2 is the footer.
            if (position == length + 2) {
                titleView.setVisibility(8);
                sdkListTitleView.setVisibility(8);
                descriptionView.setVisibility(8);
                this.callback.b(poweredByLogoView, otConfiguration);
                return;
            }
            String textColor = this.textColor;
            // Positions 0 and 1 are header rows and take their styling from vendorDetails rather
            // than styleConfig.
            if (position <= 1) {
                c0_2 vendorDetails = this.vendorDetails;
                if (position == 0) {
                    titleView.setVisibility(8);
                    sdkListTitleView.setVisibility(8);
                    poweredByLogoView.setVisibility(8);
                    // The row stays in the list but shows nothing when b.c_2.k returns true for
                    // the description.
                    if (b.c_2.k(description)) {
                        descriptionView.setVisibility(8);
                        return;
                    }
                    descriptionView.setVisibility(0);
                    n.k_2.m(this.context, descriptionView, description);
                    // An unparsable colour string throws IllegalArgumentException, which the catch
                    // below absorbs.
                    descriptionView.setTextColor(Color.parseColor(textColor));
                    m_2 fontProperty = vendorDetails.g.a;
                    String typefaceKey = fontProperty.d;
                    Typeface otTypeFaceMap;
                    // Same typeface choice as applyStyle, but driven by vendorDetails.g.a; the
                    // assignment inside the condition only runs after the key and config checks
                    // pass.
                    if (!b.c_2.k(typefaceKey) && otConfiguration != null && (otTypeFaceMap = otConfiguration.getOtTypeFaceMap(typefaceKey)) != null) {
                        descriptionView.setTypeface(otTypeFaceMap);
                    } else {
                        int fontStyle = fontProperty.c;
                        if (fontStyle == -1) {
                            Typeface typeface = descriptionView.getTypeface();
                            fontStyle = typeface != null ? typeface.getStyle() : -1;
                        }
                        String fontName = fontProperty.a;
                        descriptionView.setTypeface(b.c_2.k(fontName) ? Typeface.create(descriptionView.getTypeface(), fontStyle) : Typeface.create(fontName, fontStyle));
                    }
                    if (!b.c_2.k(vendorDetails.g.b)) {
                        descriptionView.setTextAlignment(Integer.parseInt(vendorDetails.g.b));
                    }
                    String textSize = vendorDetails.g.a.b;
                    if (b.c_2.k(textSize)) {
                        return;
                    }
                    descriptionView.setTextSize(Float.parseFloat(textSize));
                    return;
                }
                // Only a negative position can reach this line, and it binds nothing.
                if (position != 1) {
                    return;
                }
                titleView.setVisibility(8);
                descriptionView.setVisibility(8);
                poweredByLogoView.setVisibility(8);
                if (b.c_2.k(sectionTitle)) {
                    sdkListTitleView.setVisibility(8);
                    return;
                }
                sdkListTitleView.setVisibility(0);
                sdkListTitleView.setText(sectionTitle);
                sdkListTitleView.setTextColor(this.titleColor);
                w4.j0_2.o(sdkListTitleView, true);
                // The section title uses vendorDetails.f, not the g part used for the description.
                m_2 titleFontProperty = vendorDetails.f.a;
                String titleTypefaceKey = titleFontProperty.d;
                Typeface titleTypeFaceMap;
                if (!b.c_2.k(titleTypefaceKey) && otConfiguration != null && (titleTypeFaceMap = otConfiguration.getOtTypeFaceMap(titleTypefaceKey)) != null) {
                    sdkListTitleView.setTypeface(titleTypeFaceMap);
                } else {
                    int titleFontStyle = titleFontProperty.c;
                    if (titleFontStyle == -1) {
                        Typeface titleTypeface = sdkListTitleView.getTypeface();
                        titleFontStyle = titleTypeface != null ? titleTypeface.getStyle() : -1;
                    }
                    String titleFontName = titleFontProperty.a;
                    sdkListTitleView.setTypeface(b.c_2.k(titleFontName) ? Typeface.create(sdkListTitleView.getTypeface(), titleFontStyle) : Typeface.create(titleFontName, titleFontStyle));
                }
                if (!b.c_2.k(vendorDetails.f.b)) {
                    sdkListTitleView.setTextAlignment(Integer.parseInt(vendorDetails.f.b));
                }
                String titleTextSize = vendorDetails.f.a.b;
                if (!b.c_2.k(titleTextSize)) {
                    sdkListTitleView.setTextSize(Float.parseFloat(titleTextSize));
                }
                return;
            }
            // Only the first purpose row hides its divider; later rows keep it as inflated.
            if (position == 2) {
                iabViewHolder.divider.setVisibility(8);
            }
            iabViewHolder.header.setVisibility(0);
            // Position 3 reads array index 1; a missing or non-string entry throws JSONException,
            // which is caught.
            n.k_2.m(this.context, titleView, purposes.getString(position - 2));
            titleView.setTextColor(Color.parseColor(textColor));
            // Without styleConfig, the title keeps its layout styling apart from the text colour.
            if (this.styleConfig != null) {
                applyStyle(iabViewHolder);
            }
        } 
        catch (Exception exception) {
            // The exception is passed to e.a_2.e with a message prefix and the OneTrust tag
            // instead of being rethrown.
            e.a_2.e(exception, new StringBuilder("error while rendering purpose items in Vendor detail screen "), 6, "OneTrust");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored because every row inflates the same layout.
        return new IabViewHolder(e.a_2.d(viewGroup, R.layout.ot_iab_illustration_details_purpose_item, viewGroup, false));
    }
}
