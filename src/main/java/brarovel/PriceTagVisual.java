/*
 * Shared Visual instance picked when a partner definition's iconIdentifier is "tag".
 */
package brarovel;

public final class PriceTagVisual extends BraroVelDefinition.Visual {
    public static final PriceTagVisual INSTANCE = new PriceTagVisual();
}
