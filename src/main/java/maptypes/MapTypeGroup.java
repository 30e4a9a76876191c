package maptypes;

/** The five map-type groups; SearchMappingsKt.toPriceLevel maps them by declaration order. */
public enum MapTypeGroup {
    NONE,
    HYBRID,
    SATELLITE,
    NORMAL,
    ROADMAP
}
