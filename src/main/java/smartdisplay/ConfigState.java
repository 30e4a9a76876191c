/*
 * Mutable holder for a loaded flag and a token, both initially unset.
 */
package smartdisplay;

public final class ConfigState
{
	public boolean loaded = false;
	public String token = null;
}
