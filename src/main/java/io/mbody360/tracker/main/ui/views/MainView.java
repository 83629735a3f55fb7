/*
 * Callbacks for the main screen: logout, asset download, reminders for a track, chat and its
 * unread count, building fragments with or without a countdown, switching tabs, Google Fit import
 * and its error, an e-commerce view and a push-notification prompt.
 */
package io.mbody360.tracker.main.ui.views;

import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;
import io.mbody360.tracker.db.model.EMBTrack;

public interface MainView {
    void logout();

    void downloadAssets();

    void setShowBadge();

    void setupReminders(TrackWithClientAndPlan track);

    void showChat();

    void setUnreadMessages(int unreadMessages);

    void createFragments(boolean isCountDownEnabled);

    void showTrack();

    /**
     * Reloads the track tab's days.
     */
    void refreshAllGoals();

    void showCountdown();

    void showPlan();

    void showMore();

    void importFromGoogleFit(EMBTrack embTrack);

    void showGoogleFitImportError();

    void showECommerce(String token, String title);

    void askForPushNotifications();
}
