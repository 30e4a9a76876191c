/*
 * Shared Visual instance picked when a partner definition's iconIdentifier is "calculator".
 */
package brarovel;

public final class CalculatorVisual extends BraroVelDefinition.Visual {
    public static final CalculatorVisual INSTANCE = new CalculatorVisual();
}
