/*
 * Shared Visual instance picked when a partner definition's iconIdentifier is "checkShield".
 */
package brarovel;

public final class ShieldVisual extends BraroVelDefinition.Visual {
    public static final ShieldVisual INSTANCE = new ShieldVisual();
}
