/*
 * Dialog holding a hue strip and a confirm button in a vertical layout. The dialog and its inner
 * HueView share one colour field: touches on the strip write it and redraw the preview, and the
 * button passes it to the listener and dismisses. A cancelled or dismissed dialog never calls the
 * listener, so the caller's colour stays as it was.
 */
package com.hd.fly.torch.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Picks a colour from a hue strip. The strip's lower part shows the colour picked so far; the
 * button hands it to the listener. Closing the dialog otherwise changes nothing.
 */
public class ColorPickerDialog extends Dialog {

    private final ColorPickerListener listener;
    /**
     * Starts as startColor, so confirming without touching the strip hands back that same colour.
     */
    private int color;

    public ColorPickerDialog(Context context, int startColor, ColorPickerListener listener) {
        super(context);
        this.color = startColor;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes are given in dp and scaled by density, so the strip is 280 × 120 dp on any screen.
        float density = getContext().getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(new HueView(getContext()),
                new LinearLayout.LayoutParams((int) (280 * density), (int) (120 * density)));
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a non-null listener; it is called with the colour as it stands when the
                // button is pressed.
                listener.onColorSelected(color);
                dismiss();
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }

    /**
     * The hue strip over the current colour. A touch at x takes the hue at x, at full saturation
     * and value, and keeps the alpha of the start colour.
     */
    class HueView extends View {
        /**
         * Seven evenly spaced stops from red back to red give each 60° hue sector one sixth of the
         * width. This matches the hue a touch computes from x.
         */
        private final int[] hues = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
                Color.MAGENTA, Color.RED};
        private final Paint paint = new Paint();

        HueView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The gradient fills the top two thirds and the current colour the bottom third. The
            // shader is cleared before the second rectangle so that it draws in the plain colour.
            float stripBottom = getHeight() * 2 / 3f;
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, hues, null,
                    Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), stripBottom, paint);
            paint.setShader(null);
            paint.setColor(color);
            canvas.drawRect(0, stripBottom, getWidth(), getHeight(), paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Clamping keeps x within 0 to width - 1, so the hue stays below 360. A drag past
            // either edge takes that edge's hue, and the touch's y is ignored.
            float x = Math.max(0, Math.min(event.getX(), getWidth() - 1));
            // Example: width 300 and x 200 give 360 × 200 / 300 = 240, which is blue; x 0 gives
            // red.
            float hue = 360f * x / getWidth();
            color = Color.HSVToColor(Color.alpha(color), new float[]{hue, 1f, 1f});
            invalidate();
            // Returning true for every action keeps the following move events coming to this view,
            // so dragging keeps updating the colour.
            return true;
        }
    }
}
