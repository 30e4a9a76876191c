/*
 * Renders one row of the detail screen's lazy list. invoke receives the item scope, the row index,
 * the composer and a change-flag word. It looks up the DetailItem at that index in $items and
 * picks a composable for its concrete type through an instanceof chain. The captured callbacks are
 * handed to the section composables, and each branch slices the bits for its own arguments out of
 * the three $$dirty words. Each branch opens and closes its own replaceable group. A row whose
 * item type changes therefore swaps its composition slots instead of reusing another section's.
 */
package detail.presentation;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.theme.Dimens;

import detail.AdInformation;
import detail.AdvertiserContactKt;
import detail.CharacteristicsKt;
import detail.DescriptionSectionKt;
import detail.DetailPriceSection;
import detail.DocumentsSectionKt;
import detail.FeaturesSectionKt;
import detail.LoadingSectionKt;
import detail.ListingCardKt;
import detail.MapSection;
import detail.BraroVelComposablesKt;
import detail.PlayVideoButtonKt;
import detail.ProjectInfoSection;
import detail.RecommendationsSection;
import detail.ReportFraudSectionKt;
import detail.SkeletonScreen;
import detail.ViewingSectionKt;
import listing.detail.items.ContactPhoneItem;
import listing.detail.items.Translation;
import listing.detail.items.LocalizedText;
import listing.detail.items.DetailItem;
import listing.detail.items.HiddenSection;
import listing.detail.items.SpacerSection;

import app.gallery.GalleryItem;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.DividerKt;
import ui.error.ErrorScreenKt;

/**
 * Built by DetailLazyListBuilder and wrapped there in a composable lambda. Every field is final
 * and set once in the constructor, so different callbacks or lists need a new instance.
 */
public final class DetailItemsContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List<DetailItem> $items;
    public final boolean $isEditable;
    public final Function2<Integer, List<? extends GalleryItem>, Unit> $onImageClick;
    public final Function1<Integer, Unit> $onFieldChange;
    /**
     * These three flag words pack three bits per parameter of the enclosing call. The branches
     * below read only slices of them, shifted into the slot positions each callee expects.
     */
    public final int $$dirty;
    public final int $$dirty2;
    public final Translation<LocalizedText> $state;
    public final Function0<Unit> $onSectionAction;
    public final int $$dirty3;
    public final Function2<String, LatLon, Unit> $onMapAction;
    public final Function1<String, Unit> $onLinkClick;
    public final Function0<Unit> $onReloadClick;
    public final Function1<String, Unit> $onPriceChange;
    public final Function1<ContactPhoneItem, Unit> $onSelectTab;
    public final Function1<String, Unit> $onContactClick;
    public final Function2<String, Boolean, Unit> $onToggleFavorite;
    public final Function1<String, Unit> $onGalleryClick;
    public final Function1<String, Unit> $onSurveyClick;
    public final Function1<DetailItem.ContentItem.Recommendations.Entry, Unit> $onSimilarClick;
    public final Function2<Integer, String, Unit> $onSimilarToggle;
    public final Function1<String, Unit> $onMessageClick;
    public final Function0<Unit> $onNotFoundRetry;
    public final Function0<Unit> $onErrorRetry;
    public final CoroutineScope $scope;
    public final Function1<Boolean, Unit> $onDismiss;
    public final LazyListState $listState;
    /**
     * DetailLazyListBuilder passes the same list here as in $items. Only the Description branch
     * reads it, handing it to ResultDispatchLambda.
     */
    public final List<DetailItem> $pendingItems;
    /**
     * Read only by the video row, through StringCallbackInvoker.
     */
    public final Function1<String, Unit> $onMoreInfo;

    public DetailItemsContent(
        List<DetailItem> list,
        boolean z,
        Function2<Integer, List<? extends GalleryItem>, Unit> function2,
        Function1<Integer, Unit> function1,
        int i,
        int i2,
        Translation<LocalizedText> state,
        Function0<Unit> function0,
        int i3,
        Function2<String, LatLon, Unit> function22,
        Function1<String, Unit> function12,
        Function0<Unit> function02,
        Function1<String, Unit> function13,
        Function1<ContactPhoneItem, Unit> function14,
        Function1<String, Unit> function15,
        Function2<String, Boolean, Unit> function16,
        Function1<String, Unit> function17,
        Function1<String, Unit> function18,
        Function1<DetailItem.ContentItem.Recommendations.Entry, Unit> function23,
        Function2<Integer, String, Unit> function19,
        Function1<String, Unit> function110,
        Function0<Unit> function03,
        Function0<Unit> function04,
        CoroutineScope detailScope,
        Function1<Boolean, Unit> function111,
        LazyListState listState,
        List<DetailItem> list2,
        Function1<String, Unit> function112
    ) {
        // Arity 4 matches the Function4 shape: item scope, index, composer and flags.
        super(4);
        this.$items = list;
        this.$isEditable = z;
        this.$onImageClick = function2;
        this.$onFieldChange = function1;
        this.$$dirty = i;
        this.$$dirty2 = i2;
        this.$state = state;
        this.$onSectionAction = function0;
        this.$$dirty3 = i3;
        this.$onMapAction = function22;
        this.$onLinkClick = function12;
        this.$onReloadClick = function02;
        this.$onPriceChange = function13;
        this.$onSelectTab = function14;
        this.$onContactClick = function15;
        this.$onToggleFavorite = function16;
        this.$onGalleryClick = function17;
        this.$onSurveyClick = function18;
        this.$onSimilarClick = function23;
        this.$onSimilarToggle = function19;
        this.$onMessageClick = function110;
        this.$onNotFoundRetry = function03;
        this.$onErrorRetry = function04;
        this.$scope = detailScope;
        this.$onDismiss = function111;
        this.$listState = listState;
        this.$pendingItems = list2;
        this.$onMoreInfo = function112;
    }

    @Override
    public final Unit invoke(LazyItemScope itemScope, Integer index, Composer composer, Integer i) {
        int intValue = index.intValue();
        Composer composer2 = composer;
        int intValue2 = i.intValue();
        // Bits 1–3 (mask 14) hold the scope's change state. When the caller left them 0, the
        // composer is asked and 4 (changed) or 2 (unchanged) is stored.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer2.changed(itemScope) ? 4 : 2;
        }
        // The index gets the same treatment in bits 4–6 (mask 112), storing 32 for changed or 16
        // for unchanged.
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer2.changed(intValue) ? 32 : 16;
        }
        // Skip the item when neither the scope nor the index changed and the composer allows skipping.
        if ((intValue2 & 731) != 146 || !composer2.getSkipping()) {
            // DetailLazyListBuilder declares exactly $items.size() rows over this same list, so
            // the indexes here run from 0 to size - 1.
            DetailItem detailItem = this.$items.get(intValue);
            // The first instanceof that matches wins, so an item of several matching types renders
            // only in the earliest branch.
            if (detailItem instanceof DetailItem.ContentItem.Gallery) {
                composer2.startReplaceableGroup(-478295962);
                // Bits 1–3 of $$dirty pass straight through, and fixed bit 64 is added. $$dirty2
                // bits 25–27 move down 15 to bits 10–12 (mask 7168), and bits 16–18 move down 9 to
                // bits 7–9 (mask 896). For example, $$dirty2 = 4 << 25 yields 4 << 10 = 4096.
                ListingCardKt.ListingCard(this.$isEditable, (DetailItem.ContentItem.Gallery) detailItem, this.$onImageClick, this.$onFieldChange, composer2, (this.$$dirty & 14) | 64 | ((this.$$dirty2 >> 15) & 7168) | ((this.$$dirty2 >> 9) & 896), 0);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Overview) {
                composer2.startReplaceableGroup(-478295674);
                // Only bits 7–9 (mask 896) of $$dirty3 are forwarded, plus fixed bit 8. The slots
                // for the state and the overview item are left 0.
                CharacteristicsKt.Characteristics(this.$state, (DetailItem.ContentItem.Overview) detailItem, this.$onSectionAction, composer2, (this.$$dirty3 & 896) | 8);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Location) {
                composer2.startReplaceableGroup(-478295445);
                // Shifting $$dirty2 up 3 moves bits 1–3 to 4–6 (mask 112) and bits 4–6 to 7–9
                // (mask 896), placing those slots one parameter further right for the callee.
                MapSection.Content((DetailItem.ContentItem.Location) detailItem, this.$onMapAction, this.$onLinkClick, composer2, ((this.$$dirty2 << 3) & 112) | 8 | ((this.$$dirty2 << 3) & 896), 0);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Description) {
                composer2.startReplaceableGroup(-478295185);
                DetailItem.ContentItem.Description description = (DetailItem.ContentItem.Description) detailItem;
                // A new ResultDispatchLambda is built on every recomposition of this row. It
                // captures the coroutine scope, the dismiss callback, the list state, the pending
                // list and this item.
                DescriptionSectionKt.DescriptionSection(this.$state, description, this.$onReloadClick, new ResultDispatchLambda(this.$scope, this.$onDismiss, this.$listState, this.$pendingItems, detailItem), composer2, (this.$$dirty2 & 896) | 8);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Main) {
                composer2.startReplaceableGroup(-478294592);
                // Only the callback slot is forwarded: $$dirty bits 13–15 shifted down 9 land in
                // bits 4–6 (mask 112).
                ProjectInfoSection.Content((DetailItem.ContentItem.Main) detailItem, this.$onPriceChange, composer2, (this.$$dirty >> 9) & 112);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Features) {
                composer2.startReplaceableGroup(-478294487);
                // Only fixed bit 8 is passed, and no slot of the outer flag words is forwarded.
                FeaturesSectionKt.FeaturesSection((DetailItem.ContentItem.Features) detailItem, composer2, 8);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Price) {
                composer2.startReplaceableGroup(-478294406);
                DetailPriceSection.Content((DetailItem.ContentItem.Price) detailItem, composer2, 8);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Video) {
                composer2.startReplaceableGroup(-478294328);
                // A fresh StringCallbackInvoker pairing $onMoreInfo with this item is created per
                // recomposition, and the flags are 0.
                PlayVideoButtonKt.PlayVideoButton(new StringCallbackInvoker(this.$onMoreInfo, detailItem), composer2, 0);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Advertiser) {
                composer2.startReplaceableGroup(-478294222);
                // $$dirty bits 19–21 move down 15 to bits 4–6, and bits 16–18 move down 9 to bits
                // 7–9, matching the positions of the two callbacks.
                AdvertiserContactKt.AdvertiserContact((DetailItem.ContentItem.Advertiser) detailItem, this.$onSelectTab, this.$onContactClick, composer2, ((this.$$dirty >> 15) & 112) | 8 | ((this.$$dirty >> 9) & 896));
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Advertisement) {
                composer2.startReplaceableGroup(-478294000);
                AdInformation.Content((DetailItem.ContentItem.Advertisement) detailItem, composer2, 0);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.ReportFraud) {
                composer2.startReplaceableGroup(-478293908);
                // $$dirty bits 25–27 shifted down 21 fill the callback slot at bits 4–6.
                ReportFraudSectionKt.ReportFraudSection((DetailItem.ContentItem.ReportFraud) detailItem, this.$onToggleFavorite, composer2, (this.$$dirty >> 21) & 112);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Viewing) {
                composer2.startReplaceableGroup(-478293744);
                // $$dirty bits 22–24 shifted down 18 fill bits 4–6, plus fixed bit 8.
                ViewingSectionKt.ViewingSection((DetailItem.ContentItem.Viewing) detailItem, this.$onGalleryClick, composer2, ((this.$$dirty >> 18) & 112) | 8, 0);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Documents) {
                composer2.startReplaceableGroup(-478293578);
                // $$dirty bits 28–30 shifted down 24 fill bits 4–6, plus fixed bit 8.
                DocumentsSectionKt.DocumentsSection((DetailItem.ContentItem.Documents) detailItem, this.$onSurveyClick, composer2, ((this.$$dirty >> 24) & 112) | 8);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.Recommendations) {
                composer2.startReplaceableGroup(-478293408);
                // $$dirty2 bits 10–12 move down 3 to bits 7–9, and bits 13–15 move down 9 to bits
                // 4–6.
                RecommendationsSection.Content((DetailItem.ContentItem.Recommendations) detailItem, this.$onSimilarClick, this.$onSimilarToggle, composer2, ((this.$$dirty2 >> 3) & 896) | 8 | ((this.$$dirty2 >> 9) & 112), 0);
                composer2.endReplaceableGroup();
            } else if (detailItem instanceof DetailItem.ContentItem.PartnerIntegrations) {
                composer2.startReplaceableGroup(-478293167);
                // Only the partners list is passed from the item, with null in the second
                // position. $$dirty2 bits 19–21 shifted down 12 fill bits 7–9.
                BraroVelComposablesKt.PartnerIntegrations(((DetailItem.ContentItem.PartnerIntegrations) detailItem).partners, null, this.$onMessageClick, composer2, ((this.$$dirty2 >> 12) & 896) | 8, 2);
                composer2.endReplaceableGroup();
            } else {
                // The remaining branches test non-content item types. Modifier.Companion is the
                // empty modifier that each of them builds on.
                boolean z = detailItem instanceof DetailItem.VisibleItem;
                Modifier.Companion companion = Modifier.Companion;
                if (z) {
                    composer2.startReplaceableGroup(-478292913);
                    // The spacer height is read from Dimens.spacerSize on each composition and
                    // unwrapped from Dp to a float.
                    SpacerKt.Spacer(androidx.compose.foundation.layout.i_2.g(companion, ((Dp) Dimens.spacerSize.getValue()).getValue()), composer2, 0);
                    composer2.endReplaceableGroup();
                } else if (detailItem instanceof DetailItem.Divider) {
                    composer2.startReplaceableGroup(-478292812);
                    // Both divider paddings come from Dimens, so spacing changes belong there
                    // rather than here.
                    ui.divider.SmgDividerKt.SmgDivider(androidx.compose.foundation.layout.g_2.g(companion, Dimens.dividerHorizontalPadding(), Dimens.dividerVerticalPadding()), composer2, 0, 0);
                    composer2.endReplaceableGroup();
                } else if (detailItem instanceof SpacerSection) {
                    composer2.startReplaceableGroup(-478292555);
                    SkeletonScreen.Content(composer2, 0);
                    composer2.endReplaceableGroup();
                } else if (detailItem instanceof HiddenSection) {
                    composer2.startReplaceableGroup(-478292479);
                    LoadingSectionKt.LoadingSection(composer2, 0);
                    composer2.endReplaceableGroup();
                } else {
                    boolean z2 = detailItem instanceof DetailItem.SingletonItem.Placeholder;
                    // Composer.Empty marks a remember slot that was never written. It is compared
                    // below to detect the first composition.
                    Object empty = Composer.Companion.getEmpty();
                    if (z2) {
                        composer2.startReplaceableGroup(-478292394);
                        // A fraction of 1 sizes the error screen to the list's whole viewport
                        // instead of to its content.
                        Modifier modifier = itemScope.fillParentMaxSize(companion, 1.0F);
                        Integer buttonText = ch.quaravik.mobile.R.string.Pdp_PropertyNotFound_button;
                        // Remembered retry callback, recreated only when the lambda changes.
                        composer2.startReplaceableGroup(1157296644);
                        Function0<Unit> onRetry = this.$onNotFoundRetry;
                        boolean retryChanged = composer2.changed(onRetry);
                        Object rememberedValue = composer2.rememberedValue();
                        // The slot also reads Empty on the first composition, so the adapter is
                        // created then. Storing it keeps ErrorScreen receiving the same callback
                        // instance across recompositions while onRetry is unchanged.
                        if (retryChanged || rememberedValue == empty) {
                            rememberedValue = new ActionCallbackAdapter(onRetry);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        composer2.endReplaceableGroup();
                        ErrorScreenKt.ErrorScreen(modifier, ch.quaravik.mobile.R.drawable.ic_error_screen,
                                ch.quaravik.mobile.R.string.Pdp_PropertyNotFound_title,
                                ch.quaravik.mobile.R.string.Pdp_PropertyNotFound_text, buttonText, (Function0) rememberedValue, composer2, 0, 0);
                        composer2.endReplaceableGroup();
                    } else if (detailItem instanceof DetailItem.SingletonItem.Spacer) {
                        composer2.startReplaceableGroup(-478291819);
                        Modifier modifier = itemScope.fillParentMaxSize(companion, 1.0F);
                        Integer buttonText = ch.quaravik.mobile.R.string.Srp_Error_retryButton;
                        // Same remember pattern as the not-found row, here wrapping $onErrorRetry
                        // in a DismissCallbackAdapter with the generic error resources and the
                        // retry label.
                        composer2.startReplaceableGroup(1157296644);
                        Function0<Unit> onRetry = this.$onErrorRetry;
                        boolean retryChanged = composer2.changed(onRetry);
                        Object rememberedValue = composer2.rememberedValue();
                        if (retryChanged || rememberedValue == empty) {
                            rememberedValue = new DismissCallbackAdapter(onRetry);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        composer2.endReplaceableGroup();
                        ErrorScreenKt.ErrorScreen(modifier, ch.quaravik.mobile.R.drawable.ic_error_screen,
                                ch.quaravik.mobile.R.string.Srp_Error_title, ch.quaravik.mobile.R.string.Srp_Error_text,
                                buttonText, (Function0) rememberedValue, composer2, 0, 0);
                        composer2.endReplaceableGroup();
                    } else if (detailItem instanceof DetailItem.SingletonItem.Separator) {
                        composer2.startReplaceableGroup(-478291183);
                        // Unlike the two rows above, this row passes null for both the button text
                        // and the callback, so nothing is remembered.
                        ErrorScreenKt.ErrorScreen(itemScope.fillParentMaxSize(companion, 1.0F), ch.quaravik.mobile.R.drawable.ic_no_internet,
                                ch.quaravik.mobile.R.string.Srp_Error_NoInternet_title,
                                ch.quaravik.mobile.R.string.Srp_Error_NoInternet_text, null, null, composer2, 0, 48);
                        composer2.endReplaceableGroup();
                    } else {
                        // An unmatched item type still opens and closes an empty group, so it
                        // renders nothing while the group structure stays balanced.
                        composer2.startReplaceableGroup(-478290724);
                        composer2.endReplaceableGroup();
                    }
                }
            }
        } else {
            // The skipped row keeps its earlier output, and the composer moves past the group's
            // stored content.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
