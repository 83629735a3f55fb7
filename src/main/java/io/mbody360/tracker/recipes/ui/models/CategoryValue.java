/*
 * Abstract category value with id, name and image accessors, built through create, which delegates
 * to the package-private AutoValue_CategoryValue.
 */
package io.mbody360.tracker.recipes.ui.models;

public abstract class CategoryValue {
    public abstract Long id();
    public abstract String name();
    public abstract String image();


    /**
     * Any null argument makes the constructor throw a NullPointerException.
     */
    public static CategoryValue create(Long id, String name, String image) {
        return new AutoValue_CategoryValue(
                id,
                name,
                image
        );
    }
}
