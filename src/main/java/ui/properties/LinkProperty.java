/*
 * Describes a link: its text, target url, action description and the text styling used to draw it.
 */
package ui.properties;

import androidx.annotation.NonNull;

public final class LinkProperty {
    public String text;
    public String url;
    /*
    Text describing the action a user takes when activating the link; "activate" when not set.
    * */
    public String actionDescription;
    public BannerTextProperty linkTextProperty;

    public LinkProperty() {
        // Creating the styling object up front lets PropertyMerger read linkTextProperty without a
        // null check.
        this.linkTextProperty = new BannerTextProperty();
    }

    @NonNull
    public final String getActionDescription() {
        // Only null falls back; an empty string is returned as is.
        return (actionDescription == null) ?
                "activate" :
                actionDescription;
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("LinkProperty{linkTextProperty=");
        com.taltator.addapptr.internal.a_2.e(linkTextProperty, builder, "url=");
        return com.applovin.impl.mediation.ads.n_2.a(builder.append(url).append("actionDescription="),
                actionDescription, '}');
    }
}
