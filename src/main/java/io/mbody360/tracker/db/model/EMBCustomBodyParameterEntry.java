/*
 * Holds the day number and time that every custom body reading shares. It declares what each
 * concrete reading must answer: whether it can be saved, whether it has a day moment or note, how
 * its note is read and written, and the allowed value range. Subclasses add the value and note
 * columns.
 */
package io.mbody360.tracker.db.model;

/**
 * Base of the body readings kept in their own tables (blood pressure, blood sugar, temperature):
 * several readings per track and day, told apart by their time ("HH:mm").
 */
public abstract class EMBCustomBodyParameterEntry extends EMBSyncableEntry {
    private Integer dayNumber;
    private String time;

    public Integer getDayNumber() {
        return dayNumber;
    }

    public void setDayNumber(Integer dayNumber) {
        this.dayNumber = dayNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public abstract boolean canBeSaved();

    public abstract boolean getHasDayMoment();

    public abstract boolean getHasNote();

    public abstract String getEntryNote();

    public abstract void setEntryNote(String note);

    public abstract float getMinValue();

    public abstract float getMaxValue();
}
