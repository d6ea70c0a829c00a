package app.decoration;

/**
 * Supplies the group title for an adapter position. A null or empty title means no header is
 * drawn, only a divider.
 */
public interface GroupTitleProvider {
	/**
	 * 获取组

	 * @param position position
	 * @return title 标题
	 */
	String getTitle(int position);
}
