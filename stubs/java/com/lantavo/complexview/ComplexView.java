// Stand-in for the ComplexView library view (com.lantavo.complexview): a RelativeLayout that draws its
// background shape from its attributes (com.lantavo.complexview.R.styleable.ComplexView): rectangle or oval,
// corner radii, solid colour or gradient, colour while pressed and a shadow. The animation attributes
// are accepted and not used.
package com.lantavo.complexview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ComplexView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float[] radii = new float[8];
    private int shape;
    private int color;
    private int onclickColor;
    private int[] gradientColors;
    private int gradientType;
    private int gradientAngle;
    private boolean shadow;
    private int shadowColor;
    private float shadowSpread;
    private int shadowPosition;

    public ComplexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ComplexView);
        shape = a.getInt(R.styleable.ComplexView_shape, 0);
        color = a.getColor(R.styleable.ComplexView_color, Color.TRANSPARENT);
        onclickColor = a.getColor(R.styleable.ComplexView_onclickColor, color);
        float radius = a.getDimension(R.styleable.ComplexView_radius, 0);
        int[] corners = {R.styleable.ComplexView_topLeftRadius, R.styleable.ComplexView_topRightRadius,
                R.styleable.ComplexView_bottomRightRadius, R.styleable.ComplexView_bottomLeftRadius};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = radii[i * 2 + 1] = a.getDimension(corners[i], radius);
        }
        if (a.hasValue(R.styleable.ComplexView_gradientStartColor) && a.hasValue(R.styleable.ComplexView_gradientEndColor)) {
            int start = a.getColor(R.styleable.ComplexView_gradientStartColor, color);
            int end = a.getColor(R.styleable.ComplexView_gradientEndColor, color);
            gradientColors = a.hasValue(R.styleable.ComplexView_gradientCenterColor)
                    ? new int[]{start, a.getColor(R.styleable.ComplexView_gradientCenterColor, color), end}
                    : new int[]{start, end};
        }
        gradientType = a.getInt(R.styleable.ComplexView_gradientType, 0);
        gradientAngle = a.getInt(R.styleable.ComplexView_gradientAngle, 0);
        shadow = a.getBoolean(R.styleable.ComplexView_shadow, false);
        int alpha = a.getInt(R.styleable.ComplexView_shadowAlpha, 0x40);
        int baseShadowColor = a.getColor(R.styleable.ComplexView_shadowColor, Color.BLACK);
        shadowColor = Color.argb(alpha, Color.red(baseShadowColor), Color.green(baseShadowColor), Color.blue(baseShadowColor));
        shadowSpread = a.getDimension(R.styleable.ComplexView_shadowSpread, shadow ? 4 * getResources().getDisplayMetrics().density : 0);
        shadowPosition = a.getInt(R.styleable.ComplexView_shadowPosition, 0);
        if (a.getBoolean(R.styleable.ComplexView_selfClickable, false)) {
            setClickable(true);
        }
        a.recycle();
        setWillNotDraw(false);
        if (shadow) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = shadow ? shadowSpread : 0;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(isPressed() ? onclickColor : color);
        paint.setShader(isPressed() || gradientColors == null ? null : gradient());
        if (shadow) {
            // Shadow positions: 0 centre, 1 top, 2 bottom, 3 left, 4 right.
            float dx = shadowPosition == 3 ? -inset / 2 : shadowPosition == 4 ? inset / 2 : 0;
            float dy = shadowPosition == 1 ? -inset / 2 : shadowPosition == 2 ? inset / 2 : 0;
            paint.setShadowLayer(inset, dx, dy, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        path.reset();
        if (shape == 1) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    private Shader gradient() {
        float cx = rect.centerX(), cy = rect.centerY();
        if (gradientType == 1) {
            return new RadialGradient(cx, cy, Math.max(1, Math.max(rect.width(), rect.height()) / 2), gradientColors, null, Shader.TileMode.CLAMP);
        }
        if (gradientType == 2) {
            return new SweepGradient(cx, cy, gradientColors, null);
        }
        double angle = Math.toRadians(gradientAngle);
        float dx = (float) Math.cos(angle) * rect.width() / 2, dy = (float) -Math.sin(angle) * rect.height() / 2;
        return new LinearGradient(cx - dx, cy - dy, cx + dx, cy + dy, gradientColors, null, Shader.TileMode.CLAMP);
    }
}
