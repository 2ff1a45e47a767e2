/*
 * A TsouBean subtype that adds no fields or methods of its own.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ADBean extends TsouBean {
}
