/*
 * Lays out a grid of adapter views in which row 0 and column 0 of the cell array stay pinned, and
 * scrolls the rest with its own offsets instead of View scrolling. buildCells asks the adapter for
 * every size and cell view at once and stores them in mCells, mWidths and mHeights, each index one
 * above the adapter's row or column. onMeasure sizes each cell exactly to its column width and row
 * height. onLayout places cells by running sums, subtracting mScrollX and mScrollY except in the
 * pinned row and column. Drags and Scroller flings change the offsets through scrollCells, which
 * clamps them and requests a new layout.
 */
package com.cyvoro.worker.widget.tablefixheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.cyvoro.worker.widget.tablefixheaders.adapters.BaseTableAdapter;

/**
 * Table that scrolls both ways while its header row and first column stay in place: the header
 * row scrolls only sideways, the first column only up and down, the corner cell not at all. The
 * cells come from a {@link BaseTableAdapter} and are built again whenever it reports a change.
 */
public class TableFixHeaders extends ViewGroup {

    private BaseTableAdapter mAdapter;
    /**
     * Any change or invalidation from the adapter rebuilds every cell; the scroll offsets are kept
     * and clamped at the next measure.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildCells();
        }

        @Override
        public void onInvalidated() {
            buildCells();
        }
    };
    /** cells[row + 1][column + 1] */
    private View[][] mCells = new View[0][0];
    /**
     * Column widths with slot 0 for the fixed column; their sum is the full content width.
     */
    private int[] mWidths = new int[0];
    private int[] mHeights = new int[0];
    /**
     * Offsets of the scrolling part in pixels, kept between 0 and maxScrollX/maxScrollY by
     * clampScroll.
     */
    private int mScrollX;
    private int mScrollY;
    private float mLastX;
    private float mLastY;
    /**
     * Set once a gesture moves past the touch slop or starts during a running fling; while it is
     * set, onInterceptTouchEvent takes the gesture away from the cells.
     */
    private boolean mDragging;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFling = configuration.getScaledMinimumFlingVelocity();
        mMaxFling = configuration.getScaledMaximumFlingVelocity();
        mScroller = new Scroller(context);
        setWillNotDraw(false);
    }

    public void setAdapter(BaseTableAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        // A new adapter starts at the top-left.
        mScrollX = 0;
        mScrollY = 0;
        buildCells();
    }

    private void buildCells() {
        // Every old cell view is dropped and never reused, so each rebuild asks the adapter for
        // new views.
        removeAllViewsInLayout();
        if (mAdapter == null) {
            mCells = new View[0][0];
            mWidths = new int[0];
            mHeights = new int[0];
            requestLayout();
            invalidate();
            return;
        }
        // Negative counts are treated as 0, which leaves only the corner slot.
        int rows = Math.max(0, mAdapter.getRowCount());
        int columns = Math.max(0, mAdapter.getColumnCount());
        mCells = new View[rows + 1][columns + 1];
        mWidths = new int[columns + 1];
        mHeights = new int[rows + 1];
        // Starting at -1 fills slot 0 with the fixed column's width; e.g. 3 columns give widths
        // for -1, 0, 1 and 2 in slots 0 to 3.
        for (int c = -1; c < columns; c++) {
            mWidths[c + 1] = mAdapter.getWidth(c);
        }
        for (int r = -1; r < rows; r++) {
            mHeights[r + 1] = mAdapter.getHeight(r);
        }
        // body first, then the first column and the header row over it, the corner on top
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                addCell(r, c);
            }
        }
        for (int r = 0; r < rows; r++) {
            addCell(r, -1);
        }
        for (int c = 0; c < columns; c++) {
            addCell(-1, c);
        }
        addCell(-1, -1);
        requestLayout();
        invalidate();
    }

    private void addCell(int row, int column) {
        View view = mAdapter.getView(row, column, null, this);
        // A null view leaves its slot empty; measure and layout skip null slots.
        if (view == null) {
            return;
        }
        mCells[row + 1][column + 1] = view;
        LayoutParams params = view.getLayoutParams();
        // Added without a layout pass of its own; buildCells requests one layout after all cells
        // are in.
        addViewInLayout(view, -1, params != null ? params : generateDefaultLayoutParams(), true);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    private int sum(int[] sizes) {
        int total = 0;
        for (int s : sizes) {
            total += s;
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int r = 0; r < mCells.length; r++) {
            for (int c = 0; c < mCells[r].length; c++) {
                View cell = mCells[r][c];
                if (cell != null) {
                    // Every cell gets exactly its column width and row height, whatever its own
                    // layout params ask for.
                    cell.measure(MeasureSpec.makeMeasureSpec(mWidths[c], MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(mHeights[r], MeasureSpec.EXACTLY));
                }
            }
        }
        // resolveSize lets the table be smaller than its content under AT_MOST or EXACTLY specs,
        // and that difference is the room left to scroll.
        int width = resolveSize(sum(mWidths), widthMeasureSpec);
        int height = resolveSize(sum(mHeights), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Clamping here keeps the offsets valid after a resize or after a rebuild with fewer rows
        // or columns.
        clampScroll();
    }

    private int maxScrollX() {
        // E.g. widths 100 + 4 * 200 = 900 in a 600 px wide view give 300; content narrower than
        // the view gives 0.
        return Math.max(0, sum(mWidths) - getMeasuredWidth());
    }

    private int maxScrollY() {
        return Math.max(0, sum(mHeights) - getMeasuredHeight());
    }

    private void clampScroll() {
        mScrollX = Math.max(0, Math.min(maxScrollX(), mScrollX));
        mScrollY = Math.max(0, Math.min(maxScrollY(), mScrollY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int row = 0; row < mCells.length; row++) {
            // Row 0, the header row, never moves vertically; every other row sits at its running
            // top minus the vertical offset.
            int y = row == 0 ? 0 : top - mScrollY;
            int left = 0;
            for (int col = 0; col < mCells[row].length; col++) {
                // Column 0 never moves sideways, so the corner cell at [0][0] always stays at 0,0.
                int x = col == 0 ? 0 : left - mScrollX;
                View cell = mCells[row][col];
                if (cell != null) {
                    cell.layout(x, y, x + mWidths[col], y + mHeights[row]);
                }
                left += mWidths[col];
            }
            top += mHeights[row];
        }
    }

    private void scrollCells(int dx, int dy) {
        int oldX = mScrollX;
        int oldY = mScrollY;
        mScrollX += dx;
        mScrollY += dy;
        clampScroll();
        // Layout is redone only when clamping leaves a real change, so dragging against an edge
        // requests nothing.
        if (oldX != mScrollX || oldY != mScrollY) {
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // The scroller works in absolute positions, so the difference from the current offsets
            // is applied as a delta.
            scrollCells(mScroller.getCurrX() - mScrollX, mScroller.getCurrY() - mScrollY);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                // A down during a running fling is intercepted at once, so the touch stops the
                // fling without reaching a cell.
                mDragging = !mScroller.isFinished();
                mScroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Movement past the slop on either axis starts a drag; from then on the events
                // come to onTouchEvent.
                if (Math.abs(ev.getX() - mLastX) > mTouchSlop || Math.abs(ev.getY() - mLastY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                mScroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Keeps ancestor views from intercepting the gesture once the table is scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A finger moving left or up scrolls toward larger offsets; e.g. moving from x 300
                // to x 280 scrolls 20 pixels to the right.
                scrollCells((int) (mLastX - ev.getX()), (int) (mLastY - ev.getY()));
                // Moves the anchor by the same whole pixels that were scrolled, so the fraction
                // dropped by the int cast carries over to the next move; e.g. 300.0 to 280.6
                // scrolls 19 and leaves the anchor at 281.0.
                mLastX -= (int) (mLastX - ev.getX());
                mLastY -= (int) (mLastY - ev.getY());
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at the system's maximum fling speed.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                int vx = (int) mVelocityTracker.getXVelocity();
                int vy = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(vx) > mMinFling || Math.abs(vy) > mMinFling) {
                    // Velocities are negated because a finger moving left (negative vx) moves
                    // toward larger offsets; the fling is bounded by the current maximum scroll.
                    mScroller.fling(mScrollX, mScrollY, -vx, -vy, 0, maxScrollX(), 0, maxScrollY());
                    postInvalidateOnAnimation();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Reached from up as well as cancel, so the tracker is recycled once per gesture.
                mDragging = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
                break;
        }
        // Claims every event, including the down, so the rest of the gesture is delivered here.
        return true;
    }
}
