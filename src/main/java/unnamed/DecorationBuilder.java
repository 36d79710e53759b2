package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that leaves a gap after every item of a list. Orientation 0 (a horizontal
 * divider) puts the gap below each item of a vertical list; 1 puts it to the right of each item
 * of a horizontal list.
 */
public class DecorationBuilder extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;

    private DecorationBuilder(Builder builder) {
        this.orientation = builder.orientation;
        // Zero means no size was set: no gap, and no resource lookup. Otherwise the resource id is
        // turned into pixels once here.
        this.size = builder.size == 0 ? 0 : builder.context.getResources().getDimensionPixelSize(builder.size);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // RecyclerView.HORIZONTAL is 0 and VERTICAL is 1. So 0 gives a bottom gap, and any other
        // value a right gap. The last item gets one as well.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * With no orientation set, the gap goes below each item.
         */
        private int orientation = RecyclerView.HORIZONTAL;
        private int size;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * The gap, as a dimension resource id.
         */
        public Builder setSize(int sizeRes) {
            this.size = sizeRes;
            return this;
        }

        public DecorationBuilder build() {
            return new DecorationBuilder(this);
        }
    }
}
