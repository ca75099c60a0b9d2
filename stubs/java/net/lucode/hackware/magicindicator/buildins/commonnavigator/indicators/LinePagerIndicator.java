// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab strip that follows a pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A line under the selected tab that slides with the pager. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole tab, or only its content (the tab less its padding). */
    public static final int MODE_MATCH_EDGE = 0, MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float roundRadius;
    private List<Integer> colors = Collections.singletonList(Color.BLACK);
    private List<View> titleViews = Collections.emptyList();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
    }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; }

    public float getLineHeight() { return lineHeight; }

    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; }

    public float getRoundRadius() { return roundRadius; }

    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; }

    public void setColors(Integer... colors) { this.colors = Arrays.asList(colors); }

    @Override
    public void onPositionDataProvide(List<View> titleViews) { this.titleViews = titleViews; }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        positionOffset = 0;
        invalidate();
    }

    private float left(View title) { return title.getLeft() + (mode == MODE_WRAP_CONTENT ? title.getPaddingLeft() : 0); }

    private float right(View title) { return title.getRight() - (mode == MODE_WRAP_CONTENT ? title.getPaddingRight() : 0); }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titleViews.size();
        if (count == 0 || position < 0) return;
        View current = titleViews.get(Math.min(position, count - 1));
        View next = titleViews.get(Math.min(position + 1, count - 1));
        // Moves straight with the offset, where the library eases the two edges through its start
        // and end interpolators.
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        // Takes the current tab's colour alone; the library blends it into the next tab's colour
        // as the offset grows.
        paint.setColor(colors.get(position % colors.size()));
        canvas.drawRoundRect(left, getHeight() - lineHeight, right, getHeight(), roundRadius, roundRadius, paint);
    }
}
