/*
 * Drawing pad that records each finger stroke as a Path together with the pen colour current when
 * the stroke began. onTouchEvent builds smoothed curves and widens bounds to cover every touch
 * point since the pad was last empty. onDraw paints the strokes in order. getSignatureBitmap
 * reuses onDraw on a bitmap cropped to bounds plus one stroke width of margin.
 */
package com.talsavel.pdfsignature.Signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing pad: records finger strokes, each with its ink colour, and returns them as a cropped bitmap.
 */
public class SignatureView extends View {
    private final List<Path> paths = new ArrayList<>();
    /**
     * Parallel to paths: colors.get(i) is the ink of paths.get(i).
     */
    private final List<Integer> colors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Covers all touch points of the current drawing; it is reset at the first stroke after the
     * pad becomes empty.
     */
    private final RectF bounds = new RectF();
    private int penColor = Color.BLACK;
    /**
     * The previous touch point, used as the control point of the next curve segment.
     */
    private float lastX, lastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // 8 dp converted to pixels, so the line has the same physical width on any screen density.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void clear() {
        paths.clear();
        colors.clear();
        invalidate();
    }

    public boolean isEmpty() {
        return paths.isEmpty();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(x, y);
                // Only the first stroke after a clear resets bounds; later strokes can only
                // enlarge them.
                if (paths.isEmpty()) {
                    bounds.set(x, y, x, y);
                }
                paths.add(path);
                // The colour is captured when the finger goes down, so a later setPenColor leaves
                // this stroke unchanged.
                colors.add(penColor);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves through the previous point to the midpoint of the previous and current
                // points; for example, from (10,10) to (20,30) the segment ends at (15,20) with
                // control (10,10).
                paths.get(paths.size() - 1).quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                // Closes the stroke with a straight line from the last midpoint to where the
                // finger lifted.
                paths.get(paths.size() - 1).lineTo(x, y);
                break;
            default:
                // Other actions, such as cancel or extra pointers, are not consumed and change
                // nothing.
                return false;
        }
        // The curves stay inside the hull of the touch points, so these bound the strokes.
        bounds.union(x, y);
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawPath(paths.get(i), paint);
        }
    }

    public Bitmap getSignatureBitmap() {
        // Round caps and joins reach half a stroke width past the touch points, so a full stroke
        // width of margin keeps them uncut.
        float pad = paint.getStrokeWidth();
        // Truncation can lose a fraction of a pixel, hence the +1; for example, 200 by 50 bounds
        // with an 8 px stroke give 217 by 67.
        Bitmap bitmap = Bitmap.createBitmap((int) (bounds.width() + 2 * pad) + 1,
                (int) (bounds.height() + 2 * pad) + 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Moves the top-left of bounds to (pad, pad) in the bitmap.
        canvas.translate(pad - bounds.left, pad - bounds.top);
        // The new ARGB_8888 bitmap starts fully transparent, so only the strokes end up with
        // colour.
        onDraw(canvas);
        return bitmap;
    }
}
