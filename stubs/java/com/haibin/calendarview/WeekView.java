// Stand-in for CalendarView (com.haibin.calendarview): a month/week calendar with selection and scheme marks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Draws days seven to a row; subclasses draw each day through the three onDraw hooks. */
public abstract class WeekView extends View {
    protected final Paint mCurMonthTextPaint = textPaint();
    protected final Paint mOtherMonthTextPaint = textPaint();
    protected final Paint mCurDayTextPaint = textPaint();
    protected final Paint mSelectTextPaint = textPaint();
    protected final Paint mSchemeTextPaint = textPaint();
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    final List<Calendar> items = new ArrayList<>();
    Calendar selected;
    OnDayClickListener onDayClickListener;

    interface OnDayClickListener {
        void onDayClick(Calendar calendar);
    }

    public WeekView(Context context) {
        super(context);
        // The colours here, and the text size in textPaint, are fixed in this stub; the library
        // takes them from the CalendarView's attributes.
        mSelectTextPaint.setColor(Color.WHITE);
        mOtherMonthTextPaint.setColor(Color.LTGRAY);
        mSchemePaint.setColor(Color.GRAY);
        mSelectedPaint.setColor(0xFF439F72);
    }

    private Paint textPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getContext().getResources().getDisplayMetrics().density);
        return paint;
    }

    /**
     * This stub stacks one row per seven items, each a fixed 46 dp high; the library's WeekView
     * draws a single week, with its height taken from the CalendarView's item-height setting.
     */
    private int rows() { return Math.max(1, items.size() / 7); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (46 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rowHeight * rows());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / rows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = i % 7 * mItemWidth;
            boolean isSelected = calendar.toString().equals(String.valueOf(selected));
            boolean hasScheme = calendar.hasScheme();
            canvas.save();
            canvas.translate(0, i / 7 * mItemHeight);
            boolean drawScheme = hasScheme;
            if (isSelected) drawScheme = onDrawSelected(canvas, calendar, x, hasScheme) && hasScheme;
            if (drawScheme) onDrawScheme(canvas, calendar, x);
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < items.size() && onDayClickListener != null) onDayClickListener.onDayClick(items.get(index));
        }
        return true;
    }

    /** Called before the days are drawn, once the item size is known. */
    protected void onPreviewHook() {}

    /** Draws the selected day's background; returns whether its scheme is drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
