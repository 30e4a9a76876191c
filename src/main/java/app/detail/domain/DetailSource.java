package app.detail.domain;

/**
 * Source of listing details; DetailRepository implements it and TranslatorConfig keeps one.
 */
public interface DetailSource {
}
