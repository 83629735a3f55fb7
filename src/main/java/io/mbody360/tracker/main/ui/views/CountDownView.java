/*
 * Display contract for a countdown screen: implementers show loading and error states, a
 * practitioner's avatar and message, the days left before a start date and a confirmation dialog.
 */
package io.mbody360.tracker.main.ui.views;

import android.net.Uri;

import java.util.Date;

public interface CountDownView {

    void reload();

    void showLoading(boolean show);

    void showError(String error);

    void setPractitionerAvatar(Uri uri);

    void setPractitionerMessage(String message);

    void setDaysToStart(int days, String daysString, String prefix);

    void setStartDate(Date date);

    void finishLoading();

    void setBelongsToGroup(boolean belongs);

    void showConfirmationDialog(Date date, String message);

}
