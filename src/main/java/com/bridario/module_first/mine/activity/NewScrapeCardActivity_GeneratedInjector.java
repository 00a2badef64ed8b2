package com.bridario.module_first.mine.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in ActivityComponent, through which a NewScrapeCardActivity instance is
 * injected.
 */
@OriginatingElement(
    topLevelClass = NewScrapeCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewScrapeCardActivity_GeneratedInjector {
  void injectNewScrapeCardActivity(NewScrapeCardActivity newScrapeCardActivity);
}
