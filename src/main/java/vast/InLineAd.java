/*
 * Marks an inline ad without adding anything to VastElement.
 */
package vast;

public final class InLineAd extends VastElement {
}
