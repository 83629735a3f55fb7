/*
 * Gson-mapped reply of the videos list call: each item has an id, a snippet with a title and
 * thumbnails, and contentDetails with the duration string. getBest picks one thumbnail from the up
 * to five sizes the reply may hold.
 */
package io.mbody360.tracker.api.entities.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The YouTube Data API "videos" list, with the snippet and contentDetails parts.
 */
public class YoutubeVideoResponse {
    public List<YoutubeVideo> items;

    public static class YoutubeVideo {
        public String id;
        public Snippet snippet;
        public ContentDetails contentDetails;
    }

    public static class Snippet {
        public String title;
        public Thumbnails thumbnails;
    }

    public static class ContentDetails {
        /**
         * ISO-8601 duration, e.g. PT4M13S.
         */
        public String duration;
    }

    public static class Thumbnails {
        /**
         * default is a Java keyword, so the JSON key is mapped to defaultThumb.
         */
        @SerializedName("default")
        public YoutubeThumb defaultThumb;
        public YoutubeThumb medium;
        public YoutubeThumb high;
        public YoutubeThumb standard;
        public YoutubeThumb maxres;

        /**
         * The largest thumbnail present, or null when there is none.
         */
        public YoutubeThumb getBest() {
            // Checks from largest to smallest and returns the first non-null one; if only medium
            // and default exist, medium is returned, and when none exists the null defaultThumb
            // comes back.
            if (maxres != null) {
                return maxres;
            }
            if (standard != null) {
                return standard;
            }
            if (high != null) {
                return high;
            }
            if (medium != null) {
                return medium;
            }
            return defaultThumb;
        }
    }

    public static class YoutubeThumb {
        public String url;
        public int width;
        public int height;
    }
}
