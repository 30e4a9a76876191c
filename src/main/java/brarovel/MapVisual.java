/*
 * Shared Visual instance picked when a partner definition's iconIdentifier is "map".
 */
package brarovel;

public final class MapVisual extends BraroVelDefinition.Visual {
    public static final MapVisual INSTANCE = new MapVisual();
}
