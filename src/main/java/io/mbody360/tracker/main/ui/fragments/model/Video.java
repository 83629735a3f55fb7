/*
 * Builds Video values from YouTube or Vimeo API responses, or from a bare title, type and id. The
 * YouTube path parses an ISO-8601 duration such as "PT4M5S" into whole seconds with parse. It then
 * formats that as a clock string, and the Vimeo path hands its duration to TimeHelper. Any parse
 * or formatting failure gives "00:00" instead of an exception.
 */
package io.mbody360.tracker.main.ui.fragments.model;

import android.text.TextUtils;

import io.mbody360.tracker.api.entities.video.VimeoVideoResponse;
import io.mbody360.tracker.api.entities.video.YoutubeVideoResponse;
import io.mbody360.tracker.main.others.TimeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Video {

    /**
     * Groups: 1 overall sign, 2 days, 3 the whole T section, 4 hours, 5 minutes, 6 seconds and 7
     * up to nine fraction digits.
     */
    private static final Pattern PATTERN = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)D)?" +
                    "(T(?:([-+]?[0-9]+)H)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)(?:[.,]([0-9]{0,9}))?S)?)?",
            Pattern.CASE_INSENSITIVE);
    private static final int SECONDS_PER_DAY = 86400;
    private static final int SECONDS_PER_HOUR = 3600;
    private static final int SECONDS_PER_MINUTE = 60;

    public abstract String title();

    public abstract String type();

    public abstract String videoId();

    public abstract String thumbUrl();

    public abstract String duration();

    public static Video create(final YoutubeVideoResponse.YoutubeVideo video) {
        final String thumbUrl;
        final YoutubeVideoResponse.YoutubeThumb best;
        // An empty thumbnail URL is used when the response has no thumbnails or getBest returns
        // null.
        if (null != video.snippet.thumbnails && null != (best = video.snippet.thumbnails.getBest())) {
            thumbUrl = best.url;
        } else {
            thumbUrl = "";
        }

        List<String> chunks = new ArrayList<>();
        try {
            // Days fold into the hour count, so "P1DT1H" is 90000 seconds and becomes "25:00:00".
            Duration duration = parse(video.contentDetails.duration);
            // The hour part is left out when zero, so PT4M5S gives "04:05" and PT1H2M3S gives
            // "01:02:03"; parts are zero-padded to two digits as on the Vimeo side.
            if (duration.getHours() > 0) {
                chunks.add(String.format("%02d:", duration.getHours()));
            }

            chunks.add(String.format("%02d:%02d", duration.getMinutes(), duration.getSeconds()));
        } catch (DateTimeParseException e) {
            chunks.clear();
            chunks.add("00:00");
        }
        return new AutoValue_Video(video.snippet.title, "YOUTUBE", video.id, thumbUrl, TextUtils.join("", chunks));
    }

    public static Video create(final VimeoVideoResponse video) {
        String thumbUrl = "";
        if (null != video.getThumbnail()) {
            String base = "https://i.vimeocdn.com/video/";
            String p = video.getThumbnail().getUri();
            // Keeps only the text after the last '/'. A uri "a/b/123" becomes "123", and a uri
            // with no '/' is kept whole because lastIndexOf returns -1.
            p = p.substring(p.lastIndexOf('/') + 1);
            thumbUrl = base + p + "_640x360.jpg?r=pad";
        }

        List<String> chunks = new ArrayList<>();
        try {
            // Any exception from the conversion, unchecked ones included, falls through to
            // "00:00".
            chunks.add(new TimeHelper().convertSecondsTommssString(video.getDuration()));
        } catch (Exception e) {
            chunks.clear();
            chunks.add("00:00");
        }
        return new AutoValue_Video(video.getName(), "VIMEO", video.getId(), thumbUrl, TextUtils.join("", chunks));
    }

    /**
     * A Video with an empty thumbnail and duration; a null title, type or videoId throws a
     * NullPointerException.
     */
    public static Video create(final String title, final String type, final String videoId) {
        return new AutoValue_Video(title, type, videoId, "", "");
    }

    static Duration parse(final CharSequence text) throws DateTimeParseException {
        final Matcher matcher = PATTERN.matcher(text);
        // A bare "PT" still matches the regex, so group 3 equal to "T" is rejected here. Requiring
        // at least one unit below also rejects "P" on its own.
        if (matcher.matches() && !("T".equals(matcher.group(3)))) {
            final boolean negate = "-".equals(matcher.group(1));
            final String dayMatch = matcher.group(2);
            final String hourMatch = matcher.group(4);
            final String minuteMatch = matcher.group(5);
            final String secondMatch = matcher.group(6);
            final String fractionMatch = matcher.group(7);

            if (dayMatch != null || hourMatch != null || minuteMatch != null || secondMatch != null) {
                // Each part is converted to seconds before summing. For "PT1H2M3S" that gives 3600
                // + 120 + 3 = 3723.
                final long daysAsSecs = parseNumber(text, dayMatch, SECONDS_PER_DAY, "days");
                final long hoursAsSecs = parseNumber(text, hourMatch, SECONDS_PER_HOUR, "hours");
                final long minsAsSecs = parseNumber(text, minuteMatch, SECONDS_PER_MINUTE, "minutes");
                final long seconds = parseNumber(text, secondMatch, 1, "seconds");
                // The fraction takes the sign of the seconds value, so "-1.5S" gives -500000000.
                final int nanos = parseFraction(text, fractionMatch, seconds < 0 ? -1 : 1);
                try {
                    // The seconds total comes back as whole seconds only; the sign flag and nanos
                    // play no part in the Duration built.
                    return create(negate, daysAsSecs, hoursAsSecs, minsAsSecs, seconds, nanos);
                } catch (ArithmeticException ex) {
                    DateTimeParseException newError = new DateTimeParseException("Text cannot be parsed to a Duration: overflow", text, 0);
                    newError.initCause(ex);
                    throw newError;
                }
            }
        }
        throw new DateTimeParseException("Text cannot be parsed to a Duration", text, 0);
    }

    static long parseNumber(final CharSequence text, final String parsed, final int multiplier, final String errorText) throws DateTimeParseException {
        // regex limits to [-+]?[0-9]+
        if (parsed == null) {
            return 0;
        }
        try {
            long val = Long.parseLong(parsed);
            return val * multiplier;
        } catch (final NumberFormatException ex) {
            DateTimeParseException newError = new DateTimeParseException("Text cannot be parsed to a Duration: " + errorText, text, 0);
            newError.initCause(ex);
            throw newError;
        } catch (final ArithmeticException ex) {
            DateTimeParseException newError = new DateTimeParseException("Text cannot be parsed to a Duration: " + errorText, text, 0);
            newError.initCause(ex);
            throw newError;
        }
    }

    private static int parseFraction(final CharSequence text, final String parsed, final int negate) throws DateTimeParseException {
        // regex limits to [0-9]{0,9}
        if (parsed == null || parsed.length() == 0) {
            return 0;
        }
        try {
            // Pads on the right to nine digits, so "5" becomes "500000000" nanoseconds and "123"
            // becomes "123000000".
            int val = Integer.parseInt((parsed + "000000000").substring(0, 9));
            return val * negate;
        } catch (final NumberFormatException ex) {
            DateTimeParseException newError = new DateTimeParseException("Text cannot be parsed to a Duration: fraction", text, 0);
            newError.initCause(ex);
            throw newError;
        } catch (final ArithmeticException ex) {
            DateTimeParseException newError = new DateTimeParseException("Text cannot be parsed to a Duration: fraction", text, 0);
            newError.initCause(ex);
            throw newError;
        }
    }

    private static Duration create(boolean negate, long daysAsSecs, long hoursAsSecs, long minsAsSecs, long seconds, int nanos) {
        // Plain long addition, so a huge total wraps around instead of throwing.
        long secs = daysAsSecs + hoursAsSecs + minsAsSecs + seconds;
        return new Duration(secs);
    }

    static class Duration {

        private final long seconds;

        public Duration(long seconds) {
            this.seconds = seconds;
        }

        /**
         * Plain division with no modulo by day, so hours can exceed 23. For a negative total,
         * Java's truncating division and remainder make each part zero or negative.
         */
        public long getHours() {
            return seconds / SECONDS_PER_HOUR;
        }

        public long getMinutes() {
            // Minutes left after whole hours are taken out: 3723 % 3600 = 123, and 123 / 60 = 2.
            return (int) ((seconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE);
        }

        public long getSeconds() {
            return (int) (seconds % SECONDS_PER_MINUTE);
        }
    }

    /**
     * Checked exception used for every duration parse failure. Only the message reaches the
     * superclass; the text and position arguments are not kept.
     */
    public static class DateTimeParseException extends Exception {
        public DateTimeParseException(String message, CharSequence text, int i) {
            super(message);
        }
    }
}
