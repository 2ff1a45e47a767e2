package tsou.lib.base;

import java.io.Serializable;

/** Base of the beans that the server's JSON lists are parsed into. */
public class TsouBean implements Serializable {
	/**
	 * Public fields, filled by name from the server's JSON by Gson.
	 */
	public String id;
	public String title;
	public String logo;

	public String getId() {
		return id;
	}

	public String getLogo() {
		return logo;
	}
}
