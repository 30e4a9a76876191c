/*
 * Decides whether two detail list items stand for the same row, judged only by their type: the
 * result is true when both are instances of one of the listed item types, and their contents are
 * never compared. As a plain two-argument function object, it is passed by ContentItemsObserver to
 * the adapter's dispatchDiff as itemDataClassSameCheck whenever the observed list is replaced.
 */
package ch.quaravik.mobile.search.detail.lists

import ch.quaravik.mobile.search.detail.lists.contentitems.ContentItem

import lb.AdvIdItem
import lb.AgencyItem
import lb.ContactActionItem
import lb.CostsItem
import lb.DescriptionItem
import lb.DetailListItem
import lb.DetailMapItem
import lb.FraudItem
import lb.FurnishingsItem
import lb.HeaderItem
import lb.ListHeaderItem
import lb.ListingIdActionItem
import lb.LoadingItem
import lb.MainInfoItem
import lb.MoneyParkItem
import lb.PausedHintItem
import lb.SpacerItem
import lb.SurveyItem
import lb.TipsItem
import lb.ViewingItem
import lb.InsertionItem

internal object ContentItemSameCheck : Function2<DetailListItem, DetailListItem, Boolean> {
    /**
     * Each pair is tested with is, so subclasses match too. For example, two HeaderItem values
     * give true, a HeaderItem against a CostsItem gives false, and two items of a type not named
     * here also give false.
     */
    override fun invoke(old: DetailListItem, new: DetailListItem): Boolean =
        (old is HeaderItem && new is HeaderItem) ||
            (old is ListHeaderItem && new is ListHeaderItem) ||
            (old is DescriptionItem && new is DescriptionItem) ||
            (old is FurnishingsItem && new is FurnishingsItem) ||
            (old is CostsItem && new is CostsItem) ||
            (old is ContentItem && new is ContentItem) ||
            (old is DetailMapItem && new is DetailMapItem) ||
            (old is AgencyItem && new is AgencyItem) ||
            (old is ListingIdActionItem && new is ListingIdActionItem) ||
            (old is TipsItem && new is TipsItem) ||
            (old is MainInfoItem && new is MainInfoItem) ||
            (old is AdvIdItem && new is AdvIdItem) ||
            (old is ContactActionItem && new is ContactActionItem) ||
            (old is FraudItem && new is FraudItem) ||
            (old is PausedHintItem && new is PausedHintItem) ||
            (old is InsertionItem && new is InsertionItem) ||
            (old is LoadingItem && new is LoadingItem) ||
            (old is MoneyParkItem && new is MoneyParkItem) ||
            (old is SurveyItem && new is SurveyItem) ||
            (old is ViewingItem && new is ViewingItem) ||
            (old is SpacerItem && new is SpacerItem)
}
