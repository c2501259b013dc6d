package tr.gov.eldetec.edevlet.kapisi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line under every row of a vertical list. The line is as thick as the paint's stroke
 * width, read at each draw, so a later change to a shared paint also changes dividers already
 * added; a width of 0 draws nothing.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint;
    private final DividerProvider provider;

    private DividerDecoration(Builder builder) {
        this.paint = builder.paint;
        this.provider = builder.provider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, (int) paint.getStrokeWidth());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint.getStrokeWidth() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            float y = child.getBottom() + paint.getStrokeWidth() / 2;
            c.drawLine(parent.getPaddingLeft() + provider.getStartOffset(position, parent), y,
                    parent.getWidth() - parent.getPaddingRight() - provider.getEndOffset(position, parent), y, paint);
        }
    }

    /**
     * Insets of the divider under the row at itemPosition. Implementers give either the start/end
     * offsets or the left/right margins; everything not given is 0.
     */
    public interface DividerProvider {
        default int getStartOffset(int itemPosition, RecyclerView parent) {
            return leftMargin(itemPosition, parent);
        }

        default int getEndOffset(int itemPosition, RecyclerView parent) {
            return rightMargin(itemPosition, parent);
        }

        default int leftMargin(int itemPosition, RecyclerView parent) {
            return 0;
        }

        default int rightMargin(int itemPosition, RecyclerView parent) {
            return 0;
        }
    }

    /**
     * Without a paint the dividers have width 0 and are not drawn; without a provider they span
     * the whole row. The setters go under several names, as the lists use them.
     */
    public static class Builder {
        private Paint paint = new Paint();
        private DividerProvider provider = new DividerProvider() {
        };

        public Builder(Context context) {
        }

        public Builder paint(Paint paint) {
            this.paint = paint;
            return this;
        }

        public Builder setPaint(Paint paint) {
            return paint(paint);
        }

        public Builder withPaint(Paint paint) {
            return paint(paint);
        }

        public Builder provider(DividerProvider provider) {
            this.provider = provider;
            return this;
        }

        public Builder setProvider(DividerProvider provider) {
            return provider(provider);
        }

        public Builder setDividerProvider(DividerProvider provider) {
            return provider(provider);
        }

        public Builder marginProvider(DividerProvider provider) {
            return provider(provider);
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }
}
