package source;

/**
 * The data source a ModelFactory.Binding is built on, looked up in the component container.
 */
public interface DataSource {
}
