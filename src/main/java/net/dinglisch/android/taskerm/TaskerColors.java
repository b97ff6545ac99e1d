// Parses the colour texts that colour variables store ("#AARRGGBB", "#RRGGBB" or a colour name).
package net.dinglisch.android.taskerm;

import android.graphics.Color;

public final class TaskerColors {
    private TaskerColors() {
    }

    /**
     * The colour the text names, as android.graphics.Color.parseColor reads it; throws
     * IllegalArgumentException when the text is not a colour (blank text included).
     */
    public static int parseColor(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            throw new IllegalArgumentException("No colour in blank text");
        }
        return Color.parseColor(trimmed);
    }

    /**
     * The colour the text names, or defaultColor when the text is null or not a colour.
     */
    public static int colorOrDefault(String text, int defaultColor) {
        if (text == null) {
            return defaultColor;
        }
        try {
            return parseColor(text);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
