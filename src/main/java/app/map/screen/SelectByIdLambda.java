/*
 * Reports a change of the selected gallery image on a preview card. The listing id and the new
 * media index are dispatched as PreviewCardGallerySelectionIndexChanged to the captured view
 * model.
 */
package app.map.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import map.redux.MapEvent;

public final class SelectByIdLambda extends Lambda implements Function2 {
    public final 
      MapScreenViewModel $viewModel;

    public SelectByIdLambda(
      MapScreenViewModel mapScreenViewModel) {
      super(2);
      this.$viewModel = mapScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
      String id = (String) obj;
      // The index arrives as any Number and is narrowed with intValue.
      int mediaIndex = ((Number) obj2).intValue();
      Intrinsics.checkNotNullParameter(id, "id");
      this.$viewModel.dispatch(new MapEvent.PreviewCardGallerySelectionIndexChanged(id, mediaIndex));
      return Unit.INSTANCE;
    }
}
