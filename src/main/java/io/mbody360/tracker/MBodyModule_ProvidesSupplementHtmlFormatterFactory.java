/*
 * Supplies an HtmlFormatter: each get() takes an Application from its provider and passes it to
 * the module's providesSupplementHtmlFormatter through the static helper. If the module returns
 * null, the helper throws with the message given, so callers never receive a null formatter.
 */
package io.mbody360.tracker;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mbody360.tracker.ui.formatters.HtmlFormatter;

import javax.inject.Provider;

public final class MBodyModule_ProvidesSupplementHtmlFormatterFactory implements Factory<HtmlFormatter> {
  private final MBodyModule module;

  private final Provider<Application> appProvider;

  public MBodyModule_ProvidesSupplementHtmlFormatterFactory(MBodyModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public HtmlFormatter get() {
    // Nothing is cached here, so every get() calls the module method again with whatever
    // Application the provider returns at that moment.
    return providesSupplementHtmlFormatter(module, appProvider.get());
  }

  public static MBodyModule_ProvidesSupplementHtmlFormatterFactory create(MBodyModule module,
      Provider<Application> appProvider) {
    return new MBodyModule_ProvidesSupplementHtmlFormatterFactory(module, appProvider);
  }

  public static HtmlFormatter providesSupplementHtmlFormatter(MBodyModule instance,
      Application app) {
    return Preconditions.checkNotNull(instance.providesSupplementHtmlFormatter(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
