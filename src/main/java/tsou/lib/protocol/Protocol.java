/*
 * Fetches an address over HTTP and returns the whole response body as one string, wrapping I/O
 * failures in AppException.
 */
package tsou.lib.protocol;

import android.content.Context;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import luki.base.AppException;

public class Protocol {
	private static final Protocol sInstance = new Protocol();

	/**
	 * Every caller gets the same instance, whatever context it passes.
	 */
	public static Protocol getInstance(Context context) {
		return sInstance;
	}

	/** GETs url and returns the body. */
	public String getJsonData(String url) throws AppException {
		try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
			// "\\A" matches only at the start of the input, so the whole body is one token; an
			// empty body has no token and yields "".
			scanner.useDelimiter("\\A");
			return scanner.hasNext() ? scanner.next() : "";
		} catch (IOException e) {
			throw new AppException(e);
		}
	}
}
