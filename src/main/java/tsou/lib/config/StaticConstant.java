package tsou.lib.config;

/**
 * Zero until MainActivity sets it, and UIResize then gives zero sizes.
 */
public class StaticConstant {
	/** The screen width in pixels, set by the start. */
	public static int sWidth;
}
