package tsou.lib.base;

/**
 * Static, so a value lasts until replaced or the process ends.
 */
public class AppShareData {
	/** What the next screen shows. */
	public static String contentSign;
}
