package ads.content.resolve;

/**
 * A resolver that turns a [ResolveInput] into a result and is identified by a key.
 */
public interface Resolver {

    /**
     * @param input the [ResolveInput] to resolve
     * @return the resolved result
     */
    Object resolve(ResolveInput input);

    /**
     * The key identifying this resolver.
     */
    String getKey();
}
