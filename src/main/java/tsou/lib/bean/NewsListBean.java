/*
 * A TsouBean subtype with no fields of its own; news lists yield it and their titles are read.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class NewsListBean extends TsouBean {
}
