/*
 * Draws a coloured bubble with a triangular arrow behind one child TextView and positions it next
 * to an anchor. Setters only store styling; those that change the arrow's side or depth call
 * applyPadding so the text stays clear of the arrow. setup reads the current size, so the view
 * must be laid out first. It then sets the translation, records the arrow position for onDraw and
 * starts the animation and auto-close. close animates out, then closeNow detaches the view and
 * notifies the listener.
 */
package com.github.florent37.viewtooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A text bubble with an arrow, placed next to an anchor rect by {@link #setup(Rect, int)} and
 * shown with its animation. With a positive duration it closes by itself.
 */
public class TooltipView extends FrameLayout {
    private final TextView textView;
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bubblePath = new Path();
    /**
     * Kept as one Runnable so closeNow can cancel exactly the callback that setup posted.
     */
    private final Runnable closeAfterDuration = this::close;

    private Position position = Position.BOTTOM;
    private ALIGN align = ALIGN.CENTER;
    private TooltipAnimation tooltipAnimation = new FadeTooltipAnimation();
    private ListenerHide listenerHide;
    private long duration = 0;
    private int corner;
    private int arrowWidth;
    private int arrowHeight;
    private int arrowSourceMargin;
    private int arrowTargetMargin;
    private boolean withShadow = true;
    private int shadowColor = Color.parseColor("#aaaaaa");
    private int paddingTop;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    /** Where the arrow points, in this view's coordinates; set by setup. */
    private float arrowTip = -1;

    public TooltipView(Context context) {
        super(context);
        // ViewGroups skip onDraw by default; without this line the bubble and arrow would never be
        // painted.
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        // Defaults are dp values truncated to pixels: at density 2.75 the corner becomes 27 px and
        // the arrow 41 px.
        corner = (int) (10 * density);
        arrowWidth = (int) (15 * density);
        arrowHeight = (int) (15 * density);
        paddingTop = paddingBottom = (int) (10 * density);
        paddingLeft = paddingRight = (int) (15 * density);
        bubblePaint.setColor(Color.parseColor("#1F7C82"));
        bubblePaint.setStyle(Paint.Style.FILL);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Called now so the default BOTTOM position already reserves the arrow's room at the top.
        applyPadding();
    }

    public void setText(int textRes) {
        textView.setText(textRes);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTextTypeFace(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    public void setTextGravity(int gravity) {
        textView.setGravity(gravity);
    }

    public void setColor(int color) {
        bubblePaint.setColor(color);
        postInvalidate();
    }

    public void setPaint(Paint paint) {
        bubblePaint.set(paint);
        postInvalidate();
    }

    public void setCorner(int corner) {
        // No redraw is requested here; the new radius appears at the next draw, such as the one
        // setup triggers.
        this.corner = corner;
    }

    public void setWithShadow(boolean withShadow) {
        this.withShadow = withShadow;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setArrowWidth(int arrowWidth) {
        this.arrowWidth = arrowWidth;
    }

    public void setArrowHeight(int arrowHeight) {
        this.arrowHeight = arrowHeight;
        applyPadding();
    }

    public void setArrowSourceMargin(int arrowSourceMargin) {
        // onDraw uses this to keep the arrow this far from the rounded corners.
        this.arrowSourceMargin = arrowSourceMargin;
    }

    public void setArrowTargetMargin(int arrowTargetMargin) {
        // setup adds this as extra gap between the bubble and the anchor.
        this.arrowTargetMargin = arrowTargetMargin;
    }

    public void setAlign(ALIGN align) {
        this.align = align;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTooltipAnimation(TooltipAnimation tooltipAnimation) {
        this.tooltipAnimation = tooltipAnimation;
    }

    public void setListenerHide(ListenerHide listenerHide) {
        this.listenerHide = listenerHide;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
        applyPadding();
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        applyPadding();
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
        applyPadding();
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        applyPadding();
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
        applyPadding();
    }

    /** The space kept between the bubble and the anchor or the screen edges. */
    public void setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    /** The arrow takes room on the side that faces the anchor. */
    private void applyPadding() {
        // For example, BOTTOM with paddingTop 27 and arrowHeight 41 gives a top padding of 68,
        // while the other sides keep their plain padding.
        setPadding(
                paddingLeft + (position == Position.RIGHT ? arrowHeight : 0),
                paddingTop + (position == Position.BOTTOM ? arrowHeight : 0),
                paddingRight + (position == Position.LEFT ? arrowHeight : 0),
                paddingBottom + (position == Position.TOP ? arrowHeight : 0));
    }

    /**
     * Places the bubble beside {@code rect} (in the coordinates of the parent) within a parent of
     * {@code screenWidth}, then shows it.
     */
    public void setup(Rect rect, int screenWidth) {
        // Both values are zero before the first layout, which would place the bubble as if it had
        // no size.
        int width = getWidth();
        int height = getHeight();
        float x;
        float y;
        if (position == Position.TOP || position == Position.BOTTOM) {
            if (align == ALIGN.START) {
                x = rect.left;
            } else if (align == ALIGN.END) {
                x = rect.right - width;
            } else {
                // For example, an anchor from 100 to 300 with width 120 has centerX 200, which
                // gives x = 140.
                x = rect.centerX() - width / 2f;
            }
            // Keeps the bubble within the parent's width. With screenWidth 1080, width 300,
            // margins 16 and an anchor centred at 1000, x goes from 850 down to 764. If the bubble
            // plus its margins is wider than the screen, marginLeft wins.
            x = Math.max(marginLeft, Math.min(x, screenWidth - width - marginRight));
            // Above the anchor, the bubble ends marginBottom plus arrowTargetMargin over rect.top;
            // below it, the bubble starts marginTop plus arrowTargetMargin under rect.bottom.
            y = position == Position.TOP
                    ? rect.top - height - marginBottom - arrowTargetMargin
                    : rect.bottom + marginTop + arrowTargetMargin;
            // Measured from the clamped x, so the arrow still points at the anchor's centre; in
            // the example above it becomes 236.
            arrowTip = rect.centerX() - x;
        } else {
            x = position == Position.LEFT
                    ? rect.left - width - marginRight - arrowTargetMargin
                    : rect.right + marginLeft + arrowTargetMargin;
            if (align == ALIGN.START) {
                y = rect.top;
            } else if (align == ALIGN.END) {
                y = rect.bottom - height;
            } else {
                y = rect.centerY() - height / 2f;
            }
            arrowTip = rect.centerY() - y;
        }
        // Translation offsets the view from its layout position, so x and y match the coordinates
        // of rect only when the view is laid out at the parent's top-left.
        setTranslationX(x);
        setTranslationY(y);
        invalidate();
        tooltipAnimation.animateEnter(this, new AnimatorListenerAdapter() {
        });
        if (duration > 0) {
            postDelayed(closeAfterDuration, duration);
        }
    }

    /** Hides with the exit animation, then removes the bubble. */
    public void close() {
        tooltipAnimation.animateExit(this, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closeNow();
            }
        });
    }

    /** Removes the bubble at once, without animation. */
    public void closeNow() {
        // Removing the pending timer means an early close does not run close again after the
        // bubble is gone.
        removeCallbacks(closeAfterDuration);
        // Without a parent, nothing is removed and the listener is not called, so a second
        // closeNow does not notify twice.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (listenerHide != null) {
                listenerHide.onHide(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Leaves a strip of arrowHeight on the arrow's side, the same side applyPadding widened,
        // for the triangle to fill.
        RectF bubble = new RectF(
                position == Position.RIGHT ? arrowHeight : 0,
                position == Position.BOTTOM ? arrowHeight : 0,
                getWidth() - (position == Position.LEFT ? arrowHeight : 0),
                getHeight() - (position == Position.TOP ? arrowHeight : 0));
        if (withShadow) {
            // The shadow blur is half the corner radius, e.g. 13.5 px for a 27 px corner, centred
            // with no offset.
            bubblePaint.setShadowLayer(corner / 2f, 0, 0, shadowColor);
        } else {
            bubblePaint.clearShadowLayer();
        }
        bubblePath.reset();
        bubblePath.addRoundRect(bubble, corner, corner, Path.Direction.CW);
        boolean vertical = position == Position.TOP || position == Position.BOTTOM;
        float length = vertical ? bubble.width() : bubble.height();
        float half = arrowWidth / 2f;
        // Before setup, arrowTip is -1, so the arrow falls back to the middle of the edge.
        float tip = arrowTip < 0 ? length / 2 : arrowTip;
        // Keeps the arrow's base off the rounded corners. With length 300, corner 27, half 20.5
        // and no source margin, tip stays within 47.5 to 252.5, so a tip of 280 is drawn at 252.5.
        tip = Math.max(corner + half + arrowSourceMargin, Math.min(tip, length - corner - half - arrowSourceMargin));
        if (position == Position.BOTTOM) {
            // Each triangle has its base on the bubble edge and its point on the view's outer
            // edge, arrowHeight away.
            bubblePath.moveTo(tip - half, bubble.top);
            bubblePath.lineTo(tip, 0);
            bubblePath.lineTo(tip + half, bubble.top);
        } else if (position == Position.TOP) {
            bubblePath.moveTo(tip - half, bubble.bottom);
            bubblePath.lineTo(tip, getHeight());
            bubblePath.lineTo(tip + half, bubble.bottom);
        } else if (position == Position.RIGHT) {
            bubblePath.moveTo(bubble.left, tip - half);
            bubblePath.lineTo(0, tip);
            bubblePath.lineTo(bubble.left, tip + half);
        } else {
            bubblePath.moveTo(bubble.right, tip - half);
            bubblePath.lineTo(getWidth(), tip);
            bubblePath.lineTo(bubble.right, tip + half);
        }
        bubblePath.close();
        // Bubble and arrow are one path drawn with one paint, so they fill as a single shape with
        // a shared shadow.
        canvas.drawPath(bubblePath, bubblePaint);
    }
}
