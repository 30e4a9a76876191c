/*
 * Reads the wrapper's VASTAdTagURI after VastElement's constructor has processed the same node.
 */
package vast;

import androidx.annotation.NonNull;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

public final class WrapperAd extends VastElement {
    public final String vastAdTagUri;
    public int counter = 0;

    public WrapperAd(@NonNull Node _node) throws XPathExpressionException {
        super(_node);

        String[] vastAdTagUris = VastXmlUtils.getValues(_node, "VASTAdTagURI", false);
        // Null when absent; only the first of several is kept.
        this.vastAdTagUri = vastAdTagUris.length > 0 ? vastAdTagUris[0] : null;
    }

}
