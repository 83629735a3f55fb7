/*
 * Calling inject fills ShopListActivity's injected fields from ShopListModule and the bindings of
 * the parent component.
 */
package io.mbody360.tracker.more.ui;

import dagger.Subcomponent;

import io.mbody360.tracker.more.ui.activities.ShopListActivity;

/**
 * Child of the application component for the shopping lists screen.
 */
@Subcomponent(modules = {ShopListModule.class})
public interface ShopListComponent {

    void inject(ShopListActivity activity);
}
