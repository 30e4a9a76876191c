package unity;

import ads.callbacks.StringConcat;

/**
 * Holds the Unity SCAR token string.
 */
public final class ScarToken
{
    /**
     * The token string.
     */
    public final String token;

    /**
     * Creates a new instance.
     */
    public ScarToken(String scarToken)
    {
	    // The fixed prefix is prepended to the given token.
	    this.token = StringConcat.concat("UnityScar", scarToken);
    }
}
