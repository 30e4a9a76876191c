/*
 * Builds a round spinner from two stacked image views over a translucent dark circle, and rotates
 * only the inner image through setAngle.
 */
package adviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import images.AdImages;

// Round spinner whose inner image can be rotated
public final class SpinnerView extends RelativeLayout {
    
    /**
     * Kept as a field so that setAngle can rotate it; the outer image is not stored.
     */
    public final ImageView innerImage;
    
    @SuppressLint("NewApi")
    public SpinnerView(Context context) {
        super(context);
        
        ImageView outer = new ImageView(getContext());
        outer.setScaleType(ImageView.ScaleType.FIT_CENTER);
        
        innerImage = new ImageView(getContext());
        innerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        
        // Both bitmaps come from static fields in AdImages, and the same local variable is reused
        // for the inner one.
        Bitmap buttonBitmap = AdImages.spinnerOuterBitmap;
        outer.setImageDrawable(new BitmapDrawable(getResources(), buttonBitmap));
        
        buttonBitmap = AdImages.spinnerInnerBitmap;
        innerImage.setImageDrawable(new BitmapDrawable(getResources(), buttonBitmap));
        
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        // #66000000 is black with alpha 0x66, about 40% opacity, so the content behind shows
        // through the circle.
        circle.getPaint().setColor(Color.parseColor("#66000000"));
        circle.getPaint().setStyle(Paint.Style.FILL);
        circle.getPaint().setAntiAlias(true);
        setBackground(circle);
        
        RelativeLayout.LayoutParams  buttonLayout =
            new RelativeLayout.LayoutParams (LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Both children share these params, filling the parent and centered, so the images line up
        // exactly.
        buttonLayout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(outer, buttonLayout);
        // Added after the outer image, so the inner image is drawn on top of it.
        addView(innerImage, buttonLayout);
    }
    
    public void setAngle(final float angle) {
        // Posting runs the rotation on the view's UI thread, so setAngle can be called from other
        // threads, and calls are applied in order.
        post(new Runnable() {
            @Override
            public void run() {
                innerImage.setRotation(angle);
            }
        });
    }
}
