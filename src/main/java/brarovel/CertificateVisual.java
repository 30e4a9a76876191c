/*
 * Shared Visual instance picked when a partner definition's iconIdentifier is "certificate".
 */
package brarovel;

public final class CertificateVisual extends BraroVelDefinition.Visual {
    public static final CertificateVisual INSTANCE = new CertificateVisual();
}
