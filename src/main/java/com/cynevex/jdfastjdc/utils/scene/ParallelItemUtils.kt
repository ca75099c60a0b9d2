/*
 * Decides how two slanted item views stand to each other: overlapping, or which one comes first.
 * Each view's bounds become four corners of a right-leaning parallelogram, with the top edge
 * shifted right by the view's height. Overlap is found by testing the edges of one shape against
 * the non-parallel edges of the other, then testing whether one shape holds the other's left-top
 * corner. _relationshipView runs that overlap check first, then orders the views by their vertical
 * ranges, then by the x+y sum of their bottom-left corners.
 */
package com.cynevex.jdfastjdc.utils.scene

import android.graphics.Point
import com.cynevex.jdfastjdc.utils.HomePoint
import com.cynevex.jdfastjdc.widget.scene.ParallelItemView
import com.cynevex.jdfastjdc.widget.scene.SceneLayout
import kotlin.math.tan

/**
 * Keeps no state; every method works only on its arguments.
 */
object ParallelItemUtils {
    /* 比较两条线的相交情况
     * p1  线一的第一个点
     * p2  线一的第二个点
     * p3  线二的第一个点
     * p4  线二的第二个点
     */
    private fun intersectsLineAWithP1(
        p1: Point, p2: Point, p3: Point, p4: Point
    ): Boolean {
        // 快速排斥实验
        if (!((if (p1.x > p2.x) p1.x else p2.x) >= (if (p3.x < p4.x) p3.x else p4.x)
                    && (if (p1.y > p2.y) p1.y else p2.y) >= (if (p3.y < p4.y) p3.y else p4.y)
                    && (if (p3.x > p4.x) p3.x else p4.x) >= (if (p1.x < p2.x) p1.x else p2.x)
                    && (if (p3.y > p4.y) p3.y else p4.y) >= (if (p1.y < p2.y) p1.y else p2.y))
        ) {
            // The bounding boxes of the two segments do not overlap, so the segments cannot meet;
            // for example, (0,0)-(10,0) against (20,0)-(30,0) fails because 10 < 20.
            return false
        }
        // 跨立实验
        if (!((((p1.x - p3.x) * (p4.y - p3.y) - (p1.y - p3.y) * (p4.x - p3.x)) * ((p2.x - p3.x) * (p4.y - p3.y)
                    - (p2.y - p3.y) * (p4.x - p3.x))) <= 0 && (((p3.x - p1.x) * (p2.y - p1.y) - (p3.y - p1.y) * (p2.x - p1.x))
                    * ((p4.x - p1.x) * (p2.y - p1.y) - (p4.y - p1.y) * (p2.x - p1.x))) <= 0
                    )
        ) {
            // Each product is the signs of two cross products; a value ≤ 0 means the endpoints of
            // one segment lie on opposite sides of, or on, the other segment's line, so touching
            // and collinear contact count as crossing.
            return false
        }
        // Both tests passed, so shared endpoints and touching segments also return true.
        return true
    }

    /* 判断点是否在平行四边形内部
     * leftTopPoint      平行四边形的左上点
     * rightTopPoint     平行四边形的右上点
     * leftBottomPoint   平行四边形的左下点
     * rightBottomPoint  平行四边形的右下点
     * point             要判断的点
     */
    private fun parallelogramLeftTopPoint(
        leftTopPoint: Point, rightTopPoint: Point, leftBottomPoint: Point, rightBottomPoint: Point, point: Point
    ): Boolean {

        // 判断点的y坐标在上边与下边y坐标范围内
        if (point.y >= leftTopPoint.y && point.y <= leftBottomPoint.y) {

            // 计算该点高度处左边相对左下点的水平偏移
            val height: Double = (leftBottomPoint.y - point.y) * tan(Math.PI / 4)

            // 点1
            val point1 = Point(
                Math.round(leftBottomPoint.x + height).toInt(), point.y
            )

            // 点2
            val point2 = Point(
                point1.x + rightBottomPoint.x - leftBottomPoint.x, point.y
            )

            // 范围内
            return point1.x < point.x && point2.x > point.x
        }
        // Points above the top edge or below the bottom edge are outside; the horizontal check
        // uses only the bottom corners and a fixed 45° slant, not the top corners.
        return false
    }

    /* 比较两个平行四边形的相交情况
     * leftTopPoint1      平行四边形1的左上点
     * rightTopPoint1     平行四边形1的右上点
     * leftBottomPoint1   平行四边形1的左下点
     * rightBottomPoint1  平行四边形1的右下点
     * leftTopPoint2      平行四边形2的左上点
     * rightTopPoint2     平行四边形2的右上点
     * leftBottomPoint2   平行四边形2的左下点
     * rightBottomPoint2  平行四边形2的右下点
     */
    fun _intersectsWithLeftTopPoint1(
        leftTopPoint1: Point, rightTopPoint1: Point, leftBottomPoint1: Point, rightBottomPoint1: Point,
        leftTopPoint2: Point, rightTopPoint2: Point, leftBottomPoint2: Point, rightBottomPoint2: Point
    ): Boolean {

        // 平行四边形1的上边与平行四边形2的左边
        if (intersectsLineAWithP1(leftTopPoint1, rightTopPoint1, leftTopPoint2, leftBottomPoint2)) {
            // Any crossing or touching edge pair means overlap, and the first one found returns;
            // parallel pairs such as top against top are never tested.
            return true
        }

        // 平行四边形1的上边与平行四边形2的右边
        if (intersectsLineAWithP1(leftTopPoint1, rightTopPoint1, rightTopPoint2, rightBottomPoint2)) {
            return true
        }


        // 平行四边形1的右边与平行四边形2的上边
        if (intersectsLineAWithP1(rightTopPoint1, rightBottomPoint1, leftTopPoint2, rightTopPoint2)) {
            return true
        }

        // 平行四边形1的右边与平行四边形2的下边
        if (intersectsLineAWithP1(rightTopPoint1, rightBottomPoint1, leftBottomPoint2, rightBottomPoint2)) {
            return true
        }


        // 平行四边形1的下边与平行四边形2的左边
        if (intersectsLineAWithP1(rightBottomPoint1, leftBottomPoint1, leftTopPoint2, leftBottomPoint2)) {
            return true
        }

        // 平行四边形1的下边与平行四边形2的右边
        if (intersectsLineAWithP1(rightBottomPoint1, leftBottomPoint1, rightTopPoint2, rightBottomPoint2)) {
            return true
        }


        // 平行四边形1的左边与平行四边形2的上边
        if (intersectsLineAWithP1(leftBottomPoint1, leftTopPoint1, leftTopPoint2, rightTopPoint2)) {
            return true
        }

        // 平行四边形1的左边与平行四边形2的下边
        if (intersectsLineAWithP1(leftBottomPoint1, leftTopPoint1, leftBottomPoint2, rightBottomPoint2)) {
            return true
        }


        // 判断平行四边形2的左上点是否在平行四边形1范围内
        if (rightTopPoint1.x > rightTopPoint2.x) {
            // No edges met, so one shape may lie wholly inside the other; here shape 1 reaches
            // further right and is tested as the container. With LB (0,100) and RB (200,100), a
            // point at y=50 gives a range of 50 < x < 250; tan(π/4) is rounded back to 1 by
            // Math.round.
            if (parallelogramLeftTopPoint(leftTopPoint1, rightTopPoint1, leftBottomPoint1, rightBottomPoint1, leftTopPoint2)) {
                return true
            }
        } else if (rightTopPoint1.x < rightTopPoint2.x) {

            // 判断平行四边形1的左上点是否在平行四边形2范围内
            if (parallelogramLeftTopPoint(leftTopPoint2, rightTopPoint2, leftBottomPoint2, rightBottomPoint2, leftTopPoint1)) {
                // Shape 2 reaches further right, so the roles are swapped.
                return true
            }
        }
        // If both right-top x values are equal, no containment test runs and the shapes count as
        // apart.
        return false
    }

    // 判断两个平行四边形视图是否相交
    fun _rectIntersectsView(
        view1: ParallelItemView, view2: ParallelItemView
    ): Boolean {
        // The cast throws if the parent is not a SceneLayout; the parent's offset is added so both
        // views are measured from one level further out.
        val parentA = view1.parent as SceneLayout
        val parentB = view2.parent as SceneLayout
        // The edges have slope 1, so the horizontal slant equals the height. With height 100,
        // the slant is 100.
        val heightA = view1.height
        val heightB = view2.height

        // 平行四边形1
        // 左上点
        val leftTopPoint1 = Point(
            view1.left + parentA.left + heightA, view1.top + parentA.top
        )
        // 右上点
        val rightTopPoint1 = Point(
            leftTopPoint1.x + view1.width - heightA, view1.top + parentA.top
        )
        // 左下点
        val leftBottomPoint1 = Point(
            view1.left + parentA.left,
            view1.top + parentA.top + view1.height
        )
        // 右下点
        val rightbottomPoint1 = Point(
            leftBottomPoint1.x + view1.width - heightA,
            view1.top + parentA.top + view1.height
        )


        // 平行四边形2
        // 左上点
        val leftTopPoint2 = Point(
            view2.left + parentB.left + heightB, view2.top + parentB.top
        )
        // 右上点
        val rightTopPoint2 = Point(
            leftTopPoint2.x + view2.width - heightB, view2.top + parentB.top
        )
        // 左下点
        val leftBottomPoint2 = Point(
            view2.left + parentB.left,
            view2.top + parentB.top + view2.height
        )
        // 右下点
        val rightbottomPoint2 = Point(
            leftBottomPoint2.x + view2.width - heightB,
            view2.top + parentB.top + view2.height
        )
        // With left 0, top 0, width 300 and height 100, the corners are LT (100,0), RT (300,0), LB
        // (0,100) and RB (200,100). This is a right-leaning shape whose top and bottom edges are
        // each width minus slant long.
        return _intersectsWithLeftTopPoint1(
            leftTopPoint1, rightTopPoint1, leftBottomPoint1, rightbottomPoint1, leftTopPoint2, rightTopPoint2,
            leftBottomPoint2, rightbottomPoint2
        )
    }

    /**
     * Returns Intersecting on overlap; otherwise LeftTop when view1 comes before view2 and
     * RightBottom when it comes after.
     */
    fun _relationshipView(
        view1: ParallelItemView, view2: ParallelItemView
    ): HomePoint {
        // These corners must be built the same way as in _rectIntersectsView, or the ordering
        // would not match the overlap test.
        val parentA = view1.parent as SceneLayout
        val parentB = view2.parent as SceneLayout

        // 处理相交
        if (_rectIntersectsView(view1, view2)) {
            // Overlap takes precedence over any ordering.
            return HomePoint.BDCParallelogramViewIntersecting
        }
        // Only the left corners are needed, since ordering compares tops, bottoms and bottom-left
        // positions.
        val heightA = view1.height
        val heightB = view2.height


        // 平行四边形1
        // 左上点
        val leftTopPoint1 = Point(
            view1.left + parentA.left + heightA, view1.top + parentA.top
        )
        // 左下点
        val leftBottomPoint1 = Point(
            view1.left + parentA.left, view1.top + parentA.top + view1.height
        )


        // 平行四边形2
        // 左上点
        val leftTopPoint2 = Point(
            view2.left + parentB.left + heightB, view2.top + parentB.top
        )
        // 左下点
        val leftBottomPoint2 = Point(
            view2.left + parentB.left, view2.top + parentB.top + view2.height
        )


        // 处理上下
        if (leftBottomPoint1.y < leftTopPoint2.y) {
            // View1's bottom is strictly above view2's top; equal values fall through to the later
            // checks.
            return HomePoint.BDCParallelogramViewLeftTop
        } else if (leftBottomPoint2.y < leftTopPoint1.y) {
            // View2 lies wholly above view1.
            return HomePoint.BDCParallelogramViewRightBottom
        } else {
            // The vertical ranges overlap without intersecting, so the views are ordered by x+y of
            // their bottom-left corners; (0,100) gives 100 and (400,80) gives 480, so view1 is
            // LeftTop.
            return if (leftBottomPoint1.x + leftBottomPoint1.y < leftBottomPoint2.x + leftBottomPoint2.y) {
                HomePoint.BDCParallelogramViewLeftTop
            } else {
                // Equal sums also land here, so a tie puts view1 at RightBottom.
                HomePoint.BDCParallelogramViewRightBottom
            }
        }
    }
}
