package luki.base;

/** Thrown when a request to the server fails. */
public class AppException extends Exception {
	/**
	 * Wraps the cause, such as the IOException from Protocol.getJsonData.
	 */
	public AppException(Throwable cause) {
		super(cause);
	}
}
