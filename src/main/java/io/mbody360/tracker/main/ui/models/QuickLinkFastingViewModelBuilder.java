/*
 * Declares chainable setters for a quick-link fasting list item, each returning the builder so
 * calls can be joined in one expression. They cover the fasting state (title, goal, current time,
 * flags), an ended-time text and three no-argument callbacks. They also cover the usual Epoxy id,
 * span-size and bind or unbind listener options.
 */
package io.mbody360.tracker.main.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for {@link QuickLinkFastingViewModel_}.
 */
@SuppressWarnings("unused")
public interface QuickLinkFastingViewModelBuilder {

     QuickLinkFastingViewModelBuilder showTitle( int showTitle);

     QuickLinkFastingViewModelBuilder isTimerRunningFromPreviusDay( boolean isPreviusDay);

     QuickLinkFastingViewModelBuilder goalValue( float goalValue);

     QuickLinkFastingViewModelBuilder currentFastingTime( float currentTime);

     QuickLinkFastingViewModelBuilder isGoalSet( boolean isGoalSet);

     QuickLinkFastingViewModelBuilder isReadOnly( boolean isReadOnly);

     /**
      * The ended-time text can be literal text, a string resource, a formatted string resource, or
      * a plural resource with a quantity.
      */
     QuickLinkFastingViewModelBuilder endedTimeText( CharSequence endedTimeText);

     QuickLinkFastingViewModelBuilder endedTimeText( int endedTimeText);

     QuickLinkFastingViewModelBuilder endedTimeText( int endedTimeText,
       Object... endedTimeTextFormatArgs);

     QuickLinkFastingViewModelBuilder endedTimeTextQuantityRes( int endedTimeTextQuantityRes,
       int endedTimeTextQuantity, Object... endedTimeTextQuantityResFormatArgs);

     /**
      * Callbacks are Kotlin Function0<Unit>, so Kotlin callers can pass a lambda that takes no
      * arguments.
      */
     QuickLinkFastingViewModelBuilder editGoalListener( Function0<Unit> editGoalListener);

     QuickLinkFastingViewModelBuilder onStartFastingListener(
       Function0<Unit> onStartFastingListener);

     QuickLinkFastingViewModelBuilder onStopFastingListener(
       Function0<Unit> onStopFastingListener);

    /**
     * The id overloads build the model id from numbers, strings or a string with a number.
     */
    QuickLinkFastingViewModelBuilder id(long id);

    QuickLinkFastingViewModelBuilder id(long id1, long id2);

    QuickLinkFastingViewModelBuilder id(CharSequence key);

    QuickLinkFastingViewModelBuilder id(CharSequence key1, CharSequence... keys);

    QuickLinkFastingViewModelBuilder id(CharSequence key, long id);

    QuickLinkFastingViewModelBuilder id(Number... ids);

    QuickLinkFastingViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    QuickLinkFastingViewModelBuilder onBind(OnModelBoundListener<QuickLinkFastingViewModel_, QuickLinkFastingView> listener);

    QuickLinkFastingViewModelBuilder onUnbind(OnModelUnboundListener<QuickLinkFastingViewModel_, QuickLinkFastingView> listener);
}
