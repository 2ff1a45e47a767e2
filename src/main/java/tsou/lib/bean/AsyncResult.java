package tsou.lib.bean;

import java.util.List;

import tsou.lib.base.TsouBean;

/** A list fetched from the server, handed to a view. */
public class AsyncResult<T extends TsouBean> {
	/**
	 * Null until set; Gson also gives null when the body is empty.
	 */
	public List<T> list;
}
