/*
 * Setters the contact screen implements, one for each practitioner detail, plus a loader toggle;
 * phones arrive as a list of EMBPhone, so several numbers can be shown.
 */
package io.mbody360.tracker.main.ui.views;

import android.net.Uri;

import io.mbody360.tracker.db.model.EMBPhone;

import java.util.List;

/**
 * Display contract for the contact tab: the practitioner's details, the unread chat count and
 * whether text chat is offered.
 */
public interface ContactView {
    void setPractitionerAvatar(Uri uri);

    void setPractitionerDisplayName(String displayName);

    void setPractitionerContactText(String contactText);

    void setPractitionerEmail(String email);

    void setPractitionerPhones(List<EMBPhone> phones);

    void showLoader(boolean show);

    void setUnreadCount(int unreadMessages);

    void showTextChat(boolean enableTextMessaging);
}
