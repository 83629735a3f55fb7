/*
 * Gson-mapped Vimeo video; the id is not sent as a field of its own but taken from the uri.
 */
package io.mbody360.tracker.api.entities.video;

/**
 * One video of the Vimeo API (GET /videos/{id}): its uri ("/videos/{id}"), name, duration in
 * seconds and pictures.
 */
public class VimeoVideoResponse {
    private String uri;
    private String name;
    private int duration;
    private Pictures pictures;

    /**
     * The video id, the last segment of its uri.
     */
    public String getId() {
        // lastIndexOf gives -1 when uri has no slash, so +1 yields 0 and the whole uri is
        // returned; "/videos/123" gives "123".
        return uri == null ? null : uri.substring(uri.lastIndexOf('/') + 1);
    }

    public String getName() {
        return name;
    }

    public int getDuration() {
        return duration;
    }

    public Pictures getThumbnail() {
        return pictures;
    }

    public static class Pictures {
        private String uri;

        public String getUri() {
            return uri;
        }
    }
}
