package tsou.lib.config;

public class NetworkConstant {
	/** The server's address, ending in "/". */
	public static String sServe;

	/**
	 * Port names are appended directly, so sServe must keep its trailing slash.
	 */
	public static String sPortServe() {
		return sServe;
	}
}
