package app.health;

/**
 * A colour value as "#RRGGBB" text.
 */
public class ColorUtil {
    public static String formatColor(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
