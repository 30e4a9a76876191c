/*
 * Tells DiffUtil how two GroupItem lists differ: rows match by id, and a matched row is rebound
 * only when its name or consentState changed.
 */
package app.consent5;

import androidx.recyclerview.widget.DiffUtil;

import lang.Equality;

import model.GroupItem;

public final class GroupDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        GroupItem oldGroup = (GroupItem) oldItem;
        GroupItem newGroup = (GroupItem) newItem;
        // Called only for pairs whose ids matched; comparing consentState lets a flipped consent
        // redraw the switch.
        return Equality.areEqual(oldGroup.name, newGroup.name) && oldGroup.consentState == newGroup.consentState;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        GroupItem oldGroup = (GroupItem) oldItem;
        GroupItem newGroup = (GroupItem) newItem;
        return Equality.areEqual(oldGroup.id, newGroup.id);
    }
}
