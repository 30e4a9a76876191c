/*
 * Paints an Android drawable resource behind Compose content. The lambda is given to a drawBehind
 * modifier, and on each draw pass it loads the resource through the stored context and draws it
 * onto the native canvas under the draw scope.
 */
package map.pin;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import h2.f_2;

import i2.d_2;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

import androidx.compose.ui.graphics.drawscope.DrawScope;


public final class DrawBehindDrawable extends Lambda implements Function1 {
    public final Context context;
    public final int drawableRes;

    public DrawBehindDrawable(Context context, int drawableRes) {
        super(1);
        this.context = context;
        this.drawableRes = drawableRes;
    }

    @Override
    public final Object invoke(Object drawScopeArg) {
        DrawScope drawScope = (DrawScope) drawScopeArg;
        k_2.h(drawScope, "$this$drawBehind");
        Canvas canvas = drawScope.getDrawContext().getCanvas();
        // The drawable is looked up again on every draw call; when the lookup yields null nothing
        // is painted and Unit is still returned.
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            // Stretch the drawable over the whole draw area
            drawable.setBounds(new Rect(0, 0, (int) f_2.d(d_2.size(drawScope)), (int) f_2.b(d_2.size(drawScope))));
            drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
        }
        return kotlin.Unit.INSTANCE;
    }
}
