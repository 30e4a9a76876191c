/*
 * Builds a companion creative from a companion element of VAST XML. The inherited constructor
 * first reads the parent element. This constructor then adds descendant tracking events, the first
 * click-through and every click-tracking URL. It also takes the URL and creativeType from the
 * first StaticResource.
 */
package vast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class CompanionAd extends CreativeBase {
    /**
     * Stays null when the element has no StaticResource descendant.
     */
    @Nullable
    public String staticResourceUrl;
    @Nullable
    public String creativeType;

    /**
     * Any XPath failure from the queries below propagates out of this constructor.
     */
    public CompanionAd(@NonNull Node _node) throws XPathExpressionException {
        // The base class reads id and UniversalAdId children of the parent element, not of this
        // companion node.
        super(_node.getParentNode());

        String id = VastXmlUtils.getValue(_node, "id");
        String adSlotId = VastXmlUtils.getValue(_node, "adSlotID");

        // The ".//" path matches Tracking elements at any depth below this node, in document
        // order, and each one becomes a VastTracking in the inherited list.
        NodeList tracking = VastXmlUtils.selectNodes(_node, ".//Tracking");
        for (int i = 0; i < tracking.getLength(); i++) {
            this.trackingEvents.add(new VastTracking(tracking.item(i)));
        }

        // Each size attribute sits in its own try, so a non-numeric value such as "auto" throws
        // NumberFormatException there without stopping the later attributes.
        try {
            String d = VastXmlUtils.getValue(_node, "width");
            if (d != null) {
                int width = Integer.parseInt(d);
            }
        } catch (Exception ignored) { /* skip */ }
        try {
            String d = VastXmlUtils.getValue(_node, "height");
            if (d != null) {
                int height = Integer.parseInt(d);
            }
        } catch (Exception ignored) { /* skip */ }
        try {
            String d = VastXmlUtils.getValue(_node, "assetWidth");
            if (d != null) {
                int assetWidth = Integer.parseInt(d);
            }
        } catch (Exception ignored) { /* skip */ }
        try {
            String d = VastXmlUtils.getValue(_node, "assetHeight");
            if (d != null) {
                int assetHeight = Integer.parseInt(d);
            }
        } catch (Exception ignored) { /* skip */ }

        // Only the first click-through is kept; with none, clickThrough keeps its prior value.
        String[] clickThroughs = VastXmlUtils.getValues(_node, "CompanionClickThrough", false);
        if (clickThroughs.length > 0) {
            this.clickThrough = clickThroughs[0];
        }

        String[] companionClickTrackings = VastXmlUtils.getValues(_node, "CompanionClickTracking", false);
        // All click-tracking URLs are appended in order, duplicates included.
        this.clickTrackings.addAll(Arrays.asList(companionClickTrackings));

        String[] adParameters = VastXmlUtils.getValues(_node, "AdParameters", false);
        if (adParameters.length > 0) {
            String adParam = adParameters[0];
        }

        // One XPath object serves all three resource queries.
        XPath xPath = XPathFactory.newInstance().newXPath();

        NodeList staticResources = (NodeList) xPath.compile(".//StaticResource").evaluate(_node, XPathConstants.NODESET);
        if (staticResources.getLength() > 0) {
            // The text is trimmed, so whitespace around the URL in the XML is dropped.
            staticResourceUrl = staticResources.item(0).getTextContent().trim();
            creativeType = VastXmlUtils.getValue(staticResources.item(0), "creativeType");
        }

        NodeList htmlResources = (NodeList) xPath.compile(".//HTMLResource").evaluate(_node, XPathConstants.NODESET);
        if (htmlResources.getLength() > 0) {
            String htmlResource = htmlResources.item(0).getTextContent().trim();
        }

        NodeList iframeResources = (NodeList) xPath.compile(".//IframeResource").evaluate(_node, XPathConstants.NODESET);
        if (iframeResources.getLength() > 0) {
            String iframeResource = iframeResources.item(0).getTextContent().trim();
        }

    }
}
