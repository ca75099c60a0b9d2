// Stand-in for CalendarView (com.haibin.calendarview): a month/week calendar with selection and scheme marks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/** The calendar's own day drawing: a filled circle for the selected day, a dot under a marked one. */
class DefaultWeekView extends WeekView {
    DefaultWeekView(Context context) { super(context); }

    private float radius() { return Math.min(mItemWidth, mItemHeight) * 0.4f; }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, radius(), mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemePaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f + radius(), radius() / 6, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                        : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }
}
