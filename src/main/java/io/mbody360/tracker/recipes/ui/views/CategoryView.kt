/*
 * Display contract for a category screen: title, optional image, recipe list and HTML content.
 */
package io.mbody360.tracker.recipes.ui.views

interface CategoryView {
    fun setTitle(title: String)
    fun setImage(image: String?)
    fun setRecipes(recipes: List<Any>?)
    fun showHtml(html: String, title: String)
}
