/*
 * Builds a linear creative from a DOM node and later chooses one media file from it to play. The
 * constructor passes the node's parent to the base class. It then reads click-through, tracking,
 * click-tracking, duration, ad parameters and skip offset from the node, and gathers the
 * acceptable media and interactive files into mediaFiles. pickMediaFile sorts that same array in
 * place and picks a file according to the connection type. When no valid file has a bitrate other
 * than -1, it falls back to a width-times-height search.
 */
package vast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import network.status.ConnectionHelper;
import adsdk.SdkCore;
import m.IntHashes;

/**
 * This class represents linear creative in a vast document.<br>
 * <br>
 */
public final class VastLinear extends CreativeBase {

    //<editor-fold desc="Fields region">
    /**
     * Additional data to control video player behavior, not intended to be shown
     * to the viewer
     */
    @Nullable
    public String adParameters;
    /**
     * The recommended display sequence for the linear creative with a time-code
     * value in the format hh:mm:ss.rrr
     */
    @Nullable
    public String duration;
    /**
     * Identifies the time value or percentage value when the skip control
     * should be provided
     */
    @Nullable
    public String skipOffset;
    /**
     * Provides multiple file URLs for different playback methods.
     */
    @NonNull
    public VastMediaFile[] mediaFiles = new VastMediaFile[0];
    //</editor-fold>

    public VastLinear() {
        super();
    }

    public VastLinear(@NonNull final Node node) throws XPathExpressionException {
        // The base constructor receives the parent of this node rather than the node itself.
        super(node.getParentNode());

        // Only the first ClickThrough text is kept; with none, clickThrough is left unchanged.
        final String[] clickThroughValues = VastXmlUtils.getTexts(node, "ClickThrough", false);
        if (clickThroughValues.length > 0) {
            clickThrough = clickThroughValues[0];
        }

        // .//Tracking matches Tracking elements at any depth below this node, each becoming a
        // VastTracking in document order.
        final NodeList trackingNodes = VastXmlUtils.selectNodes(node, ".//Tracking");
        for (int i = 0; i < trackingNodes.getLength(); i++) {
            trackingEvents.add(new VastTracking(trackingNodes.item(i)));
        }

        // Every ClickTracking text is appended, unlike the single-valued fields read around it.
        final String[] clickTrackingValues = VastXmlUtils.getTexts(node, "ClickTracking", false);
        this.clickTrackings.addAll(Arrays.asList(clickTrackingValues));

        final String[] durationValues = VastXmlUtils.getTexts(node, "Duration", false);
        if (durationValues.length > 0) {
            duration = durationValues[0];
        }

        final String[] adParametersValues = VastXmlUtils.getTexts(node, "AdParameters", false);
        if (adParametersValues.length > 0) {
            this.adParameters = adParametersValues[0];
        }

        // The attribute name is matched exactly as skipoffset; the raw string is stored unparsed
        // and skipOffset stays null when it is absent.
        final Node attribute = node.getAttributes().getNamedItem("skipoffset");
        if (attribute != null) {
            skipOffset = attribute.getNodeValue();
        }

        // MediaFiles
        final NodeList mediaFilesArr = VastXmlUtils.selectNodes(node, "./MediaFiles/MediaFile");
        // Ordinary media files are kept only with a non-empty URL and isValid true; interactive
        // files below are added to this same list.
        final List<VastMediaFile> mediaFileList = new ArrayList<>();
        for (int i = 0; i < mediaFilesArr.getLength(); i++) {
            final VastMediaFile vmf = new VastMediaFile(mediaFilesArr.item(i));
            if (null != vmf.url && vmf.url.length() > 0 && vmf.isValid()) {
                mediaFileList.add(vmf);
            }
        }

        // Interactive files are kept only when they are VPAID JavaScript creatives
        final NodeList interactiveFilesArr = VastXmlUtils.selectNodes(node, "./MediaFiles/InteractiveCreativeFile");
        for (int i = 0; i < interactiveFilesArr.getLength(); i++) {
            final VastMediaFile vmf = new VastMediaFile(interactiveFilesArr.item(i));
            if (null != vmf.url && vmf.url.length() > 0) {
                final String mime = vmf.mimeType;
                // Example: application/x-javascript is accepted with any apiFramework, while
                // application/javascript needs apiFramework exactly VPAID; isValid is not checked
                // in this loop.
                final Boolean isVastApiCreative =
                        "application/x-javascript".equalsIgnoreCase(mime) || ("application/javascript".equalsIgnoreCase(mime) && "VPAID".equals(vmf.apiFramework));
                if (isVastApiCreative) {
                    mediaFileList.add(vmf);
                }
            }
        }

        // With nothing accepted, mediaFiles becomes a zero-length array, not null.
        mediaFiles = mediaFileList.toArray(new VastMediaFile[0]);
    }

    /**
     * Compare mediafiles and select one for playing
     *
     * @return selected MediaFile
     */
    @Nullable
    public final VastMediaFile pickMediaFile() {
        // Backed by the field array, so sorting reorders mediaFiles in place
        final List<VastMediaFile> mediaFiles = Arrays.asList(this.mediaFiles);

        // The list ends up in descending order by VastMediaFile's own compareTo.
        Collections.sort(mediaFiles);
        Collections.reverse(mediaFiles);

        // Connection codes 0 through 3 count as high speed; any other code takes the capped branch
        // below.
        final int connectionCode = IntHashes.typeCode(ConnectionHelper.getConnectionType());
        final Boolean highSpeed = connectionCode == 1 || connectionCode == 2 || connectionCode == 3 || connectionCode == 0;

        VastMediaFile obj = null;

        if (highSpeed) {
            // Walking from the end of the descending list, the first file that has a bitrate other
            // than -1 and passes isValid wins.
            for (int i = mediaFiles.size() - 1; i >= 0; i--) {
                if ((mediaFiles.get(i)).bitrate != -1.f && (mediaFiles.get(i)).isValid()) {
                    obj = mediaFiles.get(i);
                    break;
                }
            }
        } else {
            // The default cap is raised to 5000 when SdkCore reports a TV device.
            int bitrateLimit = 1500;

            if (SdkCore.isTvDevice) {
                bitrateLimit = 5000;
            }

            // Each eligible file overwrites obj, and the loop stops at the first one at or under
            // the cap. If none is under it, obj ends as the last eligible file. Example with
            // eligible bitrates 3000, 2000, 1200 in list order and a cap of 1500: obj becomes
            // 3000, then 2000, then stops at 1200.
            for (int i = 0; i < mediaFiles.size(); i++) {
                if ((mediaFiles.get(i)).bitrate != -1.f && (mediaFiles.get(i)).isValid()) {
                    obj = mediaFiles.get(i);
                    if (obj.bitrate <= bitrateLimit) {
                        break;
                    }
                }
            }
        }

        // Reached only when no valid file has a bitrate other than -1, including when mediaFiles
        // is empty.
        if (obj == null) {
            // -1 means no candidate has been seen yet, so the first valid file seeds the search.
            float max = -1;
            if (highSpeed) { // find the smallest resolution
                for (int i = 0; i < mediaFiles.size(); i++) {
                    final VastMediaFile mf = mediaFiles.get(i);
                    if (mf.isValid()) {
                        final float res = mf.width * mf.height;
                        // Strict less-than keeps the earlier file when two areas tie.
                        if (res < max || max == -1) {
                            max = res;
                            obj = mf;
                        }
                    }
                }
            } else { // find the highest resolution
                for (int i = 0; i < mediaFiles.size(); i++) {
                    final VastMediaFile mf = mediaFiles.get(i);
                    if (mf.isValid()) {
                        final float res = mf.width * mf.height;
                        // Strict greater-than keeps the earlier file when two areas tie.
                        if (res > max || max == -1) {
                            max = res;
                            obj = mf;
                        }
                    }
                }
            }
        }

        // Null only when no file in mediaFiles passes isValid.
        return obj;
    }

}
