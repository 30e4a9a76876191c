/*
 * Shared Visual instance picked when a partner definition's iconIdentifier is "circleStar".
 */
package brarovel;

public final class StarVisual extends BraroVelDefinition.Visual {
    public static final StarVisual INSTANCE = new StarVisual();
}
