/*
 * Format choice for MultiChoiceSelection: TagAndBoolean emits key-true pairs, and any other value
 * emits an array of keys under the filter tag.
 */
package app.filter.selection;

public enum TagFormat implements SelectionFormat {
    Tag,
    TagAndBoolean
}
