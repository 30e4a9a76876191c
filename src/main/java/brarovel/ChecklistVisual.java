/*
 * Shared Visual instance picked when a partner definition's iconIdentifier is "checklist".
 */
package brarovel;

public final class ChecklistVisual extends BraroVelDefinition.Visual {
    public static final ChecklistVisual INSTANCE = new ChecklistVisual();
}
