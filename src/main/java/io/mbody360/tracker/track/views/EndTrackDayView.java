/*
 * End-of-day screen callbacks: practitioner avatar and message, plan name and end date, loading
 * end, plan change.
 */
package io.mbody360.tracker.track.views;

import android.net.Uri;

public interface EndTrackDayView  {
    void setPractitionerAvatar(Uri avatar);

    void setPractitionerMessage(String message);

    void setPlanName(String planName);

    void setEndDate(String date);

    void finishLoading();

    void updateWithNewPlan(String planName, String endDate);
}
