/*
 * Holds the tracking events, click URLs and universal ad IDs shared by creative types; subclasses
 * call a constructor here and then append to the lists.
 */
package vast;

import java.util.ArrayList;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CreativeBase {
    /**
     * The list references are final, but their contents are mutable.
     */
    public final ArrayList<VastTracking> trackingEvents = new ArrayList<VastTracking>();
    public final ArrayList<String> clickTrackings = new ArrayList<String>();
    public final ArrayList<UniversalAdIdentifier> universalAdIds = new ArrayList<UniversalAdIdentifier>();
    public String clickThrough;


    /**
     * Leaves every list empty and clickThrough null.
     */
    public CreativeBase() {

    }

    public CreativeBase(Node _node) throws XPathExpressionException {

        // A missing or non-numeric id is tolerated; the parse exception is swallowed.
        try {
            String ids = VastXmlUtils.getValue(_node, "id");

            if (ids != null) {
                int id = Integer.parseInt(ids);
            }
        } catch (Exception ignored) {

        }
        // Universal Ad ID (mandatory field but might be absent)
        final NodeList universalAdIdNodes =VastXmlUtils.selectNodes(_node, "./UniversalAdId");
        final ArrayList<String> senseVideoAdIds = new ArrayList<String>();

        // The "./" path takes only direct UniversalAdId children, one identifier per node in
        // order.
        for (int i = 0; i < universalAdIdNodes.getLength(); i++) {
            universalAdIds.add(new UniversalAdIdentifier(universalAdIdNodes.item(i)));
        }
    }

}
