package model;

/**
 * The type a ModelFactory.Binding is made for; LayoutHelpers names only its class.
 */
public interface Model {
}
