package consentmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The consent platform's cookie categories. groupId is the platform's group id: the key of a
 * category's status and the action of the broadcast sent when that status changes.
 */
public enum ConsentCategory {
    StrictlyNecessary("C0001"),
    Performance("C0002"),
    Functional("C0003"),
    Targeting("C0004"),
    SocialMedia("C0005"),
    Unknown("");

    public static final EnumEntries<ConsentCategory> entries = EnumEntriesKt.enumEntries(values());

    public final String groupId;

    ConsentCategory(String groupId) {
        this.groupId = groupId;
    }
}
