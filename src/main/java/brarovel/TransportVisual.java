/*
 * Shared Visual instance picked when a partner definition's iconIdentifier is "transport".
 */
package brarovel;

public final class TransportVisual extends BraroVelDefinition.Visual {
    public static final TransportVisual INSTANCE = new TransportVisual();
}
