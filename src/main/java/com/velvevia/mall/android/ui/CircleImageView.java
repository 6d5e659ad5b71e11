/*
 * Draws the view's image as a circle filled through a bitmap shader, with an optional ring border
 * around it. Each image setter turns the new image into a bitmap and calls initializeShader. That
 * method sizes the image circle and the border circle from the view bounds, then calls
 * updateShaderMatrix to center-crop the bitmap into the image circle; onDraw paints both circles.
 * Size, border width and overlay changes rebuild this state, while border color and color filter
 * changes only update a paint. Work asked for before setup has run is put off through a pending
 * flag.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.velvevia.mall.android.R;

/**
 * ImageView that draws its image clipped to a circle, with an optional border
 *
 */
public class CircleImageView extends AppCompatImageView {


    /**
     * The only scale type accepted. getScaleType reports it whatever the superclass holds, and
     * updateShaderMatrix always crops as if it applied.
     */
    private static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;

    private static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final boolean DEFAULT_BORDER_OVERLAY = false;
    /**
     * The styleable attributes are read by index: 2 for width, 0 for color, 1 for overlay. These
     * indexes must match the order in which R.styleable.CircleImageView lists its attributes.
     */
    private static final int BORDER_WIDTH_INDEX = 2;


    private final RectF imageBounds = new RectF();
    private final RectF viewBounds = new RectF();

    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();

    private int borderColor = DEFAULT_BORDER_COLOR;
    private int borderWidth = DEFAULT_BORDER_WIDTH;

    private boolean borderOverlay = DEFAULT_BORDER_OVERLAY;

    private Bitmap bitmap;
    private BitmapShader shader;
    private int bitmapWidth;
    private int bitmapHeight;

    /**
     * Radius of the shader-filled image circle, taken from imageBounds.
     */
    private float circleRadius;
    /**
     * Radius of the center line of the border stroke. The stroke reaches half the border width to
     * either side of it.
     */
    private float borderRadius;

    private ColorFilter colorFilter;

    /**
     * setupDone and pendingSetup have no initializers. Values written to them through the
     * overridden setters while the superclass constructor runs therefore survive this class's
     * field initialization.
     */
    private boolean setupDone;

    private boolean pendingSetup;

    public CircleImageView(Context context) {
        super(context);

        setup();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView,
                defStyle, 0);

        borderWidth = a.getDimensionPixelSize(BORDER_WIDTH_INDEX, DEFAULT_BORDER_WIDTH);
        borderColor = a.getColor(0, DEFAULT_BORDER_COLOR);
        borderOverlay = a.getBoolean(1, DEFAULT_BORDER_OVERLAY);

        a.recycle();

        setup();
    }


    private void setup() {
        // Goes through super because the override here only checks the value and never stores it.
        super.setScaleType(DEFAULT_SCALE_TYPE);
        setupDone = true;

        // An image set during the superclass constructor found setupDone false and left
        // pendingSetup true. This performs that postponed build exactly once.
        if (pendingSetup) {
            initializeShader();
            pendingSetup = false;
        }
    }

    public ImageView.ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    public void setScaleType(ScaleType scaleType) {
        // CENTER_CROP is accepted without any change; any other type throws.
        if (scaleType != DEFAULT_SCALE_TYPE)
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.",
                    scaleType));
    }


    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (adjustViewBounds)
            throw new IllegalArgumentException("adjustViewBounds not supported.");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // Integer division puts the center on a whole pixel; for example, width 101 gives x = 50.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, imagePaint);

        // At zero width the ring is not drawn at all.
        if (borderWidth != 0)
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radii and shader offsets depend on the view size, so every new size rebuilds them.
        initializeShader();
    }


    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        // An equal color returns early and skips the redraw.
        if (borderColor == this.borderColor)
            return;

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderColorResource(int borderColorRes) {
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth)
            return;

        this.borderWidth = borderWidth;
        // Border width affects both radii and the image inset, so the full rebuild runs rather
        // than a paint update.
        initializeShader();
    }


    public boolean isBorderOverlay() {
        return borderOverlay;
    }

    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay)
            return;

        this.borderOverlay = borderOverlay;
        initializeShader();
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);

        this.bitmap = bm;
        initializeShader();
    }


    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);

        this.bitmap = drawableToBitmap(drawable);
        initializeShader();
    }


    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);

        // The drawable is read back after the super call because only the superclass resolves the
        // resource into a drawable.
        this.bitmap = drawableToBitmap(getDrawable());
        initializeShader();
    }


    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);

        this.bitmap = drawableToBitmap(getDrawable());
        initializeShader();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Compared by reference. Only imagePaint gets the filter; the superclass is not given it.
        if (colorFilter == this.colorFilter)
            return;

        this.colorFilter = colorFilter;
        imagePaint.setColorFilter(this.colorFilter);
        invalidate();
    }


    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable's own bitmap is used directly; no new bitmap is drawn.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            // Colors and drawables without an intrinsic size are drawn into a 2x2 bitmap. The
            // shader then stretches it over the whole circle, so a plain color fills the circle
            // evenly.
            if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0
                    || drawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(2, 2, DEFAULT_BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), DEFAULT_BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            // Running out of memory gives null, and initializeShader then leaves the last shader
            // in place.
            return null;
        }
    }

    private void initializeShader() {
        if (!setupDone) {
            pendingSetup = true;
            return;
        }

        // With no bitmap, the previous shader and radii stay as they were. onDraw still paints
        // with them whenever getDrawable is non-null.
        if (bitmap == null) {
            return;
        }

        // CLAMP repeats edge pixels wherever the bitmap does not reach. The center-crop scale in
        // updateShaderMatrix makes the bitmap cover the image bounds.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewBounds.set(0, 0, getWidth(), getHeight());
        // Example: in a 100x100 view with borderWidth 4, borderRadius is (100 - 4) / 2 = 48. The
        // stroke then spans radii 46 to 50, so its outer edge meets the view edge.
        borderRadius = Math.min((viewBounds.height() - borderWidth) / 2,
                (viewBounds.width() - borderWidth) / 2);

        imageBounds.set(viewBounds);
        // Without overlay the image area shrinks by the full width on each side: 100 becomes 92
        // and circleRadius becomes 46, meeting the inner edge of the stroke. With overlay
        // circleRadius stays 50 and the ring covers the rim of the image.
        if (!borderOverlay)
            imageBounds.inset(borderWidth, borderWidth);
        circleRadius = Math.min(imageBounds.height() / 2, imageBounds.width() / 2);

        updateShaderMatrix();
        invalidate();
    }


    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Compares aspect ratios by cross-multiplying rather than dividing. A bitmap wider than
        // the bounds is scaled to the bounds' height and shifted left; otherwise it is scaled to
        // the width and shifted up. Example: a 200x100 bitmap into 100x100 bounds gives scale 1
        // and dx = (100 - 200) * 0.5 = -50, which keeps the middle half.
        if (bitmapWidth * imageBounds.height() > imageBounds.width() * bitmapHeight) {
            scale = imageBounds.height() / (float) bitmapHeight;
            dx = (imageBounds.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageBounds.width() / (float) bitmapWidth;
            dy = (imageBounds.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);

        // Adding 0.5 before the int cast rounds positive offsets to whole pixels, but negative
        // ones are truncated toward zero, so -50 becomes -49. The left and top of imageBounds are
        // then added to move the image into the inset area.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + imageBounds.left,
                (int) (dy + 0.5f) + imageBounds.top);
        shader.setLocalMatrix(shaderMatrix);
    }
}
