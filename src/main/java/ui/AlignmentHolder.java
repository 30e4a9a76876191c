package ui;

import androidx.compose.ui.Alignment;

/** The default alignments of the inlined Box and Column layouts: a Box's content at the top start, a Column's children at the start. */
public final class AlignmentHolder {
    private AlignmentHolder() {}

    public static final class AlignmentConstants {
        public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
        public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();

        private AlignmentConstants() {}
    }
}
