/*
 * Supplies an HtmlFormatter built by MBodyModule.providesHtmlFormatter from the Application. get
 * fetches the application from appProvider first, then delegates to the static helper.
 */
package io.mbody360.tracker;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.ui.formatters.HtmlFormatter;

import javax.inject.Provider;

public final class MBodyModule_ProvidesHtmlFormatterFactory implements Factory<HtmlFormatter> {
  private final MBodyModule module;

  /**
   * Read only inside get, so the factory can be built before any application value is requested.
   */
  private final Provider<Application> appProvider;

  public MBodyModule_ProvidesHtmlFormatterFactory(MBodyModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public HtmlFormatter get() {
    return providesHtmlFormatter(module, appProvider.get());
  }

  public static MBodyModule_ProvidesHtmlFormatterFactory create(MBodyModule module,
      Provider<Application> appProvider) {
    return new MBodyModule_ProvidesHtmlFormatterFactory(module, appProvider);
  }

  public static HtmlFormatter providesHtmlFormatter(MBodyModule module, Application app) {
    // A null formatter from the module becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(module.providesHtmlFormatter(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
