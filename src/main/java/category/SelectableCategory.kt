package category

/**
 * A category shown as a selectable tile: its images, its name, and the hot and selected marks.
 */
interface SelectableCategory {
    val cover: String?
    val categoryName: String?
    val clickCover: String?

    fun isHot(): Boolean

    fun isSelected(): Boolean

    fun setSelected(selected: Boolean)
}
