/*
 * Builds each server request address by appending a port name to NetworkConstant's server address,
 * plus an id query for the ports that take one.
 */
package tsou.lib.util;

import tsou.lib.config.NetworkConstant;

/** The addresses of the server's ports. */
public class ServersPort {
	private static final ServersPort sInstance = new ServersPort();

	public static ServersPort getInstance() {
		return sInstance;
	}

	public String Channel_List() {
		return NetworkConstant.sPortServe() + "Channel_List";
	}

	public String Adv_List() {
		return NetworkConstant.sPortServe() + "Adv_List";
	}

	/**
	 * With sServe "S/" and id "5" this gives "S/Pro_List?id=5", so sServe must end in "/".
	 */
	public String Pro_List(String id) {
		return NetworkConstant.sPortServe() + "Pro_List?id=" + id;
	}

	public String News_List(String id) {
		return NetworkConstant.sPortServe() + "News_List?id=" + id;
	}

	public String Company_List(String id) {
		return NetworkConstant.sPortServe() + "Company_List?id=" + id;
	}
}
